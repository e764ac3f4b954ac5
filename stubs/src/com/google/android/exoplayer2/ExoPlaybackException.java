package com.google.android.exoplayer2;

// Stand-in for ExoPlayer 2.8's ExoPlaybackException.
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
