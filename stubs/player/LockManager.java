// Media player library stand-in.
package player;

public class LockManager {
    public boolean active;

    public void setActive(boolean a) { active = a; }

    public void release() { active = false; }
}
