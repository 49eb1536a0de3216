/*
 * Gson type token for a nullable list of nullable ConstructionRoad values.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad

internal class RoadListType : TypeToken<List<ConstructionRoad?>?>()
