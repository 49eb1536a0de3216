/*
 * Function object that extracts the roadName from a StaticsOrgIdVo.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

private object RoadNameGetter : (StaticsOrgIdVo) -> String {
    operator override fun invoke(vo: StaticsOrgIdVo): String = vo.roadName
}
