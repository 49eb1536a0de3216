package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

/**
 * 签名集合所使用的泛型类
 */
class CimsUserSignatureListToken : TypeToken<List<CimsUserSignature>>()
