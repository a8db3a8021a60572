/*
 * Connects a MainActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, wires click and checked-change listeners that forward to activity
 * methods, and loads four drawables. unbind reverses this once, clearing the activity fields and
 * detaching the listeners; a second call throws.
 */
package callatra.com.noise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import callatra.com.timerpicker.TimerTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach listeners after the activity fields are nulled.
   */
  private View playButtonView;
  private View timerButtonView;
  private View oscillateButtonView;
  private View fadeButtonView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.volumeBar = Utils.findRequiredViewAsType(source, R.id.volumeBar, "field 'volumeBar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'playButton' and method 'playButtonClick'");
    target.playButton = Utils.castView(view, R.id.btnPlay, "field 'playButton'", Button.class);
    playButtonView = view;
    // Debounced, so a second tap landing in the same moment is dropped rather than calling
    // playButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.playButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'timerButton' and method 'onTimerClick'");
    target.timerButton = Utils.castView(view, R.id.timerButton, "field 'timerButton'", ImageButton.class);
    timerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the play handler, this passes the clicked view on.
        target.onTimerClick(clicked);
      }
    });
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'timerTextView'", TimerTextView.class);
    target.noiseTypes = Utils.findRequiredViewAsType(source, R.id.noiseTypes, "field 'noiseTypes'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.waveVolumeToggle, "field 'oscillateButton' and method 'oscillateChecked'");
    target.oscillateButton = Utils.castView(view, R.id.waveVolumeToggle, "field 'oscillateButton'", ToggleButton.class);
    oscillateButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Fires on every state change, including ones made from code, not only user taps.
        target.oscillateChecked(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.decreaseVolumeToggle, "field 'fadeButton' and method 'fadeChecked'");
    target.fadeButton = Utils.castView(view, R.id.decreaseVolumeToggle, "field 'fadeButton'", ToggleButton.class);
    fadeButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.fadeChecked(checked);
      }
    });

    // Drawables come from the layout's context so they resolve with the same theme as the inflated
    // views.
    Context context = source.getContext();
    target.addPic = ContextCompat.getDrawable(context, R.drawable.ic_add);
    target.playPic = ContextCompat.getDrawable(context, R.drawable.ic_action_playback_play_black);
    target.pausePic = ContextCompat.getDrawable(context, R.drawable.ic_action_playback_pause_black);
    target.stopPic = ContextCompat.getDrawable(context, R.drawable.ic_clear);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind; the target is held locally so the field can be cleared
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volumeBar = null;
    target.playButton = null;
    target.timerButton = null;
    target.timerTextView = null;
    target.noiseTypes = null;
    target.oscillateButton = null;
    target.fadeButton = null;
    target.addPic = null;
    target.playPic = null;
    target.pausePic = null;
    target.stopPic = null;

    // Removing listeners drops the anonymous classes that still reference the activity.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;
    ((CompoundButton) oscillateButtonView).setOnCheckedChangeListener(null);
    oscillateButtonView = null;
    ((CompoundButton) fadeButtonView).setOnCheckedChangeListener(null);
    fadeButtonView = null;
  }
}
