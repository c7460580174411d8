/*
 * Maps a country code to a drawable looked up by name at run time. getIdentifier returns 0 when
 * nothing matches, as for ZZ, and that falls back to flag_default.
 */
package app.ads;

import android.content.Context;

import com.global.rocket.vpn.R;

import java.util.Locale;

/**
 * Flags are drawables named flag_ and the lower-case country code; other codes get flag_default.
 */
public final class FlagResolver {
	public static int resourceFor(String countryCode) {
		Context context = AdContext.getInstance();
		// Locale.ROOT keeps the lower-casing the same whatever the device locale.
		int id = context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT),
				"drawable", context.getPackageName());
		return id != 0 ? id : R.drawable.flag_default;
	}
}
