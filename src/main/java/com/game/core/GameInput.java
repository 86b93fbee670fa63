/*
 * Routes framework input to whichever screen is current, looking it up on each event so that
 * screen changes need no re-registration. Only the back key has a fallback. Touches the screen
 * declines, or that arrive while the screen is not an input processor, return false.
 */
package com.game.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

/**
 * The game's input processor. Touches and keys go to the current screen when it takes input; a
 * back key that the screen does not take goes to handleBackKey.
 */
final class GameInput implements InputProcessor {
	private final GameCore game;

	GameInput(GameCore game) {
		this.game = game;
		// Registering here replaces any earlier processor; LevelScreen overlays swap it out, and
		// close restores it.
		Gdx.input.setInputProcessor(this);
	}

	private InputProcessor screen() {
		Screen screen = this.game.getScreen();
		return screen instanceof InputProcessor ? (InputProcessor)screen : null;
	}

	@Override
	public final boolean keyDown(int keyCode) {
		InputProcessor screen = screen();
		if (screen != null && screen.keyDown(keyCode)) {
			return true;
		}
		// Reached only when the screen declined the key, so a screen that takes back keeps the
		// game's handler from running.
		return keyCode == Input.Keys.BACK && this.game.handleBackKey();
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputProcessor screen = screen();
		return screen != null && screen.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
		InputProcessor screen = screen();
		return screen != null && screen.touchUp(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		InputProcessor screen = screen();
		return screen != null && screen.touchDragged(screenX, screenY, pointer);
	}
}
