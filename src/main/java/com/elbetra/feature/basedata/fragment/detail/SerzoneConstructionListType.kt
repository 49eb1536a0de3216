/*
 * Captures List<BaseSerzoneVo> as a runtime type for Gson array deserialization.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseSerzoneVo

class SerzoneConstructionListType : TypeToken<List<BaseSerzoneVo>>()
