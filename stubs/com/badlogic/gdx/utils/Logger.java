// Stand-in for libGDX's Logger: a(level) sets the level.
package com.badlogic.gdx.utils;

public class Logger {
    private int level;

    public void a(int level) {
        this.level = level;
    }
}
