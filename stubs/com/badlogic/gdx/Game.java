// Stand-in for libGDX's Game: a frame renders the current screen.
package com.badlogic.gdx;

public abstract class Game {
    private Screen screen;

    public abstract void create();

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        if (screen != null) {
            // Only show() is called here; libGDX also calls resize() on the new screen.
            screen.show();
        }
    }

    public Screen getScreen() {
        return screen;
    }

    public void render(float delta) {
        if (screen != null) {
            screen.render(delta);
        }
    }

    public void dispose() {
        if (screen != null) {
            screen.hide();
        }
    }
}
