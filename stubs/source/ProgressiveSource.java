// Media player library stand-in.
package source;

import android.net.Uri;

public class ProgressiveSource extends Source {
    public ProgressiveSource(Uri uri, Object... parts) { super(uri); }
}
