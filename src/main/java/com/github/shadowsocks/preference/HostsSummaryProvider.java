/*
 * Builds the summary for an EditTextPreference by counting the hosts in its text with HostsCounter
 * and choosing a plural string for that count. The provider keeps no state, so one shared INSTANCE
 * serves every preference.
 */
package com.github.shadowsocks.preference;

import android.content.Context;
import android.content.res.Resources;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.global.rocket.vpn.R;

import app.ads.HostsCounter;

import kotlin.jvm.internal.Intrinsics;

public final class HostsSummaryProvider implements Preference.SummaryProvider<EditTextPreference> {
    public static final HostsSummaryProvider INSTANCE = new HostsSummaryProvider();

    @Override
    public CharSequence provideSummary(EditTextPreference preference) {
        // A null preference fails at once with a NullPointerException.
        if (preference == null) {
            Intrinsics.throwNpe();
        }
        String text = preference.getText();
        // Null text is counted as an empty string, so a preference that was never set still gets a
        // summary instead of failing.
        int count = new HostsCounter(text == null ? "" : text).count();
        Context context = preference.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "preference.context");
        Resources resources = context.getResources();
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so a count of 3 gives the plural variant with 3 inserted.
        String quantityString = resources.getQuantityString(R.plurals.hosts_summary, count, count);
        Intrinsics.checkNotNullExpressionValue(quantityString, "preference.context.resou\u2026ts_summary, count, count)");
        return quantityString;
    }
}
