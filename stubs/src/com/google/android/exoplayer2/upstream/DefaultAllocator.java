package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer 2.8's DefaultAllocator.
public final class DefaultAllocator {
    /**
     * Both arguments are ignored and no buffers are allocated, unlike ExoPlayer.
     */
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
