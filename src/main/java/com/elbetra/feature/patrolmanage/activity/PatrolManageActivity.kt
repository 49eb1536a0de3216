package com.elbetra.feature.patrolmanage.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.patrolmanage.fragment.PatrolManageMainFragment

/**
 * desc   : 打开巡检管理功能的Activity
 */
@DefaultFirstFragment(PatrolManageMainFragment::class)
class PatrolManageActivity :BaseQMUIFragmentActivity()
