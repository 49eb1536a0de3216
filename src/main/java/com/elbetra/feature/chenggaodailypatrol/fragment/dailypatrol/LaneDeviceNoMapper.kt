/*
 * Maps a lane to its mdbName as text. A null lane throws, and a null mdbName becomes the text
 * "null".
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

internal object LaneDeviceNoMapper: Function1<LaneVo?, String>{
    override fun invoke(p1: LaneVo?): String {
        return "${p1!!.mdbName}"
    }
}
