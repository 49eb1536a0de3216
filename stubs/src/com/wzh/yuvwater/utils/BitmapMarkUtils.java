// Stand-in for the yuvwater camera library's BitmapMarkUtils: the watermark text drawn on a transparent bitmap,
// and bitmap rotation.
package com.wzh.yuvwater.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BitmapMarkUtils {
    /** A width x height transparent bitmap with the words in white, one line per "\n", from the top left. */
    public static Bitmap createMark(String words, int width, int height, float textSize) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        drawWords(new Canvas(bitmap), words, textSize, textSize);
        return bitmap;
    }

    /** Draws the lines of words, the first on the given baseline. */
    static void drawWords(Canvas canvas, String words, float firstBaseline, float textSize) {
        if (words == null || words.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float y = firstBaseline;
        for (String line : words.split("\n")) {
            canvas.drawText(line, textSize / 2, y, paint);
            y += textSize * 1.2f;
        }
    }

    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int degrees) {
        Matrix m = new Matrix();
        m.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
