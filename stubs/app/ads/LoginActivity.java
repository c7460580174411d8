package app.ads;

import android.app.Activity;

/**
 * Stand-in for the sign-in service's screen, which is not rebuilt: it signs nobody in. account is
 * null unless a test's own call sets it.
 */
public class LoginActivity extends Activity {
	public static String account;
}
