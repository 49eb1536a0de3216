/*
 * Interface for a renderer that loads an image by URL and renders for two int arguments.
 */
package com.mivinor.zlbum.engine;

public interface IRender {
    void loadImage(String url);
    void onRender(int pos, int from);
}
