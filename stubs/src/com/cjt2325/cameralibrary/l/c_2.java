// Stand-in for the cjt2325 camera library's error listener, under the obfuscated name the app's test camera screen uses.
package com.cjt2325.cameralibrary.l;

public interface c_2 {
    void onError();

    void AudioPermissionError();
}
