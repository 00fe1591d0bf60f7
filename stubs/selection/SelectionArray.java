// Media player library stand-in.
package selection;

public class SelectionArray {
}
