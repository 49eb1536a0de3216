package com.elbetra.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File helpers: tells file kinds apart by the extension of a url or path, takes names from urls,
 * resolves content uris to paths and opens a file in another app.
 */
public class FileUtils {

    private static final List<String> IMG = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv", "rmvb", "m4v");
    private static final List<String> ZIP = Arrays.asList("zip", "rar", "7z");

    /**
     * Lower-case extension of a url or path without query or fragment, "" when there is none.
     * "http://h/a/b.JPG?x=1" gives "jpg".
     */
    public static String getFileType(String url) {
        String name = getFileNameFromUrl(url);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The last path segment of a url or path, without query or fragment; "" for null.
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isImgUrl(String url) {
        return IMG.contains(getFileType(url));
    }

    public static boolean isVideoUrl(String url) {
        return VIDEO.contains(getFileType(url));
    }

    public static boolean isTxtUrl(String url) {
        return "txt".equals(getFileType(url));
    }

    public static boolean isDocUrl(String url) {
        String type = getFileType(url);
        return "doc".equals(type) || "docx".equals(type);
    }

    public static boolean isExcelUrl(String url) {
        String type = getFileType(url);
        return "xls".equals(type) || "xlsx".equals(type);
    }

    public static boolean isPdfUrl(String url) {
        return "pdf".equals(getFileType(url));
    }

    public static boolean isPptUrl(String url) {
        String type = getFileType(url);
        return "ppt".equals(type) || "pptx".equals(type);
    }

    public static boolean isZipUrl(String url) {
        return ZIP.contains(getFileType(url));
    }

    /**
     * Images served by the road picture service ("gaolu" in the address) carry no image extension.
     */
    public static boolean isGaoLuUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).contains("gaolu");
    }

    /**
     * True for http and https addresses, false for local paths.
     */
    public static boolean isNetUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Asks the file server for a scaled image: adds width and height as query parameters.
     */
    public static String appendWidthHeightImgUrl(String url, int width, int height) {
        return url + (url.contains("?") ? "&" : "?") + "width=" + width + "&height=" + height;
    }

    /**
     * A byte count for people: "512B", "1.5KB", "2.25MB", "1.01GB".
     */
    public static String getFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * Opens the file in an app that can view its kind, through the app's file provider.
     */
    public static void openFile(File file, Context context) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        context.startActivity(intent);
    }

    /**
     * The file system path behind a file, media or documents uri; null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                }
                return getDataColumn(context, uri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
