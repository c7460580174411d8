package app.ads;

import com.global.rocket.vpn.R;

public final class Plurals {
	public static final int hosts_summary = R.plurals.hosts_summary;
}
