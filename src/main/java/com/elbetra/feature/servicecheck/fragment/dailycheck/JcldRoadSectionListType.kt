package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.BaseRoadSection

/**
 * JCLD相关路段列表类型
 */
class JcldRoadSectionListType : TypeToken<List<BaseRoadSection>>()
