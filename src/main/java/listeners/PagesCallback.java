package listeners;

import adapters.StationsAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import java.util.*;

/** Shows the pages (stations with a webUrl) as a list. */
public class PagesCallback implements ApiListener {

    public final PagesFragment f;

    public PagesCallback(PagesFragment fragment, int id) {
        f = fragment;
    }

    public void onLoaded(int code, List items) {
        f.infoView.hide();
        f.recyclerView.setLayoutManager(new LinearLayoutManager(f.activity));
        f.recyclerView.setAdapter(new StationsAdapter(f.activity, f.items = new ArrayList(items)));
    }

    public void onFailed(int code, String message) {
        f.infoView.showMessage(message);
    }
}
