/*
 * Give it a task and both listeners before calling start; each start spawns a new thread that runs
 * the current task once. The result or the exception is posted to a Handler on the given looper,
 * so the callbacks run there in the order they were posted.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its task on a worker thread and hands the result or the failure to its listeners on the
 * main thread.
 */
public class TaskRunner {
	private final Handler mainHandler;
	private Task<?> task;
	private ResultListener resultListener;
	private FailureListener errorListener;

	public TaskRunner(Looper mainLooper) {
		mainHandler = new Handler(mainLooper);
	}

	public void setTask(Task<?> task) {
		this.task = task;
	}

	public void setResultListener(ResultListener resultListener) {
		this.resultListener = resultListener;
	}

	public void setErrorListener(FailureListener errorListener) {
		this.errorListener = errorListener;
	}

	public void start() {
		new Thread(() -> {
			try {
				Object result = task.run();
				mainHandler.post(() -> resultListener.onResult(result));
			} catch (Exception e) {
				// Only Exception is caught, and the listener receives the very object that was
				// thrown.
				mainHandler.post(() -> errorListener.onFailure(e));
			}
		}).start();
	}
}
