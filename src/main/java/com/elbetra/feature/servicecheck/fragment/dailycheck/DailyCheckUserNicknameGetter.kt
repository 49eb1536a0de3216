/*
 * A function object that maps a CimsUser to the result of getuNickname(), usable as a plain
 * (CimsUser) -> String.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.base.entity.CimsUser

internal object DailyCheckUserNicknameGetter : (CimsUser) -> String {
    override fun invoke(cimsUser: CimsUser) = cimsUser.getuNickname()
}
