/*
 * Positive button of the unlock dialog. It spends one time key and starts the level index captured
 * when the dialog was built.
 */
package com.game.app.screens.select;

import android.content.DialogInterface;

import com.game.app.LevelProgress;
import com.game.core.SaveData;

final class UnlockConfirmListener implements android.content.DialogInterface.OnClickListener {
      final LevelSelectPanel panel;
      private final int levelIndex;

      UnlockConfirmListener(final LevelSelectPanel panel, int levelIndex) {
            this.panel = panel;
            this.levelIndex = levelIndex;
      }

      @Override
      public final void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
            // The key is used before the screen switch. The stored levelIndex, not the panel's
            // current selectedLevel, decides which level opens.
            SaveData.useTimeKey();
            LevelProgress.selectedLevel = this.levelIndex;
            this.panel.screen.setScreen(this.panel.screen.game.resources);
            this.panel.screen.game.playSound(1);
      }
}
