// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Has only getUri, while ExoPlayer's DataSource also declares open, read and close.
 */
public interface DataSource {
  Uri getUri();

  interface Factory {
    DataSource createDataSource();
  }
}
