package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection

object RoadSectionNameMapper : Function1<ConstructionRoadSection, String> {
    override fun invoke(roadSection: ConstructionRoadSection): String {
        // A null rsName gives the text "null" rather than an empty label.
        return roadSection.rsName.toString()
    }
}
