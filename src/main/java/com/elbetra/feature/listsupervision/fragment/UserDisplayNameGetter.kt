/*
 * Function object that maps a CimsUser to its getuNickname() value, passed through toString().
 */
package com.elbetra.feature.listsupervision.fragment

import com.elbetra.base.entity.CimsUser

internal object UserDisplayNameGetter : (CimsUser) -> String {
    override fun invoke(user: CimsUser): String = user.getuNickname().toString()
}
