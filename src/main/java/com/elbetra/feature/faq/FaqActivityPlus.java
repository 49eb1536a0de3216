/*
 * Activity that shows a server-hosted FAQ page in a web view under a title bar. onCreate sets the
 * layout and then calls initView. initView wires the back button and title and enables JavaScript.
 * It also installs a chrome client that drives the progress bar and turns page alerts into native
 * dialogs, and a view client that keeps every link inside the same view. Finally it loads the
 * address from ServerInfo. The web view is destroyed in onDestroy before the base class tears
 * down.
 */
package com.elbetra.feature.faq;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

public class FaqActivityPlus extends BaseQMUIActivity {
    @BindView(R.id.faq_web_progressBar)
    ProgressBar           webProgressBar;
    @BindView(R.id.faq_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.faq_tbsContent)
    WebView tbsContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because initView reads the view fields.
        setContentView(R.layout.activity_faq_plus);
        initView();
    }

    private void initView() {
        // Back in the title bar behaves the same as the system back key.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setTitle("常见问题");

        // Without the web view field, page setup and loading are skipped; only the title bar is
        // configured.
        if (null == tbsContent) {
            return;
        }
        WebSettings webSetting = tbsContent.getSettings();
        //有网络，使用默认配置加载
        if (NetworkUtils.isHaveInternet()) {
            Log.d("tjl","有网络，使用默认配置加载");
        }
        //无网络，优先使用缓存数据
        else {
            Log.d("tjl","没有网络，优先使用缓存数据");
        }
        // JavaScript is enabled before the clients and the URL are set, so scripts run from the
        // first load.
        webSetting.setJavaScriptEnabled(true);
        tbsContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null != FaqActivityPlus.this.webProgressBar) {
                    // Progress arrives as 0 to 100. At 100 the bar hides; any other value, e.g.
                    // 45, shows the bar and fills it to 45.
                    if (newProgress == 100) {
                        FaqActivityPlus.this.webProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        FaqActivityPlus.this.webProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        FaqActivityPlus.this.webProgressBar.setProgress(newProgress);//设置进度值
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                if (FaqActivityPlus.this.getContext() != null) {
                    new AlertDialog.Builder(FaqActivityPlus.this.getContext())
                            .setMessage(s1)
                            .setPositiveButton("知道了", ((dialog, which) -> jsResult.confirm()))
                            .setOnCancelListener(dialog -> jsResult.cancel())
                            .create()
                            .show();
                }
                return true;
            }
        });
        tbsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        tbsContent.loadUrl(ServerInfo.Server_faq_url);
    }

    @Override
    protected void onDestroy() {
        // The web view releases its resources before the activity is torn down; the null check
        // covers a field that was never set.
        if (null != tbsContent) {
            tbsContent.destroy();
        }
        super.onDestroy();
    }
}
