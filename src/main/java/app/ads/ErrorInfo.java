/*
 * Carries the Throwable that caused an error on to ErrorListener.onError.
 */
package app.ads;

public class ErrorInfo {
	public final Throwable cause;

	public ErrorInfo(Throwable cause) {
		this.cause = cause;
	}
}
