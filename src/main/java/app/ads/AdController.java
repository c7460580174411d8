/*
 * A process-wide singleton that does nothing until init supplies the app. After that, update asks
 * RocketApp to post R.id.hq at once to every open screen, replacing any R.id.hq still pending.
 */
package app.ads;

import com.RocketApp;
import com.global.rocket.vpn.R;

/**
 * Tells the open screens, by message R.id.hq, that the ads changed.
 */
public class AdController {
	private static final AdController INSTANCE = new AdController();
	private RocketApp app;

	public static AdController getInstance() {
		return INSTANCE;
	}

	public void init(RocketApp app, AdModule adModule) {
		this.app = app;
	}

	public void update() {
		if (app != null) {
			app.sendDelayedMessage(R.id.hq, 0L);
		}
	}
}
