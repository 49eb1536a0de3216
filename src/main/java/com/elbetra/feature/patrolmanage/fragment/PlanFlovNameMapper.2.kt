package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.specialproject.view.ZXGCflowDialog

/**
 * Label function for PlanFlov; a null planName shows as the text "null".
 */
object PlanFlovNameMapper : (ZXGCflowDialog.PlanFlov) -> String {
    override fun invoke(flov: ZXGCflowDialog.PlanFlov): String = flov.planName.toString()
}
