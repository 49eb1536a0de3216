/*
 * Appends the children of each given parent DiseaseInfoVo to the shared list passed to the
 * constructor, flattening the hierarchy by one level.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo

internal class DiseaseChildrenCollector(
    private val diseaseNameList: MutableList<DiseaseInfoVo>
) : (DiseaseInfoVo) -> Unit {
    override fun invoke(parent: DiseaseInfoVo) {
        diseaseNameList.addAll(parent.children)
    }
}
