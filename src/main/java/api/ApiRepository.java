package api;

import android.content.Context;

import prefs.Preferences;

/**
 * The ad ids that the lists and banners use, read from the app's settings.
 */
public class ApiRepository {

    public final Preferences preferences;
    public final String bannerAdUnitId;

    public ApiRepository(Context context) {
        preferences = Preferences.getInstance(context);
        bannerAdUnitId = preferences.getString("banner_ad_unit_id");
    }

    public static ApiRepository getInstance(Context context) {
        return new ApiRepository(context);
    }

    public String getBannerPlacementId() {
        return preferences.getString("banner_placement_id");
    }

    public String getAdItemId() {
        return preferences.getString("ad_item_id");
    }
}
