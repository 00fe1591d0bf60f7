/*
 * Shows the pages reply as a vertical list through StationsAdapter. Entries with a webUrl open
 * WebViewActivity, and those without open TVPlayerActivity.
 */
package listeners;

import adapters.StationsAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import java.util.*;

/** Shows the pages (stations with a webUrl) as a list. */
public class PagesCallback implements ApiListener {

    public final PagesFragment fragment;

    public PagesCallback(PagesFragment fragment, int id) {
        this.fragment = fragment;
    }

    public void onLoaded(int code, List items) {
        fragment.infoView.hide();
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
        // The copy makes fragment.items and the adapter's list a new ArrayList, separate from the
        // reply list.
        fragment.recyclerView.setAdapter(new StationsAdapter(fragment.activity, fragment.items = new ArrayList(items)));
    }

    public void onFailed(int code, String message) {
        fragment.infoView.showMessage(message);
    }
}
