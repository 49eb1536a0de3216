/*
 * Shows the report records filed against one form template, with a count for each status and a
 * selector for the fdmBn value that the records are grouped by. initContent reads the template
 * from the arguments, wires the click handlers and starts an automatic refresh, and each refresh
 * calls loadData. loadData runs two POST requests in strict order: the first fills the selectable
 * fdmBn options and picks a default, and the second fetches the records for that template and
 * fdmBn. The fields fdmBn, fdmBnList and filterStatus are shared state, written by the click
 * handlers and the first request and read by the second request. Other screens open this page
 * through the companion function, which stores the template under the "fromTmpMainVo" argument
 * key.
 */
package com.elbetra.feature.reportcenter.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.reportcenter.entity.FormDataMainVo
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.stream.Collectors
import org.json.JSONObject

/**
 * 上报数据管理 - 填报列表
 */
class ReportCenterFillStatListFragment : BaseQMUIFragment() {
    @BindView(R.id.report_center_fill_stat_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.report_center_fill_stat_list_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.report_center_fill_stat_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.report_center_fill_stat_list_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.report_center_fill_stat_list_select_lin)
    lateinit var mLinSelect: LinearLayout

    @BindView(R.id.report_center_fill_stat_list_select_txt)
    lateinit var mTxtSelect: TextView

    @BindView(R.id.report_center_fill_stat_xysb_txt)
    lateinit var mTxtXysb: TextView //应上报

    @BindView(R.id.report_center_fill_stat_wsb_lin)
    lateinit var mLinWsb: LinearLayout

    @BindView(R.id.report_center_fill_stat_wsb_txt)
    lateinit var mTxtWsb: TextView

    @BindView(R.id.report_center_fill_stat_wsh_lin)
    lateinit var mLinWsh: LinearLayout //待审核

    @BindView(R.id.report_center_fill_stat_wsh_txt)
    lateinit var mTxtWsh: TextView

    @BindView(R.id.report_center_fill_stat_ywc_lin)
    lateinit var mLinYwc: LinearLayout //已完成

    @BindView(R.id.report_center_fill_stat_ywc_txt)
    lateinit var mTxtYwc: TextView

    @BindView(R.id.report_center_fill_stat_yth_lin)
    lateinit var mLinYth: LinearLayout //已退回

    @BindView(R.id.report_center_fill_stat_yth_txt)
    lateinit var mTxtYth: TextView

    /**
     * Must arrive in the arguments under "fromTmpMainVo", because initContent reads its tmName
     * right after the lookup, and both requests send its tmId.
     */
    lateinit var fromTmpMainVo: FormTmpMainVo
    lateinit var mRvAdapter: RcStatListRvAdapter

    /**
     * An empty value means nothing has been chosen yet: the first request then fills in the first
     * option, and the second request leaves fdmBn out of its body.
     */
    var fdmBn = "" //当前选择项
    var fdmBnList = mutableListOf<String>() //可以选择的项


    /**
     * Only records whose fdmStatus equals this value reach the list; a null value would let every
     * record through the filter in loadData, though the handlers here only ever set 0, 1, 3 or -1.
     */
    var filterStatus: Int? = 0; //过滤的状态 0：未上报；1：待审核；3：已完成；-1：已退回

    override fun onCreateViewPlus(): View {
        val rootView: View
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.fra_reportcenter_fill_stat_list, null)
        return rootView
    }

    override fun initContent() {
        if (arguments != null) {
            if (arguments!!.containsKey("fromTmpMainVo")) {
                fromTmpMainVo = arguments!!.getSerializable("fromTmpMainVo") as FormTmpMainVo
            }
        }
        // Falls back to the fixed title when the template has no name.
        val showTitle = fromTmpMainVo.tmName ?: "填报详情"
        mTitleBarView.setTitle(showTitle)
        // Picking an option stores the new fdmBn and resets the filter to 0, so the list starts on
        // the not-reported records of the new choice; the 50 ms auto refresh then reloads both
        // requests.
        mLinSelect.setOnClickListener {
            val optionsDialog =
                CommonDictOptionsDialog(requireContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog)
            optionsDialog.loadCommonOptions(fdmBnList)
            optionsDialog.setOptionClickListener { vo: DictInfoVo<*> ->
                fdmBn = vo.sdValueName
                mTxtSelect.text = fdmBn
                filterStatus = 0
                refreshLayout.autoRefresh(50)
                optionsDialog.dismiss()
            }
            optionsDialog.show()
        }
        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view hides the search field's keyboard and retries the load.
        mEmptyView.setOnClickListener {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch())
                refreshLayout.autoRefresh(50)
            }
        }

        mTitleBarView.setBackClickListener { onBackPressed() }
        //查看全部
        mTitleBarView.setRightTxt("查看全部",resources.getColor(com.elbetra.patrolchat.R.color.colorAccent)) {
            // Opens the detail page for all records of the template with the current fdmBn, which
            // is still empty if the first request has not yet finished.
            ReportCenterFillDetailFragment.showReportCenterFillDetailFragmentForAll(
                this@ReportCenterFillStatListFragment,
                null,
                fromTmpMainVo,
                fdmBn
            )
        }
        refreshLayout.setEnableRefresh(true)
        // Paging is off, so every refresh calls loadData(true) and replaces the whole list.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {

            loadData(true)
        }
        refreshLayout.autoRefresh(20)
        mRvList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mRvAdapter = RcStatListRvAdapter(context, ArrayList())
        // Records with status 0 have not been reported yet, so they show a toast instead of
        // opening the detail page.
        mRvAdapter.setOnItemClickListener { vo: FormDataMainVo,itemView:View, position: Int ->
            //去填报详情
            if (vo.fdmStatus == 0) {
                MyToastUtil.showShort(context, "未上报数据不能查看!")
            } else {
                ReportCenterFillDetailFragment.showReportCenterFillDetailFragment(
                    this@ReportCenterFillStatListFragment,
                    null,
                    vo
                )
            }
        }
        mRvList.setAdapter(mRvAdapter)

        //点击状态查看信息
        mLinWsb.setOnClickListener {
            //查看待上报数据
            filterStatus = 0
            // Each status tap re-runs both requests rather than filtering the rows already loaded;
            // the count labels stay the same because they are computed from the unfiltered
            // response.
            refreshLayout.autoRefresh()
        }
        mLinWsh.setOnClickListener {
            //查看待审核数据
            filterStatus = 1
            refreshLayout.autoRefresh()
        }
        mLinYwc.setOnClickListener {
            //查看已完成数据
            filterStatus = 3
            refreshLayout.autoRefresh()
        }
        mLinYth.setOnClickListener {
            //查看已退回数据
            filterStatus = -1
            refreshLayout.autoRefresh()
        }


    }

    /**
     * 数据
     */
    @SuppressLint("CheckResult")
    private fun loadData(isReload: Boolean) {
        // First step: posts the tmId and reads the "list" array as strings. fdmBn is replaced only
        // when empty, so a choice made by the user survives later refreshes. Example: options
        // ["A","B"] with fdmBn "" sets fdmBn to "A". The option list is replaced, not appended,
        // and the selector is hidden when there are no options.
        var observable1 = Observable.create { emitter: ObservableEmitter<String> ->
            val jsonObject = JSONObject()
            jsonObject.put("tmId", fromTmpMainVo!!.tmId)
            XHttp.post(ServerInfo.SERVER_maintain_datamain_bnsByTmId)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onSuccess(o: Any?) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonInfo = JSONUtil.parseObj(o)
                            if (jsonInfo.containsKey("list") && refreshLayout != null) {
                                val jsonArray = jsonInfo.getJSONArray("list")
                                var strList = Gson().fromJson<List<String>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<String>>() {}.type
                                )
                                if (TextUtils.isEmpty(fdmBn)) {
                                    fdmBn = if (strList.isNotEmpty()) strList[0] else "";
                                }
                                mTxtSelect.text = fdmBn
                                fdmBnList.clear()
                                fdmBnList.addAll(strList)
                                mLinSelect.visibility = if (strList.isEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                        // Completes even when the reply is not JSON or has no "list" key, so the
                        // record request still runs in that case; only an ApiException stops the
                        // chain.
                        emitter.onNext("observable1");
                        emitter.onComplete()
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        emitter.onError(e)
                    }
                })
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())


        // concatArray subscribes to this only after the first step completes, so the fdmBn read
        // here already includes the default picked there. Example: fdmBn "A" gives the body
        // {"fdmBn":"A","tmId":…}.
        var observable2 = Observable.create { emitter: ObservableEmitter<String> ->
            val jsonObject = JSONObject()
            if (!TextUtils.isEmpty(fdmBn)) {
                jsonObject.put("fdmBn", fdmBn)
            }
            jsonObject.put("tmId", fromTmpMainVo!!.tmId)
            XHttp.post(ServerInfo.SERVER_maintain_datamain_upListByTmIdAndBn)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onSuccess(o: Any?) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonInfo = JSONUtil.parseObj(o)
                            if (jsonInfo.containsKey("list") && refreshLayout != null) {
                                val jsonArray = jsonInfo.getJSONArray("list")

                                var strList = Gson().fromJson<List<FormDataMainVo>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<FormDataMainVo>>() {}.type
                                )
                                // isReload is always true from the refresh listener, so old rows
                                // are cleared before the new ones are added.
                                if (isReload) {
                                    mRvAdapter.clearAll()
                                }

                                // Example: with filterStatus 1, only records whose fdmStatus is 1
                                // are handed to the adapter.
                                val filterList = strList.stream().filter {
                                    filterStatus == null || (it.fdmStatus == filterStatus)

                                }.collect(Collectors.toList())
                                mRvAdapter.addData(filterList)
                                // The empty view follows the filtered rows, so it shows when the
                                // template has records but none of them have the chosen status.
                                mEmptyView.setVisibility(if (mRvAdapter.itemCount > 0) View.GONE else View.VISIBLE)
                                if (refreshLayout != null) refreshLayout.finishRefresh(true)
                                // Counts use the full response, not the filtered list. Example:
                                // statuses [0,0,1,3,-1] give a total of 5, with 2 not reported, 1
                                // under review, 1 completed and 1 returned. A status outside these
                                // four values counts only in the total.
                                val numberOfDataPointsToBeReported = strList.stream().filter {
                                    it.fdmStatus == 0
                                }.count()

                                val numberOfDataPointsInReview = strList.stream().filter {
                                    it.fdmStatus == 1
                                }.count()

                                val numberOfDataPointsReturned = strList.stream().filter {
                                    it.fdmStatus == -1
                                }.count()

                                val numberOfDataPointsCompleted = strList.stream().filter {
                                    it.fdmStatus == 3
                                }.count()

                                val numberOfDataPointsDue = strList.size
                                mTxtXysb.text = "${numberOfDataPointsDue}家"
                                mTxtWsb.text = "${numberOfDataPointsToBeReported}家"
                                mTxtWsh.text = "${numberOfDataPointsInReview}家"
                                mTxtYwc.text = "${numberOfDataPointsCompleted}家";
                                mTxtYth.text = "${numberOfDataPointsReturned}家";
                                emitter.onNext("observable2");
                                emitter.onComplete()
                                // Returns so that a handled reply does not fall through to the
                                // format error below.
                                return
                            }
                        }
                        // A reply that is not JSON or has no "list" fails the chain, so the error
                        // handler shows a toast and ends the refresh as failed.
                        emitter.onError(IllegalStateException("数据格式错误"))
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        emitter.onError(e)
                    }
                })
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // The two requests run one after the other, and an error in either stops the chain before
        // any later step; the subscriber callbacks are delivered on the main thread.
        var merged = Observable.concatArray(observable1, observable2)
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        // The success callback does nothing, because the second step already ends the refresh and
        // fills the screen when it succeeds.
        merged.subscribe({


        }, { throwable ->
            Log.d("tjl", "保存失败：" + throwable.message)
            MyToastUtil.showShort(context, "加载失败")
            if (refreshLayout != null) refreshLayout.finishRefresh(false)
        })

    }


    /**
     * 适配器
     */
    inner class RcStatListRvAdapter
        (context: Context?, data: List<FormDataMainVo>) :
        BaseRvAdapter<FormDataMainVo>(context, R.layout.item_reportcenter_fille_stat_list_item, data) {

        override fun bindView(holder: CommViewHolder, vo: FormDataMainVo) {
            val tbdwTxt = holder.getView(R.id.rc_fill_stat_list_tbdw_txt) as TextView
            val statusTxt = holder.getView(R.id.rc_fill_stat_list_status_txt) as TextView
            val sjdwTxt = holder.getView(R.id.rc_fill_stat_list_sjdw_txt) as TextView
            val sbrqTxt = holder.getView(R.id.rc_fill_stat_list_sbrq_txt) as TextView
            val tbrTxt = holder.getView(R.id.rc_fill_stat_list_tbr_txt) as TextView
            val tbrLin = holder.getView(R.id.rc_fill_stat_list_tbr_lin) as LinearLayout
            val orgName = vo.orgName ?: ""
            tbdwTxt.text = "填报单位:${orgName}"
            // The status label gets its text and background from the record itself, with a leading
            // space.
            statusTxt.text = " " + vo.fdmStatusDesc1
            statusTxt.setBackgroundResource(vo.fdmStatusBgRes)

            val pOrgName = vo.pOrgName ?: ""
            sjdwTxt.text = "上级单位:$pOrgName"
            val fdmUpTime = vo.fdmUpTime ?: ""
            sbrqTxt.text = "上报日期:$fdmUpTime"
            // The filler row is hidden for not-reported records, since they have no filler yet.
            tbrLin.visibility = if (vo.fdmStatus == 0) View.GONE else View.VISIBLE
            val fdmTbr = vo.fdmTbr ?: ""
            tbrTxt.text = "填报人:$fdmTbr"
            // Passes the record, row view and holder index to the base adapter, which connects the
            // row to the click listener set in initContent.
            setOnItemClick(vo, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * 显示填报列表页面
         *
         * @param baseQMUIFragmentPlus
         * @param bundle
         * @param fromTmpMainVo
         */
        fun showReportCenterFillStatListFragment(
            baseQMUIFragmentPlus: BaseQMUIFragment,
            bundle: Bundle?,
            fromTmpMainVo: FormTmpMainVo
        ) {
            // Reuses the caller's bundle when given, so its other arguments are kept alongside the
            // template.
            val newBundle = bundle ?: Bundle()
            val fragment =
                ReportCenterFillStatListFragment()
            newBundle.putSerializable("fromTmpMainVo", fromTmpMainVo)
            fragment.setArguments(newBundle)
            baseQMUIFragmentPlus.startFragment(fragment)
        }
    }

}
