// Media player library stand-in.
package selection;

public class Selector {
    public Selector(SelectionFactory f) {}
}
