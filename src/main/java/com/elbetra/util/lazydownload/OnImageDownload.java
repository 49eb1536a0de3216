/*
 * Callback that receives the loaded bitmap, its URL, the target view and the caller's key.
 */
package com.elbetra.util.lazydownload;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface OnImageDownload {
    void onDownloadSucc(Bitmap bitmap, String imgKey, ImageView imagView, String threadNameKey);
}
