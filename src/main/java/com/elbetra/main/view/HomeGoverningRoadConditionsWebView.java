/*
 * Hosts a web card that loads a fixed report page when created and again on every refresh(). A
 * chrome client calls the page's hello() once loading reaches 100 percent, logs console output,
 * and turns JavaScript alerts into native dialogs. A web client keeps each navigation inside the
 * same view. MyJavascriptInterface is exposed to page scripts as AndroidWebView, offering logging
 * callbacks and a title getter.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.patrolchat.R;

@Deprecated
public class HomeGoverningRoadConditionsWebView extends LinearLayout {

    /**
     * WebView from com.tencent.smtt, bound after inflation in initViews.
     */
    @BindView(R.id.road_conditions_web_view)
    WebView tbsContent;
    /**
     * Page loaded by initViews and again by each refresh().
     */
    String url = "http://reports.example:58080/webroot/decision/view/form?viewlet=mobIndex.frm";

    public HomeGoverningRoadConditionsWebView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeGoverningRoadConditionsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeGoverningRoadConditionsWebView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 布局初始化
     */
    private void initViews(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_governing_road_conditions_web, this, true);
        ButterKnife.bind(this);
        // Static call, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(true);

        tbsContent.loadUrl(url);
        WebSettings settings = tbsContent.getSettings();

        // A desktop browser user agent string is sent with the page's requests.
        settings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");

        // Needed for the javascript: call in onProgressChanged and for page scripts to reach
        // AndroidWebView.
        settings.setJavaScriptEnabled(true);

        tbsContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Runs on each callback that reports 100, so every completed load, including those
                // from refresh(), triggers hello().
                if (newProgress == 100) {
                    tbsContent.loadUrl("javascript:hello()");
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Logs only the message text, under tag webview.
                Log.d("webview", cm.message());
                return super.onConsoleMessage(cm);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // AlertDialog needs a context that can host a window, such as an Activity, so the
                // constructor's context must be one.
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming resolves the JsResult; the page's alert() waits until
                                // confirm or cancel is called.
                                result.confirm();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing by back or outside touch resolves the JsResult as
                                // cancelled, so the page never stays blocked.
                                result.cancel();
                            }
                        })
                        .create()
                        .show();
                // Returning true tells the WebView the alert is handled here, so it shows no
                // dialog of its own.
                return true;
            }
        });

        tbsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("webview", url);
                view.loadUrl(url);
                return true;
            }
        });
        // Page scripts reach the inner class as window.AndroidWebView.
        tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");
    }

    /**
     * Opens BaseDataMainActivity with the given fragment class name as a string extra.
     */
    private void jump2BaseDataPage(String page) {
        Intent intent = new Intent();
        intent.setClass(getContext(),
                BaseDataMainActivity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", page);
        getContext().startActivity(intent);
    }

    /**
     * 数据刷新
     */
    public void refresh() {
        // Reloads the fixed url; the progress callback then calls hello() again.
        tbsContent.loadUrl(url);
    }


    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void go() {
            Log.d("go", "--");
        }

        @JavascriptInterface
        public void goback() {
            Log.d("webview", "goback");
        }

        /**
         * Logs the string a script passes, under tag go.
         */
        @JavascriptInterface
        public void go(String o) {
            Log.d("go", o);
        }

        /**
         * 获取标题
         */
        @JavascriptInterface
        public String title() {
            // Returns a fixed string regardless of page state.
            return "1234";
        }

        @JavascriptInterface
        public void gotoPatrolDetail(String id) {
        }

        @JavascriptInterface
        public void getToken() {

        }

        @JavascriptInterface
        public void showInfoFromJs(String name) {

        }
    }
}
