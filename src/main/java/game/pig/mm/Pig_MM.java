/*
 * Android entry activity that builds the exit and about dialogs, creates GameCore with a
 * back-press handler that shows the exit dialog, and starts libGDX with GL 2.0. The constructor
 * publishes the static instance and onCreate creates the Handler; the payment classes use both, so
 * they must exist before GameCore.create builds the payment.
 */
package game.pig.mm;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import com.game.core.GameCore;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class Pig_MM extends AndroidApplication {
	public static Pig_MM instance;
	AlertDialog.Builder exitDialog;
	AlertDialog.Builder aboutDialog;
	GameCore gameCore;
	public Handler handler;

	public Pig_MM() {
		instance = this;
	}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
		exitDialog = new AlertDialog.Builder(this).setMessage("是否退出?")
				.setPositiveButton("是", new ExitClickListener(this))
				.setNegativeButton("否", new CancelClickListener(this));
		aboutDialog = new AlertDialog.Builder(this).setTitle("关于")
				.setPositiveButton("确认", new AboutClickListener(this));
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = true;
        gameCore = new GameCore();
        gameCore.backPressHandler = new ShowDialogCallback(this);
        initialize(gameCore, cfg);
    }
    
    protected void onPause() {
		super.onPause();
		// Sounds sit under keys 0 to size minus one, so this loop stops each effect on pause; the
		// null checks cover a pause before create has filled the table.
		if(gameCore!=null && gameCore.sounds!=null){
			 for (int i=0; i<gameCore.sounds.size(); i++) {
				 if(gameCore.sounds.get(i)!=null){
					((Sound) gameCore.sounds.get(i)).stop();  
				 }				
			    }
		}
	}
}
