/*
 * Win screen button listener that starts the level timer on click. Depending on save state and
 * elapsed time, it then either asks the payment component for purchase 0 or sends the panel back.
 * Its press plays sound 2.
 */
package com.game.app.screens;

import com.game.core.GameCore;
import com.game.app.LevelProgress;
import com.game.core.SaveData;
import com.game.framework.ButtonListener;

final class StartLevelListener extends ButtonListener {
      final WinScreen screen;

      StartLevelListener(final WinScreen screen) {
            this.screen = screen;
      }

      @Override
      public final boolean onClick(Object target) {
            LevelProgress.startTimer(LevelProgress.levelTimer);
            if(!SaveData.loaded) {
                  // This is reached only when SaveData is not loaded. An elapsed time of 3.9 calls
                  // panel.back(), while 4.0 or more sets saveVersion to 1 and requests purchase 0
                  // instead.
                  if(LevelProgress.levelTimer.elapsed >= 4.0F) {
                        SaveData.saveVersion = 1;
                        ((GameCore)((LevelScreen)this.screen.levelScreen).game).payment.purchase((byte)0);
                  } else {
                        ((LevelScreen)this.screen.levelScreen).panel.back();
                  }
            } else {
                  ((LevelScreen)this.screen.levelScreen).panel.back();
            }

            return true;
      }

      @Override
      public final boolean onPress(Object target) {
            ((GameCore)((LevelScreen)this.screen.levelScreen).panel.screen.game).playSound(2);
            return super.onPress(target);
      }
}
