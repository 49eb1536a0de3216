package com.selsatec.epc.common.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作辅助类。
 */
public class FileHelper {

    /**
     * 复制文件，目标文件所在目录不存在时先创建。
     *
     * @return true表示复制成功
     */
    public static boolean copyFile(File src, File dest) throws IOException {
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists())
            dir.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return dest.length() == src.length();
    }
}
