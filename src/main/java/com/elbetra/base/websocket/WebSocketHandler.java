package com.elbetra.base.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One websocket connection to url over OkHttp, with its state and a callback for its events.
 * Callbacks run on OkHttp's thread.
 */
public class WebSocketHandler {
    private static WebSocketHandler instance;

    private final String url;
    private final OkHttpClient client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    private WebSocket webSocket;
    private ConnectStatus status;
    private WebSocketCallBack callBack;

    public WebSocketHandler(String url) {
        this.url = url;
    }

    /**
     * The shared connection, made for url on the first call.
     */
    public static synchronized WebSocketHandler getInstance(String url) {
        if (instance == null) {
            instance = new WebSocketHandler(url);
        }
        return instance;
    }

    /**
     * Null until connect is first called.
     */
    public ConnectStatus getStatus() {
        return status;
    }

    public void setSocketIOCallBack(WebSocketCallBack callBack) {
        this.callBack = callBack;
    }

    public void connect() {
        status = ConnectStatus.Connecting;
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                status = ConnectStatus.Open;
                if (callBack != null) {
                    callBack.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (callBack != null) {
                    callBack.onMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                status = ConnectStatus.Closing;
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                status = ConnectStatus.Closed;
                if (callBack != null) {
                    callBack.onClose();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                status = ConnectStatus.Closed;
                if (callBack != null) {
                    callBack.onConnectError(t);
                }
            }
        });
    }

    /**
     * False when the text could not be queued (not connected).
     */
    public boolean send(String text) {
        return webSocket != null && webSocket.send(text);
    }

    public void close() {
        if (webSocket != null) {
            status = ConnectStatus.Closing;
            webSocket.close(1000, "close");
        }
    }

    public interface WebSocketCallBack {
        void onOpen();

        void onMessage(String text);

        void onClose();

        void onConnectError(Throwable throwable);
    }
}
