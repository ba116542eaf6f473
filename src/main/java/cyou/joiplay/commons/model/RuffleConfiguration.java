/*
 * Serializable player settings; quality defaults to "high" and scale mode to "showAll".
 */
package cyou.joiplay.commons.model;

import java.io.Serializable;

public class RuffleConfiguration implements Serializable {
    public String quality = "high";
    public String scaleMode = "showAll";
}
