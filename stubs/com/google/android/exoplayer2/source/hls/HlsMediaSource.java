// Media player library stand-in.
package com.google.android.exoplayer2.source.hls;

import drm.SessionProvider;
import hls.HlsDataFactory;
import hls.SegmentExtractorFactory;
import loading.LoaderFactory;
import network.ErrorPolicy;
import network.HttpSourceFactory;

public class HlsMediaSource {
    public static class Factory {
        public HlsDataFactory a;
        public SegmentExtractorFactory b;
        public SessionProvider c, f;
        public LoaderFactory e;
        public ErrorPolicy g;
        public int h = 1;

        public Factory(HttpSourceFactory http) { a = new HlsDataFactory(http); }
    }
}
