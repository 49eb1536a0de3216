/*
 * Shows a paged list of patrol records fetched from the server, with filters for road section,
 * patroller and start/end time, and two tabs: "我的" limits results to the user cached in ACache,
 * while "全部" lets any user be picked. Road, user and time picks call loadData directly;
 * pull-to-refresh, tab clicks and reset go through autoRefresh. loadData builds a JSON body from
 * the shared filter fields and pageIndex, posts it, and replaces or appends rows in FPRvAdapter.
 * The title bar's right icon depends on whether the local TTlKx table holds rows with updateFlag
 * 10, and this is rechecked on each resume. FPRvAdapter binds each record and shows a date header
 * only where the day differs from the previous row.
 */
package com.elbetra.feature.fastpatrol.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.FileUploadTable
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.fastpatrol.activity.FastPatrolMainActivity
import com.elbetra.feature.fastpatrol.entity.TTlKx
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.fastpatrol.view.UserPickGgjDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONException
import org.json.JSONObject

@RedirectActivity(FastPatrolMainActivity::class)
class FastPatrolMainFragment  : BaseQMUIFragment(){

    @BindView(R.id.fast_patrol_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.fp_tabs)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.fast_patrol_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.fast_patrol_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.test_delete_all)
    lateinit var mBtnDeleteAll: Button

    @BindView(R.id.fast_patrol_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.fast_patrol_list_start_patrol_txt)
    lateinit var mTxtStartPatrol: TextView

    @BindView(R.id.fast_patrol_pick_road_lin)
    lateinit var mLinPickRoad: LinearLayout

    @BindView(R.id.fast_patrol_pick_user_lin)
    lateinit var mLinPickUser: LinearLayout

    @BindView(R.id.fast_patrol_pick_start_time_lin)
    lateinit var mLinPickStartTime: LinearLayout

    @BindView(R.id.fast_patrol_pick_end_time_lin)
    lateinit var mLinPickEndTime: LinearLayout

    @BindView(R.id.fast_patrol_pick_reset_lin)
    lateinit var mLinReset: LinearLayout

    @BindView(R.id.fast_patrol_pick_road_txt)
    lateinit var mTxtPickRoad: TextView

    @BindView(R.id.fast_patrol_pick_user_txt)
    lateinit var mTxtPickUser: TextView

    @BindView(R.id.fast_patrol_pick_start_time_txt)
    lateinit var mTxtPickStartTime: TextView

    @BindView(R.id.fast_patrol_pick_end_time_txt)
    lateinit var mTxtPickEndTime: TextView

    @JvmField
    var baseTollgateRvAdapter: FPRvAdapter? = null

    /**
     * Road filter; while null, no roadId is sent. It stays set until reset, across tab switches.
     */
    private var selectRoadSection: BaseRoadSection? = null
    /**
     * User filter, read only on the "全部" tab; on "我的" it is ignored even if still set.
     */
    private var selectCimsUser: CimsUser? = null
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    private var userPickGgjDialog: UserPickGgjDialog? = null

    /**
     * Page number, starting at 1. Refresh sets it back to 1, load-more increments it before the
     * request, and failed load-mores decrement it again.
     */
    var pageIndex: Int = 1
    /**
     * Sent with each request and compared with the returned count to detect the last page.
     */
    var pageSize: Int = 10
    /**
     * Time filters in "yyyy-MM-dd HH:mm:ss" form; an empty string means the key is left out of the
     * condition.
     */
    private var recordDateMax = ""
    private var recordDateMin = ""
    /**
     * Index of the selected tab: 0 is "我的", 1 is "全部". It decides where userId comes from and
     * whether the user picker is visible.
     */
    private var selectIndex = 0


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_fast_patrol_main, null)

    }

    /**
     * Rechecks the local record count 100 ms after resume, so the title icon reflects records
     * added or removed on screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        if (mLinReset != null) {
            mLinReset?.postDelayed({
                loadDataLocalDataCount()
            }, 100)
        }
    }

    /**
     * autoRefresh(50) runs before the adapter is created further down, but the refresh is delayed,
     * and loadData only touches the adapter in its response callback.
     */
    override fun initContent() {
        mTitleBar?.setTitle("云记录")
        //加载本地记录数量
        loadDataLocalDataCount()

        mTitleBar?.setBackClickListener { v -> onBackPressed() }

        refreshLayout?.setRefreshHeader(ClassicsHeader(getContext()))
        refreshLayout?.setRefreshFooter(ClassicsFooter(getContext()))
        // Pull-to-refresh always restarts from page 1.
        refreshLayout?.setOnRefreshListener { refreshlayout: RefreshLayout ->
            pageIndex = 1
            loadData(true)
        }
        // The page is advanced before the request. If the request fails, loadData's failure paths
        // undo this step.
        refreshLayout?.setOnLoadMoreListener { refreshlayout: RefreshLayout ->
            pageIndex++
            loadData(false)
        }
        refreshLayout?.autoRefresh(50)

        // The empty view shows until the first response says otherwise, and tapping it retries the
        // refresh.
        collectTaskTaskListEmptyView?.setVisibility(View.VISIBLE)
        collectTaskTaskListEmptyView?.setOnClickListener { v ->
            refreshLayout?.autoRefresh(50)
        }

        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvList?.layoutManager = layoutManager
        // The adapter starts empty; rows arrive only through loadData.
        val list: MutableList<TTlKx> = ArrayList()
        baseTollgateRvAdapter = FPRvAdapter(requireContext(), list)
        // Opens the record's detail screen; onFragmentResult refreshes the list when that screen
        // returns.
        baseTollgateRvAdapter?.setOnItemClickListener { item, view1, position ->
            FastPatrolDetailFragment.showFastPatrolDetailFragment(
                this, item, false
            )
        }
        mRvList?.adapter = baseTollgateRvAdapter

        mTxtStartPatrol?.setOnClickListener {
            KxCollectFragment.showFastPatrolCollectFragment(this)
        }

        // Deletes every row from both the local TTlKx and FileUploadTable tables. The title icon
        // is not recounted here, only on the next resume.
        mBtnDeleteAll?.setOnClickListener {
            val dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(
                TTlKx::class.java
            )
            val dataBase1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(
                FileUploadTable::class.java
            )
            dataBase.deleteAll()
            dataBase1.deleteAll()
            MyToastUtil.showShort(context, "删除all成功")
        }

        //选择路线
        mLinPickRoad?.setOnClickListener {
            // A new dialog is built on each click. The chosen section is kept in selectRoadSection
            // and page 1 is reloaded with it.
            roadPickDetailDialog = RoadSectionPickGgjDialog(
                requireContext(), R.style.Custom_share_Dialog
            )
            roadPickDetailDialog?.setOnRoadClickListener(RoadSectionPickGgjDialog.OnRoadClickListener { selectRoadSection ->
                this.selectRoadSection = selectRoadSection
                mTxtPickRoad.setText(selectRoadSection.rsName)
                loadData(true)
            })
            roadPickDetailDialog?.let { roadPickDetailDialog -> roadPickDetailDialog.show() }
        }

        //选择人
        mLinPickUser?.setOnClickListener {
            // Same pattern as the road picker. This row is only visible on the "全部" tab.
            userPickGgjDialog =
                UserPickGgjDialog(requireContext(), R.style.Custom_share_Dialog)
            userPickGgjDialog?.setOnUserClickListener(UserPickGgjDialog.OnUserClickListener { selectCimsUser ->
                this.selectCimsUser = selectCimsUser
                mTxtPickUser.setText(selectCimsUser.getuNickname())
                loadData(true)
            })
            userPickGgjDialog?.let { roadPickDetailDialog -> roadPickDetailDialog.show() }
        }

        //选择开始时间
        mLinPickStartTime?.setOnClickListener {
            // Type 1 writes recordDateMin and type 2 writes recordDateMax.
            showPickTimeDialog(mTxtPickStartTime, 1)
        }
        mLinPickEndTime?.setOnClickListener {
            showPickTimeDialog(mTxtPickEndTime, 2)
        }

        //重置筛选
        mLinReset?.setOnClickListener {
            // Putting the placeholder labels back also matters for the time dialogs: placeholder
            // text cannot be parsed as a date, so the pickers reopen at the current time.
            mTxtPickRoad?.setText("选择路线")
            mTxtPickUser?.setText("巡查人")
            mTxtPickStartTime?.setText("开始时间")
            mTxtPickEndTime?.setText("结束时间")
            selectRoadSection = null
            selectCimsUser = null
            recordDateMax = ""
            recordDateMin = ""
            // selectIndex is not reset, so the current tab is kept while its filters are cleared.
            refreshLayout?.autoRefresh(10)
        }

        initTab()
    }

    /**
     * Tab order matters: the first tab added has index 0, which loadData treats as "我的".
     */
    private fun initTab() {

        val tabsNormalColor = QMUIResHelper.getAttrColor(
            getLifecycleActivity(),
            com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6
        )
        val indicatorColor = resources.getColor(R.color.wenzi)
        val tabsSelectColor = resources.getColor(R.color.wenzi)
        val tabsSelectColor2 = resources.getColor(R.color.colorAccent)
        val dp16 = QMUIDisplayHelper.dp2px(context, 16)
        disasterPoiAuditTabs?.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 2),
                false,
                true
            )
        )
        disasterPoiAuditTabs?.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs?.setItemSpaceInScrollMode(dp16)

        val tabBuilder = disasterPoiAuditTabs?.tabBuilder()
        // Unselected tabs use tabsSelectColor and the selected tab uses colorAccent.
        tabBuilder?.setColor(tabsSelectColor, tabsSelectColor2)
        disasterPoiAuditTabs?.addTab(tabBuilder?.setText("我的")?.build(context))
        disasterPoiAuditTabs?.addTab(tabBuilder?.setText("全部")?.build(context))
        disasterPoiAuditTabs?.selectTab(0)
        disasterPoiAuditTabs?.notifyDataChanged()
        // Stores the index, toggles the user picker and refreshes. Returning false does not
        // intercept the click, so the segment still switches the tab.
        disasterPoiAuditTabs?.setOnTabClickListener { data, index ->
            selectIndex = index
            mLinPickUser?.setVisibility(if (selectIndex == 0) View.GONE else View.VISIBLE)

            refreshLayout?.autoRefresh(10)
            false
        }
        // Syncs the picker with the initial selectIndex of 0, so it starts hidden.
        mLinPickUser?.setVisibility(if (selectIndex == 0) View.GONE else View.VISIBLE)

    }

    /**
     * 显示选择时间
     */
    private fun showPickTimeDialog(timeText: TextView, selectType: Int) {
        // The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00. Seconds and
        // milliseconds are not set, so they keep the current clock's values.
        val minDate = Calendar.getInstance()
        minDate[Calendar.YEAR] = 2010
        minDate[Calendar.MONTH] = Calendar.JANUARY
        minDate[Calendar.DAY_OF_MONTH] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val minDateStart = minDate.time

        val maxDate = Calendar.getInstance()
        maxDate[Calendar.YEAR] = 2030
        maxDate[Calendar.MONTH] = Calendar.JANUARY
        maxDate[Calendar.DAY_OF_MONTH] = 1
        maxDate[Calendar.HOUR_OF_DAY] = 0
        maxDate[Calendar.MINUTE] = 0
        val maxDateStart = maxDate.time

        val subjectColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val pickerBuilder = DateTimePicker.Builder(context)
            .setTitle("选择巡查时间")
            .setCancelTextColor(subjectColor)
            .setOkTextColor(subjectColor)
            .setTitleTextColor(Color.parseColor("#999999"))
            .setSelectedTextColor(subjectColor)
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setLoopScroll(true)

        // The picker opens on the time shown in the label if it parses with the same pattern the
        // callback writes. Otherwise the parse throws, the exception is swallowed, and the picker
        // opens at now.
        var selectedDate: DateTime = DateUtil.date()
        try {
            val d1 = DateUtil.parse(
                timeText.getText().toString(), *arrayOf<String>("yyyy-MM-dd HH:mm:ss")
            )
            selectedDate = d1
        } catch (e: Exception) {
        }
        val timePicker =
            DateTimePicker(context, DateTimePicker.ICustomListener { date: Date? ->
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateString = format.format(date)
                timeText.setText(dateString)
                when (selectType) {
                    1 -> {
                        recordDateMin = dateString
                    }

                    2 -> {
                        recordDateMax = dateString
                    }
                }
                // Every pick reloads page 1 with the new bound. Min and max are not compared
                // against each other.
                loadData(true)
            }, minDateStart, maxDateStart, pickerBuilder)
        timePicker.show(selectedDate)
    }

    /**
     * Counts local TTlKx rows whose updateFlag is 10 and passes whether any exist to the title
     * bar's right icon. The icon's click opens the local history screen.
     */
    private fun loadDataLocalDataCount() {
        val dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(
            TTlKx::class.java
        )
        val list = dataBase.queryDataBySql(
            "select * from t_tl_kx  where updateFlag = 10",
            dataBase.dao.rawRowMapper
        )
        mTitleBar?.setRightImg(
            R.drawable.icon_fast_patrol_local_history_empty,
            list.isNotEmpty()
        ) { v: View? ->
            FastPatrolLocalHistoryFragment.showFastPatrolLocalHistoryFragment(this)
        }
    }

    /**
     * Builds a body like {"pageNumber":2,"pageSize":10,"condition":{...}}. For example, on the
     * "我的" tab with a road picked and no times, condition holds roadId, userId and isShowMe.
     */
    private fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) return
        // A refresh forces page 1, whatever pageIndex the caller left.
        if (isRefresh) {
            pageIndex = 1
        }
        val json = JSONObject()
        val condition = JSONObject()
        try {
            if (selectRoadSection != null) {
                condition.put("roadId", selectRoadSection!!.rsId)
            }
            if (selectIndex == 0) {
                // Reads the current user from the "UserInfo" cache, falling back to a new empty
                // CimsUser if the "cimsUser" entry is missing.
                val mCimsUser = ACache.get("UserInfo")
                    .getSerializable("cimsUser", CimsUser()) as CimsUser
                condition.put("userId", mCimsUser.uId)
                condition.put("isShowMe", "我的")
            } else {
                // On "全部" with no user picked, userId is omitted, so the query is not limited to
                // one user.
                if (selectCimsUser != null) {
                    condition.put("userId", selectCimsUser!!.uId)
                }
            }
            if (!TextUtils.isEmpty(recordDateMax)) {
                condition.put("recordDateMax", recordDateMax)
            }
            if (!TextUtils.isEmpty(recordDateMin)) {
                condition.put("recordDateMin", recordDateMin)
            }
            json.put("pageNumber", pageIndex)
            json.put("pageSize", pageSize)
            json.put("condition", condition)
        } catch (e: JSONException) {
            // If a put fails, the request is still sent with whatever was built so far.
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_fast_patrol_list)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A non-JSON response, or one without page or records, ends the refresh or
                    // load-more as failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("page")) {
                            val page = json.getJSONObject("page")
                            if (page != null && page.containsKey("records")) {
                                val recordsJson = page.getJSONArray("records").toString()
                                // The TypeToken keeps the generic List<TTlKx> type, so Gson builds
                                // TTlKx elements instead of generic maps.
                                val listType = object : TypeToken<List<TTlKx>>() {
                                }.type
                                val list = Gson().fromJson<List<TTlKx>>(recordsJson, listType)
                                // A refresh replaces the rows and a load-more appends to them.
                                if (isRefresh) {
                                    baseTollgateRvAdapter?.clearAll()
                                }
                                baseTollgateRvAdapter?.addData(list)

                                if (isRefresh) {
                                    // The arguments are delay, success and no-more-data. A refresh
                                    // always reports that more data may exist.
                                    refreshLayout?.finishRefresh(50, true, false)
                                } else {
                                    // No more data once a page comes back short. For example, 4
                                    // records with pageSize 10 marks the end, while exactly 10
                                    // allows another load-more.
                                    refreshLayout?.finishLoadMore(0, true, list.size < pageSize)
                                }
                                // The empty view is visible only when the adapter holds zero rows
                                // after this merge.
                                collectTaskTaskListEmptyView?.setVisibility(
                                    if (baseTollgateRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                )
                                return
                            }
                        }
                    }
                    // After an unusable response, a failed load-more steps pageIndex back. For
                    // example, a failed page 3 leaves pageIndex at 2, so the next pull asks for
                    // page 3 again.
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                }

                // Network or API errors end the refresh or load-more the same way as an unusable
                // response, including stepping pageIndex back.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout!!.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Any return from the detail screen refreshes the list, whatever its resultCode.
        if (requestCode == FastPatrolDetailFragment.request_code_detail) {
            if (refreshLayout != null) {
                refreshLayout!!.autoRefresh(30)
            }
        }
    }


    /**
     * Binds one TTlKx per row. It reads datas, the list it was built with, to compare each row
     * with the one before it.
     */
    open class FPRvAdapter(context: Context, datas: List<TTlKx>) :
        BaseRvAdapter<TTlKx>(context, R.layout.item_fast_patrol_list, datas) {
        public override fun bindView(holder: CommViewHolder, item: TTlKx) {
            val headTimeTxt = holder.getView<TextView>(R.id.fp_heda_time_txt)
            val fileImg = holder.getView<RoundImageView>(R.id.fp_file_img)
            val playImg = holder.getView<ImageView>(R.id.fp_play_img)
            val roadNameTxt = holder.getView<TextView>(R.id.fp_road_name_txt)
            val userNameTxt = holder.getView<TextView>(R.id.fp_user_name_txt)
            val recordTimeTxt = holder.getView<TextView>(R.id.fp_record_time_txt)
            val stakeTxt = holder.getView<TextView>(R.id.fp_stake_txt)
            val noticeTxt = holder.getView<TextView>(R.id.fp_notice_txt)
            val lookTimeCountTxt = holder.getView<TextView>(R.id.fp_look_time_count_txt)
            val commentsCountTxt = holder.getView<TextView>(R.id.fp_comments_count_txt)

            // Missing text fields show "--". Missing notes show "暂无备注", and missing counts show
            // "0".
            headTimeTxt.text = if (item.recordDateYMD == null) "--" else item.recordDateYMD
            //加载图片
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions().override(220, 160)
                        .placeholder(R.drawable.icon_load_default_4t3)
                        .error(R.drawable.icon_load_default_4t3)
                )
                .into(fileImg)
            // The play overlay appears only when FileUtils.isVideoUrl accepts the first media URL.
            playImg.setVisibility(if (FileUtils.isVideoUrl(item.firstImgUrl)) View.VISIBLE else View.GONE)
            roadNameTxt.text = if (item.roadName == null) "--" else item.roadName
            userNameTxt.text =
                "巡查人:" + (if (item.userName == null) "--" else item.userName)
            recordTimeTxt.text =
                "巡查时间:" + (if (item.recordDateHM == null) "--" else item.recordDateHM)
            stakeTxt.text = "位置:" + (if (item.locationDesc == null) "--" else item.locationDesc)
            noticeTxt.text = if (item.notes == null) "暂无备注" else item.notes
            lookTimeCountTxt.text =
                if (item.lookCount == null) "0" else item.lookCount.toString()
            commentsCountTxt.text =
                if (item.commentsCount == null) "0" else item.commentsCount.toString()

            // The day header shows on the first row and wherever recordDateYMD differs from the
            // previous row. For example, rows dated day1, day1, day2 show, hide, then show the
            // header. Two null dates count as equal, so the second header is hidden.
            if (holder.index == 0) {
                headTimeTxt.visibility = View.VISIBLE
            } else {
                val oldItem = datas[holder.index - 1]
                headTimeTxt.visibility =
                    if (TextUtils.equals(
                            item.recordDateYMD,
                            oldItem.recordDateYMD
                        )
                    ) View.GONE else View.VISIBLE
            }
            // Passes the item, row view and index to the base adapter's click handling, which
            // leads to the listener set in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

}
