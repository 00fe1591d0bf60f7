// Media player library stand-in.
package player;

public class LibraryInfo {
    public static String registeredModulesString = "";
}
