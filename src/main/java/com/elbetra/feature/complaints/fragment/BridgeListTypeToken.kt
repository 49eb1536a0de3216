package com.elbetra.feature.complaints.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo

/**
 * json List<BaseBridgeVo> 反序列化
 */
class BridgeListTypeToken : TypeToken<List<BaseBridgeVo>>()
