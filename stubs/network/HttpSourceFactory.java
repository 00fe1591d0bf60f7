// Media player library stand-in.
package network;

public class HttpSourceFactory {
    public String userAgent;

    public HttpSourceFactory(String userAgent) { this.userAgent = userAgent; }
}
