/*
 * Base for single-picture screens. The texture is fetched from the asset manager at construction,
 * so it must be loaded by then, and render draws it inside its own batch pass each frame.
 */
package com.game.core.screen;

import com.game.core.GameCore;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.InputAdapter;

/**
 * A screen that shows one texture centred on the screen. It takes no input until a subclass
 * does.
 */
public abstract class ImageScreen extends InputAdapter implements Screen {
    public final GameCore game;
    private final Texture image;

    protected ImageScreen(final GameCore game, final String image) {
        this.game = game;
        this.image = game.getAssets().manager.get(image);
    }

    public void show() {
    }

    public void hide() {
    }

    public void render(final float delta) {
        final SpriteBatch batch = this.game.getBatch();
        batch.begin();
        batch.setProjectionMatrix(this.game.getCamera().combined);
        // Integer halves centre the image on the camera's origin; an odd width such as 801 starts
        // at -400.
        batch.draw(this.image, -this.image.getWidth() / 2, -this.image.getHeight() / 2);
        batch.end();
    }
}
