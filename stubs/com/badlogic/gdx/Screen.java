// Stand-in for libGDX's Screen: the members the project calls.
package com.badlogic.gdx;

public interface Screen {
    void show();

    void render(float delta);

    void hide();
}
