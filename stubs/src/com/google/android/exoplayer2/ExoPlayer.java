package com.google.android.exoplayer2;

// Stand-in for ExoPlayer 2.8's ExoPlayer interface.
public interface ExoPlayer extends Player {
}
