package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.RocketApp;

/**
 * Stand-in for the authorize backend, which is not rebuilt: it grants nothing and ends the
 * authorization under way once the main thread is free.
 */
public class AdStats {
	public void authorize(RocketApp app) {
		new Handler(Looper.getMainLooper()).post(() -> app.getPreferencesHolder().setAuthorizing(false));
	}
}
