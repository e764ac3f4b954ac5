package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

// Stand-in for ExoPlayer 2.8's SubtitleView.
public final class SubtitleView extends View {
    public SubtitleView(Context context) {
        super(context);
    }
}
