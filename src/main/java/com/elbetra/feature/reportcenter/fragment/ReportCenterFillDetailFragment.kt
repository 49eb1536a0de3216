/*
 * Shows the detail of a report form fill: submitted data rows, each expanded into its field
 * values, plus a strip of attachment files. The companion starters pack a fill record or a
 * template, plus mode flags, into the arguments. initContent reads them, wires the refresh layout,
 * the lists, the filter pickers and the attachment strip, and then schedules a refresh. Each
 * refresh runs three requests in strict order: template info, then the row list, then an optional
 * pending-audit check that may open the audit dialog. Attachment taps go through showDetail, which
 * downloads document files before opening them and previews images and videos directly.
 */
package com.elbetra.feature.reportcenter.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.reportcenter.entity.FormDataMainVo
import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo
import com.elbetra.feature.reportcenter.entity.FromRowValueVo
import com.elbetra.feature.reportcenter.entity.eventbus.ReportRefreshStatMainBean
import com.elbetra.feature.reportcenter.view.ReportAuditDialogKt
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The mode is fixed per instance by the arguments: isShowAll means template summary mode driven by
 * formTmpMainVo; otherwise the screen follows the single record in formDataMainVo.
 */
class ReportCenterFillDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.report_center_fill_detail_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.report_center_fill_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.report_center_fill_detail_recyclerView)
    lateinit var mRvListRow: RecyclerView

    @BindView(R.id.report_center_fill_detail_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.report_center_fill_detail_stat_rv_list)
    lateinit var mRvListStat: RecyclerView

    @BindView(R.id.report_center_fill_detail_select_road_lin)
    lateinit var mLinSelectRoad: LinearLayout

    @BindView(R.id.report_center_fill_detail_select_road_txt)
    lateinit var mTxtSelectRoad: TextView

    @BindView(R.id.report_center_fill_detail_select_org_lin)
    lateinit var mLinSelectOrg: LinearLayout

    @BindView(R.id.report_center_fill_detail_select_org_txt)
    lateinit var mTxtSelectOrg: TextView

    @BindView(R.id.tunnel_often_check_imv_rv)
    lateinit var mRvListAttach: RecyclerView

    @BindView(R.id.tunnel_check_img_no_data_txt)
    lateinit var mTxtNoImg: TextView

    @BindView(R.id.tunnel_often_check_imv_ll)
    lateinit var mLlAttach: LinearLayout


    /**
     * Created in initContent and filled only by the row request in loadData; every refresh clears
     * it before appending the new rows.
     */
    lateinit var mRowRvAdapter: RcRowListRvAdapter
    /**
     * Created empty in initContent; no code in this class adds items to it.
     */
    lateinit var mStatRvAdapter: RcStatListRvAdapter
    /**
     * In summary mode this comes from the arguments, and it is replaced whenever the template
     * request returns a parsable entity. In record mode it stays uninitialized until that request
     * succeeds, which is why row titles check isInitialized before reading it.
     */
    lateinit var formTmpMainVo: FormTmpMainVo
    /**
     * Null in summary mode; its fdmId keys the attachment list, the row query and the
     * pending-audit query.
     */
    var formDataMainVo: FormDataMainVo? = null
    //判断是填报模板还是填报数据,显示模板汇总与填报数据
    var isShowAll = false
    //是待审核的数据
    var isAudit = false
    //是否显示审核数据流转记录
    var isShowFlow = false
    //附件
    var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null

    //过滤数据
    var defaultBn = "";
    /**
     * Items shown by the road picker dialog; choosing 全部路线 maps to an empty filter.
     */
    var roadSelectOptions: MutableList<String> = ArrayList()
    /**
     * An empty string means no road filter is selected.
     */
    var roadSelectFilter = ""
    var orgSelectOptions: MutableList<String> = ArrayList()
    /**
     * An empty string means no organisation filter is selected, and choosing 全部机构 resets it to
     * empty.
     */
    var orgSelectFilter = ""

    /**
     * Measured width of the attachment strip, cached after the first layout pass; 0 means it has
     * not been measured yet.
     */
    var widthX = 0
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fra_reportcenter_fill_detail, null)
    }


    companion object {
        /**
         * 展示
         */
        fun showReportCenterFillDetailFragment(
            baseQMUIFragmentPlus: BaseQMUIFragment,
            bundlex: Bundle?,
            formDataMainVo: FormDataMainVo
        ) {
            // Reuses the caller's bundle when one is given, so extra keys in it reach initContent
            // along with the record; otherwise a fresh bundle is used.
            var bundle: Bundle? = bundlex ?: Bundle()
            val fragment = ReportCenterFillDetailFragment()
            bundle!!.putSerializable("formDataMainVo", formDataMainVo)
            bundle.putBoolean("isShowFlow", true)
            fragment.arguments = bundle
            // Started without a result; this is the only starter that sets isShowFlow, so only
            // this path can show the 审核记录 button.
            baseQMUIFragmentPlus.startFragment(fragment)
        }

        fun showReportCenterFillDetailFragmentForAudit(
            baseQMUIFragmentPlus: BaseQMUIFragment,
            bundlex: Bundle?,
            formDataMainVo: FormDataMainVo
        ) {
            var bundle: Bundle? = bundlex ?: Bundle()
            val fragment = ReportCenterFillDetailFragment()
            bundle!!.putSerializable("formDataMainVo", formDataMainVo)
            bundle.putSerializable("isAudit", true)
            fragment.arguments = bundle
            // Opened for a result with request code 105; the audit dialog's finish handler later
            // reports RESULT_OK to the opener.
            baseQMUIFragmentPlus.startFragmentForResult(fragment, 105)
        }

        //显示模板汇总
        fun showReportCenterFillDetailFragmentForAll(
            baseQMUIFragmentPlus: BaseQMUIFragment,
            bundlex: Bundle?,
            formTmpMainVo: FormTmpMainVo,
            defaultBn: String
        ) {
            var bundle: Bundle? = bundlex ?: Bundle()
            val fragment = ReportCenterFillDetailFragment()
            bundle!!.putSerializable("formTmpMainVo", formTmpMainVo)
            bundle.putBoolean("isShowAll", true)
            // defaultBn is stored only when it is non-empty, so initContent keeps its default ""
            // otherwise and the row query leaves fdmBn unset.
            if (!TextUtils.isEmpty(defaultBn)) {
                bundle.putString("defaultBn", defaultBn)
            }
            fragment.arguments = bundle
            // Also opened for a result with code 105, the same code the audit starter uses.
            baseQMUIFragmentPlus.startFragmentForResult(fragment, 105)
        }
    }

    override fun initContent() {
        // Each argument is read only when its key is present, so fields missing from the bundle
        // keep their defaults, and formTmpMainVo stays uninitialized when no template was passed.
        if (arguments != null && arguments!!.containsKey("formDataMainVo")) {
            formDataMainVo = arguments?.getSerializable("formDataMainVo") as FormDataMainVo
        }
        if (arguments != null && arguments!!.containsKey("formTmpMainVo")) {
            formTmpMainVo = arguments?.getSerializable("formTmpMainVo") as FormTmpMainVo
        }
        if (arguments != null && arguments!!.containsKey("isShowAll")) {
            isShowAll = arguments!!.getBoolean("isShowAll", false)
        }
        if (arguments != null && arguments!!.containsKey("defaultBn")) {
            defaultBn = arguments!!.getString("defaultBn", "")
        }
        if (arguments != null && arguments!!.containsKey("isAudit")) {
            isAudit = arguments!!.getBoolean("isAudit", false)
        }
        if (arguments != null && arguments!!.containsKey("isShowFlow")) {
            isShowFlow = arguments!!.getBoolean("isShowFlow", false)
        }
        // In summary mode the template name is the title; in record mode it is the record's
        // template name, with 填报详情 as the fallback when that is null.
        val title: String? = if (isShowAll) {
            (formTmpMainVo?.tmName)
        } else {
            formDataMainVo?.tmName ?: "填报详情"
        }
        mTitleBarView.setTitle(title)
        mEmptyView.visibility = View.VISIBLE
        // The empty view doubles as a retry button: tapping it hides the keyboard of the title bar
        // search box and starts a new refresh.
        mEmptyView.setOnClickListener {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch() as View)
                refreshLayout.autoRefresh(50)
            }
        }
        mTitleBarView.setBackClickListener { v: View? -> onBackPressed() }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // Every pull and every autoRefresh in this class goes through loadData(true), so each
        // reload replaces the row list rather than appending to it.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? -> loadData(true) }
        // The auto refresh is delayed, so it fires after initContent returns; by then
        // mRowRvAdapter, which the row callback writes to, has been created below.
        refreshLayout.autoRefresh(20)

        //行
        var layoutManager: LinearLayoutManager = CustomLinearLayoutManager(context)
        mRvListRow.setLayoutManager(layoutManager)
        mRowRvAdapter = RcRowListRvAdapter(context, ArrayList<FromRowValueVo>())
        mRvListRow.setAdapter(mRowRvAdapter)


        //汇总
        layoutManager = CustomLinearLayoutManager(context)
        // Vertical scrolling is switched off on this manager before it is attached to the stat
        // list.
        layoutManager.setCanScrollVertically(false)
        mRvListStat.setLayoutManager(layoutManager)
        mStatRvAdapter = RcStatListRvAdapter(context, ArrayList<FromRowValueVo>())
        mRvListStat.setAdapter(mStatRvAdapter)
        mLinSelectRoad.setOnClickListener {
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.loadCommonOptions(roadSelectOptions)
            // Picking an entry stores the filter, shows the picked name in the label even for the
            // "all" entry, reloads, and closes the dialog.
            dialog.setOptionClickListener { vo: DictInfoVo<*> ->
                roadSelectFilter = if (TextUtils.equals("全部路线", vo.sdValueName)) {
                    ""
                } else {
                    vo.sdValueName
                }
                mTxtSelectRoad.text = vo.sdValueName
                refreshLayout.autoRefresh(50)
                dialog.dismiss() //移除弹窗
            }
            dialog.show()
        }
        // Same flow as the road picker, but for organisations, using orgSelectOptions and
        // orgSelectFilter.
        mLinSelectOrg.setOnClickListener {
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.loadCommonOptions(orgSelectOptions)
            dialog.setOptionClickListener { vo: DictInfoVo<*> ->
                orgSelectFilter = if (TextUtils.equals("全部机构", vo.sdValueName)) {
                    ""
                } else {
                    vo.sdValueName
                }
                mTxtSelectOrg.text = vo.sdValueName
                refreshLayout.autoRefresh(50)
                dialog.dismiss() //移除弹窗
            }
            dialog.show()
        }
        // INVISIBLE rather than GONE keeps the space of the organisation picker in record mode, so
        // the layout does not shift.
        mLinSelectOrg.visibility = if (isShowAll) View.VISIBLE else View.INVISIBLE

        if (isShowFlow) {
            //显示审核记录
            formDataMainVo?.let {
                // A record with fdmStatus 0 gets no flow button; any other status adds a 审核记录
                // action that opens the flow fragment for this record.
                if (it.fdmStatus != 0) {
                    mTitleBarView.setRightTxt(
                        "审核记录",
                        resources.getColor(R.color.colorAccent)
                    ) {
                        ReportCenterFlowFragment.showReportCenterFlowFragmentPlus(
                            this@ReportCenterFillDetailFragment,
                            formDataMainVo
                        )
                    }
                }
            }


        }
        // Attachments are keyed by the record's fdmId, so the strip is set up only in record mode
        // and stays hidden in summary mode.
        if (!isShowAll) {
            //附件
            mLlAttach.visibility = View.VISIBLE
            val list: MutableList<String> = mutableListOf()
            handleLogAttachRvAdapter = HandleLogAttachRvAdapter(
                context,
                R.layout.item_report_center_attach_list, list
            )
            val mLayoutManager: LinearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRvListAttach.setLayoutManager(mLayoutManager)
            handleLogAttachRvAdapter?.setOnItemClickListener { s, view, i ->
                showDetail(s)
            }
            mRvListAttach.setAdapter(handleLogAttachRvAdapter)

            // Before the first layout pass getWidth returns 0, so the measurement is posted to run
            // after layout. It is cached in widthX so that a later initContent can set the item
            // width right away; if the width is still 0 at that point, no width is set.
            if (widthX == 0) {
                mRvListAttach.post(Runnable {
                    val width = mRvListAttach.getWidth()
                    if (width > 0) {
                        val marg = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        handleLogAttachRvAdapter?.setWidth(width - marg)
                        widthX = width
                    }
                })
            } else {
                val marg = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                handleLogAttachRvAdapter?.setWidth(widthX - marg)
            }
            // The attachment list is requested once per initContent, outside the refresh chain, so
            // pulling to refresh does not reload it.
            loadFileInfoList()
        }
    }

    /**
     * Posts the record's fdmId as fiBzId, or "" when there is no record, and expects an object
     * whose "list" holds maps; the fiPath values become the adapter items that showDetail later
     * receives.
     */
    private fun loadFileInfoList() {
        val jsonObject = JSONObject()
        jsonObject.put("fiBzId", formDataMainVo?.fdmId ?: "")
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId).upJson(jsonObject.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A response that is not JSON, or that has no "list" key, leaves the strip and
                    // the no-data text as they were.
                    if (JSONUtil.isJson(response.toString())) {
                        val resp = JSONUtil.parseObj(response)
                        if (resp.containsKey("list")) {
                            val listJson = resp.getJSONArray("list").toString()
                            val list = Gson().fromJson<List<Map<String, Any?>>>(
                                listJson,
                                object : TypeToken<List<Map<String, Any?>>>() {}.type
                            )
                            // Entries without fiPath become null items, because the map lookup
                            // yields null and the cast allows null.
                            val path =
                                list.stream().map { it["fiPath"] as String? }.collect(Collectors.toList())
                            val name =
                                list.stream().map { it["fiName"] as String? }.collect(Collectors.toList())
                            // Clearing before adding replaces the whole set, so repeated loads do
                            // not duplicate files.
                            handleLogAttachRvAdapter?.clearAll()
                            handleLogAttachRvAdapter?.addData(path)
                            // With 0 paths the no-data text shows; with 1 or more it is hidden.
                            mTxtNoImg.visibility =
                                if ((handleLogAttachRvAdapter?.datas?.size ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Base error handling runs first, then a toast adds the error code and detail
                    // message.
                    MyToastUtil.showShort(context, "获取文件失败" + "," + e.code + "," + e.detailMessage)
                }
            })
    }

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    private fun loadData(isRefresh: Boolean) {
        // Each observable wraps a callback-style request and calls onComplete on both success and
        // error. concatArray subscribes to the next one only after the previous one completes, so
        // the order is template info, rows, audit check. If the template request fails, the rows
        // still load and keep the template held so far.
        val observable = Observable.create(ObservableOnSubscribe<Any> { emitter ->
            val queryJson = JSONObject()
            if (isShowAll) {
                // Both modes ask for template info by tmId: from the template in summary mode, and
                // from the record otherwise.
                queryJson.put("id", formTmpMainVo?.tmId)
            } else {
                queryJson.put("id", formDataMainVo?.tmId)
            }
            XHttp.post(ServerInfo.SERVER_maintain_tplmain_info)
                .upJson(queryJson.toString())
                .execute<Any>(Any::class.java).subscribeWith(
                    object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            if (JSONUtil.isJson(response.toString())) {
                                // formTmpMainVo is replaced only when "entity" converts to a
                                // non-null bean; otherwise the earlier value stays.
                                JSONUtil.toBean(JSONUtil.parseObj(response).getJSONObject("entity"), FormTmpMainVo::class.java)?.let {
                                    formTmpMainVo = it
                                }
                            }
                            emitter.onNext("observable1")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException) {
                            super.onError(e)
                            emitter.onComplete()
                        }
                    })
        }).subscribeOn(Schedulers.io())
        // Summary mode lists every row of the template, optionally narrowed by the batch number
        // defaultBn. Record mode asks page 1 with pageSize 1000, filtered by this record's fdmId.
        val observable2 = Observable.create(ObservableOnSubscribe<Any> { emitter ->
            val queryJson = JSONObject()
            if (isShowAll) {
                queryJson.put("tmId", formTmpMainVo.tmId)
                // fdmBn is set to null first and overwritten only when defaultBn is non-empty.
                queryJson.put("fdmBn", null)
                if (!TextUtils.isEmpty(defaultBn)) {
                    queryJson.put("fdmBn", defaultBn)
                }
            } else {
                val condition = JSONObject()
                queryJson.put("pageNumber", 1)
                queryJson.put("pageSize", 1000)
                condition.put("fdmId", formDataMainVo?.fdmId)
                queryJson.put("condition", condition)
            }
            XHttp.post(
                if (isShowAll) ServerInfo.SERVER_maintain_row_listByTmIdAndBn else ServerInfo.SERVER_maintain_row_list
            )
                .upJson(queryJson.toString())
                .execute<Any>(Any::class.java).subscribeWith(
                    object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            if (JSONUtil.isJson(response.toString())) {
                                val resp = JSONUtil.parseObj(response)
                                if (resp.containsKey("list")) {
                                    val listJson = resp.getJSONArray("list").toString()
                                    val rowValueVoList = Gson().fromJson<List<FromRowValueVo>>(
                                        listJson,
                                        object : TypeToken<List<FromRowValueVo>>() {}.type
                                    )
                                    // With isRefresh false, new rows would be appended after the
                                    // existing ones; every caller in this class passes true.
                                    if (isRefresh) {
                                        mRowRvAdapter.clearAll()
                                    }
                                    mRowRvAdapter.addData(rowValueVoList)
                                    // Example: a list of 0 rows shows the empty view, and 3 rows
                                    // hide it.
                                    mEmptyView.visibility =
                                        if (mRowRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
                                }
                            }
                            // The refresh indicator ends as successful even when the response held
                            // no "list", in which case the rows shown stay unchanged.
                            refreshLayout.finishRefresh(true)
                            emitter.onNext("observable2")
                            emitter.onComplete()
                        }

                        // A failed row request ends the refresh as failed but still completes, so
                        // the audit check that follows still runs.
                        override fun onError(e: ApiException) {
                            refreshLayout.finishRefresh(false)
                            emitter.onComplete()
                        }
                    })
        })
            .subscribeOn(Schedulers.io())
        // Outside audit mode this step emits and completes at once without any request, so the
        // chain ends right after the rows.
        val observable3 = Observable.create(ObservableOnSubscribe<Any> { emitter ->
            if (!isAudit) {
                emitter.onNext("observable3")
                emitter.onComplete()
            } else {
                val jsonObject = JSONObject()
                //填报id  sdDataId formDataMainVo.fdmId
                jsonObject.put("sdDataId", formDataMainVo?.fdmId)
                XHttp.post(
                    ServerInfo.SERVER_maintain_datastate_ownMeAudit
                ).upJson(jsonObject.toString()).execute<Any>(Any::class.java)
                    .subscribeWith(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            if (JSONUtil.isJson(response.toString())) {
                                val json = JSONUtil.parseObj(response)
                                // The audit dialog opens only when the response list has at least
                                // one entry; an empty or missing list shows nothing.
                                if (json.containsKey("list") && json.getJSONArray("list").size > 0) {
                                    showAuditDialog()
                                }
                            }
                            emitter.onNext("observable3")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException) {
                            emitter.onComplete()
                        }
                    })
            }
        }).subscribeOn(Schedulers.io())
        // The subscriber ignores the emitted markers, because each callback has already updated
        // the UI. The error branch is reached only by exceptions raised while building or running
        // a step, since no callback signals onError; it shows a toast and ends the refresh as
        // failed.
        Observable.concatArray(observable, observable2, observable3)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //结果在各请求回调中处理
            }) { throwable ->
                Log.d("ReportCenter", "保存失败：" + throwable!!.message)
                MyToastUtil.showShort(context, "加载失败")
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false)
                }
            }
    }

    //显示待审核.审核提示
    internal fun showAuditDialog() {
        // Without an attached context no dialog is created, and every later call on it is skipped
        // through the safe calls.
        val auditDialog = context?.let { ReportAuditDialogKt(it, R.style.Custom_share_Dialog) }
        auditDialog?.setFdmId(formDataMainVo?.fdmId)
        // A finished audit returns RESULT_OK to the opener started with code 105, posts
        // ReportRefreshStatMainBean so other screens reload their stats, and closes this page.
        auditDialog?.setOnAuditFinishListener {
            setFragmentResult(Activity.RESULT_OK, Intent())
            EventBus.getDefault().post(ReportRefreshStatMainBean())
            onBackPressed()
        }
        auditDialog?.show()
    }

    /**
     * Binds one data row: the title plus a nested list of its field values.
     */
    inner class RcRowListRvAdapter(context: Context?, data: List<FromRowValueVo>) :
        BaseRvAdapter<FromRowValueVo>(
            context, R.layout.item_reportcenter_row_list_item, data
        ) {
        override fun bindView(holder: CommViewHolder, t: FromRowValueVo) {
            val txt_title = holder.getView<TextView>(R.id.rc_row_title_txt)
            val rvList = holder.getView<RecyclerView>(R.id.rc_row_rv_list)
            val noDataTxt = holder.getView<TextView>(R.id.rc_row_no_data_txt)
            // A new layout manager and a new field adapter are created on every bind, so a
            // recycled view always shows the current row's fields.
            var layoutManager: CustomLinearLayoutManager =
                CustomLinearLayoutManager(context)
            layoutManager.setCanScrollVertically(false)
            rvList.layoutManager = layoutManager
            val rowFiledRvAdapter =
                RcRowFiledRvAdapter(context, t.formTmpFieldVoList)
            rvList.adapter = rowFiledRvAdapter
            // A row with no fields shows the no-data text instead of an empty list.
            noDataTxt.visibility = if (rowFiledRvAdapter.itemCount == 0) View.VISIBLE else View.GONE
            val index = holder.index + 1
            // Example: the first row, with template tmName A, reads "数据1:A"; before the template
            // is loaded, the title is just "数据1:".
            txt_title.text = "数据$index:" + (if (this@ReportCenterFillDetailFragment::formTmpMainVo.isInitialized) formTmpMainVo.tmName ?: "" else "")
            //点击事件
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    /**
     * Same row layout as RcRowListRvAdapter, but each field shows its statistic result and the
     * title is 汇总 followed by the template name.
     */
    inner class RcStatListRvAdapter(context: Context?, data: List<FromRowValueVo>) :
        BaseRvAdapter<FromRowValueVo>(
            context, R.layout.item_reportcenter_row_list_item, data
        ) {
        override fun bindView(holder: CommViewHolder, t: FromRowValueVo) {
            val txt_title = holder.getView<TextView>(R.id.rc_row_title_txt)
            val rvList = holder.getView<RecyclerView>(R.id.rc_row_rv_list)
            val noDataTxt = holder.getView<TextView>(R.id.rc_row_no_data_txt)
            var layoutManager: CustomLinearLayoutManager =
                CustomLinearLayoutManager(context)
            layoutManager.setCanScrollVertically(false)
            rvList.layoutManager = layoutManager
            val rowFiledRvAdapter =
                RcStatFiledRvAdapter(context, t.formTmpFieldVoList)
            rvList.adapter = rowFiledRvAdapter
            noDataTxt.visibility = if (rowFiledRvAdapter.itemCount == 0) View.VISIBLE else View.GONE
            txt_title.text = "汇总:" + (formTmpMainVo?.tmName ?: "")
            //点击事件
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    /**
     * Renders one field of a data row as label and value, or as an image thumbnail when the value
     * is an image URL.
     */
    inner class RcRowFiledRvAdapter(context: Context?, data: List<FormTmpFieldVo>) :
        BaseRvAdapter<FormTmpFieldVo>(
            context, R.layout.item_reportcenter_row_field_item, data
        ) {
        override fun bindView(holder: CommViewHolder, formTmpFieldVo: FormTmpFieldVo) {
            val txtLabel = holder.getView<TextView>(R.id.dis_poi_base_info_label_txt)
            val txtValue = holder.getView<TextView>(R.id.dis_poi_base_info_value_txt)
            val imageView = holder.getView<ImageView>(R.id.rc_row_field_value_img)
            val diverView = holder.getView<View>(R.id.dis_poi_base_info_division_view)
            txtLabel.text = formTmpFieldVo.fieldName
            txtValue.text = formTmpFieldVo.fieldValueX
            // FileUtils.isImgUrl decides the mode: an image URL hides the text and shows the
            // thumbnail, and any other value shows as text.
            txtValue.visibility = if (FileUtils.isImgUrl(formTmpFieldVo.fieldValueX)) View.GONE else View.VISIBLE
            imageView.visibility =
                if (FileUtils.isImgUrl(formTmpFieldVo.fieldValueX)) View.VISIBLE else View.GONE
            // The divider is hidden above the first field only, so it only separates consecutive
            // fields.
            diverView.visibility = if (holder.index == 0) View.GONE else View.VISIBLE

            //图片
            if (FileUtils.isImgUrl(formTmpFieldVo.fieldValueX)) {
                //处理加载图片
                Glide.with(mContext).load(formTmpFieldVo.fieldValueX)
                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160)
                        .placeholder(R.drawable.icon_load_default_svg)
                        .error(R.drawable.icon_load_default_svg))
                    .into(imageView)
            }
            //点击事件
            setOnItemClick(formTmpFieldVo, holder.convertView, holder.index)
        }
    }

    inner class RcStatFiledRvAdapter(context: Context?, data: List<FormTmpFieldVo>) :
        BaseRvAdapter<FormTmpFieldVo>(
            context, R.layout.item_reportcenter_row_field_item, data
        ) {
        override fun bindView(holder: CommViewHolder, formTmpFieldVo: FormTmpFieldVo) {
            val txtLabel = holder.getView<TextView>(R.id.dis_poi_base_info_label_txt)
            val txtValue = holder.getView<TextView>(R.id.dis_poi_base_info_value_txt)
            val imageView = holder.getView<ImageView>(R.id.rc_row_field_value_img)
            val diverView = holder.getView<View>(R.id.dis_poi_base_info_division_view)
            txtLabel.text = formTmpFieldVo.fieldName
            // Example: an empty or null statResult shows "/", and a non-empty one shows
            // statResultDesc rather than statResult itself.
            txtValue.text = if (TextUtils.isEmpty(formTmpFieldVo.statResult)) "/" else formTmpFieldVo.statResultDesc
            diverView.visibility = if (holder.index == 0) View.GONE else View.VISIBLE
            // Statistic fields never show an image.
            imageView.visibility = View.GONE
            //点击事件
            setOnItemClick(formTmpFieldVo, holder.convertView, holder.index)
        }
    }



    /**
     * @param item
     */
    fun showDetail(item: String) {
        // Word, Excel, PDF, PPT and text files are downloaded and then opened with an external
        // app; images and videos open in the in-app browser; any other type only gets a toast.
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(
                item
            ) || FileUtils.isTxtUrl(item)
        ) {
            //先下载后查看
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    // The download callbacks hop to the UI thread through lifecycleActivity, and
                    // the UI work is skipped when that is null.
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        val absolutePath = file.parentFile.absolutePath
                        val storagePath = Environment.getExternalStorageDirectory().absolutePath
                        // Example: with storage root /storage/emulated/0 and parent folder
                        // /storage/emulated/0/Download, the toast reads 文件已保存至/Download文件夹;
                        // folders outside that root get no toast, but the file is still opened.
                        if (absolutePath.startsWith(storagePath)) {
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至" + absolutePath.substring(storagePath.length) + "文件夹"
                            )
                        }
                        FileUtils.openFile(file, context)
                    }
                }

                override fun onDownloading(
                    progress: Int,
                    currentByteCount: Long,
                    totalByteCount: Long
                ) {
                    // The loading dialog is shown again on every progress update.
                    lifecycleActivity?.runOnUiThread { tipDialog?.show() }
                }

                override fun onDownloadFailed(e: Exception) {
                    //此方法存在于子线程中
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            //直接预览
            val imageList = ArrayList<String>()
            imageList.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imageList, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Loading dialog shared by the download callbacks of the most recent showDetail call.
     */
    private var tipDialog: QMUITipDialog? = null



}
