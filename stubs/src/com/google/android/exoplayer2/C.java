package com.google.android.exoplayer2;

// Stand-in for ExoPlayer 2.8's C constants.
public final class C {
    public static final int LENGTH_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
