/*
 * Captures the type of a nullable list of nullable BaseRoadSection for Gson deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.BaseRoadSection

internal class CheckLocRoadSectionTypeToken : TypeToken<List<BaseRoadSection?>?>()
