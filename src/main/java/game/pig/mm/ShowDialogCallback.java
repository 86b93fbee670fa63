/*
 * Back-press handler that posts the exit dialog to the Android UI thread, because libGDX delivers
 * input on its render thread.
 */
package game.pig.mm;

import com.game.framework.BackPressHandler;

final class ShowDialogCallback implements BackPressHandler {
	final Pig_MM activity;

	ShowDialogCallback(Pig_MM activity) {
		this.activity = activity;
	}

	public final void onBackPressed() {
		activity.runOnUiThread(new ShowDialogRunnable(this));
	}
}
