/*
 * Only holds the sources; nothing is merged.
 */
package com.google.android.exoplayer2.source;

// Stand-in for ExoPlayer 2.8's MergingMediaSource.
public final class MergingMediaSource implements MediaSource {
    public final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }
}
