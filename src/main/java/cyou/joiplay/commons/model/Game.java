package cyou.joiplay.commons.model;

import java.io.Serializable;

public class Game implements Serializable {
    public String id;
    public String title;
    /** Path of the game file. */
    public String file;
}
