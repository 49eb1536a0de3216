package com.elbetra.feature.servicequalityevalution.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicequalityevalution.entity.SqEvaMonthVo

/**
 *  考评月报表数据gson转换类型
 */
class EvaMonthVoListTypeToken:
        TypeToken<List<SqEvaMonthVo>>()
