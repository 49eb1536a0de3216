package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

/**
 * ApiTimeIntervalEntity 列表类型
 */
class ApiTimeIntervalListType : TypeToken<List<ApiTimeIntervalEntity>>()
