/*
 * Shows the patrol tasks of one patrol plan as a paged, pull-to-refresh list, and lets the user
 * open a single task or the whole plan in DailyPatrolTaskDetailFragment. The companion starters
 * put a PatrolPlanDetailVo into the arguments under "patrolPlanDetailVo". initContent reads it and
 * wires the refresh layout, and each refresh or load-more calls loadData, which posts the plan
 * filters with pageIndex and pageSize and feeds the parsed PatrolTaskVo records to
 * ProblemListRvAdapter. pageIndex is shared state: the listeners set or advance it before loadData
 * runs, and a failed load rolls it back. Each row also shows an attachment grid whose taps go to
 * showDetail, which downloads and opens documents or shows images and videos.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanDetailVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.json.JSONObject

/**
 * 日常巡检-->巡检任务
 */
class DailyPatrolPlanTaskFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs:QMUITabSegment


    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList:RecyclerView

    /**
     * Created in initContent with an empty list, then filled by loadData; a refresh clears it
     * first, while a load-more appends to it.
     */
    var mProblemListRvAdapter: ProblemListRvAdapter? = null

    //标题
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    // 空列表时的提示语
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * One-based page number sent as pageNumber. The refresh listener resets it to 1 and the
     * load-more listener increments it before loading, so a failed load-more must decrement it
     * again to retry the same page.
     */
    private var pageIndex = 1

    /**
     * Sent as the page size and also used to detect the last page: a load-more that returns fewer
     * than 15 records marks the list as having no more data.
     */
    val pageSize = 15

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAllDetail: QMUIRoundButton

    /**
     * Stays null when the arguments lack the key. loadData then builds a condition with no plan
     * filters, and the all-detail button does nothing.
     */
    private var patrolPlanDetailVo : PatrolPlanDetailVo? = null

    /**
     * Holds the loading dialog of the latest document download so the download callbacks can show
     * and dismiss it; each new download replaces it.
     */
    private var tipDialog : QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_daily_patrol_plan_task,
            null
        )
    }

    /**
     * Must run after the views are bound. The argument is read before any refresh can fire,
     * because loadData builds its filters from patrolPlanDetailVo.
     */
    override fun initContent() {
        mTitleBarView.setTitle("巡检情况")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        if(arguments?.containsKey("patrolPlanDetailVo") == true){
            // Uses a nullable cast, so a missing or null value leaves the field null instead of
            // throwing.
            patrolPlanDetailVo = arguments?.getSerializable("patrolPlanDetailVo") as PatrolPlanDetailVo?
        }
        refreshLayout.setOnRefreshListener {
            // A pull-to-refresh always restarts from the first page, whatever page load-more has
            // reached.
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // autoRefresh takes a delay in milliseconds, so the refresh listener and loadData(true)
        // run after the adapter below is already attached.
        refreshLayout.autoRefresh(10)
        // The empty view stays visible until the first successful load; tapping it starts another
        // refresh.
        mEmptyView?.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        val layoutManager = CustomLinearLayoutManager(context,RecyclerView.VERTICAL,false).apply {
            canScrollVertically = false
        }
        mWttzRvList?.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), mutableListOf())
        // A row tap opens the detail of that single PatrolTaskVo.
        mProblemListRvAdapter?.setOnItemClickListener { item, view, position ->run {
            DailyPatrolTaskDetailFragment.showDailPatrolTaskDetailFragment(this,item,false)
        }}
        mWttzRvList.adapter = mProblemListRvAdapter
        refreshLayout.autoRefresh(30)
        mBtnAllDetail.setOnClickListener {
            if (patrolPlanDetailVo!=null){
                // Opens the detail for the whole plan, using the object passed in the arguments
                // instead of a task row.
                DailyPatrolTaskDetailFragment.showDailPatrolTaskDetailFragment(this, patrolPlanDetailVo!!, false)
            }
        }

    }

    /**
     * Builds the paged request, posts it, and ends the refresh or load-more that triggered it.
     * Every path closes the refresh layout's current state, either as success or as failure.
     */
    private fun loadData(isRefresh: Boolean) {
        val requestJson = JSONObject()
        requestJson.put("pageSize", pageSize)
        requestJson.put("pageNumber", pageIndex)
        val condition = JSONObject()
        // Android's JSONObject.put drops the key when the value is null, so with no plan object,
        // or a plan carrying only mppId, the missing fields are left out of the condition rather
        // than sent as null.
        condition.put("mptDeviceTypeId",patrolPlanDetailVo?.mptDeviceTypeId)
        condition.put("mptOrgName",patrolPlanDetailVo?.orgName)
        condition.put("mppId",patrolPlanDetailVo?.mppId)
        // These two filters are always sent empty.
        condition.put("mppName","")
        condition.put("completeStatus","")
        requestJson.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_maintain_mepatroltask_list)
            .upJson(requestJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any?) {
                    // The response is typed Any. A null response becomes the string "null", which
                    // fails the JSON check, so the list is not updated and the load ends as failed.
                    if (JSONUtil.isJson(java.lang.String.valueOf(response))) {
                        // The response is parsed with hutool for navigation, and the records array
                        // is then turned back into text so Gson can map it onto PatrolTaskVo.
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val recordJson = jsonObject.getJSONObject("page")
                            if (recordJson.containsKey("records")) {
                                val recordsStr = recordJson.getJSONArray("records").toString()
                                val baseRoadSurveyVos: List<PatrolTaskVo> = Gson().fromJson(
                                    recordsStr,
                                    object : TypeToken<List<PatrolTaskVo>>() {}.type
                                )
                                // Clearing only on refresh makes a refresh replace the list and a
                                // load-more append to it.
                                if (isRefresh) {
                                    mProblemListRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    // Ends the refresh after a 50 ms delay as successful, with
                                    // noMoreData false, so load-more is enabled again after an
                                    // earlier last page.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // The third argument is noMoreData. For example, page 3
                                    // returning 9 records is below the page size of 15, so the
                                    // footer shows that no more data is available.
                                    refreshLayout.finishLoadMore(
                                        0,
                                        true,
                                        baseRoadSurveyVos.size < pageSize
                                    )
                                }
                                mProblemListRvAdapter?.addData(baseRoadSurveyVos)
                                // The empty view is based on the adapter's total count, so it is
                                // hidden whenever any earlier page is still shown.
                                mEmptyView.visibility = if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                return
                            }
                        }
                    }
                    // Reached when the body is not JSON or lacks page or records. It is treated
                    // like a failed request, so a load-more steps pageIndex back, for example from
                    // 3 to 2.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onError(e: ApiException?) {
                    // Calls the parent first so TipRequestSubscriber can handle its own error tip,
                    // then closes the refresh state as failed in the same way as an unusable
                    // response.
                    super.onError(e)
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
     * Picks a preview by file type. Document types are downloaded and opened with an external app,
     * images and videos open in ImageBrowseFragmentPlus, and any other type only shows a toast.
     */
    fun showDetail(item: String) {
        when {
            FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item)
                    || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item) -> {
                tipDialog =
                    QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("下载中").create()
                tipDialog?.show()
                DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener{
                    override fun onDownloadSuccess(filePath:String) {
                        // Download callbacks are posted to the UI thread, and they run only while
                        // lifecycleActivity is non-null.
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            var rootPath = file.parentFile.absolutePath
                            val sdcardPath = Environment.getExternalStorageDirectory().absolutePath
                            // Shows the folder relative to external storage. For example,
                            // /storage/emulated/0/Download/a.pdf with storage root
                            // /storage/emulated/0 gives /Download. Paths outside external storage
                            // skip the toast but are still opened.
                            if (rootPath.startsWith(sdcardPath)) {
                                rootPath = rootPath.substring(sdcardPath.length)
                                MyToastUtil.showShort(context, "文件已保存至${rootPath}文件夹")
                            }
                            FileUtils.openFile(file, context)
                        }
                    }

                    override fun onDownloading(progress:Int, currentByteCount:Long, totalByteCount:Long) {
                        lifecycleActivity?.runOnUiThread {
                            // Calls show again on each progress callback so the loading dialog
                            // stays visible while bytes arrive.
                            tipDialog?.show()
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onStart() {}
                })
            }
            FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item) -> {
                val picList = ArrayList<String>()
                picList.add(item)
                // Wraps the single URL in a one-item list and opens the browser at index 0.
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, picList, 0)
            }
            else -> MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * An inner class so that attachment taps can call the fragment's showDetail. Rows come from
     * loadData through addData and clearAll.
     */
    inner class ProblemListRvAdapter(context:Context, datas:List<PatrolTaskVo>) :
        BaseRvAdapter<PatrolTaskVo>(context, R.layout.item_daily_patrol_task_list, datas) {

        //附件列表宽度
        private var widthX = 0

        /**
         * Rebuilds the attachment grid with a new HandleLogAttachRvAdapter on every bind, then
         * fills the text fields and colours the two status labels.
         */
        override fun bindView(holder: CommViewHolder, item: PatrolTaskVo) {
            //检测编号
            val pMainListBhTxt = holder.getView(R.id.problem_main_list_jcbh_txt) as TextView
            //完成状态
            val zdyhTv = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
            //设备分类
            val glsbflTxt = holder.getView(R.id.problem_main_list_glsbfl_txt) as TextView
            //计划开始时间
            val jhksstxt = holder.getView(R.id.problem_main_list_jhkssj_txt) as TextView
            //计划结束时间
            val jhjssjTxt = holder.getView(R.id.problem_main_list_jhjssj_txt) as TextView
            //需巡检次数
            val xxjcsTxt = holder.getView(R.id.problem_main_list_xxjcs_txt) as TextView
            //已巡检次数
            val yxjcsTxt = holder.getView(R.id.problem_main_list_yxjcs_txt) as TextView
            //异常总数
            val ycslTxt = holder.getView(R.id.problem_main_list_ycsl_txt) as TextView
            //被巡检对象
            val xxjwzTxt = holder.getView(R.id.problem_main_list_xxjwz_txt) as TextView
            //巡检机构
            val xjjgTxt = holder.getView(R.id.problem_main_list_xjjg_txt) as TextView
            //任务状态
            val rwztTxt = holder.getView(R.id.problem_main_list_rwzt_txt) as TextView

            val indicatorImv = holder.getView(R.id.indicator_imv) as ImageView
            indicatorImv.visibility = View.GONE

            //无附件提示
            val planAddNoDataTV: TextView? = holder.getView(R.id.plan_add_no_data_txt)

            //巡检附件添加
            val planAddRecyclerView = holder.getView<RecyclerView>(R.id.plan_list_attach_rv)
            //列数
            val columnCount = 4
            // The attachment grid shows four columns.
            planAddRecyclerView.layoutManager = CustomGridLayoutManager(context, columnCount)
            val handleLogAttachRvAdapter: HandleLogAttachRvAdapter = HandleLogAttachRvAdapter(
                context,
                item.mppFileList
            )
            handleLogAttachRvAdapter.setOnItemClickListener(BaseRvAdapter.OnItemClickListener { t, _, _ ->
                showDetail(
                    t
                )
            })
            planAddRecyclerView.adapter = handleLogAttachRvAdapter
            //设置图片宽度
            val marginHorizontal = 0F
            // The grid width is known only after layout, so the first bind measures it in a posted
            // callback and caches it in widthX. A width of 0 is ignored, so a later bind measures
            // again, and binds after caching reuse the value directly.
            if (widthX == 0) {
                planAddRecyclerView.post { //width在布局完成后才有值
                    val planRvWidth = planAddRecyclerView.width
                    if (planRvWidth > 0) {
                        val marginWidth =
                            (ScreenUtils.getScreenDensity() * marginHorizontal * 2).toInt()
                        handleLogAttachRvAdapter.setWidth(planRvWidth - marginWidth)
                        widthX = planRvWidth
                    }
                }
            } else {
                val marginWidth = (ScreenUtils.getScreenDensity() * marginHorizontal * 2).toInt()
                handleLogAttachRvAdapter.setWidth(widthX - marginWidth)
            }
            //有附件时隐藏无数据提示
            planAddNoDataTV?.run {
                // The no-attachment text is shown only when the item's file list yields no grid
                // items.
                visibility =
                    if (handleLogAttachRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }

            //检测编号
            pMainListBhTxt.text = item.mppName?: ""
            //设备分类
            glsbflTxt.text = item.mptDeviceTypeName?: ""
            //计划开始时间
            jhksstxt.text = item.mptStartTime ?: ""
            //计划结束时间
            jhjssjTxt.text = item.mptEndTime ?: ""
            //需巡检次数
            xxjcsTxt.text = item.mptNeedExcute?.toString() ?: ""
            //已巡检次数
            yxjcsTxt.text = item.mptExecuted?.toString() ?: ""
            //异常总数
            ycslTxt.text = item.abnormalNum ?: ""
            //被巡检位置
            xxjwzTxt.text = item.mptBelongName ?: ""
            //巡检机构
            xjjgTxt.text = item.mptOrgName ?: ""
            //任务状态
            val rwzt = item.taskStatus ?: ""
            rwztTxt.text = rwzt
            // "进行中" is coloured green and "已结束" blue_perpul. Any other value, including an empty
            // status, is coloured red.
            when (rwzt) {
                "进行中" -> {
                    rwztTxt.setTextColor(context.getColor(R.color.service_check_green))
                }
                "已结束" -> {
                    rwztTxt.setTextColor(context.getColor(R.color.blue_perpul))
                }
                else -> {
                    rwztTxt.setTextColor(context.getColor(R.color.red))
                }

            }
            //完成状态
            val builder = zdyhTv?.background as QMUIRoundButtonDrawable?
            val completeStatus = item.completeStatus ?: ""
            // An empty or missing completeStatus hides the badge entirely. Any other value is
            // shown, red when it is "未完成" and blue_perpul otherwise.
            if (TextUtils.isEmpty(completeStatus)) {
                //不展示
                zdyhTv?.visibility = View.GONE
            } else {
                zdyhTv?.visibility = View.VISIBLE
                zdyhTv?.text = completeStatus
                val quotationColor: ColorStateList
                quotationColor = if (completeStatus == "未完成") {
                    ColorStateList.valueOf(context.getColor(R.color.red))
                } else {
                    ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                }
                //描边颜色
                builder?.setStrokeColors(quotationColor)
                // The same colour is used for the stroke and the fill, so the badge is a solid
                // block of one colour.
                builder?.setBgData(quotationColor)
            }

            //条目点击
            setOnItemClick(item, holder.convertView, holder.index)
        }


    }

    companion object {
        /**
         * This overload stores the plan's id under "patrolPlanDetailVo", the key initContent reads,
         * so the tasks of the whole plan are listed.
         */
        fun showDailyPatrolPlanTaskFragment(baseQMUIFragment: BaseQMUIFragment, patrolPlanVo: PatrolPlanVo) {
            val fragment = DailyPatrolPlanTaskFragment()
            val bundle = Bundle()
            // Only mppId is set on the new object, so loadData sends no device type or
            // organisation filter for this plan.
            bundle.putSerializable("patrolPlanDetailVo", PatrolPlanDetailVo().apply { mppId = patrolPlanVo.mppId })
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * Passes the caller's object as it is, so loadData filters by its device type id,
         * organisation name and plan id.
         */
        fun showDailyPatrolPlanTaskFragment(baseQMUIFragment: BaseQMUIFragment, patrolPlanDetailVo: PatrolPlanDetailVo) {
            val fragment = DailyPatrolPlanTaskFragment()
            val bundle = Bundle()
            bundle.putSerializable("patrolPlanDetailVo", patrolPlanDetailVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }


}
