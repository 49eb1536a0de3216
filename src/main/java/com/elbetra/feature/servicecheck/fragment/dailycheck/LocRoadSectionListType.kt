package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.BaseRoadSection

/**
 * 定位路段校验用的路段列表类型
 */
class LocRoadSectionListType : TypeToken<List<BaseRoadSection>>()
