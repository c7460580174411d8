/*
 * A FrameLayout bound to one AdConfig placement; it hides itself with GONE when told its ad
 * closed, so the space it took is freed.
 */
package app.ads;

import android.widget.FrameLayout;

/**
 * Panel that shows the ad of one placement.
 */
public class AdBaseView extends FrameLayout {
	public final AdConfig config;

	public AdBaseView(AdContext context, AdConfig config) {
		super(context);
		this.config = config;
	}

	public void onAdEvent(AdEvent event) {
		if (event == AdEvent.CLOSED) {
			setVisibility(GONE);
		}
	}
}
