/*
 * Shows a paged, pull-to-refresh list of daily patrol tasks, filtered by a status tab and by
 * filter values read from a parent DailyPatrolMainFragment, and opens task details or attachment
 * files from the list. initContent wires the refresh layout, list adapter and tabs. Both the
 * refresh and load-more listeners go through loadData, which builds a JSON request from pageIndex,
 * the selected tab and the parent's filters, posts it, and then either replaces or appends the
 * parsed PatrolTaskVo records. pageIndex is shared state: it is reset to 1 on refresh, raised
 * before a load-more and lowered again when that load-more fails. Attachment taps go to
 * showDetail, and a RefreshTaskRecordEvent starts a new refresh.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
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
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.io.File

/**
 * 用于：日常巡检任务
 */
class DailyPatrolTaskFragment :  DailyPatrolHomeBaseFragment() {


    //顶部标题栏
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    //列表页相关
    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Created in initContent, so it stays null until then, and every use goes through safe calls.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * The order must match the tab order built in initTab, because loadData maps the selected tab
     * index straight into this array. "全部" is sent as an empty taskStatus.
     */
    private val mTitles = arrayOf("未开始", "进行中", "已结束", "全部")
    /**
     * One-based page number sent as pageNumber in the request body.
     */
    private var pageIndex = 1
    /**
     * Also decides the last page: a load-more that returns fewer than 15 records marks the list as
     * having no more data.
     */
    private val pageSize = 15
    /**
     * Holds the loading dialog for the current download, so the download callbacks can show or
     * dismiss it.
     */
    private var tipDialog: QMUITipDialog? = null

    companion object {
        /**
         * Pushes a new instance onto the caller's fragment stack.
         */
        fun showDailyPatrolTaskFragment(baseQMUIFragment: BaseQMUIFragment) {
            val fragment = DailyPatrolTaskFragment()
            baseQMUIFragment.startFragment(fragment)
        }
    }
    override fun refreshData() {
        // Runs the refresh listener set in initContent, which resets pageIndex and reloads page 1.
        refreshLayout.autoRefresh()
    }
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_task, null)
        return view
    }

    override fun initContent() {
        //顶部标题栏
        mTitleBar.setTitle("巡检任务")
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context)) //设置 Header 为 经典样式

        refreshLayout.setRefreshFooter(ClassicsFooter(context)) //设置 Footer 为 经典样式
        //下拉刷新越界回弹功能
        refreshLayout.setEnableOverScrollDrag(true) //setEnableOverScrollDrag(false)启用/禁止越界拖动（仿苹果效果）

        //默认启动数据刷新功能
        refreshLayout.setOnRefreshListener {
            // A refresh always starts again from the first page.
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and both failure paths in loadData lower it
            // again.
            pageIndex++
            loadData(false)
        }
        // Starts the first refresh after a short delay. initTab runs synchronously later in this
        // method, so tab 0 is already selected when loadData reads it.
        refreshLayout.autoRefresh(10)

        // Stays visible until a successful load finds rows, and tapping it retries the refresh.
        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }


        //列表页相关
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mWttzRvList.layoutManager = layoutManager
        // Starts empty; loadData clears it on refresh and adds each page to it.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())

        // Tasks whose status is "未开始" only show a toast. Any other status opens the detail
        // fragment for that task.
        mProblemListRvAdapter?.setOnItemClickListener { item, view, position ->
            if (TextUtils.equals(item.taskStatus, "未开始")) {
                MyToastUtil.showShort(context, "该计划还未开始")
            } else {
                DailyPatrolTaskDetailFragment.showDailPatrolTaskDetailFragment(this, item, true)
            }
        }
        mWttzRvList.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)

        //初始化选项卡
        initTab()
    }

    /**
     * Request body example for load-more on the "进行中" tab:
     * {"pageSize":15,"pageNumber":2,"condition":{"taskStatus":"进行中","mptDeviceTypeId":…,"completeStatus":"","mppName":"…"}}.
     * isRefresh decides whether the result replaces the list or is appended to it.
     */
    private fun loadData(isRefresh: Boolean) {
        val param = JSONObject()
        param.put("pageSize", pageSize)
        param.put("pageNumber", pageIndex)
        val conditionObj = JSONObject()
        try {
            // If the selected index has no matching title, the exception is caught and taskStatus
            // is simply left out of the condition.
            val type = mTitles[disasterPoiAuditTabs.selectedIndex]
            conditionObj.put("taskStatus", if (TextUtils.equals(type, "全部")) "" else type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //获取父fragment 隐藏的数据
        val parentFragment = parentFragment
        // The device type, completion status and name filters are added only when this fragment is
        // hosted by DailyPatrolMainFragment. Otherwise the condition holds at most taskStatus.
        if (parentFragment != null && parentFragment is DailyPatrolMainFragment) {
            // 设备分类
            conditionObj.put("mptDeviceTypeId", parentFragment.currentDeviceTypeId)
            // 巡检状态
            val rwqk = parentFragment.mTvRwqk.text
            // The parent's "全部" completion choice is sent as an empty string, just like the status
            // tab.
            conditionObj.put("completeStatus", if (TextUtils.equals(rwqk, "全部")) "" else rwqk)
            // 巡检项目
            conditionObj.put("mppName", parentFragment.mEditXjmc.text.toString())
        }
        param.put("condition", conditionObj)
        XHttp.post(ServerInfo.SERVER_maintain_mepatroltask_list)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The response is typed as Any, so its string form is checked as JSON first.
                    // Only a response with page.records changes the list; any other shape ends the
                    // refresh or load-more as failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val rslt = JSONUtil.parseObj(response)
                        if (rslt.containsKey("page")) {
                            val page = rslt.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val dataStr = page.getJSONArray("records").toString()
                                val statusList = Gson().fromJson<List<PatrolTaskVo>>(dataStr, object : TypeToken<List<PatrolTaskVo?>?>() {}.type)
                                // Clearing before adding makes the first page replace the old rows
                                // instead of stacking on them.
                                if (isRefresh){
                                    mProblemListRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    // A successful refresh never marks no-more-data, so load-more
                                    // stays possible after a pull-down.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // The third argument is the no-more-data flag: 15 records keep
                                    // load-more enabled, while 9 records end it.
                                    refreshLayout.finishLoadMore(0, true, statusList.size < pageSize)
                                }

                                mProblemListRvAdapter?.addData(statusList)

                                // The empty view is tied to the adapter's total count after the
                                // add, not to the size of this page.
                                mEmptyView.setVisibility(if (mProblemListRvAdapter != null && mProblemListRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE)
                                return
                            }

                        }
                    }
                    // Reached when the response is not JSON or lacks page.records; the list is
                    // left as it was.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        // Rolling back means the next load-more asks for the same page again. For
                        // example, a failed request for page 3 sets pageIndex back to 2, and the
                        // next swipe requests 3.
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }

                // A network or API failure takes the same rollback path as a malformed response.
                override fun onError(e: ApiException) {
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
     * 初始化选项卡
     */
    private fun initTab() {
        val normalColor = Color.parseColor("#101010")
        val selectColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 16)
        // One-pixel-scale indicator (1 dp) drawn under the selected tab.
        disasterPoiAuditTabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)
        val tabBuilder = disasterPoiAuditTabs.tabBuilder()
        tabBuilder.setColor(normalColor, selectColor)
        for (s in mTitles) {
            disasterPoiAuditTabs.addTab(tabBuilder.setText(s).build(context))
        }
        // Makes "未开始" the starting filter for the first loadData call.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        // Each tab click reloads page 1 after a 30 ms delay. Returning false leaves the click
        // unconsumed, so the segment still switches tab before loadData reads selectedIndex.
        disasterPoiAuditTabs.setOnTabClickListener { view, index ->
            refreshLayout.autoRefresh(30)
            false
        }
    }

    /**
     * An incoming RefreshTaskRecordEvent triggers a full refresh, posted 50 ms later through the
     * empty view.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshTaskRecordEvent?) {
        mEmptyView.postDelayed({ refreshLayout.autoRefresh() }, 50)
    }
    /**
     * Inner class so that rows can call showDetail and the fragment's click handler.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<PatrolTaskVo>) : BaseRvAdapter<PatrolTaskVo>(context, R.layout.item_daily_patrol_task_list, datas) {
        /**
         * Caches the measured width of an attachment grid. It is shared by all rows, so only rows
         * bound before a positive width is known need to wait for layout.
         */
        private var widthX = 0
        override fun bindView(holder: CommViewHolder, item: PatrolTaskVo) {

            val problemJcbhTxt = holder.getView<TextView>(R.id.problem_main_list_jcbh_txt)
            val samplingTypeTv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)
            val glsbflTxt = holder.getView<TextView>(R.id.problem_main_list_glsbfl_txt)
            val jhkssjTxt = holder.getView<TextView>(R.id.problem_main_list_jhkssj_txt)
            val jhjssjTxt = holder.getView<TextView>(R.id.problem_main_list_jhjssj_txt)
            val xxjcsTxt = holder.getView<TextView>(R.id.problem_main_list_xxjcs_txt)
            val yxjcsTxt = holder.getView<TextView>(R.id.problem_main_list_yxjcs_txt)
            val ycslTxt = holder.getView<TextView>(R.id.problem_main_list_ycsl_txt)
            val xxjwzTxt = holder.getView<TextView>(R.id.problem_main_list_xxjwz_txt)
            val xjjgTxt = holder.getView<TextView>(R.id.problem_main_list_xjjg_txt)
            val rwztTxt = holder.getView<TextView>(R.id.problem_main_list_rwzt_txt)
            val noDataTxt = holder.getView<TextView>(R.id.plan_add_no_data_txt)
            val attachRv = holder.getView<RecyclerView>(R.id.plan_list_attach_rv)

            // Null fields are shown as empty text rather than "null".
            problemJcbhTxt.text = if (item.mppName == null) "" else item.mppName
            glsbflTxt.text = if (item.mptDeviceTypeName == null) "" else item.mptDeviceTypeName
            jhkssjTxt.text = if (item.mptStartTime == null) "" else item.mptStartTime
            jhjssjTxt.text = if (item.mptEndTime == null) "" else item.mptEndTime
            xxjcsTxt.text = if (item.mptNeedExcute == null) "" else item.mptNeedExcute.toString()
            yxjcsTxt.text = if (item.mptExecuted == null) "" else item.mptExecuted.toString()
            ycslTxt.text = if (item.abnormalNum == null) "" else item.abnormalNum
            xxjwzTxt.text = if (item.mptBelongName == null) "" else item.mptBelongName
            xjjgTxt.text = if (item.mptOrgName == null) "" else item.mptOrgName
            val taskStatus = if (item.taskStatus == null) "" else item.taskStatus
            rwztTxt.text = taskStatus
            // "进行中" and "已结束" get their own colors; any other status, including empty, is shown in
            // red.
            if (taskStatus == "进行中") {
                rwztTxt.setTextColor(context.getColor(R.color.wenzi))
            } else if (taskStatus == "已结束") {
                rwztTxt.setTextColor(context.getColor(R.color.blue_perpul))
            } else {
                rwztTxt.setTextColor(context.getColor(R.color.red))
            }

            // Nullable cast, so the color calls below are skipped when the background is not this
            // drawable type.
            val builder = samplingTypeTv.background as QMUIRoundButtonDrawable?
            val samplingType = if (item.completeStatus == null) "" else item.completeStatus
            // The completion badge is hidden when completeStatus is null or empty. "未完成" is drawn
            // in red, and any other value in blue_perpul.
            if (TextUtils.isEmpty(samplingType)) {
                samplingTypeTv.visibility = View.GONE
            } else {
                samplingTypeTv.visibility = View.VISIBLE
                samplingTypeTv.text = samplingType
                var colorStateList = ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                if (samplingType == "未完成") {
                    colorStateList = ColorStateList.valueOf(context.getColor(R.color.red))
                }

                builder?.setStrokeColors(colorStateList)
                builder?.setBgData(colorStateList)

            }


            // Each bind creates a new four-column grid and a new attachment adapter for this
            // task's files.
            attachRv.layoutManager = CustomGridLayoutManager(context, 4)
            val handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, item.getMppFileList())
            handleLogAttachRvAdapter.setOnItemClickListener { attachUrl, view, position ->
                showDetail(attachUrl)
            }
            attachRv.adapter = handleLogAttachRvAdapter

            // On the first binds the grid has no width yet, so it waits for layout. The first
            // positive width is stored in widthX for later rows. The subtracted term is 0f ×
            // density × 2, which is 0, so the full width is passed on.
            if (widthX == 0) {
                attachRv.post { //去掉margin 和 padding
                    val width = attachRv.width
                    if (width > 0) {
                        handleLogAttachRvAdapter.setWidth(width - (0f * ScreenUtils.getScreenDensity() * 2).toInt())
                        widthX = width
                    }
                }
            } else {
                val margin = (0f * ScreenUtils.getScreenDensity() * 2).toInt()
                handleLogAttachRvAdapter.setWidth(widthX - margin)
            }

            // The no-attachment text is shown exactly when the attachment adapter has no items.
            noDataTxt?.visibility = if (noDataTxt != null) if (handleLogAttachRvAdapter.itemCount <= 0) View.VISIBLE else View.GONE else View.VISIBLE
            // Passes the row's task, view and index to the adapter's item-click handling set in
            // initContent.
            setOnItemClick(item, holder.convertView, holder.index)

        }
    }
    /**
     * 展示附件文件详情
     */
    fun showDetail(attachUrl: String) {
        // Document, spreadsheet, PDF, slide and text files are downloaded and then opened. Images
        // and videos are browsed by URL. Any other type only gets a toast.
        if (FileUtils.isDocUrl(attachUrl) || FileUtils.isExcelUrl(attachUrl) || FileUtils.isPdfUrl(attachUrl) || FileUtils.isPptUrl(attachUrl) || FileUtils.isTxtUrl(attachUrl)) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            DownloadUtil.get().download(attachUrl, object : DownloadUtil.OnDownloadListener {
                /**
                 * 下载成功
                 */
                override fun onDownloadSuccess(filePath: String) {

                    // Download callbacks switch to the UI thread through the activity. If the
                    // fragment is detached, activity is null and nothing runs.
                    activity?.runOnUiThread(object : Runnable {

                        override fun run() {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            // The folder shown is the file's parent path relative to external
                            // storage. For example, /storage/emulated/0/app/a.pdf under
                            // /storage/emulated/0 gives "/app". Paths outside external storage get
                            // no toast, but the file is still opened.
                            val savePath = file.getParentFile().getAbsolutePath()
                            val parentSdcard = Environment.getExternalStorageDirectory().absolutePath
                            if (savePath.startsWith(parentSdcard)) {
                                val saveDirectory = savePath.substring(parentSdcard.length)
                                MyToastUtil.showShort(context, "文件已保存至" + saveDirectory + "文件夹")
                            }
                            FileUtils.openFile(file, context)
                        }
                    })
                }

                // Re-shows the same dialog on every progress update; progress values are not
                // displayed.
                override fun onDownloading(process: Int, currentByteCount: Long, totalByteCount: Long) {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            tipDialog?.show()

                        }
                    })
                }

                override fun onDownloadFailed(e: Exception) {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    })
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(attachUrl) || FileUtils.isVideoUrl(attachUrl)) {
            val strings = ArrayList<String>()
            strings.add(attachUrl)
            // The browser receives a one-item list and starts at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, strings, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }
}
