/*
 * Fills a RecyclerView from a list of Station entries and uses two view types. A StationItem entry
 * becomes a banner AdView that loads its ad on bind. Any other station becomes a text tile that
 * opens a player or web screen when tapped. BooksAdapter subclasses it and reuses bind.
 */
package adapters;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.*;
import com.talrelio.app.ui.home.activities.*;
import java.io.Serializable;
import java.util.List;
import models.*;
import today.khmerpress.thaitvs.R;

/** Titled tiles that open their station when tapped; the ad entry is a banner. */
public class StationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FragmentActivity activity;
    public final List list;

    public StationsAdapter(FragmentActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public int getItemCount() {
        return list.size();
    }

    public int getItemViewType(int position) {
        // Type 1 marks the ad slot and type 0 a plain tile. onCreateViewHolder picks the view from
        // this number.
        return list.get(position) instanceof StationItem ? 1 : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The anonymous subclass is needed because ViewHolder is abstract. The item_tile root must
        // be a TextView, since bind casts itemView to one.
        return new RecyclerView.ViewHolder(type == 1 ? new AdView(activity)
                : LayoutInflater.from(activity).inflate(R.layout.item_tile, parent, false)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry is cast to Station, including StationItem, which extends it.
        Station station = (Station) list.get(position);
        if (station instanceof StationItem) {
            AdView adView = (AdView) holder.itemView;
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(((StationItem) station).adItemId);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            // A non-null webUrl opens WebViewActivity and a null one opens TVPlayerActivity.
            // Either way the station travels under the "stations" extra.
            bind(holder, station.title, station.webUrl != null ? WebViewActivity.class : TVPlayerActivity.class,
                    "stations", station);
        }
    }

    public void bind(RecyclerView.ViewHolder holder, String title, Class<?> screen, String key, Serializable item) {
        ((TextView) holder.itemView).setText(title);
        // Each bind replaces the click listener, so a recycled tile always opens the entry it now
        // shows.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, screen).putExtra(key, item)));
    }
}
