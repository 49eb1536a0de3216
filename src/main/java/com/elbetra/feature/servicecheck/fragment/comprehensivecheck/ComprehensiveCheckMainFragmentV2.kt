/*
 * Extends the base check screen for check type 2, adding a year-plan list and an add-year-plan
 * button to the plan tab and wiring the add and item-click actions to other fragments. The tab
 * switch overrides show or hide those two views on top of the base behaviour. loadData picks one
 * endpoint from whichever base list is visible and posts a paged JSON body with a condition
 * object; on the plan tab it also calls reqYearPlan. Records are parsed with hutool, turned into
 * the tab's item type with Gson and appended to that tab's adapter, and the refresh layout is then
 * finished as success or failure. A fragment result with request code 1110 triggers an automatic
 * refresh.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiYeaPlanResultEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckMainFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.ArrayList

import org.json.JSONObject

class ComprehensiveCheckMainFragmentV2 : SpecialCheckMainFragment() {

    /**
     * lateinit, so reading it before view binding has run throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.daily_check_main_add_year_jcjh_btn)
    lateinit var mBtnAddYearJcjh: TextView

    @BindView(R.id.daily_check_main_year_plan_recyclerView)
    lateinit var mYearPlanRvList: RecyclerView

    /**
     * Created in initContent; until then the safe calls in reqYearPlan make a response a no-op.
     */
    var yearPlanRvAdapter: YearPlanRvAdapter? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_comprehensive_check_main, null)
    }

    /**
     * Matches the checkType value 2 that loadData sends in the plan-list condition.
     */
    override val checkType: Int
        get() = 2

    override fun initContent() {
        super.initContent()
        mTitleBarView?.setTitle("综合督查")

        // The year-plan list is set not to scroll vertically on its own, and starts empty until
        // reqYearPlan fills it.
        val linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.canScrollVertically = false
        mYearPlanRvList.layoutManager = linearLayoutManager
        yearPlanRvAdapter = YearPlanRvAdapter(requireContext(), ArrayList<ApiYeaPlanResultEntity.YearPlan>())
        mYearPlanRvList.adapter = yearPlanRvAdapter

        // Only users with isGGJAuth see the add-year-plan button; showJcjhView repeats this check
        // because the other tabs hide the button.
        mBtnAddYearJcjh.visibility = if (isGGJAuth) View.VISIBLE else View.GONE
        mBtnAddYearJcjh.setOnClickListener { ComprehensiveAddYearPlanFragment.showComprehensiveAddYearPlanFragment(this@ComprehensiveCheckMainFragmentV2) }
        // 新增检查日志按钮
        mBtnAddJcrz!!.setOnClickListener { ComprehensiveCheckPlanEditFragment.showComprehensiveCheckPlanEditFragment(this@ComprehensiveCheckMainFragmentV2) }
        // Plan items open the table list only when at least one of the three auth flags is set;
        // otherwise the click is ignored.
        planRvAdapter?.setOnItemClickListener { item, _, _ ->
            if (!isZDAuth && !isZDZAuth && !isGGJAuth) {
                return@setOnItemClickListener
            }
            ComprehensiveCheckTableListFragment.showComprehensiveCheckTableListFragment(this@ComprehensiveCheckMainFragmentV2, item)
        }
    }

    /**
     * Restores the year-plan views that showJcrzView and showWttzView hide, again showing the
     * button only with isGGJAuth.
     */
    override fun showJcjhView() {
        super.showJcjhView()
        mYearPlanRvList.visibility = View.VISIBLE
        mBtnAddYearJcjh.visibility = if (isGGJAuth) View.VISIBLE else View.GONE
    }

    override fun showJcrzView() {
        super.showJcrzView()
        mYearPlanRvList.visibility = View.GONE
        mBtnAddYearJcjh.visibility = View.GONE
    }

    override fun showWttzView() {
        super.showWttzView()
        mYearPlanRvList.visibility = View.GONE
        mBtnAddYearJcjh.visibility = View.GONE
    }

    /**
     * Posts the year currently shown in mTxtPlanYear. The adapter is cleared before the null
     * checks, so a null response or null entity leaves the list empty rather than showing the
     * previous year's rows.
     */
    private fun reqYearPlan() {
        val params = JSONObject()
        params.put("year", mTxtPlanYear!!.text.toString())

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckyearplan_getPlan).upJson(params.toString()).execute(ApiYeaPlanResultEntity::class.java)
                .subscribeWith(object : TipRequestSubscriber<ApiYeaPlanResultEntity?>() {
                    override fun onSuccess(response: ApiYeaPlanResultEntity?) {
                        yearPlanRvAdapter?.clearAll()
                        if (response != null) {
                            val entity = response.entity
                            if (entity != null) {
                                yearPlanRvAdapter?.addData(entity)
                            }
                        }
                    }

                    // Delegates to the subscriber's default handling only; the year-plan rows
                    // already shown stay as they were.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                })
    }

    override fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        val condition = JSONObject()

        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser

        // pageIndex and pageSize come from the base class and are sent on every tab's request.
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)

        val url: String
        // Visibility is tested in the order plan, log, problem, and the first visible list decides
        // both the condition fields and the URL.
        url = if (mPlanRvList!!.visibility == View.VISIBLE) {
            condition.put("planYear", mTxtPlanYear!!.text.toString())
            condition.put("checkType", 2)
            // Runs alongside the page request, so the year plans reload on every refresh and
            // load-more of the plan tab.
            reqYearPlan()
            ServerInfo.SERVER_roadeva_sqcheckplanmaster_planList
        } else if (mJcrzRvList!!.visibility == View.VISIBLE) {
            condition.put("chNo", mEditNo!!.text.toString())
            condition.put("startChTimeStart", mTxtStartTime!!.text.toString())
            condition.put("endChTimeStart", mTxtEndTime!!.text.toString())

            ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_listWithAuthority
        } else if (mWttzRvList!!.visibility == View.VISIBLE) {
            // Fixed values sent with every problem-ledger request, next to the user-chosen notify
            // dates and the cpStatus from the base class.
            condition.put("cpCheckStatus", 2)
            condition.put("cpCheckType", 2)
            condition.put("cpSendStatus", 2)

            condition.put("notityStartTime", mTxtNotifyStartTime!!.text.toString())
            condition.put("notityEndTime", mTxtNotifyEndTime!!.text.toString())

            condition.put("cpStatus", cpStatus) // 问题状态
            condition.put("cpReviewStatus", "") // 问题审核状态
            condition.put("allProblem", false)
            ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook
        } else {
            ""
        }
        params.put("condition", condition)

        // The body is read as Any and then re-checked as JSON text, so a body that is not JSON
        // falls through to the failure finish at the end.
        XHttp.post(url).upJson(params.toString()).execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            // Stays "[]" when records is null, which yields an empty list; on
                            // load-more that reports no more data, since 0 is less than pageSize.
                            var recordsStr = "[]"
                            if (jsonObject.containsKey("page")) {
                                val pageObj = jsonObject.getJSONObject("page")
                                if (pageObj.containsKey("records")) {
                                    if (!JSONUtil.isNull(pageObj["records"])) recordsStr = pageObj.getJSONArray("records").toString()
                                    val gson = Gson()
                                    // A "page" object carries log or problem records; the URL
                                    // chosen above decides which type Gson builds.
                                    if (url == ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_listWithAuthority) {
                                        val specialCheckVos = gson.fromJson<List<SqSpecialCheckVo>>(recordsStr, object : TypeToken<List<SqSpecialCheckVo?>?>() {}.type)
                                        // On refresh the old rows are cleared before the new page
                                        // is added, so the list never mixes results from two
                                        // queries.
                                        if (isRefresh) {
                                            jcrzRvAdapter?.clearAll()
                                        }
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(50, true, false)
                                        } else {
                                            // The third argument marks the end of data when the
                                            // page came back short; with pageSize 10 and 7
                                            // records, further load-more is disabled.
                                            refreshLayout.finishLoadMore(0, true, specialCheckVos.size < pageSize)
                                        }
                                        jcrzRvAdapter?.addData(specialCheckVos)
                                        // Checked after adding, so the empty view shows only when
                                        // the adapter holds no rows at all, not merely when this
                                        // page was empty.
                                        mEmptyView.visibility = if (jcrzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                    } else if (url == ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook) {
                                        val specialCheckProblemVos = gson.fromJson<List<SqCheckProblemVo>>(recordsStr, object : TypeToken<List<SqCheckProblemVo?>?>() {}.type)
                                        if (isRefresh) {
                                            wttzRvAdapter?.clearAll()
                                        }
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(50, true, false)
                                        } else {
                                            refreshLayout.finishLoadMore(0, true, specialCheckProblemVos.size < pageSize)
                                        }
                                        wttzRvAdapter?.addData(specialCheckProblemVos)

                                        mEmptyView.visibility = if (wttzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                    }
                                    // Returns so the failure finish below is not also applied.
                                    return
                                }
                            } else if (jsonObject.containsKey("list")) {
                                val listObj = jsonObject.getJSONObject("list")
                                if (listObj.containsKey("records")) {
                                    if (!JSONUtil.isNull(listObj["records"])) recordsStr = listObj.getJSONArray("records").toString()
                                    val gson = Gson()
                                    val specialPlanVos = gson.fromJson<List<SpecialPlanVo>>(recordsStr, object : TypeToken<List<SpecialPlanVo?>?>() {}.type)
                                    if (isRefresh) {
                                        planRvAdapter?.clearAll()
                                    }
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        refreshLayout.finishLoadMore(0, true, specialPlanVos.size < pageSize)
                                    }
                                    planRvAdapter?.addData(specialPlanVos)
                                    mEmptyView.visibility = if (planRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                    return
                                }
                            }
                        }
                        // Reached when the body is not JSON or lacks the expected "page" or "list"
                        // with "records"; the layout is finished as failed.
                        if (isRefresh) {
                            refreshLayout?.finishRefresh(50, false, false)
                        } else {
                            refreshLayout?.finishLoadMore(50, false, false)
                        }
                    }

                    // Shows a toast with the error detail. After a failed load-more, pageIndex is
                    // decremented by one; a failed refresh leaves it untouched.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout?.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout?.finishLoadMore(50, false, false)
                        }
                        // Re-evaluates the empty view against whichever list is visible, so rows
                        // already loaded keep it hidden after an error.
                        if (mJcrzRvList!!.visibility == View.VISIBLE) {
                            mEmptyView?.visibility = if (jcrzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        } else if (mWttzRvList!!.visibility == View.VISIBLE) {
                            mEmptyView?.visibility = if (wttzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        } else if (mPlanRvList!!.visibility == View.VISIBLE) {
                            mEmptyView?.visibility = if (planRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request code 1110 starts a refresh, after a 100 ms delay; other results just reach
        // the base class.
        if (requestCode == 1110) {
            refreshLayout?.autoRefresh(100)
        }
    }

    /**
     * Inner class so bindView can read mTxtPlanYear; the year shown on each row is the selector's
     * current text, not a field of the item.
     */
    inner class YearPlanRvAdapter(context: Context?, datas: List<ApiYeaPlanResultEntity.YearPlan?>?) : BaseRvAdapter<ApiYeaPlanResultEntity.YearPlan?>(context, R.layout.item_year_plan, datas) {
        override fun bindView(holder: CommViewHolder, t: ApiYeaPlanResultEntity.YearPlan?) {
            val yearPlanYearTv = holder.getView<TextView>(R.id.year_plan_year_tv)
            val yearPlanOrgTv = holder.getView<TextView>(R.id.year_plan_org_tv)
            val yearPlanRoadTv = holder.getView<TextView>(R.id.year_plan_road_tv)
            val yearPlanProjNumTv = holder.getView<TextView>(R.id.year_plan_proj_num_tv)
            yearPlanYearTv!!.text = "年份：" + mTxtPlanYear!!.text
            yearPlanOrgTv.text = t?.getoName() ?: ""
            yearPlanRoadTv.text = t?.roadProjectStr ?: ""
            val projectQuantity = t?.projectQuantity ?: ""
            val deptmentQuantity = t?.deptmentQuantity ?: ""
            val cmQuantity = t?.cmQuantity ?: ""
            // Missing counts become empty strings; with projectQuantity 3, deptmentQuantity 2 and
            // a null cmQuantity the text ends in "覆盖市管项目数量：" with nothing after it.
            yearPlanProjNumTv.text = "项目数量：" + projectQuantity + "｜覆盖支队数量：" + deptmentQuantity + "｜覆盖市管项目数量：" + cmQuantity
        }
    }

    companion object {
        /**
         * Starts the screen with an empty argument Bundle from the given host; if the host is
         * null, nothing happens.
         */
        fun showComprehensiveCheckMainFragmentV2(baseQMUIFragment: BaseQMUIFragment?) {
            val args = Bundle()
            val fragment = ComprehensiveCheckMainFragmentV2()
            fragment.arguments = args
            baseQMUIFragment?.startFragment(fragment)
        }
    }
}
