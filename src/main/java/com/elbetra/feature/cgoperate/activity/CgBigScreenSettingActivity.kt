/*
 * Hosts the big-screen settings flow, with the DefaultFirstFragment annotation making
 * CgBigScreenSettingFragment the first fragment shown.
 */
package com.elbetra.feature.cgoperate.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.cgoperate.fragment.CgBigScreenSettingFragment

@DefaultFirstFragment(CgBigScreenSettingFragment::class)
class CgBigScreenSettingActivity : BaseQMUIFragmentActivity() {

}
