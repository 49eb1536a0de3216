/*
 * Formats a road section as its name, then its start and end stakes in brackets; for example, "A",
 * "K1" and "K3" give "A-(K1~K3)".
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.base.entity.BaseRoadSection

/**
 * 将 BaseRoadSection 映射为显示名称（路名-(起点~终点)）
 */
internal object RoadSectionNameMapper : (BaseRoadSection) -> String {
    override fun invoke(rs: BaseRoadSection): String {
        return rs.rsName + "-(" + rs.rsStartStake + "~" + rs.rsEndStake + ")"
    }
}
