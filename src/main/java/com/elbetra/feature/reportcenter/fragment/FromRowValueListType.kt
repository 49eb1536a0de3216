/*
 * Gson type token for reading a JSON array as FromRowValueVo list.
 */
package com.elbetra.feature.reportcenter.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.reportcenter.entity.FromRowValueVo

internal class FromRowValueListType : TypeToken<List<FromRowValueVo?>?>()
