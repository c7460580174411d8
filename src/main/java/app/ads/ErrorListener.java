/*
 * Receives an error with its kind, its cause and an optional tag; BasePresenter.onError has the
 * same signature.
 */
package app.ads;

public interface ErrorListener {
	void onError(ErrorEvent event, ErrorInfo error, Object tag);
}
