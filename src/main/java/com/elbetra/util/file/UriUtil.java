/*
 * Turns a content or document Uri into a filesystem path by asking a content provider for the
 * _data column of the first matching row. handleImagePathFromUri chooses the provider and filter
 * from the Uri's authority, then calls getImagePath; any other kind of Uri gives null.
 */
package com.elbetra.util.file;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Uri路径转化为String路径
 */
public class UriUtil {
    public static String handleImagePathFromUri(Uri uri, Context con) {
        String imagePath = null;
        //如果是document类型的url，则通过document id来进行处理
        if (DocumentsContract.isDocumentUri(con, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);

            /****************媒体库************************/
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, so "video:42" gives "_id=42"; the
                // row is looked up in the external video table whatever the type prefix is.
                String selection = "_id=" + docId.split(":")[1];
                imagePath = getImagePath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, con);
            }
            /****************下载************************/
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long; a non-numeric id gives a null
                // path.
                try {
                    Uri sdcardFileUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                            , Long.valueOf(docId));
                    imagePath = getImagePath(sdcardFileUri, null, con);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        }
        // 如果是content类型的Uri
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are queried as they are; file and other schemes fall through and
            // return null.
            imagePath = getImagePath(uri, null, con);
        }
        return imagePath;
    }

    public static String getImagePath(Uri uri, String selection, Context con) {
        String path = null;
        Cursor cursor = con.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                    // _data column.
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
