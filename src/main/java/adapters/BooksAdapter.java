/*
 * Reuses the stations adapter's tile binding for Movie entries. Each tile shows the movie's title,
 * and a tap starts WebPlayerActivity with the Movie under the "movie" extra.
 */
package adapters;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;
import java.util.List;
import models.Movie;

/** Movie and book tiles that play their file when tapped. */
public class BooksAdapter extends StationsAdapter {

    public BooksAdapter(FragmentActivity activity, List list) {
        super(activity, list);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry must be a Movie, because any other type throws ClassCastException here.
        Movie movie = (Movie) list.get(position);
        bind(holder, movie.title, WebPlayerActivity.class, "movie", movie);
    }
}
