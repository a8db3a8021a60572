// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
  public static final class Builder {
    public Builder a(int contentType) {
      return this;
    }

    public Builder b(int usage) {
      return this;
    }

    public AudioAttributes build() {
      return new AudioAttributes();
    }
  }
}
