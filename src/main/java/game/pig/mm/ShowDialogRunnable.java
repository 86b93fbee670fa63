/*
 * Shows the activity's exit dialog; ShowDialogCallback runs it on the UI thread.
 */
package game.pig.mm;

final class ShowDialogRunnable implements Runnable {
	final ShowDialogCallback callback;

	ShowDialogRunnable(ShowDialogCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		this.callback.activity.exitDialog.show();
	}
}
