/*
 * Predicate that is true when cpReviewContent is neither null nor of length 0, as
 * TextUtils.isEmpty tests.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

object ReviewContentNotEmptyFilter : (SqCheckProblemVo) -> Boolean {
    override fun invoke(vo: SqCheckProblemVo): Boolean {
        return !TextUtils.isEmpty(vo.cpReviewContent)
    }
}
