/*
 * Shows a patrol-library screen with three segmented tabs: disease records, pending notices and
 * repair notices, each with its own RecyclerView. A side drawer holds filter fields, and those
 * fields are read each time a page is requested. Every load goes through refreshLayout: refresh
 * resets pageIndex to 1, load-more increments it, and loadData then either builds the disease
 * query for tab 0 or hands tabs 1 and 2 to loadNoticeData. Responses go to subscriber objects that
 * receive the tab position, the refresh/load-more flag and this fragment. Deletes, pickers and
 * road lookups share one tipDialog field, and each completed delete triggers another autoRefresh.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateField
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.http.subscriber.result.CustomApiResult
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog
import com.elbetra.feature.gljcollect.adapter.DefaultFlowTagAdapterX
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.patrolmanage.activity.PatrolManageActivity
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo
import com.elbetra.feature.patrolmanage.entity.NoticeVo
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckAddAndDetailFragment
import com.elbetra.feature.servicecheck.view.LdxmPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import com.elbetra.util.time.DateUtilX

import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@RedirectActivity(PatrolManageActivity::class)
class PatrolManageMainFragment : BaseQMUIFragment() {

    /**
     * Created lazily by showPickDialog and reused for every single-choice filter; its options and
     * click listener are replaced on each call.
     */
    private var optionsDialog: ConstructionOptionsDialog? = null
    var mCommonDictOptionsDialog: LdxmPickDialog? = null
    var ldxmVo: BaseRoadSecProjectVo? = null

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout
    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    lateinit var drawLayoutRefreshLayout: SmartRefreshLayout

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.notice_recyclerView)
    lateinit var mNoticeRvList: RecyclerView

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    @BindView(R.id.daily_check_main_gen_notice_btn)
    lateinit var mBtnGenNotice: QMUIRoundButton

    @BindView(R.id.daily_check_filter_org_choose_ll)
    lateinit var mLlChooseOrg: LinearLayout

    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.daily_check_filter_org_tip_tv)
    lateinit var mTxtOrgTip: TextView

    @BindView(R.id.daily_check_filter_org_choose_tv)
    lateinit var mTxtOrgChoose: TextView

    @BindView(R.id.daily_check_filter_zf_org_tv)
    lateinit var mTxtZfOrg: TextView

    @BindView(R.id.daily_check_filter_zf_org_tip_tv)
    lateinit var mTxtZfOrgTip: TextView

    @BindView(R.id.daily_check_filter_org_ll)
    lateinit var mLlOrg: LinearLayout

    @BindView(R.id.daily_check_filter_zf_org_ll)
    lateinit var mLlZfOrg: LinearLayout

    @BindView(R.id.daily_check_filter_road_ll)
    lateinit var mLlRoad: LinearLayout

    @BindView(R.id.daily_check_filter_road_direction_ll)
    lateinit var mLlRoadDirect: LinearLayout

    @BindView(R.id.daily_check_filter_org_road_tv)
    lateinit var mTxtOrgRoad: TextView

    @BindView(R.id.daily_check_filter_road_choose_tv)
    lateinit var mTxtRoadChoose: TextView

    @BindView(R.id.daily_check_filter_road_section_choose_tv)
    lateinit var mTxtRoadSectionChoose: TextView

    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTxtStartTime: TextView

    @BindView(R.id.daily_check_filter_djr_edit)
    lateinit var mEditDjr: EditText

    @BindView(R.id.daily_check_filter_start_stake_edit)
    lateinit var mEditStartStake: EditText

    @BindView(R.id.daily_check_filter_end_stake_edit)
    lateinit var mEditEndStake: EditText

    @BindView(R.id.daily_check_filter_lrjh_tv)
    lateinit var mTxtLrjh: TextView

    @BindView(R.id.daily_check_filter_road_direction_tv)
    lateinit var mTxtRoadDirection: TextView

    @BindView(R.id.daily_check_filter_disease_loc_tv)
    lateinit var mTxtDiseaseLoc: TextView

    @BindView(R.id.daily_check_filter_disease_type_tv)
    lateinit var mTxtDiseaseType: TextView

    @BindView(R.id.daily_check_filter_disease_level_tv)
    lateinit var mTxtDiseaseLevel: TextView

    @BindView(R.id.daily_check_filter_disposal_level_tv)
    lateinit var mTxtDisposaLevel: TextView

    @BindView(R.id.status_ll)
    lateinit var mLlStatus: LinearLayout

    @BindView(R.id.disease_lib_filter_ll)
    lateinit var mLlDiseaseLibFilter: LinearLayout

    @BindView(R.id.daily_check_filter_xc_start_time_tv)
    lateinit var mTxtXckssj: TextView

    @BindView(R.id.daily_check_filter_xc_end_time_tv)
    lateinit var mTxtXcjssj: TextView

    @BindView(R.id.daily_check_filter_xd_start_time_tv)
    lateinit var mTxtXdkssj: TextView

    @BindView(R.id.daily_check_filter_xd_end_time_tv)
    lateinit var mTxtXdjssj: TextView


    @BindView(R.id.daily_check_filter_rwdh_edit)
    lateinit var mEditRwdh: EditText

    @BindView(R.id.daily_check_filter_qfbm_edit)
    lateinit var mEditQfbm: EditText

    @BindView(R.id.daily_check_filter_jsjg_edit)
    lateinit var mEditJsjg: EditText

    @BindView(R.id.jcrz_zt)
    lateinit var mTagJcrzzt: FlowTagLayout

    @BindView(R.id.wttz_fczt)
    lateinit var mTagWttzFczt: FlowTagLayout

    @BindView(R.id.wttz_zt)
    lateinit var mTagWttzZt: FlowTagLayout

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.daily_check_filter_road_proj_tv)
    lateinit var mTxtRoadProj: TextView

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView

    @BindView(R.id.ldxm_mc_ll)
    lateinit var mLlLdxmmc: LinearLayout

    @BindView(R.id.sdlx_mc_ll)
    lateinit var mLlSdlx: LinearLayout

    @BindView(R.id.ldxm_mc_tip_tv)
    lateinit var mTxtLdxmmcTip: TextView

    @BindView(R.id.sdlx_mc_tip_tv)
    lateinit var mTxtSdlxTip: TextView

    @BindView(R.id.notice_filter_ll)
    lateinit var mLlNoticeFilter: LinearLayout

    @BindView(R.id.wttz_zt_tip_tv)
    lateinit var mTxtWttzztTip: TextView

    @BindView(R.id.daily_check_filter_sdlx_tv)
    lateinit var mTxtSdlxmc: TextView

    private var tipDialog: QMUITipDialog? = null


    private var sureCancelDialog: SureCancelDialog? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null
    var todoNoticeAdapter: PatrolManageMainFragment.NoticeRvAdapter? = null
    var noticeAdapter: PatrolManageMainFragment.NoticeRvAdapter? = null
    var allDiseaseRvAdapter: JcrzRvAdapter? = null
    /**
     * Tab titles, where the array index is the tab position: 0 is the disease list, 1 the
     * pending-notice list and 2 the repair-notice list. loadData and the tab listener rely on this
     * order.
     */
    private val mTitles = arrayOf("巡查病害管理", "待处理通知单", "维修通知单")

    /**
     * Road section picked in showCheckRoadDialog. Its rsId and rspId become query filters in both
     * loaders, and when it is null empty strings are sent instead.
     */
    private var selectRoadSection: ConstructionRoadSection? = null

    /**
     * Status code sent as includeMaster on tab 0, where an empty value means no status filter. It
     * is set from the tag row in initContent and cleared by reset.
     */
    private var cpStatus = ""

    /**
     * Fixed choice lists for showPickDialog. The chosen label is copied verbatim into the filter
     * TextView, and loadData later sends that text as is.
     */
    private val directionList = listOf("上行方向", "下行方向", "上下双向")//路线方向
    private val diseaseLocList = listOf("超车道", "左侧", "中分带", "双向", "收费站", "服务区", "应急车道", "主车道", "进川向", "右侧", "出川向", "匝道")//病害位置
    private val diseaseLevelList = listOf("轻", "中", "重")//病害程度
    /**
     * Controls which drawer block is shown: 按路线 reveals road selection and 按机构 reveals
     * organisation selection (see showPickDialog).
     */
    private val roadOrgList = listOf("按路线", "按机构")//路线/机构
    /**
     * 是 and 否 map to maintainPlan true and false in loadData; any other text leaves the key out.
     */
    private val roadLrjhList = listOf("是", "否")//是否录入计划
    private val disposalLevelList = listOf("当天处理", "2日内处理", "一周内处理", "二周内处理", "列入计划", "列入抢险", "加强观察")//处置等级字典
    /**
     * Paging state shared by both loaders. Refresh sets pageIndex to 1 and load-more adds one, so
     * the second load-more after a refresh requests pageNumber 3 with pageSize 10.
     */
    var pageSize: Int = 10
    var pageIndex: Int = 1
    /**
     * When true, the disease-type picker offers a fixed local list instead of requesting the type
     * tree from the server.
     */
    var isCgFlag = false
    override fun onCreateViewPlus(): View {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // a container.
        return LayoutInflater.from(context).inflate(R.layout.fragment_patrol_manage_main, null)
    }

    /**
     * Wires the title bar, tabs, three lists, filter drawer and buttons. The delayed autoRefresh
     * armed partway through starts the first load.
     */
    override fun initContent() {

        // Fired first and independently of the list loads; its result goes to
        // ParentOrganRelationHandler.
        reqParentOrganRelation()
        mTitleBarView.setTitle("巡查库管理")
        mTitleBarView.setRightTxt("筛选") {
            mDrawerLayout.openDrawer(Gravity.END)
        }

        mTitleBarView.setBackClickListener { onBackPressed() }



        mBtnAddJcrz.setOnClickListener {
            PatrolManageAddFragment.showPatrolManageAddFragment(this)
        }

        mBtnGenNotice.setOnClickListener {
            // Null comes back when the checked rows fail validation, and an empty list when none
            // are checked. Both stop here, and the adapter has already shown a toast.
            val validCheckedDisease = allDiseaseRvAdapter?.getValidCheckedDisease()
            if (validCheckedDisease.isNullOrEmpty()) return@setOnClickListener
            GenRepairNoticeFragment.showGenRepairNoticeFragment(this, validCheckedDisease)
        }


        tabLayout.setTabData(mTitles)

        // Permission flags default to false when absent, which hides both action buttons. They are
        // read once here and captured by the tab listener below.
        val xcglDj = KPreferencesUtils
            .get(context, "auth_config_file", "is_xcgl_dj_auth_key", false) as Boolean//巡查库登记
        val xcglWxtzd =
            KPreferencesUtils.get(context, "auth_config_file", "is_xcgl_wxtzd_auth_key", false) as Boolean//生成维修通知单
        mBtnAddJcrz.visibility = if (xcglDj) View.VISIBLE else View.GONE
        mBtnGenNotice.visibility = if (xcglWxtzd) View.VISIBLE else View.GONE

        // Each tab shows exactly one list. The filter sections and both buttons copy the disease
        // list's visibility, so they appear only on tab 0, and the permission flags then hide any
        // button the user may not use. Example: tab 2 shows mNoticeRvList and the notice filter,
        // and hides the status, direction and disease filters and both buttons.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mNoticeRvList.visibility = if (position == 2) View.VISIBLE else View.GONE
                mJcrzRvList.visibility = if (position == 1) View.VISIBLE else View.GONE
                mWttzRvList.visibility = if (position == 0) View.VISIBLE else View.GONE
                mLlDiseaseLibFilter.visibility=mWttzRvList.visibility
                mLlNoticeFilter.visibility=if (position==1 ||position==2)View.VISIBLE else View.GONE
                mLlRoadDirect.visibility=mWttzRvList.visibility
                mLlStatus.visibility=mWttzRvList.visibility
                mBtnAddJcrz.visibility = mWttzRvList.visibility
                mBtnGenNotice.visibility = mWttzRvList.visibility
                if (!xcglDj){
                    mBtnAddJcrz.visibility = View.GONE
                }
                if (!xcglWxtzd){
                    mBtnGenNotice.visibility = View.GONE

                }
                // Switching tabs always reloads. The refresh callback resets pageIndex, so the new
                // tab starts at page 1.
                refreshLayout.autoRefresh()
            }

            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })

        // The drawer's refresh layout only provides over-scroll bounce and never triggers loads.
        drawLayoutRefreshLayout.setEnableRefresh(false) //是否启用下拉刷新功能
        drawLayoutRefreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true)//启用越界拖动（仿苹果效果）



        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true) //启用越界拖动（仿苹果效果）
        // Refresh restarts paging at 1 and passes true; load-more advances pageIndex and passes
        // false. That flag is forwarded through loadData to the response subscriber.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // pageIndex is advanced before the request is built, so loadData reads the new page
            // number.
            pageIndex++
            loadData(false)
        }
        // The refresh is delayed, so it fires after the rest of this method, including adapter
        // setup below, has finished on the main thread.
        refreshLayout.autoRefresh(10)
        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view retries the current tab from page 1.
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }

        // Vertical scrolling is turned off on this list's own layout manager; the same setup is
        // repeated for the other two lists.
        val manager =
            CustomLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        manager.setCanScrollVertically(false)

        //维修通知单

        mNoticeRvList.layoutManager = manager
        // Tab 2 list, starting empty. Its adapter is kept in noticeAdapter so it can be reached
        // outside this method.
        val list1: MutableList<NoticeVo> = ArrayList()
        val rvAdapter =
            NoticeRvAdapter(
                requireContext(),
                list1
            )
        noticeAdapter = rvAdapter

        mNoticeRvList.adapter = rvAdapter
        // Both notice lists open the same detail screen on tap. Long-press goes through
        // handleDelNotice, which decides whether deletion is offered.
        rvAdapter.setOnItemClickListener { item, holderView, position ->
            GenNoticeDetailFragment.showGenNoticeDetailFragment(
                this,
                null,
                item
            )
        }

        rvAdapter.setmOnItemLongClickListener { item, holderView, position ->
            handleDelNotice(item)
        }

        // Hidden at start so the screen opens in the tab 0 layout; the tab listener changes it
        // afterwards.
        mNoticeRvList.visibility = View.GONE


        //待处理通知单
        val manager1 =
            CustomLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        manager1.setCanScrollVertically(false) //竖直方向是否可以滚动
        mJcrzRvList.layoutManager = manager1
        val list2: MutableList<NoticeVo> = ArrayList()
        val todoNoticeRvAdapter =
            NoticeRvAdapter(
                requireContext(),
                list2
            )
        todoNoticeAdapter = todoNoticeRvAdapter
        todoNoticeRvAdapter.setOnItemClickListener { item, holderView, position ->
            GenNoticeDetailFragment.showGenNoticeDetailFragment(
                this,
                null,
                item
            )
        }
        todoNoticeRvAdapter.setmOnItemLongClickListener { item, holderView, position ->
            handleDelNotice(item)
        }

        mJcrzRvList.adapter = todoNoticeRvAdapter
        mJcrzRvList.visibility = View.GONE


        //巡查病害
        val manager2 =
            CustomLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        manager2.setCanScrollVertically(false) //竖直方向是否可以滚动
        mWttzRvList.layoutManager = manager2
        // Tab 0 list of disease records, held in allDiseaseRvAdapter so the generate-notice button
        // can read its checked rows.
        val questionInfoList: MutableList<DiseaseLibInfo> = ArrayList()
        val rvAdapter1 =
            JcrzRvAdapter(
                requireContext(),
                questionInfoList
            )
        allDiseaseRvAdapter = rvAdapter1

        // A tap passes the record to PatrolManageAddFragment through its edit entry point.
        rvAdapter1.setOnItemClickListener { item, holderView, position ->
            PatrolManageAddFragment.showEditPatrolManageAddFragment(this,item)
        }

        // Long-press deletion is offered only when includeMaster is 1 and the record's userId
        // equals the cached user's uId. Any other record ignores the long press without feedback.
        rvAdapter1.setmOnItemLongClickListener { item, holderView, position ->
            if (item.includeMaster!=null&&item.includeMaster==1){
                val detailUser =
                    ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
                if (TextUtils.equals(item.userId,detailUser.user.uId)){
                    showDelAlert {
                        reqDelDisease(item)
                    }
                }
            }
        }


        mWttzRvList.adapter = rvAdapter1
        // Status filter shown and notice filter hidden to match tab 0 at start.
        mLlStatus.visibility=View.VISIBLE
        mLlNoticeFilter.visibility=View.GONE

        mTxtStartTime.setOnClickListener {
            showDateTimePicker(mTxtStartTime)
        }

        mTxtEndTime.setOnClickListener {
            showDateTimePicker(mTxtEndTime)
        }

        // Choosing a value here also toggles the road and organisation blocks, which is handled
        // inside showPickDialog.
        mTxtOrgRoad.setOnClickListener {
            showPickDialog(mTxtOrgRoad, roadOrgList)
        }

        mTxtOrgChoose.setOnClickListener {

        }

        mTxtRoadSectionChoose.setOnClickListener {
            showCheckRoadDialog()
        }

        mTxtRoadDirection.setOnClickListener {
            showPickDialog(mTxtRoadDirection, directionList)
        }

        mTxtDiseaseLoc.setOnClickListener {
            showPickDialog(mTxtDiseaseLoc, diseaseLocList)
        }

        mTxtDiseaseLevel.setOnClickListener {
            showPickDialog(mTxtDiseaseLevel, diseaseLevelList)
        }

        mTxtDisposaLevel.setOnClickListener {
            showPickDialog(mTxtDisposaLevel, disposalLevelList)
        }
        mTxtLrjh.setOnClickListener {
            showPickDialog(mTxtLrjh, roadLrjhList)
        }


        // Tag labels and codes are parallel lists. Selecting position 2 (审核中) sets cpStatus to
        // "2", while 全部 or clearing the selection leaves it empty, so no status is filtered.
        mTagJcrzzt.setAdapter(DefaultFlowTagAdapterX(context))
        val tabList1 = arrayListOf("全部", "未通知", "审核中", "已通知")
        val tabList2 = arrayListOf("", "1", "2", "3")
        mTagJcrzzt.setItems(tabList1)
        mTagJcrzzt.setOnTagSelectListener { parent, position, selectedList ->

            if (selectedList != null && selectedList.isNotEmpty()) {
                cpStatus = tabList2[position]
            } else {
                cpStatus = ""
            }
        }

        mTxtXckssj.setOnClickListener {
            showDateTimePicker(mTxtXckssj)
        }

        mTxtXcjssj.setOnClickListener {
            showDateTimePicker(mTxtXcjssj)
        }

        mTxtXdkssj.setOnClickListener {
            showDateTimePicker(mTxtXdkssj)
        }

        mTxtXdjssj.setOnClickListener {
            showDateTimePicker(mTxtXdjssj)
        }

        mTxtDiseaseType.setOnClickListener {
            showDiseaseTypeChooseAlert()
        }

        // Clears every filter input and the road-section choice, and rebuilds the status tags. It
        // does not reload, so the list changes only after 确定 triggers a refresh.
        mTxtReset.setOnClickListener {
            mTxtStartTime.setText("")
            mTxtEndTime.setText("")
            mEditDjr.setText("")
            mEditStartStake.setText("")
            mEditEndStake.setText("")
            mTxtLrjh.setText("")
            mTxtRoadDirection.setText("")
            mTxtDiseaseLoc.setText("")
            mTxtDiseaseType.setText("")
            mTxtDiseaseLevel.setText("")
            mTxtDisposaLevel.setText("")
            selectRoadSection = null
            mTxtRoadChoose.setText("")
            mTxtRoadSectionChoose.setText("")
            cpStatus = ""
            mTagJcrzzt.clearAndAddTags(tabList1)
            mEditQfbm.setText("")
            mEditRwdh.setText("")
            mEditJsjg.setText("")

            mTxtXckssj.setText("")
            mTxtXcjssj.setText("")
            mTxtXdkssj.setText("")
            mTxtXdjssj.setText("")
        }

        // Closes the drawer and hides the keyboard before refreshing. The refresh resets pageIndex
        // and rebuilds the query from the current filter fields.
        mTxtSure.setOnClickListener {
            mDrawerLayout.closeDrawers()
            hideSoftInput(mTxtSure)
            refreshLayout.autoRefresh(30)
        }

    }

    /**
     * Deletion of a notice is offered only when flowStateBit is not "2" and dlmCreateUser equals
     * the cached user's uId; otherwise the long press does nothing.
     */
    private fun handleDelNotice(item: NoticeVo){
        if (!TextUtils.equals(item.flowStateBit,"2")){
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            if (TextUtils.equals(item.dlmCreateUser,detailUser.user.uId)){
                showDelAlert {
                    reqDelNotice(item)
                }
            }

        }
    }
    /**
     * The dialog is kept in sureCancelDialog so the confirm handler can dismiss it before running
     * the caller's action. Cancel has no handler of its own.
     */
    private fun showDelAlert( onSureClickListener: View.OnClickListener){
        val cancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog


            ).setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("你确定要删除该记录吗？")
                .setOnSureClickListener { v ->
                    sureCancelDialog?.dismiss()
                    onSureClickListener.onClick(v)
                }
                .setOnCancleClickListener { v -> //取消

                }
        sureCancelDialog=cancelDialog
        cancelDialog?.show()
    }

    //删除 病害
    private fun reqDelDisease(item: DiseaseLibInfo){
        // The loading dialog replaces whatever tipDialog held; both the success and error
        // callbacks dismiss it if it is still showing.
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("操作中...")
        tipDialog = builder.create()
        tipDialog?.show()
        // The batch-delete endpoint takes an array of ids, so a single record is sent as a
        // one-element array holding its bhkId.
        val jsonArray = JSONArray()
        jsonArray.put(item.bhkId)
        val json = jsonArray.toString()
        XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_batchDelete)
            .upJson(json)
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // After a delete, the list reloads from page 1 with the current filters.
                override fun onSuccess(response: Any) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.autoRefresh(50)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code
                                + ",msg:" + e.detailMessage
                    )
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Same flow as reqDelDisease, but deletes a notice by its dlmId through the notice
     * batch-delete endpoint.
     */
    private fun reqDelNotice(item: NoticeVo){
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("操作中...")
        tipDialog = builder.create()
        tipDialog?.show()
        val jsonArray = JSONArray()
        jsonArray.put(item.dlmId)
        val json = jsonArray.toString()
        XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_batchDelete)
            .upJson(json)
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.autoRefresh(50)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code
                                + ",msg:" + e.detailMessage
                    )
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * The single shared dialog gets a new listener on every call, so the pick is written into
     * whichever TextView opened it last.
     */
    private fun showPickDialog( textView: TextView,list: List<String>) {
        if (optionsDialog == null) optionsDialog = ConstructionOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        optionsDialog?.loadConstructionOptions(list)
        optionsDialog?.setOptionClickListener {

            textView.text = it
            //路段方式，路线选中后控制下面路段与机构选中
            if (textView == mTxtOrgRoad) {
                if (TextUtils.equals("按路线", it)) {
                    mLlRoad.visibility = View.VISIBLE
                    mLlChooseOrg.visibility = View.GONE
                } else if (TextUtils.equals("按机构", it)) {
                    mLlRoad.visibility = View.GONE
                    mLlChooseOrg.visibility = View.VISIBLE
                }
            }
            optionsDialog?.dismiss()
        }
        optionsDialog?.show()
    }

    //病害类型
    private fun showDiseaseTypeChooseAlert() {
        // Local path: fixed categories, with no request and no loading dialog.
        if (isCgFlag){
            val list = arrayListOf("绿化", "路面", "交安", "站点", "其他")
            val alert = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            alert.loadCommonOptions(list)
            alert.setOptionClickListener {
                mTxtDiseaseType.text = it.sdValueName
                alert.dismiss()
            }
            alert.show()
         return
        }

        // Server path: requests the disease-type tree and lists the dtName of each element in the
        // returned array. The chosen item's sdValueName becomes the filter text.
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
        tipDialog = builder.create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        val json = jsonObject.toString()
        XHttp.post(ServerInfo.SERVER_maintain_diseaseType_listDiseaseTypeTree)
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only a JSON array response is handled. It is reparsed with Gson into
                    // DiseaseTypeVo objects, so the names and objects line up by index in the
                    // dialog.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val jsonArray = JSONUtil.parseArray(response)
                        val strJson = jsonArray.toString()
                        val listType = object : TypeToken<List<DiseaseTypeVo>>() {}.type
                        val diseaseTypeList: List<DiseaseTypeVo> = Gson().fromJson(strJson, listType)
                        val nmlist: List<String> = diseaseTypeList.stream().map{o -> o.dtName }.collect(Collectors.toList())
                        // If the fragment has lost its context, the loading dialog is closed and
                        // onSuccess returns without showing a picker.
                        val alert = CommonDictOptionsDialog(context ?: run { tipDialog?.dismiss(); return }, R.style.Custom_share_Dialog)
                        alert.loadCommonOptionsWithT(nmlist,diseaseTypeList)
                        alert.setOptionClickListenerWithT<DiseaseTypeVo> {
                            mTxtDiseaseType.text = it.sdValueName
                            alert.dismiss()
                        }
                        alert.show()
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code
                                + ",msg:" + e.detailMessage
                    )
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Loads the roads available to the user, flattens their sections into one pick list, and
     * stores the chosen section in selectRoadSection for both loaders.
     */
    private fun showCheckRoadDialog() {
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
        tipDialog = builder.create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        val json = jsonObject.toString()
        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
            .upJson(json)
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val jsonArray = JSONUtil.parseArray(response)
                        val strJson = jsonArray.toString()
                        val listType = object : TypeToken<List<ConstructionRoad>>() {}.type
                        val roadList: List<ConstructionRoad> = Gson().fromJson(strJson, listType)


                        // Each section is stamped with its parent road's rId and rName before
                        // merging. Example: road A with sections a1 and a2 plus road B with b1
                        // gives [a1, a2, b1], with a1 and a2 carrying A's id and name. Roads with
                        // null or empty sections add nothing.
                        val roadSectionTempList=ArrayList<ConstructionRoadSection>()
                        for (vo in roadList) {
                            val roadSecVos=vo.roadSection
                            if ( roadSecVos!=null&& roadSecVos.isNotEmpty()){

                                for (secVo in roadSecVos){
                                    secVo.rId=vo.rId
                                    secVo.rName=vo.rName
                                }

                                roadSectionTempList.addAll(roadSecVos)
                            }

                        }

                        val nmlist: List<String> = roadSectionTempList.stream().map{o -> o.rsName }.collect(Collectors.toList())
                        val alert = CommonDictOptionsDialog(context ?: run { tipDialog?.dismiss(); return }, R.style.Custom_share_Dialog)
                        alert.loadCommonOptionsWithT(nmlist,roadSectionTempList)
                        alert.setOptionClickListenerWithT {
                            mTxtRoadSectionChoose.text = it.sdValueName
                            // The section object is kept, not just its label, so rsId and rspId
                            // can be read when a query is built.
                            selectRoadSection=it.`object`
                            Log.d("dev", "选择路:${selectRoadSection?.rsName}")
                            alert.dismiss()
                        }
                        alert.show()




                    }
                    // The loading dialog is closed whether or not the response was an array.
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code
                                + ",msg:" + e.detailMessage
                    )
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }



    /**
     * Opens a date-only picker bounded by the min and max built below, and writes the result back
     * as yyyy-MM-dd.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // One Calendar is reused. min is captured as its own Date before the fields are
        // overwritten for max, so the two bounds differ.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val min = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val max = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        // The picker opens on the date already in the field, or on the current date if parsing
        // throws.
        val date: Date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd")
        } catch (ex: java.lang.Exception) {
            Date()
        }
        DateTimePicker(context,
            { date ->
                val dateString = DateUtil.format(date, "yyyy-MM-dd")
                mTxtTime?.text = "$dateString"
            },
            min, max, builder)
            .show(date)
    }

    /**
     * Builds the notice query for tab 1 or 2 and posts it. Both date ranges end at midnight after
     * the chosen end day.
     */
    @Throws(JSONException::class)
    private fun loadNoticeData(position: Int, addOrLoadMore: Boolean){
        val json = JSONObject()



        val queryData = JSONObject()

        if (!TextUtils.isEmpty(mTxtXckssj.text)) {
            val parse =
                DateUtil.parse(mTxtXckssj.text, "yyyy-MM-dd")
            queryData.put("dlmCreateTimeStart", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
        }
        // End bounds are shifted one day forward so the whole end day is included. If only a start
        // day is set, the end becomes start plus one day, so picking day D alone queries from D
        // 00:00:00 up to D+1 00:00:00.
        if (!TextUtils.isEmpty(mTxtXcjssj.text)) {
            val parse =
                DateUtil.parse(mTxtXcjssj.text, "yyyy-MM-dd").offset(DateField.DAY_OF_YEAR, 1)
            queryData.put("dlmCreateTimeEnd", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
        }else{
            if (!TextUtils.isEmpty(mTxtXckssj.text)) {
                val parse = DateUtil.parse(mTxtXckssj.text, "yyyy-MM-dd").offset(DateField.DAY_OF_YEAR, 1)
                queryData.put("dlmCreateTimeEnd", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
            }
        }

        if (!TextUtils.isEmpty(mTxtXdkssj.text)) {
            val parse =
                DateUtil.parse(mTxtXdkssj.text, "yyyy-MM-dd")
            queryData.put("dlmOrderTimeStart", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
        }
        if (!TextUtils.isEmpty(mTxtXdjssj.text)) {
            val parse =
                DateUtil.parse(mTxtXdjssj.text, "yyyy-MM-dd").offset(DateField.DAY_OF_YEAR, 1)
            queryData.put("dlmOrderTimeEnd", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
        }else{
            if (!TextUtils.isEmpty(mTxtXdkssj.text)) {
                val parse = DateUtil.parse(mTxtXdkssj.text, "yyyy-MM-dd").offset(DateField.DAY_OF_YEAR, 1)
                queryData.put("dlmOrderTimeEnd", DateUtil.format(parse, "yyyy-MM-dd HH:mm:ss"))
            }
        }


        // Text filters are always sent, as empty strings when blank. dlmRoadId carries the
        // selected section's rsId, or an empty string if none is selected.
        queryData!!.put("dlmNumber", mEditRwdh.text.toString())
        queryData!!.put("dlmOrganName", mEditQfbm.text.toString())
        queryData!!.put("flowOrganName", mEditJsjg.text.toString())
        val rsId = selectRoadSection?.rsId
        queryData!!.put("dlmRoadId", rsId ?: "")

        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        val detailUser =
            ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        json.put("pageNumber", pageIndex)
        json.put("pageSize", pageSize)
        json.put("condition", queryData)

        // Tab 1 uses the to-do endpoint and tab 2 the general list; both take the same query
        // shape.
        val url = if (position == 1) {
            ServerInfo.SERVER_maintain_diseaselibmaster_todoList
        } else {
            ServerInfo.SERVER_maintain_diseaselibmaster_list
        }

        XHttp.post(url)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(NoticeDataSubscriber(position, addOrLoadMore,this))

    }

    /**
     * Entry point for every list load. The current tab decides the request, and only the tab 0
     * query is built here.
     */
    private fun loadData(addOrLoadMore:Boolean){


        val dataJson = JSONObject()
        val queryData = JSONObject()
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        dataJson.put("pageNumber", pageIndex)
        dataJson.put("pageSize", pageSize)
        val url =  ServerInfo.SERVER_maintain_diseaseinfolib_list
        val position = tabLayout.getCurrentTab()

        // Tabs 1 and 2 return after delegating. Tab 0 adds temSelet 0 and the status code from
        // cpStatus, where an empty string means all statuses.
        when(position){
            1, 2->{
                loadNoticeData(position, addOrLoadMore)
                return
            }
            0->{
                queryData!!.put("temSelet", 0)
                queryData!!.put("includeMaster", cpStatus)
            }
            else->{
            }
        }



        // Picked labels are sent as plain text, or as empty strings when nothing was chosen.
        queryData!!.put("bhDegree", mTxtDiseaseLevel.text.toString())
        queryData!!.put("bhPosition", mTxtDiseaseLoc.text.toString())
        queryData!!.put("bhType", mTxtDiseaseType.text.toString())
        queryData!!.put("bhdj", mTxtDisposaLevel.text.toString())



        val leavesId = JSONArray()




        // The start day is sent as shown. The end day is moved one day forward and sent as
        // yyyy-MM-dd, so choosing the same day for both covers that whole day.
        if (!TextUtils.isEmpty(mTxtStartTime.text)) {

            queryData!!.put("startTimeM", mTxtStartTime.text.toString())
        }
        if (!TextUtils.isEmpty(mTxtEndTime.text)) {
            val parse =
                DateUtil.parse(mTxtEndTime.text, "yyyy-MM-dd").offset(DateField.DAY_OF_YEAR, 1)
            queryData!!.put("endTimeM", DateUtil.format(parse, "yyyy-MM-dd"))
        }

        queryData!!.put("djPerson", mEditDjr.text.toString())
        queryData!!.put("startLocation", mEditStartStake.text.toString())
        queryData!!.put("endLocation", mEditEndStake.text.toString())
        queryData!!.put("flowState", "")
        queryData!!.put("lxDirection", mTxtRoadDirection.text.toString())
        // maintainPlan is omitted unless the field reads exactly 是 or 否.
        if (TextUtils.equals(mTxtLrjh.text, "是")){
            queryData!!.put("maintainPlan", true)
        }else if (TextUtils.equals(mTxtLrjh.text, "否")) {
            queryData!!.put("maintainPlan", false)
        }

        queryData!!.put("oName", "")
        queryData!!.put("organId", "")
        // Both section ids come from the same selectRoadSection; with no selection, both are empty
        // strings.
        val rsId = selectRoadSection?.rsId
        queryData!!.put("roadSectionId", rsId ?: "")
        // selectMode is sent as an explicit JSON null rather than being omitted.
        queryData!!.put("selectMode", JSONObject.NULL)
        val diseaseSourceId = selectRoadSection?.rspId
        queryData!!.put("rspId", diseaseSourceId ?: "")

        dataJson.put("condition", queryData)


        XHttp.post(url)
            .upJson(dataJson.toString())
            .execute(Any::class.java)
            .subscribe(LoadDataSubscriber(position, addOrLoadMore,this))
    }





    /**
     * EventBus handler: posting RefreshDiseaseLibListEvent makes this screen reload the current
     * tab from page 1.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshDiseaseLibListEvent) {
        refreshLayout.autoRefresh(100)
    }



    /**
     * After the base class handles the result, only the request code defined by
     * DailyCheckAddAndDetailFragment triggers a reload.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == DailyCheckAddAndDetailFragment.requestCode_ADD_RCJC) {
            refreshLayout.autoRefresh(30)
        }
    }



    /**
     * Binds disease records for tab 0 and validates the checked rows before a repair notice is
     * generated.
     */
    inner class JcrzRvAdapter(context: Context, datas: List<DiseaseLibInfo>) : BaseRvAdapter<DiseaseLibInfo>(context,
        R.layout.item_disease_lib, datas) {
        // 绘制Item布局

        override fun bindView(
            holder: CommViewHolder,
            item: DiseaseLibInfo
        ) {

            val txtDetail = holder.getView<TextView>(R.id.rcjc_edit_detial)

            val txtJszt = holder.getView<TextView>(R.id.jcrz_jczt_txt)
            val txtJcld = holder.getView<TextView>(R.id.jcrz_jcld_txt)
            val txtJcdwJcr = holder.getView<TextView>(R.id.jcrz_jcdw_jcr_txt)
            val txtJcsj = holder.getView<TextView>(R.id.jcrz_jcsj_txt)
            var txtJssj = holder.getView<TextView>(R.id.jcrz_jssj_txt)
            var txtjczh = holder.getView<TextView>(R.id.jcrz_jczh_txt)
            var txtxdrq = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt)
            val txtXdzt = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_ccyjtzqk_detail_txt)
            var txtRwdh = holder.getView<TextView>(R.id.rcjc_jcbh_txt)
            val ckbox = holder.getView<CheckBox>(R.id.disease_lib_ck)
            val jcrzBhmsTxt = holder.getView<TextView>(R.id.jcrz_bhms_txt)
            jcrzBhmsTxt.visibility = View.VISIBLE
            // Null fields show as empty text after their fixed labels.
            jcrzBhmsTxt.text = "病害描述：" + if (item.bhNote != null) item.bhNote else ""
            txtJszt.text = item.includeMasterDesc
            txtJcdwJcr.text = "登记人：" + if (item.djPerson != null) item.djPerson else ""
            txtJcsj.text = "登记时间：" + if (item.djDatetime != null) item.djDatetime else ""
            val startLocation = item.startLocation
            val endLocation = item.endLocation
            // The stake line uses only startLocation, formatted through Stake2FloatUtils.
            val bhmc = "桩号：" + Stake2FloatUtils.FloatToMilestoneNo(item.startLocation)
            txtjczh.text = bhmc
            // The selected state is set only when xdztbs is exactly 已下单.
            txtXdzt.isSelected = TextUtils.equals(item.xdztbs, "已下单")
            txtXdzt.text = if (item.xdztbs != null) item.xdztbs else ""
            val rsName = if (item.roadSectionName != null) item.roadSectionName else ""
            val bhType = if (item.bhType != null) item.bhType else ""
            txtRwdh.text = "$rsName $bhType"
            // Check state is stored on the item itself, and getValidCheckedDisease reads it from
            // there.
            ckbox.isChecked = item.isChecked
            ckbox.setOnCheckedChangeListener { buttonView, isChecked -> item.isChecked = isChecked }
            // Hands the item, its view and its index to the base adapter's click hooks, which feed
            // the listeners set in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
            setOnItemLongClick(item, holder.convertView, holder.index)
        }

        /**
         * Returns the checked rows only if they pass three checks; otherwise it shows a toast and
         * returns null. The checks are: myType 0 rows are not mixed with other types, every
         * includeMaster is null or 1, and all rows share the first row's roadSectionId. Example:
         * three checked rows with two of myType 0 give sizes 3 and 2, so the mix is rejected; if
         * none has myType 0, the type check passes.
         */
        fun getValidCheckedDisease(): List<DiseaseLibInfo>? {
            val checkedData = datas.stream().filter { o -> o.isChecked }.collect(Collectors.toList())

            if (checkedData.isNotEmpty()){

                //病害巡查和其他数据不能同时选择
                val diseaseInfoList = checkedData.stream().filter { o -> o != null&&o.myType ==0 }.collect(Collectors.toList())
                if (diseaseInfoList != null && diseaseInfoList.isNotEmpty() && checkedData.size != diseaseInfoList.size){
                    MyToastUtil.showShort(context, "请选择同一类型的病害数据")
                    return null
                }

                //病害数据，只能选择未通知
                for (item in checkedData){
                    if (item.includeMaster !=null&&item.includeMaster!=1){
                        MyToastUtil.showShort(context, "请选择未通知的数据生成维修通知单")
                        return null
                    }
                    if (!TextUtils.equals(item.roadSectionId,checkedData.first()?.roadSectionId)){
                        MyToastUtil.showShort(context, "请选择同一路段的病害数据")
                        return null
                    }

                }
            }

            // An empty selection shows a toast but still returns the empty list, which the button
            // handler treats as a stop.
            if (checkedData.isEmpty()) {
                MyToastUtil.showShort(context, "请选择病害数据")
            }
            return checkedData
        }
    }

    /**
     * Shared by both notice tabs. It reuses the disease item layout, hides the checkbox while
     * keeping its space, and shows the receiving organisation and patrol time.
     */
    inner class NoticeRvAdapter(context: Context, datas: List<NoticeVo>) :
        BaseRvAdapter<NoticeVo>(
            context,
            R.layout.item_disease_lib, datas
        ) {
        // 绘制Item布局
        override fun bindView(
            holder: CommViewHolder,
            item: NoticeVo
        ) {


            val txtDetail = holder.getView<TextView>(R.id.rcjc_edit_detial)
            val txtJszt = holder.getView<TextView>(R.id.jcrz_jczt_txt)
            val txtJcld = holder.getView<TextView>(R.id.jcrz_jcld_txt)
            val txtJcdwJcr = holder.getView<TextView>(R.id.jcrz_jcdw_jcr_txt)
            val txtJcsj = holder.getView<TextView>(R.id.jcrz_jcsj_txt)
            var txtJssj = holder.getView<TextView>(R.id.jcrz_jssj_txt)
            var txtjczh = holder.getView<TextView>(R.id.jcrz_jczh_txt)
            var txtxdrq = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt)
            var txtRwdh = holder.getView<TextView>(R.id.rcjc_jcbh_txt)
            val ckbox = holder.getView<CheckBox>(R.id.disease_lib_ck)
            val txtJsjg = holder.getView<TextView>(R.id.jcrz_jsjg_txt)
            val txtXcsj = holder.getView<TextView>(R.id.jcrz_xcsj_txt)
            txtJsjg.visibility = View.VISIBLE
            txtXcsj.visibility = View.VISIBLE
            ckbox.visibility = View.INVISIBLE

            txtJsjg.text = "接收机构："+(if (item.flowOrganName != null) item.flowOrganName else "")
            var dlmOrderTime = DateUtilX.getTimeStrWithMinute(item.dlmCreateTime)
            txtXcsj.text ="巡查时间："+(if (dlmOrderTime != null) dlmOrderTime else "")
            txtJszt.text = item.flowStatDesc
            txtJcdwJcr.text = "路段名称：" + if (item.dlmRoadName!= null) item.dlmRoadName else ""
            txtJcsj.text = "通知单下单人：" + if (item.createUserName != null) item.createUserName else ""
            txtjczh.text = "签发部门：" + item.dlmOrganName
            // A 19-character order time is cut to its first 10 characters, which is the date part
            // of a yyyy-MM-dd HH:mm:ss value. Any other length is shown unchanged.
            if ((item.dlmOrderTime?.length ?: 0) == 19){
                txtxdrq.text ="下单时间："+item.dlmOrderTime.substring(0,10)
            }else{
                txtxdrq.text ="下单时间："+item.dlmOrderTime
            }
            txtRwdh.text = item.dlmNumber
            setOnItemClick(item, holder.convertView, holder.index)
            setOnItemLongClick(item, holder.convertView, holder.index)
        }

    }


    /**
     * Posts the user's organisation id with a fixed pid to the parent-relation endpoint. The
     * result is handled by ParentOrganRelationHandler through a CallBackProxy.
     */
    private fun reqParentOrganRelation() {
        val json = JSONObject()
        // A JSONException from put is only logged; the request is still sent with whatever keys
        // were already added.
        try {
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            json.put("pid", "d05a79d0360647fd8a9339e475a4ec4e")
            json.put("id", detailUser.org.getoId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val request = XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
            .upJson(json.toString())
        val parentOrganRelationHandler = ParentOrganRelationHandler(this)
        request.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(parentOrganRelationHandler) {})
    }



}
