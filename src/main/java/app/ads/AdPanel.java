/*
 * An ad view that, after its base class handles each ad event, asks the controller to refresh.
 */
package app.ads;

public class AdPanel extends AdBaseView {
	public AdPanel(AdContext context, AdConfig config) {
		super(context, config);
	}

	@Override
	public void onAdEvent(AdEvent event) {
		super.onAdEvent(event);
		// This runs after the super call, so the controller refreshes only once the base view has
		// handled the event.
		AdController.getInstance().update();
	}
}
