// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
  public static final class Builder {
    /**
     * The builder keeps nothing here, unlike ExoPlayer's.
     */
    public Builder setContentType(int contentType) {
      return this;
    }

    public Builder setUsage(int usage) {
      return this;
    }

    public AudioAttributes build() {
      return new AudioAttributes();
    }
  }
}
