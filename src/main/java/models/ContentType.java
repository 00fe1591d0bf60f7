package models;

import java.io.Serializable;

/**
 * One home tab: its id tells the stations tabs apart ("1" is the user's own list).
 */
public class ContentType implements Serializable {

    public String id;
    public String title;

    public ContentType(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
