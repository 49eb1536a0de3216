package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection

/**
 * ReqListOrgRoadSection
 */
class ReqListOrgRoadSectionListToken : TypeToken<List<PatrolManBaseRoadSection>>()
