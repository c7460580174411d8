/*
 * Hides the navigation bar in sticky immersive mode; a swipe shows the system bars only briefly
 * before they hide again.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

public final class ImmersiveHelper {
	public static void apply(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
	}
}
