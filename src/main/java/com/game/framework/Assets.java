package com.game.framework;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.i;

/**
 * The asset manager, the batch and the 800x480 camera that every screen shares.
 */
public final class Assets {
	public final AssetManager manager = new AssetManager();
	public final i batch = new i();
	public final com.badlogic.gdx.graphics.i camera = new com.badlogic.gdx.graphics.i(800.0F, 480.0F);

	public final void dispose() {
		this.manager.dispose();
	}
}
