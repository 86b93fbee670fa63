// Stand-in for libGDX's BitmapFont: it draws nothing; it keeps the font file's bytes.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public final byte[] data;

    public BitmapFont(byte[] data) {
        this.data = data;
    }
}
