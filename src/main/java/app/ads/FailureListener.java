/*
 * Turns a task failure into ErrorListener.onError as TASK_FAILED, wrapping the throwable and
 * passing a null tag.
 */
package app.ads;

public class FailureListener {
	private final ErrorListener listener;

	public FailureListener(ErrorListener listener) {
		this.listener = listener;
	}

	public void onFailure(Throwable failure) {
		listener.onError(ErrorEvent.TASK_FAILED, new ErrorInfo(failure), null);
	}
}
