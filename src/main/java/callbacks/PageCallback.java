/*
 * Takes each page of books from the API. The first non-empty page builds a three-column grid and
 * attaches the scroll listener. Later pages are appended to the same list. An empty page marks the
 * list as fully loaded.
 */
package callbacks;

import adapters.BooksAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.BooksFragment;
import java.util.List;

/** A page of books: the first makes the grid, the next ones grow it, an empty one ends it. */
public class PageCallback implements ApiListener {

    public final BooksFragment fragment;

    public PageCallback(BooksFragment fragment, int id) {
        this.fragment = fragment;
    }

    public void onLoaded(int code, List items) {
        // Clearing loading lets BooksScrollListener ask for another page.
        fragment.loading = false;
        fragment.infoView.hide();
        // An empty reply sets loaded and does not advance page, so the scroll listener stops
        // asking.
        if (items.isEmpty()) {
            fragment.loaded = true;
            return;
        }
        // A null adapter means this is the first page. The reply list becomes both fragment.items
        // and the adapter's list, so later addAll calls grow what the adapter shows.
        if (fragment.adapter == null) {
            fragment.gridLayoutManager = new GridLayoutManager(fragment.activity, 3);
            fragment.recyclerView.setLayoutManager(fragment.gridLayoutManager);
            fragment.recyclerView.setAdapter(fragment.adapter = new BooksAdapter(fragment.activity, fragment.items = items));
            fragment.recyclerView.addOnScrollListener(fragment.scrollListener);
        } else {
            fragment.items.addAll(items);
            // For example, 8 items plus a page of 4 gives size 12, so the insert starts at
            // position 8 with a count of 4.
            fragment.adapter.notifyItemRangeInserted(fragment.items.size() - items.size(), items.size());
        }
        fragment.page++;
    }

    public void onFailed(int code, String message) {
        fragment.loading = false;
        // A failure leaves page and loaded unchanged, so the next scroll to the end asks for the
        // same page again.
        fragment.infoView.showMessage(message);
    }
}
