// Stand-in for libGDX's Matrix4: the values of a camera's projection.
package com.badlogic.gdx.math;

public class Matrix4 {
    /**
     * This matrix starts as all zeros; libGDX's new Matrix4() is the identity.
     */
    public final float[] val = new float[16];
}
