/*
 * Kinds of error passed to ErrorListener; FailureListener reports task failures as TASK_FAILED.
 */
package app.ads;

public enum ErrorEvent {
	TASK_FAILED
}
