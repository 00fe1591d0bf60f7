// Media player library stand-in.
package network;

public class BandwidthEstimator {
    public BandwidthEstimator eventDispatcher = this;

    public BandwidthEstimator(Object... config) {}

    public void removeListener(Object l) {}
}
