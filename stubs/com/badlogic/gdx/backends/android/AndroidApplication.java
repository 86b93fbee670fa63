// Stand-in for libGDX's Android backend: an Activity with no GL surface. initialize() sets Gdx,
// shows a view that hands touches (and the back key, when caught) to the input processor, creates
// the game and then runs a frame on the main looper every ~16 ms.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidApplication extends Activity implements Application {
    private static final int FRAME_MILLIS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Game listener;
    private long lastFrame;
    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            Gdx.graphics.nextFrame();
            listener.render((now - lastFrame) / 1000f);
            lastFrame = now;
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public void initialize(Game listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.app = this;
        Gdx.input = new Input();
        Gdx.files = new Files(this);
        Gdx.graphics = new Graphics();
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                InputProcessor processor = Gdx.input.getInputProcessor();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (processor == null) {
                    return true;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Every touch arrives as pointer 0, and secondary-pointer actions are
                        // dropped; libGDX's backend reports each finger's own pointer index.
                        processor.touchDown(x, y, 0, 0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        processor.touchDragged(x, y, 0);
                        break;
                    case MotionEvent.ACTION_UP:
                        processor.touchUp(x, y, 0, 0);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        listener.create();
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        InputProcessor processor = Gdx.input.getInputProcessor();
        if (keyCode == KeyEvent.KEYCODE_BACK && Gdx.input.isCatchBackKey()) {
            if (processor != null) {
                processor.keyDown(keyCode);
            }
            return true;
        }
        // Only a caught back key reaches the processor here, and keyUp is never sent; libGDX's
        // backend passes every key down and up to it.
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        handler.removeCallbacks(frame);
        listener.dispose();
        finish();
    }
}
