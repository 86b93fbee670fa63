/*
 * Converts each touch to world units and tests it against every button's bounds. The held state
 * lives on the buttons, and update turns it into the press animation. A click needs a down inside
 * the button, no drag outside it, and an up inside it.
 */
package com.game.framework;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Input processor over its buttons. A touch on a button holds it and calls onPress; a release on
 * a held button calls onClick. Touches come in screen pixels and are turned into world points by
 * the camera.
 */
public final class ButtonGroup extends InputAdapter {
	// press goes from 0 to 1, or back, in a fifth of a second
	private static final float PRESS_SPEED = 5.0F;
	public final Array<Button> buttons;
	private final OrthographicCamera camera;
	private final Vector3 point = new Vector3();

	public ButtonGroup(OrthographicCamera camera, int capacity) {
		this.camera = camera;
		this.buttons = new Array<Button>(capacity);
	}

	public final void update(float delta) {
		for (int index = 0; index < this.buttons.size; ++index) {
			Button button = this.buttons.get(index);
			// Example: at 60 frames a second a step is about 0.083, so press goes from 0 to 1 in
			// about 12 frames.
			float step = delta * PRESS_SPEED;
			button.press = button.held ? Math.min(1.0F, button.press + step) : Math.max(0.0F, button.press - step);
		}
	}

	private Vector3 toWorld(int screenX, int screenY) {
		// The shared vector is overwritten on every call, so each result must be used before the
		// next conversion.
		return this.camera.unproject(this.point.set(screenX, screenY, 0.0F));
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 world = toWorld(screenX, screenY);
		boolean handled = false;
		for (int index = 0; index < this.buttons.size; ++index) {
			Button target = this.buttons.get(index);
			// Every button under the point is held, so overlapping buttons all get onPress.
			if (target.bounds.contains(world.x, world.y)) {
				target.held = true;
				handled |= target.listener.onPress(target);
			}
		}
		return handled;
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector3 world = toWorld(screenX, screenY);
		for (int index = 0; index < this.buttons.size; ++index) {
			Button target = this.buttons.get(index);
			// Dragging off a button drops its hold for good; dragging back does not restore it.
			// Returning false lets a later processor also see the drag.
			target.held = target.held && target.bounds.contains(world.x, world.y);
		}
		return false;
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 world = toWorld(screenX, screenY);
		boolean handled = false;
		for (int index = 0; index < this.buttons.size; ++index) {
			Button target = this.buttons.get(index);
			boolean clicked = target.held && target.bounds.contains(world.x, world.y);
			// Every hold is cleared on release, whether or not it clicked.
			target.held = false;
			if (clicked) {
				handled |= target.listener.onClick(target);
			}
		}
		return handled;
	}
}
