/*
 * Maps a receiving organization to its o_name for display; a null name becomes the text "null".
 */
package com.elbetra.feature.patrolmanage.fragment

import com.elbetra.feature.patrolmanage.entity.NoticeReceiveOrgVo

object NoticeReceiveOrgNameMapper : Function1<NoticeReceiveOrgVo, String> {
    override fun invoke(it: NoticeReceiveOrgVo): String {
        return "${it?.o_name}"
    }

}
