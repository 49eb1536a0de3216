/*
 * Shows a form that either creates a rectification notice or updates an existing one, and the
 * field sqRectificationNoticeVo decides which. Started without a notice, it is in create mode: the
 * check-type picker and pull-to-refresh call loadData, which fetches problem groups for each
 * organization into allDatas and shows the first group's problems. Sending then posts a new notice
 * built from the selected problems. Started with a notice, it is in edit mode: reqRectNotifyInfo
 * fills the form, the type and organization pickers are locked, and sending goes through
 * reqUpdateStatus, which needs attachments and at least one review text. Each successful save
 * calls saveLog, which posts one batch of operation logs on EventBus, and then finishPage, which
 * returns RESULT_OK and closes the page.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import org.json.JSONArray
import org.json.JSONObject
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiRectInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.SqRectificationNoticeVo
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import java.util.ArrayList
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus

class ZGNotifyAddFragment : ZgYtTbBaseFragment() {
    @BindView(R.id.notify_zg_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_zg_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_zg_add_jclx_txt)
    lateinit var mTxtJclx: TextView

    @BindView(R.id.notify_zg_add_orgmc_txt)
    lateinit var mTxtOrgmc: TextView

    @BindView(R.id.notify_zg_add_xfsj_txt)
    lateinit var mTxtXfsj: TextView

    @BindView(R.id.notify_zg_add_zltjsj_txt)
    lateinit var mTxtZltjsj: TextView

    @BindView(R.id.notify_zg_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_zg_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_zg_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_zg_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_zg_add_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_zg_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_zg_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_zg_add_photo_btn)
    lateinit var mBtnPhoto: Button

    @BindView(R.id.corrective_dynamic_add_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    /**
     * The layout is inflated with no parent, so its root is not attached to any container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_zg_notify_add, null)
    }

    /**
     * Holds the signature picked in the signature list. Only onFragmentResult sets it, and the
     * preview click reads it to open the image full screen.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Null in create mode and non-null in edit mode. loadData, sendNotify and showCheckBox all
     * branch on it.
     */
    private var sqRectificationNoticeVo: SqRectificationNoticeVo? = null
    /**
     * Holds the last day count confirmed in showTimeLimitDialog. The request bodies read the
     * mTxtZltjsj label instead.
     */
    private var timeLimitDay: String? = null
    /**
     * Width of the image grid once measured. It stays 0 until the posted measurement finds a width
     * above zero.
     */
    private var widthX = 0

    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("下发整改通知")
        // The notice must be read from the arguments before autoRefresh fires, so that loadData
        // can see edit mode and skip the problem-group request.
        if (arguments != null &&
            requireArguments().containsKey("sqRectificationNoticeVo")
        ) {
            sqRectificationNoticeVo =
                requireArguments().getSerializable("sqRectificationNoticeVo") as SqRectificationNoticeVo?
        }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context) as RefreshHeader)
        refreshLayout.setOnRefreshListener { _: RefreshLayout? ->
            loadData(true)
        }
        // This triggers the refresh listener and so loadData(true). In edit mode loadData ends the
        // spinner and returns at once, and reqRectNotifyInfo loads the notice instead.
        refreshLayout.autoRefresh(20)
        mTxtJclx?.setOnClickListener {
            showJclxPickDialg()
        }
        mTxtOrgmc?.setOnClickListener {
            showRoadPickDialog()
        }
        mTxtXfsj?.setOnClickListener {
            showDateTimePicker(mTxtXfsj)
        }
        mTxtZltjsj?.setOnClickListener {
            showTimeLimitDialog()
        }
        // Opens the signature list for a result. The chosen signature comes back through
        // onFragmentResult under Choose_Sign_Req_Code.
        mLinSingEdit?.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(
                this@ZGNotifyAddFragment,
                null
            )
        }

        // Scrolling is turned off in both directions, so this list does not scroll by itself.
        val customLinearLayoutManager5 = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customLinearLayoutManager5.setCanScrollVertically(false)
        customLinearLayoutManager5.setCanScrollHorizontally(false)
        mPrblemRvList?.layoutManager = customLinearLayoutManager5
        // The adapter starts empty. It is filled later by loadData, showRoadPickDialog or
        // updateRectNotify.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        mPrblemRvList.adapter = wtqdRvAdapter
        mTxtAddSign.setOnClickListener {
            MyToastUtil.showShort(
                context,
                "点击去管理签名，待开发，先去web端，点自己头像设置"
            )
        }
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature == null) return@setOnClickListener
            val list = ArrayList<String>()
            list.add(currentCimsUserSignature?.url ?: "")
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this@ZGNotifyAddFragment,
                null,
                list,
                0
            )
        }
        // Tapping send first asks for confirmation. Only the confirm action dismisses the dialog
        // and calls sendNotify, and cancel does nothing.
        mBtnSend?.setOnClickListener {
            sureCancelDialog = SureCancelDialog(
                    baseFragmentActivityPlus,
                    R.style.Custom_share_Dialog
                )
                    .setTitle("保存检查信息")
                    .setTxtSure("提交")
                    .setTxtCancel("取消")
                    .setContent("请确认是否提交")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        sendNotify()
                    }
                    .setOnCancleClickListener {
                    }
            sureCancelDialog?.show()
        }
        // The separate photo button is hidden, so images can only be added through the add cell
        // inside the grid below.
        mBtnPhoto.visibility = GONE
        mEmptyView?.setMarginTop(PxUtil.dip2px(context, 60))
        // The grid shows four cells per row and accepts at most 9 images.
        mRvListZp.layoutManager = GridLayoutManager(context, 4)
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList<String>())
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // Example: with 3 images and the add button shown, itemCount is 4. Tapping
                // position 3 opens the picker, while positions 0 to 2 open the browser at that
                // image.
                val imgAdapter = mImgAdapter ?: return
                // 最后一格是添加按钮时打开选图，否则浏览图片
                if (position < imgAdapter.getMAX_IMG_COUNT() && position == imgAdapter.itemCount - 1
                    && imgAdapter.isShowAddBtn()
                ) {
                    addPicMode = 1
                    showChoosePicDialog()
                } else {
                    // The browser gets a copy of the image URLs. Because the add cell comes last,
                    // the tapped position is also the index of the image.
                    val list = ArrayList<String>()
                    list.addAll(mImgAdapter?.datas ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@ZGNotifyAddFragment,
                        null,
                        list,
                        position
                    )
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                // After a delete, the no-data label is recomputed from the adapter's item count.
                mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) GONE else VISIBLE
            }
        })
        mRvListZp.adapter = mImgAdapter
        if (widthX == 0) {
            // 等列表完成布局后再取宽度
            mRvListZp.post {
                // If the list still has zero width when the posted block runs, widthX stays 0 and
                // the adapter gets no width.
                val width = mRvListZp.width
                if (width > 0) {
                    // The padding works out to 0 for any density, so the adapter receives the full
                    // measured width.
                    val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(width - padding)
                    widthX = width
                }
            }
        } else {
            val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }
        // Sets the first state of the no-data label from the adapter, which is empty at this
        // point.
        mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) GONE else VISIBLE

        if (sqRectificationNoticeVo != null) {
            //1.把组织机构和检查项设为不可点
            mTxtJclx.setClickable(false);
            mTxtOrgmc.setClickable(false);

            // In edit mode the note cannot be focused by touch. reqUpdateStatus still sends
            // whatever text the loaded notice put there.
            mEditBz.setFocusableInTouchMode(false)
            // Runs after all listeners and adapters exist, because updateRectNotify writes into
            // both adapters.
            reqRectNotifyInfo()
        }
    }

    /**
     * Asks for the number of days allowed for submitting materials, with numeric input only.
     */
    private fun showTimeLimitDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入资料提交时限天数")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, _ ->
                val s = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(context, "请输入资料提交时限天数")
                } else {
                    timeLimitDay = s
                    // sendNotify, reqUpdateStatus and saveLog all read this label, not
                    // timeLimitDay.
                    mTxtZltjsj?.text = s
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }
            .create()
            .show()
    }

    /**
     * Holds the organization groups from the last successful loadData, with null entries removed.
     * It is cleared and refilled on every success, and the organization picker reads it.
     */
    private var allDatas: MutableList<StaticsOrgIdVo> = ArrayList()

    private fun showRoadPickDialog() {
        // The picker lists company names only, so the selection is matched back to a group by its
        // name text.
        val dicts = allDatas.stream()
            .filter { e -> e != null }
            .map { e -> e.companyName }
            .collect(Collectors.toList())
        mLdPickDialog = CommonDictOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        // A new dialog is built each time the picker opens, so its options always reflect the
        // current allDatas.
        mLdPickDialog!!.loadCommonOptions(dicts)
        mLdPickDialog?.setOptionClickListener { vo: DictInfoVo<*>? ->
            mTxtOrgmc?.text = vo?.sdValueName

            // Every group whose companyName matches clears the list and adds its own problems. If
            // two groups share a name, the last one wins.
            allDatas.forEach {
                if (TextUtils.equals(it.companyName, vo?.sdValueName)) {
                    currentStaticsOrgIdVo = it
                    wtqdRvAdapter?.clearAll()
                    wtqdRvAdapter?.addData(it.sqCheckProblemVos)
                    mEmptyView?.visibility = if (wtqdRvAdapter?.itemCount == 0) VISIBLE else GONE
                }
            }
            mLdPickDialog?.dismiss()
        }
        mLdPickDialog?.show()
    }

    private var mLdPickDialog: CommonDictOptionsDialog? = null
    /**
     * Offers three fixed check-type labels. Picking one clears the organization and reloads the
     * groups for that type.
     */
    private fun showJclxPickDialg() {
        mCommonOptDialog = CommonDictOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        // These labels must match the when branches in loadData and sendNotify exactly. That is
        // how a label becomes cpCheckType 0, 1 or 2.
        val dicts = ArrayList<String>()
        dicts.add("日常检查")
        dicts.add("专项检查")
        dicts.add("综合督查")
        mCommonOptDialog?.loadCommonOptions(dicts)
        mCommonOptDialog?.setOptionClickListener { vo ->
            mTxtJclx.text = vo.sdValueName
            mTxtOrgmc?.text = ""
            currentStaticsOrgIdVo = null
            // autoRefresh fires the refresh listener, so loadData(true) runs again with the new
            // label.
            refreshLayout.autoRefresh(50)
            mCommonOptDialog?.dismiss()
        }
        mCommonOptDialog?.show()
    }

    private var mCommonOptDialog: CommonDictOptionsDialog? = null

    /**
     * The organization group currently chosen. loadData sets it to the first group, the
     * organization picker replaces it, and a new check type clears it.
     */
    private var currentStaticsOrgIdVo: StaticsOrgIdVo? = null;

    /**
     * Copies a notice loaded from the server into the form fields, the image grid and the problem
     * list.
     */
    private fun updateRectNotify(entity: SqRectificationNoticeVo) {
        mTxtJclx.text = entity.checkTypeDesc
        mTxtOrgmc.text = entity.companyName ?: ""
        mTxtZltjsj.text = entity.timeLimitNum ?: ""
        mEditBz.setText(entity.note ?: "")
        // The image grid is replaced only when ckFile is a JSON array. Otherwise it keeps what it
        // had. Example: [{"url":"a.jpg"}] gives one image a.jpg named default.jpg, because no
        // fiName is present.
        if (JSONUtil.isJsonArray(entity.ckFile)) {
            var array: cn.hutool.json.JSONArray = JSONUtil.parseArray(entity.ckFile);
            var arrayList: MutableList<String?> = mutableListOf();
            var arrayListFileName: MutableList<String?> = mutableListOf();
            for (i in 0 until array.size) {
                var jsonObject = array.getJSONObject(i);
                val url = jsonObject.getStr("url", "");
                arrayList.add(url);
                val fileName = jsonObject.getStr("fiName", "default.jpg");
                arrayListFileName.add(fileName)
            }
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(arrayList)
            mImgAdapter?.addFileNames(arrayListFileName)
            mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) GONE else VISIBLE
        }
        wtqdRvAdapter?.clearAll()
        // A null problem list is shown as empty, and the empty view then appears.
        wtqdRvAdapter?.addData(entity.problemList ?: arrayListOf())
        mEmptyView?.visibility =   if (wtqdRvAdapter?.itemCount == 0) VISIBLE else GONE
    }

    /**
     * Edit mode only. It posts the notice id and fills the form from the returned entity.
     */
    private fun reqRectNotifyInfo() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog!!.show()
        var paramsObj = JSONObject().apply {
            this.put("id", sqRectificationNoticeVo?.id)
        }

        XHttp.post(ServerInfo.SERVER_roadeva_sqrectification_info)
            .upJson(paramsObj.toString())
            .execute(ApiRectInfoResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiRectInfoResultEntity?>() {
                override fun onSuccess(t: ApiRectInfoResultEntity?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // Both outcomes end the spinner that autoRefresh started in initContent.
                    refreshLayout.finishRefresh(50, true, false)
                    // If the response has no entity, the form keeps its current contents.
                    if (t?.entity != null) {
                        updateRectNotify(t.entity)
                    }


                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    refreshLayout.finishRefresh(50, true, false)
                }
            })
    }

    /**
     * 保存整改通知的时限、备注、问题列表和附件
     */
    private fun reqUpdateStatus() {
        // Guards against a call outside edit mode. sendNotify only calls this method when the
        // notice is present.
        if (sqRectificationNoticeVo == null) {
            MyToastUtil.showShort(context, "未找到该通知单")
            return
        }
        var imgFiles = mImgAdapter?.datas ?: ArrayList()
        val jsonArray = JSONArray()
        // At least one attachment is required. Each image URL becomes an object whose fiUrl/url
        // and fiType/fileType pairs hold the same values, tied to the notice through fiBzId.
        if (imgFiles.isEmpty()) {
            MyToastUtil.showShort(context, "请上传附件")
            return
        }
        imgFiles.forEach {
            val fileName = FileUtils.getFileNameFromUrl(it)

            val fObj = JSONObject().apply {
                put("fiBzId", sqRectificationNoticeVo?.id)
                put("fiName", fileName)
                put("fiType", FileUtils.getFileType(it))
                put("fileType", FileUtils.getFileType(it))
                put("fiUrl", it)
                put("url", it)
            }
            jsonArray.put(fObj)
        }
        // Validation needs only one problem with non-empty cpReviewContent. Example: with three
        // problems and one filled in, the save goes ahead.
        val selectProblems = wtqdRvAdapter?.datas
        var hasReviewList = selectProblems?.stream()?.filter {
            !TextUtils.isEmpty(it.cpReviewContent)
        }?.collect(Collectors.toList())
        if (hasReviewList == null || hasReviewList.size < 1) {
            MyToastUtil.showShort(context, "请填写复查情况")
            return
        }

        // Review pictures are serialized into cpReviewPicture only when the list has items.
        // Otherwise any earlier value stays. saveLog later parses this field as a JSON array.
        selectProblems?.forEach {
            if (it.cpReviewPictureFileVoList != null && it.cpReviewPictureFileVoList.size > 0) {
                it.cpReviewPicture = Gson().toJson(it.cpReviewPictureFileVoList)
            }
        }
        // Modifies the notice passed in as an argument. The same problem list is set as both
        // problemList and uncheckedProblemList.
        sqRectificationNoticeVo?.timeLimitNum = mTxtZltjsj?.text?.toString()
        sqRectificationNoticeVo?.note = mEditBz.text?.toString()
        sqRectificationNoticeVo?.problemList = selectProblems;
        sqRectificationNoticeVo?.uncheckedProblemList = selectProblems;
        sqRectificationNoticeVo?.uploadFile = jsonArray.toString()
        // Any dialog still showing is dismissed before the reference is replaced, so it is not
        // left on screen with no handle.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()

        // The whole modified notice is serialized with Gson and used as the request body.
        XHttp.post(ServerInfo.SERVER_roadeva_sqrectification_updateStatus)
            .upJson(Gson().toJson(sqRectificationNoticeVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {

                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // Logs are posted only after the server confirms the save, and then the page
                    // closes.
                    if (selectProblems != null) {
                        saveLog(sqRectificationNoticeVo?.noticeNo ?: "", selectProblems)
                    }
                    finishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * In edit mode this delegates to reqUpdateStatus. In create mode it checks, in order, selected
     * problems, organization, issue time and time limit, and stops at the first one that fails
     * with its toast.
     */
    private fun sendNotify() {

        if (sqRectificationNoticeVo != null) {
            reqUpdateStatus()
        } else {
            val selectProblems = wtqdRvAdapter?.datas?.stream()?.filter {
                it.isSelect
            }?.collect(Collectors.toList())
            if (selectProblems != null && selectProblems.isEmpty()) {
                MyToastUtil.showShort(context, "请选择问题")
                return
            }
            if (TextUtils.isEmpty(mTxtOrgmc?.text?.toString())) {
                MyToastUtil.showShort(context, "请选择路段")
                return
            }
            if (TextUtils.isEmpty(mTxtXfsj?.text?.toString())) {
                MyToastUtil.showShort(context, "请选择下发时间")
                return
            }
            if (TextUtils.isEmpty(mTxtZltjsj?.text?.toString())) {
                MyToastUtil.showShort(context, "请选择资料提交时限")
                return
            }
            val url = ServerInfo.SERVER_roadeva_sqrectification_saveRectificationNotice
            var rectificationNoticeVo = SqRectificationNoticeVo()
            // Maps the check-type label to "0", "1" or "2". Any other text leaves checkType unset,
            // and the label itself is not validated.
            when (mTxtJclx?.text?.toString()) {
                "日常检查" -> {
                    rectificationNoticeVo.checkType = "0"
                }

                "专项检查" -> {
                    rectificationNoticeVo.checkType = "1"
                }

                "综合督查" -> {
                    rectificationNoticeVo.checkType = "2"
                }

            }
            // Expects a DetailUser cached under "detailUser" in the "UserInfo" cache. The non-null
            // cast throws if none is cached.
            var user = ACache.get(
                "UserInfo"
            ).getSerializable("detailUser", null) as DetailUser
            rectificationNoticeVo.issuedOrgId = user.org?.getoId()
            rectificationNoticeVo.issuedOrgName = user.org?.getoName()
            rectificationNoticeVo.issuedTime = mTxtXfsj?.text?.toString()
            rectificationNoticeVo.timeLimitNum = mTxtZltjsj?.text?.toString()
            rectificationNoticeVo.note = mEditBz?.text?.toString()
            // Expects a CimsUser cached under "cimsUser". Its nickname becomes issuedUser.
            var cimsUser = ACache.get(
                "UserInfo"
            ).getSerializable("cimsUser") as CimsUser
            rectificationNoticeVo.issuedUser = cimsUser.getuNickname()
            rectificationNoticeVo.problemList = selectProblems
            var ap = Gson().toJson(rectificationNoticeVo)
            XHttp.post(url)
                .upJson(ap)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any?>() {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // The toast shows the exception's code and detail message, and the page
                        // stays open.
                        var code = e?.code
                        var es = e?.detailMessage
                        Log.e("tjl", "增加失败" + (e?.message))
                        MyToastUtil.showShort(
                            context,
                            "保存检查记录失败,code:$code,msg:$es"
                        )
                    }

                    override fun onSuccess(t: Any?) {
                        var str = ""
                        // The notice number is taken from the "no" key only when the response's
                        // string form is JSON containing that key. Otherwise it stays empty and
                        // the logs carry an empty number.
                        if (JSONUtil.isJson(t.toString()) && JSONUtil.parseObj(t).containsKey("no")) {
                            var jsonObj = JSONUtil.parseObj(t)
                            str = jsonObj.getStr("no")
                        }
                        saveLog(str, selectProblems)
                        finishPage()
                    }
                })
        }
    }

    /**
     * For each problem it builds two SqOperationLog entries: a review entry and a notice entry. It
     * posts all of them in one UploadHandleLogEvent. Example: two problems give four logs in a
     * single post.
     */
    private fun saveLog(
        ckNo: String,
        selectProblems: MutableList<SqCheckProblemVo>?
    ) {
        var user = ACache.get(
            "UserInfo"
        ).getSerializable("detailUser", null) as DetailUser
        var cimsUser = ACache.get(
            "UserInfo"
        ).getSerializable("cimsUser") as CimsUser
        var event = UploadHandleLogEvent()
        // selectProblems must be non-null, because the !! throws otherwise. An empty list still
        // posts an event that holds no logs.
        for (vo in selectProblems!!) {
            var log = SqOperationLog().apply {
                this.fid = vo?.id
                operateName = "整改通知"
                this.status = ""

                var array: MutableList<Any> = ArrayList()
                var data = HandleData().apply {
                    this.key = "创建时间"
                    this.value = DateUtil.now()
                }

                var data1 = HandleData().apply {
                    this.key = "发送人"
                    this.value = cimsUser?.getuNickname()
                }
                var data2 = HandleData().apply {
                    this.key = "资料提交时限"
                    // Example: a label of "5" gives "5天". An empty label gives just "天".
                    this.value = mTxtZltjsj?.text?.toString() + "天"
                }
                var data3 = HandleData().apply {
                    this.key = "通知单编号"
                    this.value = ckNo
                }
                var file = HandleFile().apply {
                    this.key = "附件资料"
                }
                // Attachments come from the adapter's upload cache. Each item is changed in place
                // so that url and fiUrl equal fileUrl and both type fields hold its file type. The
                // same item objects then go into the log of every problem.
                var fileList: MutableList<FileUploadInfo> = ArrayList()
                var imgFiles = mImgAdapter?.fileUploadInfoCache ?: ArrayList()
                for (i in imgFiles.indices) {
                    val item = imgFiles[i]
                    item.url = item.fileUrl
                    item.fiUrl = item.fileUrl
                    val fileType = FileUtils.getFileType(item.fileUrl)
                    item.fileType = fileType
                    item.fiType = fileType
                    fileList.add(item)
                }
                file.value = fileList
                array.add(data)
                array.add(data1)
                array.add(data2)
                array.add(data3)
                array.add(file)
                // The notice details are stored as a Gson JSON array of key/value entries: four
                // data fields and one file field.
                operateDetail = Gson().toJson(array)

            }
            // The review entry uses the current time and a fixed failed status. Its details list
            // the review time, organization, reviewer and review text.
            var log1 = SqOperationLog().apply {
                this.fid = vo.id
                this.operateTime = DateUtil.now()
                operateName = "复查"
                status = "不合格"
                var jsonArray = org.json.JSONArray()
                var obj1 = org.json.JSONObject().apply {
                    this.put("key", "复查时间")
                    this.put("value", DateUtil.now())
                }
                var obj3 = org.json.JSONObject().apply {
                    this.put("key", "复查机构")
                    this.put("value", user?.org?.getoName() ?: "")
                }
                var obj6 = org.json.JSONObject().apply {
                    this.put("key", "复查人员")
                    this.put("value", user?.user?.getuNickname() ?: "")
                }
                var obj9 = org.json.JSONObject().apply {
                    this.put("key", "复查情况")
                    this.put("value", vo?.cpReviewContent ?: "")
                }
                // Without a review picture this object stays empty but is still appended, so the
                // details array always has five elements. A non-empty cpReviewPicture must be a
                // JSON array string, or the JSONArray constructor throws.
                var obj12 = org.json.JSONObject().apply {
                    if (!TextUtils.isEmpty(vo?.cpReviewPicture ?: "")) {
                        this.put("key", "复查照片")
                        this.put(
                            "value",
                            org.json.JSONArray(vo?.cpReviewPicture ?: "")
                        )
                    }
                }

                jsonArray.apply {
                    put(obj1)
                    put(obj3)
                    put(obj6)
                    put(obj9)
                    put(obj12)
                }
                operateDetail = jsonArray.toString()
            }
            event.addSqOperationLog(log1)
            // The notice entry is stamped one second after the current time, so it carries a later
            // time than the review entry added just before it.
            log.operateTime =
                DateUtil.formatDateTime(DateTime(DateTime().time + 1000 * 1))
            event.addSqOperationLog(log)
        }
        // Posts once, after the loop, so subscribers receive every problem's logs together.
        EventBus.getDefault().post(event)
    }

    /**
     * Sets RESULT_OK, posts RefreshNoticeEventBean, and closes the page through the superclass's
     * onBackPressed 200 ms later. The tip dialog is dismissed right away.
     */
    private fun finishPage() {
        setFragmentResult(Activity.RESULT_OK, Intent())
        EventBus.getDefault().post(RefreshNoticeEventBean())
        mBtnSend?.postDelayed({
            super@ZGNotifyAddFragment.onBackPressed()
        }, 200)
        if (tipDialog != null) {
            if (tipDialog!!.isShowing) {
                tipDialog!!.dismiss()
            }
        }
    }

    /**
     * Only create mode makes a request. It asks for page 1 with up to 1000 rows, a cpCheckType
     * taken from the label, and noticeType 0.
     */
    private fun loadData(isRefresh: Boolean) {
        // Edit mode only stops the spinner here, because reqRectNotifyInfo supplies the data.
        if (sqRectificationNoticeVo != null) {
            refreshLayout.finishRefresh(50, true, false)
            return
        }
        var paramsObj = JSONObject().apply {
            put("pageNumber", 1)
            put("pageSize", 1000)
        }
        var body = JSONObject()

        val url = ServerInfo.SERVER_roadeva_sqcheckproblem_staticsOrgId
        // When the label matches none of the three types, cpCheckType is left out of the request.
        when (mTxtJclx?.text?.toString()) {
            "日常检查" -> {
                paramsObj.put("cpCheckType", 0)
            }

            "专项检查" -> {
                paramsObj.put("cpCheckType", 1)
            }

            "综合督查" -> {
                paramsObj.put("cpCheckType", 2)
            }
        }
        paramsObj.put("noticeType", 0);
        XHttp.post(url).upJson(paramsObj.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // A response that is not JSON ends the refresh as failed and leaves the list
                    // unchanged.
                    if (JSONUtil.isJson(response.toString())) {
                        var resultData = JSONUtil.parseArray(response).toString()
                        var list =
                            Gson().fromJson<MutableList<StaticsOrgIdVo>>(
                                resultData,
                                object : TypeToken<MutableList<StaticsOrgIdVo>>() {}.type
                            )
                        list = list.stream().filter { t -> t != null }
                            .collect(Collectors.toList())
                        allDatas.clear()
                        allDatas.addAll(list)
                        val aList: MutableList<SqCheckProblemVo> = ArrayList()

                        // The first group is selected automatically. Example: groups A with 3
                        // problems and B with 2 give the label A and a list of 3 rows. With no
                        // groups, the label is cleared.
                        if (!list.isEmpty()) {
                            currentStaticsOrgIdVo = list.get(0)
                            mTxtOrgmc.text = currentStaticsOrgIdVo?.companyName
                            aList.addAll(currentStaticsOrgIdVo?.sqCheckProblemVos ?: ArrayList())
                        } else {
                            mTxtOrgmc.text = ""
                        }
                        // On refresh the old rows are removed before the new ones are added.
                        // Without isRefresh, rows would be appended.
                        if (isRefresh) {
                            wtqdRvAdapter?.clearAll()
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, true, false)
                        }
                        wtqdRvAdapter?.addData(aList)
                        mEmptyView?.visibility = if (wtqdRvAdapter?.itemCount == 0) VISIBLE else GONE
                    } else if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView?.visibility = if (wtqdRvAdapter?.itemCount == 0) VISIBLE else GONE
                }
            })
    }

    /**
     * Returns true only in create mode, where problems are picked through isSelect.
     */
    override fun showCheckBox(): Boolean {
        return sqRectificationNoticeVo == null
    }

    /**
     * 加载签名
     *
     */
    private fun loadSelectSign(
        cimsUserSignature: CimsUserSignature
    ) {
        // Loads the signature image into the preview. The same default drawable is used both while
        // loading and on error.
        Glide.with(requireContext())
            .load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Reacts only to the signature request when a "sign" extra is present. It shows the
        // preview and hides the add-signature text.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra("sign")) {
            var sign = data.getSerializableExtra("sign") as CimsUserSignature
            currentCimsUserSignature = sign
            //加载被选中的签名
            loadSelectSign(currentCimsUserSignature!!)
            mImgSingResult.visibility = VISIBLE
            mTxtAddSign.visibility = GONE
        }
    }

    companion object {
        /**
         * The request code tells the caller whether the page returned from create mode (761) or
         * edit mode (762).
         */
        var REQUEST_CODE_ZG_NOTIFY_ADD = 761
        var REQUEST_CODE_ZG_NOTIFY_UPDATE = 762

        /**
         * Opens create mode. The bundle is empty, so initContent finds no notice.
         */
        @JvmStatic
        fun showZGNotifyAddFragment(baseXpageFragment: BaseQMUIFragment) {
            val bundle = Bundle()
            val fragment = ZGNotifyAddFragment()
            fragment.arguments = bundle
            baseXpageFragment!!.startFragmentForResult(
                fragment,
                REQUEST_CODE_ZG_NOTIFY_ADD
            )
        }

        /**
         * Opens edit mode. The notice is stored under the key that initContent reads.
         */
        fun showZGNotifyAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqRectificationNoticeVo: SqRectificationNoticeVo
        ) {
            val bundle = Bundle()
            val fragment = ZGNotifyAddFragment()
            bundle.putSerializable("sqRectificationNoticeVo", sqRectificationNoticeVo)
            fragment.arguments = bundle
            baseXpageFragment!!.startFragmentForResult(
                fragment,
                REQUEST_CODE_ZG_NOTIFY_UPDATE
            )
        }
    }
}
