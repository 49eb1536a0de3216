/*
 * Unpacks zip archives into a directory, packs a file or directory tree into a zip, and gzips or
 * inflates byte arrays in memory. Both unzip paths read a ZipInputStream entry by entry and pass
 * each name through resolveEntry, which keeps the entry inside the target directory before any
 * file is created. unzip only prints errors, while unzipresultpath rethrows them and returns the
 * path of the last entry written. zip walks the source recursively through zipFile, naming entries
 * relative to the source's parent. compressgzip and uncompress are separate in-memory helpers that
 * share only the buffer size.
 */
package com.elbetra.util.file;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * zip-解压
 */
public class MyZipUtil {

    private static final String TAG = "MyZipUtil";

    /**
     * 缓冲区大小
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * 解压到指定目录
     */
    public static void unzip(String zipFile, String targetDir) {
        FileInputStream is;
        try {
            is = new FileInputStream(zipFile);
            // The stream is handed over, and the inner unzip closes it through the ZipInputStream
            // wrapper when extraction ends.
            unzip(is, targetDir);
        } catch (FileNotFoundException e) {
            // A missing archive is only printed, so the caller gets no signal; unzipresultpath
            // reports the same case by rethrowing.
            e.printStackTrace();
        }
    }

    /**
     * 解压到指定目录 返回路径
     */
    public static String unzipresultpath(String zipFile, String targetDir) throws Exception {
        FileInputStream is;
        try {
            is = new FileInputStream(zipFile);
            return unzipresultpath(is, targetDir);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Rethrown so the caller learns that the archive path could not be opened.
            throw e;
        }

    }

    /**
     * 解压文件到指定目录
     * 
     * @param zipInputStream
     * @param targetDir 解压目录
     */
    public static void unzip(InputStream zipInputStream, String targetDir) {
        try {
            File targetFile = new File(targetDir);

            /**
             * 如果目标文件夹不存在则创建
             */
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }

            ZipInputStream zis = new ZipInputStream(zipInputStream);
            ZipEntry entry; //每个zip条目的实例

            try {
            // getNextEntry moves the stream to the next entry's data, and reads below stop at that
            // entry's end, so the inner loop copies exactly one entry.
            while ((entry = zis.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    // resolveEntry throws for names that leave targetDir, such as "../x", and the
                    // outer catch then ends the whole extraction.
                    File entryFile = resolveEntry(targetDir, entry.getName());
                    // Parents are created first because an entry such as "a/b/c.txt" may come
                    // before, or without, its "a/b/" directory entry.
                    entryFile.getParentFile().mkdirs();
                    entryFile.createNewFile(); // 如果父目录不存在，会失败

                    FileOutputStream fos = new FileOutputStream(entryFile);
                    try {
                    int count;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while ((count = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    } finally {
                    fos.close();
                    }
                } else {
                    String name = entry.getName();
                    // Directory entry names end in "/", so one trailing character is dropped:
                    // "img/" becomes "img".
                    name = name.substring(0, name.length() - 1);
                    File folder = resolveEntry(targetDir, name);
                    // mkdirs also creates any missing parent folders.
                    folder.mkdirs();
                }
            }
            } finally {
            zis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压文件到指定目录 返回解压后的地址
     * 
     * @param zipInputStream
     * @param targetDir 解压目录
     */
    public static String unzipresultpath(InputStream zipInputStream, String targetDir) throws Exception {
        File targetFile = new File(targetDir);
        // Starts as targetDir, so an archive with no entries returns the target directory itself.
        File oriFile = targetFile;
        try {
            /**
             * 如果目标文件夹不存在则创建
             */
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }

            ZipInputStream zis = new ZipInputStream(zipInputStream);
            ZipEntry entry; //每个zip条目的实例

            try {
            while ((entry = zis.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    File entryFile = resolveEntry(targetDir, entry.getName());
                    // Overwritten for each entry, so the returned path is that of the last entry
                    // in archive order, not necessarily the top folder.
                    oriFile = entryFile;
                    entryFile.getParentFile().mkdirs();
                    entryFile.createNewFile(); // 如果父目录不存在，会失败
                    FileOutputStream fos = new FileOutputStream(entryFile);
                    try {
                    int count;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while ((count = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    } finally {
                    fos.close();
                    }
                } else {
                    String name = entry.getName();
                    name = name.substring(0, name.length() - 1);
                    File folder = resolveEntry(targetDir, name);
                    oriFile = folder;
                    folder.mkdirs();
                }
            }
            } finally {
            zis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Reached only after extraction has completed, because any failure was rethrown above.
        Log.i("unzip", oriFile.getAbsolutePath());
        return oriFile.getAbsolutePath();
    }

    /**
     * 根据条目名得到解压目录下的文件，条目不在解压目录内时抛出异常
     */
    private static File resolveEntry(String targetDir, String name) throws IOException {
        // Builds targetDir/name and compares canonical forms, which resolve ".." and symlinks:
        // with targetDir "/data/out", "a/b.txt" gives "/data/out/a/b.txt" and passes, while "../x"
        // gives "/data/x" and fails.
        File file = new File(targetDir + File.separator + name);
        String base = new File(targetDir + File.separator).getCanonicalPath();
        // A trailing separator on base makes the prefix test match whole path components, so
        // "/data/outside" does not count as inside "/data/out".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        String path = file.getCanonicalPath();
        // The second test accepts a name that resolves to targetDir itself, whose canonical path
        // has no trailing separator.
        if (!path.startsWith(base) && !(path + File.separator).equals(base)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * 压缩文件
     * 
     * @param sourcePath  源文件路径:要压缩文件的全路径(完整路径)
     * @param zipFileName 压缩后的文件名
     */
    public static void zip(String sourcePath, String zipFileName, String outputDir) {
        // 如果输出路径不为空，进行创建
        if (!TextUtils.isEmpty(outputDir)) {
            new File(outputDir).mkdirs();
            // Without outputDir, zipFileName is used as given, so a relative name resolves against
            // the process working directory.
            zipFileName = outputDir + File.separator + zipFileName;
        }
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFileName), BUFFER_SIZE));

            // An empty basedir makes the source's own name the top-level entry: zipping
            // "/sdcard/logs" that holds a.txt gives the entry "logs/a.txt".
            zipFile(new File(sourcePath), out, "");

            // Closing writes the zip central directory, without which the archive cannot be read.
            out.close();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 压缩成byte[]
     * 
     * @return
     * @throws IOException
     */
    public static byte[] compressgzip(byte[] inputByte) throws IOException {
        GZIPOutputStream gzip = null;
        // Null or empty input returns null rather than an empty gzip stream.
        if (inputByte == null || inputByte.length == 0) {
            return null;
        }
        // 创建压缩后的输出stream
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(inputByte);
            // close writes the gzip trailer; an exception here is only printed, so the bytes
            // returned may be partial.
            gzip.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 解压缩byte[]
     * 
     * @return
     * @throws IOException
     */
    public static byte[] uncompress(byte[] input) throws IOException {
        InflaterInputStream decompressor;
        ByteArrayInputStream bios = null;
        // The read buffer and the starting output capacity are both sized to the input, and the
        // output grows as needed when the inflated data is larger.
        byte[] buffer = new byte[input.length];
        bios = new ByteArrayInputStream(input);
        // InflaterInputStream with its default Inflater expects zlib-wrapped deflate data.
        decompressor = new InflaterInputStream(bios);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        int len = 0;
        try {
            while ((len = decompressor.read(buffer, 0, buffer.length)) > 0) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                bios.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("uncompress", e.getMessage());
            }
            try {
                decompressor.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("uncompress", e.getMessage());
            }
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("uncompress", e.getMessage());
            }

        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream has no
        // effect.
        return bos.toByteArray();
    }

    /**
     * 压缩文件
     * 
     * @param file
     * @param out
     * @param basedir
     */
    private static void zipFile(File file, ZipOutputStream out, String basedir) {
        /* 判断是目录还是文件 */
        try {
            // The separator is added only when basedir is not blank, so top-level names have no
            // leading separator: basedir "logs" and file a.txt give "logs/a.txt".
            String fileName = basedir + (basedir.trim().length() == 0 ? "" : File.separator) + file.getName();
            if (!file.isDirectory()) {
                byte[] data = new byte[BUFFER_SIZE];
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE);
                try {
                ZipEntry entry = new ZipEntry(fileName);
                // The entry header must be written before its data, and closeEntry below ends it
                // so the next putNextEntry starts a fresh entry.
                out.putNextEntry(entry);
                int count;
                while ((count = bis.read(data)) != -1) {
                    out.write(data, 0, count);
                }
                } finally {
                bis.close();
                }
                out.flush();
                out.closeEntry();
            } else {
                File[] files;
                // Directories get no entry of their own, so an empty directory does not appear in
                // the archive.
                files = file.listFiles();
                if (files == null) {
                    // listFiles returns null when a directory cannot be read; the catch below
                    // prints this, so that subtree is skipped and zipping continues.
                    throw new IOException("Cannot list directory: " + file);
                }
                for (File subFile : files) {
                    zipFile(subFile, out, fileName);
                }
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

}
