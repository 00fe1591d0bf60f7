package listeners;

import adapters.BooksAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import api.ApiListener;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import java.util.List;

/** Shows the movies in a three-column grid. */
public class LoadCallback implements ApiListener {

    public final MoviesFragment f;

    public LoadCallback(MoviesFragment fragment, int id) {
        f = fragment;
    }

    public void onLoaded(int code, List items) {
        f.infoView.hide();
        f.recyclerView.setLayoutManager(new GridLayoutManager(f.activity, 3));
        f.recyclerView.setAdapter(new BooksAdapter(f.activity, f.items = items));
    }

    public void onFailed(int code, String message) {
        f.infoView.showMessage(message);
    }
}
