// Stand-in for the cjt2325 camera library's capture listener, under the obfuscated name the app's test camera screen uses.
package com.cjt2325.cameralibrary.l;

import android.graphics.Bitmap;

public interface d_2 {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void startCapture();

    void cancelTake();

    void startRecord();
}
