// Stands in for XHttp2's ApiException (com.xuexiang.xhttp2.exception): the one error type requests report.
package com.xuexiang.xhttp2.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * A failed request: either the server's non-success reply (its code and msg) or a local failure
 * (network, timeout, HTTP status, parsing), with a message fit to show the user and a detail
 * message for the log.
 */
public class ApiException extends Exception {

    // Codes for local failures; server codes are passed through as they come.
    private static final int UNKNOWN = 5000;
    private static final int PARSE_ERROR = 5001;
    private static final int NETWORK_ERROR = 5002;
    private static final int HTTP_ERROR = 5003;
    private static final int TIMEOUT_ERROR = 5005;
    private static final int NULL_POINTER_EXCEPTION = 5007;

    private final int mCode;
    private String mDisplayMessage;
    private String mDetailMessage;

    public ApiException(String message, int code) {
        super(message);
        mCode = code;
        mDisplayMessage = message;
        mDetailMessage = "code:" + code + ", msg:" + message;
    }

    public ApiException(Throwable cause, int code) {
        super(cause != null ? cause.getMessage() : null, cause);
        mCode = code;
        mDisplayMessage = getMessage();
        mDetailMessage = String.valueOf(cause);
    }

    private ApiException(Throwable cause, int code, String displayMessage) {
        super(displayMessage, cause);
        mCode = code;
        mDisplayMessage = displayMessage;
        mDetailMessage = displayMessage + " (" + cause + ")";
    }

    /** Wraps any failure; an ApiException passes through unchanged. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof SocketTimeoutException
                || (e instanceof InterruptedIOException && "timeout".equals(e.getMessage()))) {
            return new ApiException(e, TIMEOUT_ERROR, "网络连接超时，请稍后再试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接异常，请稍后再试");
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException
                || e instanceof ClassCastException || e instanceof NumberFormatException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof NullPointerException) {
            return new ApiException(e, NULL_POINTER_EXCEPTION, "空指针错误");
        }
        return new ApiException(e, UNKNOWN, "未知错误：" + e.getMessage());
    }

    /** A non-2xx HTTP status. */
    public static ApiException httpError(int httpCode, String httpMessage, String body) {
        ApiException e = new ApiException("网络请求错误(HTTP " + httpCode + ")", HTTP_ERROR);
        e.mDetailMessage = "HTTP " + httpCode + " " + httpMessage + ": " + body;
        return e;
    }

    public int getCode() {
        return mCode;
    }

    public String getDisplayMessage() {
        return mDisplayMessage == null ? "" : mDisplayMessage;
    }

    public String getDetailMessage() {
        return mDetailMessage == null ? "" : mDetailMessage;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return message == null ? "" : message;
    }
}
