// Stand-in for libGDX's Game, under the names the project calls: a() create, g() the current
// screen, f() dispose. A frame renders the current screen.
package com.badlogic.gdx;

public abstract class Game {
    private Screen screen;

    public abstract void a();

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        if (screen != null) {
            screen.show();
        }
    }

    public Screen g() {
        return screen;
    }

    public void render(float delta) {
        if (screen != null) {
            screen.render(delta);
        }
    }

    public void f() {
        if (screen != null) {
            screen.hide();
        }
    }
}
