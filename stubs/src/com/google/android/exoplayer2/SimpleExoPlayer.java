package com.google.android.exoplayer2;

import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for ExoPlayer 2.8's SimpleExoPlayer, not a decoder: it is ready once the video's bytes arrive
// over HTTP. Listeners hear of changes through the main looper, as with the real player.
public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady, released;
    private int playbackState = STATE_IDLE;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);

    public void prepare(MediaSource mediaSource) {
        setState(STATE_BUFFERING, null);
        Uri uri = videoUri(mediaSource);
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                if (in.read() < 0) throw new IOException("No media data at " + uri);
                handler.post(() -> setState(STATE_READY, null));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> setState(STATE_IDLE, new ExoPlaybackException(e)));
            }
        }).start();
    }

    private static Uri videoUri(MediaSource source) {
        if (source instanceof ExtractorMediaSource) return ((ExtractorMediaSource) source).uri;
        if (source instanceof MergingMediaSource)
            for (MediaSource child : ((MergingMediaSource) source).sources) {
                Uri uri = videoUri(child);
                if (uri != null) return uri;
            }
        return null;
    }

    private void setState(int state, ExoPlaybackException error) {
        if (released) return;
        playbackState = state;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                if (error != null) listener.onPlayerError(error);
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        });
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // Listeners are told even when the value did not change; ExoPlayer reports only an actual
        // change.
        this.playWhenReady = playWhenReady;
        setState(playbackState, null);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackParams(PlaybackParams params) {
        params.allowDefaults();
        PlaybackParameters parameters = new PlaybackParameters(params.getSpeed(), params.getPitch());
        playbackParameters = parameters;
        handler.post(() -> {
            for (EventListener listener : listeners) listener.onPlaybackParametersChanged(parameters);
        });
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }
}
