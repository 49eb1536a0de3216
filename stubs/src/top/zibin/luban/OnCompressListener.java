/* Stands in for Luban's OnCompressListener (top.zibin.luban): results of Luban's launch(). */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
