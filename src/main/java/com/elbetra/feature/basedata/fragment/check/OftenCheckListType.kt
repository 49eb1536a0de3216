/*
 * Lets Gson deserialize a JSON array into a List<TunnelOftenCheckMasterVo?>.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo

class OftenCheckListType : TypeToken<List<TunnelOftenCheckMasterVo?>?>()
