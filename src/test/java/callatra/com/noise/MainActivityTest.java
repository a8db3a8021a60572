package callatra.com.noise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.TimePickerDialog;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  private final MainActivity activity = this.controller.get();
  /**
   * Read by reflection from audioPlayer's private field.
   */
  private final SimpleExoPlayer player = getField(this.activity.audioPlayer, "player");

  // ButterKnife takes no click until the looper runs.
  private static void click(View view, long millis) {
    view.performClick();
    // The idle time also runs whatever the click posted within it, such as wave, fade or timer
    // ticks.
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
  }

  @Test
  public void bindsAndUnbinds() {
    assertNotNull(this.activity.stopPic);
    this.controller.destroy();
    assertNull(this.activity.volumeBar);
  }

  @Test
  public void playPause() {
    click(this.activity.playButton, 0);
    assertSame(this.activity.pausePic, this.activity.playButton.getBackground());
    click(this.activity.playButton, 0);
    assertSame(this.activity.playPic, this.activity.playButton.getBackground());
  }

  @Test
  public void noiseType() {
    this.activity.noiseTypes.check(R.id.pink);
    // Resource 0 does not exist, so the stub's open fails and the load throws.
    assertThrows(IOException.class, () -> this.activity.audioPlayer.setNoiseType(0));
    assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.pink), this.player.dataSource.getUri());
    // A null stream means the data source was closed again after loading.
    assertNull(getField(this.player.dataSource, "in"));
  }

  @Test
  public void volumeWaveAndFade() {
    click(this.activity.oscillateButton, 15000);
    // 15 s takes the wave to step 75, a share of about 0.09, times the bar's 0.5 ≈ 0.045.
    assertTrue(this.player.volume < 0.1f);
    click(this.activity.oscillateButton, 0);
    assertEquals(0.5f, this.player.volume, 0);
    click(this.activity.fadeButton, 9000);
    // The fade steps at 0, 3, 6 and 9 s, so 50 becomes 46.
    assertEquals(0.46f, this.player.volume, 1e-6);
    click(this.activity.fadeButton, 9000);
    // Unchecking stops further steps, so another 9 s leaves 46.
    assertEquals(46, this.activity.volumeBar.getProgress());
  }

  private void timer(int hours, int minutes, long millis) {
    click(this.activity.timerButton, 0);
    TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
    dialog.updateTime(hours, minutes);
    click(dialog.getButton(TimePickerDialog.BUTTON_POSITIVE), millis);
  }

  @Test
  public void sleepTimer() {
    click(this.activity.playButton, 0);
    // 0:00 is ignored; the 5-minute timer is then cancelled by the button, and 10 minutes pass
    // with no pause.
    timer(0, 0, 0);
    timer(0, 5, 0);
    click(this.activity.timerButton, 600000);
    assertSame(this.activity.addPic, this.activity.timerButton.getDrawable());
    timer(1, 1, 60500);
    // 61 minutes minus 60.5 s leaves 3,599,500 ms, shown rounded up.
    assertEquals("1:00:00", this.activity.timerTextView.getText());
    assertSame(this.activity.stopPic, this.activity.timerButton.getDrawable());
    assertTrue(this.player.getPlayWhenReady());
    // The remaining hour ends the timer, whose callback pauses playback.
    ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
    assertFalse(this.player.getPlayWhenReady());
  }

  @Test
  public void darkModeSetting() {
    PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean("pref_use_dark_mode", true).commit();
    MainActivity activity = this.controller.recreate().get();
    // The stored preference is read in onCreate of the recreated activity.
    assertEquals(R.style.Dark, (int) shadowOf(activity).callGetThemeResId());
    shadowOf(activity).clickMenuItem(0);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    assertEquals(R.style.Dark, (int) shadowOf(settings).callGetThemeResId());
  }
}
