// Stand-in for libGDX's AndroidApplicationConfiguration: the member the project sets.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useGL20;
}
