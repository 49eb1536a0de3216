package com.elbetra.base.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image bytes for WeChat share thumbnails.
 */
public class WxImgUtil {

    /**
     * The bitmap as PNG bytes; recycles it afterwards when needRecycle.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
