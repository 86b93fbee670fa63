// Stand-in for libGDX's InputProcessor; key down is a(int) as the project calls it.
package com.badlogic.gdx;

public interface InputProcessor {
    boolean a(int keyCode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);
}
