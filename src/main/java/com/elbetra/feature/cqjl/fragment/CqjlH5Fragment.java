/*
 * Hosts a web page in a WebView and bridges it to native features: alert dialogs, geolocation
 * permission prompts, file upload through the camera or gallery, downloads handed to another app,
 * and device location pushed back into the page. The page calls startLocation and stopLocation on
 * the object exposed as AndroidWebView, and each location fix is sent back by loading a
 * javascript: URL that calls callbackGpsFromNative with a JSON string. For an upload, the
 * WebView's callback is stored in mUploadCallbackAboveL, a chooser is started, and
 * onActivityResult completes the callback through doCallback. Back presses move through the page
 * history first, and onDestroy stops location updates if they are still running.
 */
package com.elbetra.feature.cqjl.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.hutool.json.JSONObject;

import com.google.gson.Gson;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.cqjl.activity.CqjlMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import java.io.File;

@RedirectActivity(CqjlMainActivity.class)
public class CqjlH5Fragment extends BaseQMUIFragment {

    @BindView(R.id.cqjl_web_view_web_progressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.cqjl_web_view_tbsContent)
    WebView tbsContent;

    @BindView(R.id.cqjl_web_view_title_bar)
    CommonTitleBarView mTitleBar;

    private String url = "";

    /**
     * The pending file chooser callback; doCallback clears it after delivering, so each chooser
     * request is answered once.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code matched in onActivityResult to pick out the chooser's result.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Content URI of the file the camera should write to; used as the result when the chooser
     * returns OK without its own URI.
     */
    Uri imageUri;

    @BindView(R.id.cqjl_web_view_btn_test)
    Button mBtnTest;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cqjl_webview, null);
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {

        if (tbsContent != null) {
            WebSettings webSettings = tbsContent.getSettings();
            // Lets a page loaded over HTTPS also load HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //记录当前网络状态
            if (NetworkUtils.isHaveInternet()) {
                Log.d("tjl", "有网络，使用默认配置加载");
            } else {
                Log.d("tjl", "没有网络，优先使用缓存数据");
            }
            webSettings.setJavaScriptEnabled(true);    //设置支持js权限
            webSettings.setSupportZoom(true);           //设置支持缩放
            webSettings.setUseWideViewPort(true);       //设置WebView在加载页面的时候是否设置成宽视角 ，进行移动端加载优化使用  初始效果较好
            webSettings.setBuiltInZoomControls(true);   //设置是否使用WebSettings.BuiltInZoomControls中加载页面
            // The page starts at 60 percent scale.
            tbsContent.setInitialScale(60);       //设置缩放初始倍数
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //加载模式：不使用缓存
            webSettings.setDomStorageEnabled(true);     //DOM Storage


            //以下部分是WebView对  文件上传的支持
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress callbacks can arrive after the fragment is detached; the bar is
                    // then left untouched.
                    if (!isAttachedToActivity()) {
                        return;
                    }
                    if (webProgressBar != null) {
                        // At 100 the bar is hidden; any lower value shows it with that progress.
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
                    if (getContext() == null) {
                        return true;
                    }

                    // A native dialog replaces the page's alert: the button confirms and
                    // cancelling cancels, so the script's alert call returns either way; returning
                    // true tells the WebView the alert is handled.
                    new AlertDialog.Builder(getContext())
                            .setMessage(message)
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    result.cancel();
                                }
                            })
                            .show();

                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Asks the user before granting location to the page: sure calls invoke with
                    // allow and retain both true, so the grant is remembered; cancel denies and
                    // remembers nothing.
                    sureCancelDialog = new SureCancelDialog(
                            baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                            .setTitle("位置信息")
                            .setTxtSure("确认")
                            .setTxtCancel("取消")
                            .setContent("是否允许获取您的位置信息?")
                            .setOnSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureCancelDialog.dismiss();
                                    callback.invoke(origin, true, true);
                                }
                            }).setOnCancleClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureCancelDialog.dismiss();
                                    callback.invoke(origin, false, false);
                                }
                            });
                    sureCancelDialog.show();

                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    mUploadCallbackAboveL = filePathCallback;
                    boolean isSupportFileChoose = false;
                    // Only the first accept type is used; with no type or an empty one, false is
                    // returned so the WebView applies its default handling.
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String type = fileChooserParams.getAcceptTypes()[0];
                        if (!TextUtils.isEmpty(type)) {
                            Log.d("opencamera", type);
                            isSupportFileChoose = true;

                            showPhotoChooser(type);
                        }
                    }


                    return isSupportFileChoose;
                }
            });

            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Keeps every followed link inside this WebView instead of handing it to an
                    // outside browser.
                    view.loadUrl(url);
                    return true;
                }
            });
            // The page reaches the bridge as window.AndroidWebView; only methods marked
            // @JavascriptInterface are callable from script.
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");

            url = "";

            tbsContent.loadUrl(url);

            // Downloads are not done in the app: the URL is opened with ACTION_VIEW and the
            // BROWSABLE category so another app handles it, and the user agent, disposition and
            // MIME type are ignored.
            tbsContent.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long l) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url1 = url;
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);//设置intent的Category属性
                    Uri content_url = Uri.parse(url1);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }

        // Sends a fixed Gps(30.3, 134.2) serialized by Gson to the page's callbackGpsFromAndroid
        // function, which is a different entry point from the callbackGpsFromNative used for real
        // fixes.
        mBtnTest.setOnClickListener(v -> {
            if (tbsContent != null) {
                Gps gps = new Gps(30.3d,134.2d);
                Gson gson = new Gson();
                String str = gson.toJson(gps);
                String url = "javascript:callbackGpsFromAndroid('"+str+"')";
                tbsContent.loadUrl(url);
                MyToastUtil.showShort(getContext(),"调用成功!");
            }
        });
    }

    private void showPhotoChooser(String mType) {
        Intent take = null;
        Intent chooserIntent = null;
        Intent intentGetContent = new Intent(Intent.ACTION_PICK);
        File takeFile;
        if(TextUtils.equals("video/*",mType)){
            takeFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "T_" +
                    System.currentTimeMillis() + ".mp4");
            intentGetContent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            take = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }else if(TextUtils.equals("image/*",mType)){
            takeFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "T_" +
                    System.currentTimeMillis() + ".jpg");
            take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentGetContent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        }else {
            Toast.makeText(getContext(), mType + "该类型不支持", Toast.LENGTH_SHORT).show();
            doCallback(null);
            return;
        }


        // The provider authority must match a FileProvider declared for the app, or getUriForFile
        // throws; the URI is passed as EXTRA_OUTPUT so the camera writes there, with read
        // permission granted.
        imageUri = FileProvider.getUriForFile(getContext().getApplicationContext(), "com.elbetra.patrolchat.provider", takeFile);
        take.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        take.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // The gallery intent is the chooser's main target and the camera is offered as an extra
        // initial choice.
        chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser"); // 设置标题
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intentGetContent);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{take});

        startActivityForResult(chooserIntent, PHOTO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST) {
            // Worked cases: a gallery pick returns OK with data, and its URI is used; a camera
            // capture returns OK with no URI, so imageUri is used; a cancel gives null.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (result == null && resultCode == Activity.RESULT_OK) {
                result = imageUri;
            }
            doCallback(result);

        }
    }

    /**
     * Delivers a one-element array, or null for a cancel or unsupported type, then clears the
     * stored callback so it is never called twice.
     */
    private void doCallback(Uri result) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        }
    }



    //重点设置onBackPressed 按下手机自带的返回键的时候 依旧在webView中
    @Override
    protected void onBackPressed() {
        // Back goes through the page's own history first and only leaves the fragment when there
        // is none.
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Methods called from the page run on a WebView background thread, so each one moves its work
     * to the UI thread with runOnUiThread.
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context ctx) {
            this.context = ctx;
        }

        @JavascriptInterface
        public void showInfoFromJs(final String name) {
            getLifecycleActivity().runOnUiThread(() -> {
                MyToastUtil.showShort(getContext(), "来自js的内容" + name);
            });
        }

        @JavascriptInterface
        public void startLocation(final String name) {

            getLifecycleActivity().runOnUiThread(() -> {
                startLoc();
            });
        }
        @JavascriptInterface
        public void stopLocation(final String name) {

            getLifecycleActivity().runOnUiThread(() -> {
                endLoc();
            });
        }

    }

    private SureCancelDialog sureCancelDialog;

//    定位相关

    private boolean isOnLoc = false;
    /**
     * Passed to requestLocation together with the listener.
     */
    private int minTimes = 2000;

    /**
     * Each non-null fix is turned into a JSON object with latitude, longitude and the fix time in
     * milliseconds since the epoch, then delivered by loading javascript:callbackGpsFromNative
     * with that string in single quotes.
     */
    private void startLoc() {
        if (!isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
                @Override
                public void doLocation(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        if (tbsContent != null) {
                            JSONObject json = new JSONObject();
                            json.put("latitude", latitude);
                            json.put("longitude", longitude);
                            json.put("time", location.getTime());
                            String str = json.toString();
                            String url = "javascript:callbackGpsFromNative('"+str+"')";
                            tbsContent.loadUrl(url);

                        }

                    }
                }

                @Override
                public void doRefreshStake(MilestoneInfo milestoneInfo) {

                }
            }, minTimes, false);
            // Set as soon as the request is made, before any fix arrives.
            isOnLoc = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * Only stops updates when startLoc has marked them as running; otherwise it just reports that
     * location is not started.
     */
    public void endLoc() {

        if (isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isOnLoc = false;
            MyToastUtil.showShort(getContext(), "定位服务关闭成功");

        } else {
            MyToastUtil.showShort(getContext(), "定位服务未启动");
        }
    }

    @Override
    public void onDestroy() {
        // Stops updates that are still running, so no further fixes try to reach the page after
        // the fragment is gone.
        if (isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isOnLoc = false;
        }
        super.onDestroy();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
