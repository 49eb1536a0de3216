package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo

// Type token for parsing the problem list response.
internal class ProblemListTypeToken : TypeToken<List<NetBugDeviceMonthlyCheckVo>>()
