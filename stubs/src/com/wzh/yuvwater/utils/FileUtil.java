// Stand-in for the yuvwater camera library's FileUtil.
package com.wzh.yuvwater.utils;

import java.io.File;

public class FileUtil {
    public static boolean mkdirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
