package com.elbetra.feature.servicecheck.fragment.statistics

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseNormalFragment
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiSqCoverageStatusResultEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * 综合督查覆盖统计：每个路段项目一行，列出所选年份各季度的覆盖情况
 * (/roadeva/sqcomprehensiveinspection/checkCover)。检查情况页沿用同一列表，只换请求地址。
 */
open class ComprehensiveCheckStatisticsCoverageFragment : BaseNormalFragment() {

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.coverage_year_tv)
    lateinit var mTxtYear: TextView

    private var adapter: DailyCheckCoverageFragment.CoverageStatusRvAdapter? = null

    private var pageSize = 10

    private var pageIndex = 1

    var baseQMUIFragmentWeak: WeakReference<BaseQMUIFragment>? = null

    fun setBaseQMUIFragmentWeak(baseQMUIFragment: BaseQMUIFragment) {
        baseQMUIFragmentWeak = WeakReference(baseQMUIFragment)
    }

    protected open val url: String
        get() = ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_checkCover

    override fun getLayoutId(): Int = R.layout.fragment_comprehensive_check_statistics_coverage

    override fun initContent() {
        mTxtYear.text = DateUtil.thisYear().toString()
        mTxtYear.setOnClickListener {
            DailyCheckCoverageFragment.showYearPicker(context, mTxtYear) {
                mTxtYear.text = it
                refreshLayout.autoRefresh(50)
            }
        }
        mTxtSearch.setOnClickListener { refreshLayout.autoRefresh(50) }
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DailyCheckCoverageFragment.CoverageStatusRvAdapter(requireContext(), R.layout.item_sq_comprehensive_coverage, true)
        mRecyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        refreshLayout.autoRefresh()
    }

    private fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)
        params.put("year", mTxtYear.text.toString())
        params.put("rspName", mEditText.text.toString())
        XHttp.post(url)
            .upJson(params.toString())
            .execute(ApiSqCoverageStatusResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiSqCoverageStatusResultEntity>() {
                override fun onSuccess(response: ApiSqCoverageStatusResultEntity?) {
                    val list = response?.list ?: ArrayList()
                    if (isRefresh) {
                        adapter?.clearAll()
                        refreshLayout.finishRefresh(50, true, false)
                    } else {
                        refreshLayout.finishLoadMore(50, true, list.size < pageSize)
                    }
                    adapter?.addData(list)
                    mEmptyView.visibility = if (adapter?.itemCount != 0) View.GONE else View.VISIBLE
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }
}
