/*
 * Routes the Android back key to the level select screen's handleBackKey and returns true to
 * consume it; every other key returns false so later input processors can still receive it.
 */
package com.game.app.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

final class BackKeyListener extends InputAdapter {
      final LevelSelectScreen screen;

      BackKeyListener(final LevelSelectScreen screen) {
            this.screen = screen;
      }

      @Override
      public final boolean keyDown(int keyCode) {
            boolean handled = false;
            if(keyCode == Input.Keys.BACK) {
                  this.screen.handleBackKey();
                  handled = true;
            }

            return handled;
      }
}
