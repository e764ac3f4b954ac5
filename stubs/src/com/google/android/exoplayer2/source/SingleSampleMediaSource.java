/*
 * Discards every argument, and Factory passes null instead of its data source factory, which
 * ExoPlayer would use.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

// Stand-in for ExoPlayer 2.8's SingleSampleMediaSource.
public final class SingleSampleMediaSource implements MediaSource {
    public SingleSampleMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory, Format format, long durationUs) {
    }

    public static final class Factory {
        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri, null, format, durationUs);
        }
    }
}
