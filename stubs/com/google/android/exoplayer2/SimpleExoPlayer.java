// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class SimpleExoPlayer {
  public boolean playWhenReady;
  public float volume = 1;
  public DataSource dataSource;

  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
  }

  public boolean getPlayWhenReady() {
    return this.playWhenReady;
  }

  /**
   * A no-op here, unlike ExoPlayer, which applies the repeat mode.
   */
  public void setRepeatMode(int repeatMode) {}

  public void setVolume(float volume) {
    this.volume = volume;
  }

  public void setAudioAttributes(AudioAttributes audioAttributes) {}

  public void prepare(MediaSource mediaSource) {
    this.dataSource = mediaSource.createDataSource();
  }
}
