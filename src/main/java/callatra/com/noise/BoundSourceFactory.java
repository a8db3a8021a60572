package callatra.com.noise;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

// Factory that always hands out the same data source instance
final class BoundSourceFactory implements DataSource.Factory {

  final RawResourceDataSource dataSourceFactory;

  BoundSourceFactory(RawResourceDataSource dataSourceFactory) {
    this.dataSourceFactory = dataSourceFactory;
  }

  @Override
  public DataSource createDataSource() {
    return (DataSource) this.getDataSource();
  }

  public final RawResourceDataSource getDataSource() {
    return this.dataSourceFactory;
  }
}
