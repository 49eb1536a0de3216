/*
 * Keeps the generic list type so Gson can parse arrays of file records.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

class ImgFileTypeToken : TypeToken<List<BridgeDetailFileVo>>()
