package app.ads;

import java.util.List;

/**
 * Stand-in for the ad network's loaded result: the ads it holds.
 */
public class AdResult {
	private final List<Object> ads;

	public AdResult(List<Object> ads) {
		this.ads = ads;
	}

	public List<Object> getAds() {
		return ads;
	}
}
