/*
 * Bound to the main looper, so its messages are handled on the main thread whatever thread sends
 * them.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
	public BaseHandler() {
		super(Looper.getMainLooper());
	}
}
