/*
 * Counts down to a deadline on the uptime clock, redrawing once per whole second through the
 * view's own message queue, and runs the end callback once time is up; a set callback is what
 * marks it running.
 */
package callatra.com.timerpicker;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

// Counts down as H:MM:SS, then calls back.
public class TimerTextView extends TextView {
  private long end;
  private Runnable onEnd;
  private final Runnable tick = () -> {
    long left = this.end - SystemClock.uptimeMillis();
    if (left > 0) {
      // Rounds up, so 3,599,500 ms left shows 1:00:00.
      long seconds = (left + 999) / 1000;
      setText(String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
      // At the next whole second left
      postDelayed(this.tick, (left - 1) % 1000 + 1);
    } else {
      // Saved first because cancel clears it.
      Runnable onEnd = this.onEnd;
      cancel();
      onEnd.run();
    }
  };

  public TimerTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void start(long millis, Runnable onEnd) {
    this.end = SystemClock.uptimeMillis() + millis;
    this.onEnd = onEnd;
    this.tick.run();
  }

  public void cancel() {
    removeCallbacks(this.tick);
    this.onEnd = null;
    setText("");
  }

  public boolean isRunning() {
    return this.onEnd != null;
  }
}
