/*
 * Captures the type of a nullable list of nullable ApiTimeIntervalEntity for Gson deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal class TimeIntervalListToken : TypeToken<List<ApiTimeIntervalEntity?>?>()
