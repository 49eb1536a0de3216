/*
 * Predicate over disease-library entries that passes exactly those whose isChecked() returns true.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo

object CheckedDiseaseFilter : Function1<DiseaseLibInfo, Boolean> {
    override fun invoke(info: DiseaseLibInfo): Boolean {
        return info.isChecked()
    }
}
