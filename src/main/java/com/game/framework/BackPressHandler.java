/*
 * A single no-argument callback that an implementer fills with its back-press action.
 */
package com.game.framework;

/**
 * Decides what the back key does when the game does not take it itself.
 */
public interface BackPressHandler {
	void onBackPressed();
}
