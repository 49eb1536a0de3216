/*
 * Hosts the assistant page in a Tencent web view. initContent configures the bound web view and
 * loads a fixed start page. Two client callbacks drive the progress bar, turn page alerts into
 * native dialogs and keep every navigation inside the same view.
 */
package com.elbetra.main.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.patrolchat.R;

/**
 * ai助手
 */
public class AiHelperFragment extends BaseNormalFragment {

    @BindView(R.id.ai_helper_web_view_tbsContent)
    WebView tbsContent;

    @BindView(R.id.ai_helper_web_view_web_progressBar)
    ProgressBar webProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_helper;
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {
        // When the web view is not bound, no settings or clients are applied and no page is
        // loaded.
        if (tbsContent != null) {
            WebSettings settings = tbsContent.getSettings();
            settings.setMixedContentMode(0);
            // The connectivity check only picks which message is logged; the settings applied
            // afterwards are the same either way.
            if (NetworkUtils.isHaveInternet()) {
                Log.d("tjl", "有网络，使用默认配置加载");
            } else {
                Log.d("tjl", "没有网络，优先使用缓存数据");
            }
            settings.setJavaScriptEnabled(true);
            //关联一些监听事件
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    if (webProgressBar != null) {
                        // At 100 the bar is hidden; any other value, such as 40, shows the bar and
                        // sets it to that value.
                        if (newProgress == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Returning true marks the alert as handled here. The dialog's button confirms
                    // the script's alert and cancelling the dialog cancels it. No dialog is built
                    // while the fragment has no context.
                    if (getContext() != null) {
                        new AlertDialog.Builder(getContext()).setMessage(message).setPositiveButton("知道了", (dialog, which) -> result.confirm()).setOnCancelListener(dialog -> result.cancel()).create().show();
                    }
                    return true;
                }
            });
            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // Loads each requested address into this same view and returns true, so the
                    // navigation counts as handled here.
                    webView.loadUrl(s);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    if (sslErrorHandler != null) {
                        // Cancelling the handler stops loading any page whose certificate check
                        // fails, instead of proceeding.
                        sslErrorHandler.cancel();
                    }
                }
            });
            tbsContent.loadUrl("http://www.assistant.example:18072");
        }
    }
}
