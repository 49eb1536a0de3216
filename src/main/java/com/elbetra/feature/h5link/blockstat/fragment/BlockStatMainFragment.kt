/*
 * Shows blockage statistics as a web page. After the base web fragment's own setup, it loads the
 * configured block-stat URL and sets the title. The annotation names BlockStatMainActivity, which
 * hosts it.
 */
package com.elbetra.feature.h5link.blockstat.fragment

import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.h5link.BaseWebViewFragmentKt
import com.elbetra.feature.h5link.blockstat.activity.BlockStatMainActivity

@RedirectActivity(BlockStatMainActivity::class)
class BlockStatMainFragment : BaseWebViewFragmentKt() {



    override fun initView() {
        super.initView()
        tbsContent.loadUrl(ServerInfo.Server_block_stat_url)
        mTitleBar.setTitle("阻断信息统计")
    }



}
