/*
 * Hosts get task results here; the default onTaskResult ignores them, so a host overrides it only
 * when it needs a result.
 */
package app.ads;

/**
 * A screen that runs tasks; ResultListener hands it their results on the main thread.
 */
public interface ActivityHost {
	default void onTaskResult(Object result) {
	}
}
