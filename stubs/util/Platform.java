// Media player library stand-in.
package util;

import android.os.Build;

public class Platform {
    public static String deviceInfo = Build.DEVICE + ", " + Build.MODEL;
}
