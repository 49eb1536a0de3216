/*
 * Shows a paged list of interview notices filtered by a yyyy-MM batch month and lets the user open
 * one for detail. initContent wires the title bar, the pull-to-refresh layout, the adapter and the
 * month picker, then triggers loading; refresh, load-more, the month picker, EventBus events and
 * fragment results all end in loadData. loadData posts the page number, page size and month as
 * JSON, parses page.records into SqInterviewNoticeVo items, and feeds them to WtqdRvAdapter.
 * pageIndex is shared state: refresh resets it to 1, load-more raises it, and a failed load-more
 * lowers it again.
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
import com.elbetra.feature.servicecheck.entiy.SqInterviewNoticeVo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class YTNotifyListFragment : BasePickAttachFragment() {

    @BindView(R.id.yt_notify_list_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.yt_notify_list_pick_year_lin)
    lateinit var mLinPickYear: LinearLayout
    @BindView(R.id.yt_notify_list_pick_year_txt)
    lateinit var mTxtPickYear: TextView
    @BindView(R.id.yt_notify_list_empty_view)
    lateinit var mEmptyView: ListEmptyView
    @BindView(R.id.yt_notify_list_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    @BindView(R.id.yt_notify_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    /**
     * Created in initContent and reused for every load; a refresh clears it before adding, a
     * load-more only appends.
     */
    var wtqdRvAdapter : WtqdRvAdapter ? = null
    var currentDate: Date ? = null
    @BindView(R.id.yt_notify_list_sb_btn)
    lateinit var mBtnSb: Button

    /**
     * Sent with each request and compared with the returned record count to decide whether more
     * pages exist.
     */
    var pageSize = 10
    /**
     * One-based page number sent as pageNumber.
     */
    var pageIndex = 1
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_yt_notify_list, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("约谈通知")
        mTitleBarView.setBackClickListener { onBackPressed() }
        mBtnSb.setOnClickListener {
            YTNotifySBGGJFragment.showYTNotifySBGGJFragment(this, mTxtPickYear.text?.toString())
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh always restarts from page 1 and replaces the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // The page is raised before the request; loadData lowers it again if that page fails, so a
        // retry asks for the same page.
        refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            loadData(false)
        }
        // The argument is the delay in milliseconds; autoRefresh fires the refresh listener above,
        // which resets pageIndex.
        refreshLayout.autoRefresh(10)

        // Visible until a load finishes; tapping it restarts a refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        // Scrolling is switched off in both directions on this custom layout manager.
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        layoutManager.setCanScrollVertically(false)
        layoutManager.setCanScrollHorizontally(false)
        mWttzRvList.layoutManager = layoutManager

        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList());
        wtqdRvAdapter!!.setOnItemClickListener { item, _, _ ->
            YTNotifyDetailFragment.showYTNotifyDetailFragment(this, item)
        }
        wtqdRvAdapter!!.setmOnItemLongClickListener { _, _, _ ->

        }
        mWttzRvList.adapter = wtqdRvAdapter

        // The picked yyyy-MM text becomes the batchNo filter, and the refresh reloads page 1 with
        // it.
        mLinPickYear.setOnClickListener {
            showDateTimePicker(mTxtPickYear, "yyyy-MM", "选择年" ,true, true, false, false, false) {
                mTxtPickYear.text = it
                refreshLayout.autoRefresh(20)
            }
        }
        // The default filter is the previous month, shown in the same yyyy-MM form that loadData
        // sends as batchNo.
        currentDate = DateUtil.lastMonth()
        mTxtPickYear.text = DateUtil.format(currentDate, "yyyy-MM")

        //判断 抽检整顿权限、走走查抽检权限（~条线负责人）
        var ClauseUser: Boolean? = null
        var BzgzClauseUser: Boolean? = null

        ClauseUser = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false)  as Boolean
        BzgzClauseUser = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean

        // The declare button stays hidden here, whatever the two preference flags read above hold.
        mBtnSb.visibility = View.GONE
        loadData(true)
    }

    /**
     * isHeader true means a refresh of page 1 that replaces the list; false means appending the
     * page named by pageIndex.
     */
    private fun loadData(isHeader:Boolean){
        val queryJSON = JSONObject()
        val conditonJSON = JSONObject()

        queryJSON.put("pageNumber", pageIndex)
        queryJSON.put("pageSize", pageSize)

        // With an empty month text the condition object is sent empty, so no batchNo filter is
        // applied.
        if (!TextUtils.isEmpty(mTxtPickYear.text?.toString())){
            conditonJSON.put("batchNo", mTxtPickYear.text.toString())
        }
        val url = ServerInfo.SERVER_roadeva_sqinterview_list

        queryJSON.put("condition", conditonJSON)
        (XHttp.post(url).upJson(queryJSON.toString()) as PostRequest).execute(Any::class.java).subscribe(object :
            TipRequestSubscriber<Any>() {
            // Only a JSON body with a page object holding a records array counts as success; any
            // other shape falls through to the failure handling below.
            override fun onSuccess(response: Any) {
                if (JSONUtil.isJson(response.toString())) {
                    val rspAllJSON = JSONUtil.parseObj(response)
                    if (rspAllJSON.containsKey("page")) {
                        val rspPageJSON = rspAllJSON.getJSONObject("page")
                        if (rspPageJSON.containsKey("records")) {
                            val json = rspPageJSON.getJSONArray("records").toString()
                            val repairItems: List<SqInterviewNoticeVo> = Gson().fromJson(
                                json,
                                object : TypeToken<List<SqInterviewNoticeVo>>() {}.type
                            )
                            // Clearing happens only after a successful parse, so a failed refresh
                            // keeps the rows already shown.
                            if (isHeader) {
                                wtqdRvAdapter?.clearAll()
                            }

                            if (isHeader) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // Fewer records than pageSize marks the end of the data; for
                                // example 7 records with a page size of 10 turns off further
                                // load-more.
                                refreshLayout.finishLoadMore(
                                    0,
                                    true,
                                    repairItems.size < pageSize
                                )
                            }
                            wtqdRvAdapter?.addData(repairItems)
                            // The empty view shows only when the adapter exists and holds no rows
                            // after the new page was added.
                            mEmptyView.visibility =
                                if (wtqdRvAdapter == null || wtqdRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                            return
                        }
                    }
                }
                // Reached when the body is not JSON or lacks page.records; the refresh or
                // load-more is finished as failed.
                if (isHeader) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    // Undoes the increment made by the load-more listener, so for example a failed
                    // page 3 leaves pageIndex at 2.
                    pageIndex--
                    refreshLayout.finishLoadMore(50, false, false)
                }
            }

            // The network error is shown as a toast, the refresh or load-more is finished as
            // failed, and the empty view is recomputed from the rows still held.
            override fun onError(ex: ApiException?) {
                super.onError(ex)
                MyToastUtil.showShort(context, "加载失败:" + ex?.detailMessage)
                if (isHeader) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    pageIndex--
                    refreshLayout.finishLoadMore(50, false, false)
                }
                mEmptyView.visibility =
                    if (wtqdRvAdapter == null || wtqdRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * EventBus notifications reload with isHeader true, so page 1 replaces the list.
     */
    @Subscribe
    fun onEventMainThread(msg: RefreshNoticeEventBean?) {
        pageIndex = 1
        loadData(true)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A result from the declare and announcement screen reloads page 1 after a 50 ms delay.
        if (requestCode == YTNotifySBGGJFragment.REQUEST_CODE_YT_NOTIFY_sb_ggj) { //约谈通知申报和公告结束
            refreshLayout?.autoRefresh(50)
        }
    }

    /**
     * Attachment picks from the base class are ignored by this list.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
    }

    /**
     * Binds each SqInterviewNoticeVo into an item_zg_notify row: status badge, notice number,
     * check type, sender, times, problem count, attachment and confirmation text.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqInterviewNoticeVo>) :
        BaseRvAdapter<SqInterviewNoticeVo>(context, R.layout.item_zg_notify, datas) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: SqInterviewNoticeVo) {
            val mRbtnStatus = holder.getView<QMUIRoundButton>(R.id.zg_notify_status_txt)
            val mTxtJCBH = holder.getView<TextView>(R.id.zg_notify_jcbh_txt)
            val mTxtJCLX = holder.getView<TextView>(R.id.zg_notify_jclx_txt)
            val mTxtFSDS = holder.getView<TextView>(R.id.zg_notify_fsdw_txt)
            val mTxtXFSJ = holder.getView<TextView>(R.id.zg_notify_xfsj_txt)
            val mTxtWTSL = holder.getView<TextView>(R.id.zg_notify_count_txt)
            val mTxtYFJ = holder.getView<TextView>(R.id.zg_notify_yfj_txt)
            val mTxtGSQR = holder.getView<TextView>(R.id.zg_notify_gsqr_txt)
            val mTxtZLSX = holder.getView<TextView>(R.id.zg_notify_zltjsx_txt)

            // The badge background is cast to the QMUI round drawable so its stroke and fill can
            // be recolored per status.
            val drawable = mRbtnStatus.background as QMUIRoundButtonDrawable
            if (item.getStatus() != null) {
                val color: ColorStateList
                // Status 1 is blue, 2 and 4 are green, and every other value is red; a null status
                // leaves the drawable with the colors it already has.
                color = when (item.getStatus()) {
                    1 -> ColorStateList.valueOf(
                        context.getColor(R.color.blue_perpul)
                    )
                    2 -> ColorStateList.valueOf(
                        context.getColor(R.color.service_check_green)
                    )
                    4 -> ColorStateList.valueOf(
                        context.getColor(R.color.service_check_green)
                    )
                    else -> ColorStateList.valueOf(
                        context.getColor(R.color.red)
                    )
                }
                drawable.setStrokeColors(color)
                drawable.setBgData(color)
            }
            mRbtnStatus.text = item.getStatusDesc()

            mTxtJCBH.text = "通知单编号：" + item.getNoticeNo()

            var checkType = ""

            // Only the codes "0", "1" and "2" get a label; any other code, or null, shows an empty
            // type.
            when(item.checkType){
                "0" -> checkType = "日常检查"
                "1" -> checkType = "专项检查"
                "2" -> checkType = "综合督查"
            }

            mTxtJCLX.text = "检查类型：$checkType"
            // Null sender fields are shown as empty strings instead of the text null.
            mTxtFSDS.text =
                "发送单位：${item.issuedOrgName?:""} | 发送人:" + (item.issuedUser ?: "")
            mTxtXFSJ.text = "下发时间：" + (item.issuedTime ?: "")
            mTxtZLSX.text = "资料提交时限："+ (item.timeLimit?:"")
            // A null problem count is shown as 0.
            mTxtWTSL.text = "问题数量：${item.problemNum ?: "0"}"

            // Any value other than the exact has-attachment text is shown as no attachment.
            if (item.fileExist == "有附件") {
                mTxtYFJ.text = "有附件"
            } else if (item.fileExist == "无附件") {
                mTxtYFJ.text = "无附件"
            } else {
                mTxtYFJ.text = "无附件"
            }

            // Only a signStatus of exactly "1" counts as confirmed; null or any other value shows
            // as unconfirmed.
            mTxtGSQR.text =
                if (TextUtils.equals(item.signStatus, "1")) "公司确认：已确认" else "公司确认：未确认"

            // Passes the row view and its index to the base adapter's setOnItemClick for this
            // item.
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }

    companion object {
        @JvmStatic
        fun showYTNotifyListFragment(baseXpageFragment: BaseQMUIFragment?) {
            val fragment = YTNotifyListFragment()

            baseXpageFragment?.startFragment(fragment)
        }
    }
}
