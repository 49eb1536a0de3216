/*
 * True for fields whose statType is set and non-zero, which marks them as aggregated statistic
 * columns.
 */
package com.elbetra.feature.reportcenter.fragment

import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo

internal object StatFieldFilter : Function1<FormTmpFieldVo, Boolean> {
    override fun invoke(it: FormTmpFieldVo): Boolean {
        return null != it.statType && (null == it.statType || 0 != it.statType)
    }
}
