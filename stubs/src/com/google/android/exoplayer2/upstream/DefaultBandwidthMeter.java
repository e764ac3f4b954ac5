package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer 2.8's DefaultBandwidthMeter.
public final class DefaultBandwidthMeter {
}
