/*
 * Gson type token that keeps the generic type List<PatrolManBaseRoadSection> for deserializing
 * road-section lists.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection

class CheckLocRoadSectionListToken : TypeToken<List<PatrolManBaseRoadSection>>()
