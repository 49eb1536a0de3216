/*
 * Predicate that is true when a StaticsOrgIdVo's roadName equals the sdValueName of the given
 * dictionary entry, using TextUtils.equals.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.text.TextUtils
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

private class RoadNameMatcher(private val dictVo: DictInfoVo<Any>) : (StaticsOrgIdVo) -> Boolean {
    operator override fun invoke(vo: StaticsOrgIdVo): Boolean = TextUtils.equals(vo.roadName, dictVo.sdValueName)
}
