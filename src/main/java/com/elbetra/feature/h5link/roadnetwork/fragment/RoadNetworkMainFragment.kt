package com.elbetra.feature.h5link.roadnetwork.fragment

import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.h5link.BaseWebViewFragmentKt
import com.elbetra.feature.h5link.roadnetwork.activity.RoadNetworkMainActivity

/**
 * 路网平台: the road-network platform's H5 pages.
 */
@RedirectActivity(RoadNetworkMainActivity::class)
class RoadNetworkMainFragment : BaseWebViewFragmentKt() {

    override fun initView() {
        super.initView()
        tbsContent.loadUrl(ServerInfo.Server_road_network_url)
        mTitleBar.setTitle("路网平台")
    }

}
