/*
 * Reads and writes flags in the private SharedPreferences file named app. The authorizing flag
 * lives only in memory and allows one authorization at a time.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings; the authorization under way is kept for this run only.
 */
public class PreferencesHolder {
	private final SharedPreferences preferences;
	private boolean authorizing;

	public PreferencesHolder(Context context) {
		preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
	}

	/**
	 * Succeeds, and sets authorizing to the given value, only while no authorization is under way.
	 */
	public synchronized boolean tryAcquire(boolean authorizing) {
		// tryAcquire(false) on a free holder succeeds and leaves it free, so it doubles as a
		// check; tryAcquire(true) claims the holder until setAuthorizing(false) is called.
		if (this.authorizing) {
			return false;
		}
		this.authorizing = authorizing;
		return true;
	}

	public synchronized void setAuthorizing(boolean authorizing) {
		this.authorizing = authorizing;
	}

	public boolean isPremium() {
		return preferences.getBoolean("premium", false);
	}

	public boolean isRatePrompted() {
		return preferences.getBoolean("rate_prompted", false);
	}

	public void setRatePrompted(boolean prompted) {
		// apply writes to disk in the background, but the in-memory preferences see the new value
		// at once.
		preferences.edit().putBoolean("rate_prompted", prompted).apply();
	}
}
