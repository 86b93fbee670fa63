// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one
// takes it.
package com.badlogic.gdx;

/**
 * Processors are fixed at construction in this stub, while libGDX's InputMultiplexer lets
 * processors be added and removed later.
 */
public class InputMultiplexer implements InputProcessor {
    private final InputProcessor[] processors;

    public InputMultiplexer(InputProcessor... processors) {
        this.processors = processors;
    }

    public boolean keyDown(int keyCode) {
        for (InputProcessor processor : processors) {
            if (processor.keyDown(keyCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchDown(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchUp(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputProcessor processor : processors) {
            if (processor.touchDragged(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }
}
