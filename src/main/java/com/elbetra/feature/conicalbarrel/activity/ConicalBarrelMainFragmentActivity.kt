/*
 * Activity whose annotation makes QMUI open ConicalBarrelMainFragment first; its empty body
 * inherits everything from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.conicalbarrel.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelMainFragment

@DefaultFirstFragment(ConicalBarrelMainFragment::class)
class ConicalBarrelMainFragmentActivity:BaseQMUIFragmentActivity() {

}
