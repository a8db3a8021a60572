// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Keeps only a package-private uri; ExoPlayer's DataSpec makes uri public and adds position and
 * length.
 */
public final class DataSpec {
  final Uri uri;

  public DataSpec(Uri uri) {
    this.uri = uri;
  }
}
