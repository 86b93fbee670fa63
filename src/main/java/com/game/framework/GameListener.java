package com.game.framework;

/**
 * What screens need from the game: the shared batch, camera and assets.
 */
public interface GameListener {
	com.badlogic.gdx.graphics.g2d.i getBatch();

	com.badlogic.gdx.graphics.i getCamera();

	Assets getAssets();
}
