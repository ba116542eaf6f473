package cyou.joiplay.commons.model;

import java.io.Serializable;

/** The game the launcher hands over. */
public class Game implements Serializable {
    public String id;
    public String title;
    /** Path of the game file. */
    public String file;
}
