/*
 * Hosts BaseWebH5WebViewFragment as its first fragment; that fragment takes its title and URL from
 * its arguments.
 */
package com.elbetra.feature.h5link.roadnetwork.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment

@DefaultFirstFragment(BaseWebH5WebViewFragment::class)
class BaseWebH5Activity: BaseQMUIFragmentActivity()
