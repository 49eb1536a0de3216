// Stand-in for the cjt2325 camera library's file helper, under the obfuscated name the app uses: c(dir, bitmap)
// saves the bitmap as a JPEG in that folder of external storage and returns its path ("" on failure).
package com.cjt2325.cameralibrary.n;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class f {
    public static String c(String dir, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
