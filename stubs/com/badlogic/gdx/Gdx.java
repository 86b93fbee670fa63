// Stand-in for libGDX's Gdx: the backend sets these when it starts.
package com.badlogic.gdx;

public final class Gdx {
    public static Application app;
    public static Input input;
    public static Files files;
    public static Graphics graphics;

    private Gdx() {
    }
}
