package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.talrelio.app.ui.home.fragments.BooksFragment;

/** Asks for the next page of books when the grid is scrolled down to its end. */
public final class BooksScrollListener extends RecyclerView.OnScrollListener {

    public final BooksFragment fragment;

    public BooksScrollListener(BooksFragment fragment, int id) {
        this.fragment = fragment;
    }

    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy > 0 && !fragment.loading && !fragment.loaded && !view.canScrollVertically(1)) {
            fragment.loadBooks(false);
        }
    }
}
