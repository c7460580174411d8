/*
 * An explicit intent for LoginActivity, built on the application context.
 */
package app.ads;

import android.content.Intent;

/**
 * Opens the sign-in screen.
 */
public class LoginIntent extends Intent {
	public LoginIntent() {
		super(AdContext.getInstance(), LoginActivity.class);
	}
}
