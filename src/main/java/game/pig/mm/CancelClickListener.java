/*
 * Negative-button handler of Pig_MM's exit dialog; pressing it cancels the dialog and the game
 * keeps running.
 */
package game.pig.mm;

import android.content.DialogInterface;

final class CancelClickListener implements
		android.content.DialogInterface.OnClickListener {
	final Pig_MM activity;

	CancelClickListener(Pig_MM activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
