/*
 * Maps a lane to its mdbName as text; if mdbName is null, toString yields the text "null".
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

internal object EtcRunMonthlyCheckDeviceNoMapper : (LaneVo) -> String {
    override fun invoke(vo: LaneVo): String {
        return vo.mdbName.toString()
    }
}
