// Stand-in for libGDX's OrthographicCamera: a viewport centred on 0,0,
// y up; it turns screen pixels into world points and holds its projection.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public final float viewportWidth;
    public final float viewportHeight;
    public final Matrix4 combined = new Matrix4();

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        combined.val[0] = 2 / viewportWidth;
        combined.val[5] = 2 / viewportHeight;
        combined.val[10] = -1;
        combined.val[15] = 1;
    }

    public Vector3 unproject(Vector3 screen) {
        // Screen pixels map one-to-one to viewport units; libGDX scales by the window size.
        return screen.set(screen.x - viewportWidth / 2, viewportHeight / 2 - screen.y, 0);
    }
}
