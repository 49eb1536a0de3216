/*
 * Gives daily patrol home fragments a QMUI base with a required refreshData hook.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.baseplus.BaseQMUIFragment

abstract class DailyPatrolHomeBaseFragment : BaseQMUIFragment() {

    abstract fun refreshData()

}
