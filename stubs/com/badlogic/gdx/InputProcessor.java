// Stand-in for libGDX's InputProcessor: the members the project calls.
package com.badlogic.gdx;

public interface InputProcessor {
    boolean keyDown(int keyCode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);
}
