// Stand-in for libGDX's Logger: keeps its level.
package com.badlogic.gdx.utils;

public class Logger {
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
