// Media player library stand-in.
package player;

import java.util.HashSet;

public class LibraryInfo {
    public static HashSet<String> registeredModules;
    public static String registeredModulesString = "";
}
