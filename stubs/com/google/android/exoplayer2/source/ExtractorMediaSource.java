// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
  public static final class Factory {
    private final DataSource.Factory factory;

    public Factory(DataSource.Factory factory) {
      this.factory = factory;
    }

    public MediaSource createMediaSource(Uri uri) {
      // The uri is ignored here, unlike ExoPlayer, which loads from it.
      return this.factory::createDataSource;
    }
  }
}
