/*
 * Function object that maps a PlanBelongVo to its belongId string, for use as a (PlanBelongVo) ->
 * String mapper.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

object PlanBelongIdSelector : (com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo) -> String {
    override fun invoke(p1: PlanBelongVo): String {
        return p1.belongId
    }
}
