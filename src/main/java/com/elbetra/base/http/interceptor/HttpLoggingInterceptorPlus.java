package com.elbetra.base.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request (method, url, body) and its response (code, time, body) under the tag "http".
 */
public class HttpLoggingInterceptorPlus implements Interceptor {
    private static final String TAG = "http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null && !isBinary(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        ResponseBody responseBody = response.body();
        String text = responseBody == null || isBinary(responseBody.contentType())
                ? "" : response.peekBody(1024 * 1024).string();
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms) " + text);
        return response;
    }

    private static boolean isBinary(MediaType type) {
        return type != null && ("multipart".equals(type.type()) || !"text".equals(type.type())
                && !type.subtype().contains("json") && !type.subtype().contains("xml")
                && !type.subtype().contains("form"));
    }
}
