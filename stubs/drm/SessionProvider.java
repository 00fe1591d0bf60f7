// Media player library stand-in.
package drm;

public class SessionProvider {
}
