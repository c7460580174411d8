/*
 * Events an ad view reacts to; AdBaseView hides itself on CLOSED.
 */
package app.ads;

public enum AdEvent {
	CLOSED
}
