/*
 * Level select button listener whose click switches its level screen to the game's about screen.
 * Pressing it plays sound 2 before the base press handling runs.
 */
package com.game.app.screens;

import com.game.framework.ButtonListener;

final class PrevLevelListener extends ButtonListener {

      final LevelSelectScreen screen;

      PrevLevelListener(final LevelSelectScreen screen) {
            this.screen = screen;
      }

      @Override
      public final boolean onClick(Object target) {
            LevelScreen levelScreen = this.screen.levelScreen;
            levelScreen.setScreen(levelScreen.game.aboutScreen);
            return true;
      }

      @Override
      public final boolean onPress(Object target) {
            this.screen.levelScreen.panel.screen.game.playSound(2);
            return super.onPress(target);
      }
}
