/*
 * Hosts the watermark photo screen: an otherwise empty activity whose annotation opens
 * WaterMarkTakePhotoFragment as its first fragment.
 */
package com.elbetra.feature.servicecheck.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment

@DefaultFirstFragment(WaterMarkTakePhotoFragment::class)
class WaterMarkTakePhotoActivity : BaseQMUIFragmentActivity() {

}
