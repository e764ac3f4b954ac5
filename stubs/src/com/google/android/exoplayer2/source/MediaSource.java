package com.google.android.exoplayer2.source;

// Stand-in for ExoPlayer 2.8's MediaSource interface.
public interface MediaSource {
}
