/*
 * Runs a level screen that can hand control to an overlay. open saves the current input processor
 * and lets the overlay's show take input. render updates and draws the overlay after the base
 * image, so it sits on top. close, or hide, puts the saved processor back. The win and pause
 * overlays are built once in the constructor and reused each time they open.
 */
package com.game.app.screens;

import com.game.app.screens.select.LevelSelectPanel;
import com.game.core.GameCore;
import com.game.core.screen.ImageScreen;
import com.game.framework.GameListener;
import com.game.framework.screen.BaseScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

/**
 * The play screen. The game has no play rules here: a touch ends the level as won and opens the
 * win overlay, and the back key opens the pause overlay. An open overlay is updated and drawn
 * over the play screen and has the input until it closes or the screen is left.
 */
public final class LevelScreen extends ImageScreen {
      public LevelSelectPanel panel;
      private final WinScreen winScreen;
      private final LevelSelectScreen pauseScreen;
      private BaseScreen overlay;
      private InputProcessor input;

      public LevelScreen(final GameCore game) {
            super(game, "tex/go.png");
            this.winScreen = new WinScreen(this);
            this.pauseScreen = new LevelSelectScreen(this);
      }

      public final GameListener getGame() {
            return this.game;
      }

      public final void setScreen(final Screen screen) {
            this.game.setScreen(screen);
      }

      final void open(final BaseScreen overlay) {
            // Saved before show replaces it, so close can hand input back to the processor that
            // was active.
            this.input = Gdx.input.getInputProcessor();
            this.overlay = overlay;
            overlay.show();
      }

      final void close() {
            if(this.overlay != null) {
                  this.overlay = null;
                  Gdx.input.setInputProcessor(this.input);
            }
      }

      @Override
      public final void show() {
            // Read on every show, so the panel follows whatever the game holds at that moment.
            this.panel = this.game.levelSelectPanel;
      }

      @Override
      public final void hide() {
            close();
      }

      @Override
      public final void render(final float delta) {
            super.render(delta);
            if(this.overlay != null) {
                  this.overlay.update(delta);
                  this.overlay.draw();
            }
      }

      @Override
      public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
            // Any release anywhere wins the level, and returning true keeps other handlers from
            // seeing it.
            open(this.winScreen);
            return true;
      }

      @Override
      public final boolean keyDown(final int keyCode) {
            if(keyCode == Input.Keys.BACK) {
                  open(this.pauseScreen);
                  return true;
            }
            // Other keys are declined, so the game's own input can still act on them.
            return false;
      }
}
