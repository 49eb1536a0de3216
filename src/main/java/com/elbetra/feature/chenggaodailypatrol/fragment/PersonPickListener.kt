/*
 * Dialog callback that replaces the fragment's selected patrol orgs with the picked list, shows
 * their comma-joined names in mTvXjjg, and then calls reqLocSetList on the fragment.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.chenggaodailypatrol.view.PatrolOrgPickDialog
import java.util.stream.Collectors

class PersonPickListener(private val fragment: DailyPatrolPlanAddFragment) :
    PatrolOrgPickDialog.OnPickPersonListener {
    override fun doPickPerson(cimsUsers: List<PatrolOrgVo>) {
        // Clearing first means each pick replaces the earlier selection instead of adding to it.
        fragment.selectPatrolOrgList.clear()
        fragment.selectPatrolOrgList.addAll(cimsUsers)

        // For example, orgs named A and B give "A,B", and an empty pick gives an empty string.
        val valueStr: String = fragment.selectPatrolOrgList.stream()
            .map(PickedPatrolOrgNameSelector)
            .collect(Collectors.joining(","))

        // If mTvXjjg is null the label is skipped, but reqLocSetList still runs.
        fragment.mTvXjjg?.text = valueStr

        fragment.reqLocSetList()
    }
}
