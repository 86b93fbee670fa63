// Stand-in for libGDX's Application: the member the project calls.
package com.badlogic.gdx;

public interface Application {
    void exit();
}
