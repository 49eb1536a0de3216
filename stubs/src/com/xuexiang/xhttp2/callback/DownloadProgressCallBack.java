// Stands in for XHttp2's DownloadProgressCallBack (com.xuexiang.xhttp2.callback): download progress and result.
package com.xuexiang.xhttp2.callback;

/**
 * Callbacks of a download: onStart, update as bytes arrive, onComplete with the saved file's path,
 * or onError.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    /** Downloads report through onComplete(path); onSuccess is not used. */
    @Override
    public void onSuccess(T response) {
    }

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
