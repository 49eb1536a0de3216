package com.elbetra.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.xuexiang.xutil.data.ACache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into a file over OkHttp. Files go to the public Download folder unless a
 * folder is given, named after the url unless a name is given. The listener is called on the
 * OkHttp worker thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Kept for callers that chain it; the downloads need no context.
     */
    public DownloadUtil setContext(Context context) {
        return this;
    }

    public void download(String url, OnDownloadListener listener) {
        download(url, "", defaultDir(), listener);
    }

    public void downloadWithSaveFileName(String url, String fileName, OnDownloadListener listener) {
        download(url, fileName, defaultDir(), listener);
    }

    /**
     * An empty fileName takes the name from the url.
     */
    public void download(String url, String fileName, String saveDir, OnDownloadListener listener) {
        start(new Request.Builder().url(url).build(), targetFile(url, fileName, saveDir), listener);
    }

    /**
     * Posts json (with the signed-in user's token) and saves the reply body, e.g. an exported
     * report, as fileName.
     */
    public void downloadForPost(String url, String fileName, String json, OnDownloadListener listener) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        String token = ACache.get("UserInfo").getString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        start(builder.build(), targetFile(url, fileName, defaultDir()), listener);
    }

    private static String defaultDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    private static File targetFile(String url, String fileName, String saveDir) {
        String name = TextUtils.isEmpty(fileName) ? FileUtils.getFileNameFromUrl(url) : fileName;
        return new File(saveDir, name);
    }

    private void start(Request request, File target, OnDownloadListener listener) {
        listener.onStart();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(target)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            listener.onDownloading(progress, sum, total);
                        }
                    }
                    listener.onDownloadSuccess(target.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onStart();

        /**
         * @param filePath the saved file
         */
        void onDownloadSuccess(String filePath);

        /**
         * @param progress percent done, 0 while the length is unknown
         */
        void onDownloading(int progress, long currentByteCount, long totalByteCount);

        void onDownloadFailed(Exception e);
    }
}
