/*
 * Hosts the fast patrol screens; the QMUI annotation makes FastPatrolMainFragment the first
 * fragment shown when it opens.
 */
package com.elbetra.feature.fastpatrol.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.fastpatrol.fragment.FastPatrolMainFragment

@DefaultFirstFragment(FastPatrolMainFragment::class)
class FastPatrolMainActivity: BaseQMUIFragmentActivity()
