package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

// Stand-in for ExoPlayer 2.8's PlayerView: the subtitle view and the controller, which the app lays out
// (exo_playback_control_view.xml) and which shows once a player is set.
public class PlayerView extends FrameLayout {
    private final View controller;
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SubtitleView subtitleView = new SubtitleView(context);
        subtitleView.setId(R.id.exo_subtitles);
        addView(subtitleView);
        controller = LayoutInflater.from(context).inflate(R.layout.exo_playback_control_view, this, false);
        controller.setVisibility(GONE);
        addView(controller);
        controller.findViewById(R.id.exo_play).setOnClickListener(v -> player.setPlayWhenReady(true));
        controller.findViewById(R.id.exo_pause).setOnClickListener(v -> player.setPlayWhenReady(false));
    }

    public void setPlayer(Player player) {
        this.player = player;
        // Stays shown while a player is set, with no hide timeout, unlike ExoPlayer.
        controller.setVisibility(player == null ? GONE : VISIBLE);
    }

    public Player getPlayer() {
        return player;
    }
}
