package com.elbetra.util.file;

import android.content.Context;

import com.elbetra.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: copying an asset out, deleting a folder tree, sizes for people.
 */
public class MyFileUtils {

    /**
     * Copies the asset assetName to the file destPath, replacing its content.
     */
    public static void CopyAssets(Context context, String assetName, String destPath) {
        try (InputStream is = context.getAssets().open(assetName); OutputStream os = new FileOutputStream(destPath)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not copy asset " + assetName + " to " + destPath, e);
        }
    }

    /**
     * Deletes a file or a folder with everything in it; true when it is gone.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * A byte count for people, e.g. "2.25MB".
     */
    public static String getPrintSize(long size) {
        return FileUtils.getFileSize(size);
    }
}
