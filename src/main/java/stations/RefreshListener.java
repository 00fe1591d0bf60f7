package stations;

import api.ApiListener;
import com.talrelio.app.ui.home.fragments.StationsFragment;
import java.util.List;

/** Ends a stations load or refresh with its list, or its failure. */
public class RefreshListener implements ApiListener {

    public final StationsFragment f;

    public RefreshListener(StationsFragment fragment) {
        f = fragment;
    }

    public void onLoaded(int code, List items) {
        end();
        f.infoView.hide();
        StationsFragment.showStations(f, items);
    }

    public void onFailed(int code, String message) {
        end();
        f.infoView.showMessage(message);
    }

    public void end() {
        f.loading = false;
        f.swipeRefresh.setRefreshing(false);
    }
}
