/*
 * Function object that returns a DiseaseInfoVo.FileVo's url directly, with no toString conversion.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo

object FileUrlMapper : (DiseaseInfoVo.FileVo) -> String {
    override fun invoke(vo: DiseaseInfoVo.FileVo): String = vo.url
}
