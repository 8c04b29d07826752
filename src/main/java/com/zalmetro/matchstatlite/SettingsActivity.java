package com.zalmetro.matchstatlite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

/**
 * Stores the two settings that the other screens read: vibration on each count, in the default
 * preferences, and the language code, in HomeActivity's preferences file.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_set));
        setContentView(R.layout.activity_settings);

        final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences prefs = getSharedPreferences(HomeActivity.MyPREFERENCES, MODE_PRIVATE);

        CheckBox vibrate = (CheckBox) findViewById(R.id.vibrate);
        vibrate.setChecked(defaults.getBoolean("notifications_new_message_vibrate", false));
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                defaults.edit().putBoolean("notifications_new_message_vibrate", isChecked).apply();
            }
        });

        RadioGroup language = (RadioGroup) findViewById(R.id.language);
        // The stored choice is shown before the listener is set, so showing it writes nothing.
        language.check(prefs.getString(HomeActivity.Language, "en").equals("es") ? R.id.lang_es : R.id.lang_en);
        language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                prefs.edit().putString(HomeActivity.Language, checkedId == R.id.lang_es ? "es" : "en").apply();
            }
        });
    }
}
