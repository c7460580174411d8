/*
 * Handles messages on the main thread through the screen's handler and maps them onto MainView.
 * R.id.hq triggers refreshView, and STATE_CHANGED pushes the new ConnectionState and may open the
 * rate dialog. Activity results close two loops: request code 5 with RESULT_OK stops the VPN, and
 * request code 3001 reads the VPN state back into the view.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.RocketApp;
import com.global.rocket.app.ui.main.RateFragment;
import com.global.rocket.app.ui.main.viewcontroller.MainView;
import com.global.rocket.vpn.R;

/**
 * Main screen presenter: turns VPN state messages into MainView.onUpdate(0, state), refreshes the
 * view on R.id.hq and on returning screens, and disconnects after the disconnect ad.
 */
public class AppPresenter extends BasePresenter<MainView> {
	/**
	 * Message code of a VPN state change, the same as MainView.onUpdate's code for it.
	 */
	public static final int STATE_CHANGED = 0;

	/**
	 * Read when the presenter is built, so the RocketApp instance must already exist by then.
	 */
	private final RocketApp app = RocketApp.getInstance();

	public PreferencesHolder getPreferencesHolder() {
		return app.getPreferencesHolder();
	}

	public void logEvent(String category, String action, String label) {
		app.getLoggerModule().logEvent(category, action, label);
	}

	public DataModule getDataModule() {
		return app.getDataModule();
	}

	public AdModule getAdConfig() {
		return app.getAdModule();
	}

	@Override
	public void init() {
		// Pushes the current state at start, so the view matches a VPN that was already running.
		view.onUpdate(STATE_CHANGED, view.getVpn().getState());
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.hq) {
			view.refreshView();
		} else if (message.what == STATE_CHANGED) {
			view.onUpdate(STATE_CHANGED, message.obj);
			// The rate dialog shows once the VPN is Connected with this screen in front, until a
			// prompt is recorded.
			FragmentManager fragments = ((FragmentActivity) view.getActivity()).getSupportFragmentManager();
			// isStateSaved guards the show, which would throw IllegalStateException once the
			// activity has saved its state.
			if (message.obj == ConnectionState.Connected && !getPreferencesHolder().isRatePrompted()
					&& !fragments.isStateSaved()) {
				new RateFragment().show(fragments, "rate");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result of code 5 other than RESULT_OK leaves the VPN running.
		if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
			view.getVpn().stop();
		} else if (requestCode == 3001) {
			view.onUpdate(STATE_CHANGED, view.getVpn().getState());
		}
	}
}
