/*
 * Formats a road section as name-(start~end); for example, name A with stakes K1 and K2 gives
 * "A-(K1~K2)".
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.base.entity.BaseRoadSection
import java.util.function.Function

internal object RoadSectionNameFormatter : Function<BaseRoadSection, String> {
    override fun apply(r: BaseRoadSection): String {
        return r.rsName + "-(" + r.rsStartStake + "~" + r.rsEndStake + ")"
    }
}
