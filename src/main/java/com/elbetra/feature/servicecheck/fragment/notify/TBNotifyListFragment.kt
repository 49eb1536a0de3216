/*
 * Shows a paged, pull-to-refresh list of notice records for a chosen year-month, loaded from the
 * server as JSON. initContent wires the title bar, refresh and load-more listeners, the adapter
 * and the month picker, then loadData posts the page number, page size and a batchNo condition.
 * The response's page.records array is parsed with Gson and appended to WtqdRvAdapter. pageIndex
 * is shared state: the listeners set or raise it before loadData runs, and the failure paths lower
 * it again. Tapping a row opens its detail screen, and refresh events or a return from
 * TBNotifySBGGJFragment reload the list.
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

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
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
import com.elbetra.feature.servicecheck.entiy.SqNotificationVo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 通报
 */
class TBNotifyListFragment : BasePickAttachFragment() {

    /**
     * Set to the month before today in initContent, and used only to fill the initial month text.
     */
    var currentDate : Date? = null

    @BindView(R.id.tb_notify_list_title_bar)
    lateinit var mTitleBarView : CommonTitleBarView

    @BindView(R.id.tb_notify_list_pick_year_lin)
    lateinit var mLinPickYear : LinearLayout

    @BindView(R.id.tb_notify_list_pick_year_txt)
    lateinit var mTxtPickYear : TextView

    /**
     * Its click handler passes the currently shown month text to TBNotifySBGGJFragment.
     */
    @BindView(R.id.tb_notify_list_sb_btn)
    lateinit var mBtnSb : Button

    @BindView(R.id.tb_notify_list_refreshLayout)
    lateinit var refreshLayout : RefreshLayout

    @BindView(R.id.tb_notify_list_recyclerView)
    lateinit var mWttzRvList : RecyclerView


    @BindView(R.id.tb_notify_list_empty_view)
    lateinit var mEmptyView : ListEmptyView

    var wtqdRvAdapter : WtqdRvAdapter? = null


    /**
     * pageIndex is 1-based and names the page being requested. For example, after pages 1 and 2
     * load, pageIndex is 2; a load-more raises it to 3, and if that request fails it drops back to
     * 2, so the next attempt asks for page 3 again.
     */
    var pageSize : Int = 10;
    var pageIndex : Int = 1;


    override fun onCreateViewPlus() : View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_tb_notify_list, null)
        return view
    }

    override fun initContent() {
        mTitleBarView.setTitle("通报")
        mTitleBarView.setBackClickListener { onBackPressed() }
        mBtnSb.setOnClickListener {
            val text = mTxtPickYear.getText()?.toString()
            TBNotifySBGGJFragment.showTBNotifySBGGJFragment(this, text)
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(getContext()))
        refreshLayout.setRefreshFooter(ClassicsFooter(getContext()))
        refreshLayout.setEnableOverScrollDrag(true)
        //listener
        refreshLayout. setOnRefreshListener {
            // Resetting to page 1 matters because a refresh clears the adapter before adding the
            // response.
            pageIndex = 1
            loadData(true)
        }.setOnLoadMoreListener {
            // Raised before the request, because loadData reads pageIndex when it builds the body.
            pageIndex++
            loadData(false)
        }
        // Starts the refresh animation after 10 ms, which runs the refresh listener above.
        refreshLayout.autoRefresh(10)

        // Stays visible until a response adds at least one item. Tapping it retries through the
        // same refresh path.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            //重新加载
            refreshLayout.autoRefresh(10)
        }

        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutManager.isCanScrollVertically = false
        layoutManager.setCanScrollHorizontally(false)
        mWttzRvList.setLayoutManager(layoutManager)
        // Starts empty; rows come only from loadData.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        wtqdRvAdapter?.let {
            // Opens the detail screen for the tapped record.
            it.setOnItemClickListener { vo, view, i ->
                TBNotifyDetailFragment.showTBNotifyDetailFragment(this,vo)
            }
        }
        wtqdRvAdapter?.setmOnItemLongClickListener { vo, view, i ->

        }
        mWttzRvList.setAdapter(wtqdRvAdapter)


        // The picked yyyy-MM value replaces the label text. loadData later reads that text as
        // batchNo, so the refresh shows only the new month.
        mLinPickYear.setOnClickListener {
            showDateTimePicker(mTxtPickYear,"yyyy-MM","选择年",
                true,true,false,false,false
            ){
                mTxtPickYear.setText(it)
                //重新加载数据
                refreshLayout.autoRefresh(20)
            }
        }

        // Fills the picker label in yyyy-MM form, so the first load is filtered to the previous
        // month.
        currentDate = DateUtil.lastMonth();
        mTxtPickYear.setText("${DateUtil.format(currentDate,"yyyy-MM")}")
        val isHaveSbsggj = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        val isHaveSbsggZNj = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean

        mBtnSb.setVisibility(View.GONE)

        loadData(true)
    }

    /**
     * 获取通报列表
     */
    private fun loadData(isRefresh : Boolean){
        // Body shape: {"pageNumber":n,"pageSize":10,"condition":{"batchNo":"yyyy-MM"}}. When the
        // month text is empty, batchNo is left out and condition is an empty object.
        val mParam = JSONObject()
        val mCondition = JSONObject()
        mParam.put("pageNumber",pageIndex)
        mParam.put("pageSize",pageSize)
        if(!TextUtils.isEmpty(mTxtPickYear.text?.toString())){
            mCondition.put("batchNo",mTxtPickYear.getText().toString())
        }

        val mUrl = ServerInfo.SERVER_roadeva_sqnotification_list
        mParam.put("condition" ,mCondition)
        // The reply is requested as Any, and onSuccess then checks whether its string form is JSON
        // before reading it.
        XHttp.post(mUrl).upJson(mParam.toString()).execute(Any::class.java).
        subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response : Any) {
                //加载数据成功
                if(JSONUtil.isJson(response.toString())){
                    // Only a reply shaped like {"page":{"records":[...]}} counts as success. Any
                    // other shape falls through to the failure handling below.
                    val jsonObject = JSONUtil.parseObj(response);
                    if(jsonObject.containsKey("page")){
                        val mPageInfo = jsonObject.getJSONObject("page");
                        if(mPageInfo.containsKey("records")){
                            val mRecodes = mPageInfo.getJSONArray("records")
                            val response = mRecodes.toString()
                            // The TypeToken keeps the generic element type, so Gson builds
                            // SqNotificationVo objects rather than maps.
                            val sqNotificationArr : List<SqNotificationVo> = Gson().fromJson<List<SqNotificationVo>>(response, object  :
                                TypeToken<List<SqNotificationVo>>() {}.type);
                            // Clearing happens only on refresh, so load-more appends to the rows
                            // already shown.
                            if(isRefresh){
                                wtqdRvAdapter?.clearAll()
                            }
                            if(isRefresh){
                                refreshLayout.finishRefresh(50,true,false)
                            }
                            else{
                                // The third argument marks the list as exhausted when fewer than
                                // pageSize records arrive. For example, 7 < 10 stops further
                                // loads. A last page of exactly 10 records needs one more request
                                // that returns 0 before loading stops.
                                refreshLayout.finishLoadMore(0,true,sqNotificationArr.size < pageSize)
                            }
                            wtqdRvAdapter?.addData(sqNotificationArr)
                            // Visibility depends on the total row count, not on this page, so an
                            // empty later page keeps the list visible.
                            mEmptyView.visibility = if (wtqdRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE
                            // Returning here skips the failure handling that follows.
                            return
                        }
                    }

                }
                // Reached when the reply is not JSON or lacks page.records. Load-more rolls
                // pageIndex back so the same page is requested next time.
                if(isRefresh){
                    refreshLayout.finishRefresh(50,false,false)
                }
                else{
                    pageIndex--
                    refreshLayout.finishLoadMore(50,false,false)
                }
            }


            //服务器请求数据错误
            override fun onError(e: ApiException?) {
                // The toast shows the exception's detail message after the base subscriber's own
                // error handling has run.
                super.onError(e)
                MyToastUtil.showShort(this@TBNotifyListFragment.getContext(),"加载失败:" + e?.getDetailMessage())
                if(isRefresh){
                    refreshLayout.finishRefresh(50,false,false)
                }
                else{
                    pageIndex--
                    refreshLayout.finishLoadMore(50,false,false)
                }
                //加载失败或者无数据显示空布局
                mEmptyView.visibility = if (wtqdRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE
            }
        })
    }

    // 收到刷新通知后重新加载列表
    @Subscribe
    fun onEventMainThread(event: RefreshNoticeEventBean) {
        // Reloads page 1 as a refresh, so the current items are replaced by the response.
        pageIndex = 1
        // Calls loadData directly rather than through refreshLayout.autoRefresh.
        loadData(true)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only this request code triggers a reload, and resultCode is not checked, so any return
        // from that screen refreshes the list after 50 ms.
        if (requestCode == TBNotifySBGGJFragment.REQUEST_CODE_TB_NOTIFY_sb_ggj) {
            refreshLayout.autoRefresh(50)
        }
    }

    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
    }



    /**
     * 列表适配器
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqNotificationVo>): BaseRvAdapter<SqNotificationVo>(context, R.layout.item_zg_notify, datas){
        var widthX = 0;
        override fun bindView(
            holder : CommViewHolder,
            item : SqNotificationVo
        ) {
            // Looks up the row views from item_zg_notify, casting each to the type the code then
            // uses.
            val mBtnZtTv = holder.getView(R.id.zg_notify_status_txt) as QMUIRoundButton
            val mJcBhTv = holder.getView(R.id.zg_notify_jcbh_txt) as TextView
            val mJcLxTv = holder.getView(R.id.zg_notify_jclx_txt) as TextView
            val mFsdwTv = holder.getView(R.id.zg_notify_fsdw_txt) as TextView
            val mXfTimeTv = holder.getView(R.id.zg_notify_xfsj_txt) as TextView
            val mWtslTv = holder.getView(R.id.zg_notify_count_txt) as TextView
            val mYfjTv = holder.getView(R.id.zg_notify_yfj_txt) as TextView
            val mGsqrTv = holder.getView(R.id.zg_notify_gsqr_txt) as TextView
            val mResTimeTv = holder.getView(R.id.zg_notify_zltjsx_txt) as TextView

            // Status 1 uses blue_perpul, status 2 or 4 uses service_check_green, and any other
            // value uses red. Both the stroke and the fill change, but only when status is not
            // null.
            val mQMUIRoundButtonDrawable = mBtnZtTv.getBackground() as QMUIRoundButtonDrawable
            val colorStateList = when (item.status) {
                1 -> ColorStateList.valueOf(getContext().getColor(R.color.blue_perpul))
                2,4 -> ColorStateList.valueOf(getContext().getColor(R.color.service_check_green))
                else -> ColorStateList.valueOf(getContext().getColor(R.color.red))
            }
            if(item.status != null){
                mQMUIRoundButtonDrawable.run {
                    setStrokeColors(colorStateList)
                    setBgData(colorStateList)
                }
            }
            val status = item.statusDesc
            mBtnZtTv.setText(status)
            mJcBhTv.setText("通知单编号：${item.noticeNo}")

            // Maps the checkType codes "0", "1" and "2" to their labels. Any other value,
            // including null, leaves the label empty.
            val mSegProvinceTypeTxt = when (item.checkType) {
                "0" -> "日常检查"
                "1" -> "专项检查"
                "2" -> "综合督查"
                else -> ""
            }
            mJcLxTv.setText("检查类型：$mSegProvinceTypeTxt")
            // A null issuedOrgName is shown as an empty string, as are a null issuedUser,
            // issuedTime and timeLimit below.
            var issuedOrgName = "";
            if(item.issuedOrgName != null){
                issuedOrgName = item.issuedOrgName as String
            }
            mFsdwTv.setText("发送单位：${issuedOrgName} | 发送人:${item.issuedUser?:""}")
            mXfTimeTv.setText("下发时间："+ (item.issuedTime?: ""));
            mResTimeTv.setText("资料提交时限："+ (item.timeLimit?: ""));
            // A null problemNum is shown as 0.
            val mProbNum = item.problemNum?.toString()?: "0"
            mWtslTv.setText("问题数量：$mProbNum")
            // Only an exact match with "有附件" shows the attachment label. Any other value,
            // including null, shows "无附件".
            if(item.fileExist == "有附件"){
                mYfjTv.setText("有附件")
            }else{
                mYfjTv.setText("无附件")
            }

            // Only signStatus "1" counts as confirmed. Null and every other value show
            // unconfirmed.
            if(TextUtils.equals(item.signStatus,"1")){
                mGsqrTv.setText("公司确认：已确认")
            }else{
                mGsqrTv.setText("公司确认：未确认")
            }

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {

        /**
         * Does nothing when the host fragment is null.
         */
        @JvmStatic
        fun showTBNotifyListFragment(baseXpageFragment : BaseQMUIFragment?){
            val mTBNotifyListFragment = TBNotifyListFragment();
            baseXpageFragment?.startFragment(mTBNotifyListFragment);

        }

    }
}
