package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo

//维修记录
class BridgeWxjlBeansTypeToken : TypeToken<List<BaseRepairRecordVo>>() {}
