/*
 * Activity that declares DeviceRepairMainFragment as QMUI's first fragment; its empty body
 * inherits everything from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.devicerepair.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.devicerepair.fragment.DeviceRepairMainFragment

@DefaultFirstFragment(DeviceRepairMainFragment::class)
class DeviceRepairMainActivity: BaseQMUIFragmentActivity() {
}
