/*
 * Shows a paged, pull-to-refresh list of supervision records for one resource status, filtered by
 * a three-tab status selector, and lets the user open, edit, delete or finish a record and dial
 * its contacts. The companion launcher stores the resource status in the arguments, and
 * initContent reads it, wires the refresh layout, adapter and tabs, then starts a refresh. Each
 * refresh resets pageIndex to 1 and sends two requests: loadData fetches a page of records and
 * reqStaticsStatus fetches the per-tab counts. Load-more increments pageIndex and appends the next
 * page. Tab clicks, deletions, EventBus events and fragment results all reload through the refresh
 * layout's autoRefresh, so every reload passes through the same refresh listener. The state these
 * paths share is pageIndex, psStatus, resourceStatus and the one tipDialog field used by the
 * loading dialogs.
 */
package com.elbetra.feature.listsupervision.fragment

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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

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
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.listsupervision.entity.SupervisionVo
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class ListSupervisionListFragment : BaseQMUIFragment() {
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.supervision_add_gpdb_view)
    lateinit var mBtnAddView: LinearLayout

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    /**
     * Created in initContent with an empty list and kept nullable, so the network callbacks reach
     * it through safe calls.
     */
    var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_state_tablayout)
    lateinit var stateTabs: QMUITabSegment

    private var jxzCount = 0
    private var ywcCount = 0
    private var allCount = 0
    
    // 保存检查状态（0=进行中，10=已完成）
    private var psStatus = 0
    
    /**
     * 页面索引
     * 第一页索引为1
     */
    private var pageIndex = 1
    /**
     * Sent as pageSize with every list request and used to detect the last page. A load-more that
     * returns 7 records (7 < 15) tells the footer there is no more data. pageIndex is incremented
     * before a load-more and decremented again if that load fails.
     */
    val pageSize = 15

    /**
     * Comes from the launch arguments and is used three ways: as the title bar text, in the list
     * request's condition and in the counts request. It is an empty string when the argument is
     * absent.
     */
    private var resourceStatus: String = ""

    companion object {
        /**
         * Passes the resource status through a Bundle under the same "resourceStatus" key that
         * initContent reads, then pushes the new fragment from the host fragment.
         */
        fun showListSupervisionListFragment(baseQMUIFragment: BaseQMUIFragment, resourceStatus: String) {
            val fragment = ListSupervisionListFragment()
            val args = Bundle()
            args.putString("resourceStatus", resourceStatus)
            fragment.arguments = args
            baseQMUIFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        // Inflated with no parent, so the layout params on the layout's root element are not
        // applied here; the returned view is handed to the base class.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_list_supervision_list, null)
        return root
    }

    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }
        val title = if (arguments?.containsKey("resourceStatus") == true) {
            arguments?.getString("resourceStatus")
        } else {
            ""
        }
        resourceStatus = title ?: ""
        mTitleBar.setTitle(resourceStatus)

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // The counts request runs only on a full refresh, not on load-more, so the tab numbers
        // stay as they are while paging.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
            reqStaticsStatus()
        }
        // Paging is optimistic: the index moves forward before the request, and both failure
        // branches in loadData undo this increment.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }


        // The empty view starts visible and is hidden only after a successful load returns rows;
        // tapping it triggers a refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
         
        val mLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mLayoutManager.setCanScrollVertically(false)
        mWttzRvList.layoutManager = mLayoutManager
        // The adapter starts empty and is filled by loadData. A row tap opens the detail fragment
        // with the tapped record.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter!!.setOnItemClickListener { t, view, position ->
            SupervisionDetailFragmentPlus.showConstructionDetailFragment(this, null, t)
        }
        mWttzRvList.adapter = mProblemListRvAdapter
        // Starts the first load through the refresh listener after a 30 ms delay. initStateTab
        // runs later in this same call, so the state tabs already exist when the counts response
        // updates them.
        refreshLayout.autoRefresh(30)


        // The preference defaults to false, so the "新增" action appears only when the flag was
        // stored as true; otherwise the right text is cleared.
        var addAuthAble: Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_gpdb_dj_auth_key", false) as Boolean
        //新增按钮
        if (addAuthAble) {
            mTitleBar.setRightTxt("新增") {
                SupervisionAddFragment.showSupervisionAddFragment(this)
            }
        } else {
            mTitleBar.setRightTxt("")
        }

        initStateTab()
    }

    /**
     * 0=进行中，10=已完成，20=全部
     */
    private fun initStateTab() {
        val normalColor = Color.parseColor("#101010")
        val selectColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 16)
        // The indicator is 1 dp thick.
        stateTabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1),false, true))
        stateTabs.mode = QMUITabSegment.MODE_FIXED
        stateTabs.setItemSpaceInScrollMode(space)
        val builder = stateTabs.tabBuilder()
        builder.setColor(normalColor, selectColor)
        // Tabs are added in mStateTitles order. The click handler below and updateStaticsInfo2
        // both depend on that index order (0, 1, 2).
        for (i in mStateTitles) {
            stateTabs.addTab(builder.setText(i).build(context))
        }
        // Selecting tab 0 matches the initial psStatus of 0, so the first load and the highlighted
        // tab agree.
        stateTabs.selectTab(0)
        stateTabs.notifyDataChanged()
        stateTabs.setOnTabClickListener(object : QMUITabSegment.OnTabClickListener {
            override fun onTabClick(tabView: QMUITabView, index: Int): Boolean {
                // 0=进行中，10=已完成，20=全部
                when (index) {
                    // Tab index is mapped to the server status code. An index outside 0..2 leaves
                    // psStatus unchanged.
                    0 -> psStatus = 0
                    1 -> psStatus = 10
                    2 -> psStatus = 20
                }
                // A refresh with the new filter restarts from page 1 and also refreshes the
                // counts.
                refreshLayout.autoRefresh(30)
                // Returning false leaves the click unconsumed, so the segment still performs its
                // own tab selection.
                return false
            }
        })
    }

    /**
     * Builds a body such as
     * {"pageSize":15,"pageNumber":2,"condition":{"psStatus":10,"resourceStatus":"..."}}. isRefresh
     * decides whether the rows are replaced or appended and which footer or header finish call is
     * made.
     */
    private fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        params.put("pageSize", pageSize)
        params.put("pageNumber", pageIndex)

        val condition = JSONObject()
        try {
            // 0=进行中，10=已完成，20=全部
            if (psStatus < 20) {
                // Only the codes below 20 (0 and 10) are real filters.
                condition.put("psStatus", psStatus)
            }
            condition.put("resourceStatus", resourceStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.put("condition", condition)


        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_list)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Only a JSON object containing page.records counts as success. A non-JSON
                    // body, a missing "page" or a missing "records" falls through to the failure
                    // handling at the end.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val pageJson = jsonObject.getJSONObject("page")
                            if (pageJson.containsKey("records")) {
                                val recordsJsonStr = pageJson.getJSONArray("records").toString()
                                // The anonymous TypeToken subclass keeps the generic
                                // List<SupervisionVo> type so Gson can build typed elements.
                                val items = Gson().fromJson<List<SupervisionVo>>(recordsJsonStr, object : TypeToken<List<SupervisionVo>>() {}.type)

                                // Rows are cleared only after a usable response arrives, so a
                                // failed refresh keeps the rows already shown.
                                if (isRefresh) {
                                    // 清空数据
                                    mProblemListRvAdapter?.clearAll()
                                }

                                /**
                                 * 返回条数不足一页时，提示没有更多数据
                                 */
                                if (isRefresh) {
                                    // Finishes the header after 50 ms as successful, with the
                                    // no-more-data flag false.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // For example, pageIndex 3 returning 15 records leaves
                                    // load-more enabled, while 4 records marks the list as
                                    // complete.
                                    refreshLayout.finishLoadMore(0, true, items.size < pageSize)
                                }
                                mProblemListRvAdapter?.addData(items)
                                // Checked after adding, so an empty first page shows the empty
                                // view and a non-empty one hides it.
                                mEmptyView.visibility = if (mProblemListRvAdapter?.itemCount == 0)  View.VISIBLE else View.GONE
                                return
                            }
                        }
                    }
                    // Failure path for a response of the wrong shape: the header or footer is
                    // finished as unsuccessful.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Rolls back the increment made by the load-more listener, so a failed
                        // attempt at page 3 returns pageIndex to 2 and the next pull asks for page
                        // 3 again.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Same rollback as the success path's failure branch, for transport or
                        // server errors.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    private fun reqStaticsStatus() {
        val params = JSONObject()
        // The user is read from the "UserInfo" cache, with a fresh DetailUser as the fallback
        // argument.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        params.put("uId", detailUser.user.uId)
        params.put("resourceStatus", resourceStatus)

        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_staticsStatus)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // When the body is not JSON, the tab titles keep their previous text.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        updateStaticsInfo2(jsonObject)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    private fun updateStaticsInfo2(jsonObject: cn.hutool.json.JSONObject) {
        // Missing keys count as 0. For example, doingCount 4 gives "进行中 (4)". The fixed indexes 0,
        // 1 and 2 match the tab order set in initStateTab.
        stateTabs.getTab(0).setText("进行中 (${jsonObject.getInt("doingCount", 0)})")
        stateTabs.getTab(1).setText("已完成 (${jsonObject.getInt("planCount", 0)})")
        stateTabs.getTab(2).setText("全部 (${jsonObject.getInt("allCount", 0)})")
        // Changing tab text alone is not enough; notifyDataChanged makes the segment redraw the
        // new titles.
        stateTabs.notifyDataChanged()
    }

    private fun updateStaticsInfo(jsonObject: cn.hutool.json.JSONObject?) {
    }


    /**
     * Declared as an inner class so bindView can call the fragment's helpers (dialogs, phone,
     * delete, finish) and start fragments with the fragment as host.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<SupervisionVo>) : BaseRvAdapter<SupervisionVo>(context, R.layout.item_supervision_main_list, datas) {

        private var widthX = 0
        /**
         * Every bind looks up all the row views again and resets visibility, text and click
         * listeners from the item, so nothing depends on what a recycled row showed before.
         */
        override fun bindView(holder: CommViewHolder, item: SupervisionVo) {
            //<editor-fold desc="View">
            val tv_supervision_psname = holder.getView(R.id.supervision_psname_txt) as TextView
            val tv_supervision_type = holder.getView(R.id.supervision_status_tv) as QMUIRoundButton

            val tv_supervision_orgname = holder.getView(R.id.supervision_orgname_txt) as TextView
            val tv_supervision_sporgname = holder.getView(R.id.supervision_sporgname_txt) as TextView
            val tv_supervision_psroadname = holder.getView(R.id.supervision_road_txt) as TextView

            val tv_supervision_pspoint = holder.getView(R.id.supervision_stake_txt) as TextView
            val tv_supervision_pstype = holder.getView(R.id.supervision_object_txt) as TextView
            val tv_supervision_creattime = holder.getView(R.id.supervision_addtime_txt) as TextView

            val tv_supervision_plantime = holder.getView(R.id.supervision_plantime_txt) as TextView
            val tv_supervision_finishtime = holder.getView(R.id.supervision_sjwcsj_txt) as TextView
            val tv_supervision_pswordtype = holder.getView(R.id.supervision_worktype_txt) as TextView
            val tv_supervision_psperson = holder.getView(R.id.supervision_spuser_txt) as TextView
            val tv_supervision_edit = holder.getView(R.id.supervision_edit_tv) as TextView
            val tv_supervision_del = holder.getView(R.id.supervision_del_tv) as TextView
            val tv_supervision_line = holder.getView(R.id.supervision_line_tv) as TextView
            val tv_supervision_user_phone = holder.getView(R.id.supervision_user_phone_txt) as TextView

            val tv_supervision_sp_user_name = holder.getView(R.id.supervision_sp_user_name_txt) as TextView
            val tv_supervision_sp_user_phone =  holder.getView(R.id.supervision_sp_user_phone_txt) as TextView
            val tv_supervision_cc_use =  holder.getView(R.id.supervision_cc_user_txt) as TextView

            val tv_supervision_jd =  holder.getView(R.id.supervision_jd_txt) as TextView
            val tv_supervision_wd =  holder.getView(R.id.supervision_wd_txt) as TextView

            val tv_supervision_sjwcsj_finish =  holder.getView(R.id.supervision_finish_tv) as TextView
            val tv_supervision_line_two =  holder.getView(R.id.supervision_line_two_tv) as TextView

            val tv_supervision_yjwcjd =  holder.getView(R.id.supervision_yjwcjd_txt) as TextView

            val ll_supervision_cc_user =  holder.getView(R.id.supervision_cc_user_ll) as LinearLayout
            val ll_supervision_jwd =  holder.getView(R.id.supervision_jwd_ll) as LinearLayout

            // The CC-user and coordinate rows are always hidden, although their texts are still
            // filled in below.
            ll_supervision_cc_user.visibility = View.GONE
            ll_supervision_jwd.visibility = View.GONE

            tv_supervision_yjwcjd.text = item.prnProgress

            //</editor-fold>

            val psname = "[${item.psType}] ${item.psName}"
            // The title has the form "[type] name", built from psType and psName.
            tv_supervision_psname.text = psname
            // Nullable fields fall back to an empty string, so a recycled row never keeps text
            // from an earlier item.
            tv_supervision_orgname.text   =   item.psCreateOrgName ?: ""
            tv_supervision_sporgname.text =   item.psSuperviseOrgName ?: ""
            tv_supervision_psroadname.text =  item.psRoadName ?: ""
            tv_supervision_pspoint.text   =  item.psPoint ?: ""
            tv_supervision_pstype.text  =  item.psType ?: ""
            tv_supervision_creattime.text =  item.psCreateTime ?: ""
            tv_supervision_plantime.text  =  item.psPlanTime ?: ""
            tv_supervision_finishtime.text =  item.psFinishTime ?: ""
            tv_supervision_pswordtype.text =  item.psWordType ?: ""

            tv_supervision_psperson.text =  item.psPerson ?: ""

            tv_supervision_user_phone.setOnClickListener {
                // The number is read when the view is tapped. An empty or missing number produces
                // the "暂无电话" toast instead of opening the dialer.
                makePhoneCall(item.psTel ?: "")
            }
            tv_supervision_sp_user_phone.setOnClickListener {
                makePhoneCall(item.psSuperviseOrgTel ?: "")
            }

            tv_supervision_user_phone.text = item.psTel
            tv_supervision_sp_user_name.text = item.psSuperviseOrgUser
            tv_supervision_sp_user_phone.text = item.psSuperviseOrgTel
            tv_supervision_cc_use.text = item.psCcUserDesc

            tv_supervision_jd.text = item.psLon
            tv_supervision_wd.text = item.psLat

            val user = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            // Edit and delete are shown only when the logged-in user's org id equals the record's
            // creator org id. StrUtil.equals treats two nulls as equal.
            if(StrUtil.equals(user.getOrg().getoId(), item.psCreateOrgId)){
                tv_supervision_edit.visibility = View.VISIBLE
                tv_supervision_del.visibility = View.VISIBLE
                tv_supervision_line.visibility = View.VISIBLE

            }else{
                tv_supervision_edit.visibility = View.GONE
                tv_supervision_del.visibility = View.GONE
                tv_supervision_line.visibility = View.GONE

            }

            //隐藏完成按钮和分割线
            tv_supervision_sjwcsj_finish.visibility = View.GONE
            tv_supervision_line_two.visibility = View.GONE

            //接受，显示两个按钮
            if (TextUtils.equals(user.org.getoId(), item.psCreateOrgId)){
                if (TextUtils.equals(item.psReceive, "1")) {
                    if(item.psStatus != 10) {
                        //显示
                        tv_supervision_sjwcsj_finish.visibility = View.VISIBLE
                        tv_supervision_line_two.visibility = View.VISIBLE

                    }
                }
            }

            tv_supervision_edit.setOnClickListener {
                // Reuses the add screen, passing the item so that screen opens with this record.
                SupervisionAddFragment.showSupervisionAddFragment(this@ListSupervisionListFragment, item)
            }

            tv_supervision_del.setOnClickListener {
                // Deletion needs a confirmation first; only the confirm button calls reqDelPlan
                // with the record's psId.
                showCommAlert("提示", "请确认是否删除") {
                    reqDelPlan(item.psId)
                }
            }
            tv_supervision_sjwcsj_finish.setOnClickListener {
                doFinishSupervise(item)
            }

            // The badge background is cast as nullable, so a background of another type only skips
            // the recolouring.
            var mouldBtnStroke = tv_supervision_type.background as QMUIRoundButtonDrawable?

            var colorStateList = when (item.psStatus) {
                // Status 0 gets the "进行中" label and the blue colour, and status 10 gets "已完成" and
                // green. The same colour list is used for both the stroke and the fill.
                0 -> {//进行中
                    tv_supervision_type.setText("进行中")
                    ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                }
                10 -> {//已完成
                    tv_supervision_type.setText("已完成")
                    ColorStateList.valueOf(context.getColor(R.color.service_check_green))
                }
                else -> {
                    // Any other status leaves the badge's text and colours as they are.
                    null
                }
            }
            //调整状态
            if (colorStateList != null) {
                mouldBtnStroke?.setStrokeColors(colorStateList)
                mouldBtnStroke?.setBgData(colorStateList)
            }

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    private fun showCommAlert(title: String, message: String, onSureClickListener: View.OnClickListener) {
        // Unlike showFinishAlert, this dialog is built on baseFragmentActivityPlus rather than
        // requireContext().
        val mSureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        mSureCancelDialog.setTitle(title)
            .setTxtSure("确定").setTxtCancel("取消")
            .setContent(message).setOnSureClickListener {
                // The dialog is dismissed before the callback runs, so any loading dialog the
                // callback opens is not covered by it.
                mSureCancelDialog.dismiss()
                onSureClickListener.onClick(it)
            }.setOnCancleClickListener {
            }
        mSureCancelDialog.show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in (for example "tel:123") and does not
     * place the call, so no call permission is involved.
     */
    private fun makePhoneCall(telStr: String) {

        if (TextUtils.isEmpty(telStr)) {
            MyToastUtil.showShort(context, "暂无电话")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$telStr")
        intent.data = data
        startActivity(intent)
    }

    /**
     * With EventBus's default posting thread mode, the handler runs on the poster's thread.
     * postDelayed on a view moves the refresh onto the UI thread, and the 50 ms delay comes first.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshPlanListEvent) {
        mEmptyView.postDelayed({
            refreshLayout.autoRefresh()
        },50)
    }

    /**
     * Routes a file URL by type: office, PDF and text files are downloaded and opened, images and
     * videos open in the image browser, and anything else gets a toast.
     */
    fun showDetail(item: String) {


        if (FileUtils.isDocUrl(item)
            || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item)
            || FileUtils.isTxtUrl(item)
        ) {
            // Assigned to the shared tipDialog field, which the delete flow also uses.
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            val instance = DownloadUtil.get()
            instance.download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(saveFilePath: String) {
                    // The download callbacks switch to the UI thread through the activity. If the
                    // fragment is no longer attached (activity is null), nothing happens.
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val apkFile = File(saveFilePath)
                        var downParentPath = apkFile.parentFile.absolutePath
                        var diskRootPath = Environment.getExternalStorageDirectory().absolutePath

                        if (downParentPath.startsWith(diskRootPath)) {
                            // The toast shows the folder relative to external storage. For
                            // example, parent "/storage/emulated/0/Download/x" with root
                            // "/storage/emulated/0" shows "/Download/x". A folder outside that
                            // root gets no toast.
                            var showPathTxt = downParentPath.substring(diskRootPath.length)
                            MyToastUtil.showShort(this@ListSupervisionListFragment.context, "文件已保存至${showPathTxt}文件夹")
                        }
                        // The file is opened whether or not the folder toast was shown.
                        FileUtils.openFile(apkFile, this@ListSupervisionListFragment.context)

                    }
                }

                override fun onDownloading(progress: Int, currentSize: Long, totalSize: Long) {
                    activity?.runOnUiThread {
                        // Each progress callback shows the loading dialog again in case it was
                        // hidden.
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {

                }
            })
        } else if (FileUtils.isImgUrl(item)
            || FileUtils.isVideoUrl(item)
        ) {
            // A single-item list opened at index 0.
            val mImages = ArrayList<String>()
            mImages.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, mImages, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }
    
    /**
     * 检查预估完成进度是否达到100%
     */
    private fun doFinishSupervise(supervisionVo: SupervisionVo) {
        // Sends only the record's psId, then branches on the progress percentage the server
        // returns.
        var params = JSONObject()
        try {
            params.put("id", supervisionVo.psId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_progressValid)
            .upJson(params.toString())
            .keepJson(true)
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(s: String?) {
                    // A non-JSON body ends the flow silently: no dialog appears and there is no
                    // navigation.
                    if (JSONUtil.isJson(s)) {
                        var jsonObj = JSONUtil.parseObj(s)
                        var percent = 0.0
                        if (jsonObj.containsKey("data")) {
                            // A missing "data" key leaves percent at 0.0, so the confirmation
                            // dialog is shown. A value of 85.5 also shows the dialog, while 100 or
                            // more goes straight to the finish page.
                            percent = jsonObj.getDouble("data", 0.0)
                        }
                        // 如果percent<100,弹框给出提示“当前督办内容，预估完成进度未达到100%，是否确定此操作”
                        if (percent < 100) {
                            showFinishAlert(supervisionVo)
                        } else {
                            // 进入完成页面
                            nav2SupervisionFinish(supervisionVo)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    private fun nav2SupervisionFinish(supervisionVo: SupervisionVo?) {
        // A null record is ignored.
        if (supervisionVo != null) {
            SupervisionFinishFragment.showSupervisionFinishFragment(this, supervisionVo)
        }
    }

    private fun showFinishAlert(supervisionVo: SupervisionVo) {
        // Confirming navigates to the finish page; cancelling does nothing here.
        val mSureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        mSureCancelDialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("当前督办内容，预估完成进度未达到100%，是否确定此操作")
            .setOnSureClickListener {
                mSureCancelDialog.dismiss()
                nav2SupervisionFinish(supervisionVo)
            }.setOnCancleClickListener() {
            }
        mSureCancelDialog.show()
    }


    private fun reqDelPlan(id: String) {
        // The loading dialog is stored in the shared field, so both callbacks can dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_delete)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Dismissed only if it is still showing, so a dialog already closed is left
                    // alone.
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {

                        // The list reloads only when the delete response is JSON; any other body
                        // just closes the loading dialog.
                        refreshLayout.autoRefresh(50)

                    }

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    // The error toast appends the exception's detail message to the fixed prefix.
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }

            })
    }

    private fun reqGenTask(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("生成巡检任务中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_generatorTask)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {

                        refreshLayout.autoRefresh(50)

                    }

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "生成巡检任务失败," + e?.detailMessage)
                }

            })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // When a child fragment returns with this request code, the list reloads after 50 ms
        // through the refresh listener, the same way as for the EventBus event.
        if (requestCode == 223875) {
            mEmptyView.postDelayed({
                refreshLayout.autoRefresh()
            },50)
        }
    }
    /**
     * Declared last, but property initializers run during construction, before initContent, so
     * this field and mStateTitles are ready when the other methods use them.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Tab titles in index order. Once counts arrive, updateStaticsInfo2 rewrites these labels with
     * the numbers appended.
     */
    private val mStateTitles = arrayOf("进行中", "已完成", "全部")
}
