/*
 * Shows the about image, and on any release switches to the game's gameScreen and reports the
 * touch as taken.
 */
package com.game.core.screen;

import com.game.core.GameCore;

/**
 * The about page. A touch goes back to the screen it was opened from.
 */
public final class AboutScreen extends ImageScreen {
    public AboutScreen(final GameCore game) {
        super(game, "tex/about.png");
    }

    @Override
    public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
        this.game.setScreen(this.game.gameScreen);
        return true;
    }
}
