package app.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the ad network, which is not rebuilt: it loads no ads. show() puts a placement's
 * ad, where its slot holds one, in an AdPanel over the current screen.
 */
public class AdModule {
	public void show(AdConfig placement) {
		Context context = AdContext.getInstance().getContext();
		if (placement.getSlot().getAd() == null || context == null) {
			return;
		}
		Dialog dialog = new Dialog(context);
		dialog.setContentView(new AdPanel(AdContext.getInstance(), placement));
		dialog.show();
	}
}
