package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer 2.8's TrackSelection interface.
public interface TrackSelection {
    interface Factory {
    }
}
