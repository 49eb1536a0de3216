package com.elbetra.feature.messagecenter.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.messagecenter.fragment.MessageCenterListFragment

/**
 * 类说明：消息中心列表 Activity
 */
@DefaultFirstFragment(MessageCenterListFragment::class)
class MessageCenterListActivity : BaseQMUIFragmentActivity()
