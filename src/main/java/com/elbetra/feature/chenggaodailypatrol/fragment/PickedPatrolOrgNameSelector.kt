/*
 * Function object that maps a PatrolOrgVo to its orgName, used to build the comma-joined label
 * after a pick.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo

object PickedPatrolOrgNameSelector : (com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo) -> String {
    override fun invoke(p1: PatrolOrgVo): String {
        return p1.orgName
    }
}
