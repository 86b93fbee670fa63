/*
 * With no time keys left, sets the panel's dialogOpen so the in-game purchase dialog is drawn.
 * Otherwise it builds a non-cancelable Android alert with Pig_MM.instance as its context, showing
 * the current key count with confirm and cancel buttons.
 */
package com.game.app.screens.select;

import game.pig.mm.Pig_MM;

import android.app.AlertDialog;

import com.game.core.SaveData;

final class UnlockDialogTask implements Runnable {

      final LevelSelectPanel panel;

      UnlockDialogTask(final LevelSelectPanel panel) {
            this.panel = panel;
      }

      @Override
      public final void run() {
            // Read once when the task runs and passed to the confirm listener, so later taps
            // cannot change which level it opens.
            int level = this.panel.selectedLevel;
            if(SaveData.getTimeKeys() <= 0) {
                  this.panel.dialogOpen = true;
            } else {
                  AlertDialog.Builder builder = new AlertDialog.Builder(Pig_MM.instance);
                  builder.setCancelable(false);
                  builder.setTitle("温馨提示");
                  builder.setMessage("提前体验未解锁的关卡，需消耗1把时空钥匙\n当前拥有的时空钥匙数：" + SaveData.getTimeKeys());
                  builder.setPositiveButton("确认", new UnlockConfirmListener(this.panel, level));
                  builder.setNegativeButton("取消", new UnlockCancelListener(this.panel));
                  builder.show();
            }
      }
}
