/*
 * Stores the player's level-key and time-key counts in a local file named save_pay and acts as the
 * purchase listener that adds keys when a payment succeeds. The constructor loads the file if it
 * exists and sets the static file handle that save needs, so a SaveData must be built before any
 * spend or grant saves. The counts live in static fields and are written back after each change.
 */
package com.game.core;

import com.game.core.data.ItemStock;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import payment.PurchaseListener;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SaveData implements PurchaseListener {
    private static FileHandle saveFile;
    public static int saveVersion;
    public static boolean   loaded;
    static int levelKeys = 0;
    static int timeKeys = 0;
    
    public SaveData() {
        if ((saveFile = Gdx.files.local("save_pay")).exists()) {
            DataInputStream in = null;
            try {
                in = new DataInputStream(saveFile.read((int)saveFile.length()));
                loaded = in.readBoolean();
                levelKeys = in.readInt();
                timeKeys = in.readInt();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                try {
                    in.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        loaded = true;
    }
    
    public static int getLevelKeys(){
    	return levelKeys;
    }
    public static void useLevelKey(){
    	// A key is only spent when one is left, so these methods never drive the count below zero,
    	// and nothing is saved at zero.
    	if(levelKeys>0){
    		levelKeys--;
    		save();
    	}
    }
    public static int getTimeKeys(){
    	return timeKeys;
    }
    public static void useTimeKey(){
    	if(timeKeys>0){
    		timeKeys--;
    		save();
    	}
    }
    private static void save() {
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(
            		new BufferedOutputStream(saveFile.write(false), 512));
            out.writeBoolean(loaded);
            out.writeInt(levelKeys);
            out.writeInt(timeKeys);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                out.close();
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
    }

	@Override
	public final void grant(boolean paid, int payIndex2) {
		if (paid) {
			switch (payIndex2) {
			case 0:
				levelKeys = 15+levelKeys;
				timeKeys = 15+timeKeys;
				break;
			case 1:
				levelKeys = 10+levelKeys;
				timeKeys = 10+timeKeys;
				break;
			case 2:
				timeKeys = 12+timeKeys;
				break;
			case 3:
				levelKeys = 12+levelKeys;
				ItemStock.traps = 12+ItemStock.traps;
				break;
			case 4:
				timeKeys = 5+timeKeys;
				break;
			case 5:
				levelKeys = 3+levelKeys;
				ItemStock.traps = 3+ItemStock.traps;
				break;
			default:
				break;
			}
			save();
		}
	}
}
