// Stand-in for libGDX's Graphics: counts the frames the backend has run.
package com.badlogic.gdx;

public class Graphics {
    long frameId;

    public long getFrameId() {
        return frameId;
    }

    public void nextFrame() {
        frameId++;
    }
}
