// Stand-in for libGDX's TextureRegion: a part of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public final Texture texture;
    public final int x;
    public final int y;
    private final int width;
    private final int height;

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** A part of region, at x, y inside it. */
    public TextureRegion(TextureRegion region, int x, int y, int width, int height) {
        this(region.texture, region.x + x, region.y + y, width, height);
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
