package models;

import java.io.Serializable;

/**
 * A movie or a book: a Drive file shown by its preview page.
 */
public class Movie implements Serializable {

    public String title;
    public String fileId;
}
