// Media player library stand-in.
package extractor;

public class ExtractorsProvider {
}
