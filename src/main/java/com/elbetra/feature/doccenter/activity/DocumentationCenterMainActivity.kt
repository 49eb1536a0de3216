package com.elbetra.feature.doccenter.activity

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.feature.doccenter.fragment.DocCenterMainFragment

/**
 * 文档中心主页面
 */
@DefaultFirstFragment(DocCenterMainFragment::class)
@LatestVisitRecord
class DocumentationCenterMainActivity : BaseQMUIFragmentActivity() {
}
