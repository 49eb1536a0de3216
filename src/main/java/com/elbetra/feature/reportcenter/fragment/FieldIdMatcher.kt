/*
 * Predicate that matches form fields whose fieldId equals the target's; TextUtils.equals counts
 * two nulls as equal.
 */
package com.elbetra.feature.reportcenter.fragment

import android.text.TextUtils
import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo

internal class FieldIdMatcher(private val target: FormTmpFieldVo) :
    Function1<FormTmpFieldVo, Boolean> {
    override fun invoke(filed: FormTmpFieldVo): Boolean {
        return TextUtils.equals(target.fieldId, filed.fieldId)
    }
}
