// Stand-in for the cjt2325 camera library's button listener (the app passes method references to it).
package com.cjt2325.cameralibrary.l;

public interface ClickListener {
    void onClick();
}
