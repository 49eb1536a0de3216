/*
 * Shows a web risk map in a Tencent X5 WebView and links that page to the device's location
 * service. initContent reads lng and lat from the fragment arguments, configures the WebView and
 * its clients, registers a JavaScript bridge, and loads the map page for those coordinates. The
 * page asks for a position through the bridge. startLoc requests a fix, pushes the first non-null
 * one back to the page as JSON, then stops tracking. The isOnLoc flag is shared by startLoc,
 * endLoc and onDestroy so the location service is started or stopped only once.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.hutool.json.JSONObject;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

public class RiskWebViewFragment2 extends BaseQMUIFragment {

    @BindView(R.id.base_web_view_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.base_web_view_tbsContent)
    WebView tbsContent;
    @BindView(R.id.base_web_view_web_progressBar)
    ProgressBar webProgressBar;

    private SureCancelDialog sureCancelDialog;
    /**
     * Stays 0.0 when the argument is absent. That value still goes into the map URL, as lng=0.0.
     */
    private double lng;
    private double lat;
    /**
     * True between a requestLocation call and the matching stopLocation call. It keeps a second
     * start or stop from reaching AndroidLocationUtil.
     */
    private boolean isOnLoc = false;
    /**
     * Passed unchanged as the third argument of requestLocation.
     */
    private int minTimes = 2000;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_webview, null);
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {
        // Each key is checked separately, so a bundle with only "lat" still loads the page with
        // lng=0.0.
        if (getArguments() != null && getArguments().containsKey("lat")) {
            lat = getArguments().getDouble("lat");
        }

        if (getArguments() != null && getArguments().containsKey("lng")) {
            lng = getArguments().getDouble("lng");
        }

        // The back arrow steps through the page's history first (see onBackPressed below). The
        // close icon calls the base onBackPressed directly, so it leaves the page even when it has
        // history.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setRightImg(R.drawable.icon_close_web, v -> {
            super.onBackPressed();
        });

        if (tbsContent != null) {
            WebSettings webSetting = tbsContent.getSettings();

            // 允许混合内容
            webSetting.setMixedContentMode(0);

            // 根据是否有网络输出日志
            if (NetworkUtils.isHaveInternet()) {
                Log.d("RiskWeb", "有网络，使用默认配置加载");
            } else {
                Log.d("RiskWeb", "没有网络，优先使用缓存数据");
            }

            // 设置javascript交互
            webSetting.setJavaScriptEnabled(true);

            webSetting.setGeolocationEnabled(true);//启用地理定位

            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

            webSetting.setDomStorageEnabled(true);
            // A private app directory named "database" is created if needed and used as the
            // geolocation database path.
            String appCacheDir = requireContext().getDir("database", Context.MODE_PRIVATE).getPath(); // 定位需要对Webview设置数据库路径

            webSetting.setGeolocationDatabasePath(appCacheDir);

            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    super.onProgressChanged(webView, newProgress);
                    // Progress events can still arrive after the fragment is detached. This
                    // returns before any view is touched.
                    if (!isAttachedToActivity()) return;
                    if (webProgressBar != null) {
                        // A load reaching 100 hides the bar. Any lower value shows it again and
                        // updates it, so a new navigation brings the bar back.
                        if (newProgress == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(newProgress);
                        }
                    }
                }

                // 覆写 onJsAlert 方法
                @Override
                public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
                    // The "知道了" button confirms the JS alert. Dismissing the dialog any other way
                    // cancels it. In both cases JavaScript resumes.
                    if (getContext() != null) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(message)
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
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
                    }
                    // 返回 true 表示由应用自行处理 alert
                    return true;
                }

                //处理定位权限请求
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissionsCallback callback) {
                    // A custom dialog is shown after the default handling. Only the sure button
                    // calls invoke, with allow and retain both true, so the origin is granted and
                    // remembered.
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                    sureCancelDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                            .setTitle("位置信息").setTxtSure("确认").setTxtCancel("取消").setContent("是否允许获取您的位置信息?")
                            .setOnSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.invoke(origin, true, true);
                                    sureCancelDialog.dismiss();
                                }
                            });
                    sureCancelDialog.show();
                }


            });
            tbsContent.setWebViewClient(new WebViewClient() {
                // 这个方法在加载每一个url的时候都会被调用
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is loaded in this same WebView instead of being handed to
                    // another app. Returning true means the WebView does not load it a second
                    // time.
                    view.loadUrl(url);
                    return true;
                }
            });


            //地址
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");
            // The base URL comes from the system property server.riskMap, or the built-in default.
            // With lng 114.3 and lat 30.5 the path becomes "/#/arcgis?lng=114.3&lat=30.5".
            tbsContent.loadUrl(System.getProperty("server.riskMap", "http://203.0.113.17:8181") + "/#/arcgis?lng=" + lng + "&lat=" + lat);

            //有时候网页需要下载一些内容

            tbsContent.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    //这里提供一个外部浏览器打开的方法
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The first callback argument is the download URL. It is opened with a
                    // BROWSABLE VIEW intent so another app performs the download.
                    String url = s;
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });

        }
    }


    /**
     * Registered as "AndroidWebView", so page scripts call these annotated methods on that object.
     * Bridge calls do not arrive on the UI thread, so each method posts its work to it through
     * runOnUiThread.
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;

        }

        /**
         * 通知Java层显示吐司
         *
         * @param str 要显示的吐司
         */
        @JavascriptInterface
        public void showInfoFromJs(String str) {
            getLifecycleActivity().runOnUiThread(() -> MyToastUtil.showShort(getContext(), "来自js的内容" + str));
        }

        @JavascriptInterface
        public void startLocation() {
            // Several calls from the page are harmless: startLoc only toasts when tracking is
            // already on.
            getLifecycleActivity().runOnUiThread(() -> RiskWebViewFragment2.this.startLoc());
        }

        @JavascriptInterface
        public void stopLocation(String str) {
            // The string argument is ignored. Any call simply ends tracking through endLoc.
            getLifecycleActivity().runOnUiThread(() -> RiskWebViewFragment2.this.endLoc());
        }


    }


    /**
     * A one-shot request. The listener builds JSON such as
     * {"latitude":30.5,"longitude":114.3,"time":...}, wraps it in single quotes in a javascript:
     * URL, calls the page's callbackGpsFromNative, then calls endLoc. Null fixes are skipped and
     * tracking stays on until a real one arrives.
     */
    private void startLoc() {
        if (!isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
                //获取经纬度，获取一次就close
                @Override
                public void doLocation(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        if (tbsContent != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("latitude", latitude);
                            jsonObject.put("longitude", longitude);
                            jsonObject.put("time", location.getTime());
                            String json = jsonObject.toString();
                            tbsContent.loadUrl("javascript:callbackGpsFromNative('" + json + "')");
                            endLoc();
                        }
                    }
                }

                @Override
                public void doRefreshStake(MilestoneInfo mi) {
                }
            }, minTimes, false);
            // Set only after requestLocation returns. A second call is then answered with the
            // "already started" toast.
            isOnLoc = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * Public, and reached from both the bridge and the location callback. It stops the service
     * only when isOnLoc is true, otherwise it just toasts.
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
        // Stops tracking without a toast, because the fragment is being torn down. This runs
        // before super.onDestroy.
        if (isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isOnLoc = false;
        }
        super.onDestroy();
    }

    /**
     * 重写回退事件，做页面回退
     */
    @Override
    protected void onBackPressed() {
        //如果WebView可以回退就回退
        if (tbsContent.canGoBack()) {
            // Goes back in the page history and keeps the fragment open.
            tbsContent.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
