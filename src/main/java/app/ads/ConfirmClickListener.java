/*
 * Dismisses the dialog its button belongs to, whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the notice dialog that its view shows.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
	public ConfirmClickListener(View view) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
