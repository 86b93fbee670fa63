/*
 * Draws its black image for one frame and, in the same render, switches to the play screen, so it
 * is passed through after one frame.
 */
package com.game.core.screen;

import com.game.core.GameCore;

/**
 * Shown between the level grid and play; every asset is loaded at start, so its first frame goes
 * on to the play screen.
 */
public final class Resources extends ImageScreen {
    public Resources(final GameCore game) {
        super(game, "tex/bg/_black.png");
    }

    @Override
    public final void render(final float delta) {
        super.render(delta);
        this.game.setScreen(this.game.playScreen);
    }
}
