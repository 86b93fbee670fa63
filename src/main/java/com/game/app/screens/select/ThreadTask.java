/*
 * Does no work itself: run forwards the stored panel to the static showUnlockDialog, so the dialog
 * acts on the panel given at construction.
 */
package com.game.app.screens.select;

/**
 * Runs on the background thread of a locked level's touch and hands the unlock dialog to the UI
 * thread.
 */
final class ThreadTask implements Runnable {
      final LevelSelectPanel panel;

      ThreadTask(final LevelSelectPanel panel) {
            this.panel = panel;
      }

      @Override
      public final void run() {
            LevelSelectPanel.showUnlockDialog(this.panel);
      }
}
