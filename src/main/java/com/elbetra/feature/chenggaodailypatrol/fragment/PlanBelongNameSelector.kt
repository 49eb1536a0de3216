/*
 * Function object that maps a PlanBelongVo to its belongName string, for use as a (PlanBelongVo)
 * -> String mapper.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

object PlanBelongNameSelector :
    (com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo) -> String {
    override fun invoke(p1: PlanBelongVo): String {
        return p1.belongName
    }
}
