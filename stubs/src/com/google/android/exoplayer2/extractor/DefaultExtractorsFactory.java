package com.google.android.exoplayer2.extractor;

// Stand-in for ExoPlayer 2.8's DefaultExtractorsFactory.
public class DefaultExtractorsFactory {
}
