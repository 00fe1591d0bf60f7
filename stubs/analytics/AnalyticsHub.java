// Media player library stand-in.
package analytics;

public class AnalyticsHub {
}
