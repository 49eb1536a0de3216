/*
 * Lets the user move check problems to a different review organisation and records the change. In
 * batch mode it loads candidate problems from the exchange-list endpoint into a checkable list.
 * When opened with one problem in its arguments, it shows only that problem, hides the checkboxes
 * and select-all, and submits just that problem. A two-column radio grid of fixed organisation
 * names, with the last one preselected, supplies the new organisation. Submitting goes through a
 * confirm dialog to the update endpoint; on a JSON reply it posts operation logs and a
 * list-refresh event on EventBus, returns RESULT_OK and closes.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Which mode it runs in depends only on whether sqCheckProblemVo was found in the arguments, and
 * that is decided once in initContent.
 */
class ChangeReviewOrgFragment : BaseQMUIFragment() {

    companion object {
        const val REQCODE_CHANGE_REVIEW_ORG = 2233589

        /**
         * Opens batch mode: no arguments are set, so the problem list is fetched from the server
         * and the caller gets the result under REQCODE_CHANGE_REVIEW_ORG.
         */
        fun showChangeReviewOrgFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragmentForResult(ChangeReviewOrgFragment(), REQCODE_CHANGE_REVIEW_ORG)
        }

        /**
         * Opens single mode: the problem is stored under the "sqCheckProblemVo" key, which
         * initContent reads back with the same key.
         */
        fun showSingleChangeReviewOrgFragment(baseQMUIFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo) {
            val fragment = ChangeReviewOrgFragment()
            val bundle = Bundle()
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, REQCODE_CHANGE_REVIEW_ORG)
        }
    }

    @BindView(R.id.change_review_org_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.change_review_org_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.change_review_org_all_ck)
    lateinit var mCkAll: CheckBox

    @BindView(R.id.check_notify_add_review_org_ll)
    lateinit var mLlReiewOrg: LinearLayout

    @BindView(R.id.check_notify_add_review_org_rv)
    lateinit var mRvReviewOrg: RecyclerView

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    internal var wtqdRvAdapter: WtqdRvAdapter? = null
    /**
     * Non-null only in single mode; loadData, reqChangeReviewOrg and both row binders check it to
     * choose their behaviour.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var adapter: ReviewOrgCheckRvAdapter? = null
    /**
     * Read by ReviewOrgCheckRvAdapter to enable its radio buttons; no code in this class reassigns
     * it.
     */
    private var canEditReviewOrg = true
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_change_review_org, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("更换复查机构")
        // This must run before the refresh listener can fire, because loadData picks its branch
        // from sqCheckProblemVo.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo?
        }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // The only caller of loadData, and it always passes true, so every load replaces the list
        // rather than appending to it.
        refreshLayout.setOnRefreshListener { refreshlayout -> loadData(true) }

        //--------------------问题清单列表
        val layoutManager = CustomLinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)
        layoutManager.setCanScrollVertically(true)
        layoutManager.setCanScrollHorizontally(false)
        mPrblemRvList.layoutManager = layoutManager //RecyclerView需要设置LMlayout。
        wtqdRvAdapter = WtqdRvAdapter(
            requireContext(), ArrayList()
        )
        mPrblemRvList.adapter = wtqdRvAdapter
        // Starts a refresh after 20 ms, which fires the listener above; wtqdRvAdapter is already
        // set by this point, so the loaded rows have somewhere to go.
        refreshLayout.autoRefresh(20)
        //--------复查机构的select 列表
        mLlReiewOrg.visibility = View.VISIBLE
        // Two columns with vertical scrolling switched off, so the eight names form four fixed
        // rows inside the page.
        mRvReviewOrg.layoutManager = object :
            GridLayoutManager(context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The submitted cpReviewOrgName is whichever of these strings is selected, so the spelling
        // of each entry is what the server receives.
        val list = mutableListOf<String>("建养处", "运行处",
                "法规处",
                "服监处", "财务处", "综合一处", "综合二处", "支队")
        adapter = ReviewOrgCheckRvAdapter(context, list)
        mRvReviewOrg.adapter = adapter
        //判断是否来自详情界面
        if (sqCheckProblemVo != null) {
            mCkAll.visibility = View.GONE
        }
        // list.size - 1 is 8 - 1 = 7, the last entry, so a name is already chosen and the send
        // check passes unless the user has no selection.
        adapter?.updateSelect(list.size - 1)  //默认选择支队
        //全选
        mCkAll.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (!compoundButton.isPressed) {
                // Skips changes that were not made by a touch, so setting isChecked from code
                // never rewrites every item's flag.
                return@setOnCheckedChangeListener
            }
            // Sets every loaded problem's select flag to the state of the box, then redraws all
            // rows so their checkboxes match.
            wtqdRvAdapter?.getDatas()?.let {
                for (sqCheckProblemVo in it) {
                    sqCheckProblemVo.setSelect(mCkAll.isChecked)
                }
            }
            wtqdRvAdapter?.notifyDataSetChanged()
        }

        mBtnSend.setOnClickListener {
            // getSelectReviewOrg returns an empty string when the index is out of range, so this
            // blocks sending with no organisation chosen.
            if (TextUtils.isEmpty(adapter?.getSelectReviewOrg())) {
                MyToastUtil.showShort(context, "请选择复查机构")
                return@setOnClickListener
            }
            val dialog = SureCancelDialog(
                baseFragmentActivityPlus, R.style.Custom_share_Dialog
            )
            dialog.setTitle("提示").setTxtSure("提交").setTxtCancel("取消")
                .setContent("请确认是否更换复查机构")
                .setOnSureClickListener { view: View? ->
                    dialog.dismiss()
                    // The request is sent only after the dialog is confirmed; cancelling sends
                    // nothing.
                    reqChangeReviewOrg()
                }
                .setOnCancleClickListener { view: View? -> }
            dialog.show()
        }
    }

    /**
     * In single mode no request is made: the list is rebuilt from the argument alone and the
     * refresh always finishes as a success.
     */
    private fun loadData(isRefresh: Boolean) {
        if (sqCheckProblemVo != null) { //说明是详情下的更新单元
            if (isRefresh) {
                // Clearing first keeps repeated pull-to-refresh from adding the same problem
                // again.
                wtqdRvAdapter?.clearAll()
            }
            if (isRefresh) {
                refreshLayout.finishRefresh(50, true, false)
            }
            wtqdRvAdapter?.addData(sqCheckProblemVo)
            mEmptyView.visibility =
                if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            val JObject = JSONObject()
            // Posts an empty JSON object; the server decides which problems can change
            // organisation.
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_exchangeList)
                .upJson(JObject.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // The list is left as it was, and the empty view reflects whatever is still
                    // shown.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(
                            context, "加载失败:" + e?.detailMessage
                        )
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }

                    override fun onSuccess(response: Any) {
                        // Responses that are not JSON, or that have no "list" key, leave the list
                        // unchanged and finish the refresh or load-more as failed.
                        if (!JSONUtil.isJson(response.toString())) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                            return
                        }
                        // Only the "list" array is read; any other keys in the reply are ignored.
                        val objResponse = JSONUtil.parseObj(response)
                        if (objResponse.containsKey("list")) {
                            val retArray = objResponse.getJSONArray("list")
                            val gson = Gson()
                            // The anonymous TypeToken keeps the generic element type at runtime,
                            // so Gson builds SqCheckProblemVo objects and not plain maps.
                            val wtqdList = gson.fromJson<List<SqCheckProblemVo>>(
                                retArray.toString(),
                                object :
                                    TypeToken<List<SqCheckProblemVo?>?>() {
                                }.type
                            )
                            // The old rows are cleared only after parsing succeeds, so a failed
                            // parse cannot leave the list empty.
                            if (isRefresh) {
                                wtqdRvAdapter?.clearAll()
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            }
                            wtqdRvAdapter?.addData(wtqdList)
                            mEmptyView.visibility =
                                if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                })
        }
    }

    /**
     * Builds a body of the form {cpReviewOrgName, problemList}. In batch mode only problems whose
     * select flag is set are sent.
     */
    private fun reqChangeReviewOrg() {
        val JsonObj = JSONObject()
        JsonObj.put("cpReviewOrgName", adapter?.getSelectReviewOrg())
        var problemList: String? = null
        if (sqCheckProblemVo != null) { //说明是详情界面的
            // Gson makes a JSON string, and parsing it into a JSONArray puts problemList in the
            // body as a nested array rather than a quoted string.
            problemList = Gson().toJson(listOf(sqCheckProblemVo))
            JsonObj.put("problemList", JSONArray(problemList))
        } else {
            // Filters on the select flag, which is set by the select-all box, the row checkboxes
            // and taps on whole rows.
            val filterList = wtqdRvAdapter?.getDatas()?.stream()?.filter { it.isSelect }
                ?.collect(Collectors.toList())
            if (filterList != null) {
                // With nothing ticked, the user gets a toast and no request is sent.
                if (filterList.isEmpty()) {
                    MyToastUtil.showShort(context, "请选择问题")
                    return
                }
            }
            problemList = Gson().toJson(filterList)
            JsonObj.put("problemList", JSONArray(problemList))
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_updateOrg)
            .upJson(JsonObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "操作失败:" + e?.detailMessage
                    )
                }

                // Nothing happens on a non-JSON reply: no log, no event, and the fragment stays
                // open.
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val objResponse = JSONUtil.parseObj(response)
                        val wtqdlist: MutableList<SqCheckProblemVo> = ArrayList()
                        // The logs are built from the problems the server returns, so each log's
                        // new organisation comes from the reply and not from the local selection.
                        if (objResponse.containsKey("list")) {
                            val retArray = objResponse.getJSONArray("list")
                            val gson = Gson()
                            val wtqdList = gson.fromJson<List<SqCheckProblemVo>>(
                                retArray.toString(),
                                object :
                                    TypeToken<List<SqCheckProblemVo?>?>() {
                                }.type
                            )
                            wtqdlist.addAll(wtqdList)
                        }
                        // If the reply has no "list", this still posts a log event, but it holds
                        // no entries.
                        saveLog(wtqdlist)
                        //发送通知
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        // The caller gets RESULT_OK with an empty Intent under
                        // REQCODE_CHANGE_REVIEW_ORG; other screens learn of the change through the
                        // UpdateProblemListEvent posted above.
                        setFragmentResult(RESULT_OK, Intent())
                        back()
                    }
                }
            })
    }

    /**
     * Turns each changed problem into one SqOperationLog and collects them all into a single
     * UploadHandleLogEvent, which is posted once after the loop.
     */
    private fun saveLog(selectProblems: List<SqCheckProblemVo>) {
        val userInfoCache = ACache.get("UserInfo")
        // Expects both the DetailUser and the CimsUser to be in the "UserInfo" cache; the casts
        // are to non-null types, so a missing entry throws here.
        val mCurrentUser = userInfoCache.getSerializable("detailUser", null) as DetailUser
        val cimsUser = userInfoCache.getSerializable("cimsUser") as CimsUser
        val eventSqlOperationLog = UploadHandleLogEvent()
        for (sqCheckProblemVo in selectProblems) {
            val sqOperationLog = SqOperationLog()
            // fid links the log to the problem through the problem's id.
            sqOperationLog.fid = sqCheckProblemVo.id

            //操作时间
            val jobj1 = JSONObject()
            jobj1.put("key", "操作时间")
            jobj1.put("value", DateUtil.now())
            //操作单位
            val jobj2 = JSONObject()
            jobj2.put("key", "操作单位")
            val dept = mCurrentUser.dept
            jobj2.put("value", dept?.getoSimpleName())
            //操作人
            val jobj3 = JSONObject()
            jobj3.put("key", "操作人")
            jobj3.put("value", cimsUser.getuNickname())
            //更换为
            val jobj4 = JSONObject()
            jobj4.put("key", "更换为")
            jobj4.put("value", sqCheckProblemVo.cpReviewOrgName)
            //操作日志。
            val retArray = JSONArray()
            // operateDetail is a JSON array of four {key, value} pairs, in this order: time,
            // department short name, operator nickname and new organisation.
            retArray.put(jobj1)
            retArray.put(jobj2)
            retArray.put(jobj3)
            retArray.put(jobj4)

            sqOperationLog.status = ""
            sqOperationLog.operateName = "更换复查机构"
            // The operate time is one second after now, formatted as a date-time string, while the
            // detail's time entry uses DateUtil.now() without that offset.
            val zeroOclock = DateTime.of(DateTime().time + 1000)
            sqOperationLog.operateTime =
                DateUtil.formatDateTime(zeroOclock)
            sqOperationLog.operateDetail = retArray.toString()
            // The logs are only gathered here; EventBus delivers them once, after every problem
            // has been processed.
            eventSqlOperationLog.addSqOperationLog(sqOperationLog)
        }
        //发布log
        EventBus.getDefault().post(eventSqlOperationLog)
    }

    //适配器 问题清单
    inner class WtqdRvAdapter     /*
     * 构造前两个参数为必传参数
     *
     * @param context 上下文
     * @param datas   数据源
     */(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(
            context, R.layout.item_notify_add_problem_list, datas
        ) {
        // Caches the width of the first photo list that measures above zero, so later rows can set
        // image widths without waiting for layout.
        private var adapterWidthX = 0

        /**
         * 绑定ViewHolder的方法
         *
         * @param holder    View持有者
         * @param item      问题
         */
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            // Rows are recycled, so every view below is set on every bind; otherwise values from a
            // previous item would show through.
            val ckBoxSelct = holder.getView<CheckBox>(R.id.notify_add_problem_ckbox)
            val txtIndex = holder.getView<TextView>(R.id.notify_add_problem_index_txt) //问题序号
            val txtLx = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt) //检查类别
            val txtJcmk = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt) //检查项目
            val txtJczb = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt) //指标
            val txtZfdd = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt) //所属大队
            val txtJcms =
                holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt) //描述
            val rvJczpList =
                holder.getView<RecyclerView>(R.id.problem_jczp_rv_list) //检查照片
            val txtZpNoZp =
                holder.getView<TextView>(R.id.problem_jczp_no_data_txt) //检查图片无
            val txtCompText =
                holder.getView<TextView>(R.id.notify_add_problem_gsmc_txt) //公司名称
            val txtRsText =
                holder.getView<TextView>(R.id.notify_add_problem_ldmc_txt) //路段
            val txtFcText =
                holder.getView<TextView>(R.id.notify_add_problem_fcqk_txt) //复查情况
            val rvFczpList = holder.getView<RecyclerView>(R.id.problem_fczp_rv_list)
            val fmqLL =
                holder.getView<LinearLayout>(R.id.notify_add_problem_fcqk_ll) //如果是选择更换，复查只显示更换复查的状况信息
            val noFmqLL =
                holder.getView<LinearLayout>(R.id.problem_fczp_ll) //如果是选择更换，复查只显示更换复查的状况信息
            val txtFczpNoZp =
                holder.getView<TextView>(R.id.problem_fczp_no_data_txt)
            txtCompText.text = "公司名称：" + (item.companyName ?: "")
            txtRsText.text = "路段名称：" + (item.cpRsName ?: "")
            // In single mode the checkbox is hidden because the one problem is always submitted.
            if (sqCheckProblemVo != null) { //详情
                ckBoxSelct.visibility = View.GONE
            } else {
                ckBoxSelct.visibility = View.VISIBLE
            }
            // holder.index is zero-based, so the first row reads 1.
            txtIndex.text = "问题:" + (holder.index + 1)
            txtLx.text = "检查类别:" + (item.cpType ?: "")
            txtJcmk.text = "检查项目:" + (item.cpProject ?: "")
            txtJczb.text = "检查指标:" + (item.cpTarget ?: "")
            txtZfdd.visibility = View.GONE
            txtZfdd.visibility = View.VISIBLE
            txtZfdd.text = "所属大队:" + (item.cpBrigadeName ?: "")
            // A null description shows as empty text instead of the word "null".
            txtJcms.text = if (item.cpContentDescription == null) "" else item.cpContentDescription
            //显示选中与否
            ckBoxSelct.isChecked = item.isSelect
            // The old listener is still attached when isChecked is set above, so the isPressed
            // guard keeps a recycled row from writing its new state into the previous item.
            ckBoxSelct.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                item.setSelect(isChecked)
            }
            var layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            ) //水平方向布局
            rvJczpList.layoutManager = layoutManager //RecyclerView需要设置LMlayout。

            // Both review-state sections are always hidden on this screen.
            fmqLL.visibility = View.GONE
            noFmqLL.visibility = View.GONE
            //检查照片
            val jczpImags =
                item.imgFileInfoList2StringList
            if (jczpImags != null && !jczpImags.isEmpty()) {
                val mJczpAdapter =
                    BridgeImageRvAdapter(context, jczpImags)
                // Photos are read-only here: at most 9 are shown, and the add and delete buttons
                // are turned off.
                mJczpAdapter.setMAX_IMG_COUNT(9) //最多9张照片
                mJczpAdapter.setShowAddBtnAndShowDeleteBtn(
                    false,
                    false
                )
                mJczpAdapter.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        // Copies all of this row's images, so the browser opens at the tapped
                        // position and can page through the rest.
                        val list = ArrayList<String>()
                        list.addAll(mJczpAdapter.datas ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@ChangeReviewOrgFragment,
                            null,
                            list,
                            position
                        )
                    }
                    // The delete button is hidden, so this only shows a toast and removes nothing.
                    override fun onDeleteClick(t: String?, position: Int) {
                        MyToastUtil.showShort(context, "删除成功")
                    }
                })
                rvJczpList.adapter = mJczpAdapter
                // The first bind waits for layout with post; if the measured width is still 0,
                // nothing is cached and the next bind tries again.
                if (adapterWidthX == 0) {
                    rvJczpList.post {
                        val srcWidth = rvJczpList.width
                        if (srcWidth > 0) {
                            // 0 times any density is 0, so delta is 0 and the full measured width
                            // is passed on.
                            val delta = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                            mJczpAdapter.setWidth(srcWidth - delta) //两边边距
                            adapterWidthX = srcWidth
                        }
                    }
                } else {
                    // Later binds reuse the cached width directly; again delta is 0.
                    val delta = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mJczpAdapter.setWidth(adapterWidthX - delta)
                }
                rvJczpList.visibility = View.VISIBLE
                txtZpNoZp.visibility =
                    if (mJczpAdapter.itemCount > 0) View.GONE else View.VISIBLE
            } else {
                txtZpNoZp.visibility = View.VISIBLE
                rvJczpList.visibility = View.GONE
            }
            // Tapping the whole row flips the selection, and notifyItemChanged rebinds the row so
            // its checkbox shows the new state.
            holder.convertView.setOnClickListener(View.OnClickListener { v ->
                item.setSelect(!item.isSelect)
                notifyItemChanged(holder.getIndex())
            })
        }
    }

    //复查机构选择
    inner class ReviewOrgCheckRvAdapter
    (context: Context?, datas: List<String>?) :
        BaseRvAdapter<String>(
            context, R.layout.item_radio_btn, datas
        ) {
        // -1 means nothing is selected, and every range check in this adapter treats it that way.
        private var selectIndex = -1 //默认哪个都不选

        // Redraws every row, because the old selection could be anywhere in the grid.
        fun updateSelect(index: Int) {
            selectIndex = index
            notifyDataSetChanged()
        }

        // Returns the name at selectIndex when 0 <= selectIndex < itemCount; otherwise returns an
        // empty string, which the send button treats as no choice.
        fun getSelectReviewOrg(): String {
            return if (selectIndex > -1 && selectIndex < itemCount) {
                getItem(selectIndex)
            } else {
                ""
            }
        }

        // The buttons are separate RadioButtons and not in a RadioGroup, so making them
        // single-choice relies on selectIndex and a full redraw.
        override fun bindView(
            holder: CommViewHolder,
            t: String?
        ) {
            val radioBtn = holder.getView<RadioButton>(R.id.radio_btn)
            radioBtn.text = t
            // Enabled or not depending on canEditReviewOrg.
            radioBtn.isEnabled = canEditReviewOrg
            // Only the row whose index equals selectIndex is checked; with -1, no row is checked.
            radioBtn.isChecked = selectIndex == holder.index
            // The log line records the previous selectIndex and the button's state before the new
            // selection is applied.
            radioBtn.setOnClickListener {
                Log.d(
                    "check", String.format(
                        "selectIndex=%d,isChecked=%d",
                        selectIndex, if (radioBtn.isChecked) 1 else 0
                    )
                )
                // Storing the tapped index and redrawing every row unchecks the previously
                // selected button.
                selectIndex = holder.index
                notifyDataSetChanged()
            }
        }
    }
}
