/*
 * Holds app-wide storage locations, shared date and number formatters, and mutable static location
 * and connection state. Static fields are initialized in textual order when the class loads, so
 * the directory fields exist before the static block creates the folder tree under external
 * storage and drops .nomedia markers into three folders. The last field, sdpath, runs getPath2
 * during that same load, which spawns the mount command and parses its output. The remaining
 * statics are plain shared values read and written through direct access or the simple accessors.
 */
package com.elbetra.config;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elbetra.feature.patrol.entity.IotPoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class Constants {

    // 系统照片存放目录
    public static final String SYS_PHOHOS_DIR = Environment.getExternalStorageDirectory()
            + "/DCIM/Camera";
    /**
     * Kept as a String under the public Pictures folder; the static block recreates it as a
     * directory if a regular file occupies this path.
     */
    public static final String SYS_TULIAN_PIC = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "TulianPatrol";
    // 程序总的目录
    public static final File APP_DATAS_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol");
    // 程序存储视频文件目录
    public static final String APP_YUV_ROOT_DIR = "TulianPatrol/yuv";

    /**
     * Absolute path, unlike APP_YUV_ROOT_DIR above, which is relative and carries no storage
     * prefix.
     */
    public static final String APP_YUV_VIDEO_DIR = Environment.getExternalStorageDirectory() + "/TulianPatrol/yuv/video";


    // 程序存储照片文件目录
    public static final File APP_PHOTOS_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/photos");

    /**
     * The static block never creates APP_PHOTOS_DIR directly; making this nested folder with
     * mkdirs creates that parent as well.
     */
    public static final File APP_PHOTOS_Jcamera_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/photos/Jcamera");

    // 程序存储下载临时文件目录
    public static final File APP_DOWNLOAD_TMP_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/download");

    // 程序存储基本数据目录
    public static final File APP_BASIC_DATA_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/basic_data");

    // 程序存储基本数据版本目录
    public static final File APP_BASIC_DATA_VERSION_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/basic_data/version");

    // 程序存储基本数据库目录
    public static final File APP_BASIC_DATA_DB_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/basic_data/.ddb");
    //录入数据备份目录
    public static final File APP_DATA_BACK_UP_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/backup");

    //下载图片的暂存目录
    public static final File DOWNLOAD_PHOTO_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/download/photo");
    //下载用户头像的暂存目录
    public static final File DOWNLOAD_PHOTO_Head_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/download/photo/userHead");

    //新版本安装软件目录
    public static final File NEW_VERSION_SOFTWARE_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/install");
    // 为大众群众上报功能，用户使用相机拍摄的照片存放目录
    public static final File APP_USER_PHOTOS_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/userphotos");

    //  下载外部文件的暂存目录
    public static final File APP_DOWN_outfile_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/download/outfile");

    //  上传文件的暂存目录
    public static final File APP_Upload_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/upload");

    /**
     * Gets a .nomedia marker in the static block, like the user photo and download photo folders.
     */
    public static final File MESSAGE_CACHE_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/cache");


    //    预警语音文件保存目录
    public static final File APP_SOUNDS_DIR = new File(
            Environment.getExternalStorageDirectory() + "/TulianPatrol/sounds");

    public static final File APP_DOWN_Word_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/download/word");

    public static final File APP_DOWN_Sound_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/download/sound");

    public static final File APP_LOG_DIR = new File(
            Environment.getExternalStorageDirectory()
                    + "/TulianPatrol/log");

    static {
        // Each check-then-mkdirs ignores the boolean result, so a folder that cannot be created
        // fails silently here and surfaces later as a failed write.
        if (!Constants.APP_DATAS_DIR.exists()) {
            Constants.APP_DATAS_DIR.mkdirs();
        }

        //DCIM拍摄的照片存放在默认路径
        if (!new File(Constants.SYS_TULIAN_PIC).exists()) {
            new File(Constants.SYS_TULIAN_PIC).mkdirs();
        }

        // When a regular file holds this path, exists() is true and mkdirs above returns false;
        // deleting the file first lets the second mkdirs succeed.
        if (new File(SYS_TULIAN_PIC).exists() && !new File(SYS_TULIAN_PIC).isDirectory()) {
            new File(SYS_TULIAN_PIC).delete();
            new File(SYS_TULIAN_PIC).mkdirs();
        }

        if (!Constants.APP_PHOTOS_Jcamera_DIR.exists()) {
            Constants.APP_PHOTOS_Jcamera_DIR.mkdirs();
        }

        if (!Constants.APP_DOWNLOAD_TMP_DIR.exists()) {
            Constants.APP_DOWNLOAD_TMP_DIR.mkdirs();
        }

        if (!Constants.APP_BASIC_DATA_DIR.exists()) {
            Constants.APP_BASIC_DATA_DIR.mkdirs();
        }
        // Order against the previous check does not matter, because mkdirs also creates any
        // missing parent such as basic_data.
        if (!Constants.APP_BASIC_DATA_DB_DIR.exists()) {
            Constants.APP_BASIC_DATA_DB_DIR.mkdirs();
        }

        if (!Constants.APP_DATA_BACK_UP_DIR.exists()) {
            Constants.APP_DATA_BACK_UP_DIR.mkdirs();
        }

        if (!Constants.NEW_VERSION_SOFTWARE_DIR.exists()) {
            Constants.NEW_VERSION_SOFTWARE_DIR.mkdirs();
        }

        if (!Constants.APP_USER_PHOTOS_DIR.exists()) {
            Constants.APP_USER_PHOTOS_DIR.mkdirs();
        }

        if (!Constants.APP_Upload_DIR.exists()) {
            Constants.APP_Upload_DIR.mkdirs();
        }

        if (!Constants.DOWNLOAD_PHOTO_DIR.exists()) {
            Constants.DOWNLOAD_PHOTO_DIR.mkdirs();
        }

        if (!Constants.DOWNLOAD_PHOTO_Head_DIR.exists()) {
            Constants.DOWNLOAD_PHOTO_Head_DIR.mkdirs();
        }

        //防止多媒体库扫描图片

        if (!new File(APP_USER_PHOTOS_DIR.getAbsolutePath(), ".nomedia").exists()) {

            // Must run after APP_USER_PHOTOS_DIR is created above; if the folder is still missing,
            // createNewFile throws an IOException that is only printed.
            try {
                new File(APP_USER_PHOTOS_DIR.getAbsolutePath(), ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (!Constants.MESSAGE_CACHE_DIR.exists()) {
            Constants.MESSAGE_CACHE_DIR.mkdirs();
        }
        if (!new File(Constants.MESSAGE_CACHE_DIR.getAbsolutePath(), ".nomedia").exists()) {
            try {
                new File(Constants.MESSAGE_CACHE_DIR.getAbsolutePath(), ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Re-checks the folder right before its .nomedia file is written; it was already created
        // earlier in this block, so normally nothing happens here.
        if (!Constants.DOWNLOAD_PHOTO_DIR.exists()) {
            Constants.DOWNLOAD_PHOTO_DIR.mkdirs();
        }
        if (!new File(Constants.DOWNLOAD_PHOTO_DIR.getAbsolutePath(), ".nomedia").exists()) {
            try {
                new File(Constants.DOWNLOAD_PHOTO_DIR.getAbsolutePath(), ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (!Constants.APP_DOWN_outfile_DIR.exists()) {
            Constants.APP_DOWN_outfile_DIR.mkdirs();
        }

        if (!APP_SOUNDS_DIR.exists()) {
            APP_SOUNDS_DIR.mkdirs();
        }

        if (!APP_DOWN_Word_DIR.exists()) {
            APP_DOWN_Word_DIR.mkdirs();
        }

        if (!APP_DOWN_Sound_DIR.exists()) {
            APP_DOWN_Sound_DIR.mkdirs();
        }

        if (!APP_LOG_DIR.exists()) {
            APP_LOG_DIR.mkdirs();
        }

        // Also creates the TulianPatrol/yuv parent named by APP_YUV_ROOT_DIR.
        if (!new File(APP_YUV_VIDEO_DIR).exists()) {
            new File(APP_YUV_VIDEO_DIR).mkdirs();
        }
    }

    // 照片压缩质量
    public static int PHOTO_COMPRESS_QULIATY = 75;

    /**
     * Produces a 14-digit stamp with no separators; the patterns below add separators, Chinese
     * unit characters, milliseconds or only the date or time.
     */
    public static SimpleDateFormat mDateFormat = new SimpleDateFormat(
            "yyyyMMddHHmmss");
    public static SimpleDateFormat dDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static SimpleDateFormat zDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat gpsDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");

    public static SimpleDateFormat lookDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    public static SimpleDateFormat CHDateFormat = new SimpleDateFormat(
            "yyyy年MM月dd日 HH:mm");

    public static SimpleDateFormat CHDayFormat = new SimpleDateFormat(
            "yyyy年MM月dd日");

    public static SimpleDateFormat fileDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static SimpleDateFormat minuteDateFormat = new SimpleDateFormat(
            "HH:mm");

    /**
     * A pattern with no leading zero omits the integer zero, so 0.456 formats as ".46", while 2.0
     * formats as "2" because optional decimals are dropped.
     */
    public static DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Rounds to a whole number using the default half-even mode, so 2.5 becomes "2" and 3.5
     * becomes "4".
     */
    public static DecimalFormat df1 = new DecimalFormat("#");
    public static DecimalFormat df2 = new DecimalFormat("#.#");
    /**
     * Always prints exactly four decimals with at least one integer digit, so 0.5 becomes
     * "0.5000"; df3 does the same with three decimals.
     */
    public static DecimalFormat df4 = new DecimalFormat("#0.0000");
    public static DecimalFormat df3 = new DecimalFormat("#0.000");
    /**
     * Keeps the leading zero but drops trailing decimals, so 0.456 becomes "0.456" and 1.5 becomes
     * "1.5", unlike df's ".46" for the first value.
     */
    public static DecimalFormat df5 = new DecimalFormat("#0.###");

    // 记录当前的几个信息
    @Deprecated
    public static String NowAdCode = "";  //当前区域代码
    @Deprecated
    public static String NowCity = ""; //当前城市名称
    @Deprecated
    public static String NowLocation = ""; //当前定位地点
    public static double NowWgLat = 0.0;//当前纬度（国外坐标系，可直接通过gps取到）
    public static double NowWgLon = 0.0;//当前经度          ↑
    public static String NowLat = "";//当前纬度（百度坐标系，是通过 NowWgLat 和 NowWgLon 转换而来）
    public static String NowLong = "";//当前经度         ↑
    public static double GljNowLat = 0.0;//高速工具使用的纬度
    public static double GljNowLong = 0.0;//高速工具使用的经度

    // 从 mount 输出中查找外置 sdcard1 的挂载路径，找不到时返回默认外部存储路径
    public static String getPath2() {
        // Default result, returned unchanged unless a matching mount line names a different mount
        // point.
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Drops one trailing slash so the default path compares equal to the mount point field,
        // which the comparison below expects to have none.
        String trimmedSdcard = sdcard.endsWith("/") ? sdcard.substring(0, sdcard.length() - 1) : sdcard;
        BufferedReader bufferedReader = null;
        InputStreamReader isReader = null;
        Process process = null;
        try {
            // Each output line is read as space-separated fields with the mount point second, e.g.
            // "/dev/x /storage/sdcard1 vfat rw" gives "/storage/sdcard1".
            process = Runtime.getRuntime().exec("mount");
            InputStream ins = process.getInputStream();
            isReader = new InputStreamReader(ins);
            bufferedReader = new BufferedReader(isReader);
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {

                // Runs before the sdcard1 test, so a line containing both "secure" or "asec" and
                // "sdcard1" is never chosen.
                if (line.contains("secure") || line.contains("asec")) {
                    continue;
                }

                // The loop keeps scanning after a match, so the last qualifying line decides the
                // result.
                if (line.contains("storage") && line.contains("sdcard1")) {
                    String[] parts = line.split(" ");
                    if (parts != null && parts.length > 1) {
                        // Both sides are trimmed, and the path is replaced only when it differs
                        // from the default, so a mount point equal to primary storage leaves
                        // sdcard as it was.
                        if (!trimmedSdcard.trim().equals(parts[1].trim())) {
                            sdcard = parts[1];
                        }
                    }


                }
            }

        } catch (Exception e) {
            // Any failure while spawning or reading falls through with whatever sdcard held at
            // that moment: the default or the last match read so far.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the process input stream beneath it; the output and
            // error pipes are closed explicitly.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (process != null) {
                    process.getOutputStream().close();
                    process.getErrorStream().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Outside the inner try, so the process is destroyed even when one of the closes above
            // throws and skips the rest.
            if (process != null) {
                process.destroy();
            }
        }
        return sdcard;
    }


    //上一个连通的陆基车台id
    public static long iprId;


    /**
     * Private and reached only through the accessors below, while iprId is public and also has its
     * own accessors.
     */
    private static long ipSerialNum;
    private static int iprTotalTime;


    /**
     * The parameter shadows the static field, so the assignment has to name the class.
     */
    public static void setIprId(long iprId) {
        Constants.iprId = iprId;
    }

    public static long getIprId() {
        return iprId;
    }


    public static long getIpSerialNum() {
        return ipSerialNum;
    }

    public static void setIpSerialNum(long IprSerialNum) {
        ipSerialNum = IprSerialNum;
    }

    public static int getIprTotalTime() {
        return iprTotalTime;
    }

    public static void setIprTotalTime(int IprTotalTime) {
        iprTotalTime = IprTotalTime;
    }

    /**
     * Returns null both when the query yields no cursor and when the cursor has no rows; the first
     * row's DATA column is the result.
     */
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        String s = null;
        try {
            if (cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's result lacks the DATA column;
                // the finally block still closes the cursor.
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                s = cursor.getString(index);
            }
        } finally {
            cursor.close();
        }
        return s;
    }

    //地图中心点
    public static double centerlatitude = 30.659462;                                                     //纬度
    public static double centerlngtitude = 104.065735;


    //平推离线 实体
    public static IotPoint iotPoint = null;
    /**
     * As the last static field, it is initialized after the static block, so the first use of
     * Constants runs the mount command once the folders are in place.
     */
    public static String sdpath = Constants.getPath2();



}
