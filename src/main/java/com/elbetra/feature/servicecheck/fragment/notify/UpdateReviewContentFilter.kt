/*
 * Predicate that accepts a SqCheckProblemVo only when cpReviewContent is non-empty, applying the
 * same test as ReviewContentFilter.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

internal object UpdateReviewContentFilter : (SqCheckProblemVo) -> Boolean {
    override fun invoke(vo: SqCheckProblemVo): Boolean = !TextUtils.isEmpty(vo.cpReviewContent)
}
