/*
 * Captures List<NoticeReceiveOrgVo?> as a runtime type for Gson to deserialize arrays.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.NoticeReceiveOrgVo

class NoticeReceiveOrgListTypeToken : TypeToken<List<NoticeReceiveOrgVo?>?>()
