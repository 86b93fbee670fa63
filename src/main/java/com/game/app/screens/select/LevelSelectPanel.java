/*
 * Level selection panel for the current world. It draws ten level cells in two rows of five, each
 * showing a number or a lock, plus a title, a menu button and, when dialogOpen is set, a purchase
 * dialog on top. Touch handlers map screen pixels to a centred, y-up space and act on release. A
 * locked level starts threadTask on a new thread; an open level switches to the resources screen.
 * While the dialog is open, touches go only to its three dialog cells.
 */
package com.game.app.screens.select;

import game.pig.mm.Pig_MM;

import com.game.core.GameCore;
import com.game.app.LevelProgress;
import com.game.core.SaveData;
import com.game.app.screens.SelectScreen;
import com.game.framework.geom.Bounds;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class LevelSelectPanel {
      TextureRegion numberSprite;
      /**
       * Index of the last locked level tapped. UnlockDialogTask reads it, so it is set before the
       * background thread starts.
       */
      public int selectedLevel;
      /**
       * True while a touch is over the menu button; cleared on release or when the touch moves off
       * it.
       */
      boolean pressed = false;
      int pendingIndex = -1;
      private Runnable threadTask;
      Runnable uiTask;
      /**
       * When true, draw adds the dialog image, and touchDown checks dialogCells instead of the
       * menu and grid.
       */
      boolean dialogOpen = false;
      public SelectScreen screen;
      SpriteBatch batch;
      Bounds[] cells;
      TextureRegion levelBg;
      TextureRegion levelName;
      Texture dialogTexture;
      TextureRegion lockTexture;
      TextureRegion numberTexture;
      Bounds menuCell;
      Bounds[] dialogCells;

      public LevelSelectPanel(SelectScreen screen) {
            this.threadTask = new ThreadTask(this);
            this.uiTask = new UnlockDialogTask(this);
            this.screen = screen;
            this.batch = this.screen.batch;
            this.cells = new Bounds[10];
            this.levelBg = this.screen.atlas.findRegion("level_bg");
            this.levelName = this.screen.atlas.findRegion("name_level");
            this.dialogTexture = this.screen.game.getAssets().manager.get("tex/dialog.png");

            for(int index = 0; index < this.cells.length; ++index) {
                  if(index < 5) {
                        // Row one: cell i starts at x = -335 + i * (width + 25), giving a 25-unit
                        // gap between cells, and its top edge sits at y = 90. Row two repeats the
                        // same columns with its top at y = -75.
                        this.cells[index] = new Bounds(index * 25 - 335 + this.levelBg.getRegionWidth() * index, 90 - this.levelBg.getRegionHeight(), this.levelBg.getRegionWidth(), this.levelBg.getRegionHeight());
                  } else {
                        this.cells[index] = new Bounds((index - 5) * 25 - 335 + (index - 5) * this.levelBg.getRegionWidth(), -75 - this.levelBg.getRegionHeight(), this.levelBg.getRegionWidth(), this.levelBg.getRegionHeight());
                  }
            }

            this.lockTexture = this.screen.atlas.findRegion("level_suo");
            this.numberTexture = this.screen.atlas.findRegion("level_num");
            // Menu hit area in the top-right corner, inset 10 units from the right edge at x 400
            // and the top edge at y 240.
            this.menuCell = new Bounds(400 - this.screen.menuButton.getRegionWidth() - 10, 240 - this.screen.menuButton.getRegionHeight() - 10, this.screen.menuButton.getRegionWidth(), this.screen.menuButton.getRegionHeight());
            this.dialogCells = new Bounds[3];
            // Hit areas relative to the centred dialog image: two 125 by 160 regions for the two
            // purchase options, and a 70 by 70 close area whose top meets the dialog's top edge.
            this.dialogCells[0] = new Bounds(-this.dialogTexture.getWidth() / 2 + 25, this.dialogTexture.getHeight() / 2 - 290, 125.0F, 160.0F);
            this.dialogCells[1] = new Bounds(-this.dialogTexture.getWidth() / 2 + 345, this.dialogTexture.getHeight() / 2 - 290, 125.0F, 160.0F);
            this.dialogCells[2] = new Bounds(-this.dialogTexture.getWidth() / 2 + 450, this.dialogTexture.getHeight() / 2 - 70, 70.0F, 70.0F);
      }

      // Shows the unlock dialog on the UI thread.
      static void showUnlockDialog(LevelSelectPanel panel) {
            Pig_MM.instance.handler.post(panel.uiTask);
      }

      // Shows the select screen again, at the state it was left in.
      public final void back() {
            this.screen.setScreen(this.screen);
      }

      public final void draw() {
            this.batch.disableBlending();
            // Blending is off for the full-screen background drawn from (-400, -240), then turned
            // back on for the sprites drawn over it.
            this.batch.draw(this.screen.background, -400.0F, -240.0F);
            this.batch.enableBlending();

            int index;
            for(index = 0; index < this.cells.length; ++index) {
                  this.batch.draw(this.levelBg, this.cells[index].getX(), this.cells[index].getY());
                  // The state comes from LevelProgress.levelStates for LevelProgress.currentWorld.
                  // A value of -1 draws the lock; any other value draws level number index + 1.
                  if(LevelProgress.levelStates[LevelProgress.currentWorld][index] != -1) {
                        if(index + 1 >= 10) {
                              // Digits are 62-wide slices of numberTexture. Level 10 (index 9)
                              // draws the slice at 62 for the 1, then the slice at 0 for the 0,
                              // placed side by side across the cell centre.
                              this.numberSprite = new TextureRegion(this.numberTexture, (index + 1) / 10 * 62, 0, 62, this.numberTexture.getRegionHeight());
                              this.batch.draw(this.numberSprite, this.cells[index].getCenterX() - 62.0F, this.cells[index].getCenterY() - 30.0F);
                              this.numberSprite = new TextureRegion(this.numberTexture, (index + 1) % 10 * 62, 0, 62, this.numberTexture.getRegionHeight());
                              this.batch.draw(this.numberSprite, this.cells[index].getCenterX() - 62.0F + 62.0F, this.cells[index].getCenterY() - 30.0F);
                        } else {
                              // Single digit: index 2 shows level 3 from the slice at 3 * 62 =
                              // 186, shifted 31 left to centre it.
                              this.numberSprite = new TextureRegion(this.numberTexture, (index + 1) * 62, 0, 62, this.numberTexture.getRegionHeight());
                              this.batch.draw(this.numberSprite, this.cells[index].getCenterX() - 31.0F, this.cells[index].getCenterY() - 30.0F);
                        }
                  } else {
                        this.batch.draw(this.lockTexture, this.cells[index].getCenterX() - 31.0F, this.cells[index].getCenterY() - 30.0F);
                  }
            }

            this.batch.draw(this.levelName, -this.levelName.getRegionWidth() / 2, 240 - this.levelName.getRegionHeight() - 3);
            this.batch.draw(this.screen.menuButton, this.menuCell.getX(), this.menuCell.getY());
            if(this.dialogOpen) {
                  this.batch.draw(this.dialogTexture, -this.dialogTexture.getWidth() / 2, -this.dialogTexture.getHeight() / 2);
            }
      }

      public final boolean touchDown(int x, int y) {
            // Screen pixels map to panel space by shifting x by 400 and flipping y. A touch at
            // (400, 240) maps to (0, 0), and (0, 0) maps to the top-left corner (-400, 240).
            x -= 400;
            y = 240 - y;
            if(this.dialogOpen) {
                  // Dialog cells 0 and 1 request purchases 2 and 4, and cell 2 closes the dialog.
                  // Every path returns false.
                  if(this.dialogCells[0].contains(x, y)) {
                        ((GameCore)this.screen.game).payment.purchase((byte)2);
                  } else if(this.dialogCells[1].contains(x, y)) {
                        ((GameCore)this.screen.game).payment.purchase((byte)4);
                  } else if(this.dialogCells[2].contains(x, y)) {
                        this.dialogOpen = false;
                  }
            } else if(this.menuCell.contains(x, y)) {
                  this.pressed = true;
            } else {
                  this.pressed = false;
            }

            return false;
      }

      public final boolean touchUp(int x, int y) {
            x -= 400;
            y = 240 - y;
            // A menu hit does not return early, so the grid loop still runs for the same point.
            if(!this.dialogOpen) {
                  this.pressed = false;
                  if(this.menuCell.contains(x, y)) {
                        this.screen.goBack();
                        this.screen.game.playSound(0);
                  }

                  for(int index = 0; index < this.cells.length; ++index) {
                        if(this.cells[index].contains(x, y)) {
                              // A locked level stores its index and runs threadTask on a new
                              // thread named Background instead of switching screens.
                              if(LevelProgress.levelStates[LevelProgress.currentWorld][index] == -1) {
                                    this.screen.game.playSound(5);
                                    this.selectedLevel = index;
                                    new Thread(null, this.threadTask, "Background").start();
                              } else {
                                    // Open levels at index 4 or above require SaveData.loaded.
                                    // Otherwise saveVersion becomes 0, purchase 0 is requested,
                                    // and the touch ends without starting the level.
                                    if(LevelProgress.currentWorld >= 0 && index >= 4 && !SaveData.loaded) {
                                          SaveData.saveVersion = 0;
                                          ((GameCore)this.screen.game).payment.purchase((byte)0);
                                          return false;
                                    }

                                    // This is the same shared LevelProgress.selectedLevel that
                                    // UnlockConfirmListener writes; the switch to the resources
                                    // screen follows.
                                    LevelProgress.selectedLevel = index;
                                    this.screen.setScreen(this.screen.game.resources);
                                    this.screen.game.playSound(1);
                              }
                        }
                  }
            }

            return false;
      }

      public final boolean touchDragged(int x, int y) {
            x -= 400;
            y = 240 - y;
            if(!this.dialogOpen) {
                  if(this.menuCell.contains(x, y)) {
                        this.pressed = true;
                  } else {
                        this.pressed = false;
                  }
            }

            return false;
      }
}
