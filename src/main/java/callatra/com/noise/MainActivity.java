/*
 * Plays pink, brown or white noise at the seek bar's level, with toggles for a slow volume wave or
 * a gradual fade and a countdown that pauses playback when it ends. All level changes go through
 * setVolume. The wave and fade are runnables that repost themselves on one main-thread handler, so
 * each toggle first removes its pending copy and onDestroy clears them all.
 */
package callatra.com.noise;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import callatra.com.timerpicker.TimerTextView;

import java.io.IOException;

public class MainActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
  SeekBar volumeBar;
  Button playButton;
  ImageButton timerButton;
  TimerTextView timerTextView;
  RadioGroup noiseTypes;
  ToggleButton oscillateButton, fadeButton;
  Drawable addPic, playPic, pausePic, stopPic;

  AudioPlayer audioPlayer;
  private Unbinder unbinder;
  private boolean darkMode;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int waveStep;
  // A slow wave between silence and the bar's level
  private final Runnable wave = () -> {
    // waveStep is never reset, so a restarted wave resumes its phase; one cycle is about 126
    // steps, roughly 25 s, and step 75 gives a share of (1 + cos 3.75) / 2 ≈ 0.09.
    setVolume((1 + (float) Math.cos(this.waveStep++ / 20.0)) / 2);
    this.handler.postDelayed(this.wave, 200);
  };
  private final Runnable fade = () -> {
    // Lowers the bar one step every 3 s until 0, and each step reaches the player through
    // onProgressChanged; from 50 that takes 150 s.
    if (this.volumeBar.getProgress() > 0) {
      this.volumeBar.incrementProgressBy(-1);
      this.handler.postDelayed(this.fade, 3000);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme must be set before super.onCreate and setContentView, and the value is kept so
    // onRestart can spot a changed preference.
    this.darkMode = darkMode();
    setTheme(this.darkMode ? R.style.Dark : R.style.AppTheme);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Binding needs the inflated layout, and the calls below use the bound views.
    this.unbinder = ButterKnife.bind(this);
    this.audioPlayer = new AudioPlayer(this);
    pause();
    stopTimer();
    setNoiseType(this.noiseTypes.getCheckedRadioButtonId());
    this.noiseTypes.setOnCheckedChangeListener((group, id) -> setNoiseType(id));
    setVolume(1);
    this.volumeBar.setOnSeekBarChangeListener(this);
  }

  private boolean darkMode() {
    return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_use_dark_mode", false);
  }

  private void setVolume(float share) {
    // share in 0..1 scales the bar's fraction, e.g. share 1 with progress 46 of 100 gives 0.46 on
    // both channels.
    float volume = share * this.volumeBar.getProgress() / this.volumeBar.getMax();
    this.audioPlayer.setVolume(volume, volume);
  }

  private void setNoiseType(int id) {
    try {
      this.audioPlayer.setNoiseType(id == R.id.pink ? R.raw.pink : id == R.id.brown ? R.raw.brown : R.raw.white);
    } catch (IOException e) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    // The wave applies the new level itself
    if (!this.oscillateButton.isChecked()) setVolume(1);
  }

  @Override
  public void onStartTrackingTouch(SeekBar bar) {}

  @Override
  public void onStopTrackingTouch(SeekBar bar) {}

  void playButtonClick() {
    if (this.audioPlayer.isPlaying()) pause();
    else {
      this.audioPlayer.play();
      this.playButton.setBackground(this.pausePic);
    }
  }

  private void pause() {
    this.audioPlayer.pause();
    this.playButton.setBackground(this.playPic);
  }

  void onTimerClick(View view) {
    if (this.timerTextView.isRunning()) stopTimer();
    else new TimePickerDialog(this, (picker, hours, minutes) -> {
      // A zero duration starts nothing, so the button keeps its add icon.
      if (hours + minutes == 0) return;
      this.timerButton.setImageDrawable(this.stopPic);
      // e.g. 1 h 1 min gives 61 × 60000 = 3,660,000 ms.
      this.timerTextView.start((hours * 60 + minutes) * 60000L, () -> {
        pause();
        stopTimer();
      });
    }, 0, 0, true).show();
  }

  private void stopTimer() {
    this.timerTextView.cancel();
    this.timerButton.setImageDrawable(this.addPic);
  }

  void oscillateChecked(boolean checked) {
    // Removing first keeps a repeated check from running two waves at once; unchecking restores
    // the plain bar level.
    this.handler.removeCallbacks(this.wave);
    if (checked) this.wave.run();
    else setVolume(1);
  }

  void fadeChecked(boolean checked) {
    this.handler.removeCallbacks(this.fade);
    if (checked) this.fade.run();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add("Settings");
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item opens settings with the current dark-mode preference.
    startActivity(new Intent(this, SettingsActivity.class).putExtra("pref_use_dark_mode", darkMode()));
    return true;
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Compares with the value read at creation, so a preference changed in settings rebuilds the
    // screen in the new theme.
    if (darkMode() != this.darkMode) recreate();
  }

  @Override
  protected void onDestroy() {
    // Stops pending wave and fade runs before the views go; unbind comes last because the steps
    // before it use bound views.
    this.handler.removeCallbacksAndMessages(null);
    this.timerTextView.cancel();
    this.audioPlayer.pause();
    this.unbinder.unbind();
    super.onDestroy();
  }
}
