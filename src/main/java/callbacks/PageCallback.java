package callbacks;

import adapters.BooksAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.BooksFragment;
import java.util.List;

/** A page of books: the first makes the grid, the next ones grow it, an empty one ends it. */
public class PageCallback implements ApiListener {

    public final BooksFragment f;

    public PageCallback(BooksFragment fragment, int id) {
        f = fragment;
    }

    public void onLoaded(int code, List items) {
        f.loading = false;
        f.infoView.hide();
        if (items.isEmpty()) {
            f.loaded = true;
            return;
        }
        if (f.adapter == null) {
            f.gridLayoutManager = new GridLayoutManager(f.activity, 3);
            f.recyclerView.setLayoutManager(f.gridLayoutManager);
            f.recyclerView.setAdapter(f.adapter = new BooksAdapter(f.activity, f.items = items));
            f.recyclerView.addOnScrollListener(f.scrollListener);
        } else {
            f.items.addAll(items);
            f.adapter.notifyItemRangeInserted(f.items.size() - items.size(), items.size());
        }
        f.page++;
    }

    public void onFailed(int code, String message) {
        f.loading = false;
        f.infoView.showMessage(message);
    }
}
