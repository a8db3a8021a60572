/*
 * Shows the app preferences from an XML resource inside a fragment, themed dark or light by a
 * boolean intent extra.
 */
package callatra.com.noise;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

public class SettingsActivity extends PreferenceActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme must be set before super.onCreate so the window is built with it; a missing extra
    // gives the default theme.
    setTheme(getIntent().getBooleanExtra("pref_use_dark_mode", false) ? R.style.Dark : R.style.AppTheme);

    super.onCreate(savedInstanceState);
    getFragmentManager()
        .beginTransaction()
        .replace(android.R.id.content, new PreferencesFragment())
        .commit();
  }

  public static class PreferencesFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.preferences);
    }
  }
}
