/*
 * Captures a nullable mutable list of nullable road stakes as a Gson Type.
 */
package com.elbetra.feature.basestakemanage.ggj.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.BaseRoadStake

class BaseRoadStakeListType : TypeToken<MutableList<BaseRoadStake?>?>() {
}
