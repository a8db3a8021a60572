// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
  public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector selector) {
    // Ignores both arguments, unlike ExoPlayer, which uses them to build the player.
    return new SimpleExoPlayer();
  }
}
