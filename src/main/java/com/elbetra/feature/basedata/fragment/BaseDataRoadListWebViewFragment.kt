/*
 * Loads the URL passed under the "param" argument into the web view and leaves the title blank.
 */
package com.elbetra.feature.basedata.fragment

import com.elbetra.feature.h5link.BaseWebViewFragmentKt

class BaseDataRoadListWebViewFragment: BaseWebViewFragmentKt() {

    override fun initView() {
        super.initView()
        mTitleBar.setTitle("")
        val url = arguments?.getString("param")
        tbsContent.loadUrl(url)
    }


}
