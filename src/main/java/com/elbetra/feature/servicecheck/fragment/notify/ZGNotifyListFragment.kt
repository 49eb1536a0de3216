/*
 * Shows a paged, pull-to-refresh list of rectification notices for one year-month batch, fetched
 * by a JSON POST to a server endpoint. initContent wires the refresh layout, list, adapter and
 * month picker, seeds the picker with last month, then calls loadData. Refresh resets pageIndex to
 * 1 and load-more increments it before loadData runs, and loadData builds the request from
 * pageIndex, pageSize and the picker text. A response holding page.records fills WtqdRvAdapter,
 * which is cleared first only on refresh, while any failed load-more rolls pageIndex back.
 * Event-bus refresh events and a result from ZGNotifySBGGJFragment also reload page 1.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqRectificationNoticeVo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import cn.hutool.json.JSONUtil

/**
 * @description 安全检查-整改/回复+ 整改通知
 */
class ZGNotifyListFragment : BasePickAttachFragment() {
    /**
     * Static entry point for opening this list from another fragment.
     */
    companion object {

        @JvmStatic
        fun showZGNotifyListFragment(baseXpageFragment: BaseQMUIFragment?) {
            val fragment = ZGNotifyListFragment()
            // With a null host the safe call skips startFragment, so nothing opens.
            baseXpageFragment?.startFragment(fragment)
        }
    }

    @BindView(R.id.zg_notify_list_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    /**
     * The text of this view is both what the user sees and the batchNo filter that loadData sends.
     */
    @BindView(R.id.zg_notify_list_pick_year_txt)
    lateinit var mTxtPickYear: TextView
    @BindView(R.id.zg_notify_list_pick_year_lin)
    lateinit var mLinPickYear: LinearLayout
    @BindView(R.id.zg_notify_list_sb_btn)
    lateinit var mBtnSb: Button

    @BindView(R.id.zg_notify_list_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.zg_notify_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.zg_notify_list_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    /**
     * Created in initContent, and every use goes through a safe call or a null check.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null


    /**
     * Set once in initContent and only used to build the picker's starting text.
     */
    var currentDate: Date? = null
    /**
     * Used both as the requested page size and as the no-more-data test: a load-more page with
     * fewer than 10 records marks the footer as finished.
     */
    var pageSize = 10
    /**
     * One-based page number, changed by the refresh and load-more listeners before each loadData
     * call and decremented again when a load-more fails.
     */
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so layout params on the root view are not applied from a
        // container.
        var inflater: View = LayoutInflater.from(context)
            .inflate(R.layout.fragment_zg_notify_list, null)
        return inflater
    }

    override fun initContent() {
        mTitleBarView.title = "整改通知"
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        mBtnSb.setOnClickListener {
            // The picker text, such as a yyyy-MM batch, is passed on to the next screen.
            var pickYearStr=mTxtPickYear.text?.toString()
            ZGNotifySBGGJFragment.showZGNotifySBGGJFragment(this,pickYearStr)
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener { //刷新，下拉
            // Resetting to 1 makes the refresh request the first page again.
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener { //加载更多
            // Incremented first so the request asks for the next page: after page 1, load-more
            // requests page 2, and a failure brings it back to 1.
            pageIndex++
            loadData(false)
        }
        // Triggers the refresh listener after a 10 ms delay, which reloads page 1.
        refreshLayout.autoRefresh(10)


        // Stays visible until a load result recomputes it from the adapter's item count.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            // Tapping the empty view starts another refresh.
            refreshLayout.autoRefresh(10)
        }
        val linearLayoutManager= CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        linearLayoutManager.setCanScrollHorizontally(false)
        mWttzRvList.layoutManager = linearLayoutManager

        // Starts with an empty list. requireContext throws if the fragment is not attached.
        this.wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        // A tapped notice opens its detail screen.
        wtqdRvAdapter?.setOnItemClickListener { item, convertView, position ->
            ZGNotifyDetailFragment.showZGNotifyDetailFragment(this,item)
        }
        wtqdRvAdapter?.setmOnItemLongClickListener{ item, convertView, position ->
        }
        mWttzRvList.adapter = wtqdRvAdapter


        //年月选择
        mLinPickYear.setOnClickListener {
            // The picker uses the yyyy-MM format. A picked value replaces the text and triggers a
            // refresh 20 ms later, so page 1 is fetched with the new batchNo.
            showDateTimePicker(mTxtPickYear,"yyyy-MM","选择年",true,true,false,false,false){respData->
                mTxtPickYear.text=respData
                refreshLayout.autoRefresh(20)
            }
        }
        // Hutool's lastMonth gives a date one month before now, so if now falls in March the
        // picker starts on February of that year in yyyy-MM form.
        currentDate =DateUtil.lastMonth()
        var currentDateStr: String = DateUtil.format(currentDate, "yyyy-MM")
        mTxtPickYear.text = currentDateStr


        KPreferencesUtils.get(context,"auth_config_file","is_sq_zd_auth_key",false) as Boolean
        KPreferencesUtils.get(context,"auth_config_file","is_sq_zdz_auth_key",false) as Boolean
        // The submit button is hidden here, so its click listener above does not fire while it
        // stays gone.
        mBtnSb.visibility=View.GONE

        // Loads page 1 right away, separately from the delayed auto-refresh started above.
        loadData(true)
    }




    private fun loadData(isRefresh: Boolean) {
        val bodyJson = JSONObject()
        val conditionJson= JSONObject()
        // Resulting body: {"pageNumber": n, "pageSize": 10, "condition": {"batchNo": "yyyy-MM"}}.
        // condition is an empty object when the picker text is empty.
        bodyJson.put("pageNumber", pageIndex)
        bodyJson.put("pageSize", pageSize)
        if (!TextUtils.isEmpty(mTxtPickYear.text?.toString())){
            var yearMonth =mTxtPickYear.text.toString()
            conditionJson.put("batchNo", yearMonth)
        }
        var request: PostRequest =  XHttp.post(ServerInfo.SERVER_roadeva_sqrectification_list)
        bodyJson.put("condition", conditionJson)
        request.upJson(bodyJson.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // The response is untyped, so it is turned into a string and checked as JSON
                // before parsing.
                override fun onSuccess(response: Any) {


                    // The list changes only when the response is JSON holding page.records; any
                    // other response finishes the refresh indicator as failed.
                    if (JSONUtil.isJson(response.toString())) {
                        //解析json--
                        val json: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        if (json.containsKey("page")) {
                            val jsonObject: cn.hutool.json.JSONObject =
                                json.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val jsonArray1: String =
                                    jsonObject.getJSONArray("records").toString()
                                // Gson needs the TypeToken to keep the list's element type at
                                // runtime.
                                val recordBeanListTmp: List<SqRectificationNoticeVo> =
                                    Gson().fromJson(
                                        jsonArray1,
                                        object :
                                            TypeToken<List<SqRectificationNoticeVo>>() {}.type
                                    )
                                //1.刷新操作
                                if (isRefresh) {
                                    // Clearing happens only on refresh, so load-more appends to
                                    // the items already shown.
                                    wtqdRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    // Arguments are a 50 ms delay, success true, and no-more-data
                                    // false.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // For example, a page of 7 records is fewer than 10, so the
                                    // footer is told there is no more data.
                                    refreshLayout.finishLoadMore(
                                        0,
                                        true,
                                        recordBeanListTmp.size < pageSize
                                    )
                                }
                                //2.添加到集合
                                wtqdRvAdapter?.addData(recordBeanListTmp)

                                // The empty view shows only when the adapter exists and holds zero
                                // items.
                                mEmptyView.visibility =
                                    if (wtqdRvAdapter == null || wtqdRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                                // Returning here skips the failure handling below.
                                return
                            }
                        }

                    }
                    // Reached when the response is not JSON or lacks page or records. The list is
                    // left unchanged.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Rolling back lets the next load-more retry the same page.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The toast is shown before the indicators are finished.
                    MyToastUtil.showShort(context, "加载失败:" + e?.getDetailMessage())
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Same rollback as in onSuccess, so a failed page is requested again
                        // later.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    // Recomputed so that items loaded earlier keep the empty view hidden after a
                    // failed load.
                    mEmptyView.visibility =
                        if (wtqdRvAdapter == null || wtqdRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                }
            })
    }


    /**
     * Binds each SqRectificationNoticeVo to the item_zg_notify card layout.
     */
    inner class WtqdRvAdapter : BaseRvAdapter<SqRectificationNoticeVo> {
        var widthX = 0

        constructor(context: Context, datas: List<SqRectificationNoticeVo>) : super(
            context,
            R.layout.item_zg_notify,
            datas
        )

        override fun bindView(holder: CommViewHolder, item: SqRectificationNoticeVo) {
            val noticeStatusTxt = holder.getView(R.id.zg_notify_status_txt) as QMUIRoundButton
            var noticeNoTxt = holder.getView(R.id.zg_notify_jcbh_txt) as TextView
            var noticeCheckTypeTxt = holder.getView(R.id.zg_notify_jclx_txt) as TextView
            var noticeSendTxt = holder.getView(R.id.zg_notify_fsdw_txt) as TextView
            var noticeTimeTxt = holder.getView(R.id.zg_notify_xfsj_txt) as TextView
            var noticeCountTxt = holder.getView(R.id.zg_notify_count_txt) as TextView
            var noticeFileTxt = holder.getView(R.id.zg_notify_yfj_txt) as TextView
            var noticeConfirmTxt = holder.getView(R.id.zg_notify_gsqr_txt) as TextView
            var noticeTimeLimitTxt = holder.getView(R.id.zg_notify_zltjsx_txt) as TextView
            // A null status skips recoloring, and only the text below is updated.
            if (item.status!=null){
                //状态颜色
                var qmuiRoundButtonDrawable = noticeStatusTxt.background as QMUIRoundButtonDrawable
                var redStateList: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.red))
                var greenState: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.service_check_green))
                var updataStateList: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                // Status 1 maps to blue_perpul, 2 and 4 to green, and any other value, 3 included,
                // to red.
                when(item.status){
                    1->{//--	待整改
                        qmuiRoundButtonDrawable.setStrokeColors(updataStateList)
                        qmuiRoundButtonDrawable.setBgData(updataStateList)
                    }
                    2->{//--	待复查
                        qmuiRoundButtonDrawable.setStrokeColors(greenState)
                        qmuiRoundButtonDrawable.setBgData(greenState)
                    }
                    4->{//--	整改完成
                        qmuiRoundButtonDrawable.setStrokeColors(greenState)
                        qmuiRoundButtonDrawable.setBgData(greenState)
                    }
                    else->{//--	逾期未整改等
                        qmuiRoundButtonDrawable.setStrokeColors(redStateList)
                        qmuiRoundButtonDrawable.setBgData(redStateList)
                    }
                }
            }
            // The label comes from statusDesc, separate from the numeric status that picks the
            // color.
            noticeStatusTxt.text=item.statusDesc

            noticeNoTxt.text = "通知单编号：${item.noticeNo}"
            var checkType=""
            // A check type outside "0", "1" and "2", or null, leaves the label as "检查类型：" with
            // nothing after it.
            when (item.checkType){
                "0"->{//--	日常检查
                    checkType= "日常检查"
                }
                "1"->{//--	专项检查
                    checkType= "专项检查"
                }
                "2"->{//--	综合督查
                    checkType= "综合督查"
                }
                else->{

                }
            }
            noticeCheckTypeTxt.text = "检查类型：${checkType}"
            // Null fields print as empty strings, so the prefixes still show.
            noticeSendTxt.text = "发送单位：${item.issuedOrgName?:""} | 发送人:${item.issuedUser?:""}"
            noticeTimeTxt.text = "下发时间：${item.issuedTime?:""}"
            noticeTimeLimitTxt.text = "资料提交时限：${item.timeLimit?:""}"
            // A null problemNum shows as 0.
            noticeCountTxt.text = "问题数量：${item.problemNum?.toString()?:"0"}"
            // Any value other than the exact string "有附件", null included, shows "无附件".
            when(item.fileExist){
                "有附件"->{
                    noticeFileTxt.text = "有附件"
                }
                "无附件"->{
                    noticeFileTxt.text = "无附件"
                }
                else->{
                    noticeFileTxt.text = "无附件"
                }
            }
            // Only a signStatus equal to "1" counts as confirmed. TextUtils.equals treats null as
            // not equal, so null shows unconfirmed.
            noticeConfirmTxt.text = if (TextUtils.equals(item.signStatus,"1")) "公司确认：已确认" else "公司确认：未确认"
            // The item and its holder index go to the base adapter's click handling, which reaches
            // the listener set in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }


    /**
     * Any posted RefreshNoticeEventBean reloads page 1 in refresh mode, which clears the list
     * before adding.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshNoticeEventBean?) {
        pageIndex = 1
        loadData(true)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only a result carrying ZGNotifySBGGJFragment's request code reloads the list, after a 50
        // ms delay.
        if (requestCode==ZGNotifySBGGJFragment.REQUEST_CODE_ZG_NOTIFY_sb_ggj){
            refreshLayout.autoRefresh(50)
        }
    }

    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
    }
}
