/*
 * Maps a PlanFlov to its planName as display text; a null name renders as "null".
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.specialproject.view.ZXGCflowDialog

object PlanFlovNameMapper : Function1<ZXGCflowDialog.PlanFlov, String> {
    override fun invoke(it: ZXGCflowDialog.PlanFlov): String {
        return "${it?.planName}"
    }

}
