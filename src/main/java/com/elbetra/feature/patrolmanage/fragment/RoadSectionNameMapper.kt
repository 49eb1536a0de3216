package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection

/**
 * @Description: 生成数组下拉框显示字段转换
 */
object RoadSectionNameMapper : Function1<ConstructionRoadSection, String> {
    override fun invoke(it: ConstructionRoadSection): String {
        // A null rsName shows as the text "null".
        return "${it?.rsName}"
    }

}
