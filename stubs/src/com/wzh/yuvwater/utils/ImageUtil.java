// Stand-in for the yuvwater camera library's ImageUtil: an NV21 frame turned back into pixels in Java, the words
// drawn over its lower left (turned a quarter for a landscape frame) and saved as a JPEG.
package com.wzh.yuvwater.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
    public static boolean saveNV21(byte[] nv21, int width, int height, String path, String words, boolean landscape) {
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return false;
        }
        int[] argb = new int[width * height];
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (nv21[j * width + i] & 0xff) - 16);
                int k = uv + (j / 2) * 2 * ((width + 1) / 2) + (i & ~1);
                int v = (nv21[k] & 0xff) - 128, u = (nv21[k + 1] & 0xff) - 128;
                int r = clamp((298 * y + 409 * v + 128) >> 8);
                int g = clamp((298 * y - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * y + 516 * u + 128) >> 8);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float textSize = Math.max(12, Math.min(width, height) / 30f);
        if (landscape) {
            canvas.rotate(90);
            canvas.translate(0, -width);
            canvas.clipRect(0, 0, height, width);
        }
        if (words != null) {
            int lines = words.split("\n").length;
            BitmapMarkUtils.drawWords(canvas, words, (landscape ? width : height) - textSize * 1.2f * (lines - 1) - textSize / 2, textSize);
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
