/*
 * Win screen that draws a background, a heading and two buttons that grow while pressed, and takes
 * input through a two-button group. The constructor looks up its regions in the subplay atlas and
 * sizes each button's hit area from its region. The show method hands the group to Gdx.input,
 * update steps the group before the base screen, and draw scales each button image by its press
 * value.
 */
package com.game.app.screens;

import com.game.framework.Button;
import com.game.framework.ButtonGroup;
import com.game.framework.screen.BaseScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class WinScreen extends BaseScreen {
      TextureRegion background;
      TextureRegion backButton;
      TextureRegion nextButton;
      TextureRegion headTexture;
      private ButtonGroup stage;
      private Button backArea;
      private Button nextArea;

      public WinScreen(final LevelScreen parent) {
        super(parent);
            TextureAtlas atlas = this.levelScreen.getGame().getAssets().manager.get("tex/subplay.atlas");
            this.background = atlas.findRegion("tex_win_bg");
            this.backButton = atlas.findRegion("btn_back2menu");
            this.nextButton = atlas.findRegion("btn_next");
            this.headTexture = atlas.findRegion("head_win");
            this.stage = new ButtonGroup(this.camera, 2);
            // The back-to-menu area sits at (0, -80) and the next area 80 units lower. Each takes
            // its region's size and gets its listener here.
            this.backArea = new Button(0.0F, -80.0F, this.backButton.getRegionWidth(), this.backButton.getRegionHeight(), new BackToMenuListener(this), false);
            this.stage.buttons.add(this.backArea);
            this.nextArea = new Button(0.0F, -160.0F, this.nextButton.getRegionWidth(), this.nextButton.getRegionHeight(), new StartLevelListener(this), false);
            this.stage.buttons.add(this.nextArea);
      }

      @Override
      public final void update(float delta) {
            this.stage.update(delta);
            super.update(delta);
      }

      @Override
      public final void show() {
            // The button group becomes the sole input processor while this screen is shown.
            Gdx.input.setInputProcessor(this.stage);
      }

      @Override
      public final void draw() {
            batch.begin();
            batch.setProjectionMatrix(this.projection);
            batch.draw(this.background, -this.background.getRegionWidth() / 2, -this.background.getRegionHeight() / 2);
            batch.draw(this.headTexture, -this.background.getRegionWidth() / 2 + 80, -45.0F);
            // With press 0.5, a 100 by 40 area draws at 115 by 46. It stays centred on centerX and
            // centerY because half of the scaled size is subtracted.
            float width = this.backArea.width * (this.backArea.press * 0.3F + 1.0F);
            float height = this.backArea.height * (this.backArea.press * 0.3F + 1.0F);
            batch.draw(this.backButton, this.backArea.centerX - width / 2.0F, this.backArea.centerY - height / 2.0F, width, height);
            width = this.nextArea.width * (this.nextArea.press * 0.3F + 1.0F);
            height = this.nextArea.height * (this.nextArea.press * 0.3F + 1.0F);
            batch.draw(this.nextButton, this.nextArea.centerX - width / 2.0F, this.nextArea.centerY - height / 2.0F, width, height);
            batch.setColor(1.0F);
            batch.end();
      }
}
