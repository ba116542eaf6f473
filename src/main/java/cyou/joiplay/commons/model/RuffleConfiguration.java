package cyou.joiplay.commons.model;

import java.io.Serializable;

/** Player options the launcher hands over to the engine. */
public class RuffleConfiguration implements Serializable {
    public String quality = "high";
    public String scaleMode = "showAll";
}
