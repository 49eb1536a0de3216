/*
 * Predicate passing only disease-library entries whose bhType exactly equals the literal "绿化"; a
 * null bhType fails the TextUtils comparison.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo

object GreenDiseaseFilter : Function1<DiseaseLibInfo, Boolean> {
    override fun invoke(info: DiseaseLibInfo): Boolean {
        return TextUtils.equals(info.bhType, "绿化")
    }
}
