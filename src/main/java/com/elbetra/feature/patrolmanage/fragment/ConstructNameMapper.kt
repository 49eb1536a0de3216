/*
 * Function object that turns a ConstructVo into text by calling toString on its name.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.ConstructVo

object ConstructNameMapper : (ConstructVo) -> String {
    override fun invoke(vo: ConstructVo): String = vo.name.toString()
}
