/*
 * Static level state shared across screens; startTimer measures play time from its first call, and
 * a negative startMillis marks a timer that has not started.
 */
package com.game.app;

/**
 * Level states by world and level (-1 locked, 0 open), the current world, the selected level and
 * the level timer.
 */
public final class LevelProgress {
	public static int[][] levelStates;
	public static int currentWorld;
	public static int selectedLevel;
	public static final LevelTimer levelTimer = new LevelTimer();

	public static final class LevelTimer {
		long startMillis = -1L;
		public float elapsed;
	}

	private LevelProgress() {
	}

	/**
	 * Starts timer if it has not started, then sets elapsed to the seconds since it started.
	 */
	public static void startTimer(LevelTimer timer) {
		long now = System.currentTimeMillis();
		if (timer.startMillis < 0L) {
			timer.startMillis = now;
		}
		// Example: a timer started at 1000 ms and called again at 3500 ms gets elapsed 2.5. Later
		// calls keep counting from that same start.
		timer.elapsed = (now - timer.startMillis) / 1000.0F;
	}
}
