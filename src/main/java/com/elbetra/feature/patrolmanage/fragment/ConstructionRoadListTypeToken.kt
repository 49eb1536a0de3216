/*
 * Captures List<ConstructionRoad?> as a runtime type so Gson can deserialize road arrays.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad

class ConstructionRoadListTypeToken : TypeToken<List<ConstructionRoad?>?>()
