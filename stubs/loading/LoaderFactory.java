// Media player library stand-in.
package loading;

public class LoaderFactory {
}
