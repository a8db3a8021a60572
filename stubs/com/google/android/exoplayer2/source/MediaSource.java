// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Declares createDataSource, a method absent from ExoPlayer's MediaSource, which instead prepares
 * sources and creates periods.
 */
public interface MediaSource {
  DataSource createDataSource();
}
