// Media player library stand-in.
package network;

public class BandwidthEstimator implements BandwidthSource {
    public static Object defaults;
    public BandwidthEstimator eventDispatcher = this;

    public BandwidthEstimator(Object... config) {}

    public void removeListener(Object l) {}
}
