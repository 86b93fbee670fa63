/*
 * Stores a button's centre, size and listener and derives its hit box once; ButtonGroup sets held
 * and advances press.
 */
package com.game.framework;

import com.game.framework.geom.Bounds;

/**
 * A button centred on centerX, centerY. press runs from 0 to 1 while it is held, and back.
 */
public final class Button {
	public final float centerX;
	public final float centerY;
	public final float width;
	public final float height;
	public final ButtonListener listener;
	public final boolean flag;
	public final Bounds bounds;
	public float press;
	boolean held;

	public Button(float centerX, float centerY, float width, float height, ButtonListener listener, boolean flag) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
		this.listener = listener;
		this.flag = flag;
		// Example: centre (0, -80) and size 200x60 give a box from (-100, -110) to (100, -50).
		this.bounds = new Bounds(centerX - width / 2.0F, centerY - height / 2.0F, width, height);
	}
}
