/*
 * Hooks the swipe-refresh gesture to StationsFragment.loadStations, passing false. RefreshListener
 * later clears the spinner.
 */
package stations;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talrelio.app.ui.home.fragments.StationsFragment;

/** A swipe down reloads the stations. */
public class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {

    public final StationsFragment fragment;

    public RefreshAction(StationsFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh() {
        fragment.loadStations(false);
    }
}
