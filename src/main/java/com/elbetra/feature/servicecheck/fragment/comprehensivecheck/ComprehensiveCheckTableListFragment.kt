/*
 * Reuses the special-check table list screen for comprehensive supervision by overriding only the
 * check type. The companion's helper puts the plan into the arguments under "specialPlanVo" and
 * then pushes the new screen onto the caller's fragment stack.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.os.Bundle
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckTableListFragment
import java.io.Serializable

/**
 * @Description: 综合督查检查表列表
 */
class ComprehensiveCheckTableListFragment : SpecialCheckTableListFragment() {
    /**
     * Type 2 is the same code that ComprehensiveTargetLevelBinder shows as 综合督查.
     */
    override fun getCheckType(): Int {
        return 2
    }

    companion object {
        fun showComprehensiveCheckTableListFragment(
            baseQMUIFragment: BaseQMUIFragment, specialPlanVo: SpecialPlanVo
        ) {
            val bundle = Bundle()
            val comprehensiveCheckTableListFragment = ComprehensiveCheckTableListFragment()
            bundle.putSerializable("specialPlanVo", specialPlanVo as Serializable)
            comprehensiveCheckTableListFragment.setArguments(bundle)
            baseQMUIFragment.startFragment(comprehensiveCheckTableListFragment)
        }
    }
}
