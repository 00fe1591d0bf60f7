// Media player library stand-in.
package hls;

import android.net.Uri;
import source.Source;

public class HlsSource extends Source {
    public HlsDataFactory dataFactory;

    public HlsSource(Uri uri, HlsDataFactory d, Object... parts) { super(uri); dataFactory = d; }
}
