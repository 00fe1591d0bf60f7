package stations;

import androidx.recyclerview.widget.GridLayoutManager;
import com.talrelio.app.ui.home.fragments.StationsFragment;
import models.StationItem;

/** A full-span entry takes the row of three; a station one cell. */
public class SpanListener extends GridLayoutManager.SpanSizeLookup {

    public final StationsFragment f;

    public SpanListener(StationsFragment fragment) {
        f = fragment;
    }

    public int getSpanSize(int position) {
        Object item = f.stations.get(position);
        return item instanceof StationItem && ((StationItem) item).fullSpan ? 3 : 1;
    }
}
