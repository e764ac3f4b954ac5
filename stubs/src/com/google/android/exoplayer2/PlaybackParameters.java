package com.google.android.exoplayer2;

// Stand-in for ExoPlayer 2.8's PlaybackParameters.
public final class PlaybackParameters {
    public final float speed, pitch;

    /**
     * No check that both are positive, unlike ExoPlayer.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
