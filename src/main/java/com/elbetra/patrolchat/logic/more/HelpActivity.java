package com.elbetra.patrolchat.logic.more;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;

/**
 * 帮助文档: the app's online help pages (ServerInfo.Server_faq_url) in a web view, opened from the
 * "mine" page through IntentFactory.createHelpActivityIntent. Back goes back in the pages, then
 * closes.
 */
public class HelpActivity extends BaseQMUIActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(ServerInfo.Server_faq_url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
