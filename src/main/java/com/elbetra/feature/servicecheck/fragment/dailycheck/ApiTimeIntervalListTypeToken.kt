/*
 * Captures the generic type List<ApiTimeIntervalEntity> so Gson can build that list from JSON.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

class ApiTimeIntervalListTypeToken : TypeToken<List<ApiTimeIntervalEntity>>()
