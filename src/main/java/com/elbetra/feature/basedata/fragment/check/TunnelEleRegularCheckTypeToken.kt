/*
 * Gives Gson the full generic List of TunnelEleRegularCheckVo type for parsing.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo

class TunnelEleRegularCheckTypeToken: TypeToken<List<TunnelEleRegularCheckVo>>() {
}
