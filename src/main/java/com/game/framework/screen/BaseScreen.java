/*
 * At construction, takes the camera, batch and projection from the parent's game, holding the
 * camera's combined matrix object itself rather than a copy. LevelScreen calls update and then
 * draw each frame while the overlay is open. update does nothing unless it is overridden.
 */
package com.game.framework.screen;

import com.game.app.screens.LevelScreen;
import com.game.framework.GameListener;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * An overlay drawn over its parent play screen with the parent game's batch, camera and
 * projection. The play screen updates and draws it while it is open; show() gives it the input.
 */
public abstract class BaseScreen {
	public final LevelScreen levelScreen;
	public final OrthographicCamera camera;
	public final Matrix4 projection;
	public final SpriteBatch batch;

	protected BaseScreen(LevelScreen parent) {
		GameListener game = parent.getGame();
		this.levelScreen = parent;
		this.camera = game.getCamera();
		this.projection = this.camera.combined;
		this.batch = game.getBatch();
	}

	public void update(float delta) {
	}

	public abstract void show();

	public abstract void draw();
}
