/*
 * Captures the generic type List<SfzcrjbbVo> so Gson can deserialize JSON arrays into it.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo

class SfzcrjbbVoListTypeToken : TypeToken<List<SfzcrjbbVo>>() {
}
