// ExoPlayer 2 stand-in: opens a rawresource:///<id> uri.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;

public final class RawResourceDataSource implements DataSource {
  private final Context context;
  private Uri uri;

  public RawResourceDataSource(Context context) {
    this.context = context;
  }

  public static Uri buildRawResourceUri(int id) {
    return Uri.parse("rawresource:///" + id);
  }

  public void open(DataSpec spec) throws IOException {
    try {
      this.context.getResources().openRawResource(Integer.parseInt(spec.uri.getLastPathSegment())).close();
    } catch (RuntimeException e) {
      throw new IOException("No raw resource at " + spec.uri);
    }
    this.uri = spec.uri;
  }

  @Override
  public Uri getUri() {
    return this.uri;
  }
}
