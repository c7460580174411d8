/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package app.ads;

import android.widget.Toast;

public final class Toaster {
	public static void show(String text) {
		Toast.makeText(AdContext.getInstance(), text, Toast.LENGTH_SHORT).show();
	}
}
