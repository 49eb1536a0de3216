/*
 * Same generic type as BaseRoadSectionTypeToken, List<BaseRoadSection?>, for Gson decoding.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.BaseRoadSection

class LocRoadSectionTypeToken : TypeToken<List<BaseRoadSection?>>()
