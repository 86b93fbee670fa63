// Stand-in for libGDX's InputAdapter: takes no input.
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {
    public boolean keyDown(int keyCode) {
        return false;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}
