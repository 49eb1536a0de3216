// Stand-in for the yuvwater camera library's YuvOsdUtils (native in the original): ARGB to NV21 done in Java, and
// the size of the watermark cover.
package com.wzh.yuvwater.jni;

import android.graphics.Bitmap;

public class YuvOsdUtils {
    /** Size in pixels of the watermark area drawn over a frame. */
    public static int coverWidth = 800;
    public static int coverHeight = 400;

    /** NV21 bytes (full Y plane, then interleaved V/U at quarter size) of the bitmap's width x height pixels. */
    public static byte[] bitmapToNV21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                nv21[j * width + i] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (j % 2 == 0 && i % 2 == 0) {
                    int k = uv + (j / 2) * 2 * ((width + 1) / 2) + i;
                    nv21[k] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[k + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
