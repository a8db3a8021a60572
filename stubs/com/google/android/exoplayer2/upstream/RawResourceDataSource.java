// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource implements DataSource {
  private final Context context;
  private Uri uri;
  private InputStream in;

  public RawResourceDataSource(Context context) {
    this.context = context;
  }

  public static Uri buildRawResourceUri(int id) {
    return Uri.parse("rawresource:///" + id);
  }

  public void open(DataSpec spec) throws IOException {
    try {
      this.in = this.context.getResources().openRawResource(Integer.parseInt(spec.uri.getLastPathSegment()));
    } catch (RuntimeException e) {
      throw new IOException(e);
    }
    this.uri = spec.uri;
  }

  @Override
  public Uri getUri() {
    return this.uri;
  }

  public void close() throws IOException {
    // Closing with no open stream throws here, unlike ExoPlayer, which skips a missing stream.
    this.in.close();
    this.in = null;
  }
}
