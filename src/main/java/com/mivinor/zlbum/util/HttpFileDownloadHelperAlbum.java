package com.mivinor.zlbum.util;

import android.content.Context;

import com.selsatec.android.HttpFileDownloadHelper;

/**
 * 相册中网络视频的下载。
 */
public class HttpFileDownloadHelperAlbum {

    /**
     * 异步下载文件到保存目录，见{@link HttpFileDownloadHelper.DownloadAsyncRoot}。
     */
    public static abstract class DownloadAsyncRoot extends HttpFileDownloadHelper.DownloadAsyncRoot {
        public DownloadAsyncRoot(Context context, String url, String savedDir) {
            super(context, url, savedDir);
        }
    }
}
