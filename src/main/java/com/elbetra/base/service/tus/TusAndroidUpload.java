package com.elbetra.base.service.tus;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import io.tus.java.client.TusUpload;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * 以内容Uri(相册中的视频)作为tus上传的文件:大小与文件名取自内容提供者,
 * 指纹由Uri和大小组成,供断点续传查找已创建的上传地址
 */
public class TusAndroidUpload extends TusUpload {

    public TusAndroidUpload(Uri uri, Context context) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            throw new FileNotFoundException(String.valueOf(uri));
        }
        long size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
        String name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        cursor.close();

        setSize(size);
        setInputStream(resolver.openInputStream(uri));
        setFingerprint(uri + "-" + size);

        Map<String, String> metadata = new HashMap<>();
        metadata.put("filename", name);
        setMetadata(metadata);
    }
}
