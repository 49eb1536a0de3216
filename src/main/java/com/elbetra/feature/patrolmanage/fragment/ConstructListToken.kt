/*
 * Captures the full List<ConstructVo> type so Gson can deserialize JSON arrays into typed elements
 * despite erasure.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.ConstructVo

class ConstructListToken : TypeToken<List<ConstructVo>>()
