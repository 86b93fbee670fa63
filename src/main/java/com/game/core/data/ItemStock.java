/*
 * Holds a shared static count of traps that starts at zero.
 */
package com.game.core.data;

/**
 * Items the player holds.
 */
public final class ItemStock {
	public static int traps = 0;

	private ItemStock() {
	}
}
