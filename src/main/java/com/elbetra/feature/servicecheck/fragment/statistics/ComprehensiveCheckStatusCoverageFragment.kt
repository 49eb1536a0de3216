package com.elbetra.feature.servicecheck.fragment.statistics

import com.elbetra.config.ServerInfo
import com.elbetra.patrolchat.R

/**
 * 综合督查检查情况：与覆盖统计同一列表，数据取自 /roadeva/sqcomprehensiveinspection/checkSummary。
 */
class ComprehensiveCheckStatusCoverageFragment : ComprehensiveCheckStatisticsCoverageFragment() {

    override val url: String
        get() = ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_checkSummary

    override fun getLayoutId(): Int = R.layout.fragment_comprehensive_check_status_coverage
}
