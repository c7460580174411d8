/*
 * Buffers events as category/action/label strings, such as fun/click/connect, and flush logs them
 * in order at info level under the tag LoggerModule. Both methods lock the instance, so any thread
 * may log.
 */
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged events until flush writes them to the log.
 */
public class LoggerModule {
	private final List<String> pending = new ArrayList<>();

	public synchronized void logEvent(String category, String action, String label) {
		pending.add(category + "/" + action + "/" + label);
	}

	public synchronized void flush() {
		for (String event : pending) {
			Log.i("LoggerModule", event);
		}
		pending.clear();
	}
}
