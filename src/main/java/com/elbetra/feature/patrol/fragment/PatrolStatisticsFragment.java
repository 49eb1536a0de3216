/*
 * Shows a patrol web page inside a fragment and connects it to native code in both directions.
 * onCreateView inflates the layout, binds the views with ButterKnife and then calls initView,
 * which loads the page, sets up progress and alert handling and registers a JavaScript interface
 * named "AndroidWebView". Through that interface the page can show text, post an event that opens
 * a patrol record, and ask for the stored token, which is sent back only while the WebView shows a
 * page on the patrol server's scheme, host and port. onDestroyView detaches and destroys the
 * WebView, unbinds the views, and clears cookies and web storage, while goBack steps back through
 * the page history.
 */
package com.elbetra.feature.patrol.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.eventbusbean.JSOpenPatrolRestutEvent;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.EventBus;

public class PatrolStatisticsFragment extends Fragment {

    /**
     * No arguments are put in a Bundle, so everything the fragment shows comes from its layout and
     * the ServerInfo constant.
     */
    public static PatrolStatisticsFragment newInstance() {
        PatrolStatisticsFragment fragment = new PatrolStatisticsFragment();
        return fragment;
    }

    @BindView(R.id.device_token)
    TextView deviceToken;

    @BindView(R.id.btn_to_js)
    Button btnToJs;

    @BindView(R.id.tbsContent)
    WebView tbsContent;

    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;

    /**
     * Set in onCreateView and released in onDestroyView, where unbind sets the bound view fields
     * to null, so callbacks that run later must check those fields for null.
     */
    Unbinder unbinder;


    private String url = "http://debugx5.qq.com";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_patrol_statistics, container, false);
        // Binding has to come before initView, which reads tbsContent, btnToJs and webProgressBar.
        unbinder = ButterKnife.bind(this, root);
        initView();


        return root;
    }




    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initView() {
        if (tbsContent != null) {
            tbsContent.loadUrl(ServerInfo.DEFAULT_SERVER_PATROL_APP);

            WebSettings webSettings = tbsContent.getSettings();
            webSettings.setJavaScriptEnabled(true);

            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int progress) {
                    // The null check covers progress callbacks that arrive after unbind has
                    // cleared the field.
                    if (webProgressBar != null) {
                        // At 100 the bar is hidden; any lower value, such as 40, shows the bar and
                        // sets its progress to 40.
                        if (progress == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(progress);//设置进度值
                        }
                    }
                }


                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // Returning true below marks the alert as handled here, so the page's script
                    // waits until result.confirm or result.cancel runs; the button and the cancel
                    // listener each settle it once.
                    new AlertDialog.Builder(requireActivity())
                            .setMessage(message)
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    result.confirm();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    result.cancel();
                                }
                            })
                            .create()
                            .show();
                    return true;
                }
            });
            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // Every navigation is loaded again in this same WebView, and returning true
                    // marks the URL as handled.
                    webView.loadUrl(s);
                    return true;
                }
            });

            btnToJs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the page's androidClick function with a fixed text followed by the
                    // current time in whole seconds, because integer division drops the
                    // milliseconds.
                    tbsContent.loadUrl("javascript:androidClick('这是来自原生android的参数" + (System.currentTimeMillis() / 1000) + "')");
                }
            });

            // Page script reaches the @JavascriptInterface methods of MyJavascriptInterface
            // through the global object AndroidWebView.
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");
        }
    }

    /**
     * Each method called from the page passes its work to the UI thread with runOnUiThread before
     * it touches views, the WebView or EventBus.
     */
    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void showInfoFromJs(final String parm) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // deviceToken may already be null if the views were unbound before this
                    // runnable ran.
                    if (deviceToken != null) {
                        deviceToken.setText("来自js的内容"+parm);
                    }
                }
            });
        }
        @JavascriptInterface
        //JS调用 打开巡查记录详情
        public void gotoPatrolDetail(final String ipr_id){
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("tjl","传递过来id="+ ipr_id);

                    // The id from the page is passed on unchanged, even if it is null or empty,
                    // and opening the record is left to whatever subscribes to this event on the
                    // default EventBus.
                    JSOpenPatrolRestutEvent jsOpenPatrolRestutEvent = new JSOpenPatrolRestutEvent();
                    jsOpenPatrolRestutEvent.setIotPatrolRecordId(ipr_id);
                    // 发送打开巡查结果的事件
                    EventBus.getDefault().post(jsOpenPatrolRestutEvent);
                }
            });


        }

        @JavascriptInterface
        public void getToken(){
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    //读取token
                    final String token = ACache.get("UserInfo").getString("token");
                    Log.e("tjl","JS调用getToken");

                    // A reply goes out only when tbsContent is still bound and the page it shows
                    // has the same scheme, host and port as ServerInfo.DEFAULT_SERVER_PATROL_APP;
                    // in every other case the request gets no answer.
                    if(tbsContent!=null && isPatrolAppPage(tbsContent.getUrl())){
                        //回传token
                        tbsContent.loadUrl("javascript:getTokenFromAndroid(\'" + token + "\')");
                    }


                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tbsContent has to be read before unbind, which sets it to null. The WebView is taken out
        // of its parent before destroy so that it is no longer in the view tree.
        if (tbsContent != null) {
            ViewGroup parent = (ViewGroup) tbsContent.getParent();
            if (parent != null) {
                parent.removeView(tbsContent);
            }
            tbsContent.destroy();
        }
        // Unbinding a second time would throw, because the binding clears its target on the first
        // call.
        unbinder.unbind();
        //清除所有cookie
        try {
            // Session cookies and then all cookies are removed and the store is flushed. Any
            // exception, including one from getContext returning null, is swallowed so that
            // teardown still finishes.
            CookieSyncManager.createInstance(getContext().getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie(); //清除掉所有的cookie
            cookieManager.flush();

            //清除网页存储数据
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
        }

    }

    private boolean isPatrolAppPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri app = Uri.parse(ServerInfo.DEFAULT_SERVER_PATROL_APP);
        return app.getScheme() != null && app.getScheme().equalsIgnoreCase(page.getScheme())
                && app.getHost() != null && app.getHost().equalsIgnoreCase(page.getHost())
                && app.getPort() == page.getPort();
    }

    //返回事件处理
    public boolean goBack(){
        //如果可以返回上一页就返回上一页
        boolean canBack = tbsContent.canGoBack();
        // Returns true when it went back one page and false when there is no history, so the
        // caller can handle back itself.
        if(canBack)
            tbsContent.goBack();
        return canBack;
    }

}
