package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

// Stand-in for ExoPlayer 2.8's DefaultLoadControl.
public class DefaultLoadControl implements LoadControl {
    /**
     * Every argument is ignored here, unlike ExoPlayer, whose buffering follows them.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
    }
}
