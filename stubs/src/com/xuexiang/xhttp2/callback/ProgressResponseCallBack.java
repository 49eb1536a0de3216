// Stands in for XHttp2's upload progress callback (com.xuexiang.xhttp2.callback): bytes written of a file part.
package com.xuexiang.xhttp2.callback;

/** Told, on the uploading thread, how many bytes of a file part have been written. */
public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
