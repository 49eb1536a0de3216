/*
 * Function object that maps a PatrolOrgVo to its orgName string, returning the same field as
 * PickedPatrolOrgNameSelector.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo

object PlanPatrolOrgNameSelector :
    (com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo) -> String {
    override fun invoke(p1: PatrolOrgVo): String {
        return p1.orgName
    }
}
