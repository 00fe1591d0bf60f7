package models;

/**
 * An entry of the stations grid that is not a station: the ad slot, which spans the whole row
 * when fullSpan is set.
 */
public class StationItem extends Station {

    public String adItemId;
    public boolean ad, fullSpan, hideTitle;

    public StationItem(String adItemId, boolean ad, boolean fullSpan, boolean hideTitle) {
        this.adItemId = adItemId;
        this.ad = ad;
        this.fullSpan = fullSpan;
        this.hideTitle = hideTitle;
    }
}
