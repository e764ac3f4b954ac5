/*
 * Factory ignores the bandwidth meter, which ExoPlayer uses.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

// Stand-in for ExoPlayer 2.8's AdaptiveTrackSelection.
public final class AdaptiveTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
