// Media player library stand-in.
package selection;

import network.BandwidthEstimator;

public class SelectionFactory {
    public SelectionFactory(BandwidthEstimator b) {}
}
