/*
 * Shows the PQI map page in the inherited web view. After the base setup it sets the title, adds
 * the token cached under "UserInfo" as a query parameter, logs the address and loads it.
 */
package com.elbetra.feature.h5link.common;

import android.util.Log;

import com.xuexiang.xutil.data.ACache;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.h5link.BaseWebViewFragmentKt;

/**
 * PQI地图
 */
@RedirectActivity(BaseQpiWebH5Activity.class)
public class PQIWebH5WebViewFragment extends BaseWebViewFragmentKt {
    @Override
    public void initView() {
        super.initView();
        mTitleBar.setTitle("PQI地图");
        String url = "http://maps.example:9004/glj-yhgc/#/pqiMap?token=" + ACache.get("UserInfo").getString("token");
        // 日志中不输出token
        Log.d("webview","加载的url:"+url.substring(0, url.indexOf("?")));
         tbsContent.loadUrl(url);
    }
}
