/*
 * Function object that maps a CimsUser to its getuNickname() value for selected-user lists.
 */
package com.elbetra.feature.listsupervision.fragment

import com.elbetra.base.entity.CimsUser

internal object SelectedUserNicknameGetter : (CimsUser) -> String {
    override fun invoke(user: CimsUser): String = user.getuNickname()
}
