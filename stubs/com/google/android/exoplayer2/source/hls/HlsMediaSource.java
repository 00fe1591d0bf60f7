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
        public HlsDataFactory dataFactory;
        public SegmentExtractorFactory extractorFactory;
        public SessionProvider parserFactory, sessionProvider;
        public LoaderFactory loaderFactory;
        public ErrorPolicy errorPolicy;
        public int metadataType = 1;

        /**
         * Unlike ExoPlayer's Factory, which sets defaults, the other fields stay null here.
         */
        public Factory(HttpSourceFactory http) { dataFactory = new HlsDataFactory(http); }
    }
}
