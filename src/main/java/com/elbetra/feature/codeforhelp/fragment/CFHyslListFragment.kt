/*
 * Shows a paged, filterable list of help-request records and lets the user call the parties
 * involved and preview attachments. Two tab segments set the filters: the first chooses whether
 * the user handles the record (index 0 sends ownMeHandle true), and the second sets hrState. Any
 * tab tap or pull-down starts a refresh, and loadData posts those filters to the list endpoint. A
 * pull-down refresh also calls reqStatics, which writes per-state counts into the state tab
 * labels. Paging state (pageIndex), the current filter (hrState), the cached attachment width
 * (widthX) and one shared loading dialog (tipDialog) are shared across all callbacks.
 */
package com.elbetra.feature.codeforhelp.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.util.StrUtil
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
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.adapter.OnItemClickListener
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent
import com.elbetra.feature.codeforhelp.entity.HelpRegister
import com.elbetra.feature.codeforhelp.eventbean.RefreshCodeForHelpListEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Fragment that owns the refresh layout, both tab segments and the record adapter; all network
 * results are applied back onto these views.
 */
class CFHyslListFragment : BaseQMUIFragment() {
    @BindView(R.id.cfh_ysllist_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.cfh_ysl_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.cfh_ysllist_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    /**
     * Width of the attachment grid, measured once after the first row is laid out and reused for
     * every later row; it stays 0 until a measurement returns a positive width.
     */
    private var widthX = 0
    /**
     * One-based page number sent as pageNumber: reset to 1 on refresh, raised before load-more,
     * and lowered again when a load-more fails, so the next attempt asks for the same page.
     */
    private var pageIndex: Int = 1
    /**
     * Sent as pageSize and compared with the returned record count to detect the last page.
     */
    private val pageSize: Int = 15

    @BindView(R.id.cfh_ysllist_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.cfh_ysllist_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    /**
     * Tab order matters: loadData and reqStatics treat selected index 0 as ownMeHandle true and
     * any other index as false.
     */
    private val mTitles = arrayOf(
        "由我处理", "他人处理"
    )
    /**
     * Indexed in parallel with mTitles and mIconsSelect, so all three arrays must keep the same
     * length and order.
     */
    private val mIcons = arrayOf(
        R.mipmap.icon_overmehandle, R.mipmap.icon_otherhandle
    )
    private val mIconsSelect = arrayOf(
        R.mipmap.icon_overmehandle_select, R.mipmap.icon_otherhandle_select
    )

    @BindView(R.id.cfh_ysllist_main_state_tablayout)
    lateinit var stateTabs: QMUITabSegment
    /**
     * Positions must match the index-to-hrState mapping in initStateTab and the getTab indices in
     * updateStaticsInfo.
     */
    private val mStateTitles = arrayOf(
        "未确认", "处理中", "已销号", "全部"
    )

    /**
     * A single loading dialog reference; each operation that shows a dialog replaces it, and the
     * list callbacks dismiss whatever dialog is currently showing.
     */
    private var tipDialog: QMUITipDialog? = null
    private var allCount = 0
    private var ywcCount = 0
    private var jxzCount = 0

    /**
     * State code sent as the list filter; it starts at 201 to match state tab 0, which is selected
     * initially.
     */
    private var hrState = 201

    private var mProblemListRvAdapter: MonitorRvAdapter? = null
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_code_for_help_ysllist, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("高速公路智能扫码求助系统")
        mTitleBar.setTitleColor("#409EFF")
        //初始化左侧顶部返回按钮
        mTitleBar.backClickListener = View.OnClickListener { onBackPressed() }


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-down resets to the first page and reloads both the list and the counts; load-more
        // below only fetches the next page of the list.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
            reqStatics()
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }

        mEmptyView.visibility = View.VISIBLE
        // Tapping the empty view starts the same refresh as a pull-down.
        mEmptyView.setOnClickListener { v: View? -> refreshLayout.autoRefresh(10) }

        val manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mWttzRvList.setLayoutManager(manager)



        mProblemListRvAdapter = MonitorRvAdapter(
            requireContext(),
            ArrayList()
        )
        // A row tap opens the detail page for that row's record.
        mProblemListRvAdapter!!.setOnItemClickListener { data, item, position ->
            CodeforHelpDetailFragment.showCodeforHelpDetailFragment(
                this@CFHyslListFragment,
                null,
                data
            )
        }
        mWttzRvList.setAdapter(mProblemListRvAdapter)

        // Because this refresh is delayed, its listener reads the tab selection only after initTab
        // and initStateTab below have built and selected the tabs.
        refreshLayout.autoRefresh(30)

        initTab()
        initStateTab()
    }

    private fun initTab() {
        //Tab
        val normalColor = Color.parseColor("#101010")
        val selectColor: Int = resources.getColor(R.color.colorAccent)
        val itemHorizontalPadding: Int = QMUIDisplayHelper.dp2px(context, 16)
        disasterPoiAuditTabs.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(
                    context,
                    1
                ), false, true
            )
        )
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemHorizontalPadding)

        val builder: QMUITabBuilder = disasterPoiAuditTabs.tabBuilder()
        builder.setColor(normalColor, selectColor)
        // indexOf finds each title's position so the matching normal and selected icons can be
        // picked; this works because the titles are distinct.
        for (s in mTitles) {
            val index: Int = mTitles.indexOf(s)
            val tab = builder.setIconPosition(1)
                .setNormalDrawable(ContextCompat.getDrawable(requireContext(), mIcons[index]))
                .setSelectedDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        mIconsSelect[index]
                    )
                )
                .setText(s)
                .build(context)
            disasterPoiAuditTabs.addTab(tab)
        }
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        // Switching between "mine" and "others" only triggers a delayed refresh; loadData reads
        // selectedIndex itself when the refresh listener runs.
        disasterPoiAuditTabs.setOnTabClickListener { tabView, index ->
            refreshLayout.autoRefresh(30)
            false
        }
    }

    private fun initStateTab() {
        //Tab
        val normalColor = Color.parseColor("#101010")
        val selectColor: Int = resources.getColor(R.color.colorAccent)
        val itemHorizontalPadding: Int = QMUIDisplayHelper.dp2px(context, 16)
        stateTabs.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(
                    context,
                    1
                ), false, true
            )
        )
        stateTabs.setMode(QMUITabSegment.MODE_FIXED)
        stateTabs.setItemSpaceInScrollMode(itemHorizontalPadding)

        val builder: QMUITabBuilder = stateTabs.tabBuilder()
        builder.setColor(normalColor, selectColor)
        for (s in mStateTitles) {
            val tab = builder
                .setText(s)
                .build(context)
            stateTabs.addTab(tab)
        }
        stateTabs.selectTab(0)
        stateTabs.notifyDataChanged()
        // Maps the tapped state tab to a filter code and reloads. For example, tapping index 2
        // sets hrState 200, so the next loadData asks for page 1 with condition hrState 200; index
        // 3 sends 2.
        stateTabs.setOnTabClickListener { tabView, index ->
            when (index) {
                0 -> {
                    hrState = 201
                }
                1 -> {
                    hrState = 202
                }
                2 -> {
                    hrState = 200
                }
                3 -> {
                    hrState = 2
                }
            }
            refreshLayout.autoRefresh(30)
            false
        }
    }

    /**
     * Inner class so row binding can reach the fragment's widthX, startActivity, showDetail and
     * stakeStringStyle.
     */
    inner class MonitorRvAdapter(context: Context?, datas: List<HelpRegister>) :
        BaseRvAdapter<HelpRegister>(
            context,
            R.layout.item_code_for_help_ysllist,
            datas
        ) {
        /**
         * Runs for every bind, including recycled rows, so every listener and adapter is set again
         * and always acts on the current record s.
         */
        override fun bindView(holder: CommViewHolder, s: HelpRegister) {
            val telTxt: TextView = holder.getView(R.id.cfh_wsl_tel_txt)
            val telImgTxt: TextView = holder.getView(R.id.cfh_wsl_tel_img_txt)
            val roadTxt: TextView = holder.getView(R.id.cfh_wsl_list_road_txt)
            val slbhTxt: TextView = holder.getView(R.id.cfh_wsl_slbh_txt)
            val qzsjTxt: TextView = holder.getView(R.id.cfh_wsl_qzsj_txt)
            val lxhxTxt: TextView = holder.getView(R.id.cfh_wsl_lxhx_txt)
            val stakeTxt: TextView = holder.getView(R.id.cfh_wsl_stake_txt)
            val sglxTxt: TextView = holder.getView(R.id.cfh_wsl_sglx_txt)
            val ywryswTxt: TextView = holder.getView(R.id.cfh_wsl_ywrysw_txt)
            val zwtpTxt: TextView = holder.getView(R.id.cfh_wsl_zwtp_txt)
            val statusTv: QMUIRoundButton = holder.getView(R.id.cfh_wsl_status_tv)

            val qrsjTxt: TextView = holder.getView(R.id.cfh_ysl_qrsj_txt)
            val clrTxt: TextView = holder.getView(R.id.cfh_ysl_clr_txt)
            val clrdhTxt: TextView = holder.getView(R.id.cfh_ysl_clrdh_txt)
            val clrdhImgTxt: TextView = holder.getView(R.id.cfh_ysl_clrdh_img_txt)
            val jdTxt: TextView = holder.getView(R.id.cfh_ysl_jd_txt)
            val wdTxt: TextView = holder.getView(R.id.cfh_ysl_wd_txt)
            val clxxTxt: TextView = holder.getView(R.id.cfh_ysl_clxx_txt)
            val bzTxt: TextView = holder.getView(R.id.cfh_ysl_bz_txt)
            // Nullable fields fall back to an empty string, so a missing value shows blank text
            // instead of "null".
            telTxt.setText(s.hrCallerPhone ?: "")
            qrsjTxt.setText(s.hrConfirmTime ?: "")
            clrTxt.setText(s.hrAcceptorName ?: "")
            clrdhTxt.setText(s.hrAcceptorPhone ?: "")
            jdTxt.setText("${s.hrLng ?: ""}")
            wdTxt.setText("${s.hrLat ?: ""}")

            val partCar = s.hrCarNumber ?: ""
            val partGuest = s.hrCoachNumber ?: ""
            val partTruck = s.hrTruckNumber ?: ""
            // Builds one line from the three vehicle counts; a missing count leaves an empty slot
            // between the words rather than dropping that clause.
            clxxTxt.setText("小车涉及${partCar}辆；客车涉及${partGuest}辆；货车涉及${partTruck}辆；")
            bzTxt.setText(s.hrCallerNotes ?: "")

            roadTxt.setText(s.hrRoadName)
            slbhTxt.setText("编号：" + s.hrSn)
            qzsjTxt.setText(s.hrCallTime)
            lxhxTxt.setText(s.hrRoadAlias)
            stakeTxt.setText(stakeStringStyle(s.hrStake))
            sglxTxt.setText(s.hrAccidentType)
            // Any casualty count above 0 shows "有"; zero or a negative count shows "无".
            ywryswTxt.setText(if (s.hrCasualties > 0) "有" else "无")

            val attachRv = holder.getView<RecyclerView>(R.id.cfh_wsllist_attach_rv)
            // The number is read from the bound text view at click time. An empty text shows a
            // toast; otherwise ACTION_DIAL opens the dialer with a tel: URI, and the user still
            // places the call.
            telImgTxt.setOnClickListener(View.OnClickListener {
                if (TextUtils.isEmpty(telTxt.getText())) {
                    MyToastUtil.showShort(context, "暂无电话")
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data: Uri = Uri.parse("tel:${telTxt.getText()}")
                    intent.setData(data)
                    startActivity(intent)
                }
            })
            clrdhImgTxt.setOnClickListener(View.OnClickListener {
                if (TextUtils.isEmpty(clrdhTxt.getText())) {
                    MyToastUtil.showShort(context, "暂无电话")
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data: Uri = Uri.parse("tel:${clrdhTxt.getText()}")
                    intent.setData(data)
                    startActivity(intent)
                }
            })


            //判断状态
            val hrState = s.hrState
            // Requires the status button's background to be a QMUIRoundButtonDrawable; the cast
            // throws otherwise.
            val drawable0 = statusTv.background as QMUIRoundButtonDrawable
            var stateColor: ColorStateList? = null
            // Status codes arrive as strings but match the numeric filter codes: "200", "201" and
            // "202" set the label and color. Any other code leaves the button's text and colors as
            // they already were.
            when (hrState) {
                "200" -> {
                    statusTv.setText("已销号")
                    stateColor =
                        ColorStateList.valueOf(mContext.getColor(R.color.service_check_green))
                }
                "201" -> {
                    statusTv.setText("未确认")
                    stateColor = ColorStateList.valueOf(Color.parseColor("#F56C6C"))
                }
                "202" -> {
                    statusTv.setText("处理中")
                    stateColor =
                        ColorStateList.valueOf(mContext.getColor(R.color.blue_perpul))
                }
                else -> {
                }
            }
            // The chosen color is applied to both stroke and fill, so the badge is drawn as a
            // solid block in that color.
            if (stateColor != null) {
                drawable0.setStrokeColors(stateColor)
                drawable0.setBgData(stateColor)
            }


            //配置展示附件
            attachRv.setLayoutManager(CustomGridLayoutManager(context, 3))
            // hrPics is a comma-separated list, split and trimmed. The "no pictures" label is
            // shown only when this list is empty.
            val picList = StrUtil.splitTrim(s.hrPics, ",")
            zwtpTxt.visibility = if (picList.size > 0) View.GONE else View.VISIBLE
            val attachAdapter = HandleLogAttachRvAdapter(context, picList)
            attachAdapter.setOnItemClickListener(object : OnItemClickListener<String> {
                override fun onItemClick(item: String, view: View, position: Int) {
                    showDetail(item)
                }
            })
            attachRv.setAdapter(attachAdapter)
            // The first row defers to a post so the grid has been laid out before its width is
            // read. If the width is still 0, widthX stays 0 and the next bind tries again. Later
            // rows set the cached width at once.
            if (widthX == 0) {
                attachRv.post(object : Runnable {
                    override fun run() {
                        val width = attachRv.width
                        if (width > 0) {
                            // The subtracted term multiplies by 0, so the adapter receives the
                            // full measured width.
                            attachAdapter.setWidth(width - (ScreenUtils.getScreenDensity() * 0 * 2).toInt())
                            widthX = width
                        }
                    }
                })
            } else {
                // Evaluates to 0 in the same way, so each cached row gets exactly widthX.
                val dp = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                attachAdapter.setWidth(widthX - dp)
            }

            setOnItemClick(s, holder.convertView, holder.index)
        }
    }

    /**
     * Sends, for example on first load with both default tabs,
     * {"pageNumber":1,"pageSize":15,"condition":{"ownMeHandle":true,"hrState":201}}.
     */
    private fun loadData(isRefresh: Boolean) {
        //加载历史求助数据
        val js: JSONObject = JSONObject()
        try {
            js.put("pageNumber", pageIndex)
            js.put("pageSize", pageSize)
            val conditionJs: JSONObject = JSONObject()
            conditionJs.put("ownMeHandle", disasterPoiAuditTabs.selectedIndex == 0)
            conditionJs.put("hrState", hrState)
            js.put("condition", conditionJs)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (XHttp.post(ServerInfo.SERVER_oa_ewmhelp_list)
            .upJson(js.toString()) as PostRequest).execute(
            Any::class.java
        )
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // Only page.records is read from the response; a reply without a page key
                    // changes neither the list nor the empty view.
                    if (JSONUtil.isJson(response.toString())) {
                        val rep = JSONUtil.parseObj(response)
                        if (rep.containsKey("page")) {
                            val page = rep.getJSONObject("page")
                            val records = page.getJSONArray("records")
                            val recordsArr = records.toString()
                            // Gson maps the records array onto HelpRegister objects through a
                            // TypeToken, because the generic list type is otherwise lost at
                            // runtime.
                            val dataList: List<HelpRegister> = Gson().fromJson(
                                recordsArr,
                                object : TypeToken<List<HelpRegister>>() {}.type
                            )

                            // On refresh the old rows are cleared before adding, so page 1
                            // replaces the list; on load-more the rows are appended.
                            if (isRefresh) {
                                mProblemListRvAdapter?.clearAll()
                            }
                            mProblemListRvAdapter?.addData(dataList)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(200, true, false)
                            } else {
                                // The third argument marks no more data when the page came back
                                // short. With pageSize 15, 15 records keep load-more enabled and 9
                                // records end it.
                                refreshLayout.finishLoadMore(
                                    200,
                                    true,
                                    dataList.size < this@CFHyslListFragment.pageSize
                                )
                            }
                            // Visibility is decided from the adapter's total count after the
                            // update, not from this page alone.
                            mEmptyView.visibility =
                                if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                    // Dismisses a loading dialog that another operation may have left showing.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        // Undoes the increment made by the load-more listener so the failed page
                        // is requested again.
                        this@CFHyslListFragment.pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                    MyToastUtil.showShort(context, "加载失败", e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Asks for counts with hrState 2 and only the ownership filter, so all four state labels are
     * filled from one response whichever state tab is selected.
     */
    private fun reqStatics() {
        val js: JSONObject = JSONObject()
        js.put("hrState", 2)
        js.put("ownMeHandle", disasterPoiAuditTabs.selectedIndex == 0)
        (XHttp.post(ServerInfo.SERVER_oa_ewmhelp_countAll)
            .upJson(js.toString()) as PostRequest).execute(
            Any::class.java
        )
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val responseJs = JSONUtil.parseObj(response)
                        updateStaticsInfo(responseJs)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Reads count.wqr, clz, yxh and total into tabs 0 to 3, using 0 for a missing key. For
     * example, {"count":{"wqr":3}} gives "未确认 (3)" and "(0)" on the other three. notifyDataChanged
     * is needed for the new texts to be drawn.
     */
    private fun updateStaticsInfo(jsonObject: cn.hutool.json.JSONObject) {
        if (jsonObject.containsKey("count")) {
            val statics = jsonObject.getJSONObject("count")
            stateTabs.getTab(0).setText("未确认 (${statics.getInt("wqr", 0)})")
            stateTabs.getTab(1).setText("处理中 (${statics.getInt("clz", 0)})")
            stateTabs.getTab(2).setText("已销号 (${statics.getInt("yxh", 0)})")
            stateTabs.getTab(3).setText("全部 (${statics.getInt("total", 0)})")
            stateTabs.notifyDataChanged()
        }
    }


    /**
     * Shows a blocking loading dialog, posts the id, and on a JSON reply dismisses the dialog and
     * refreshes the list; on error it dismisses the dialog and shows the server's detail message.
     */
    private fun reqGenTask(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("生成巡检任务中...")
            .create()
        tipDialog!!.show()
        val json: JSONObject = JSONObject()
        json.put("id", id)
        (XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_generatorTask)
            .upJson(json.toString()) as PostRequest).execute(
            Any::class.java
        )
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        refreshLayout.autoRefresh(50)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "生成巡检任务失败," + e?.detailMessage)
                }
            })
    }


    /**
     * Follows the same dialog, post and refresh sequence as reqGenTask, against the delete
     * endpoint.
     */
    private fun reqDelPlan(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog!!.show()
        val json: JSONObject = JSONObject()
        json.put("id", id)
        (XHttp.post(ServerInfo.SERVER_maintain_platesupervise_delete)
            .upJson(json.toString()) as PostRequest).execute(
            Any::class.java
        )
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        refreshLayout.autoRefresh(50)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }


    /**
     * Wraps SureCancelDialog; the confirm button closes the dialog first, then runs the caller's
     * listener with the clicked view, and cancel runs nothing extra.
     */
    private fun showCommAlert(
        title: String,
        message: String,
        onSureClickListener: View.OnClickListener
    ) {
        val exitAppDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        exitAppDialog
            .setTitle(title)
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent(message)
            .setOnSureClickListener { v ->
                exitAppDialog.dismiss()
                onSureClickListener.onClick(v)
            }
            .setOnCancleClickListener { v -> }
        exitAppDialog.show()
    }

    /**
     * Formats a kilometre value as a stake label. For example, 12.3456 rounds to 12346 metres,
     * which gives 12 km and 346 m, so the result is "K12+346". The metres part is always padded to
     * three digits for non-negative input.
     */
    fun stakeStringStyle(stake: Double): String {
        val s0: Int = Math.round(stake * 1000).toInt()
        val k_i = s0 / 1000
        var m_i = s0 % 1000
        val m_str = String.format("%03d", m_i)
        return "K${k_i}+${m_str}"
    }

    /**
     * EventBus handler: a 50 ms delayed post on a view starts a refresh after the event is
     * delivered.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshPlanListEvent) {
        mEmptyView.postDelayed(Runnable { refreshLayout.autoRefresh() }, 50)
    }

    /**
     * 预览
     */
    fun showDetail(item: String) {
        // Document types are checked first and are downloaded then opened; images and videos open
        // in the image browser; any other type only shows a toast.
        if (FileUtils.isDocUrl(item)
            || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item)
            || FileUtils.isTxtUrl(item)
        ) { //下载文档
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog!!.show()
            // Download callbacks switch to the UI thread before touching views. When
            // lifecycleActivity is null, the fragment has no activity and the UI update is
            // skipped.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(Runnable {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                            val file = File(filePath)
                            // The save-location toast appears only when the file lies under
                            // external storage, and it shows the path relative to that root. For
                            // example, with root /storage/emulated/0 and parent
                            // /storage/emulated/0/Download, it shows "/Download".
                            if (file.parentFile.absolutePath.startsWith(
                                    Environment.getExternalStorageDirectory().absolutePath
                                )
                            ) {
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至" + file.parentFile.absolutePath.substring(
                                        Environment.getExternalStorageDirectory().absolutePath
                                            .length
                                    ) + "文件夹"
                                )
                            }
                            FileUtils.openFile(file, context)
                        })
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(Runnable {
                            if (tipDialog != null) {
                                // Shows the shared dialog again on every progress callback, so it
                                // stays visible until success or failure dismisses it.
                                tipDialog!!.show()
                            }
                        })
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(Runnable {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT)
                                .show()
                        })
                    }
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) { //文件图片查看
            // The browser takes a list and a start index, so the single item is wrapped and shown
            // at position 0.
            val list = ArrayList<String>()
            list.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Second refresh trigger, for the help-list event, with the same 50 ms delayed refresh.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshCodeForHelpListEvent?) {
        mTitleBar.postDelayed({ refreshLayout.autoRefresh() }, 50)
    }

    companion object {
        @JvmStatic
        fun showCFHyslListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment = CFHyslListFragment()
            fragment.setArguments(bundle)
            baseXpageFragment.startFragment(fragment)
        }
    }
}
