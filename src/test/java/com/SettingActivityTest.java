/*
 * Starts SettingActivity, finds its preference fragment and checks the "hosts" summary as its text
 * changes, then checks HostsCounter on blank text directly.
 */
package com;

import static org.junit.Assert.assertEquals;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.HostsCounter;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void hostsSummaryCountsTheHosts() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The cast fails if the fragment in the content container is not a
        // PreferenceFragmentCompat.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        EditTextPreference hosts = settings.findPreference("hosts");
        assertEquals("0 hosts", hosts.getSummary().toString());
        // Two names among an empty line and a space-padded one give 2, so blank lines are skipped,
        // and the summary follows setText without restarting the activity.
        hosts.setText("a.example\n\n  b.example \n");
        assertEquals("2 hosts", hosts.getSummary().toString());
        hosts.setText("a.example");
        // One host uses the singular word.
        assertEquals("1 host", hosts.getSummary().toString());
    }

    @Test
    public void hostsCounterSkipsBlankText() {
        assertEquals(0, new HostsCounter("").count());
        assertEquals(0, new HostsCounter(" \n\t\n").count());
    }
}
