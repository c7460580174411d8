package app.ads;

/**
 * Stand-in for the ad network's slot of one placement: the network loads nothing into it, so it
 * holds an ad only where a test's own call puts one.
 */
public class AdSlot {
	public AdResult ad;

	public AdResult getAd() {
		return ad;
	}
}
