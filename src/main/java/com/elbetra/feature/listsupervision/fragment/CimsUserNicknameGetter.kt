/*
 * Function object that maps a CimsUser to the value of getuNickname().
 */
package com.elbetra.feature.listsupervision.fragment

import com.elbetra.base.entity.CimsUser

internal object CimsUserNicknameGetter : (CimsUser) -> String {
    override fun invoke(user: CimsUser): String = user.getuNickname()
}
