/*
 * Captures List<UnityFileVo> as a runtime type for Gson array deserialization.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.UnityFileVo

class UnityFileListType : TypeToken<List<UnityFileVo>>()
