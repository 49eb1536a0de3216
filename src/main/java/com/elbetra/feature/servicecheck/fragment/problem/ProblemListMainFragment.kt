/*
 * Shows a paged list of check problems from the server, filtered by a status tab and by the fields
 * in an end-side drawer, and opens detail, notice-add, transfer and review-organisation screens.
 * Tab clicks, drawer searches, posted events and returning notice screens all call
 * refreshLayout.autoRefresh, which resets pageIndex to 1 and calls loadData(true). Load-more
 * raises pageIndex and calls loadData(false). loadData rebuilds the whole request from the live
 * state of the tab and drawer views on each call, plus selectRoadSection, so filters take effect
 * only when a load runs. Preference flags read once in initContent decide which action buttons are
 * shown.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUnit
import cn.hutool.core.date.DateUtil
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
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyAddFragmentV2
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyAddFragmentV2
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyAddFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class ProblemListMainFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_list_main_title_bar)
    lateinit var mTitleBarView:CommonTitleBarView

    @BindView(R.id.problem_list_main_change_review_org_btn)
    lateinit var mBtnChangeReviewOrg:TextView

    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    lateinit var drawLayoutRefreshLayout: SmartRefreshLayout

    @BindView(R.id.problem_list_main_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.problem_list_main_add_zg_notify_add_btn)
    lateinit var mBtnAddZgNotify:TextView

    @BindView(R.id.problem_list_main_add_yt_notify_add_btn)
    lateinit var mBtnAddYtNotify:TextView

    @BindView(R.id.problem_list_main_add_tb_notify_add_btn)
    lateinit var mBtnAddTbNotify:TextView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnProblemTrans:TextView

    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList:RecyclerView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Created in initContent with an empty list. loadData clears it on refresh and appends each
     * page to it.
     */
    var mProblemListRvAdapter:ProblemListRvAdapter?=null

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView:ListEmptyView

    @BindView(R.id.problem_drawlayout_reset_txt)
    lateinit var mTxtReset:TextView

    @BindView(R.id.problem_drawlayout_search_txt)
    lateinit var mTxtSearch:TextView

    @BindView(R.id.problem_drawlayout_tzdbh_ed)
    lateinit var mEdTzdbh: EditText

    @BindView(R.id.problem_drawlayout_type_txt)
    lateinit var mTxtType: TextView

    @BindView(R.id.problem_drawlayout_road_txt)
    lateinit var mTxtRoad: TextView

    @BindView(R.id.problem_drawlayout_kssj_txt)
    lateinit var mTxtKssj: TextView

    @BindView(R.id.problem_drawlayout_jssj_txt)
    lateinit var mTxtJssj: TextView

    @BindView(R.id.problem_drawlayout_org_txt)
    lateinit var mTxtOrg: TextView

    private var sureCancelDialog: SureCancelDialog?=null

    /**
     * Holds the road-section picker built in showJcldDialog, whose options carry BaseRoadSection
     * objects.
     */
    private var mCommonDictOptionsDialog:CommonDictOptionsDialog?=null
    /**
     * Holds the check-type picker. It lists fixed text options, and the chosen text is later
     * mapped to a numeric checkType.
     */
    private var mCommonOptDialog:CommonDictOptionsDialog?=null

    private  var mOrganPickDetailDialog: OrganPickDetailDialog?=null
    var tipDialog: QMUITipDialog? = null

    /**
     * Tab titles, in the same order as mCpStatusArr. Tab i sends mCpStatusArr[i] as cpStatus, so
     * both arrays must keep the same length and order.
     */
    private val mTitles = arrayOf("待确认", "异议复核","整改中","待复查","已上报" ,"审批中", "延期中","已销号","全部")
    /**
     * Status codes matched to mTitles by index. For example, tab 1 sends 6 and tab 2 sends 0. The
     * last entry is null, and org.json's put drops a key whose value is null, so the last tab
     * sends no cpStatus filter at all.
     */
    private val mCpStatusArr = arrayOf<Int?>(-1, 6, 0, 1, 2, 10,4, 5,null)


    /**
     * Rows asked for per page. loadData also compares it with the returned count to detect the
     * last page.
     */
    var pageSize: Int = 10
    /**
     * One-based page number. Refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again, so a retry asks for the same page.
     */
    var pageIndex: Int = 1
    /**
     * Road section picked in showJcldDialog. Reset clears it. loadData sends its rsId as cpRsId
     * only while it is non-null.
     */
    private var selectRoadSection: BaseRoadSection?=null
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_problem_list_main, null)
        return view
    }
    /**
     * Wires the title bar, the action buttons, the refresh layout, the list, the drawer filters
     * and the tabs.
     */
    override fun initContent() {
        mTitleBarView?.setTitle("问题处理中心")
        mTitleBarView?.setRightTxt("筛选"){
            mDrawerLayout.openDrawer(Gravity.END)
        }
        mTitleBarView?.setBackClickListener {
            onBackPressed()
        }
        mBtnAddZgNotify?.setOnClickListener {
            ZGNotifyAddFragment.showZGNotifyAddFragment(this)
        }
        mBtnAddYtNotify?.setOnClickListener {
            YTNotifyAddFragmentV2.showYTNotifyAddFragment(this)
        }
        mBtnAddTbNotify?.setOnClickListener {
            TBNotifyAddFragmentV2.showTBNotifyAddFragment(this)
        }
        mBtnProblemTrans?.setOnClickListener {
            ProblemTransferFragment.showProblemTransferFragment(this)
        }
        mBtnChangeReviewOrg?.setOnClickListener {
            ChangeReviewOrgFragment.showChangeReviewOrgFragment(this)
        }
        // Three boolean flags from the auth_config_file preferences, each false when absent.
        // Different combinations of them control the visibility of each action button below.
        var isActivity = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        var isActivity1 = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        var isActivity2 = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean
        mBtnAddZgNotify?.visibility = if (isActivity || isActivity1) View.VISIBLE else View.GONE
        mBtnAddYtNotify?.visibility = if (isActivity || isActivity1) View.VISIBLE else View.GONE
        // The notice button is shown when any of the three flags is set. Transfer needs the first
        // or second flag, and changing the review organisation needs only the third.
        mBtnAddTbNotify?.visibility = if (isActivity || isActivity1 || isActivity2) View.VISIBLE else View.GONE
        mBtnProblemTrans?.visibility = if (isActivity || isActivity1) View.VISIBLE else View.GONE
        mBtnChangeReviewOrg?.visibility = if (isActivity2) View.VISIBLE else View.GONE
        mBtnAddZgNotify?.visibility=View.GONE
        mBtnAddYtNotify?.visibility=View.GONE

        // The drawer's own refresh layout keeps only over-scroll dragging. Pull-to-refresh and
        // load-more are both off for it.
        drawLayoutRefreshLayout.setEnableRefresh(false)
        drawLayoutRefreshLayout.setEnableLoadMore(false)
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-down, and each autoRefresh call, restarts from page 1, and loadData(true) replaces
        // the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // Load-more asks for the next page and appends it. loadData undoes the increment if the
        // request fails.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        refreshLayout.autoRefresh(10)
        mEmptyView?.visibility=View.VISIBLE
        mEmptyView?.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        val customLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Vertical scrolling of the RecyclerView itself is disabled through this layout manager.
        customLinearLayoutManager.setCanScrollVertically(false)
        mWttzRvList?.layoutManager=customLinearLayoutManager
        mProblemListRvAdapter=ProblemListRvAdapter(requireContext(), ArrayList())
        // A tapped row opens its detail screen with the tapped SqCheckProblemVo.
        mProblemListRvAdapter?.setOnItemClickListener { t, v, index ->
            DailyCheckProblemDetailFragment.showDailyCheckProblemDetailFragment(this,t)
        }
        mWttzRvList.adapter=mProblemListRvAdapter
        refreshLayout.autoRefresh(30)


        // Only the open and closed callbacks matter here. They keep isDrawerOpen in step for
        // onBackPressed.
        mDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        // Closes the drawer and reloads from page 1. loadData then reads the filter fields as they
        // now stand.
        mTxtSearch?.setOnClickListener {
           hideSoftInput(mTxtSearch)
           mDrawerLayout.closeDrawers()
           refreshLayout.autoRefresh(30)
        }

        // Clears the text filters and the chosen road section but starts no load. The cleared
        // filters apply at the next refresh or search.
        mTxtReset?.setOnClickListener {

            mEdTzdbh?.setText("")
            mTxtKssj?.setText("")
            mTxtJssj?.setText("")
            mTxtType?.setText("")
            mTxtRoad?.setText("")
            selectRoadSection = null
        }

        mTxtKssj?.setOnClickListener {
            showDateTimePicker(mTxtKssj)
        }
        mTxtJssj?.setOnClickListener {
            showDateTimePicker(mTxtJssj)
        }
        // Opens a single-choice organisation picker. Its listener only reports how many
        // organisations were picked, and nothing is stored for loadData.
        mTxtOrg?.setOnClickListener {
            mOrganPickDetailDialog = OrganPickDetailDialog(requireContext(), R.style.Custom_share_Dialog)
            mOrganPickDetailDialog?.setTitleString("选择机构")
            mOrganPickDetailDialog?.show()
            mOrganPickDetailDialog?.setOnPickPersonListener {
                MyToastUtil.showShort(context,"选择机构"+it.size)

            }
            mOrganPickDetailDialog?.setOne(true)
            mOrganPickDetailDialog?.show()
        }
        mTxtType?.setOnClickListener {
            // The three option texts must match the strings loadData maps to checkType values 0, 1
            // and 2. Any other text in mTxtType sends no checkType.
            mCommonOptDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            var optionsArr = java.util.ArrayList<String>()

            optionsArr.add("日常检查")
            optionsArr.add("专项检查")
            optionsArr.add("综合督查")

            mCommonOptDialog?.loadCommonOptions(optionsArr)
            mCommonOptDialog?.setOptionClickListener {
                mTxtType.setText(it.sdValueName)
                mCommonOptDialog?.dismiss()
            }
            mCommonOptDialog?.show()
        }
        // The road options come from the server, so showJcldDialog loads them each time before
        // showing the picker.
        mTxtRoad?.setOnClickListener {
            showJcldDialog()
        }

        initTab()
    }

    /**
     * Set only by the drawer listener in initContent.
     */
    private var isDrawerOpen=false
    /**
     * While the drawer is open, back closes it. Otherwise back goes to the base fragment's
     * handling.
     */
    override fun onBackPressed() {
        if (mDrawerLayout != null && isDrawerOpen) {
            mDrawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Builds one tab per mTitles entry, so tab indexes line up with mCpStatusArr, and starts on
     * tab 0.
     */
    private fun initTab() {
        val normalColor: Int = Color.parseColor( "#101010")
        val selectColor = resources.getColor(R.color.colorAccent)

        val space: Int = QMUIDisplayHelper.dp2px(context, 16)
        disasterPoiAuditTabs?.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        disasterPoiAuditTabs?.mode = QMUITabSegment.MODE_SCROLLABLE
        disasterPoiAuditTabs?.setItemSpaceInScrollMode(space)
        val builder: QMUITabBuilder = disasterPoiAuditTabs!!.tabBuilder()
        builder.setColor(normalColor, selectColor)
        for (title in mTitles) {
            disasterPoiAuditTabs.addTab(
                builder.setText(title)
                    .build(context)
            )
        }
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()


        // Returning false lets the segment carry on with its own click handling. The refresh then
        // reads disasterPoiAuditTabs.selectedIndex inside loadData to choose the status code.
        disasterPoiAuditTabs.setOnTabClickListener(object : QMUITabSegment.OnTabClickListener {
            override fun onTabClick(tabView: QMUITabView, index: Int): Boolean {
                refreshLayout.autoRefresh(30)
                return false
            }

        })
    }

    /**
     * Builds {pageNumber, pageSize, condition} from the current page and filter views and posts
     * it. isRefresh chooses between replacing and appending the rows, and which refresh-layout
     * call ends the spinner.
     */
    private fun loadData(isRefresh: Boolean) {
        val root = JSONObject()
        val jsonCondition = JSONObject()
        root.put("pageNumber", pageIndex)
        root.put("pageSize", pageSize)
        val checkType = mTxtType?.text?.toString()
        // Maps the chosen check-type text to its code, for example "专项检查" to 1. An empty or
        // unknown text adds no checkType key.
        when (checkType){
            "综合督查"->{
                jsonCondition.put("checkType",2)
            }
            "日常检查"->{
                jsonCondition.put("checkType",0)
            }
            "专项检查"->{
                jsonCondition.put("checkType",1)
            }
        }
        // Reads the selected tab, so the tab must be one of the nine built by initTab. For
        // example, index 8 sends null, which drops the key.
        jsonCondition.put("cpStatus",mCpStatusArr[disasterPoiAuditTabs.selectedIndex])
        jsonCondition.put("cpSendStatus",2)
        // Text filters are always sent, as empty strings when blank, after a reset for example.
        jsonCondition.put("cpNo",mEdTzdbh?.text.toString())
        jsonCondition.put("notityStartTime",mTxtKssj?.text.toString())
        jsonCondition.put("notityEndTime",mTxtJssj?.text.toString())
        jsonCondition.put("allProblem", false)
        // Sends the road id only when a section was chosen. A section with a null rsId still sends
        // an empty string.
        if (selectRoadSection!=null){
            val  roadId = selectRoadSection?.rsId?:""
            jsonCondition.put("cpRsId", roadId)
        }

        root.put("condition",jsonCondition)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook)
            .upJson(root.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>(){
                override fun onSuccess(it: Any) {
                    // Expects a body shaped like {page: {records: [...]}}; any other shape leaves
                    // the list as it was and ends the refresh or load-more as failed.
                    if (JSONUtil.isJson(it.toString())) {
                        val parseObj = JSONUtil.parseObj(it)
                        if (parseObj.containsKey("page")) {
                            val pageObj = parseObj.getJSONObject("page")
                            if (pageObj.containsKey("records")){
                                val jsonStr = pageObj.getJSONArray("records").toString()
                                var list:  MutableList<SqCheckProblemVo> = Gson().fromJson(
                                    jsonStr,
                                    object : TypeToken<MutableList<SqCheckProblemVo>>() {}.type
                                )
                                // Only a refresh clears the adapter. Load-more keeps the earlier
                                // pages and appends to them.
                                if (isRefresh){
                                    mProblemListRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    refreshLayout?.finishRefresh(50, true, false)
                                } else {
                                    // Marks no more data when the page came back short. For
                                    // example, 7 rows with pageSize 10 ends paging, while exactly
                                    // 10 leaves load-more on.
                                    refreshLayout?.finishLoadMore(0, true, list.size < pageSize)
                                }

                                mProblemListRvAdapter?.addData(list)
                                // The empty view follows the adapter's total row count after the
                                // append, not the size of this page.
                                mEmptyView?.visibility = if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                return
                            }
                        }
                    }
                    // A success with an unexpected body is handled like a failure: the list is
                    // left as is, and a failed load-more gives back its page number.
                    if (isRefresh){
                        refreshLayout?.finishRefresh(50, false, false)
                    }else{
                        pageIndex--
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                }

                // Shows the error detail and ends the spinner as failed. A failed load-more lowers
                // pageIndex so the same page is requested next time.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"加载失败:"+e?.getDetailMessage())
                    if (isRefresh){
                        refreshLayout?.finishRefresh(50, false, false)
                    }else{
                        pageIndex--
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                    mEmptyView?.visibility = if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 弹出日期时间选择框
     *
     * @param mTxtTime
     */
    fun showDateTimePicker(mTxtTime: TextView?) {
        // Fixes the selectable range from 2010-01-01 to 2030-01-01. The same Calendar is reused,
        // so the minimum is read from cal.time before the fields are set again.
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2010
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        var minDate = cal.time
        cal[Calendar.YEAR] = 2030
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        var maxDate = cal.time
        var builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        // Starts the picker on the date already in the field. An empty or unparsable text, as
        // after a reset, falls back to the current date.
        var initDate: Date
        try {
            initDate = DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd") as Date
        } catch (e:Exception) {
            initDate = Date()
        }
        // The picker is set up for dates only, and the chosen date is written back as yyyy-MM-dd,
        // the same format parsed above and sent by loadData.
        DateTimePicker(context, {
            var reDate: String =DateUtil.format(it, "yyyy-MM-dd")

            mTxtTime?.setText("$reDate")
        }, minDate, maxDate, builder)
            .show(initDate)
    }

    /**
     * Reloads the list from page 1 whenever an UpdateProblemListEvent reaches this subscriber.
     */
    @Subscribe
    fun onEventMainThread(event: UpdateProblemListEvent?) {
        refreshLayout.autoRefresh(200)
    }

    /**
     * Reloads the list after any of the three notice-add screens returns with its own request
     * code. Other request codes are ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == ZGNotifyAddFragment.REQUEST_CODE_ZG_NOTIFY_ADD || requestCode == YTNotifyAddFragmentV2.REQUEST_CODE_YT_NOTIFY_ADD || requestCode == TBNotifyAddFragmentV2.REQUEST_CODE_TB_NOTIFY_ADD){
            refreshLayout.autoRefresh(200)
        }
    }

    /**
     * Binds one SqCheckProblemVo per row of item_problem_main_list. Nullable fields are shown as
     * empty text, or as 0 for the review count.
     */
    open class ProblemListRvAdapter(
        context: Context,
        datas: List<SqCheckProblemVo>
    ) :
        BaseRvAdapter<SqCheckProblemVo>(
            context,
            R.layout.item_problem_main_list,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            t: SqCheckProblemVo
        ) {
            val btnStatus = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
            val mJcbhTxt = holder.getView(R.id.problem_main_list_jcbh_txt) as TextView
            val mJcrlxTxt = holder.getView(R.id.problem_main_list_jcrlx_txt) as TextView
            val mJcldTxt = holder.getView(R.id.problem_main_list_jcld_txt) as TextView
            val mJcrTxt = holder.getView(R.id.problem_main_list_jcr_txt) as TextView
            val mZhwzTxt = holder.getView(R.id.problem_main_list_zhwz_txt) as TextView
            val mLxfxTxt = holder.getView(R.id.problem_main_list_lxfx_txt) as TextView
            val mWtmsTxt = holder.getView(R.id.problem_main_list_wtms_txt) as TextView
            val mZltjsxTxt = holder.getView(R.id.problem_main_list_zltjsx_txt) as TextView
            val mReviewOrgTxt = holder.getView(R.id.problem_main_list_review_org_txt) as TextView
            val mCctzsjTxt = holder.getView(R.id.problem_main_list_cctzsj_txt) as TextView
            mCctzsjTxt.text="抽查通知时间:${t.notityTime?:""}"
            btnStatus.text = "${t.cpStatusDesc}"
            // The status badge uses the item's cpStatusBgColor for both stroke and fill. This
            // works only when the button background is a QMUIRoundButtonDrawable, and any other
            // background is skipped.
            var ic_colors = ColorStateList.valueOf(t.cpStatusBgColor)
            val background = btnStatus.background as QMUIRoundButtonDrawable?
            background?.setStrokeColors(ic_colors);
            background?.setBgData(ic_colors);

            mJcbhTxt.text="检查编号:${t.cpNo?:""}"
            mJcrTxt.text="检查人员:${t.cpCreateUserName?:""}"


            mJcrlxTxt.text="检查类型:${t.cpCheckTypeDesc?:""}"
            mJcldTxt.text="检查路段:${t.cpRsName?:""}"
            // The stake description is shown only when cpStake is set, even if cpStakeDesc has a
            // value.
            if (t.cpStake!=null){
                mZhwzTxt.text="桩号位置："+(t.cpStakeDesc?:"")
            }else{
                mZhwzTxt.text="桩号位置："
            }
            mLxfxTxt.text="路线方向：${t.cpDirectDesc}"
            mWtmsTxt.text="问题描述：${t.cpContentDescription?:""}"
            // Highlights the row's text views when the item has status 0 and its submit deadline
            // is at most 24 hours away. The difference is signed, so a deadline already past also
            // qualifies. For example, 3 hours ahead gives 10800 seconds, which is at most 86400,
            // so the row is highlighted.
            var isEdlx = false
            if (t.cpStatus!=null&&t.cpStatus==0) {
                try {
                    var now = Date()
                    var time = DateUtil.parse(t.cpSubmitTimeLimit?:"", "yyyy-MM-dd HH:mm:ss") as Date
                    // Hutool's between with isAbs false returns the deadline minus now, in
                    // seconds, and is negative once the deadline has passed.
                    var timeSecond = DateUtil.between(now, time, DateUnit.SECOND, false)
                    isEdlx = timeSecond <= 24 * 60 * 60
                } catch (e:Exception) {
                    e?.printStackTrace()
                }
            }
            mJcbhTxt.isSelected=isEdlx
            mJcrTxt.isSelected=isEdlx
            mJcrlxTxt.isSelected=isEdlx
            mJcldTxt.isSelected=isEdlx
            mZltjsxTxt.isSelected=isEdlx
            mZhwzTxt.isSelected=isEdlx
            mLxfxTxt.isSelected=isEdlx
            mWtmsTxt.isSelected=isEdlx
            mZltjsxTxt.text="复查次数:${t.cpDiscoveryTimes?:0}|资料提交时限:${t.cpSubmitTimeLimit?:""}"
            mReviewOrgTxt.text="复查机构："+(t.cpReviewOrgName?:"")
            // Hands the item, its row view and its position to the base adapter's setOnItemClick
            // at each bind, so a recycled row reports the item it currently shows.
            setOnItemClick(t, holder.convertView, holder.index)
        }

    }

    /**
     * Shows a loading tip, then asks the server for the road sections in the user's management
     * scope. The request body is an empty JSON object.
     */
    private fun showJcldDialog() {
        val tipDialog1 = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        // Kept in the tipDialog field so both response callbacks can dismiss it.
        this.tipDialog = tipDialog1
        tipDialog1?.show()
        val param = JSONObject()

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_getRsIdByManageScope).upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing()) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onSuccess(it: Any) {
                    if (JSONUtil.isJson(it.toString())) {
                        val parseObj = JSONUtil.parseObj(it)
                        // Expects {list: [...]} of BaseRoadSection. The rsName of each section
                        // becomes its option label, in the same order as the objects passed
                        // alongside.
                        if (parseObj.containsKey("list")) {
                            val roadJsonArr = parseObj.getJSONArray("list")
                            var list: List<BaseRoadSection> = Gson().fromJson(
                                roadJsonArr.toString(),
                                object : TypeToken<List<BaseRoadSection>>() {}.type
                            )
                            //打开检查路段选择表
                            var optionsArr = list.stream().map {
                                "${it.rsName}"
                            }.collect(Collectors.toList())
                            mCommonDictOptionsDialog = CommonDictOptionsDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )

                            mCommonDictOptionsDialog?.loadCommonOptionsWithT(optionsArr, list)
                            // Picking an option shows its name and stores the matching section.
                            // loadData then sends that section's rsId on the next search or
                            // refresh.
                            mCommonDictOptionsDialog?.setOptionClickListenerWithT {
                                mTxtRoad?.setText(it.sdValueName)
                                selectRoadSection = it.`object`
                                Log.d("tjl", "选择路:${selectRoadSection?.rsName}")
                                mCommonDictOptionsDialog?.dismiss()
                            }
                            mCommonDictOptionsDialog?.show()
                        }

                        // On a JSON body, the loading tip is dismissed whether or not a "list" key
                        // was present.
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            tipDialog!!.dismiss()
                        }
                    }
                }
            })
    }
    /**
     * Opens a new instance from another BaseQMUIFragment with empty arguments. A null host opens
     * nothing.
     */
    companion object{
        @JvmStatic
        fun showProblemListMainFragment(baseXpageFragment: BaseQMUIFragment?) {
            val bundle = Bundle()
            val fragment = ProblemListMainFragment()
            fragment.arguments = bundle
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
