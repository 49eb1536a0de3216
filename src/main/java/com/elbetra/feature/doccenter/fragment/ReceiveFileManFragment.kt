/*
 * Shows a paged list of received documents with pull-to-refresh, load-more and a filter drawer,
 * and opens a detail screen when a row is tapped. initContent wires the title bar, the refresh
 * layout and the list. initFilterView then hooks each filter field to a fixed-list picker, a
 * server lookup or a date picker, and each of these writes its choice into a view. loadData reads
 * every filter view at request time, posts the page request with pageIndex and pageSize, and feeds
 * the records into ReceiveFileRvAdapter. pageIndex is shared state: refresh sets it to 1,
 * load-more raises it by one, and a failed load-more lowers it back.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.doccenter.entity.ApiReceiveFileResultEntity
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONObject

open class ReceiveFileManFragment : BaseQMUIFragment() {
    /**
     * Records requested per page, and also the last-page threshold: a load-more reply with fewer
     * records than this marks that there is no more data.
     */
    var pageSize=10
    /**
     * 1-based page number sent as pageNumber. Refresh resets it to 1, load-more increments it
     * before the request, and a failed load-more decrements it so the same page is requested next
     * time.
     */
    var pageIndex=1
    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView
    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView
    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.construction_road_drawer_layout)
     lateinit var mDrawerLayout: DrawerLayout ;
    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var  mTxtStartTime:TextView ;
    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var  mTxtEndTime:TextView ;
    @BindView(R.id.daily_check_filter_file_type_tv)
    lateinit var  mTxtFileType:TextView ;
    @BindView(R.id.djr_tip_tv)
    lateinit var  mTxtTipDjr:TextView ;
    @BindView(R.id.daily_check_filter_djr_tv)
    lateinit var  mTxtDjr:TextView ;
    @BindView(R.id.daily_check_filter_djr_edit)
    lateinit var  mEditDjr:EditText ;
    @BindView(R.id.daily_check_filter_has_attach_tv)
    lateinit var  mTxtHasAttach:TextView ;
    @BindView(R.id.daily_check_filter_send_no_tv)
    lateinit var  mTxtSendNo:TextView ;
    @BindView(R.id.daily_check_filter_send_no_edit)
    lateinit var  mEditSendNo:EditText ;
    @BindView(R.id.daily_check_filter_entity_type_tv)
    lateinit var  mTxtEntityType:TextView ;
    @BindView(R.id.daily_check_filter_entity_type_edit)
    lateinit var  mEditEntityType:EditText ;
    @BindView(R.id.daily_check_filter_has_category_word_tv)
    lateinit var  mTxtCategoryWord:TextView ;
    @BindView(R.id.daily_check_filter_status_tv)
    lateinit var  mTxtStatus:TextView ;
    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var  mTxtSure:TextView ;
    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTvSearch: TextView
    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditSearch: EditText
    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var  mTxtReset:TextView ;
    @BindView(R.id.end_time_tip_tv)
    lateinit var  mTxtTipEndTime:TextView ;
    @BindView(R.id.start_time_tip_tv)
    lateinit var  mTxtTipStartTime:TextView ;
    /**
     * Loading tip shared by the three server lookups; each lookup builds a new one, overwrites
     * this reference and dismisses it in its callbacks.
     */
    private var tipDialog: QMUITipDialog? = null ;
    /**
     * Created on first use and then reused by every fixed-list filter; showPickDialog reloads its
     * options and replaces its listener on each call.
     */
    private var optionsDialog: ConstructionOptionsDialog? = null;
    /**
     * Order matters: loadData sends the index of the chosen label as frmSendWhether, so 仅存档 is 0,
     * 未发送 is 1 and 已发送 is 2.
     */
    val statusList = listOf("仅存档","未发送","已发送") ;
    /**
     * loadData compares these labels literally to send frmHasAnnex as 1 or 0, and the adapter
     * shows the same labels on each row.
     */
    val hasAttachList = listOf("无附件","有附件");
    /**
     * The chosen label is sent unchanged as frmSendType.
     */
    private val fileTypeList=listOf("通报","意见","批复","通知","报告","函","会议纪要","请示","决定");
    /**
     * The chosen label is sent unchanged as frmClassificationType.
     */
    private val categoryWordList=listOf("服务区","党政文函","路面","桥梁","十二五","交通执法","专家意见","安全隐患","路基","收费站","沿线设施","信息化","征求意见","技术状况","规划办法","隧道","养护计划","交通部","汛期","重要文函","行政审批");
    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the root view's layout params are not resolved against a
        // container.
        var view = LayoutInflater.from(context).inflate(R.layout.fragment_doc_center_receive_file_man, null)
        return view
    }

    /**
     * Sets things up in order: title bar, filter labels, refresh callbacks, then the list and
     * adapter. The autoRefresh call at the end fires the refresh listener, which loads page 1.
     */
    override fun initContent() {
        mTitleBarView.setTitle("收文管理")
        mTitleBarView.setBackClickListener(object : CommonTitleBarView.OnBackClickListener {
                    override fun onBackClick(view: View) {
                        onBackPressed()
                    }
                })
        // The filter layout gets this screen's labels for the registrant and the two receive-time
        // fields.
        mTxtTipDjr.setText("登记人");
        mTxtTipEndTime!!.setText("收文结束时间");
        mTxtTipStartTime!!.setText("收文开始时间");
        // The 筛选 button on the right opens the filter drawer from the end edge.
        mTitleBarView.setRightTxt("筛选", object : CommonTitleBarView.OnRightClickListener{
            override fun onRightClick(v: View?) {
                mDrawerLayout.openDrawer(Gravity.END);
            }

        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-down always restarts at page 1 and tells loadData to clear the list before adding
        // results.
        refreshLayout.setOnRefreshListener {
            pageIndex=1;
            loadData(true)
        }
        // The page index is raised before the request; loadData's error path undoes this if the
        // page fails.
        refreshLayout.setOnLoadMoreListener {
            pageIndex+=1;
            loadData(false);
        }
        // Stays visible until a successful load decides otherwise; tapping it retries through a
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { view ->
            refreshLayout.autoRefresh(10)
        }
        val manager: CustomLinearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        manager.setCanScrollVertically(false);
        mStatisticsRvList!!.setLayoutManager(manager)
        // Starts with no data. If the fragment has no context, the adapter stays null and every
        // later adapter call is skipped by the safe calls.
        adapter = context?.let { ReceiveFileRvAdapter(it, null) }
        // Tapping a row opens the detail fragment for that record.
        adapter?.setOnItemClickListener { companyFile, view, i ->
            ReceiveFileDetailFragment.showReceiveFileDetailFragment(this,companyFile);
        }
        mStatisticsRvList!!.setAdapter(adapter)
        // Waits 50 ms before the refresh callback runs; this triggers the first page load.
        refreshLayout.autoRefresh(50)
        initFilterView();
    }
    /**
     * Binds each control in the filter drawer: fixed lists go through showPickDialog, dates
     * through showDateTimePicker, and the registrant, document number and entity type through
     * server lookups. Only the search and confirm buttons cause a reload.
     */
    fun initFilterView(){
        // The search button's text is drawn with the bundled icon font from assets.
        mTvSearch!!.setTypeface(Typeface.createFromAsset(this.requireContext().assets, "iconfont/iconfont.ttf"))
        mTvSearch!!.setOnClickListener { view ->
            hideSoftInput(view)
            refreshLayout.autoRefresh()
        }
        // Reset only empties the filter views. The list is not reloaded until search or confirm is
        // pressed, and the keyword box is left as it is.
        mTxtReset!!.setOnClickListener { view ->
            mTxtStartTime!!.setText("");
            mTxtEndTime!!.setText("");
            mEditDjr!!.setText("");
            mEditDjr!!.setText("");
            mTxtFileType!!.setText("");
            mTxtHasAttach!!.setText("");
            mTxtSendNo!!.setText("");
            mEditSendNo!!.setText("");
            mTxtEntityType!!.setText("");
            mEditEntityType!!.setText("");
            mTxtCategoryWord!!.setText("");
            mTxtStatus!!.setText("");
        }
        // Confirm closes the drawer and refreshes, so loadData reads the filters as they now stand
        // and starts again at page 1.
        mTxtSure!!.setOnClickListener { view ->
            mDrawerLayout!!.closeDrawers();
            hideSoftInput(mTxtSure);
            refreshLayout.autoRefresh(30)
        }
        mTxtStartTime!!.setOnClickListener { view ->
                showDateTimePicker(mTxtStartTime);
        }
        mTxtEndTime!!.setOnClickListener { view ->
                showDateTimePicker(mTxtEndTime);
        }
        mTxtFileType!!.setOnClickListener { view ->
            showPickDialog(mTxtFileType, fileTypeList);
        }
        mTxtDjr!!.setOnClickListener { view ->
            showUserChooseAlert();
        }
        mTxtHasAttach!!.setOnClickListener { view ->
            showPickDialog(mTxtHasAttach, hasAttachList);
        }
        mTxtSendNo!!.setOnClickListener { view ->
            showSendNoChooseAlert();
        }
        mTxtEntityType!!.setOnClickListener { view ->
            showEntityTypeChooseAlert();
        }
        mTxtCategoryWord!!.setOnClickListener { view ->
            showPickDialog(mTxtCategoryWord, categoryWordList);
        }
        mTxtStatus!!.setOnClickListener { view ->
            showPickDialog(mTxtStatus, statusList);
        }
    }
    /**
     * Key that the entity-type lookup posts with an empty value; a subclass may override it.
     * loadData writes its own fixed keys and does not call this.
     */
    open fun getEntityTypeParam():String{
        return "frmEntityType";
    }
    /**
     * Key that the document-number lookup posts with an empty value; a subclass may override it.
     * loadData does not use it.
     */
    open fun getSendNoParam():String{
        return "frmDoc";
    }
    /**
     * URL for both suggestion lookups; overriding it changes where showEntityTypeChooseAlert and
     * showSendNoChooseAlert post.
     */
    open fun getQueryLikeListUrl():String{
        return ServerInfo.SERVER_maintain_filerecmessage_queryLikeList;
    }
    /**
     * Posts {key: ""} to the lookup URL and expects a JSON array of strings, shown in a searchable
     * dialog. The tapped option's sdValueName goes into the entity-type edit box. The loading tip
     * is dismissed on both success and error.
     */
    private fun showEntityTypeChooseAlert() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog?.show();
        val jsonObj = JSONObject();
        jsonObj.put(getEntityTypeParam(),"");
        XHttp.post(getQueryLikeListUrl())
                .upJson(jsonObj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // A reply that is not a JSON array shows no dialog, but the loading tip
                        // below is still dismissed.
                        if(JSONUtil.isJsonArray(response.toString())){
                            val jsonArray = JSONUtil.parseArray(response)
                            // Gson turns the array text into plain strings for the dialog options;
                            // for example, ["A","B"] gives two options.
                            val data:List<String> = Gson().fromJson(jsonArray.toString(), object : TypeToken<List<String>>(){}.getType())
                            var dialog = CommonDictOptionsWithSearchDialog(requireContext(),R.style.Custom_share_Dialog);
                            dialog.loadCommonOptions(data);
                            dialog.setOptionClickListener(object : CommonDictOptionsDialog.OptionClickListener<Any>{
                                override fun doOptionClick(dictInfoVo: DictInfoVo<Any>?) {
                                    mEditEntityType!!.setText(dictInfoVo!!.sdValueName);
                                    dialog.dismiss();
                                }
                            })
                            dialog.show()
                        }
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                    // Shows the error code and message, then hides the loading tip so it does not
                    // stay on screen.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:${e.code},msg:${e.detailMessage}")
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                })
    }
    /**
     * Same flow as the entity-type lookup, but it posts the document-number key and writes the
     * choice into the document-number edit box, which loadData sends as frmDoc.
     */
    private fun showSendNoChooseAlert() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog?.show();
        val jsonObj = JSONObject();
        jsonObj.put(getSendNoParam(),"");
        XHttp.post(getQueryLikeListUrl())
                .upJson(jsonObj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if(JSONUtil.isJsonArray(response.toString())){
                            val jsonArray = JSONUtil.parseArray(response)
                            val data:List<String> = Gson().fromJson(jsonArray.toString(), object : TypeToken<List<String>>(){}.getType())
                            var dialog = CommonDictOptionsWithSearchDialog(requireContext(),R.style.Custom_share_Dialog);
                            dialog.loadCommonOptions(data);
                            dialog.setOptionClickListener(object : CommonDictOptionsDialog.OptionClickListener<Any>{
                                override fun doOptionClick(dictInfoVo: DictInfoVo<Any>?) {
                                    mEditSendNo!!.setText(dictInfoVo!!.sdValueName);
                                    dialog.dismiss();
                                }
                            })
                            dialog.show()
                        }
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:${e.code},msg:${e.detailMessage}")
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                })
    }
    /**
     * Lists users of the current user's department. The cached DetailUser supplies the dept oId,
     * and one page of up to 10000 records is requested. The reply must be a JSON object with a
     * records array of CimsUser.
     */
    private fun showUserChooseAlert() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog?.show();
        // Reads the object saved under detailUser in the UserInfo cache, passing a new empty
        // DetailUser as the default.
        val user: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", com.elbetra.base.entity.DetailUser()) as DetailUser
        val jsonObj = JSONObject();
        val condition = JSONObject()
        condition.put("oId", user.dept.getoId());
        jsonObj.put("condition", condition);
        jsonObj.put("pageNumber", 1);
        jsonObj.put("pageSize", 10000);
        XHttp.post(ServerInfo.SERVER_manage_organization_listUserByOrgUser)
                .upJson(jsonObj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if(JSONUtil.isJson(response.toString())){
                            val jsonObject = JSONUtil.parseObj(response)
                            if(jsonObject.containsKey("records")){
                                val jsonArray:JSONArray =  jsonObject.getJSONArray("records")
                                val data:List<CimsUser> = Gson().fromJson(jsonArray.toString(), object : TypeToken<List<CimsUser>>(){}.getType())
                                // Nicknames are the visible labels; the CimsUser list is passed
                                // alongside them so each label keeps its record.
                                val userNames=data.map { u->"${u.getuNickname()}" };
                                var dialog = CommonDictOptionsDialog(requireContext(),R.style.Custom_share_Dialog);
                                dialog.loadCommonOptionsWithT(userNames,data);
                                // The selection's sdValueName is written into the registrant edit
                                // box, which loadData sends as frmRecUserName.
                                dialog.setOptionClickListenerWithT<CimsUser> { it->
                                    mEditDjr!!.setText(it!!.sdValueName);
                                    dialog.dismiss();
                                }
                                dialog.show()
                            }
                            if (tipDialog != null && tipDialog!!.isShowing()) {
                                if (tipDialog != null) {
                                    tipDialog!!.dismiss()
                                }
                            }
                        }
                    }
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:${e.code},msg:${e.detailMessage}")
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                })
    }
    /**
     * One options dialog serves every fixed-list field. Options are reloaded and the click
     * listener is replaced on each call, so the chosen label lands in the TextView passed this
     * time; for example, picking 报告 from fileTypeList sets mTxtFileType.
     */
    private fun showPickDialog(textView: TextView, list: List<String>){
        if (optionsDialog == null) {
            optionsDialog = ConstructionOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog?.loadConstructionOptions(list);
        optionsDialog?.setOptionClickListener { dictInfoVo ->
            textView!!.setText(dictInfoVo);
            optionsDialog?.dismiss();
        }
        optionsDialog?.show();
    }
    /**
     * Date-only picker limited to 2010-01-01 00:00 through 2030-01-01 00:00. The choice is written
     * as yyyy-MM-dd, the same text loadData later sends as startDate or endDate.
     */
    private fun showDateTimePicker(mTxtTime:TextView?) {
        // One Calendar is reused: its fields are set for the minimum and its time taken, then they
        // are set again for the maximum.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        //1.创建DateTimePicker构造者
        val builder = DateTimePicker.Builder(context)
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
        //2.创建一个选择完数据的监听器
        val listener = DateTimePicker.ResultHandler { result: Date? ->
            val str = DateUtil.format(result, "yyyy-MM-dd")
            mTxtTime?.text = "$str"
        } //3.获取之前的时间
        // Opens at the date already in the field; if parsing the field's text throws, the picker
        // starts at the current date instead.
        var curDate: Date
        try {
            curDate = DateUtil.parse(mTxtTime?.getText().toString(), "yyyy-MM-dd")
        } catch (e: Exception) {
            curDate = Date()
        }
        //4.创建DateTimePicker
        val dateTimePicker = DateTimePicker(context, listener, minDate, maxDate, builder)
        //5.显示时间选择器
        dateTimePicker.show(curDate)
    }
    /**
     * Created in initContent; null only when no context was available at that point.
     */
    private var adapter: ReceiveFileRvAdapter? = null
    /**
     * Builds {pageNumber, pageSize, condition} from the current filter views and posts it.
     * isRefresh decides whether the adapter is cleared first and which refresh-layout finish call
     * stops the spinner. Text fields are sent as they are, so an empty field goes as an empty
     * string.
     */
    open fun loadData(isRefresh:Boolean){
        val jsonObj = JSONObject();
        jsonObj.put("pageNumber",pageIndex);
        jsonObj.put("pageSize",pageSize);
        val filter = JSONObject();
        filter.put("startDate",mTxtStartTime!!.text.toString());
        filter.put("endDate",mTxtEndTime!!.text.toString());
        filter.put("frmClassificationType",mTxtCategoryWord!!.text.toString());
        filter.put("frmDoc",mEditSendNo!!.text.toString());
        filter.put("frmEntityType",mEditEntityType!!.text.toString());
        // frmHasAnnex is included only when a label was picked: 有附件 gives 1, 无附件 gives 0, and an
        // empty field leaves the key out.
        if(TextUtils.equals("有附件",mTxtHasAttach!!.text)){
            filter.put("frmHasAnnex",1);
        }else if(TextUtils.equals("无附件",mTxtHasAttach!!.text)){
            filter.put("frmHasAnnex",0);
        }
        filter.put("frmRecUserName",mEditDjr!!.text.toString());
        filter.put("frmSendType",mTxtFileType!!.text.toString());
        // Status is sent as its index in statusList; for example, 已发送 gives 2. An empty field
        // leaves the key out.
        if(!TextUtils.isEmpty(mTxtStatus!!.text.toString())){
            filter.put("frmSendWhether",statusList.indexOf(mTxtStatus!!.text.toString()));
        }
        filter.put("keyWordSearch",mEditSearch!!.text.toString());
        jsonObj.put("condition",filter);
        XHttp.post(ServerInfo.SERVER_maintain_filerecmessage_list)
                .upJson(jsonObj.toString())
                .execute(ApiReceiveFileResultEntity::class.java)
                .subscribeWith(object : TipRequestSubscriber<ApiReceiveFileResultEntity?>() {
                    override fun onSuccess(response: ApiReceiveFileResultEntity?) {
                        // Refresh clears the old rows before adding, so the list shows only page
                        // 1; passing false for noMoreData lets load-more run again.
                        if(isRefresh){
                            adapter?.clearAll();
                            refreshLayout.finishRefresh(50,true,false);
                        }else{
                            // A short page marks the end of the data. With pageSize 10, a reply of
                            // 7 records ends paging, while 10 records leave load-more enabled; a
                            // null page counts as 0.
                            refreshLayout.finishLoadMore(0,true,(response?.page?.records?.size?:0)<pageSize);
                        }
                        // Null records add an empty list, which leaves the adapter unchanged.
                        adapter?.addData(response?.page?.records?: ArrayList())
                        // The empty view shows only when the adapter exists and holds zero rows
                        // after this reply.
                        mEmptyView.setVisibility(if (adapter != null && adapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                    }
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                        // A failed refresh keeps the rows already shown; a failed load-more rolls
                        // pageIndex back so the next pull requests the same page.
                        if(isRefresh){
                            refreshLayout.finishRefresh(50,false,false);
                        }else{
                            pageIndex--
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                    }
                })
    }
    /**
     * Binds one received-file record per row: title, receive time with registrant, sending unit,
     * type, document number, attachment label and status. As an inner class it holds a reference
     * to the enclosing fragment.
     */
    inner class ReceiveFileRvAdapter(context: Context, datas: List<ApiReceiveFileResultEntity.ReceiveFile>?) : BaseRvAdapter<ApiReceiveFileResultEntity.ReceiveFile>(context, R.layout.layout_item_receive_file, datas) {
        override fun bindView(holder: CommViewHolder, t: ApiReceiveFileResultEntity.ReceiveFile?) {
            val titleTv = holder.getView(R.id.receive_file_title_tv) as TextView;
            val dateTv = holder.getView(R.id.receive_file_date_tv) as TextView;
            val orgTv = holder.getView(R.id.receive_file_org_tv) as TextView;
            val typeTv = holder.getView(R.id.receive_file_type_tv) as TextView;
            val noTv = holder.getView(R.id.receive_file_no_tv) as TextView;
            val attachTv = holder.getView(R.id.receive_file_attach_tv) as TextView;
            val statusTv = holder.getView(R.id.receive_file_status_tv) as TextView;
            // frmType 0 shows 仅存档, 1 shows 已读, and any other value, including null, shows nothing.
            val status = if(t?.frmType==0) "仅存档" else if(t?.frmType==1) "已读"else ""
            statusTv.setText("${status}");
            titleTv.setText(t?.frmTitle?:"");
            dateTv.setText("${t?.frmRecTime?:""} | ${t?.frmRecUserName}");
            val orgUnit = t?.frmSendUnit;
            var orgName = "";
            // frmSendUnit holds a JSON array as text, and only the first element's oName is shown;
            // for example, [{"oName":"X"}] shows X. A non-array or an empty array leaves the name
            // blank.
            if(JSONUtil.isJsonArray(orgUnit)&&JSONUtil.parseArray(orgUnit)!!.size>0){
                orgName=JSONUtil.parseArray(orgUnit)!!.getJSONObject(0).getStr("oName","");
            }
            orgTv.setText("来文单位：${orgName}");
            typeTv.setText("${t?.frmSendType?:""}");
            noTv.setText("${t?.frmDoc?:""}");
            // Any frmHasAnnex other than 1, including null, shows 无附件.
            attachTv.setText("${if(t?.frmHasAnnex==1) "有附件" else "无附件"}");
            // Registers the row's click with the base adapter so the listener set in initContent
            // receives this record.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
    companion object {
        /**
         * Starts a new instance with an empty argument bundle on top of the given fragment.
         */
        fun showReceiveFileManFragment(baseQMUIFragment:BaseQMUIFragment){
            val bundle = Bundle();
            val fragment = ReceiveFileManFragment();
            fragment.setArguments(bundle);
            baseQMUIFragment.startFragment(fragment);
        }
    }
}
