/*
 * Shows accident statistics as a web page. After the base web fragment's own setup, it loads the
 * configured accident URL and titles the bar. The annotation names AccidentStatMainActivity, which
 * hosts it.
 */
package com.elbetra.feature.h5link.accidentstat.fragment

import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.h5link.BaseWebViewFragmentKt
import com.elbetra.feature.h5link.accidentstat.activity.AccidentStatMainActivity

@RedirectActivity(AccidentStatMainActivity::class)
class AccidentStatMainFragment : BaseWebViewFragmentKt() {



    override fun initView() {
        super.initView()
        tbsContent.loadUrl(ServerInfo.Server_accident_url)
        mTitleBar.setTitle("事故信息统计")
    }



}
