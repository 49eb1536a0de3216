package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

/**
 * Passes only the problems whose isSelect flag is true.
 */
internal object SelectedProblemFilter : Function1<SqCheckProblemVo, Boolean> {

    override fun invoke(vo: SqCheckProblemVo): Boolean {
        return vo.isSelect
    }
}
