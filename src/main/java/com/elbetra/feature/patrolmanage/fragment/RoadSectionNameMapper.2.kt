package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection

/**
 * Maps a section to its name; a null rsName gives "null".
 */
internal object RoadSectionNameMapper : (PatrolManBaseRoadSection) -> String {
    override fun invoke(roadSection: PatrolManBaseRoadSection): String {
        return roadSection.rsName.toString()
    }
}
