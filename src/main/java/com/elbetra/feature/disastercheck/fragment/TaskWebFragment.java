/*
 * Shows a server page in a com.tencent.smtt WebView, with a TextView that reports loading, load
 * errors and lack of network. initContent builds the URL: it defaults to the /checkroad page with
 * the cached user token appended, and arguments can replace it with "url" or add a script to run
 * after loading with "loadJS". A WebViewClient links the page callbacks: onReceivedError sets
 * isError, and onPageFinished reads it to show either a retry prompt or the page. Tapping the
 * status text calls onViewClicked, which clears isError and reloads the same loadurl. Back presses
 * go through the WebView history before leaving the fragment.
 */
package com.elbetra.feature.disastercheck.fragment;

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

    @BindView(R.id.fra_brige_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.bdwebview)
    WebView bdwebview;
    @BindView(R.id.fall_text)
    TextView fallText;
    /**
     * Set once in initContent and reused unchanged by every retry in onViewClicked.
     */
    private String loadurl = "";
    /**
     * Passed to loadUrl exactly as given, so it has to be something loadUrl accepts, such as a
     * javascript: URL; the empty string means nothing is run.
     */
    private String jsFunction = "";//页面加载完成自动执行JS方法
    /**
     * Set by any resource error and read in onPageFinished. It is reset in initContent before
     * the first load and before each retry load.
     */
    private boolean isError = false;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_brige_web, null);
        return view;
    }

    @Override
    protected void initContent() {
        WebSettings webSettings1 = bdwebview.getSettings();
        webSettings1.setDomStorageEnabled(true);
        webSettings1.setJavaScriptEnabled(true);

        //添加token
        String tokenKey = "token=";
        // Only spaces in the token are escaped: a token of "Bearer abc" becomes "Bearer%20abc",
        // and other reserved characters go into the query unchanged.
        String JsonToken = ACache.get("UserInfo").getString("token");
        JsonToken = JsonToken.replace(" ","%20");
        tokenKey += JsonToken;
        // With that token the URL is DEFAULT_SERVER_LINK_URL +
        // "/checkroad?token=Bearer%20abc&type=0".
        String roadWayLine = ServerInfo.DEFAULT_SERVER_LINK_URL+"/checkroad?" + tokenKey+"&type=0";
        loadurl = roadWayLine;
        //路由传参
        if (getArguments() != null) {
            if (getArguments().containsKey("url")) {
                // This replaces the whole default URL, token included, so the argument must carry
                // its own path and query.
                loadurl = ServerInfo.DEFAULT_SERVER_LINK_URL + getArguments().getString("url");
            }
            if (getArguments().containsKey("loadJS")) {
                jsFunction = getArguments().getString("loadJS");
            }
        }

        if (getArguments() != null) {
            // Only the presence of the "showtitle" key matters; its value is never read.
            if (getArguments().containsKey("showtitle")) {
                mTitleBar.setTitle("统计信息");
            } else {
                mTitleBar.setTitle("");
            }
        } else {
            mTitleBar.setTitle("");
        }

        //支持js配置
        WebSettings webSettings = bdwebview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setJavaScriptEnabled(true);// 当前webView可调用js

        webSettings.setUseWideViewPort(true); // 支持内容重新布局
        webSettings.setSupportZoom(true); // 支持缩放
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口
        // 使用localStorage则必须打开
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 不缓存
        bdwebview.buildDrawingCache(false);
        bdwebview.setDrawingCacheEnabled(false);

        // Pages loaded in this WebView can call MyJavaSctiptInterface as window.jsInterface.
        bdwebview.addJavascriptInterface(new MyJavaSctiptInterface(getContext(),this), "jsInterface");
        bdwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                Log.d(getTag(), "onPageStarted");
                // fallText is disabled while loading so a tap cannot start a retry during a load.
                if (fallText != null) {
                    fallText.setVisibility(View.VISIBLE);
                    fallText.setText("加载中...");
                    fallText.setEnabled(false);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(getTag(), "onPageFinished");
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

                    // Runs after every page that finishes without an error, including later
                    // navigations inside this WebView, because the client is shared by all of
                    // them.
                    if (!jsFunction.isEmpty()) {//回调函数不为空
                        bdwebview.loadUrl(jsFunction);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only records the failure; the retry prompt appears when onPageFinished sees the
                // flag.
                isError = true;
            }

        });

        // 设置默认状态
        isError = false;
        // Enabled here so the offline message set below can be tapped to retry.
        if (fallText != null) {
            fallText.setEnabled(true);
        }
        // 网络是否可用
        if (NetworkUtils.isHaveInternet()) {
            bdwebview.setVisibility(View.VISIBLE);
            fallText.setVisibility(View.GONE);
            // 延迟加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bdwebview != null) {
                        bdwebview.loadUrl(loadurl);
                    }
                }
            }, 1000);
            // Registered again under the same name before the delayed load starts.
            bdwebview.addJavascriptInterface(new MyJavaSctiptInterface(getContext(),this), "jsInterface");
        } else {
            fallText.setEnabled(true);
            bdwebview.setVisibility(View.GONE);
            fallText.setVisibility(View.VISIBLE);
            fallText.setText("网络不可用，点击刷新");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bdwebview != null) {
            // Only resume is forwarded to the WebView; onPause stops the current load but does not
            // call bdwebview.onPause.
            bdwebview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A load stopped here is not restarted when the fragment resumes.
        bdwebview.stopLoading();
    }

    @Override
    public void onBackPressed() {
        // Moves back through pages opened inside the WebView first, and leaves the fragment only
        // when there is no history left.
        if (bdwebview.canGoBack()) {
            bdwebview.goBack(); //返回上一页面
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.fall_text)
    public void onViewClicked() {
        // Runs only when fallText is enabled, which means after an error, with no network, or
        // before any load has started.
        if (NetworkUtils.isHaveInternet()) {
            bdwebview.setVisibility(View.VISIBLE);
            fallText.setVisibility(View.GONE);
            // Cleared before reloading so an earlier failure is not reported again when this load
            // finishes.
            isError = false;
            bdwebview.loadUrl(loadurl);
        } else {
            bdwebview.setVisibility(View.GONE);
            fallText.setVisibility(View.VISIBLE);
            fallText.setText("网络不可用，点击刷新");
        }
    }
}
