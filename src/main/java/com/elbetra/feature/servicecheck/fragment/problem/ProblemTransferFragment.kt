/*
 * Lets the user pick check problems, give each a brigade, attach a signature and hand them all
 * over in one request. With a sqCheckProblemVo argument, the screen works on that one problem:
 * refresh and select-all are turned off. Without one, it loads the list from the server, filtered
 * by the check type shown in mTxtLdmc. Selection lives in each item's isSelect flag, which the
 * select-all box, the row checkbox and a row tap all write and reqTransferProblem reads. After a
 * successful transfer, saveLog posts an UploadHandleLogEvent, then finishPage returns RESULT_OK
 * and pops the page.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.doccenter.entity.ApiQueryOrgUserEntity
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ProblemTransferEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import com.elbetra.util.Stake2FloatUtils

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 *  问题移交执法大队
 */
class ProblemTransferFragment : BaseQMUIFragment() {

    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_ldmc_txt)
    lateinit var mTxtLdmc: TextView

    /**
     * Shows the day count last confirmed in showTimeLimitDialog.
     */
    @BindView(R.id.notify_list_add_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    /**
     * Select-all box; hidden when a single problem is passed in.
     */
    @BindView(R.id.notify_add_problem_all_ckbox)
    lateinit var mCkAll: CheckBox

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    /**
     * Shown only when loadSignList finds no signature; mImgSingResult takes its place otherwise.
     */
    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    /**
     * Its datas list is where reqTransferProblem reads the selection, so items must stay in the
     * adapter until the transfer is sent.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * Non-null only when opened through showSingleProblemTransferFragment; initContent reads it to
     * choose the mode, and WtqdRvAdapter reads it to hide row checkboxes.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * Holds the trimmed, non-empty text confirmed in showTimeLimitDialog.
     */
    private var timeLimitDay: String? = null

    /**
     * Signature whose usId becomes ckUsId in the transfer body; set by loadSignList or
     * onFragmentResult.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Loading dialog for the transfer request, dismissed in both request callbacks and again in
     * finishPage if still showing.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Kept as a field so the sure-click listener can dismiss the dialog it belongs to.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    override fun onCreateViewPlus(): View {
        val root: View = LayoutInflater.from(context)
            .inflate(R.layout.fragment_problem_transfer, null)
        return root
    }

    /**
     * Wires every listener first, then picks the single or list mode at the end, so the refresh
     * started there finds its listener in place.
     */
    override fun initContent() {

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("问题移交执法大队")
        // 获取参数
        arguments?.let {
            // Key matches the one written by showSingleProblemTransferFragment.
            if (it.containsKey("sqCheckProblemVo")) {
                sqCheckProblemVo = it.getSerializable("sqCheckProblemVo") as SqCheckProblemVo?
            }
        }


        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Every pull reloads as a refresh, so the adapter is cleared and refilled.
        refreshLayout.setOnRefreshListener {
            reqTransferProblemList(true)
        }



        // Default label; reqTransferProblemList maps this text to cpCheckType 1.
        mTxtLdmc.text = "专项检查"
        mTxtLdmc.setOnClickListener {
            showChooseCheckTypeDialog()
        }

        mTxtZltjsx?.setOnClickListener {
            showTimeLimitDialog()
        }

        // The chosen signature comes back in onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit?.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this@ProblemTransferFragment,null)
        }




        // Scrolling is turned off in both directions, so the problem list does not scroll by
        // itself.
        val layoutManagerPrblem = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManagerPrblem.setCanScrollVertically(false)
        layoutManagerPrblem.setCanScrollHorizontally(false)
        mPrblemRvList?.setLayoutManager(layoutManagerPrblem);
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList());
        // Tapping a problem opens its handle log.
        wtqdRvAdapter?.setOnItemClickListener { sqCheckProblemVo: SqCheckProblemVo, view: View?, position: Int ->
            ProblemHandleLogFragment.showProblemHandleLogFragment(this@ProblemTransferFragment,sqCheckProblemVo)

        }
        mPrblemRvList.setAdapter(wtqdRvAdapter);


        // Opens SignActivity with addSignType 1 to create a signature; a RefreshSignListEvent
        // handled in onEventMainThread reloads the list afterwards.
        mTxtAddSign.setOnClickListener {
            val intent = Intent()
            context?.let {
                intent.setClass(it, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }

        // Previews the current signature full-size; a null URL is passed as an empty string.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val list: ArrayList<String> = ArrayList()
                list.add(currentCimsUserSignature?.getUrl() ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@ProblemTransferFragment, null,
                    list, 0
                )
            }
        }

        // 移交
        mBtnSend?.setOnClickListener {
            // A new dialog is built on each tap and replaces the field.
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("移交问题")
                .setTxtSure("移交")
                .setTxtCancel("取消")
                .setContent("请确认是否移交")
                .setOnSureClickListener(View.OnClickListener {

                    if (sureCancelDialog != null) {
                        sureCancelDialog?.dismiss()
                    }

                    // reqTransferProblem runs its checks after the dialog is closed, so a failed
                    // check shows only a toast.
                    reqTransferProblem()



                })
                .setOnCancleClickListener(View.OnClickListener {  })
            sureCancelDialog?.show()

        }

        mEmptyView?.setMarginTop(PxUtil.dip2px(context, 60))

        // Checked before its listener is attached, so no callback fires; this matches loaded
        // items, which start with isSelect true.
        mCkAll.setChecked(true)

        // 全选
        mCkAll.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                // The isPressed guard lets only a user tap reach the items, so programmatic
                // setChecked calls never rewrite the selection.
                wtqdRvAdapter?.datas?.let {
                    for (sqCheckProblemVo in it) {
                        sqCheckProblemVo.isSelect = isChecked;
                    }
                }
                // Rebinds every row so each row checkbox shows its item's new flag.
                wtqdRvAdapter?.notifyDataSetChanged();
            }
        }

        // With no argument, autoRefresh triggers the refresh listener, which calls
        // reqTransferProblemList(true).
        if (sqCheckProblemVo == null) {
            refreshLayout.autoRefresh(20)
        } else {
            mCkAll.visibility = View.GONE

            // Single mode: the item is forced selected, the check-type label is fixed to the
            // item's own type and refresh is off, so the list keeps just this item.
            sqCheckProblemVo?.let {
                mTxtLdmc.text = sqCheckProblemVo?.cpCheckTypeDesc ?: ""
                mTxtLdmc.isClickable = false
                it.isSelect = true
                refreshLayout.setEnableLoadMore(false)
                refreshLayout.setEnableRefresh(false)
                wtqdRvAdapter?.addData(it)
                // After adding the one item, itemCount is normally 1, so the empty view is hidden.
                mEmptyView?.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }

        }

        // The signature is loaded in both modes, because the transfer cannot be sent without one.
        loadSignList()



    }

    /**
     * 资料提交 时限
     */
    private fun showTimeLimitDialog() {
        // The input accepts numbers only. An empty entry shows a toast and leaves the dialog open.
        // A valid entry is stored in timeLimitDay and shown in mTxtZltjsx.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入资料提交时限天数")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addAction(
                    "取消"
                ) { dialog, index ->
                    dialog.dismiss()
                    // Clearing focus on cancel as well as on confirm keeps the edit text from
                    // holding focus after the dialog closes.
                    builder.editText.clearFocus()
                }
                .addAction(
                    "确定"
                ) { dialog, index ->
                    val text = builder.editText.text
                    // Strips leading and trailing characters up to the space code, so control
                    // characters and spaces are removed, e.g. " 15 " becomes "15".
                    val s: String = text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(s)) {
                        MyToastUtil.showShort(context, "请输入资料提交时限天数")
                        // Returning from the lambda without dismissing keeps the dialog open for
                        // another try.
                        return@addAction
                    }
                    timeLimitDay = s
                    mTxtZltjsx?.text = s
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .create().show()
    }


    /**
     * 保存移交日志
     */
    private fun saveLog(
        ckNo: String,
        sources: MutableList<SqCheckProblemVo>?,
        dealPic: JSONArray
    ) {
        // Needs a DetailUser cached under detailUser in the UserInfo cache; the non-null cast
        // fails without one.
        val cacheCim = ACache.get("UserInfo")
        val serializableCim = cacheCim.getSerializable("detailUser", null)
        val detailUser = serializableCim as DetailUser
        val event = UploadHandleLogEvent()
        // One log per transferred problem, all gathered into one event; e.g. three selected
        // problems give three logs and one post.
        for (sqCheckProblem in sources!!) {
            val log = SqOperationLog()
            log.fid = sqCheckProblem.id
            // operateTime and the first detail entry each call DateUtil.now() separately, so they
            // can differ slightly.
            log.operateTime = DateUtil.now()
            log.operateName = "问题移交"
            log.status = ""
            val userId = JSONObject()
            userId.put("key", "操作时间")
            userId.put("value", DateUtil.now())
            val time = JSONObject()
            time.put("key", "移交单位")
            time.put("value", detailUser.org.getoName())
            val remindDay = JSONObject()
            remindDay.put("key", "操作人")
            remindDay.put("value", detailUser.user.getuNickname())

            val remindName = JSONObject()
            remindName.put("key", "被移交单位")
            remindName.put("value", sqCheckProblem.brigadeName ?: "")


            // operateDetail is a JSON array of key/value pairs in a fixed order: operation time,
            // handing-over org from the cached user, operator nickname, receiving brigade name
            // (empty string if null).
            val array = JSONArray()
            array.put(userId)
            array.put(time)
            array.put(remindDay)
            array.put(remindName)

            log.operateDetail = array.toString()
            event.addSqOperationLog(log)
        }
        // A single post carries all the logs collected in the loop.
        EventBus.getDefault().post(event)
    }

    /**
     * 移交完成后 收尾
     */
    private fun finishPage() {
        // Returns RESULT_OK with an empty intent to the fragment that started this page.
        val intent = Intent()
        setFragmentResult(Activity.RESULT_OK, intent)
        // The pop runs 200 ms later, through the base class onBackPressed.
        mBtnSend?.postDelayed({
            super@ProblemTransferFragment.onBackPressed()
        }, 200)
        // Also closes the loading dialog if it is still open.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
    }

    /**
     * 选择检查类别
     */
    private fun showChooseCheckTypeDialog() {
        // Built once and reused; the two options are set again on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                    CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1(
            "专项检查"
        ) {
            mCommonOptDialog?.dismiss()
            mTxtLdmc.text = "专项检查"
            // The label must be set before autoRefresh, because reqTransferProblemList reads
            // mTxtLdmc to choose cpCheckType.
            refreshLayout.autoRefresh(50)

        }?.setOption2("综合督查") {
            mCommonOptDialog?.dismiss()
            mTxtLdmc.text = "综合督查"
            refreshLayout.autoRefresh(50)
        }?.show()
    }

    /**
     * 加载签名 图片列表
     */
    private fun loadSignList() {
        // Requests page 1 with up to 1000 signatures of the cached user.
        val json = JSONObject()
        val condition = JSONObject()
        json.put("pageNumber", 1)
        json.put("pageSize", 1000)
        val cacheCim = ACache.get("UserInfo")
        // Needs a CimsUser cached under cimsUser; the cast fails without one.
        val serializableCim = cacheCim.getSerializable("cimsUser") as CimsUser
        condition.put("uId", serializableCim.getUId())
        json.put("condition", condition)
        (XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(json.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The response must be JSON with page.records; if any level is missing, the
                    // signature views stay as they were.
                    if (JSONUtil.isJson(response.toString())) {
                        val result = JSONUtil.parseObj(response)
                        if (result.containsKey("page")) {
                            val jsonObject = result.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val recordsJson =
                                    jsonObject.getJSONArray("records").toString()
                                val list: List<CimsUserSignature> = Gson().fromJson(
                                    recordsJson,
                                    object : TypeToken<List<CimsUserSignature>?>() {}.type
                                )
                                // The first record replaces whatever signature was current,
                                // including one chosen earlier in the sign list, whenever this
                                // reload runs.
                                if (list.isNotEmpty()) {
                                    // 默认显示第1个
                                    currentCimsUserSignature = list[0]
                                    loadSelectSign(currentCimsUserSignature!!)
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                } else {
                                    // 展示添加签名的按钮
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The response may arrive after the fragment has detached, so the toast is
                    // shown only when a context exists.
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                }
            })
    }

    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        // Skips loading when the fragment is detached; the same drawable serves as placeholder and
        // error image.
        val ctx = context ?: return
        Glide.with(ctx)
            .load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    /**
     * 请求 待移交的问题列表
     */
    private fun reqTransferProblemList(isRefresh: Boolean) {
        // Loads every pending problem in one page of up to 9999, so there is no paging.
        val body = JSONObject()
        body.put("pageNumber", 1)
        body.put("pageSize", 9999)

        val condition = JSONObject()
        condition.put("cpAssignStatus", 0)
        // Maps the label to a type code: "专项检查" gives 1 and "综合督查" gives 2; any other text leaves
        // cpCheckType out of the condition.
        if (TextUtils.equals(mTxtLdmc.text, "专项检查")) {
            condition.put("cpCheckType", 1)
        } else if (TextUtils.equals(mTxtLdmc.text, "综合督查")) {
            condition.put("cpCheckType", 2)
        }
        condition.put("cpDiscoveryTimes", 0)
        condition.put("cpNoticeStatus", 0)


        condition.put("cpStatus", 1)
        condition.put("cpSendStatus", 2)
        body.put("condition", condition)

        val url: String = ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook

        (XHttp.post(url)
            .upJson(body.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val result = JSONUtil.parseObj(response);
                        if (result.containsKey("page")) {
                            val jsonObject = result.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val recordsJson =
                                    jsonObject.getJSONArray("records").toString()
                                val list: List<SqCheckProblemVo> = Gson().fromJson(
                                    recordsJson,
                                    object : TypeToken<List<SqCheckProblemVo>?>() {}.type
                                )

                                // A refresh clears the old rows before the new ones are added, so
                                // the list is replaced and not appended to.
                                if (isRefresh) {
                                    wtqdRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                }
                                // Every loaded item starts selected, in line with the select-all
                                // box being checked at start.
                                for (sqCheckProblemVo in list) {
                                    sqCheckProblemVo.isSelect = true
                                }
                                wtqdRvAdapter?.addData(list)
                                mEmptyView?.visibility =
                                    if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                // Returning here skips the failure finish below, which is reached
                                // only when the response is not JSON or lacks page or records.
                                return
                            }
                        }
                    }
                    // Finishes as unsuccessful; the load-more branch handles calls where isRefresh
                    // is false.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Shows the exception's detailMessage after the fixed prefix.
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    // The empty view shows only when the adapter exists and holds no rows.
                    mEmptyView?.visibility =
                        if (wtqdRvAdapter != null && wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 请求接口，移交问题
     */
    private fun reqTransferProblem() {
        // 先做参数判空
        val selectProblems = wtqdRvAdapter?.datas?.stream()
            ?.filter { problem: SqCheckProblemVo -> problem.isSelect }
            ?.collect(Collectors.toList())
        // An empty selection stops with a toast before any request.
        if (selectProblems?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请选择问题")
            return
        }
        // Every selected problem needs a brigadeId, which is set only through
        // showChooseBridgeAssignAlert; the first one missing stops the transfer.
        for (problem in selectProblems!!) {
            if (TextUtils.isEmpty(problem.brigadeId)) {
                MyToastUtil.showShort(context, "请选择问题所属大队")
                return
            }
        }


        // A signature is required: the first record that loadSignList returned, or the one chosen
        // in the sign list.
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }


        // The body is the Gson form of ProblemTransferEntity: ckUsId from the signature (empty if
        // usId is null) and the list of selected problems.
        val gson = Gson()
        val entity = ProblemTransferEntity()
        entity.ckUsId = currentCimsUserSignature?.usId?:""

        entity.problemList = selectProblems

        // The loading dialog is shown before the request and closed in both callbacks.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        if (tipDialog != null) {
            tipDialog?.show()
        }

        (XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_transferProblem)
            .upJson(gson.toJson(entity)) as PostRequest)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // The page is logged and closed only when the response is JSON; any other success
                // response just closes the dialog and leaves the page open.
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog?.isShowing!!) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        JSONUtil.parseObj(response)
                        // Logs the same selected list that was sent, captured before the request.
                        saveLog("", selectProblems, JSONArray())

                        finishPage()
                    }
                }

                // On failure the page and its selection stay as they are, so the user can retry.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog?.isShowing!!) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(
                        context, "移交失败:" +
                                e?.detailMessage
                    )
                }
            })


    }


    /**
     * 选择问题 所属大队
     */
    private fun showChooseBridgeAssignAlert(sqCheckProblemVo: SqCheckProblemVo, tv: TextView) {
        // A null or empty belongOrgList stops with a toast and no dialog.
        val size = sqCheckProblemVo.belongOrgList?.size ?: 0
        if (size <= 0) {
            MyToastUtil.showShort(context, "未找到所属大队数据")
            return
        }
        val dialog =
            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        // The names are built from belongOrgList in the same order and passed with it, so a picked
        // name maps back to its org entity.
        val list = sqCheckProblemVo.belongOrgList?.stream()
            ?.map { it.getoName() }
            ?.collect(Collectors.toList())
        dialog.loadCommonOptionsWithT(list, sqCheckProblemVo.belongOrgList)
        // The pick is written into the problem itself, so it goes out in problemList and into
        // saveLog. The passed TextView is updated directly, without rebinding the row.
        dialog.setOptionClickListenerWithT { vo: DictInfoVo<ApiQueryOrgUserEntity> ->
            dialog.dismiss()
            val belonger = vo.`object`
            sqCheckProblemVo.brigadeName = belonger?.getoName()
            sqCheckProblemVo.brigadeId = belonger?.getoId()
            tv.text = "所属大队：" + (belonger.getoName() ?: "")
        }

        dialog.show()
    }


    /**
     * Inner class, so bindView can read the fragment's sqCheckProblemVo and resources.
     */
    inner class WtqdRvAdapter(
        context: Context,
        datas: List<SqCheckProblemVo>
    ) : BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_notify_add_problem_list, datas) {



        /**
         * Width of the first measured photo list, cached for later rows; 0 until a measurement
         * succeeds.
         */
        private var adapterWidthX = 0
        override fun bindView(
            holder: CommViewHolder,
            item: SqCheckProblemVo) {
            val ckbox: CheckBox = holder.getView(R.id.notify_add_problem_ckbox) as CheckBox
            val indexTxt: TextView =
                holder.getView(R.id.notify_add_problem_index_txt) as TextView
            val xmlxTxt: TextView = holder.getView(R.id.notify_add_problem_xmlx_txt) as TextView
            val jcmbTxt: TextView = holder.getView(R.id.notify_add_problem_jcmb_txt) as TextView
            val jczbTxt: TextView = holder.getView(R.id.notify_add_problem_jczb_txt) as TextView
            val zfddTxt: TextView = holder.getView(R.id.notify_add_problem_zfdd_txt) as TextView
            val jcnrmsTxt: TextView =
                holder.getView(R.id.notify_add_problem_jcnrms_txt) as TextView

            val jczpRvList: RecyclerView =
                holder.getView(R.id.problem_jczp_rv_list) as RecyclerView
            val jczpNoDataTxt: TextView =
                holder.getView(R.id.problem_jczp_no_data_txt) as TextView
            val jczpTipTxt: TextView = holder.getView(R.id.problem_jczp_tip_txt) as TextView

            val zhTxt: TextView = holder.getView(R.id.notify_add_problem_zh_txt) as TextView
            zhTxt.visibility = View.VISIBLE
            // A stake is shown as a milestone number via Stake2FloatUtils; a null stake shows a
            // placeholder.
            if (item.cpStake != null) {
                zhTxt.text = "桩号：" + Stake2FloatUtils.FloatToMilestoneNo(
                    item.cpStake ?: 0.0
                )
            } else {
                zhTxt.text = "桩号：暂无"
            }

            val gsmcTxt: TextView = holder.getView(R.id.notify_add_problem_gsmc_txt) as TextView
            val ldmcTxt: TextView = holder.getView(R.id.notify_add_problem_ldmc_txt) as TextView
            gsmcTxt.text = "公司名称：" + (item.companyName ?: "")
            ldmcTxt.text = "路段名称：" + (item.cpRsName ?: "")


            // 单个问题移交时不显示复选框
            if (sqCheckProblemVo != null) {
                ckbox.visibility = View.GONE
            } else {
                ckbox.visibility = View.VISIBLE
            }

            // Index is 1-based, e.g. holder index 0 shows as problem 1.
            indexTxt.text = "问题:" + (holder.getIndex() + 1)
            xmlxTxt.text = "检查类别:" + (item.cpType?:"")
            jcmbTxt.text = "检查项目:" + (item.cpProject?:"")
            jczbTxt.text = "检查指标:" + (item.cpTarget?:"")

            // An empty brigadeName shows a prompt to choose one.
            if (TextUtils.isEmpty(item.brigadeName)) {
                zfddTxt.text = "所属大队:  请选择"
            } else {
                zfddTxt.text = "所属大队:" + (item.brigadeName?:"")
            }
            // Red text and icons mark the brigade field as needing a choice, on every bind.
            zfddTxt.setTextColor(this@ProblemTransferFragment.resources.getColor(R.color.red_for_text))
            zfddTxt.setCompoundDrawablesWithIntrinsicBounds(
                this@ProblemTransferFragment.resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                null,
                this@ProblemTransferFragment.resources.getDrawable(R.drawable.live_icon_arrow_down),
                null
            )
            // Opens the brigade chooser for this row's item.
            zfddTxt.setOnClickListener { v: View? ->
                showChooseBridgeAssignAlert(item, zfddTxt);
            }




            jcnrmsTxt.text = item.cpContentDescription?:""

            // Set before this bind's listener is attached; a listener left over from a recycled
            // row is ignored here because isPressed is false.
            ckbox.setChecked(item.isSelect)
            // Only a user tap writes the flag, so programmatic checks never change the item.
            ckbox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }


            // 检查照片列表 的数组构造
            val manager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            jczpRvList.setLayoutManager(manager)
            // A null or empty photo list hides the photo list, tip and no-data text.
            val fileInfoList1: MutableList<String>? = item.getImgFileInfoList2StringList();
            if (fileInfoList1 != null && !fileInfoList1!!.isEmpty()) {
                val bridgeImageRvAdapter =
                    BridgeImageRvAdapter(context, fileInfoList1)
                // At most 9 images, with add and delete buttons hidden, so the list is read-only.
                bridgeImageRvAdapter.setMAX_IMG_COUNT(9)
                bridgeImageRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
                bridgeImageRvAdapter.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String?> {
                    // Opens the browser at the tapped position on a copy of all the row's image
                    // URLs.
                    override fun onItemClick(s: String?, view: View, position: Int) {

                        // 点击了图片，可以去放大查看
                        val datas: List<String>? =
                            bridgeImageRvAdapter.datas
                        val bigDatas: ArrayList<String> = ArrayList()
                        bigDatas.addAll(datas ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@ProblemTransferFragment,
                            null,
                            bigDatas,
                            position
                        )
                    }

                    // The delete button is hidden by setShowAddBtnAndShowDeleteBtn, so this only
                    // shows a toast.
                    override fun onDeleteClick(filePath: String?, position: Int) {
                        MyToastUtil.showShort(context, "删除成功")
                    }
                })
                jczpRvList.setAdapter(bridgeImageRvAdapter)

                // 列表宽度确定后再设置图片宽度
                if (adapterWidthX == 0) {
                    // post runs after layout, when the width is known; if it is still 0, nothing
                    // is cached and the next bind posts again.
                    jczpRvList.post(object : Runnable {
                        override fun run() {
                            val width = jczpRvList.getWidth()
                            if (width > 0) {
                                // The factor 0 makes dis always 0, so images get the full list
                                // width, e.g. width 900 gives setWidth(900).
                                val dis =
                                    (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                                bridgeImageRvAdapter.setWidth(width - dis)
                                adapterWidthX = width
                            }
                        }
                    })
                } else {
                    val dis = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    bridgeImageRvAdapter.setWidth(adapterWidthX - dis)
                }
                jczpRvList.setVisibility(View.VISIBLE)

                // 显示提示语句
                jczpTipTxt.setVisibility(View.VISIBLE)
                // The list is non-empty here, so itemCount is normally above 0 and the no-data
                // text is hidden.
                jczpNoDataTxt.setVisibility(if (bridgeImageRvAdapter.itemCount > 0) View.GONE else View.VISIBLE)
            } else {
                jczpNoDataTxt.setVisibility(View.GONE)
                jczpRvList.setVisibility(View.GONE)
                jczpTipTxt.setVisibility(View.GONE)
            }


            // Tapping the row flips isSelect and rebinds that row, so its checkbox follows; the
            // index is read when the tap happens.
            holder.convertView.setOnClickListener { v: View? ->
                item.isSelect = !(item.isSelect)
                notifyItemChanged(holder.index)
            }
        }
    }

    /**
     * The sign picked in SignListFragment becomes current and is shown at once, replacing the
     * first-record default.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        //处理选签名的操作
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra("sign")) {
            val sign = data.getSerializableExtra("sign") as CimsUserSignature
            currentCimsUserSignature = sign
            loadSelectSign(sign)
            mImgSingResult.visibility = View.VISIBLE
            mTxtAddSign.visibility = View.GONE
        }
    }

    /**
     * Reloads the signatures when a RefreshSignListEvent is delivered, which resets the current
     * signature to the first record.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent){
        loadSignList()
    }

    companion object {
        /**
         * Request code used by both launchers, so the caller gets this page's RESULT_OK under it.
         */
        var REQUEST_CODE_NOTIFY_ADD = 961


        @JvmStatic
        fun showProblemTransferFragment(baseXpageFragment: BaseQMUIFragment) {
            val bundle = Bundle()
            val fragment = ProblemTransferFragment()
            fragment.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_NOTIFY_ADD)
        }

        /**
         * Puts the problem under the key initContent checks, which switches the page to single
         * mode.
         */
        fun showSingleProblemTransferFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo
        ) {
            val bundle = Bundle()
            val fragment = ProblemTransferFragment()
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_NOTIFY_ADD)
        }
    }


}
