/*
 * Keeps one ExoPlayer instance and its playback state across player recreation. initializePlayer
 * builds the player, attaches the stored listener, restores window, position and play-when-ready,
 * applies the speed and prepares the stored URL. release saves that state before freeing the
 * player. The listener must be set before initializePlayer, and setSlowMotion, applyPlaybackSpeed
 * and setMediaUrl with a non-null URL need a live player.
 */
package com.dorririo.app;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import timber.log.Timber;

public class PlayerHolder {

    private static PlayerHolder instance;

    private Context context;

    private Player.EventListener eventListener;

    private SimpleExoPlayer player;

    private String mediaUrl;

    private boolean slowMotion;

    /**
     * Snapshot taken in release and restored by the next initializePlayer, so playback resumes
     * where it stopped.
     */
    private boolean playWhenReady;
    private int currentWindow;
    private long position;

    private PlayerHolder() {
        this.context = ContextHolder.getInstance().getContext();
    }

    public static PlayerHolder getInstance() {
        if (instance == null) {
            instance = new PlayerHolder();
        }

        return instance;
    }

    private MediaSource buildMediaSource(final Uri uri) {
        return new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory("ua")
                , new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri));
    }

    public void setEventListener(final Player.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * A null URL is only stored. A non-null one is parsed and the player is prepared at once, so
     * initializePlayer must have run first.
     */
    public void setMediaUrl(final String mediaUrl) {
        this.mediaUrl = mediaUrl;

        if (mediaUrl != null) {
            final MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl));

            player.prepare(mediaSource);
        }
    }

    /**
     * Passing true also forgets the URL and slow motion, so the next initializePlayer prepares
     * nothing and plays at normal speed, while false keeps them for a resume. With no player, only
     * that flag has an effect.
     */
    public void release(final boolean releaseMediaUrl) {
        if (player != null) {
            Timber.d("releasePlayer");

            player.removeListener(eventListener);

            position = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();

            player.release();
            player = null;
        }

        if (releaseMediaUrl) {
            mediaUrl = null;
            slowMotion = false;
        }
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setSlowMotion(final boolean slowMotion) {
        this.slowMotion = slowMotion;

        applyPlaybackSpeed(slowMotion);

        // Changing speed restarts the current item from its default position and starts playback.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
    }

    public void initializePlayer() {
        final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        final DefaultLoadControl loadControl = new DefaultLoadControl();

        this.player = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).build();

        player.addListener(eventListener);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, position);

        applyPlaybackSpeed(slowMotion);

        Timber.d("initializePlayer");

        // Prepares the stored URL again on the new player; with no URL stored, the player stays
        // empty.
        setMediaUrl(mediaUrl);
    }

    public void applyPlaybackSpeed(final boolean slowMotion) {
        if (slowMotion) {
            // 0.5f halves the playback speed, and the second argument keeps the pitch at 1.0f,
            // unchanged.
            player.setPlaybackParameters(new PlaybackParameters(0.5f, 1.0f));
        } else {
            player.setPlaybackParameters(new PlaybackParameters(1.0f, 1.0f));
        }
    }
}
