/*
 * Loads a web page chosen by the caller, with the title and URL read from the "title" and "url"
 * fragment arguments. Before loading, it replaces the literal placeholders ${today}, ${tomorrow}
 * and ${yesterday} in the URL with yyyy-MM-dd dates. These dates come from the current time
 * shifted by 0, +24 or -24 hours. The class is open, so other fragments can extend it.
 */
package com.elbetra.feature.h5link.common

import android.text.TextUtils
import android.util.Log

import cn.hutool.core.date.DateField
import cn.hutool.core.date.DateUtil

import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.feature.h5link.BaseWebViewFragmentKt
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity

/**
 * @function 用于H5自定义加载的Fragment页面，
 */
@RedirectActivity(BaseWebH5Activity::class)
open class BaseWebH5WebViewFragment : BaseWebViewFragmentKt() {
    override fun initView() {
        super.initView()
        // A missing title becomes an empty string.
        mTitleBar.setTitle(arguments?.getString("title")?:"")
        var url = arguments?.getString("url")
        // A null or empty URL skips the substitution and reaches loadUrl unchanged.
        if(!TextUtils.isEmpty(url)){
            if(url?.contains("\${today}") == true){
                val date = DateUtil.date()
                val dateStr = DateUtil.format(date, "yyyy-MM-dd")
                // replace swaps every occurrence of the placeholder, not only the first.
                url = url?.replace("\${today}", dateStr)
            }
            if(url?.contains("\${tomorrow}") == true){
                // Shifting now by 24 hours lands on the next calendar day, whatever the time of
                // day.
                val date = DateUtil.date().offset(DateField.HOUR_OF_DAY, 24)
                val dateStr = DateUtil.format(date, "yyyy-MM-dd")
                url = url?.replace("\${tomorrow}", dateStr)
            }
            if(url?.contains("\${yesterday}") == true){
                val date = DateUtil.date().offset(DateField.HOUR_OF_DAY, -24)
                val dateStr = DateUtil.format(date, "yyyy-MM-dd")
                url = url?.replace("\${yesterday}", dateStr)
            }

        }
        Log.d("H5Link","加载的url:$url")
        tbsContent.loadUrl(url)
    }
}
