/*
 * Holds the view that attachView sets until release nulls it; a subclass that touches view after
 * release gets a NullPointerException. Every hook is empty except onError, which logs the event
 * name and its cause at warning level.
 */
package app.ads;

import android.content.Intent;
import android.os.Message;
import android.util.Log;

/**
 * Presenter of a BaseActivity screen; the activity forwards its lifecycle, results, errors and
 * handler messages here.
 */
public class BasePresenter<V extends BaseView> {
	public V view;

	public void attachView(V view) {
		this.view = view;
	}

	public void init() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void release() {
		view = null;
	}

	public void onBackPressed() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void handleMessage(Message message) {
	}

	public void onError(ErrorEvent event, ErrorInfo error, Object tag) {
		Log.w("BasePresenter", event.name(), error.cause);
	}
}
