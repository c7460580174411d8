/*
 * Forwards a task result to its host's onTaskResult on the thread that calls onResult.
 */
package app.ads;

public class ResultListener {
	private final ActivityHost host;

	public ResultListener(ActivityHost host) {
		this.host = host;
	}

	public void onResult(Object result) {
		host.onTaskResult(result);
	}
}
