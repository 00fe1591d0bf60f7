// Media player library stand-in.
package network;

public interface BandwidthSource {
}
