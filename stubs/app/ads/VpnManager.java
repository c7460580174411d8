package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the VPN service, which is not rebuilt: it moves no traffic. connect() from Idle or
 * Stopped goes Connecting, then Connected a second later; from Connecting or Connected it stops.
 * Each change reaches the listener.
 */
public class VpnManager {
	public interface Listener {
		void onStateChanged(ConnectionState state);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable connected = () -> setState(ConnectionState.Connected);
	private ConnectionState state = ConnectionState.Idle;
	private Listener listener;

	public ConnectionState getState() {
		return state;
	}

	public boolean isBusy() {
		return state == ConnectionState.Connecting || state == ConnectionState.Connected;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void connect() {
		if (isBusy()) {
			stop();
			return;
		}
		setState(ConnectionState.Connecting);
		handler.postDelayed(connected, 1000L);
	}

	public void stop() {
		handler.removeCallbacks(connected);
		setState(ConnectionState.Stopped);
	}

	private void setState(ConnectionState state) {
		this.state = state;
		if (listener != null) {
			listener.onStateChanged(state);
		}
	}
}
