/*
 * Shows a server web page in a WebView, with a text view that serves as loading indicator, error
 * message and retry button. initContent builds the URL and configures the WebView and its client,
 * then loads the page one second later when online. By default the URL points to a checkroad page
 * carrying the cached login token; a caller can pass its own path instead. The client records
 * failures in isError and, after a clean load, runs an optional script passed as loadJS. Back
 * presses walk the page history before leaving the fragment.
 */
package com.elbetra.feature.task.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.baseinterface.MyJavaSctiptInterface;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

public class TaskWebFragment extends BaseQMUIFragment {
    @BindView(R.id.bdwebview)
    WebView bdwebview;
    @BindView(R.id.fall_text)
    TextView fallText;
    @BindView(R.id.fra_brige_title_bar)
    CommonTitleBarView titleBarView;

    private String loadurl = "";
    private String jsFunction = "";

    private boolean titlevisible = true;

    private boolean bottomvisible = true;


    @Override
    protected View onCreateViewPlus() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_brige_web, null);
        return view;
    }

    /**
     * Read in onPageFinished to decide whether the page ends with the retry message or with the
     * indicator hidden.
     */
    private boolean isError = false;

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            // Only the presence of the showtitle key matters; its value is not read.
            if (getArguments().containsKey("showtitle")) {
                titleBarView.setTitle("统计信息");
            } else {
                titleBarView.setTitle("");
            }
        } else {
            titleBarView.setTitle("");
        }
        WebSettings webSettings = bdwebview.getSettings();
        // 设置与JS交互的权限
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);


        String token = ACache.get("UserInfo").getString("token");
        // Spaces in the token are percent-encoded so it stays one query value; for example, "ab
        // cd" becomes token=ab%20cd.
        token = token.replace(" ", "%20");
        token = "token=" + token;
        loadurl = ServerInfo.DEFAULT_SERVER_LINK_URL + "/checkroad?" + token + "&type=0";

        if (getArguments() != null) {
            if (getArguments().containsKey("url")) {
                // A url argument replaces the whole default and is appended to the server base as
                // given, so that page gets no token in its query string.
                loadurl = ServerInfo.DEFAULT_SERVER_LINK_URL + getArguments().getString("url");
            }
            if (getArguments().containsKey("loadJS")) {
                // The script is passed to loadUrl once a page finishes without an error.
                jsFunction = getArguments().getString("loadJS");
            }
        }
        // The token part of the URL is masked before logging.
        Log.e("TaskWebFragment", loadurl.replace(token, "token=***"));
        com.tencent.smtt.sdk.WebSettings wsettings = bdwebview.getSettings();

        //设置适应屏幕
        wsettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //加载图片
        wsettings.setLoadsImagesAutomatically(true);
        //开启javascript
        wsettings.setJavaScriptEnabled(true);
        //设置加大的初始化窗口
        wsettings.setUseWideViewPort(true);
        //页面支持缩放
        wsettings.setSupportZoom(true);
        //支持多窗口
        wsettings.setSupportMultipleWindows(true);
        //缓存
        wsettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        //支持缩放
        wsettings.setSupportZoom(true);
        //设置JavaScript能否打开Window
        wsettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //应用缓存API
        wsettings.setAppCacheEnabled(true);
        //开启DOM存储
        wsettings.setDomStorageEnabled(true);
        bdwebview.buildDrawingCache(false);
        bdwebview.setDrawingCacheEnabled(false);
        // Exposes MyJavaSctiptInterface to page scripts under the name jsInterface.
        bdwebview.addJavascriptInterface(new MyJavaSctiptInterface(getContext(), this), "jsInterface");
        bdwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Log.d(getTag(), "onPageStarted");
                // Each page start shows the indicator in a disabled loading state, so it cannot be
                // tapped during the load.
                if (fallText != null) {
                    fallText.setVisibility(View.VISIBLE);
                    fallText.setText("加载中...");
                    fallText.setEnabled(false);
                }
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.d(getTag(), "onPageFinished");
                // isError is set only in onReceivedError and reset in initContent and before a retry.
                if (isError) {
                    if (fallText != null) {
                        fallText.setVisibility(View.VISIBLE);
                        fallText.setText("出错了，点击重试.");
                        fallText.setEnabled(true);
                    }
                } else {

                    if (fallText != null) {
                        fallText.setVisibility(View.GONE);
                    }
                    // The optional script runs only after an error-free load.
                    if (!jsFunction.isEmpty()) {
                        bdwebview.loadUrl(jsFunction);
                    }
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                isError = true;
            }
        });
        isError = false;
        if (fallText != null) {
            fallText.setEnabled(true);
        }

        if (NetworkUtils.isHaveInternet()) {
            bdwebview.setVisibility(View.VISIBLE);
            fallText.setVisibility(View.GONE);
            //延时1秒加载页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been unbound during the one-second delay, hence the null
                    // check.
                    if (bdwebview != null) {
                        bdwebview.loadUrl(loadurl);
                    }
                }
            }, 1000);


            bdwebview.addJavascriptInterface(new MyJavaSctiptInterface(getContext(), this), "jsInterface");

        } else {
            // Offline, the WebView is hidden and the indicator becomes an enabled refresh button
            // handled by onViewClicked.
            fallText.setEnabled(true);
            bdwebview.setVisibility(View.GONE);
            fallText.setVisibility(View.VISIBLE);
            fallText.setText("网络不可用，点击刷新");
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TaskWebFragment", "onResume");
        if (bdwebview != null) {
            bdwebview.onResume();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TaskWebFragment", "onPause");
        bdwebview.stopLoading();
    }


    @Override
    public void onBackPressed() {
        Log.e("popToBack", "popToBack");
        // Back first steps through the WebView's own history; only at its first page does the
        // fragment handle back itself.
        if (bdwebview.canGoBack()) {
            bdwebview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick(R.id.fall_text)
    public void onViewClicked() {
        // Retry clears isError before reloading, so the next onPageFinished can hide the
        // indicator; offline, it only shows the refresh message again.
        if (NetworkUtils.isHaveInternet()) {
            bdwebview.setVisibility(View.VISIBLE);
            fallText.setVisibility(View.GONE);
            isError = false;
            bdwebview.loadUrl(loadurl);
        } else {
            bdwebview.setVisibility(View.GONE);
            fallText.setVisibility(View.VISIBLE);
            fallText.setText("网络不可用，点击刷新");
        }
    }
}
