package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

internal object SelectedProblemFilter : (SqCheckProblemVo) -> Boolean {
    /**
     * Keeps only problems whose isSelect flag is true.
     */
    override fun invoke(vo: SqCheckProblemVo): Boolean = vo.isSelect
}
