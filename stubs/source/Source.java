// Media player library stand-in.
package source;

import analytics.AnalyticsHub;
import android.net.Uri;

public class Source {
    public Uri uri;

    public Source(Uri uri) { this.uri = uri; }

    public void removeEventListener(AnalyticsHub l) {}
}
