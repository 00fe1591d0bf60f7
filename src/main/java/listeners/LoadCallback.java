/*
 * Shows the movies reply as a three-column grid of BooksAdapter tiles, so tapping a movie opens
 * WebPlayerActivity. Each reply builds a new layout manager and adapter, with no paging.
 */
package listeners;

import adapters.BooksAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import java.util.List;

/** Shows the movies in a three-column grid. */
public class LoadCallback implements ApiListener {

    public final MoviesFragment fragment;

    public LoadCallback(MoviesFragment fragment, int id) {
        this.fragment = fragment;
    }

    public void onLoaded(int code, List items) {
        fragment.infoView.hide();
        fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.activity, 3));
        // The reply list is kept as fragment.items and shared with the adapter.
        fragment.recyclerView.setAdapter(new BooksAdapter(fragment.activity, fragment.items = items));
    }

    /**
     * A failure leaves any earlier grid and its adapter in place under the message.
     */
    public void onFailed(int code, String message) {
        fragment.infoView.showMessage(message);
    }
}
