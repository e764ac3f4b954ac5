package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

// Stand-in for ExoPlayer 2.8's ExoPlayerFactory.
public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector, LoadControl loadControl) {
        // Ignores all arguments, unlike ExoPlayer, which builds the player from them.
        return new SimpleExoPlayer();
    }
}
