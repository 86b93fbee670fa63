/*
 * Draws the menu from the mainmenu atlas. A release inside the start box plays a sound, resets the
 * select screen to its world panel and switches to it.
 */
package com.game.core.screen;

import com.game.app.screens.SelectScreen;
import com.game.core.GameCore;
import com.game.framework.geom.Bounds;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.InputAdapter;

/**
 * The menu: a background and a start button. Start opens world select with sound 0.
 */
public final class MenuScreen extends InputAdapter implements Screen {
    private final GameCore game;
    private final TextureRegion background;
    private final TextureRegion startButton;
    private final Bounds startCell;

    public MenuScreen(final GameCore game) {
        this.game = game;
        final TextureAtlas atlas = game.getAssets().manager.get("tex/mainmenu.atlas");
        this.background = atlas.findRegion("menu_bg");
        this.startButton = atlas.findRegion("btn_start");
        // The start button is centred across, its top 60 below the middle.
        this.startCell = new Bounds(-this.startButton.getRegionWidth() / 2, -60 - this.startButton.getRegionHeight(), this.startButton.getRegionWidth(), this.startButton.getRegionHeight());
    }

    public final void show() {
    }

    public final void hide() {
    }

    public final void render(final float delta) {
        final SpriteBatch batch = this.game.getBatch();
        batch.begin();
        batch.setProjectionMatrix(this.game.getCamera().combined);
        // The lower-left corner of the 800x480 camera view, so a background of that size covers it
        // exactly.
        batch.draw(this.background, -400.0F, -240.0F);
        batch.draw(this.startButton, this.startCell.getX(), this.startCell.getY());
        batch.end();
    }

    @Override
    public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
        // Maps screen pixels to world units by hand for an 800x480 screen with y flipped. A
        // release at (400, 340) becomes (0, -100), which is inside the box of a 200x80 button,
        // since that box spans y from -140 to -60.
        if (this.startCell.contains(x - 400, 240 - y)) {
            this.game.playSound(0);
            final SelectScreen select = this.game.levelSelectPanel.screen;
            // Reset so the world panel shows even if the select screen was left in its level grid.
            select.state = 0;
            this.game.setScreen(select);
        }
        // Misses are reported as taken too.
        return true;
    }
}
