package com.elbetra.feature.notice.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.notice.fragment.NoticeDetailFragment

/**
 * 类说明：通知公告详情Activity
 */
@DefaultFirstFragment(NoticeDetailFragment::class)
class NoticeDetailActivity : BaseQMUIFragmentActivity()
