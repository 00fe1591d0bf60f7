/*
 * Ends a stations load or swipe refresh. Both success and failure clear loading and stop the
 * refresh spinner. Success then hands the list to StationsFragment.showStations, and failure shows
 * the message.
 */
package stations;

import api.ApiListener;
import com.talrelio.app.ui.home.fragments.StationsFragment;
import java.util.List;

/** Ends a stations load or refresh with its list, or its failure. */
public class RefreshListener implements ApiListener {

    public final StationsFragment fragment;

    public RefreshListener(StationsFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoaded(int code, List items) {
        // end runs first on both paths, so the spinner stops even when the load fails.
        end();
        fragment.infoView.hide();
        // showStations is static and takes the fragment explicitly.
        StationsFragment.showStations(fragment, items);
    }

    public void onFailed(int code, String message) {
        end();
        fragment.infoView.showMessage(message);
    }

    public void end() {
        fragment.loading = false;
        fragment.swipeRefresh.setRefreshing(false);
    }
}
