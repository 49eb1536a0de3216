package com.symelix.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 文件工具。
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * 把图片以JPEG格式保存到外部存储下的dir目录（如"/.app/photo"），文件名按当前时间生成。
     *
     * @return 保存后的绝对路径，失败时返回""
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + dir);
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            folder.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "保存图片失败：" + file, e);
            return "";
        }
    }
}
