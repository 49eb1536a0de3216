/*
 * Gson TypeToken subclass that captures List<DeviceTypeVo>, so the generic element type is kept
 * when JSON is deserialized.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo

class DeviceTypeListType : TypeToken<List<DeviceTypeVo>>()
