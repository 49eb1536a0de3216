/*
 * Predicate that keeps problems whose isSelect flag is true; NotifyProblemListSubscriber sets that
 * flag on every row it loads.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

object SelectedProblemFilter : (SqCheckProblemVo) -> Boolean {
    override fun invoke(vo: SqCheckProblemVo): Boolean {
        return vo.isSelect
    }
}
