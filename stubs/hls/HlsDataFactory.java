// Media player library stand-in.
package hls;

import network.HttpSourceFactory;

public class HlsDataFactory {
    public HttpSourceFactory http;

    public HlsDataFactory(HttpSourceFactory http) { this.http = http; }
}
