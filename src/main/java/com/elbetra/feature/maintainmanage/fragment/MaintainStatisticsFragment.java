/*
 * Shows a server-hosted statistics page in a WebView, passing the cached login token as a query
 * parameter, and links that page with native code. A progress bar tracks loading, JavaScript
 * alerts become native dialogs, and clicked links stay inside the same view. Page scripts call the
 * AndroidWebView bridge to show text, to open maintenance list fragments through the host fragment
 * given to setBaseFragment, or to ask for the token, which is sent back only while the current
 * page matches the server's scheme, host and port. onDestroy tears down the view, bridge,
 * bindings, cookies and web storage.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintainStatisticsFragment extends BaseNormalFragment {


    @BindView(R.id.device_token)
    TextView deviceToken;
    @BindView(R.id.btn_to_js)
    Button btnToJs;
    @BindView(R.id.tbsContent)
    WebView tbsContent;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;
    Unbinder unbinder;
    /**
     * A weak reference does not keep the host fragment reachable; gotoMaintainNative dereferences
     * it for every navigation type, so setBaseFragment must be called before the page can
     * navigate.
     */
    private WeakReference<BaseQMUIFragment> weakReference;

    public static MaintainStatisticsFragment newInstance() {
        return new MaintainStatisticsFragment();
    }

    public void setBaseFragment(BaseQMUIFragment baseFragment) {
        this.weakReference = new WeakReference<>(baseFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol_statistics;
    }

    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {

        // When binding has not filled tbsContent, no page, client, button listener or bridge is
        // set up at all.
        if (tbsContent != null) {
            String token = ACache.get("UserInfo").getString("token");
            // The cached token is appended after the fixed token parameter name without URL
            // encoding.
            tbsContent.loadUrl(ServerInfo.DEFAULT_SERVER_mobile_APP + "?token=" + token);
            //支持js代码
            tbsContent.getSettings().setJavaScriptEnabled(true);

            //设置web界面加载进度条
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (webProgressBar != null) {
                        // At 100 the bar is hidden; any lower value shows it and mirrors the
                        // percentage, so 40 sets the bar to 40.
                        if (newProgress == 100) {
                            webProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                            webProgressBar.setProgress(newProgress);//设置进度值
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Returning true marks the alert as handled here, and the page's script stays
                    // blocked until the button confirms or a cancel (back or outside tap) cancels
                    // the JsResult.
                    new AlertDialog.Builder(getLifecycleActivity())
                            .setMessage(message)
                            .setPositiveButton("知道了", (dialog, which) -> {
                                result.confirm();
                            })
                            .setOnCancelListener(dialog -> {
                                result.cancel();
                            })
                            .create()
                            .show();
                    return true;
                }
            });
            //在当前WebView中加载链接
            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL into this same view and returning true keeps every clicked
                    // link inside the fragment instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            //点击按钮调用js的androidClick方法
            btnToJs.setOnClickListener(v -> tbsContent.loadUrl("javascript:androidClick('" + "这是来自原生android的参数" + System.currentTimeMillis() / 1000 + "')"));
            //注册AndroidWebView对象，供js调用原生java的方法
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");
        }
    }

    /**
     * Bridge object exposed to page scripts; its JavascriptInterface methods are called on a
     * WebView background thread, so each one switches to the UI thread before touching views or
     * fragments.
     */
    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 按钮点击，接收js发过来的数据
         */
        @JavascriptInterface
        public void showInfoFromJs(String args) {
            getLifecycleActivity().runOnUiThread(() -> deviceToken.setText("来自js的内容" + args));
        }


        /**
         * 按钮点击，跳转到不同界面。
         */
        @JavascriptInterface
        public void gotoMaintainNative(String gotomaintainstr) {
            // Expects JSON such as {"type":2,"data":"处理中"}; malformed input or a missing type or
            // data key throws JSONException, which is printed, and nothing opens.
            try {
                JSONObject jsonObject = new JSONObject(gotomaintainstr);
                int typejson = jsonObject.getInt("type");
                String data = jsonObject.getString("data");
                // Parsing runs on the bridge thread; only the fragment navigation runs on the UI
                // thread.
                getLifecycleActivity().runOnUiThread(() -> {
                    switch (typejson) {
                        case 1://跳转到维修主列表页
                            weakReference.get().startFragment(new MaintainManageMainlistFragment());
                            break;
                        // Maps data to a status code: 未处理 to 0, 处理中 to 1 and any other text to 2,
                        // so data 处理中 yields the condition {"miDisposeStatusList":[1]}.
                        case 2://跳转到列表页，按处理状态查询
                            JSONObject jsonObjectcon = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            if (data.equals("未处理")) {
                                jsonArray.put(0);
                            } else if (data.equals("处理中")) {
                                jsonArray.put(1);
                            } else {
                                jsonArray.put(2);
                            }

                            try {
                                jsonObjectcon.put("miDisposeStatusList", jsonArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("condition", jsonObjectcon.toString());
                            MaintainManageListFragment maintainManageListFragment2 = new MaintainManageListFragment();
                            maintainManageListFragment2.setArguments(bundle);
                            weakReference.get().startFragment(maintainManageListFragment2);
                            break;

                        case 3://跳转到维修主列表页
                            MaintainManageMainlistFragment maintainManageMainlistFragment = new MaintainManageMainlistFragment();
                            weakReference.get().startFragment(maintainManageMainlistFragment);
                            break;

                        // The condition carries only data, under rCode, so data R01 yields
                        // {"rCode":"R01"}.
                        case 4:// 跳转到列表页，按rCode查询
                            JSONObject jsonObjectcon2 = new JSONObject();
                            JSONArray jsonArray2 = new JSONArray();
                            if (data.equals("未处理")) {
                                jsonArray2.put(0);
                            } else if (data.equals("处理中")) {
                                jsonArray2.put(1);
                            } else {
                                jsonArray2.put(2);
                            }
                            try {
                                jsonObjectcon2.put("rCode", data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("condition", jsonObjectcon2.toString());
                            MaintainManageListFragment maintainManageListFragment = new MaintainManageListFragment();
                            maintainManageListFragment.setArguments(bundle2);
                            weakReference.get().startFragment(maintainManageListFragment);

                            break;
                    }
                    // Type values other than 1 to 4 open nothing and only reach this log line.
                    Log.e("xxq", "传递过来type=" + typejson + data);

                });
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


        /**
         * javascript:getTokenFromAndroid('" + token +"')"
         */
        @JavascriptInterface
        public void getToken() {
            // The token is returned by evaluating getTokenFromAndroid in the page, not as a return
            // value; the request is dropped when the view is gone or the current page is not on
            // the configured server.
            getLifecycleActivity().runOnUiThread(() -> {
                if (tbsContent == null || !isServerPage(tbsContent.getUrl())) {
                    return;
                }
                String token = ACache.get("UserInfo").getString("token");

                Log.e("tjl", "JS调用getToken");

                tbsContent.loadUrl("javascript:getTokenFromAndroid('" + token + "')");
            });
        }
    }

    /**
     * Compares only scheme and host (both case-insensitive) and port, ignoring path and query. For
     * example, with a server of scheme http, host a and port 8080, a page with host A and port
     * 8080 passes while one with scheme https fails; an implicit port reads as -1, so a
     * default-port URL and one naming port 80 explicitly do not match.
     */
    private boolean isServerPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri server = Uri.parse(ServerInfo.DEFAULT_SERVER_mobile_APP);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(server.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(server.getHost())
                && page.getPort() == server.getPort();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tbsContent != null) {
            tbsContent.stopLoading();
            // The bridge is removed before destroy so no script can reach this fragment
            // afterwards.
            tbsContent.removeJavascriptInterface("AndroidWebView");
            tbsContent.destroy();
        }
        if (unbinder != null) {
            // Unbinding sets the four view fields to null, so the view-touching code in this class
            // must not run after this point.
            unbinder.unbind();
        }
        // Clears session and persistent cookies and all web storage, so the next load starts
        // without the previous page's login state; any exception thrown here is ignored.
        try {
            CookieSyncManager.createInstance(getContext().getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
        }

    }

    /**
     * Returns true when one WebView history step was used, and false when the caller should handle
     * back itself; tbsContent must still be bound.
     */
    public boolean goBack() {
        boolean canGoBack = tbsContent.canGoBack();
        if (canGoBack) {
            tbsContent.goBack();
        }

        return canGoBack;
    }
}
