/*
 * getCode is the ordinal, from Idle 0 to Stopped 3, so reordering the constants changes the codes.
 */
package app.ads;

public enum ConnectionState {
	Idle, Connecting, Connected, Stopped;

	public int getCode() {
		return ordinal();
	}
}
