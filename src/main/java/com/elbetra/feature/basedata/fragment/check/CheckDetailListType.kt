/*
 * Captures the generic type List<TunnelOftenCheckDetail?> so Gson can deserialize a JSON array
 * into it.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail

class CheckDetailListType : TypeToken<List<TunnelOftenCheckDetail?>?>()
