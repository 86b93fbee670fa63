/*
 * Positive-button handler of Pig_MM's exit dialog; pressing it asks libGDX to exit the
 * application.
 */
package game.pig.mm;

import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;

final class ExitClickListener implements
		android.content.DialogInterface.OnClickListener {
	final Pig_MM activity;

	ExitClickListener(Pig_MM activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		Gdx.app.exit();
	}
}
