// Stands in for XHttp2's DownloadRequest (com.xuexiang.xhttp2.request): a GET whose body is saved to a file.
package com.xuexiang.xhttp2.request;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the reply body as savePath/saveName (default: the app's download folder and the URL's
 * last path segment), reporting progress to update() and the saved path to onComplete(). A
 * failed or cancelled download leaves no partial file.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {

    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    @Override
    protected void fillRequest(Request.Builder builder, HttpUrl url) {
        builder.url(withQueryParams(url)).get();
    }

    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        callBack.onStart();
        Observable<Object> download = Observable.create(emitter -> {
            File file = null;
            try {
                Call call = newCall();
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw ApiException.httpError(response.code(), response.message(), "");
                    }
                    file = targetFile(call.request().url());
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 100 / total) : -1;
                            if (percent != lastPercent || total <= 0) {
                                lastPercent = percent;
                                emitter.onNext(new long[]{read, total});
                            }
                        }
                    }
                    emitter.onNext(new long[]{read, total > 0 ? total : read, 1});
                    emitter.onNext(file.getAbsolutePath());
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                if (file != null) {
                    file.delete();
                }
                emitter.tryOnError(ApiException.handleException(e));
            }
        });
        return schedule(download).subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onNext(Object event) {
                if (event instanceof String) {
                    callBack.onComplete((String) event);
                } else {
                    long[] progress = (long[]) event;
                    callBack.update(progress[0], progress[1], progress.length > 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(ApiException.handleException(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private File targetFile(HttpUrl url) {
        File dir;
        if (mSavePath != null && !mSavePath.isEmpty()) {
            dir = new File(mSavePath);
        } else {
            Context context = XHttpSDK.getContext();
            File downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            dir = downloads != null ? downloads : new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        String name = mSaveName;
        if (name == null || name.isEmpty()) {
            String last = url.pathSegments().get(url.pathSize() - 1);
            name = last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
        }
        return new File(dir, name);
    }
}
