/*
 * Adapts one prebuilt raw-resource source to the DataSource.Factory interface, so a media source
 * built from it reads through that exact instance.
 */
package callatra.com.noise;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

// Factory that always hands out the same data source instance
final class BoundSourceFactory implements DataSource.Factory {

  final RawResourceDataSource dataSource;

  BoundSourceFactory(RawResourceDataSource dataSource) {
    this.dataSource = dataSource;
  }

  /**
   * Each call returns the stored object, never a new one.
   */
  @Override
  public DataSource createDataSource() {
    return this.getDataSource();
  }

  public final RawResourceDataSource getDataSource() {
    return this.dataSource;
  }
}
