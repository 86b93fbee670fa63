/*
 * Negative button of the unlock dialog. It only dismisses the dialog, so no time key is spent and
 * no screen change is made.
 */
package com.game.app.screens.select;

import android.content.DialogInterface;

final class UnlockCancelListener implements android.content.DialogInterface.OnClickListener {
      final LevelSelectPanel panel;

      UnlockCancelListener(final LevelSelectPanel panel) {
            this.panel = panel;
      }

      @Override
      public final void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
      }
}
