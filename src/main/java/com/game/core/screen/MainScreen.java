/*
 * Shows the logo until the first release anywhere, which switches to the menu screen and reports
 * the touch as taken.
 */
package com.game.core.screen;

import com.game.core.GameCore;

/**
 * The first screen: the logo. A touch goes on to the menu.
 */
public final class MainScreen extends ImageScreen {
    public MainScreen(final GameCore game) {
        super(game, "tex/logo.png");
    }

    @Override
    public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
        this.game.setScreen(this.game.menuScreen);
        return true;
    }
}
