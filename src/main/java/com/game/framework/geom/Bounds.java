/*
 * Immutable box tests. contains includes all four edges, so Bounds(-100, -110, 200, 60) contains
 * its corner (100, -50), and its centre getters give (0, -80).
 */
package com.game.framework.geom;

/**
 * An axis-aligned box from its lower-left corner; the edges count as inside.
 */
public final class Bounds {
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public Bounds(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final float getX() {
		return this.x;
	}

	public final float getY() {
		return this.y;
	}

	public final float getCenterX() {
		return this.x + this.width / 2.0F;
	}

	public final float getCenterY() {
		return this.y + this.height / 2.0F;
	}

	public final boolean contains(float px, float py) {
		return px >= this.x && px <= this.x + this.width && py >= this.y && py <= this.y + this.height;
	}
}
