/*
 * Predicate that keeps only problem entries whose isSelect flag is true.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

internal val SpecialCheckNotifyListAddFragmentV2SelectedProblemFilter: (SqCheckProblemVo) -> Boolean =
    { vo -> vo.isSelect }
