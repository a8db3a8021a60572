/*
 * Wraps one SimpleExoPlayer built from the given context. setNoiseType prepares it with a raw
 * resource and fixed audio attributes and repeat mode; play and pause only flip its
 * play-when-ready flag; setVolume applies one averaged level.
 */
package callatra.com.noise;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.io.IOException;

/**
 * Plays and manages audio
 */
public final class AudioPlayer {
  private final Context context;
  private final SimpleExoPlayer player;

  public AudioPlayer(Context context) {
    this.context = context;
    this.player = ExoPlayerFactory.newSimpleInstance(this.context, new DefaultTrackSelector());
  }

  public final void play() {
    this.player.setPlayWhenReady(true);
  }

  public final void setVolume(float leftVolume, float rightVolume) {
    // The player takes a single gain, so the two channel levels are averaged: 0.2 and 0.6 give
    // 0.4.
    float avgVolume = (leftVolume + rightVolume) / 2;
    this.player.setVolume(avgVolume);
  }

  /**
   * type is used as a raw resource id; a failure to open it surfaces as IOException before the
   * player is touched.
   */
  public final void setNoiseType(int type) throws IOException {
    RawResourceDataSource dataSource = new RawResourceDataSource(this.context);
    dataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(type)));
    // The extractor gets this same source instead of a fresh one.
    MediaSource mediaSource = new ExtractorMediaSource.Factory(new BoundSourceFactory(dataSource))
        .createMediaSource(dataSource.getUri());
    // Closed before prepare; the factory still hands the player this same instance later.
    dataSource.close();
    this.player.setAudioAttributes(
        new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
    this.player.setRepeatMode(2);
    this.player.prepare(mediaSource);
  }

  public final void pause() {
    this.player.setPlayWhenReady(false);
  }

  public final boolean isPlaying() {
    // Reports the requested state, so it is true right after play() even while media loads.
    return this.player.getPlayWhenReady();
  }
}
