/*
 * Shows a paged list of patrol records for one task or one plan detail taken from the fragment
 * arguments, loaded from the server through a pull-to-refresh layout. initContent reads the
 * arguments, works out the edit flag, hooks refresh and load-more to loadData, and sets which
 * buttons are visible. loadData builds a condition from whichever argument object is present and
 * posts it with pageIndex and pageSize. On success it parses page.records into
 * ProblemListRvAdapter; on failure it ends the load as failed and, for load-more, rolls pageIndex
 * back. A RefreshTaskRecordEvent triggers a delayed refresh, and the companion functions open the
 * fragment with either argument type.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanDetailVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolRecordVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DailyPatrolTaskDetailFragment : BaseQMUIFragment() {

    override fun onCreateViewPlus(): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_task_detail, null)
        return rootView
    }

    @BindView(R.id.problem_list_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton
    @BindView(R.id.problem_list_main_problem_gen_fault_btn)
    lateinit var mBtnGenFault: QMUIRoundButton
    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * One-based page number sent as pageNumber: set to 1 on refresh, raised before a load-more,
     * and lowered again when that load-more fails, so the next pull asks for the same page.
     */
    private var pageIndex = 1
    /**
     * Records per request; a load-more that returns fewer than this is reported as the last page.
     */
    val pageSize = 15

    private var patrolTaskVo: PatrolTaskVo? = null
    private var patrolPlanDetailVo: PatrolPlanDetailVo? = null
    /**
     * Ends up true only when the caller passed true and the task status is "进行中".
     */
    private var canEdit = false

    override fun initContent() {
        mTitleBar.title = "巡检详情"
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // 获取Bundle对象
        val arguments = arguments
        // Each key is optional; each companion function puts only one of the two objects plus
        // canEdit.
        if (arguments != null && arguments.containsKey("patrolTaskVo")) {
            patrolTaskVo = arguments.getSerializable("patrolTaskVo") as PatrolTaskVo?
        }
        if (arguments != null && arguments.containsKey("patrolPlanDetailVo")) {
            patrolPlanDetailVo = arguments.getSerializable("patrolPlanDetailVo") as PatrolPlanDetailVo?
        }
        if (arguments != null && arguments.containsKey("canEdit")) {
            canEdit = arguments.getBoolean("canEdit")
        }
        // Example: caller passes true but the status is "已结束", so the result is false. With only
        // patrolPlanDetailVo, patrolTaskVo is null, TextUtils.equals compares against null and
        // returns false, so canEdit is false.
        canEdit = canEdit && TextUtils.equals("进行中", patrolTaskVo?.taskStatus)

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)

        // A refresh always restarts at page 1, and loadData(true) replaces the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        refreshLayout.setOnLoadMoreListener {
            // Raised before the request; the error and unparsable-response paths lower it again.
            pageIndex++
            loadData(false)
        }

        // A delayed automatic refresh fires the refresh listener, and so loadData(true).
        refreshLayout.autoRefresh(10)

        // Shown until a successful load adds records; tapping it starts another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }

        // 设置不可滚动
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        // 绑定RecyclerView
        mWttzRvList.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Tapping a record opens the problem add fragment for that record, passing the derived
        // canEdit flag.
        mProblemListRvAdapter?.setOnItemClickListener { item, view, index ->
            DailyPatrolProblemAddFragment.showDailyPatrolProblemAddFragment(this@DailyPatrolTaskDetailFragment, item, canEdit)
        }
        mWttzRvList.adapter = mProblemListRvAdapter

        // A second delayed automatic refresh, requested after the adapter is attached.
        refreshLayout.autoRefresh(30)



        // Does nothing when the fragment was opened with a plan detail, because patrolTaskVo is
        // then null.
        mBtnAdd.setOnClickListener {
            patrolTaskVo?.let { DailyPatrolProblemAddFragment.showDailyPatrolProblemAddFragment(this, it) }
        }
        mBtnGenFault.setOnClickListener {
            patrolTaskVo?.let { GenerateFaultFragment.showGenerateFaultFragment(this, it) }
        }

        if (!canEdit) {
            mBtnAdd.visibility = View.GONE
        }

        // 仅可编辑且未结束时保留生成故障按钮
        if (canEdit) {
            // The early return keeps the generate-fault button visible. It is reached only when
            // canEdit is true and the status equals "已结束"; every other case falls through to
            // hiding the button.
            if (!TextUtils.equals(patrolTaskVo?.taskStatus, "已结束")) {
                return
            }
        }
        mBtnGenFault.visibility = View.GONE
    }

    private fun loadData(isRefresh: Boolean) {
        val jsonParam = JSONObject()
        val conditionJSON = JSONObject()
        patrolTaskVo?.let {
            conditionJSON.put("mppId", it.mppId)
            conditionJSON.put("mptId", it.mptId)
        }
        // JSONObject.put replaces keys, so if both objects were present the plan detail's mppId
        // would overwrite the task's.
        patrolPlanDetailVo?.let {
            conditionJSON.put("mppId", it.mppId)
            conditionJSON.put("mptDeviceTypeId", it.mptDeviceTypeId)
            conditionJSON.put("mptOrgName", it.orgName)
        }
        jsonParam.put("condition", conditionJSON)
        jsonParam.put("pageNumber", pageIndex)
        jsonParam.put("pageSize", pageSize)
        (XHttp.post(ServerInfo.SERVER_maintain_mepatrolrecord_list)
            .upJson(jsonParam.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // After the base subscriber handles the error, the matching refresh or load-more
                // is ended as failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onSuccess(t: Any?) {
                    // The result is stringified before the check. A response that is not JSON, or
                    // has no page.records, leaves the list unchanged and ends the load as failed.
                    val json = "$t"
                    if (JSONUtil.isJson(json)) {
                        val jsonObject = JSONUtil.parseObj(t)
                        if (jsonObject.containsKey("page")) {
                            val pageObj = jsonObject.getJSONObject("page")
                            if (pageObj.containsKey("records")) {
                                val gson = Gson()
                                val array = pageObj.getJSONArray("records")
                                // The TypeToken subclass keeps the List<PatrolRecordVo> element
                                // type, which Gson needs in order to build PatrolRecordVo objects
                                // instead of generic maps.
                                val recordsData = gson.fromJson<List<PatrolRecordVo>>(
                                    array.toString(),
                                    PatrolRecordListType().type
                                )
                                // Only a refresh clears old rows; a load-more appends to them.
                                if (isRefresh) {
                                    mProblemListRvAdapter?.clearAll()
                                }

                                if (isRefresh) {
                                    // Ends the refresh after 50 ms as successful, without marking
                                    // the list as exhausted.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Example: with pageSize 15, a page of 7 records marks no more
                                    // data, and a page of exactly 15 allows another load-more.
                                    refreshLayout.finishLoadMore(0, true, recordsData.size < pageSize)
                                }
                                mProblemListRvAdapter?.addData(recordsData)
                                // Checked after adding, so the empty view appears only when the
                                // whole list is empty, such as a refresh that returns an empty
                                // records array.
                                mEmptyView.visibility = if (mProblemListRvAdapter != null && mProblemListRvAdapter!!.itemCount == 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                return
                            }
                        }
                    }
                    // Reached when the response is not JSON or lacks page or page.records; handled
                    // like a network error.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * 列表适配器
     */
    class ProblemListRvAdapter(context: Context, datas: List<PatrolRecordVo>) : BaseRvAdapter<PatrolRecordVo>(context, R.layout.item_daily_patrol_task_detail_list, datas) {
        /**
         * Fills each text view from the record, using an empty string for null fields; abnormalNum
         * is turned into text only when present.
         */
        override fun bindView(holder: CommViewHolder, item: PatrolRecordVo) {
            // 查找数据
            val jcbhTxt = holder.getView<TextView>(R.id.problem_main_list_jcbh_txt)
            val glsbflTxt = holder.getView<TextView>(R.id.problem_main_list_glsbfl_txt)
            val xxjcsTxt = holder.getView<TextView>(R.id.problem_main_list_xxjcs_txt)
            val ycslTxt = holder.getView<TextView>(R.id.problem_main_list_ycsl_txt)
            val xjwzTxt = holder.getView<TextView>(R.id.problem_main_list_xjwz_txt)
            val xjrTxt = holder.getView<TextView>(R.id.problem_main_list_xjr_txt)
            val xjsjTxt = holder.getView<TextView>(R.id.problem_main_list_xjsj_txt)
            val bzTxt = holder.getView<TextView>(R.id.problem_main_list_bz_txt)
            val xjjgTxt = holder.getView<TextView>(R.id.problem_main_list_xjjg_txt)
            val samplingTypeTv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)
            val xjjssjTxt = holder.getView<TextView>(R.id.problem_main_list_xjjssj_txt)

            // 更新数据
            jcbhTxt.text = item.mppName ?: ""
            glsbflTxt.text = item.mptDeviceTypeName ?: ""
            xxjcsTxt.text = item.mprDevicesState ?: ""
            ycslTxt.text = item.abnormalNum?.let { "$it" } ?: ""
            xjwzTxt.text = item.mptBelongName ?: ""
            xjrTxt.text = item.mprCreator ?: ""
            xjsjTxt.text = item.mprCreateTime ?: ""
            bzTxt.text = item.mprProblemDesc ?: ""
            xjjgTxt.text = item.mptOrgName ?: ""
            xjjssjTxt.text = item.mprEndTime ?: ""

            val qmuiRoundButtonDrawable = samplingTypeTv.background as QMUIRoundButtonDrawable?
            val generateStat = item.generateStat ?: ""
            samplingTypeTv.text = generateStat
            var colorStateList: ColorStateList
            // Badge colour by generation status: "未生成" is red, "无需生成" is green, and any other
            // value, including an empty one, is blue_perpul.
            when (generateStat) {
                "未生成" -> {
                    colorStateList = ColorStateList.valueOf(context.getColor(R.color.red))
                }

                "无需生成" -> {
                    colorStateList = ColorStateList.valueOf(context.getColor(R.color.service_check_green))
                }

                else -> {
                    colorStateList = ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                }
            }
            // Stroke and fill get the same colour; the ?. calls skip this when the button has no
            // background.
            qmuiRoundButtonDrawable?.setStrokeColors(colorStateList)
            qmuiRoundButtonDrawable?.setBgData(colorStateList)

            // 设置点击事件
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshTaskRecordEvent) {
        // Posting through the title bar delays the refresh by 50 ms; autoRefresh fires the refresh
        // listener, which resets pageIndex to 1 and reloads.
        mTitleBar.postDelayed(Runnable {
            refreshLayout.autoRefresh()
        }, 50)
    }

    companion object {

        /**
         * 显示
         * @param baseQMUIFragment
         */
        fun showDailPatrolTaskDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            patrolTaskVo: PatrolTaskVo,
            canEdit: Boolean
        ) {
            // 创建Bundle对象
            val bundle = Bundle()
            // 添加参数
            bundle.putSerializable("patrolTaskVo", patrolTaskVo)
            // The fragment applies canEdit only while this task's status is "进行中".
            bundle.putBoolean("canEdit", canEdit)
            // 创建Fragment实例
            val detailFragment = DailyPatrolTaskDetailFragment()
            // 设置Bundle给Fragment
            detailFragment.arguments = bundle
            baseQMUIFragment.startFragment(detailFragment)
        }

        /**
         * 显示
         * @param baseQMUIFragment
         */
        fun showDailPatrolTaskDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            patrolPlanDetailVo: PatrolPlanDetailVo,
            canEdit: Boolean
        ) {
            // 创建Bundle对象
            val bundle = Bundle()
            // 添加参数
            bundle.putSerializable("patrolPlanDetailVo", patrolPlanDetailVo)
            // No patrolTaskVo is passed here, so the fragment always computes canEdit as false and
            // hides both buttons, whatever value is given.
            bundle.putBoolean("canEdit", canEdit)
            // 创建Fragment实例
            val detailFragment = DailyPatrolTaskDetailFragment()
            // 设置Bundle给Fragment
            detailFragment.arguments = bundle
            baseQMUIFragment.startFragment(detailFragment)
        }
    }
}
