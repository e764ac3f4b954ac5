package com.google.android.exoplayer2.util;

// Stand-in for ExoPlayer 2.8's MimeTypes.
public final class MimeTypes {
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
}
