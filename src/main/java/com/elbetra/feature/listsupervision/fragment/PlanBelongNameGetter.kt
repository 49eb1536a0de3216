/*
 * Function object that maps a PlanBelongVo to its belongName, usable wherever a lambda is
 * expected.
 */
package com.elbetra.feature.listsupervision.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

internal object PlanBelongNameGetter : (PlanBelongVo) -> String {
    override fun invoke(vo: PlanBelongVo): String = vo.belongName
}
