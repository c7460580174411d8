/*
 * builder and build make a TaskRunner that posts to the given context's main looper; isLoggedIn
 * checks only whether LoginActivity.account is set.
 */
package app.ads;

import android.content.Context;

public final class NetworkUtil {
	private final Context context;

	private NetworkUtil(Context context) {
		this.context = context;
	}

	public static boolean isLoggedIn(Context context) {
		return LoginActivity.account != null;
	}

	public static NetworkUtil builder(Context context) {
		return new NetworkUtil(context);
	}

	public TaskRunner build() {
		return new TaskRunner(context.getMainLooper());
	}
}
