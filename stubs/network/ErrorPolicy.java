// Media player library stand-in.
package network;

public class ErrorPolicy {
}
