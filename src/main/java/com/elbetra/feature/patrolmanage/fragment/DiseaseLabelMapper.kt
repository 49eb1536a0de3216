/*
 * Maps a DiseaseInfoVo to the string form of its label, for building lists of display names.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo

internal object DiseaseLabelMapper : (DiseaseInfoVo) -> String {
    override fun invoke(diseaseType: DiseaseInfoVo): String {
        return diseaseType.label.toString()
    }
}
