/*
 * Shows a paged list of inspection-opinion notices fetched by POST from the server and lets the
 * user filter them by type with a three-segment tab bar. Choosing a tab sets ckType and starts a
 * pull-to-refresh. A refresh resets pageIndex to 1 and replaces the adapter's rows once a response
 * arrives, while load-more advances pageIndex and appends rows. When a request fails or returns an
 * unexpected shape, pageIndex is rolled back. The inner adapter turns each SqProblemNotifyList
 * record into a row with a status badge, and tapping a row opens its detail fragment.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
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
import com.elbetra.feature.servicecheck.entiy.SqProblemNotifyList
import com.elbetra.feature.servicecheck.fragment.notify.SamplingNotifyDetialFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import cn.hutool.json.JSONUtil

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Hosts the list, its refresh layout and the type tabs, and keeps the paging and filter state that
 * every request reads.
 */
class CheckSamplingInspectionOpinionsFragment : BaseQMUIFragment() {

    /**
     * These lateinit views are filled by ButterKnife binding, and reading one before binding has
     * run throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.service_check_sampling_inspection_recyclerView)
    lateinit var mWttzRvList:RecyclerView
    @BindView(R.id.service_check_sampling_inspection_empty_view)
    lateinit var mEmptyView:ListEmptyView
    @BindView(R.id.service_check_sampling_inspection_refreshLayout)
    lateinit var refreshLayout:RefreshLayout
    @BindView(R.id.service_check_sampling_inspection_title_bar)
    lateinit var mTitleBarView:CommonTitleBarView
    @BindView(R.id.sampling_inspection_tablayout)
    lateinit var tabLayout:SegmentTabLayout

    /**
     * Created in initContent. Response callbacks reach it through safe calls, so a null adapter
     * makes them skip list updates.
     */
    var wtqdRvAdapter:WtqdRvAdapter? = null
    private val mTitles = arrayOf("抽查意见通知", "复查意见通知", "全部类型")
    /**
     * Sent as the page size, and also the threshold for deciding that the last page has been
     * reached.
     */
    var pageSize = 10;
    /**
     * One-based page number. Refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    var pageIndex = 1;
    var ckType = 1;  // ckType： 1：抽查意见通知 2：复查意见通知 0：全部

    companion object {
        @JvmStatic
        fun showCheckSamplingInspectionOpinionsFragment(baseXpageFragment: BaseQMUIFragment?, title:String) {
            val bundle = Bundle()
            val mFragment = CheckSamplingInspectionOpinionsFragment()
            bundle.putSerializable("title", title)
            mFragment.arguments = bundle
            baseXpageFragment?.startFragment(mFragment)
        }
    }
    override fun onCreateViewPlus(): View {
        // With a null parent, the root view's layout attributes are not resolved against a
        // container at inflate time.
        return LayoutInflater.from(context).inflate(R.layout.fragment_check_sampling_inspection_opinions,null)
    }

    override fun initContent() {
        // Stays empty when the fragment was opened without a "title" argument.
        var title: String? = ""
        arguments?.apply {
            if (containsKey("title")) {
                title = getString("title", "")
            }
        }
        mTitleBarView.setTitle(title)
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        tabLayout.setTabData(mTitles)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Maps tab position to the server's type code: position 0 gives 1, position 1
                // gives 2, and position 2 gives 3 % 3 = 0, meaning all types.
                ckType = (position + 1) % 3
                refreshLayout.autoRefresh()
            }
            override fun onTabReselect(position: Int) {
                Log.d("tabs", "onTabReselect-$position")
                // Reselecting a tab keeps ckType and simply reloads the first page for that type.
                refreshLayout.autoRefresh()
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            // A refresh always asks for page 1, so the list restarts from the top for the current
            // ckType.
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request is sent; the failure branches in
            // loadData undo this.
            pageIndex++
            loadData(false)
        }
        // Schedules a refresh after a 10 ms delay, which runs the refresh listener and so calls
        // loadData(true).
        refreshLayout.autoRefresh(10)
        // Shown until a response proves there are rows; tapping it starts another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        var mLayoutManager = CustomLinearLayoutManager(context,RecyclerView.VERTICAL,false)
        mLayoutManager.setCanScrollVertically(false)
        mLayoutManager.setCanScrollHorizontally(false)
        mWttzRvList.layoutManager = mLayoutManager;
        // Starts with an empty list; rows arrive only through addData in loadData.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(),ArrayList())
        // The tapped record is handed to the detail fragment, with this fragment as the host that
        // opens it.
        wtqdRvAdapter!!.setOnItemClickListener{ t, view, i ->
            SamplingNotifyDetialFragment.showSamplingNotifyDetialFragment(this,t);
        }
        wtqdRvAdapter!!.setmOnItemLongClickListener{ t, view, i -> }
        mWttzRvList.adapter = wtqdRvAdapter
        loadData(true)
    }
    /**
     * Builds a body with pageNumber, pageSize and a condition object and posts it. For example,
     * ckType 2 on page 3 sends pageNumber 3, pageSize 10 and condition {ckType: 2}. On the "all
     * types" tab, the condition is sent empty.
     */
    private fun loadData(isRefresh:Boolean){
        var mPageJson = JSONObject()
        var mSearchJson = JSONObject()
        mPageJson.put("pageNumber", pageIndex)
        mPageJson.put("pageSize", pageSize)
        // 0 means all types, so no filter is sent
        if (ckType > 0) {
            mSearchJson.put("ckType", ckType)
        }
        // The response is taken as a plain object and inspected as JSON below, rather than mapped
        // straight to a typed model.
        XHttp.post(ServerInfo.SERVER_roadeva_sqproblemnotifylis_list)
            .upJson(mPageJson.apply { put("condition", mSearchJson) }.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(data: Any) {
                    // Only a JSON response shaped as {page: {records: [...]}} changes the list;
                    // any other shape leaves it as it was and ends the refresh or load-more as
                    // failed.
                    if(JSONUtil.isJson(data.toString())){
                        var result = JSONUtil.parseObj(data)
                        if(result!!.containsKey("page")){
                            var json = result.getJSONObject("page")
                            if(json!!.containsKey("records")){
                                var array = json.getJSONArray("records")
                                // Gson converts the records array into typed notices through a
                                // TypeToken, because the generic list type would otherwise be
                                // lost.
                                var list = Gson().fromJson<MutableList<SqProblemNotifyList>>(
                                    array.toString(),
                                    object : TypeToken<MutableList<SqProblemNotifyList>>() {}.type
                                )
                                if (isRefresh) {
                                    // Old rows are cleared only after a good first-page response,
                                    // so a failed refresh keeps the list already shown.
                                    wtqdRvAdapter?.clearAll()
                                    // Marks the refresh as successful without flagging
                                    // no-more-data, so load-more stays enabled after a refresh.
                                    refreshLayout.finishRefresh(50,true,false)
                                }else{
                                    // Fewer rows than pageSize means the last page. For example, 7
                                    // rows with pageSize 10 disables further load-more, while
                                    // exactly 10 rows allows one more request, which may come back
                                    // empty.
                                    refreshLayout.finishLoadMore(0,true,(list.size<pageSize))
                                }
                                wtqdRvAdapter?.addData(list)
                                // The empty view follows the adapter's total row count after
                                // appending, not the size of this page.
                                mEmptyView.visibility = if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                return

                            }
                        }
                    }

                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Restores the page number so the next load-more asks for the same page
                        // again.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(throwable: ApiException?) {
                    super.onError(throwable)
                    // If the exception is null, string concatenation puts the text "null" into the
                    // toast.
                    MyToastUtil.showShort(context, "加载失败:" + throwable?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    // With a null adapter the comparison is false, so the empty view is hidden.
                    mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }

            })
    }

    /**
     * Binds one notice per row: the type label, a coloured status badge, the number, the sender,
     * the times, the confirmation state, the problem count and the attachment flag.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqProblemNotifyList>) : BaseRvAdapter<SqProblemNotifyList>(context, R.layout.item_sampling_inspection,datas) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: SqProblemNotifyList) {
            var jcbh = holder.getView<TextView>(R.id.sampling_inspection_jcbh_txt)
            var jclx = holder.getView<TextView>(R.id.sampling_inspection_jclx_txt)
            var fsdw = holder.getView<TextView>(R.id.sampling_inspection_fsdw_txt)
            var xfsj = holder.getView<TextView>(R.id.sampling_inspection_xfsj_txt)
            var count = holder.getView<TextView>(R.id.sampling_inspection_count_txt)
            var yfj = holder.getView<TextView>(R.id.sampling_inspection_yfj_txt)
            var type_tv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)
            var gsqr_tv = holder.getView<TextView>(R.id.sampling_inspection_gsqr_txt)
            // Only ckType 1 and 2 have labels; any other value leaves the label before the
            // separator empty.
            var type =  when(item.ckType){
                1 ->"抽查意见通知"
                2 ->"复查意见通知"
                else ->""
            }
            // A null status hides the badge. For a status outside 0 to 3, the badge stays visible,
            // and its text and colours are left as they were.
            if (item.status != null) {
                type_tv.visibility = View.VISIBLE
                val builder = type_tv.background as QMUIRoundButtonDrawable?
                var colorStateList: ColorStateList? = null
                when (item.status) {
                    "1","0" -> {
                        colorStateList = ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                        type_tv.text = "审批中"
                    }
                    "3" -> {
                        colorStateList = ColorStateList.valueOf(context.getColor(R.color.red))
                        type_tv.text = "已退回"
                    }
                    "2" -> {
                        colorStateList = ColorStateList.valueOf(context.getColor(R.color.service_check_green))
                        type_tv.text = "已下发"
                    }
                    else -> {}
                }
                // Stroke and fill get the same colour, and they are set only when one of the known
                // statuses matched.
                if (colorStateList != null) {
                    builder?.setStrokeColors(colorStateList)
                    builder?.setBgData(colorStateList)
                }
            } else {
                type_tv.visibility = View.GONE
            }
            jcbh.text = "通知单编号：" + item.ckNo
            jclx.text = type + " | " + "检查类型：" + when (item.checkType) {
                0 -> "日常检查"
                1 -> "专项检查"
                2 -> "综合督查"
                else -> ""
            }
            fsdw.text = "发送单位：" + item.ckOrgName
            // A missing send time or deadline is shown as an empty string instead of "null".
            xfsj.text = "下发时间：" + (item.ckTime ?: "") + "｜ 资料提交时限：" + (item.submitTimeLimit ?: "")
            // Only signStatus "1" counts as confirmed; any other value, including null, reads as
            // not confirmed.
            gsqr_tv.text = if (TextUtils.equals(item.signStatus,"1")) "公司确认：已确认" else "公司确认：未确认"
            // A missing problem count is shown as 0.
            count.text = "问题数量：" + (item.countProblem?.toString() ?: "0")
            // Anything other than the "有附件" value, including null, is shown as "无附件".
            when {
                "有附件" == item.fileExist -> {
                    yfj.text = "有附件"
                }
                "无附件" == item.fileExist -> {
                    yfj.text =  "无附件"
                }
                else -> {
                    yfj.text = "无附件"
                }
            }
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }
    }

    /**
     * Any RefreshNoticeEventBean reloads page 1. With the default thread mode, EventBus delivers
     * the event on the posting thread, whatever the method name says.
     */
    @Subscribe
    fun onEventMainThread(wtqdListEventBean: RefreshNoticeEventBean?) {
        pageIndex = 1
        loadData(true)
    }
}
