/*
 * Lets a user drive a WebSocket connection by hand from four buttons: connect, send a fixed text,
 * close, and open many separate connections at once. The connect button lazily gets one shared
 * handler from WebSocketHandler.getInstance and keeps it in instance. The send and close buttons
 * check that field and its ConnectStatus before acting, and onDestroy closes it unless it is
 * already Closed. The callbacks only log and show toasts. initView dereferences the bound button
 * fields, so they must be set by the time it runs.
 */
package com.elbetra.main.activity.test;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;

import com.elbetra.base.websocket.ConnectStatus;
import com.elbetra.base.websocket.WebSocketHandler;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class WsTestActivity extends BaseQMUIActivity {

    @BindView(R.id.btn_connect_ws)
    Button btn_connect_ws;
    @BindView(R.id.btn_send_ws)
    Button btn_send_ws;

    @BindView(R.id.btn_close_ws)
    Button btn_close_ws;

    @BindView(R.id.btn_multi_test_ws)
    Button btn_multi_test_ws;

    /**
     * The single handler used by the connect, send and close buttons. It stays null until the
     * first connect click. Later clicks reuse it, only replacing its callback and calling connect
     * again.
     */
    private WebSocketHandler instance;


    /**
     * Endpoint used both by the shared handler and by every handler that the multi-connection test
     * creates.
     */
    private String url = "ws://172.18.0.178:9002/sys-manage/sm/ws";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ws_test_activity);
        initView();
    }

    @Override
    protected void onDestroy() {
        // A handler that was never created needs no cleanup, and one already Closed is not closed
        // a second time.
        if (instance != null && instance.getStatus() != ConnectStatus.Closed) {
            instance.close();
        }
        super.onDestroy();
    }

    private void initView() {
        btn_connect_ws.setOnClickListener(it -> {
            //建立连接
            if (instance == null) {
                // getInstance is reached only on the first click in this activity; after that the
                // stored object is kept.
                instance = WebSocketHandler.getInstance(url);
            }
            // Each click registers a fresh callback on the same handler before connect is called.
            instance.setSocketIOCallBack(new WebSocketHandler.WebSocketCallBack() {
                @Override
                public void onOpen() {
                    Log.d("tjl", "打开ws");
                    MyToastUtil.showShort(getContext(), "连接成功");
                }

                @Override
                public void onClose() {
                    Log.d("tjl", "关闭ws");
                }

                @Override
                public void onMessage(String message) {
                    Log.d("tjl", "收到消息:" + message);
                }


                @Override
                public void onConnectError(Throwable throwable) {
                    Log.d("tjl", "连接ws出错:" + throwable.getMessage());
                }


            });
            instance.connect();

        });

        btn_send_ws.setOnClickListener(it -> {
            // A null handler means connect was never pressed. Any status other than Open only
            // shows a toast and logs the current status.
            if (null == instance) {
                MyToastUtil.showShort(getContext(), "ws未初始化");
                return;
            }
            if (instance.getStatus() == ConnectStatus.Open) {
                instance.send("来自Android的消息");
            } else {
                MyToastUtil.showShort(getContext(), "ws未连接，发送失败");
                Log.d("tjl", "状态为:" + instance.getStatus());
            }
        });

        btn_close_ws.setOnClickListener(it -> {
            //关闭连接
            if (null == instance) {
                MyToastUtil.showShort(getContext(), "ws未初始化");
                return;
            }
            // Only the Closed status blocks the call, so a handler in any other state still gets
            // close().
            if (instance.getStatus() == ConnectStatus.Closed) {
                MyToastUtil.showShort(getContext(), "ws已经Closed");
                return;
            }
            instance.close();
            MyToastUtil.showShort(getContext(), "关闭调用成功");
        });

        btn_multi_test_ws.setOnClickListener(it -> {
            // Builds 10000 independent handlers with the constructor rather than getInstance. None
            // is stored in instance, so the send and close buttons and onDestroy never reach them.
            for (int index = 0; index < 10000; index++) {
                WebSocketHandler webSocketHandler = new WebSocketHandler(url);
                webSocketHandler.connect();
                // Anonymous classes need an effectively final copy of the loop variable. For
                // example, the handler made at index 7 logs and sends index=7.
                int finalIndex = index;
                webSocketHandler.setSocketIOCallBack(new WebSocketHandler.WebSocketCallBack() {
                    @Override
                    public void onOpen() {
                        Log.d("tjl", "连接成功index=" + finalIndex);
                        webSocketHandler.send("来自Android的消息:index=" + finalIndex);
                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onMessage(String message) {

                    }

                    @Override
                    public void onConnectError(Throwable throwable) {

                    }

                });
            }
        });

    }

}
