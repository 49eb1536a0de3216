/*
 * Predicate that keeps road sections whose rsId equals the milestone's rsId. TextUtils.equals
 * treats two null ids as equal, so a section and a milestone that both lack an id also match.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection

internal class MatchedRoadSectionFilter(
    private val milestone: MilestoneInfo
) : (PatrolManBaseRoadSection) -> Boolean {
    override fun invoke(roadSection: PatrolManBaseRoadSection): Boolean {
        return TextUtils.equals(roadSection.rsId, milestone.rsId)
    }
}
