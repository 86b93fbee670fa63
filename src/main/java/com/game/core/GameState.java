/*
 * init builds the 5x10 state table and must run before any code reads LevelProgress.levelStates.
 * prepare resets the world and level choice without touching that table.
 */
package com.game.core;

import com.game.app.LevelProgress;

/**
 * Sets up level progress at start: 5 worlds of 10 levels, the first level of each open (0) and
 * the rest locked (-1).
 */
final class GameState {
	static final int WORLDS = 5;
	static final int LEVELS = 10;

	private GameState() {
	}

	static void init() {
		LevelProgress.levelStates = new int[WORLDS][LEVELS];
		for (int[] world : LevelProgress.levelStates) {
			java.util.Arrays.fill(world, -1);
			// Set after the fill, which would otherwise overwrite it with -1.
			world[0] = 0;
		}
	}

	static void prepare() {
		LevelProgress.currentWorld = 0;
		LevelProgress.selectedLevel = 0;
	}
}
