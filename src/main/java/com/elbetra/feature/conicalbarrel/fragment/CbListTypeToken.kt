/*
 * Gson type token that keeps the List<CbBeanVo> element type.
 */
package com.elbetra.feature.conicalbarrel.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo

class CbListTypeToken : TypeToken<List<CbBeanVo>>()
