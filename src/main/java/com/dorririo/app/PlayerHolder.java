package com.dorririo.app;

import android.content.Context;
import android.net.Uri;

import com.google.android.a.DefaultLoadControl;
import com.google.android.a.DefaultRenderersFactory;
import com.google.android.a.ExoPlayerFactory;
import com.google.android.a.PlaybackParameters;
import com.google.android.a.Player;
import com.google.android.a.SimpleExoPlayer;
import com.google.android.a.d.DefaultExtractorsFactory;
import com.google.android.a.g.ExtractorMediaSource;
import com.google.android.a.g.MediaSource;
import com.google.android.a.i.DefaultTrackSelector;
import com.google.android.a.j.DefaultHttpDataSourceFactory;
import g.a.a_2;

/**
 * Keeps one player and its playback state across release and re-creation.
 */
public class PlayerHolder {

    private static PlayerHolder instance;

    private Context context;

    private Player.EventListener eventListener;

    private SimpleExoPlayer player;

    private String mediaUrl;

    private boolean slowMotion;

    /**
     * These are captured in release and passed into the next player by initializePlayer. They
     * start as false, 0 and 0.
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
        return new ExtractorMediaSource(uri
                , new DefaultHttpDataSourceFactory("ua")
                , new DefaultExtractorsFactory()
                , null
                , null);
    }

    /**
     * Change this only while no player exists: release detaches whatever listener is stored at
     * that moment, and only initializePlayer attaches it.
     */
    public void setEventListener(final Player.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * A player must exist unless mediaUrl is null. A null URL is stored, and nothing is loaded.
     */
    public void setMediaUrl(final String mediaUrl) {
        this.mediaUrl = mediaUrl;

        if (mediaUrl != null) {
            final MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl));

            player.a(mediaSource);
        }
    }

    /**
     * With false, the URL and slow-motion flag survive, so the next initializePlayer reloads the
     * same media at the same speed. With true, both are cleared.
     */
    public void release(final boolean releaseMediaUrl) {
        if (player != null) {
            a_2.a("releasePlayer");

            player.b(eventListener);

            position = player.g();
            currentWindow = player.e();
            playWhenReady = player.a();

            player.d();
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

    /**
     * Needs an existing player.
     */
    public void setSlowMotion(final boolean slowMotion) {
        this.slowMotion = slowMotion;

        applyPlaybackSpeed(slowMotion);

        player.b();
        player.a(true);
    }

    /**
     * The listener, saved state and speed are applied before the stored URL is loaded.
     */
    public void initializePlayer() {
        final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        final DefaultLoadControl loadControl = new DefaultLoadControl();

        this.player = ExoPlayerFactory.a(renderersFactory, trackSelector, loadControl);

        player.a(eventListener);
        player.a(playWhenReady);
        player.a(currentWindow, position);

        applyPlaybackSpeed(slowMotion);

        a_2.a("initializePlayer");

        setMediaUrl(mediaUrl);
    }

    /**
     * The first argument is speed and the second is pitch, so slow motion plays at half speed with
     * pitch unchanged.
     */
    public void applyPlaybackSpeed(final boolean slowMotion) {
        if (slowMotion) {
            player.a(new PlaybackParameters(0.5f, 1.0f));
        } else {
            player.a(new PlaybackParameters(1.0f, 1.0f));
        }
    }
}
