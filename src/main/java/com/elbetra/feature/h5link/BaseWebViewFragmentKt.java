package com.elbetra.feature.h5link;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

/**
 * Base page for H5 modules: title bar, X5 web view and load progress. Subclasses call
 * super.initView(), then set the title and load their url into tbsContent.
 */
public class BaseWebViewFragmentKt extends BaseQMUIFragment {

    @BindView(R.id.base_web_view_title_bar)
    protected CommonTitleBarView mTitleBar;
    @BindView(R.id.base_web_view_tbsContent)
    protected WebView tbsContent;
    @BindView(R.id.base_web_view_web_progressBar)
    protected ProgressBar webProgressBar;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_webview, null);
    }

    @Override
    protected void initContent() {
        initView();
    }

    public WebView getTbsContent() {
        return tbsContent;
    }

    public void initView() {
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setRightImg(R.drawable.icon_close_web, v -> super.onBackPressed());

        WebSettings settings = tbsContent.getSettings();
        //全模式允许加载混合的http、https资源
        settings.setMixedContentMode(0);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        tbsContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (!isAttachedToActivity()) {
                    return;
                }
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    webProgressBar.setVisibility(View.VISIBLE);
                    webProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                if (getContext() != null) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(message)
                            .setPositiveButton("知道了", (DialogInterface dialog, int which) -> result.confirm())
                            .setOnCancelListener(dialog -> result.cancel())
                            .show();
                }
                return true;
            }
        });

        tbsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        //响应下载事件，用浏览器打开当前页面
        tbsContent.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(tbsContent.getUrl()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onBackPressed() {
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
