package com.elbetra.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.elbetra.config.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a photo to at most a given size in KB as a JPEG copy in the app's photo folder. Work
 * runs off the calling thread; the handler then gets a message with what 100 and the new path
 * in obj, or what 101 and the original path when the photo could not be read or written.
 */
public class BitmapCompressUtil {
    public static final int WHAT_SUCCESS = 100;
    public static final int WHAT_FAILED = 101;
    /** Longest side a compressed photo keeps, in pixels. */
    private static final int MAX_SIDE = 1920;

    private static BitmapCompressUtil instance;

    public static BitmapCompressUtil get() {
        if (instance == null) {
            instance = new BitmapCompressUtil();
        }
        return instance;
    }

    public void compressImgFile(Context context, String imgPath, long maxKb, Handler handler) {
        new Thread(() -> {
            Message message = Message.obtain();
            try {
                message.obj = compress(imgPath, maxKb);
                message.what = WHAT_SUCCESS;
            } catch (Exception e) {
                e.printStackTrace();
                message.obj = imgPath;
                message.what = WHAT_FAILED;
            }
            handler.sendMessage(message);
        }).start();
    }

    private String compress(String imgPath, long maxKb) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + imgPath);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        bitmap.recycle();
        File dir = Constants.APP_PHOTOS_DIR;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bos.writeTo(fos);
        }
        return out.getAbsolutePath();
    }
}
