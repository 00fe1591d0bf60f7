package models;

import java.io.Serializable;

/**
 * A TV station, or a page, as the API lists it. A station with a webUrl opens as a web page.
 */
public class Station implements Serializable {

    public String title;
    public String streamUrl;
    public String webUrl;
    public boolean progressive;

    public String getTitle() {
        return title;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
