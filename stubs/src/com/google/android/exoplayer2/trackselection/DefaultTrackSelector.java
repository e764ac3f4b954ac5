package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer 2.8's DefaultTrackSelector.
public class DefaultTrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
