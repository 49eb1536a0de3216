/*
 * Turns a lane item into the text shown as its device number, taken from mdbName.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

/**
 * 将车道项映射为设备编号展示文本。
 */
internal object OverMonMonthlyLaneDeviceNoMapper : (LaneVo) -> String {
    override fun invoke(vo: LaneVo): String = vo.mdbName.toString()
}
