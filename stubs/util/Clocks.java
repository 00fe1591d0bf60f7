// Media player library stand-in.
package util;

public class Clocks {
    public static Clocks DEFAULT_CLOCK = new Clocks();
}
