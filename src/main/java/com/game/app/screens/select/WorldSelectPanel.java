/*
 * World selection panel that draws five world tiles, each overlaid by the world_bg region, plus a
 * title and a menu button, in the same centred 800 by 480 space as the level panel. Releasing over
 * a tile sets the screen state to 2 and sets LevelProgress.currentWorld. The level panel then uses
 * currentWorld to pick its row of level states. Releasing over the menu button calls goBack.
 */
package com.game.app.screens.select;

import com.game.app.LevelProgress;
import com.game.app.screens.SelectScreen;
import com.game.framework.geom.Bounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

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
            this.worldTextures[0] = this.screen.atlas.findRegion("worl_one");
            this.worldTextures[1] = this.screen.atlas.findRegion("world_two");
            this.worldTextures[2] = this.screen.atlas.findRegion("world_three");
            this.worldTextures[3] = this.screen.atlas.findRegion("world_four");
            this.worldTextures[4] = this.screen.atlas.findRegion("world_five");
            this.nameTexture = this.screen.atlas.findRegion("name_world");
            this.backgroundTexture = this.screen.atlas.findRegion("world_bg");
            // Top row: tiles at x -342, w0 - 284 and 2 * w0 - 228, where w0 is tile 0's width,
            // with tops at y 95, 100 and 95. Bottom row: tiles 3 and 4 at x -260 and w3 - 120,
            // both with their bottom edge at 70 - 2 * h0, where h0 is tile 0's height.
            this.worldCells[0] = new Bounds(-342.0F, 95 - this.worldTextures[0].getRegionHeight(), this.worldTextures[0].getRegionWidth(), this.worldTextures[0].getRegionHeight());
            this.worldCells[1] = new Bounds(this.worldTextures[0].getRegionWidth() - 284, 100 - this.worldTextures[1].getRegionHeight(), this.worldTextures[1].getRegionWidth(), this.worldTextures[1].getRegionHeight());
            this.worldCells[2] = new Bounds(this.worldTextures[0].getRegionWidth() * 2 - 228, 95 - this.worldTextures[2].getRegionHeight(), this.worldTextures[2].getRegionWidth(), this.worldTextures[2].getRegionHeight());
            this.worldCells[3] = new Bounds(-260.0F, 70 - this.worldTextures[0].getRegionHeight() * 2, this.worldTextures[3].getRegionWidth(), this.worldTextures[3].getRegionHeight());
            this.worldCells[4] = new Bounds(this.worldTextures[3].getRegionWidth() - 120, 70 - this.worldTextures[0].getRegionHeight() * 2, this.worldTextures[4].getRegionWidth(), this.worldTextures[4].getRegionHeight());
            this.menuCell = new Bounds(400 - this.screen.menuButton.getRegionWidth() - 10, 240 - this.screen.menuButton.getRegionHeight() - 10, this.screen.menuButton.getRegionWidth(), this.screen.menuButton.getRegionHeight());
      }

      public final void draw() {
            this.batch.disableBlending();
            this.batch.draw(this.screen.background, -400.0F, -240.0F);
            this.batch.enableBlending();

            for(int index = 0; index < this.worldCells.length; ++index) {
                  this.batch.draw(this.worldTextures[index], this.worldCells[index].getX(), this.worldCells[index].getY());
                  // Drawn after each tile and centred on it, so the region sits on top of the
                  // tile.
                  this.batch.draw(this.backgroundTexture, this.worldCells[index].getCenterX() - this.backgroundTexture.getRegionWidth() / 2, this.worldCells[index].getCenterY() - this.backgroundTexture.getRegionHeight() / 2);
            }

            this.batch.draw(this.nameTexture, -this.nameTexture.getRegionWidth() / 2, 240 - this.nameTexture.getRegionHeight() - 10);
            this.batch.draw(this.screen.menuButton, this.menuCell.getX(), this.menuCell.getY());
      }

      public final boolean touchDown(int x, int y) {
            // Unlike the level panel, the menu sound plays here on touch down. Coordinates are
            // converted inline as (x - 400, 240 - y).
            if(this.menuCell.contains(x - 400, 240 - y)) {
                  this.pressed = true;
                  this.screen.game.playSound(0);
            } else {
                  this.pressed = false;
            }

            return false;
      }

      public final boolean touchUp(int x, int y) {
            x -= 400;
            y = 240 - y;
            this.pressed = false;
            // There is no early return after goBack, so the tile loop below still runs for the
            // same point.
            if(this.menuCell.contains(x, y)) {
                  this.screen.goBack();
            }

            // There is no lock check here, so any of the five tiles can be chosen.
            for(int index = 0; index < this.worldCells.length; ++index) {
                  if(this.worldCells[index].contains(x, y)) {
                        this.screen.state = 2;
                        LevelProgress.currentWorld = index;
                        // World 0 starts audio/mainmenu.ogg; worlds 1 to 4 call resumeMusic
                        // instead.
                        if(index > 0) {
                              this.screen.game.resumeMusic();
                        } else {
                              this.screen.game.playMusic("audio/mainmenu.ogg");
                        }
                  }
            }

            return false;
      }

      public final boolean touchDragged(int x, int y) {
            // Dragging only tracks whether the touch is still over the menu button, which sets the
            // pressed state.
            if(this.menuCell.contains(x - 400, 240 - y)) {
                  this.pressed = true;
            } else {
                  this.pressed = false;
            }

            return false;
      }
}
