/*
 * Starts the daily patrol flow in a QMUI fragment activity, showing DailyPatrolMainFragment first
 * through the DefaultFirstFragment annotation.
 */
package com.elbetra.feature.chenggaodailypatrol.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolMainFragment

@DefaultFirstFragment(DailyPatrolMainFragment::class)
class DailyPatrolMainActivity : BaseQMUIFragmentActivity() {

}
