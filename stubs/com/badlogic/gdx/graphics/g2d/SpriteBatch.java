// Stand-in for libGDX's SpriteBatch. It renders nothing: it records what the current frame drew,
// where and how big, so a run can read what a screen showed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class SpriteBatch {
    public static final class Draw {
        public final Object image;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        Draw(Object image, float x, float y, float width, float height) {
            this.image = image;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public final List<Draw> draws = new ArrayList<>();
    public Matrix4 projection;
    public float color = 1;
    public boolean blending = true;
    private long frameId = -1;

    /**
     * A second begin() without end() passes here; libGDX throws IllegalStateException.
     */
    public void begin() {
        if (Gdx.graphics.getFrameId() != frameId) {
            frameId = Gdx.graphics.getFrameId();
            draws.clear();
        }
    }

    public void end() {
    }

    public void disableBlending() {
        blending = false;
    }

    public void enableBlending() {
        blending = true;
    }

    public void setProjectionMatrix(Matrix4 projection) {
        this.projection = projection;
    }

    public void setColor(float color) {
        this.color = color;
    }

    /**
     * Draws are recorded even outside begin()/end(); libGDX throws IllegalStateException there.
     */
    public void draw(Texture texture, float x, float y) {
        draws.add(new Draw(texture, x, y, texture.getWidth(), texture.getHeight()));
    }

    public void draw(TextureRegion region, float x, float y) {
        draws.add(new Draw(region, x, y, region.getRegionWidth(), region.getRegionHeight()));
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draws.add(new Draw(region, x, y, width, height));
    }
}
