/*
 * Shows a paged list of patrol plans filtered by four status tabs. Pull-to-refresh and load-more
 * both go through loadData, which posts a page number, the page size and a status condition, then
 * replaces or extends the adapter's rows. Each row binds the plan's fields, colours a status
 * badge, offers generate-task and delete actions behind a confirm dialog, and lists attachments
 * whose taps go to showDetail. Generating, deleting and a RefreshPlanListEvent all end in
 * autoRefresh, which goes through the refresh listener and so resets pageIndex to 1. pageIndex is
 * shared between the listeners and the request callbacks, and tipDialog is shared by generate,
 * delete and download.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * @Description 例行巡检-巡检计划
 */
class DailyPatrolPlanFragment : DailyPatrolHomeBaseFragment() {

    /**
     * Entry point: pushes a new instance of this fragment onto the given host fragment's stack.
     */
    companion object {
        fun showDailyPatrolPlanFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DailyPatrolPlanFragment())
        }
    }

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton

    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    /**
     * One-based page number sent as pageNumber. It is reset to 1 on refresh and raised before a
     * load-more request, and every failed load-more lowers it again, so the next attempt asks for
     * the same page.
     */
    private var pageIndex = 1

    /**
     * Also decides the end of the list: a load-more page with fewer than 15 records marks no more
     * data.
     */
    private val pageSize = 15

    /**
     * Shared by reqGenTask, reqDelPlan and showDetail; each one replaces the reference, so later
     * dismiss calls act on the most recently created dialog.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_plan, null)
    }

    /**
     * Reloads through the refresh listener so that pageIndex is reset and the rows are replaced,
     * not appended.
     */
    override fun refreshData() {
        refreshLayout.autoRefresh(50)
    }

    override fun initContent() {
        mTitleBar.setTitle("巡检计划")
        mTitleBar.setBackClickListener { v -> onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)

        // A refresh always starts again from page 1, and loadData(true) clears the rows once the
        // response arrives.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // The page is advanced before the request; the failure branches in loadData take it back.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }

        // Stays visible until a successful load finds rows; tapping it retries with a fresh
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        CustomLinearLayoutManager(context, OrientationHelper.VERTICAL, false).also {
            it.setCanScrollVertically(false)
            mWttzRvList.layoutManager = it
        }
        //初始化巡检计划列表适配器和监听
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList()).also {
            // Only plans whose generateStat is exactly 1 open the detail screen; null or any other
            // value shows a toast instead.
            it.setOnItemClickListener { item, _, _ ->  //巡检计划跳转计划明细
                //跳转计划详情
                if (item.generateStat != null && item.generateStat == 1) {
                    DailyPatrolPlanDetailFragment.showDailPatrolPlanDetailFragment(
                        this@DailyPatrolPlanFragment, item
                    )
                } else {
                    MyToastUtil.showShort(context, "请生成巡检任务后再试!");
                }
            }
        }

        // The adapter is attached before the first autoRefresh below, so the first response
        // already has rows to fill.
        mWttzRvList.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)

        mBtnAdd.setOnClickListener {
            DailyPatrolPlanAddFragment.showDailyPatrolPlanAddFragment(this@DailyPatrolPlanFragment)
        }

        initTab()
    }

    /**
     * Index order matters: loadData maps the selected tab index back to these strings, and
     * bindView colours the badge by the first three of them.
     */
    private val mTitles = arrayOf("未开始", "进行中", "已结束", "全部")
    private fun initTab() {
        // Unselected tab text is a fixed dark colour; the selected tab uses the accent colour.
        val normalColor = Color.parseColor("#101010")
        val selectedColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 16)
        disasterPoiAuditTabs.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 1), false, true
            )
        )
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)

        val builder: QMUITabBuilder = disasterPoiAuditTabs.tabBuilder()
        builder.setColor(normalColor, selectedColor)
        for (title in mTitles) {
            disasterPoiAuditTabs.addTab(builder.setText(title).build(context))
        }
        // The first tab is the default filter, so the status 未开始 is sent until the user picks
        // another tab.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        // Every tab click reloads from page 1 with the newly chosen status.
        disasterPoiAuditTabs.setOnTabClickListener { _, _ ->
            refreshLayout.autoRefresh(30)
            false
        }
    }

    /**
     * Null until initContent creates it; the response callbacks reach it through safe calls.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * isReFreshData true replaces the rows and finishes the refresh; false appends the rows and
     * finishes the load-more.
     */
    private fun loadData(isReFreshData: Boolean) {
        val reqDataJson = JSONObject()
        reqDataJson.put("pageSize", pageSize)
        reqDataJson.put("pageNumber", pageIndex)
        val condition = JSONObject()
        try {
            // If reading the selected index or the title throws, the exception is only printed and
            // the condition is sent without mppStatus.
            val title = mTitles[disasterPoiAuditTabs.selectedIndex]
            // The tab title is sent as the status itself; for example index 1 sends "进行中", while
            // index 3 ("全部") sends an empty string.
            condition.put("mppStatus", if (TextUtils.equals(title, "全部")) "" else title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        reqDataJson.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_list).upJson(reqDataJson.toString())
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // The expected shape is a JSON object with page.records holding the plan
                    // array; any other shape falls through to the failure branch below.
                    if (JSONUtil.isJson(response.toString())) {
                        val resJson = JSONUtil.parseObj(response)
                        if (resJson.containsKey("page")) {
                            val pageJson = resJson.getJSONObject("page")
                            // A response without page.records changes nothing in the list and
                            // ends the load as failed.
                            if (pageJson.containsKey("records")) {
                                //所有数据
                                val records = pageJson.getJSONArray("records").toString()
                                // The TypeToken keeps the generic list type, so Gson builds
                                // PatrolPlanVo objects and not plain maps.
                                val newDatas = Gson().fromJson<List<PatrolPlanVo>>(
                                    records, object : TypeToken<List<PatrolPlanVo>?>() {}.type
                                )
                                //刷新或者加载
                                if (isReFreshData) {
                                    // Rows are cleared only once a valid page has arrived, so a
                                    // failed refresh leaves the old rows shown. The refresh passes
                                    // false for no more data, so load-more is allowed again.
                                    mProblemListRvAdapter?.clearAll()
                                    refreshLayout.finishRefresh(50, /*是否成功*/true, false)
                                } else {
                                    // The third argument is the no-more-data flag: 15 records
                                    // leaves load-more enabled, and 7 records ends it.
                                    refreshLayout.finishLoadMore(0, /*是否成功*/true,
                                        newDatas.size < pageSize
                                        /*是否全部加载完成*/
                                    )
                                }
                                mProblemListRvAdapter?.addData(newDatas)

                                // The empty view is shown only when the adapter exists and holds
                                // no rows after this page is added.
                                mEmptyView.visibility =
                                    if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                                // Returning here keeps a successful load out of the failure
                                // handling below.
                                return
                            }
                        }
                    }
                    // Reached when the response is not JSON or lacks page or records; it is ended
                    // as a failed refresh or load-more.
                    if (isReFreshData) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        // Undoes the increment made by the load-more listener.
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }

                // A transport or API error takes the same rollback as an unusable response, after
                // the base subscriber's own handling.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isReFreshData) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Shows a loading dialog and posts the plan id. A JSON response reloads the list from page 1;
     * a non-JSON response only closes the dialog; an error shows the detail message in a toast.
     */
    private fun reqGenTask(id: String) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(
            QMUITipDialog.Builder.ICON_TYPE_LOADING
        ).setTipWord("生成巡检任务中...").create()
        tipDialog?.show()

        val reqJson = JSONObject()
        reqJson.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_generatorTask).upJson(reqJson.toString())
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }

                    if (JSONUtil.isJson(response.toString())) {
                        //刷新
                        refreshLayout.autoRefresh(50)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "生成巡检任务失败,${e?.detailMessage}")
                }
            })
    }

    /**
     * Follows the same flow as reqGenTask with the delete endpoint: the dialog closes in every
     * case, and only a JSON response triggers a reload.
     */
    private fun reqDelPlan(id: String) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(
            QMUITipDialog.Builder.ICON_TYPE_LOADING
        ).setTipWord("删除中...").create()
        tipDialog?.show()

        val reqJson = JSONObject()
        reqJson.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_delete).upJson(reqJson.toString())
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }

                    if (JSONUtil.isJson(response.toString())) {
                        //刷新
                        refreshLayout.autoRefresh(50)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败,${e?.detailMessage}",)
                }
            })
    }

    /**
     * Declared inner so that bindView can call the fragment's request methods and start screens
     * with this@DailyPatrolPlanFragment.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<PatrolPlanVo>) :
        BaseRvAdapter<PatrolPlanVo>(context, R.layout.item_daily_patrol_plan_list, datas) {
        override fun bindView(holder: CommViewHolder, item: PatrolPlanVo) {
            val planName = holder.getView<TextView>(R.id.plan_xjmc_txt)
            val planStatus = holder.getView<QMUIRoundButton>(R.id.plan_status_tv)
            val planDeviceTypes = holder.getView<TextView>(R.id.plan_glsbfl_txt)
            val planStartTime = holder.getView<TextView>(R.id.plan_jhkssj_txt)
            val planEndTime = holder.getView<TextView>(R.id.plan_jhjssj_txt)
            val checkCount = holder.getView<TextView>(R.id.plan_xxjcs_txt)
            val checkTime = holder.getView<TextView>(R.id.plan_rwscrq_txt)
            val checkOrg = holder.getView<TextView>(R.id.plan_xjjg_txt)
            val addPhotoTv = holder.getView<TextView>(R.id.add_plan_photo_tv)

            val saveTxt = holder.getView<TextView>(R.id.plan_add_save_txt)
            val delTv = holder.getView<TextView>(R.id.del_tv)
            val funBtnLl = holder.getView<LinearLayout>(R.id.plan_list_fun_btn_ll)

            val fileTipTxt = holder.getView<TextView>(R.id.plan_add_no_data_txt)
            val fileRv = holder.getView<RecyclerView>(R.id.plan_list_attach_rv)

            // Null fields are shown as blank text and never as the word null.
            planName.text = item.mppName ?: ""
            planDeviceTypes.text = item.mppDeviceTypes ?: ""
            planStartTime.text = item.mppStartTime ?: ""
            planEndTime.text = item.mppEndTime ?: ""
            checkCount.text = item.mppNeedExcute?.toString() ?: ""
            checkTime.text = item.mppGenTime ?: ""
            checkOrg.text = item.mppOrgs ?: ""

            // Opens the add screen with this row's plan passed in.
            addPhotoTv.setOnClickListener {
                DailyPatrolPlanAddFragment.showDailyPatrolPlanAddFragment(this@DailyPatrolPlanFragment, item)
            }

            // Both row actions ask for confirmation first; the request is sent only from the sure
            // button.
            saveTxt.setOnClickListener {
                showCommAlert("生成巡检任务", "请确认是否生成巡检任务") {
                    reqGenTask(item.mppId)
                }
            }

            delTv.setOnClickListener {
                showCommAlert("提示", "请确认是否删除该计划") {
                    reqDelPlan(item.mppId)
                }
            }
            // The action row is hidden only when generateStat is 1; it is shown when the value is
            // null or anything else.
            funBtnLl.visibility = if (item.generateStat == 1) View.GONE else View.VISIBLE

            // The badge colour comes from its round drawable; both the stroke and the fill are set
            // to the same colour.
            val planStatusDrawable = planStatus.background as QMUIRoundButtonDrawable?
            val planStatusStr = item.mppStatus ?: ""
            planStatus.text = planStatusStr
            //根据状态设置颜色
            var roundColor: ColorStateList? = null
            // For any status other than the three named here, roundColor stays null and the
            // drawable is not changed.
            when (planStatusStr) {
                "未开始" -> {
                    roundColor = ColorStateList.valueOf(context.getColor(R.color.red));
                }
                "进行中" -> {
                    roundColor =
                        ColorStateList.valueOf(context.getColor(R.color.service_check_green));
                }
                "已结束" -> {
                    roundColor =
                        ColorStateList.valueOf(context.getColor(R.color.blue_perpul));
                }
            }
            roundColor?.also {
                planStatusDrawable?.setStrokeColors(it)
                planStatusDrawable?.setBgData(it)
            }

            // A new attachment adapter is built on every bind, and its items are laid out in four
            // columns.
            val chlidAdapter = HandleLogAttachRvAdapter(context, item.mppFileList)
            chlidAdapter.setOnItemClickListener { res, _, _ ->
                showDetail(res);
            }
            fileRv.layoutManager = CustomGridLayoutManager(
                context, 4
            )
            fileRv.adapter = chlidAdapter
            //按 RecyclerView 的实际宽度设置附件项宽度，首次需等布局完成后再取宽度
            if (widthX == 0) {
                fileRv.post {
                    val width = fileRv.width
                    if (width > 0) {
                        chlidAdapter.setWidth(
                            width - (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        )
                        widthX = width
                    }
                }
            } else {
                chlidAdapter.setWidth(widthX - (ScreenUtils.getScreenDensity() * 0 * 2).toInt())
            }
            // The no-attachment hint is shown exactly when the attachment adapter has no items.
            fileTipTxt?.visibility = if (chlidAdapter.itemCount > 0) View.GONE else View.VISIBLE

            // 点击事件
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * Zero means not measured yet; it is set once from the first attachment list with a
         * positive width.
         */
        private var widthX = 0
    }

    /**
     * The dialog is dismissed before the action runs, and cancelling does nothing further.
     */
    private fun showCommAlert(
        title: String,
        msg: String,
        onSureClickListener: View.OnClickListener
    ) {
        val dlg = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dlg.setTitle(title).setTxtSure("确定").setTxtCancel("取消").setContent(msg)
            .setOnSureClickListener { v -> dlg.dismiss();onSureClickListener.onClick(v); }
            .setOnCancleClickListener { }
        dlg.show()
    }

    /**
     * Triggered through EventBus. The refresh is posted through a view so that it runs on the main
     * thread after a 50 ms delay.
     */
    @Subscribe
    fun onEventMainThread(obj: RefreshPlanListEvent) {
        mEmptyView.postDelayed(
            { refreshLayout.autoRefresh() }, 50
        )
    }

    /**
     * Document types (doc, excel, pdf, ppt, txt) are downloaded and then opened; images and videos
     * open in the browser screen; any other type only shows a toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(
                item
            ) || FileUtils.isTxtUrl(item)
        ) {
            tipDialog = QMUITipDialog.Builder(context).setIconType(
                QMUITipDialog.Builder.ICON_TYPE_LOADING
            ).setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    // Download callbacks switch to the UI thread, and only while the fragment
                    // still has an activity; otherwise the result is dropped.
                    if (lifecycleActivity != null) lifecycleActivity.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        val fileDir: String = file.parentFile.absolutePath
                        val sdDir0: String = Environment.getExternalStorageDirectory().absolutePath
                        // The toast shows the folder relative to external storage; for example
                        // "/storage/emulated/0/Download" under the root "/storage/emulated/0" is
                        // shown as "/Download". Files outside that root are opened with no toast.
                        if (fileDir.startsWith(sdDir0)) {
                            //如果文件夹在sd卡内的某个位置
                            val path: String = fileDir.substring(sdDir0.length) //获取路径相当于sd卡的，方便展示

                            MyToastUtil.showShort(
                                context, "文件已保存至${path}文件夹"
                            )
                        }

                        FileUtils.openFile(file, context)
                    }
                }

                override fun onDownloading(
                    progress: Int, currentByteCount: Long, totalByteCount: Long
                ) {
                    // The loading dialog is shown again on every progress callback.
                    if (lifecycleActivity != null) lifecycleActivity.runOnUiThread { tipDialog?.show() }
                }

                override fun onDownloadFailed(e: Exception) {
                    if (lifecycleActivity != null) lifecycleActivity.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(
                            context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // The browser receives a one-item list starting at index 0.
            val list = ArrayList<String>()
            list.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }
}
