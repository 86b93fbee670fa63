package com.game.app.screens.select;

import com.game.core.GameCore;
import com.game.app.LevelProgress;
import com.game.app.screens.SelectScreen;
import com.game.framework.geom.Bounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Picks one of five worlds. Touches use the same centred, y-up coordinates as the level panel.
 */
public final class WorldSelectPanel {
      boolean pressed = false;
      SelectScreen screen;
      SpriteBatch batch;
      TextureRegion[] worldTextures;
      Bounds[] worldCells;
      TextureRegion nameTexture;
      TextureRegion backgroundTexture;
      Bounds menuCell;

      public WorldSelectPanel(SelectScreen screen) {
            this.screen = screen;
            this.batch = this.screen.batch;
            this.worldTextures = new TextureRegion[5];
            this.worldCells = new Bounds[5];
            this.worldTextures[0] = this.screen.atlas.a("worl_one");
            this.worldTextures[1] = this.screen.atlas.a("world_two");
            this.worldTextures[2] = this.screen.atlas.a("world_three");
            this.worldTextures[3] = this.screen.atlas.a("world_four");
            this.worldTextures[4] = this.screen.atlas.a("world_five");
            this.nameTexture = this.screen.atlas.a("name_world");
            this.backgroundTexture = this.screen.atlas.a("world_bg");
            // Three worlds sit on the top row and two below. Cells 1 and 2 step right by the first
            // texture's width plus 58 and plus 56, and the lower row starts at 70 minus twice its
            // height.
            this.worldCells[0] = new Bounds(-342.0F, (float)(95 - this.worldTextures[0].l()), (float)this.worldTextures[0].k(), (float)this.worldTextures[0].l());
            this.worldCells[1] = new Bounds((float)(this.worldTextures[0].k() - 284), (float)(100 - this.worldTextures[1].l()), (float)this.worldTextures[1].k(), (float)this.worldTextures[1].l());
            this.worldCells[2] = new Bounds((float)(this.worldTextures[0].k() * 2 - 228), (float)(95 - this.worldTextures[2].l()), (float)this.worldTextures[2].k(), (float)this.worldTextures[2].l());
            this.worldCells[3] = new Bounds(-260.0F, (float)(70 - this.worldTextures[0].l() * 2), (float)this.worldTextures[3].k(), (float)this.worldTextures[3].l());
            this.worldCells[4] = new Bounds((float)(this.worldTextures[3].k() - 120), (float)(70 - this.worldTextures[0].l() * 2), (float)this.worldTextures[4].k(), (float)this.worldTextures[4].l());
            this.menuCell = new Bounds((float)(400 - this.screen.menuButton.k() - 10), (float)(240 - this.screen.menuButton.l() - 10), (float)this.screen.menuButton.k(), (float)this.screen.menuButton.l());
      }

      public final void draw() {
            this.batch.c();
            this.batch.a(this.screen.background, -400.0F, -240.0F);
            this.batch.d();

            for(int index = 0; index < this.worldCells.length; ++index) {
                  this.batch.a(this.worldTextures[index], this.worldCells[index].getX(), this.worldCells[index].getY());
                  // A background sprite is centred on each world texture.
                  this.batch.a(this.backgroundTexture, this.worldCells[index].getCenterX() - this.backgroundTexture.k() / 2, this.worldCells[index].getCenterY() - this.backgroundTexture.l() / 2);
            }

            this.batch.a(this.nameTexture, (float)(-this.nameTexture.k() / 2), (float)(240 - this.nameTexture.l() - 10));
            this.batch.a(this.screen.menuButton, this.menuCell.getX(), this.menuCell.getY());
      }

      public final boolean touchDown(int x, int y) {
            // The menu sound plays on touch-down here, while the level panel plays it on release.
            if(this.menuCell.contains(x - 400, 240 - y)) {
                  this.pressed = true;
                  ((GameCore)this.screen.game).playSound(0);
            } else {
                  this.pressed = false;
            }

            return false;
      }

      public final boolean touchUp(int x, int y) {
            x -= 400;
            y = 240 - y;
            // The menu check and the world checks run independently, so one release can trigger
            // both.
            this.pressed = false;
            if(this.menuCell.contains(x, y)) {
                  this.screen.goBack();
            }

            for(int index = 0; index < this.worldCells.length; ++index) {
                  if(this.worldCells[index].contains(x, y)) {
                        // Sets state 2 and the current world. World 0 starts the main menu track,
                        // and any other world resumes music.
                        this.screen.state = 2;
                        LevelProgress.currentWorld = index;
                        if(index > 0) {
                              ((GameCore)this.screen.game).resumeMusic();
                        } else {
                              ((GameCore)this.screen.game).playMusic("audio/mainmenu.ogg");
                        }
                  }
            }

            return false;
      }

      public final boolean touchDragged(int x, int y) {
            if(this.menuCell.contains(x - 400, 240 - y)) {
                  this.pressed = true;
            } else {
                  this.pressed = false;
            }

            return false;
      }
}
