/*
 * Boots the Pig_MM activity under Robolectric with a prepared save_pay file and scripted billing
 * answers, then plays it by dispatching real touch and key events and running the main looper by
 * hand. The constructor writes the save file and sets the SMSPurchase answers before setup(), so
 * both are in place when the activity starts. Every input helper idles the main looper afterwards,
 * so handlers and anything they post have run before a test checks state. draws() reads the
 * SpriteBatch stub's record of what the latest frame drew.
 */
package game.pig.mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.core.GameCore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import mm.sms.purchasesdk.SMSPurchase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts Pig_MM as a person would and drives it with touches, keys and frames. */
final class Play {
    final ActivityController<Pig_MM> controller;
    final Pig_MM activity;
    /**
     * The activity's gameCore, read once after setup(); helpers reach the screen, the assets and
     * the batch through it.
     */
    final GameCore game;

    /** Starts with save_pay holding these key counts and billing answering as given. */
    Play(int levelKeys, int timeKeys, int initAnswer, int orderAnswer) throws IOException {
        // The SMSPurchase stub keeps these answers in static fields, so they apply to every later
        // smsInit and smsOrder and outlast this Play.
        SMSPurchase.answer(initAnswer, orderAnswer);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(saveFile()))) {
            // saved() reads this layout back: a boolean it skips, then level keys and time keys as
            // big-endian ints.
            out.writeBoolean(true);
            out.writeInt(levelKeys);
            out.writeInt(timeKeys);
        }
        controller = Robolectric.buildActivity(Pig_MM.class).setup();
        activity = controller.get();
        game = activity.gameCore;
        // Runs work that other threads have posted, then advances past the stub backend's 16 ms
        // first-frame delay so the first screen has rendered.
        background();
        frame();
    }

    Play() throws IOException {
        this(0, 0, SMSPurchase.INIT_OK, SMSPurchase.UNPAID);
    }

    static File saveFile() {
        // This is the activity's files folder, the same one the Files stub's local() resolves
        // against.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "save_pay");
    }

    /** The key counts save_pay holds now. */
    static int[] saved() throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(saveFile()))) {
            in.readBoolean();
            return new int[] {in.readInt(), in.readInt()};
        }
    }

    /** Runs what a background thread has handed to the UI thread. */
    void background() {
        // Waits up to 200 × 5 ms = 1 s for another thread to post to the main looper, and stops as
        // soon as the looper has work. If nothing arrives, it still idles below.
        for (int n = 0; n < 200 && shadowOf(Looper.getMainLooper()).isIdle(); n++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // idle() runs only the tasks that are due now; delayed ones, such as the next frame, wait
        // for frame().
        shadowOf(Looper.getMainLooper()).idle();
    }

    void frame() {
        // Moving the clock 17 ms passes the stub backend's 16 ms postDelayed, so at least one
        // frame runs, and the frame runnable reposts itself each time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    Screen screen() {
        return game.getScreen();
    }

    void touch(int x, int y) {
        send(MotionEvent.ACTION_DOWN, x, y);
        send(MotionEvent.ACTION_UP, x, y);
    }

    void send(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // The stub backend's view turns DOWN and UP into touchDown and touchUp for pointer 0 at
        // the truncated x and y.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void back() {
        // Goes through the Activity's key handling. The stub backend passes KEYCODE_BACK on to the
        // game only while the back key is caught.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void menu() {
        touch(400, 240);
    }

    /** From the menu: start, then world 0. */
    void grid() {
        touch(400, 340);
        touch(138, 205);
    }

    /** From the level grid: level 1, through resources to play. */
    void level() {
        touch(115, 200);
        frame();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T> T asset(String name) {
        // The AssetManager stub throws when name is not loaded; the cast to T is unchecked, so a
        // wrong type fails only where the result is used.
        return game.getAssets().manager.get(name);
    }

    Object region(String atlas, String name) {
        return ((TextureAtlas) asset(atlas)).findRegion(name);
    }

    /** Runs a frame and tells whether it drew image. */
    boolean draws(Object image) {
        // The frame comes first because the batch clears its list on the first begin() of each new
        // frame id. Matching is by identity, so image must be the object from asset() or region().
        frame();
        for (SpriteBatch.Draw draw : game.getBatch().draws) {
            if (draw.image == image) {
                return true;
            }
        }
        return false;
    }
}
