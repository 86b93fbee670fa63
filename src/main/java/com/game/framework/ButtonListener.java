/*
 * onClick is required; onPress defaults to true, so a press counts as handled unless it is
 * overridden.
 */
package com.game.framework;

/**
 * What a button does: onPress when a touch lands on it, onClick when it is released on it.
 */
public abstract class ButtonListener {
	public abstract boolean onClick(Object target);

	public boolean onPress(Object target) {
		return true;
	}
}
