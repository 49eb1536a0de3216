/*
 * Maps a disease type to its dtName rendered through a string template, so a null becomes the text
 * null.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo

object DiseaseNameMapper : Function1<DiseaseTypeVo, String> {
    override fun invoke(diseaseType: DiseaseTypeVo): String {
        return "${diseaseType.dtName}"
    }
}
