// Stand-in for the texture type the project loads as o.class and then uses as a Texture.
package com.badlogic.gdx.graphics;

public class o extends Texture {
    public o(byte[] png) {
        super(png);
    }
}
