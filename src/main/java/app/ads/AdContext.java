/*
 * The Application records itself as the static instance when it is built, so getInstance works
 * anywhere once the process has started. RocketApp walks the listeners list to send messages to
 * every registered BaseHandler, so a screen has to remove its handler or it keeps receiving them.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app singleton: holds the handlers of the open screens, which app messages reach, and the
 * screen in front.
 */
public class AdContext extends Application {
	private static AdContext instance;
	public final List<BaseHandler> listeners = new ArrayList<>();
	private Context context;

	public AdContext() {
		instance = this;
	}

	public static AdContext getInstance() {
		return instance;
	}

	public void addListener(BaseHandler handler) {
		listeners.add(handler);
	}

	public void removeListener(BaseHandler handler) {
		listeners.remove(handler);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
