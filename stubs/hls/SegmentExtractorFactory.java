// Media player library stand-in.
package hls;

public class SegmentExtractorFactory {
}
