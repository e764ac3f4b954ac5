package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer 2.8's DefaultHttpDataSourceFactory.
public final class DefaultHttpDataSourceFactory {
    /**
     * The user agent is ignored, unlike ExoPlayer, which sends it on requests.
     */
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
