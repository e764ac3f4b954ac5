package com.google.android.exoplayer2;

// Stand-in for ExoPlayer 2.8's Format.
public final class Format {
    public static final int NO_VALUE = -1;

    /**
     * Returns an empty Format ignoring every argument, unlike ExoPlayer, which stores them.
     */
    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language, Object drmInitData, long subsampleOffsetUs) {
        return new Format();
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language) {
        return new Format();
    }
}
