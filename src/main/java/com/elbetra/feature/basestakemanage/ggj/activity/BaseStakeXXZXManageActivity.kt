/*
 * Opens the base-stake management flow as a QMUI fragment activity whose first screen is
 * BaseStakeMainFragment, with no code of its own.
 */
package com.elbetra.feature.basestakemanage.ggj.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.basestakemanage.ggj.fragment.BaseStakeMainFragment

@DefaultFirstFragment(BaseStakeMainFragment::class)
class BaseStakeXXZXManageActivity: BaseQMUIFragmentActivity() {

}
