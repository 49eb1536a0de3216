/*
 * Previews a document through an online preview service inside a com.tencent.smtt WebView.
 * initContent runs initView, which reads the "url" argument, wires the title bar and configures
 * the WebView. It then installs handlers for progress, JavaScript alerts, in-view navigation and
 * downloads, and loads the address built by getViewUrl. Pressing back first walks the WebView
 * history before leaving the fragment, while the close icon skips that history.
 */
package com.elbetra.feature.h5link.kkFilePreview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.net.URLEncoder;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.nio.charset.Charset;

/**
 * KKfileview预览
 */
public class KKFileViewPreviewFragment extends BaseQMUIFragment {

    /**
     * The generated view binding fills these three fields from fragment_base_webview, so each ID
     * must exist in that layout with a matching view type.
     */
    @BindView(R.id.base_web_view_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.base_web_view_tbsContent)
    WebView tbsContent;
    @BindView(R.id.base_web_view_web_progressBar)
    ProgressBar webProgressBar;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_webview, null);
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {
        // The fragment must be opened with arguments that hold a "url" string; it becomes the file
        // path passed to getViewUrl.
        String viewUrl = getArguments().getString("url");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        // Calls the superclass back handler directly, so the close icon leaves the page even when
        // the WebView has history.
        mTitleBar.setRightImg(R.drawable.icon_close_web, (v) -> {
            super.onBackPressed();
        });
        mTitleBar.setTitle("在线预览");

        if (tbsContent != null) {

            WebSettings settings = tbsContent.getSettings();
            //全模式允许加载混合的http、https资源，
            settings.setMixedContentMode(0);
            // Only logs the network state; the settings below are the same in both branches.
            if (NetworkUtils.isHaveInternet()) {
                Log.d("webview","有网络，使用默认配置加载");
            } else {
                Log.d("webview","没有网络，优先使用缓存数据");
            }
            settings.setJavaScriptEnabled(true);
            // 设置支持缩放
            settings.setSupportZoom(true);
            //设置此属性，可任意比例缩放。大视图模式
            settings.setUseWideViewPort(true);
            //设置WebView是否支持缩放。
            settings.setBuiltInZoomControls(true);
            //webview视图缩放百分比例
            tbsContent.setInitialScale(60);
            //不使用缓存，始终从网络加载
            settings.setCacheMode(2);
            //设置dom支持必须配置
            settings.setDomStorageEnabled(true);

            tbsContent.setWebChromeClient(new WebChromeClient() {
                //设置浏览器内容加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress can arrive after the fragment has left its activity, so the bar is
                    // no longer touched then.
                    if (!isAttachedToActivity()) {
                        return;
                    }
                    if (webProgressBar != null) {
                        // A value of 100 means the page has loaded, so the bar is hidden; any
                        // lower value shows the bar at that percentage.
                        if (newProgress == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    if (getContext() != null) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(message).setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                result.cancel();
                            }
                        }).show();
                    }
                    // Returning true tells the WebView the alert is handled here, so the page
                    // waits until confirm or cancel is called on result.
                    return true;

                }


            });


            tbsContent.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Loading every link in the same WebView keeps navigation inside this fragment
                    // instead of passing it to another app.
                    webView.loadUrl(url);
                    return true;
                }
            });


            tbsContent.loadUrl(getViewUrl(viewUrl));
            //响应下载事件，用浏览器打开当前页面
            tbsContent.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    // The download URL passed in is ignored; the page currently shown is opened in
                    // an external browser instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = tbsContent.getUrl();
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    KKFileViewPreviewFragment.this.startActivity(intent);
                }
            });
        }
    }


    /**
     * Steps back through the web history while any exists, and only then lets the fragment handle
     * back.
     */
    @Override
    protected void onBackPressed() {
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Turns backslashes into forward slashes, Base64-encodes the path and percent-encodes the
     * result as the service's url parameter. For example, a\b.pdf becomes a/b.pdf and then
     * YS9iLnBkZg==, which is encoded into the query. A null url fails at replace, before the try
     * block.
     */
    public String getViewUrl(String url) {
        String viewUrl = "";
        //文件地址经Base64编码后再URL编码，作为预览服务的url参数
        String str = url.replace("\\", "/");

        try {
            viewUrl = "http://files.example:8012/onlinePreview?url=" + URLEncoder.createDefault().encode(Base64.encode(str), Charset.forName("UTF-8"));
            Log.d("webview","编码后字符串:"+viewUrl);
        } catch (Exception e) {
            // If encoding fails, a toast shows the message and the empty initial value is
            // returned.
            MyToastUtil.showShort(getContext(),"解码失败，无法打开"+e.getMessage());
        }
        return viewUrl;
    }
}
