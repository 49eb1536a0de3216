/*
 * Hosts the road network screens; the QMUI annotation makes RoadNetworkMainFragment the first
 * fragment shown.
 */
package com.elbetra.feature.h5link.roadnetwork.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.h5link.roadnetwork.fragment.RoadNetworkMainFragment

@DefaultFirstFragment(RoadNetworkMainFragment::class)
class RoadNetworkMainActivity : BaseQMUIFragmentActivity()
