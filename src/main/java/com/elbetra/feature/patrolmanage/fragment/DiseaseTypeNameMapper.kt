/*
 * Function object that turns a DiseaseTypeVo into text by calling toString on its dtName.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo

object DiseaseTypeNameMapper : (DiseaseTypeVo) -> String {
    override fun invoke(vo: DiseaseTypeVo): String = vo.dtName.toString()
}
