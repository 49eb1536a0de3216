/*
 * Hosts the accident statistics page; the QMUI annotation makes AccidentStatMainFragment the first
 * fragment shown when it opens.
 */
package com.elbetra.feature.h5link.accidentstat.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.h5link.accidentstat.fragment.AccidentStatMainFragment

@DefaultFirstFragment(AccidentStatMainFragment::class)
class AccidentStatMainActivity: BaseQMUIFragmentActivity()
