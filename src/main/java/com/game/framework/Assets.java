/*
 * Holds one asset manager, sprite batch and camera for all screens. The camera's 800x480 view is
 * centred on the origin, which is why screens draw from -400, -240.
 */
package com.game.framework;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * The asset manager, the batch and the 800x480 camera that every screen shares.
 */
public final class Assets {
	public final AssetManager manager = new AssetManager();
	public final SpriteBatch batch = new SpriteBatch();
	public final OrthographicCamera camera = new OrthographicCamera(800.0F, 480.0F);

	public final void dispose() {
		this.manager.dispose();
	}
}
