/*
 * Gives screens and overlays the shared batch, camera and assets without depending on the concrete
 * game class.
 */
package com.game.framework;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * What screens need from the game: the shared batch, camera and assets.
 */
public interface GameListener {
	SpriteBatch getBatch();

	OrthographicCamera getCamera();

	Assets getAssets();
}
