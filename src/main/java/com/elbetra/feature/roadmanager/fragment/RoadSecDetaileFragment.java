/*
 * Shows a road section detail page in an embedded web view and bridges it to native code.
 * initContent reads the optional "id" argument, wires the title bar back button and calls
 * initView. initView builds the page URL from the stored login token and the id, loads it, and
 * installs the progress, alert, link and JavaScript-bridge handlers. The page calls
 * MyJavascriptInterface to show text, request the token, go back or open maintenance list screens,
 * and each call hops to the UI thread. Leaving through back records result code 2, and onDestroy
 * wipes the web view's cookies and web storage.
 */
package com.elbetra.feature.roadmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageListFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageMainlistFragment;
import com.elbetra.patrolchat.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadSecDetaileFragment extends BaseQMUIFragment {

    @BindView(R.id.sec_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.device_token)
    TextView deviceToken;
    @BindView(R.id.btn_to_js)
    Button btnToJs;
    @BindView(R.id.tbsContent)
    WebView tbsContent;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;
    /**
     * Section id taken from the "id" argument; it stays null when the argument is absent, and then
     * the URL carries no id parameter.
     */
    String roadsecId;
    /**
     * Page URL, built on the first initView call and reused afterwards, so a later call reloads
     * the same address with the token captured the first time.
     */
    private String url;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sec_detail, null);
    }


    @Override
    protected void initContent() {
        //获取参数
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey("id")) {
                roadsecId = args.getString("id");
            }

        }
        // Sends the title bar arrow through back() so the result code is set; unlike the page's
        // goback bridge, it does not step through web history first.
        titleBarView.setBackClickListener(v -> back());
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        String baseURl = ServerInfo.BASE_HOST+":9016/#/mobileRoadSecDetail";
        // Guards against the view binding not having run; without the web view nothing is loaded
        // or wired, including the button.
        if (tbsContent != null) {
            ACache mACache = ACache.get("UserInfo");
            String token = mACache.getString("token");
            // Example: token "T" and id "7" give BASE_HOST +
            // ":9016/#/mobileRoadSecDetail?token=T&id=7", and with no id the "&id=" part is left
            // off. The query sits after the "#", so it is part of the client-side route rather
            // than the server request.
            url = url != null ? url : baseURl + "?token=" + token +(TextUtils.isEmpty(roadsecId)?"":"&id=" + roadsecId);
            tbsContent.loadUrl(url);

            // 使用javascript
            tbsContent.getSettings().setJavaScriptEnabled(true);
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (webProgressBar != null) {
                        // At 100 the load is done and the bar is hidden; any lower value shows the
                        // bar with that percentage, so a new navigation makes it reappear.
                        if (i == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(i);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
                    // Replaces the page's alert with a native dialog. The page stays blocked on
                    // the alert until confirm or cancel is called on jsResult, so both the button
                    // and a cancel settle it.
                    new AlertDialog.Builder(getLifecycleActivity()).setMessage(message).setPositiveButton("知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    jsResult.confirm();
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            jsResult.cancel();
                        }
                    }).create().show();
                    // Returning true tells the web view the alert was handled here, so it shows no
                    // dialog of its own.
                    return true;
                }
            });

            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                    view.loadUrl(url);
                    // True marks the navigation as handled by the app; the explicit loadUrl above
                    // is what actually opens the link in this same view.
                    return true;
                }
            });

            // Calls the page's global androidClick function with a fixed text plus the current
            // time in whole seconds since the epoch.
            btnToJs.setOnClickListener(view -> tbsContent.loadUrl("javascript:androidClick('这是来自原生android的参数" + System.currentTimeMillis() / 1000 + "')"));

            // 增加JS接口， 该方法可以让javascript端直接访问Android原生的方法，也可以获取参数
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");//"AndroidWebView"为js调用android路径，自定义的名称
        }
    }


    @Override
    public void onDestroy() {
        // Clears the session and persistent cookies and all web storage, so the next page starts
        // without the old login state; flush writes the removal to storage.
        super.onDestroy();
        try {
            // CookieSyncManager is created before CookieManager is used, and any exception in this
            // block is swallowed so destruction still completes.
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
     * Bridge object whose methods the page calls. They are invoked off the UI thread, so each one
     * posts its view work through runOnUiThread.
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showInfoFromJs(String parm) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Prefixes the page's text with a fixed label and shows it in the deviceToken
                    // view.
                    deviceToken.setText("来自js的内容" + parm);
                }
            });
        }


        /**
         * android调用js的方法
         */
        @JavascriptInterface
        public void getToken() {
            getLifecycleActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Hands over the token only while the web view shows a page under the app host
                    // and port. The check runs on the UI thread, where getUrl is read. After
                    // unbinding, or on any other page, the request is dropped.
                    if (tbsContent == null || !isAppPage(tbsContent.getUrl())) {
                        return;
                    }
                    ACache mACache = ACache.get("UserInfo");
                    String token = mACache.getString("token");

                    Log.e("tjl", "JS调用getToken");
                    // Answers by calling the page's getTokenFromAndroid with the token embedded in
                    // a single-quoted JavaScript string.
                    tbsContent.loadUrl("javascript:getTokenFromAndroid('" + token + "')");
                }
            });
        }


        @JavascriptInterface
        public void goback(String parm) {
            //后退按钮返回
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Steps back through web history first; only when there is none does the
                    // fragment itself close through back().
                    if (!goBack()) {
                        back();
                    }
                }
            });

        }

        /**
         * type是传过来的巡护和巡检  data 是传递过来的参数
         */
        @JavascriptInterface
        public void gotoMaintainNative(String obj) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(obj);
                // type and data are both required. If either is missing, or the text is not JSON,
                // the exception is printed below and no screen opens, even for types that ignore
                // data.
                final int type = jsonObject.getInt("type");
                final String data = jsonObject.getString("data");
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Types 1 and 3 open the main list unfiltered, 2 opens it filtered by
                        // dispose status, and 4 opens the plain list filtered by road code; any
                        // other type only logs.
                        switch (type) {
                            case 2:
                                JSONObject jsonObject = new JSONObject();
                                JSONArray jsonArray = new JSONArray();
                                // Maps the first status label to 0, the second to 1 and any other
                                // text to 2; for example, the second label yields
                                // {"miDisposeStatusList":[1]}.
                                if (data.equals("未处理")) {
                                    jsonArray.put(0);
                                } else if (data.equals("处理中")) {
                                    jsonArray.put(1);
                                } else {
                                    jsonArray.put(2);
                                }

                                try {
                                    jsonObject.put("miDisposeStatusList", jsonArray);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Bundle bundle = new Bundle();
                                // The target screen receives the filter as a JSON string under
                                // "condition".
                                bundle.putString("condition", jsonObject.toString());
                                MaintainManageMainlistFragment fragment = new MaintainManageMainlistFragment();
                                fragment.setArguments(bundle);
                                startFragment(fragment);
                                break;
                            case 4:
                                JSONObject jsonObjectType4 = new JSONObject();
                                JSONArray jsonArrayType4 = new JSONArray();
                                if (data.equals("未处理")) {
                                    jsonArrayType4.put(0);
                                } else if (data.equals("处理中")) {
                                    jsonArrayType4.put(1);
                                } else {
                                    jsonArrayType4.put(2);
                                }

                                try {
                                    // The data text itself is sent as the road code, giving
                                    // {"rCode": data}.
                                    jsonObjectType4.put("rCode", data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Bundle dataType4 = new Bundle();
                                dataType4.putString("condition", jsonObjectType4.toString());
                                MaintainManageListFragment maintainManageListFragment = new MaintainManageListFragment();
                                maintainManageListFragment.setArguments(dataType4);
                                startFragment(maintainManageListFragment);
                                break;
                            case 1:
                                MaintainManageMainlistFragment maintainManageMainlistFragment = new MaintainManageMainlistFragment();
                                startFragment(maintainManageMainlistFragment);
                                break;
                            case 3:
                                MaintainManageMainlistFragment maintainManageMainlistFragment1 = new MaintainManageMainlistFragment();
                                startFragment(maintainManageMainlistFragment1);
                                break;
                        }
                        Log.e("xxq", "传递过来type=" + type + data);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by the page's goback bridge; true means the web view moved one page back, and false
     * means it had no history to go back to.
     */
    public boolean goBack() {
        if (tbsContent.canGoBack()) {
            tbsContent.goBack();
            return true;
        }
        return false;
    }

    private boolean isAppPage(String pageUrl) {
        // Example: BASE_HOST + ":9016/#/x" passes, while another host or port fails, and so does a
        // null URL before any page has loaded.
        return pageUrl != null && pageUrl.startsWith(ServerInfo.BASE_HOST + ":9016/");
    }

    @Override
    public void back() {
        // Result code 2 with an empty Intent is recorded before super.back() pops the fragment, so
        // every exit through this method carries it.
        setFragmentResult(2, new Intent());
        super.back();
    }
}
