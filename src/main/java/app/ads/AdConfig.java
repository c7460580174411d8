/*
 * Each placement owns one AdSlot, made with its constant, so the same slot is shared by the whole
 * process.
 */
package app.ads;

/**
 * Ad placements, each with the slot that holds the ad loaded for it.
 */
public enum AdConfig {
	TRIGGER, BACK_MAIN_UI;

	private final AdSlot slot = new AdSlot();

	public AdSlot getSlot() {
		return slot;
	}
}
