// Stand-in for libGDX's Sound: plays nothing, keeps whether it is playing.
package com.badlogic.gdx.audio;

public class Sound {
    public boolean playing;

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }
}
