package stations;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talrelio.app.ui.home.fragments.StationsFragment;

/** A swipe down reloads the stations. */
public class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {

    public final StationsFragment f;

    public RefreshAction(StationsFragment fragment) {
        f = fragment;
    }

    public void onRefresh() {
        f.loadStations(false);
    }
}
