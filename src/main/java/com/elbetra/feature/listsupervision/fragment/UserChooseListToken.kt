/*
 * Gson type token that captures List<CimsUser> so generic deserialisation keeps the element type.
 */
package com.elbetra.feature.listsupervision.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUser

class UserChooseListToken internal constructor() : TypeToken<List<CimsUser>>()
