/*
 * The root FrameLayout of a screen, which takes its VpnManager from RocketApp when it is built. A
 * subclass builds its layout in inflateLayout and wires its views in bindViews, which setPresenter
 * calls with this view as the root.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.RocketApp;

/**
 * Root view of a BaseActivity screen: inflates its layout when built and binds its views once the
 * presenter is set.
 */
public abstract class BaseView<P extends BasePresenter> extends FrameLayout {
	public P presenter;
	public VpnManager vpn = RocketApp.getInstance().getVpnManager();

	public BaseView(Context context) {
		super(context);
		// This runs before the subclass's own field initializers, so inflateLayout must not rely
		// on any of them.
		inflateLayout(context);
	}

	public abstract View inflateLayout(Context context);

	public abstract void bindViews(View rootView);

	public void setPresenter(P presenter) {
		this.presenter = presenter;
		bindViews(this);
	}

	public Activity getActivity() {
		// Throws ClassCastException if the view was built with a context that is not an Activity.
		return (Activity) getContext();
	}

	public String getString(int id) {
		return getContext().getString(id);
	}

	public VpnManager getVpn() {
		return vpn;
	}

	public void onUpdate(int code, Object data) {
	}

	public void notifyViewReady() {
		onViewReady();
	}

	public void onViewReady() {
	}
}
