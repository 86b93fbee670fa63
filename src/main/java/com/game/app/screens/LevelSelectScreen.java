/*
 * Builds a two-button overlay from the subplay atlas and gives it input through a multiplexer that
 * offers each event to BackKeyListener before the buttons. LevelScreen calls update and then draw
 * each frame while the overlay is open. update advances the buttons' press values, which
 * drawButton turns into scale.
 */
package com.game.app.screens;

import com.game.framework.Button;
import com.game.framework.ButtonGroup;
import com.game.framework.screen.BaseScreen;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.Gdx;

/**
 * Pause overlay with two stacked buttons laid out as in the win screen: one goes to the menu and
 * one to the about screen. The back key closes it.
 */
public final class LevelSelectScreen extends BaseScreen {
      TextureRegion background;
      TextureRegion menuButton;
      TextureRegion aboutButton;
      private ButtonGroup stage;
      private Button menuArea;
      private Button aboutArea;
      private InputMultiplexer input;

      public LevelSelectScreen(final LevelScreen parent) {
            super(parent);
            // The atlas must already be loaded in the asset manager when this overlay is built.
            TextureAtlas atlas = this.levelScreen.getGame().getAssets().manager.get("tex/subplay.atlas");
            this.background = atlas.findRegion("pause_bg");
            this.menuButton = atlas.findRegion("btn_back2menu");
            this.aboutButton = atlas.findRegion("btn_help");
            this.stage = new ButtonGroup(this.camera, 2);
            // Centred 80 below the middle, so on an 800x480 screen a touch at (400, 320)
            // unprojects to (0, -80) and lands here. The about button one row down is hit at (400,
            // 400).
            this.menuArea = new Button(0.0F, -80.0F, this.menuButton.getRegionWidth(), this.menuButton.getRegionHeight(), new NextLevelListener(this), false);
            this.stage.buttons.add(this.menuArea);
            this.aboutArea = new Button(0.0F, -160.0F, this.aboutButton.getRegionWidth(), this.aboutButton.getRegionHeight(), new PrevLevelListener(this), false);
            this.stage.buttons.add(this.aboutArea);
            // BackKeyListener comes first, so the back key is seen before the buttons.
            this.input = new InputMultiplexer(new BackKeyListener(this), this.stage);
      }

      // The back key resumes play.
      final void handleBackKey() {
            this.levelScreen.close();
      }

      @Override
      public final void update(float delta) {
            this.stage.update(delta);
      }

      @Override
      public final void show() {
            Gdx.input.setInputProcessor(this.input);
      }

      @Override
      public final void draw() {
            batch.begin();
            batch.setProjectionMatrix(this.projection);
            // Integer halves centre the background on the origin; an odd width such as 301 starts
            // at -150.
            batch.draw(this.background, -this.background.getRegionWidth() / 2, -this.background.getRegionHeight() / 2);
            drawButton(this.menuButton, this.menuArea);
            drawButton(this.aboutButton, this.aboutArea);
            batch.end();
      }

      // A held button grows by up to 30% about its centre, as in the win screen.
      private void drawButton(TextureRegion texture, Button area) {
            // Example: press 0.5 gives scale 1.15, so a 200-wide button is drawn 230 wide,
            // starting 115 left of its centre.
            float scale = area.press * 0.3F + 1.0F;
            batch.draw(texture, area.centerX - area.width * scale / 2.0F, area.centerY - area.height * scale / 2.0F, area.width * scale, area.height * scale);
      }
}
