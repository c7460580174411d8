/*
 * A lazily built singleton. release clears it under the same class lock that getInstance uses, so
 * the next getInstance builds a fresh instance.
 */
package app.ads;

/**
 * Process-wide state of the running app; shutdown releases it.
 */
public class AppState {
	private static AppState instance;

	public static synchronized AppState getInstance() {
		if (instance == null) {
			instance = new AppState();
		}
		return instance;
	}

	public void release() {
		synchronized (AppState.class) {
			instance = null;
		}
	}
}
