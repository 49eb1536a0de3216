/*
 * Gson TypeToken subclass that captures the generic type List<StaticsOrgIdVo> for deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

internal class StaticsOrgIdListType : TypeToken<List<StaticsOrgIdVo>>()
