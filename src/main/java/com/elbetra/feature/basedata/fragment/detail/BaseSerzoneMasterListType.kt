/*
 * Gson type token for deserializing a BaseSerzoneMaster list.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster

class BaseSerzoneMasterListType : TypeToken<List<BaseSerzoneMaster>>()
