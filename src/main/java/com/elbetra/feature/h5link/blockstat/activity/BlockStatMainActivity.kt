package com.elbetra.feature.h5link.blockstat.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.h5link.blockstat.fragment.BlockStatMainFragment

/**
 * Hosts BlockStatMainFragment as the first fragment shown.
 */
@DefaultFirstFragment(BlockStatMainFragment::class)
class BlockStatMainActivity: BaseQMUIFragmentActivity()
