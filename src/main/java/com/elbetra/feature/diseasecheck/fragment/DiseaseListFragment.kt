/*
 * Shows a paged, filterable list of disease records, opened through the companion launchers with
 * preset conditions stored in the fragment arguments. initContent reads those arguments into
 * fields and then calls initView, which wires the list, the filter drawer and the pickers, and
 * starts the first refresh. Every refresh or load-more goes through loadData, which combines the
 * drawer fields, the launch arguments and the paging counter into one request, then fills or
 * appends to the adapter. The drawer pickers and the long-click delete only change shared state
 * (text fields, selectRoadSection) or trigger a new refresh. isCgFlag is set once, asynchronously,
 * by reqParentOrganRelation and decides which disease-type chooser is shown.
 */
package com.elbetra.feature.diseasecheck.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateField
import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.base.http.subscriber.result.CustomApiResult
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog
import com.elbetra.feature.diseasecheck.adapter.DiseaseListAdapter
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo
import com.elbetra.feature.diseasecheck.event.RefreshDiseaseListEvent
import com.elbetra.feature.diseasecheck.view.DiseaseListSearchDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Calendar
import java.util.Date

/**
 * Screen fragment whose list content depends on the drawer fields, the launch arguments read in
 * initContent, and pageIndex.
 */
class DiseaseListFragment: BaseQMUIFragment() {
    companion object {
        @JvmStatic
        fun showDiseaseStatisticFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, orderStatus:String?, degree:String?, bhdj:String?, djDatetime:String?, onlyMy: Boolean) {
            val argumentsNew = bundle ?: Bundle()
            argumentsNew.putString("orderStatus", orderStatus)
            argumentsNew.putString("bhDegree", degree)
            argumentsNew.putString("bhdj", bhdj)
            argumentsNew.putString("djDatetime", djDatetime)
            argumentsNew.putBoolean("onlyMy", onlyMy)
            val constructionIndexFragment = DiseaseListFragment()
            constructionIndexFragment.arguments = argumentsNew
            baseXpageFragment.startFragment(constructionIndexFragment)
        }

        @JvmStatic
        fun showDiseaseStatisticFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, orderStatus:String?, wxztbs:String?, onlyMy: Boolean) {
            val argumentsNew = bundle ?: Bundle()
            argumentsNew.putString("orderStatus", orderStatus)
            argumentsNew.putString("wxztbs", wxztbs)
            argumentsNew.putBoolean("onlyMy", onlyMy)
            val constructionIndexFragment = DiseaseListFragment()
            constructionIndexFragment.arguments = argumentsNew
            baseXpageFragment.startFragment(constructionIndexFragment)
        }

        @JvmStatic
        fun showDiseaseListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, road_id: String?, o_id: String?) {
            val argumentsNew = bundle ?: Bundle()
            argumentsNew.putString("road_id", road_id)
            argumentsNew.putString("o_id", o_id)
            val constructionIndexFragment = DiseaseListFragment()
            constructionIndexFragment.arguments = argumentsNew
            baseXpageFragment.startFragment(constructionIndexFragment)
        }

        @JvmStatic
        fun showAndDestroyDiseaseListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?) {
            val argumentsNew = bundle ?: Bundle()
            val constructionIndexFragment = DiseaseListFragment()
            constructionIndexFragment.arguments = argumentsNew
            baseXpageFragment.startFragmentAndDestroyCurrent(constructionIndexFragment)
        }

    }

    @BindView(R.id.disease_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    /**
     * Found in initView, not bound by annotation; shown only when the adapter holds no items after
     * a successful load.
     */
    var listEmptyView: ListEmptyView? = null
    /**
     * Drives both refresh and load-more; any autoRefresh call on it ends up in loadData(true)
     * through the refresh listener.
     */
    var refreshLayout: RefreshLayout? = null

    var mDiseaseListAdapter: DiseaseListAdapter? = null
    /**
     * Launch-time filters; each is sent by loadData only when not empty and none is changed by the
     * drawer's reset.
     */
    private var road_id:String? = null
    private var o_id: String? = null
    private var orderStatus:String? = null
    private var bhDegree:String? = null
    private var bhdj:String? = null
    private var wxztbs:String? = null
    private var djDatetime:String? = null
    /**
     * When true, loadData adds the cached current user's id as userId.
     */
    private var onlyMy: Boolean = false


    private var sureCancelDialog: SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null

    /**
     * Stays false until reqParentOrganRelation's response arrives, so the disease-type chooser
     * uses the server tree until then.
     */
    var isCgFlag = false

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout
    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView
    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView
    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    lateinit var drawLayoutRefreshLayout:SmartRefreshLayout
    @BindView(R.id.daily_check_filter_road_section_choose_tv)
    lateinit var mTxtRoadSectionChoose:TextView
    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTxtStartTime:TextView
    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var mTxtEndTime:TextView
    @BindView(R.id.daily_check_filter_start_stake_edit)
    lateinit var mEditStartStake:EditText
    @BindView(R.id.daily_check_filter_end_stake_edit)
    lateinit var mEditEndStake:EditText
    @BindView(R.id.daily_check_filter_disease_loc_tv)
    lateinit var mTxtDiseaseLoc:TextView
    @BindView(R.id.daily_check_filter_disease_type_tv)
    lateinit var mTxtDiseaseType:TextView
    @BindView(R.id.daily_check_filter_czdj_tv)
    lateinit var mTxtCzdj:TextView
    @BindView(R.id.daily_check_filter_wszt_tv)
    lateinit var mTxtWszt:TextView
    @BindView(R.id.daily_check_filter_bhdj_tv)
    lateinit var mTxtBhdj:TextView
    @BindView(R.id.daily_check_filter_djr_edit)
    lateinit var mEditDjr:EditText
    @BindView(R.id.daily_check_filter_road_direction_choose_tv)
    lateinit var mTvRoadDirection:TextView
    /**
     * Fixed option lists fed to showPickDialog; the picked string is put into the request exactly
     * as shown.
     */
    private val directionList = listOf("上行方向","下行方向","上下双向")
    private val diseaseLocList: List<String> = listOf("超车道","左侧", "中分带","双向","收费站","服务区","应急车道","主车道","进川向","右侧","出川向","匝道")
    private val diseaseLevelList: List<String> = listOf("轻","中", "重")
    private val diseasePerfectList: List<String> = listOf("未完善","已完善")
    private val disposalLevelList: List<String> = listOf("当天处理","2日内处理", "一周内处理","二周内处理","列入计划","列入抢险","加强观察")
    private var optionsDialog: ConstructionOptionsDialog? = null
    /**
     * Set only by the road-section chooser and cleared by reset; loadData sends its rsId as
     * roadSectionId.
     */
    private var selectRoadSection: ConstructionRoadSection? = null
    private var mDiseaseListSearchDialog: DiseaseListSearchDialog? = null

    private var mRvList: RecyclerView? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fra_disease_list, null)
    }

    override fun initContent() {
        // Sent first so the flag can arrive before the user opens the type chooser; nothing waits
        // on it.
        reqParentOrganRelation()
        titleBarView.setTitle("病害列表")
        titleBarView.setBackClickListener { onBackPressed() }
        // Opens the filter drawer from the end edge; the filters take effect only when the confirm
        // button triggers a refresh.
        titleBarView.setRightTxt("筛选"){ mDrawerLayout.openDrawer(GravityCompat.END)}

        // Each key is read only if present, so missing keys keep the field defaults (null or
        // false).
        if (arguments != null && arguments!!.containsKey("road_id")) {
            road_id = arguments!!.getString("road_id")
        }

        if (arguments != null && arguments!!.containsKey("o_id")) {
            o_id = arguments!!.getString("o_id")
        }

        if (arguments != null && arguments!!.containsKey("orderStatus")) {
            orderStatus = arguments!!.getString("orderStatus")
        }

        if (arguments != null && arguments!!.containsKey("bhDegree")) {
            // The degree argument is copied into the drawer's degree field, and loadData reads the
            // field, not this variable. A preset degree can therefore be changed or cleared by the
            // user.
            bhDegree = arguments!!.getString("bhDegree")
            mTxtBhdj.text = if(bhDegree==null)"" else bhDegree!!
        }

        if (arguments != null && arguments!!.containsKey("bhdj")) {
            bhdj = arguments!!.getString("bhdj")
        }

        if (arguments != null && arguments!!.containsKey("wxztbs")) {
            wxztbs = arguments!!.getString("wxztbs")
        }

        if (arguments != null && arguments!!.containsKey("djDatetime")) {
            djDatetime = arguments!!.getString("djDatetime")
        }

        if (arguments != null && arguments!!.containsKey("onlyMy")) {
            onlyMy = arguments!!.getBoolean("onlyMy")
        }

        initView()
    }

    private fun initView() {
        // The drawer's refresh layout has refresh and load-more turned off, leaving only
        // over-scroll dragging.
        drawLayoutRefreshLayout.setEnableRefresh(false)
        drawLayoutRefreshLayout.setEnableLoadMore(false)
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true)
        refreshLayout = findViewByID(R.id.dis_list_refreshLayout) as RefreshLayout
        listEmptyView = findViewByID(R.id.dis_list_empty_view) as ListEmptyView
        mRvList = findViewByID(R.id.dis_list_recyclerView) as RecyclerView
        mRvList!!.layoutManager = LinearLayoutManager(context)
        refreshLayout!!.setRefreshHeader(ClassicsHeader(context))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(context))
        // A refresh always restarts at page 1 and replaces the list.
        refreshLayout!!.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // Advances the page before loading; loadData rolls it back if the load fails, so a retry
        // asks for the same page.
        refreshLayout!!.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // Starts the first load. The refresh is posted with a delay, so the adapter created below
        // is already set when loadData uses it.
        refreshLayout!!.autoRefresh(200)

        mDiseaseListAdapter = DiseaseListAdapter(context)
        mRvList!!.adapter = mDiseaseListAdapter
        // Tapping a row opens the detail fragment for that record.
        mDiseaseListAdapter!!.setOnItemClickListener { vo, _, _ ->
            DiseaseDetailFragment.showDiseaseDetailFragmentt(this, null, vo)
        }

        mDiseaseListAdapter?.setmOnItemLongClickListener { vo, _, _ ->
            //只有未下单的,并且创建人是当前用户的才能删除
            if (TextUtils.equals(vo.xdztbs, "未下单")) {
                val user: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
                if (TextUtils.equals(user.user.uId, vo.userId)) {
                    showDelAlert(View.OnClickListener {
                        reqDelDisease(vo)
                    })
                }
            }
        }

        // The road-section field has no local list; each tap fetches the permitted roads from the
        // server.
        mTxtRoadSectionChoose.setOnClickListener{
            reqPermissionRoad()
        }
        mTxtStartTime.setOnClickListener {
            showDateTimePicker(mTxtStartTime)
        }
        mTxtEndTime.setOnClickListener {
            showDateTimePicker(mTxtEndTime)
        }
        mTxtDiseaseLoc.setOnClickListener {
            showPickDialog(mTxtDiseaseLoc, diseaseLocList)
        }
        mTxtWszt.setOnClickListener {
            showPickDialog(mTxtWszt, diseasePerfectList)
        }
        mTxtCzdj.setOnClickListener {
            showPickDialog(mTxtCzdj, disposalLevelList)
        }
        mTxtBhdj.setOnClickListener {
            showPickDialog(mTxtBhdj, diseaseLevelList)
        }
        mTxtDiseaseType.setOnClickListener {
            showDiseaseTypeChooseAlert()
        }
        mTxtSure.setOnClickListener {
            mDrawerLayout.closeDrawers()
            hideSoftInput(mTxtSure)
            // Refreshing from page 1 applies the drawer filters to the whole list.
            refreshLayout!!.autoRefresh(30)
        }
        mTvRoadDirection.setOnClickListener {
            showPickDialog(mTvRoadDirection, directionList)
        }

        mTxtReset.setOnClickListener {
            // Reset only clears the drawer fields and the selected section; it does not reload, so
            // the list keeps its old results until the next refresh or confirm.
            selectRoadSection = null
            mTxtRoadSectionChoose.text = ""
            mEditDjr.setText("")
            mTxtStartTime.text = ""
            mTxtEndTime.text = ""
            mEditStartStake.setText("")
            mTxtDiseaseLoc.text = ""
            mTxtDiseaseType.text = ""
            mTxtCzdj.text = ""
            mTxtWszt.text = ""
            mTxtBhdj.text = ""
            mTvRoadDirection.text = ""
            mEditEndStake.setText("")
        }
    }

    private fun showDelAlert(onSureClickListener: View.OnClickListener) {
        // The sure handler dismisses the dialog before running the passed action, so the delete
        // request starts after the dialog closes.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你确定要删除该记录吗？")
                .setOnSureClickListener(View.OnClickListener {
                    sureCancelDialog?.dismiss()
                    onSureClickListener.onClick(it)
                })
                .setOnCancleClickListener(View.OnClickListener {
                })
        sureCancelDialog?.show()
    }

    private fun reqDelDisease(item: DiseaseInfoVo) {
        // The loading tip is stored in the shared tipDialog field, which the disease-type loader
        // also writes.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("操作中...")
                .create()
        tipDialog?.show()

        // The batch endpoint takes a JSON array; here it holds the single bhdjId of the
        // long-pressed record.
        val array = JSONArray()
        array.put(item.bhdjId)

        XHttp.post(ServerInfo.SERVER_maintain_disease_batchDelete)
                .upJson(array.toString())
                .execute(Any::class.java)
                .subscribe(object:TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null) {
                            if (tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }
                        // Re-runs the refresh listener, so the list reloads from page 1 without
                        // the deleted row.
                        refreshLayout?.autoRefresh(50)
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        if (tipDialog != null) {
                            if (tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                })
    }

    /**
     * 请求是否有指定的上级层级，如果有的话，使用对应的病害类型字典
     */
    private fun reqParentOrganRelation() {
        // Request body holds a fixed pid and the cached user's organization id as id.
        val requestObj = JSONObject()
        try {
            val user: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            requestObj.put("pid", "d05a79d0360647fd8a9339e475a4ec4e")
            requestObj.put("id", user.org.getoId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
                .upJson(requestObj.toString())
                .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                        object : TipRequestCallBack<Any>() {
                            override fun onSuccess(response: Any?) {
                                // Only a JSON response can change the flag; a missing flag key
                                // reads as false, and a non-JSON response leaves isCgFlag as it
                                // was.
                                if (cn.hutool.json.JSONUtil.isJson(response?.toString())) {
                                    val responseObj = cn.hutool.json.JSONUtil.parseObj(response)
                                    isCgFlag = responseObj?.getBool("flag", false) ?: false
                                }
                            }

                            override fun onError(error: ApiException) {
                                super.onError(error)
                            }
                        }) {})
    }

    /**
     * Filled only in the server branch; each call starts from a new empty list, so opening the
     * chooser again does not duplicate entries.
     */
    private fun showDiseaseTypeChooseAlert() {
        val diseaseTypeList: MutableList<DiseaseTypeVo?> = ArrayList()

        if (isCgFlag) {
            // With isCgFlag set, a fixed local list of five type names is offered and no request
            // is made.
            val diseaseTypeList = arrayListOf("绿化", "路面", "交安", "站点", "其他")
            val diseaseTypeDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            diseaseTypeDialog.loadCommonOptions(diseaseTypeList)
            diseaseTypeDialog.setOptionClickListener{
                // The dialog's option data supplies sdValueName, which becomes the bhType filter
                // text.
                mTxtDiseaseType.text = it.sdValueName
                diseaseTypeDialog.dismiss()
            }
            diseaseTypeDialog.show()
        } else {
            tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...")
                    .create()
            tipDialog?.show()

            val jsonObject = JSONObject()
            XHttp.post(ServerInfo.SERVER_maintain_diseaseType_listDiseaseTypeTree)
                    .upJson(jsonObject.toString())
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            // Only an array response builds the chooser; the loading tip is also
                            // dismissed inside this branch.
                            if (cn.hutool.json.JSONUtil.isJsonArray(response.toString())) {
                                val responseArray = cn.hutool.json.JSONUtil.parseArray(response)

                                val gson = Gson()
                                // TypeToken keeps the generic list type so Gson can build
                                // DiseaseTypeVo elements.
                                val type = object : TypeToken<List<DiseaseTypeVo?>?>() {}.type
                                diseaseTypeList.addAll(gson.fromJson<List<DiseaseTypeVo>>(responseArray.toString(), type))

                                // Display names come from dtName and line up by index with
                                // diseaseTypeList, which is passed as the option data.
                                val diseaseTypeNameList = diseaseTypeList.map { it?.dtName.toString() }
                                val diseaseTypeDialog = CommonDictOptionsDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog)
                                diseaseTypeDialog.loadCommonOptionsWithT(diseaseTypeNameList, diseaseTypeList)
                                diseaseTypeDialog.setOptionClickListenerWithT<DiseaseTypeVo?> { baseDictionaryData ->
                                    mTxtDiseaseType.text = baseDictionaryData.sdValueName
                                    diseaseTypeDialog.dismiss()
                                }
                                diseaseTypeDialog.show()

                                if (tipDialog != null) {
                                    if (tipDialog!!.isShowing) {
                                        tipDialog!!.dismiss()
                                    }
                                }
                            }
                        }

                        override fun onError(e: ApiException) {
                            super.onError(e)
                            MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                            if (tipDialog != null) {
                                if (tipDialog!!.isShowing) {
                                    tipDialog!!.dismiss()
                                }
                            }
                        }
                    })
        }
    }

    /**
     * One dialog instance is shared by every simple picker. Each call reloads its options and
     * replaces the click listener, so the choice goes to whichever field opened it.
     */
    private fun showPickDialog(tvReceive:TextView, options:List<String>) {
        if (optionsDialog == null) {
            optionsDialog = ConstructionOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog)
        }
        optionsDialog!!.loadConstructionOptions(options)
        optionsDialog!!.setOptionClickListener{
            tvReceive.text = it
            optionsDialog!!.dismiss()
        }
        optionsDialog!!.show()
    }

    private fun showDateTimePicker(tvReceive: TextView) {
        // One Calendar is set twice to produce the picker's lower and upper bounds, each at the
        // first minute of the first day of a fixed year.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        //选择时间的最大值
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time

        val dateTimePicker_builder = DateTimePicker.Builder(context)
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true)

        // Starts from now. If the target field has text, its parsed integer is set as the year,
        // and any exception there falls back to the current date.
        var currentDate:Date = try {
            val date = DateUtil.date()
            if (!TextUtils.isEmpty(tvReceive.text))
                date.setField(DateField.YEAR.value, NumberUtil.parseInt(tvReceive.text.toString()))
            date
        } catch (e: Exception) {
            Date()
        }

        // Only the yyyy-MM-dd part of the picked value is written back, even though the picker
        // also shows time.
        val dateTimePicker = DateTimePicker(
            context,
            { date ->
                val dateTime = DateUtil.format(date, "yyyy-MM-dd")
                tvReceive.text = dateTime
            }, minDate, maxDate, dateTimePicker_builder)
        dateTimePicker.show(currentDate)
    }


    /**
     * One-based page number sent as pageNumber; refresh resets it and load-more advances it.
     */
    private var pageIndex = 1
    /**
     * Sent as pageSize and used in loadData to detect the last page.
     */
    val pageSize = 10

    private fun reqPermissionRoad() {
        // Uses a local tip dialog, not the shared field, so it cannot be replaced by another
        // loader while this request runs.
        val tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog.show()

        val jsonObject = JSONObject()
        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null) {
                        if (tipDialog.isShowing) {
                            tipDialog.dismiss()
                        }
                    }
                    if (cn.hutool.json.JSONUtil.isJsonArray(response.toString())) {
                        val responseArray = cn.hutool.json.JSONUtil.parseArray(response)
                        val gson = Gson()
                        val type2 = object : TypeToken<List<ConstructionRoad?>?>() {}.type
                        val roadRowList: List<ConstructionRoad> =
                            gson.fromJson(responseArray.toString(), type2)
                        val list = ArrayList<ConstructionRoadSection>()
                        // Flattens roads into a single list of sections, copying each road's rId
                        // and rName into its sections. Roads with a null or empty section list add
                        // nothing.
                        for (item in roadRowList) {
                            val roadSectionList = item.roadSection
                            if (roadSectionList != null && roadSectionList.isNotEmpty()) {
                                for (itemSection in roadSectionList) {
                                    itemSection.rId = item.rId
                                    itemSection.rName = item.rName
                                }
                                list.addAll(roadSectionList)
                            }
                        }

                        // Option labels are section names, matched by index to the section objects
                        // passed as data.
                        val diseaseTypeNameList = list.map { it.rsName.toString() }
                        val dialog = CommonDictOptionsDialog(
                            requireContext(),
                            R.style.Custom_share_Dialog)
                        dialog.loadCommonOptionsWithT(diseaseTypeNameList, list)
                        dialog.setOptionClickListenerWithT { baseDictionaryData ->
                            mTxtRoadSectionChoose.text = baseDictionaryData.sdValueName
                            // The picked option's object is the section itself; loadData later
                            // reads its rsId.
                            selectRoadSection = baseDictionaryData.getObject()
                            Log.d("DiseaseList", "选择路:" + selectRoadSection?.rsName)
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null) {
                        if (tipDialog.isShowing) {
                            tipDialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * 加载列表
     */
    private fun loadData(isRefresh: Boolean) {
        // Builds a body of the form pageNumber, pageSize and a condition object. Conditions from
        // the drawer come first and launch arguments after them.
        val requestObj = JSONObject()
        val conditionObj = JSONObject()

        try {
            requestObj.put("pageNumber", pageIndex)
            requestObj.put("pageSize", pageSize)

            if (selectRoadSection != null) {
                conditionObj.put("roadSectionId", selectRoadSection!!.rsId)
            }

            if (!TextUtils.isEmpty(mTxtDiseaseLoc.text))
                conditionObj.put("bhPosition", mTxtDiseaseLoc.text)

            if (!TextUtils.isEmpty(mTxtDiseaseType.text))
                conditionObj.put("bhType", mTxtDiseaseType.text)

            if (!TextUtils.isEmpty(mTxtCzdj.text))
                conditionObj.put("bhdj", mTxtCzdj.text)

            if (!TextUtils.isEmpty(mTxtWszt.text))
                conditionObj.put("perfect", mTxtWszt.text)

            if (!TextUtils.isEmpty(mEditStartStake.text))
                conditionObj.put("startLocation", mEditStartStake.text.toString())

            if (!TextUtils.isEmpty(mEditEndStake.text))
                conditionObj.put("endLocation", mEditEndStake.text.toString())

            // Unlike the other drawer fields, direction is sent on every request, even when the
            // field is blank.
            conditionObj.put("lxDirection", mTvRoadDirection.text.toString())

            if (!TextUtils.isEmpty(mEditDjr.text))
                conditionObj.put("djPerson", mEditDjr.text.toString())

            if (!TextUtils.isEmpty(mTxtStartTime.text))
                conditionObj.put("startTimeM", mTxtStartTime.text.toString())

            if (!TextUtils.isEmpty(mTxtEndTime.text)) {
                // The chosen end day is sent as the following day, so at a month's end it rolls
                // over to the first day of the next month.
                val date = cn.hutool.core.date.DateUtil.parse(mTxtEndTime.text, "yyyy-MM-dd")
                val newDate = date.offset(cn.hutool.core.date.DateField.DAY_OF_YEAR, 1)
                conditionObj.put("endTimeM", cn.hutool.core.date.DateUtil.format(newDate, "yyyy-MM-dd"))
            }

            if (!TextUtils.isEmpty(road_id)) {
                conditionObj.put("roadId", road_id)
            }

            if (!TextUtils.isEmpty(o_id)) {
                conditionObj.put("orgId", o_id)
            }

            if (!TextUtils.isEmpty(orderStatus)) {
                // The comma-separated status string becomes an array without trimming: "1,2" gives
                // ["1","2"], while "1, 2" gives "1" and " 2".
                val orderStatusArr = JSONArray()
                for (item in orderStatus!!.split(",")) {
                    orderStatusArr.put(item)
                }
                conditionObj.put("orderStateParamList", orderStatusArr)
            }

            if (!TextUtils.isEmpty(bhdj)) {
                // Uses the same key as the drawer's mTxtCzdj value put above, so a non-empty bhdj
                // argument replaces that choice.
                conditionObj.put("bhdj", bhdj)
            }

            if (!TextUtils.isEmpty(mTxtBhdj.text)) {
                conditionObj.put("bhDegree", mTxtBhdj.text)
            }

            if (!TextUtils.isEmpty(wxztbs)) {
                conditionObj.put("wxztbs", wxztbs)
            }

            if (!TextUtils.isEmpty(djDatetime)) {
                conditionObj.put("djDatetimeString", djDatetime)
            }

            if (onlyMy) {
                // Reads the cached user the same way as the delete check and sends its uId.
                val user: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
                conditionObj.put("userId", user.user.uId)
            }

            // Every request carries a one-entry wxTypeList with this fixed value.
            val wxTypeArr = JSONArray()
            wxTypeArr.put("日常养护")
            conditionObj.put("wxTypeList", wxTypeArr)

            requestObj.put("condition", conditionObj)

        } catch (e: Exception) {
            // A failure here still sends the request with whatever was added so far; if it happens
            // before condition is attached, no condition is sent.
            e.printStackTrace()
        }


        XHttp.post(ServerInfo.SERVER_disease_list)
            .upJson(requestObj.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        // Only object-shaped responses are handled. Other shapes leave the list
                        // unchanged and end the refresh or load-more as failed.
                        if (response.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(response).has("page")) {
                                    // The response is re-serialized with fastjson and parsed as an
                                    // org.json object to reach page.records as a JSON string.
                                    val dataList = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response))
                                        .getJSONObject("page").get("records").toString()

                                    val gson = Gson()
                                    val type = object : TypeToken<List<DiseaseInfoVo?>?>() {}.type
                                    val orderList: List<DiseaseInfoVo> = gson.fromJson(dataList, type)

                                    if (isRefresh) {
                                        // Refresh clears the adapter before adding; load-more only
                                        // appends.
                                        mDiseaseListAdapter!!.clearAll()
                                    }

                                    mDiseaseListAdapter!!.addData(orderList)

                                    if (isRefresh) {
                                        refreshLayout!!.finishRefresh(200, true, false)
                                    } else {
                                        // The page counts as the last one when it has fewer rows
                                        // than pageSize: with 10, seven records stop further
                                        // load-more, while exactly ten keep it on.
                                        refreshLayout!!.finishLoadMore(200, true, orderList.size < pageSize)
                                    }
                                    listEmptyView!!.visibility = if (mDiseaseListAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A parse failure falls through to the failure handling below.
                                MyToastUtil.showShort(context, "加载列表失败")
                            }
                        }
                        if (isRefresh) {
                            refreshLayout!!.finishRefresh(200, false, false)
                        } else {
                            // Undoes the increment made by the load-more listener, e.g. page 3 to
                            // 4 and back to 3, so the next load-more asks for page 4 again.
                            pageIndex--
                            refreshLayout!!.finishLoadMore(200, false, false)
                        }
                    }

                    override fun onError(error: ApiException) {
                        super.onError(error)
                        if (isRefresh) {
                            refreshLayout!!.finishRefresh(200, false, false)
                        } else {
                            // Same rollback as the failed-response path, so both failure routes
                            // leave pageIndex at the last page that loaded.
                            pageIndex--
                            refreshLayout!!.finishLoadMore(200, false, false)
                        }
                    }
                }) {})
    }

    @Subscribe
    fun onEventMainThread(event: RefreshDiseaseListEvent) {
        // Any RefreshDiseaseListEvent delivered here reloads the list from page 1 through the
        // refresh listener.
        refreshLayout?.autoRefresh(100)
    }

}
