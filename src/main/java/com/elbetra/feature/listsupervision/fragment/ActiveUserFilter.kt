/*
 * Predicate that accepts a user only when its getuState() value equals 0.
 */
package com.elbetra.feature.listsupervision.fragment

import com.elbetra.base.entity.CimsUser

internal object ActiveUserFilter : (CimsUser) -> Boolean {
    override fun invoke(user: CimsUser): Boolean = user.getuState() == 0
}
