/*
 * Captures the generic list type so Gson can deserialize signature records.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

class CimsUserSignatureListType : TypeToken<List<CimsUserSignature?>?>()
