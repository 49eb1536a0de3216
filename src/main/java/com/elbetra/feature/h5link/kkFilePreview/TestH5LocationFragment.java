/*
 * Loads a fixed H5 map page in an android.webkit WebView to try geolocation and file upload from
 * the page. initView sets up the view much like the document preview fragment, grants every
 * geolocation request and sends file chooser requests to showPhotoChooser. The page's upload
 * callback waits in mUploadCallbackAboveL until doCallback answers it once. For unsupported types
 * it is answered at once, otherwise from onActivityResult after the camera or gallery returns.
 * imageUri holds the place a capture was asked to write to.
 */
package com.elbetra.feature.h5link.kkFilePreview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

import java.io.File;

public class TestH5LocationFragment extends BaseQMUIFragment {

    /**
     * 测试h5定位Fragment
     *
     */

    @BindView(R.id.base_web_view_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.base_web_view_tbsContent)
    WebView tbsContent;
    @BindView(R.id.base_web_view_web_progressBar)
    ProgressBar webProgressBar;

    /**
     * Request code that links the chooser's result back to onActivityResult.
     */
    private static final int PHOTO_REQUEST = 100;

    /**
     * Content URI handed to the camera as its output; it is used as the result when the returned
     * intent carries no data.
     */
    Uri imageUri;
    /**
     * Pending upload callback from the page; it is set in onShowFileChooser and cleared after its
     * single answer.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    private SureCancelDialog sureCancelDialog;

    @Override
    protected View onCreateViewPlus() {
        // Uses fragment_base_webview2, whose WebView is bound as android.webkit.WebView rather
        // than the com.tencent.smtt type.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_webview2, null);
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {
        // The "url" argument is read here, but getViewUrl does not use it.
        String viewUrl = getArguments().getString("url");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        mTitleBar.setRightImg(R.drawable.icon_close_web, (v) -> {
            // Goes straight to the superclass handler, so the close icon leaves even when the
            // WebView has history.
            super.onBackPressed();
        });
        mTitleBar.setTitle("测试h5定位");

        if (tbsContent != null) {

            WebSettings settings = tbsContent.getSettings();
            //全模式允许加载混合的http、https资源，
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Only logs the network state; the configuration that follows is the same either way.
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
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置dom支持必须配置
            settings.setDomStorageEnabled(true);

            tbsContent.setWebChromeClient(new WebChromeClient() {
                //设置浏览器内容加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress can arrive after the fragment has left its activity, so the bar is
                    // left alone then.
                    if (!isAttachedToActivity()) {
                        return;
                    }
                    if (webProgressBar != null) {
                        // A value of 100 hides the bar; a lower value shows the bar at that
                        // percentage.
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
                    // Returning true marks the alert as handled, so the page waits for confirm or
                    // cancel on result.
                    return true;

                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

                    // Every origin is granted; the last argument, true, asks the WebView to keep
                    // the grant for later requests.
                    Toast.makeText(getContext(),"已允许获取定位权限",Toast.LENGTH_SHORT).show();
                    callback.invoke(origin, true, true);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }


                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // The callback is stored before the accept type is checked, so it is kept even
                    // when this method returns false.
                    mUploadCallbackAboveL = filePathCallback;
                    // Only the first accept type is used; if the params or types are missing, or
                    // the first type is null or empty, false is returned and this fragment does
                    // not handle the request.
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String acceptType = fileChooserParams.getAcceptTypes()[0];
                        if (!TextUtils.isEmpty(acceptType)) {
                            Log.d("opencamera", acceptType);
                            showPhotoChooser(acceptType);
                            return true;
                        }
                    }
                    return false;
                }
            });

            tbsContent.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Every link loads in the same WebView, so navigation stays inside this
                    // fragment.
                    webView.loadUrl(url);
                    return true;
                }
            });

            tbsContent.loadUrl(getViewUrl(viewUrl));
            //响应下载事件，用浏览器打开当前页面
            tbsContent.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The download URL passed in is ignored; the page currently shown opens in an
                    // external browser.
                    String url = tbsContent.getUrl();
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    TestH5LocationFragment.this.startActivity(intent);
                }

            });
        }
    }

    private void showPhotoChooser(String acceptType) {
        File imageFile = null;
        Intent takePhotoIntent = new Intent();
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        if (TextUtils.equals("video/*", acceptType)) {
            imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "T_" + System.currentTimeMillis() + ".mp4");
            pickIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            takePhotoIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        } else if (TextUtils.equals("image/*", acceptType)) {
            imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "T_" + System.currentTimeMillis() + ".jpg");
            takePhotoIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        } else {
            Toast.makeText(getContext(), acceptType + "该类型不支持", Toast.LENGTH_SHORT).show();
            doCallback(null);
            return;
        }
        // FileProvider.getUriForFile throws IllegalArgumentException when the provider's
        // configured paths do not cover imageFile.
        imageUri = FileProvider.getUriForFile(getContext().getApplicationContext(), "com.elbetra.patrolchat.provider", imageFile);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // EXTRA_OUTPUT asks the capturing app to store its photo or video at imageUri.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // Chooser intent: the source can be the gallery (ACTION_PICK) or the camera,
        // so the capture intent is added as an initial intent.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

        // Update title of the chooser
        String title = "Photo Chooser";
        chooserIntent.putExtra(Intent.EXTRA_TITLE, title);

        // pick from the gallery
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);

        // The capture intent is offered as an extra choice next to the apps that answer the pick
        // intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});

        // The result comes back to onActivityResult under PHOTO_REQUEST.
        startActivityForResult(chooserIntent, PHOTO_REQUEST);
    }

    /**
     * A gallery pick returns its URI in data, while a capture written to EXTRA_OUTPUT may return
     * no data, so on RESULT_OK imageUri is the fallback. A cancelled result stays null. Every
     * PHOTO_REQUEST result goes through doCallback, so the pending callback is answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri resultUri = null;
        if (requestCode == PHOTO_REQUEST) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                resultUri = data.getData();
            }
            if (resultUri == null && resultCode == Activity.RESULT_OK) {
                resultUri = imageUri;
            }
            doCallback(resultUri);
        }
    }

    private void doCallback(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            // A null URI is passed on as null, which the WebView treats as a cancelled choice.
            // Clearing the field makes sure each callback gets only one answer.
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        }
    }


    @Override
    protected void onBackPressed() {
        // Steps back through web history while any exists, and leaves the fragment only after
        // that.
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Ignores url and always returns the fixed map page address.
     */
    public String getViewUrl(String url) {
        String fullUrl = "https://h5.example:1443/taro-app/#/pages/feature/diseaseManage/map/map";

        return fullUrl;
    }
}
