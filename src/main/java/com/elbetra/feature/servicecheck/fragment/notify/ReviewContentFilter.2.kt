package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

/**
 * Keeps a problem only when cpReviewContent is neither null nor empty.
 */
internal object ReviewContentFilter : Function1<SqCheckProblemVo, Boolean> {
    override fun invoke(vo: SqCheckProblemVo): Boolean {
        return !TextUtils.isEmpty(vo.cpReviewContent)
    }
}
