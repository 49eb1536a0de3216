/*
 * Gson type token for a nullable list of nullable NoticeVo values.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.NoticeVo

internal class NoticeListType : TypeToken<List<NoticeVo?>?>()
