/*
 * Button handler for Pig_MM's about dialog; any press just cancels the dialog.
 */
package game.pig.mm;

import android.content.DialogInterface;

final class AboutClickListener implements
		android.content.DialogInterface.OnClickListener {
	final Pig_MM activity;

	AboutClickListener(Pig_MM activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
