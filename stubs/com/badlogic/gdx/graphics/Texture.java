// Stand-in for libGDX's Texture: no GL texture, only the size read from the PNG header.
package com.badlogic.gdx.graphics;

public class Texture {
    private final int width;
    private final int height;

    public Texture(byte[] png) {
        // Only PNG is accepted, unlike libGDX, which also loads JPEG and BMP.
        if (png.length < 24 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            throw new IllegalArgumentException("Not a PNG image");
        }
        width = readInt(png, 16);
        height = readInt(png, 20);
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
