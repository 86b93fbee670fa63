// Stand-in for libGDX's Input: who gets the touches and keys, and whether the back key is caught.
package com.badlogic.gdx;

public class Input {
    public static class Keys {
        public static final int BACK = 4;
    }

    private InputProcessor processor;
    private boolean catchBackKey;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    public void setCatchBackKey(boolean catchBackKey) {
        this.catchBackKey = catchBackKey;
    }

    public boolean isCatchBackKey() {
        return catchBackKey;
    }
}
