// Stand-in for libGDX's Music: plays nothing, keeps whether it plays and loops.
package com.badlogic.gdx.audio;

public class Music {
    public boolean playing;
    public boolean looping;

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
