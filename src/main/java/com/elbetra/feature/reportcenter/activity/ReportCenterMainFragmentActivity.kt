/*
 * Activity that hosts the report center screens, with its behaviour inherited from
 * BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.reportcenter.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.reportcenter.fragment.ReportCenterStatMainFragment

/**
 * Opens ReportCenterStatMainFragment first when the launch names no other fragment.
 */
@DefaultFirstFragment(ReportCenterStatMainFragment::class)
class ReportCenterMainFragmentActivity : BaseQMUIFragmentActivity() {


}
