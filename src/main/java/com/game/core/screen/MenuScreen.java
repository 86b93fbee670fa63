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
        final TextureAtlas atlas = game.getAssets().manager.a("tex/mainmenu.atlas");
        this.background = atlas.a("menu_bg");
        this.startButton = atlas.a("btn_start");
        // The start button is centred across, its top 60 below the middle.
        this.startCell = new Bounds((float)(-this.startButton.k() / 2), (float)(-60 - this.startButton.l()), (float)this.startButton.k(), (float)this.startButton.l());
    }

    public final void show() {
    }

    public final void hide() {
    }

    public final void render(final float delta) {
        final SpriteBatch batch = this.game.getBatch();
        batch.a();
        batch.a(this.game.getCamera().combined);
        batch.a(this.background, -400.0F, -240.0F);
        batch.a(this.startButton, this.startCell.getX(), this.startCell.getY());
        batch.b();
    }

    @Override
    public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
        if (this.startCell.contains(x - 400, 240 - y)) {
            this.game.playSound(0);
            final SelectScreen select = this.game.levelScreen.screen;
            select.state = 0;
            this.game.setScreen(select);
        }
        return true;
    }
}
