/*
 * Selects worlds and levels on one screen whose state field picks the active panel: 2 means the
 * game's shared level grid, and any other value means the world panel built here. render and the
 * three touch handlers read state afresh on every call, so a change takes effect on the next frame
 * or event. goBack steps out one level at a time.
 */
package com.game.app.screens;

import com.game.app.screens.select.WorldSelectPanel;
import com.game.core.GameCore;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.InputAdapter;

/**
 * World and level select. In state 2 it shows the level grid, which is the game's level panel,
 * otherwise the world panel; touches go to the panel shown.
 */
public final class SelectScreen extends InputAdapter implements Screen {
      public final GameCore game;
      public final SpriteBatch batch;
      public final TextureAtlas atlas;
      public final TextureRegion background;
      public final TextureRegion menuButton;
      /**
       * Starts at 0; other code sets it, and MenuScreen resets it to 0 before showing this screen.
       */
      public int state = 0;
      private final WorldSelectPanel worldPanel;

      public SelectScreen(final GameCore game) {
            this.game = game;
            this.batch = game.getBatch();
            this.atlas = game.getAssets().manager.get("tex/world.atlas");
            this.background = this.atlas.findRegion("select_bg");
            this.menuButton = this.atlas.findRegion("btn_menu");
            this.worldPanel = new WorldSelectPanel(this);
      }

      public final void setScreen(final Screen screen) {
            this.game.setScreen(screen);
      }

      /**
       * The level grid goes back to the worlds, and the worlds to the menu.
       */
      public final void goBack() {
            // From the grid, back returns to the world panel; from any other state it leaves for
            // the menu, so two presses from the grid reach the menu.
            if(this.state == 2) {
                  this.state = 0;
            } else {
                  this.game.setScreen(this.game.menuScreen);
            }
      }

      @Override
      public final void show() {
      }

      @Override
      public final void hide() {
      }

      @Override
      public final void render(final float delta) {
            this.batch.begin();
            this.batch.setProjectionMatrix(this.game.getCamera().combined);
            // The chosen panel draws into the batch pass opened here, so it must not begin or end
            // the batch itself.
            if(this.state == 2) {
                  this.game.levelSelectPanel.draw();
            } else {
                  this.worldPanel.draw();
            }
            this.batch.end();
      }

      @Override
      public final boolean touchDown(final int x, final int y, final int pointer, final int button) {
            // Down, up and drag are routed separately, so if state changes between a touch's down
            // and up, the up goes to the other panel.
            return this.state == 2 ? this.game.levelSelectPanel.touchDown(x, y) : this.worldPanel.touchDown(x, y);
      }

      @Override
      public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
            return this.state == 2 ? this.game.levelSelectPanel.touchUp(x, y) : this.worldPanel.touchUp(x, y);
      }

      @Override
      public final boolean touchDragged(final int x, final int y, final int pointer) {
            return this.state == 2 ? this.game.levelSelectPanel.touchDragged(x, y) : this.worldPanel.touchDragged(x, y);
      }
}
