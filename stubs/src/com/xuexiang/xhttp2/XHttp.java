// Stands in for XHttp2's XHttp (com.xuexiang.xhttp2): global OkHttp settings and the request factories.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.request.DownloadRequest;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient.Builder all requests are built from, the base URL and the common
 * headers sent with every request.
 */
public final class XHttp {

    private static final long DEFAULT_TIMEOUT_MILLIS = 15000;
    private static volatile XHttp sInstance;

    private final OkHttpClient.Builder mOkHttpClientBuilder;
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private String mBaseUrl = "";

    private XHttp() {
        mOkHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }

    public static XHttp getInstance() {
        if (sInstance == null) {
            synchronized (XHttp.class) {
                if (sInstance == null) {
                    sInstance = new XHttp();
                }
            }
        }
        return sInstance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** The builder is shared: interceptors added here apply to every later request. */
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return mOkHttpClientBuilder;
    }

    public XHttp setReadTimeOut(long readTimeOut) {
        mOkHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }

    public XHttp setConnectTimeout(long connectTimeout) {
        mOkHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Adds to (and for equal names replaces) the headers sent with every request. */
    public XHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (mCommonHeaders) {
            mCommonHeaders.putAll(headers);
        }
        return this;
    }

    /** A copy of the common headers, taken when a request is built. */
    public HttpHeaders getCommonHeaders() {
        synchronized (mCommonHeaders) {
            HttpHeaders copy = new HttpHeaders();
            copy.putAll(mCommonHeaders);
            return copy;
        }
    }

    /**
     * Clients built from the one builder share its connection pool and dispatcher, so building
     * one per request is cheap and always sees the current settings.
     */
    public OkHttpClient getOkHttpClient() {
        synchronized (mOkHttpClientBuilder) {
            return mOkHttpClientBuilder.build();
        }
    }

    void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl == null ? "" : baseUrl;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }
}
