/*
 * Win screen button listener that plays sound 2 when pressed and, on click, switches the level
 * screen to the game's menu screen.
 */
package com.game.app.screens;

import com.game.framework.ButtonListener;

final class BackToMenuListener extends ButtonListener {
      final WinScreen screen;

      BackToMenuListener(final WinScreen screen) {
            this.screen = screen;
      }

      @Override
      public final boolean onClick(Object target) {
            LevelScreen levelScreen = this.screen.levelScreen;
            levelScreen.setScreen(levelScreen.game.menuScreen);
            return true;
      }

      @Override
      public final boolean onPress(Object target) {
            // The sound runs before the base press handling, while the screen change waits for the
            // click.
            this.screen.levelScreen.panel.screen.game.playSound(2);
            return super.onPress(target);
      }
}
