/*
 * Hosts a PreferenceFragmentCompat built from R.xml.settings and gives its hosts preference
 * HostsSummaryProvider.INSTANCE as its summary provider.
 */
package com;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.github.shadowsocks.preference.HostsSummaryProvider;
import com.global.rocket.vpn.R;

public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
            // findPreference returns null when settings has no hosts key, and the next line would
            // then throw.
            EditTextPreference hosts = findPreference("hosts");
            hosts.setSummaryProvider(HostsSummaryProvider.INSTANCE);
        }
    }
}
