package stations;

import androidx.recyclerview.widget.GridLayoutManager;
import com.talrelio.app.ui.home.fragments.StationsFragment;
import models.StationItem;

/** A full-span entry takes the row of three; a station one cell. */
public class SpanListener extends GridLayoutManager.SpanSizeLookup {

    public final StationsFragment fragment;

    public SpanListener(StationsFragment fragment) {
        this.fragment = fragment;
    }

    public int getSpanSize(int position) {
        Object item = fragment.stations.get(position);
        return item instanceof StationItem && ((StationItem) item).fullSpan ? 3 : 1;
    }
}
