/*
 * Turns a road section into its rsName for dropdown display; string templating shows a null name
 * as "null".
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection

/**
 * @Description: 生成数组下拉框显示字段转换
 */
object RoadSectionNameMapper : Function1<PatrolManBaseRoadSection, String> {
    override fun invoke(it: PatrolManBaseRoadSection): String {
        return "${it?.rsName}"
    }

}
