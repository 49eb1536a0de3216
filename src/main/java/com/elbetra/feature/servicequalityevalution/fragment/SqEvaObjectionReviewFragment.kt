/*
 * Shows one evaluation record that is under objection, lets the reviewer accept or reject the
 * objection, adjust the item count, write advice, attach files and show a signature, then submits
 * the review. The record arrives as a serialized SqEvaVo in the arguments and is held in sqEvaVo,
 * and the reviewer's choices are written back into it. On submit, reqAudit validates the input and
 * posts the audit together with a JSON copy of the whole record; only after that succeeds does
 * saveLog post an operation log, which sets RESULT_OK and closes the page. Attachments pass
 * through addStepFiles, which uploads local files one after another and then adds their server
 * URLs to mImgAdapter. The tipDialog loading dialog and currentCimsUserSignature are shared
 * between several of these flows.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicequalityevalution.adapter.SqEvaAttachFileRvAdapter
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * Opened through showSqEvaObjectionReviewFragment, which calls startFragmentForResult with
 * ReqCodeSqEvaObjectionReview. The fragment reports RESULT_OK only after both the audit post and
 * the log post succeed.
 */
class SqEvaObjectionReviewFragment : BaseQMUIFragment() {

    /**
     * Read from the "sqEvaVo" argument in initContent. reviewOperation and frequency are changed
     * here before the record is serialized into detailList, so the server receives the reviewer's
     * result and the adjusted count inside the record itself.
     */
    private var sqEvaVo: SqEvaVo? = null

    @BindView(R.id.sq_eva_objection_review_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView
    @BindView(R.id.sq_eva_objection_review_add_txt)
    lateinit var mBtnAdd: QMUIRoundButton
    @BindView(R.id.sq_eva_objection_review_minus_txt)
    lateinit var mBtnMinus: QMUIRoundButton

    @BindView(R.id.sq_eva_objection_review_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_objection_review_rate_txt)
    lateinit var mTxtRate:TextView

    @BindView(R.id.sq_eva_objection_review_advice_txt)
    lateinit var mEditReviewAdvice: EditText

    @BindView(R.id.sq_eva_objection_review_advice_tip_txt)
    lateinit var mTxtReviewAdviceTip: TextView

    @BindView(R.id.sq_eva_objection_review_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.sq_eva_objection_review_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.sq_eva_objection_review_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.sq_eva_objection_review_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_objection_review_send_btn)
    lateinit var mBtnDone: QMUIRoundButton

    @BindView(R.id.sq_eva_objection_review_obj_file_rv)
    lateinit var mRvObjectionFile: RecyclerView

    @BindView(R.id.sq_eva_objection_review_content_tv)
    lateinit var mTxtObjectionContent: TextView //申诉内容

    @BindView(R.id.sq_eva_objection_review_sqr_tv)
    lateinit var mTxtObjectionSqr: TextView //申诉人

    @BindView(R.id.sq_eva_objection_review_tel_tv)
    lateinit var mTxtObjectionTel: TextView //申诉电话

    @BindView(R.id.sq_eva_objection_review_result_rg)
    lateinit var rgReviewResult:RadioGroup

    @BindView(R.id.sq_eva_objection_review_result_yes_ck)
    lateinit var rbYes: RadioButton
    @BindView(R.id.sq_eva_objection_review_result_no_ck)
    lateinit var rbNo: RadioButton

    @BindView(R.id.sq_eva_objection_review_eva_problem_detail_view)
    lateinit var mSqEvaProblemDetailView:SqEvaProblemDetailView

    /**
     * Holds the reviewer's own uploaded attachments. Its datas list of server URLs is read by both
     * reqAudit and saveLog, so both posts describe the same files.
     */
    private var mImgAdapter: SqEvaAttachFileRvAdapter? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Shared loading dialog. reqAudit, showDetail and addStepFiles each replace it with a new
     * dialog, and the callbacks dismiss whichever dialog was assigned last.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Measured width of mRvPhoto. It stays 0 until the first layout pass reports a positive width,
     * and is then reused the next time initContent runs.
     */
    private var widthX = 0

    override fun onCreateViewPlus(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_objection_review, null)
        return contentView
    }

    override fun initContent() {
        titleBarView.setTitle("考评复核")
        titleBarView.setBackClickListener { onBackPressed() }

        if (arguments != null) {
            if (arguments!!.containsKey("sqEvaVo")) {
                // If the argument is missing, sqEvaVo stays null. The null-safe calls below then
                // leave the objection fields empty and skip the sqEvaVo?.apply block that sets up
                // the radio buttons and the count.
                sqEvaVo = arguments!!.getSerializable("sqEvaVo") as SqEvaVo?
            }
        }

        //==================选择签名
        mLinSingEdit.setOnClickListener {
            // The chosen signature comes back through onFragmentResult under
            // SignListFragment.Choose_Sign_Req_Code, where it replaces currentCimsUserSignature
            // and the preview image.
            SignListFragment.showChooseSignFragmentForResult(
                this,
                null
            )
        }
        //===================
        refreshLayout.setEnableRefresh(false) //禁用下拉刷新
        refreshLayout.setEnableLoadMore(false) //禁用上拉加载


        //考评详情
        mSqEvaProblemDetailView.attachBaseFragment(this)


        // This only opens SignActivity to create a signature and asks for no result. The new
        // signature is shown after the next loadSignList call or a pick from the signature list.
        mTxtAddSign.setOnClickListener {
            if (context == null) {
                return@setOnClickListener
            }
            val intent = Intent()
            intent.setClass(context!!, SignActivity::class.java)
            intent.putExtra("addSignType", 1)
            startActivity(intent)
        }
        // A tap does nothing until loadSignList or the signature chooser has set
        // currentCimsUserSignature. A null url is passed to the browser as an empty string.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val urlList = ArrayList<String>()
                urlList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urlList, 0)
            }
        }

        //zp
        val mZpRvManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = mZpRvManager
        mImgAdapter = SqEvaAttachFileRvAdapter(context, null)
        mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {

                mImgAdapter?.apply {
                    // When itemCount includes the add tile, the last position is the add button.
                    // For example, with two uploaded images and the add button shown, itemCount is
                    // 3: position 2 opens the picker, and positions 0 and 1 open their files.
                    // Positions at or beyond the maximum count are always treated as files.
                    if (position >= this.getMAX_IMG_COUNT() || !(position == this.itemCount - 1 && this.isShowAddBtn)) {
                        //不是添加按钮
                        if (item != null) {
                            showDetail(item)
                        }
                    } else {
                        //点击添加，选择图片
                        showChoosePicDialog()
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvPhoto.adapter = mImgAdapter
        // The RecyclerView has no width until it is laid out, so the first time the measurement is
        // deferred with post. Because xXxx multiplies by 0 it is always 0, so the full width, for
        // example 1000 px, is passed to setWidth to be split over 4 columns.
        if (widthX == 0) {
            mRvPhoto.post {
                val mWidth = mRvPhoto.width
                if (mWidth > 0) {
                    val xXxx = (ScreenUtils.getScreenDensity() * (0) * 2).toInt()
                    val dd = mWidth - xXxx
                    mImgAdapter?.setWidth(dd, 4)
                    widthX = mWidth
                }
            }
        } else {
            val xXxx = (ScreenUtils.getScreenDensity() * (0) * 2).toInt()
            val dd = widthX - xXxx
            mImgAdapter?.setWidth(dd, 4)
        }

        // Runs before the objection views are filled. The signature request is asynchronous, and
        // its callback toggles between mImgSingResult and mTxtAddSign.
        loadSignList()

        //加载申诉信息
        mTxtObjectionSqr.text = sqEvaVo?.objectionUserName
        mTxtObjectionTel.text = sqEvaVo?.objectionTel
        mTxtObjectionContent.text = sqEvaVo?.objectionNote

        //申诉附件
        val _gridLayoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvObjectionFile.layoutManager = _gridLayoutManager
        //文件
        val objFilesList = ArrayList<String>()
        // Only a JSON array of objects is read, and only entries with a "url" key are kept. For
        // example, [{"url":"a.jpg"},{"name":"x"}] gives a list with only "a.jpg". Any other value
        // leaves the list empty.
        if (JSONUtil.isJsonArray(sqEvaVo?.objectionFiles)) {
            //是数组
            val mJsonArrayAnnex = JSONUtil.parseArray(sqEvaVo?.objectionFiles)
            for (i in 0 until mJsonArrayAnnex.size) {
                val jsonObject = mJsonArrayAnnex.getJSONObject(i)
                if (jsonObject.containsKey("url")) {
                    val url = jsonObject.getStr("url")
                    objFilesList.add(url)
                }
            }
        }
        val adapter = SqEvaAttachFileRvAdapter(context, objFilesList)
        // Both the add tile and the delete buttons are turned off, so the objection's own files
        // can only be opened through showDetail.
        adapter.setShowAddBtnAndShowDeleteBtn(false, false)
        adapter.setOnItemClickListenerForImgPick(object :
            SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (item != null) {
                    showDetail(item)
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvObjectionFile.adapter = adapter
        mRvObjectionFile.post {
            val mWidth = mRvObjectionFile.width
            if (mWidth > 0) {
                val xXxx = (ScreenUtils.getScreenDensity() * (0) * 2).toInt()
                val dd = mWidth - xXxx
                adapter.setWidth(dd, 4)
            }
        }

        sqEvaVo?.apply {
            // The two radio labels come from isAdd. If isAdd is "加分", the options read "加分" and
            // "不加分", and reviewOperation starts as the first one. updateRateView compares these
            // exact strings.
            rbYes.text = this.isAdd

            rbNo.text = "不${this.isAdd}"
            this.reviewOperation = this.isAdd

            // frequency is a nullable number that is cut to an int for display. For example, 2.0
            // shows "2" and null shows "0". This starting value is also the upper limit that
            // reqAudit checks.
            mTxtRate.text = (this.frequency?.toInt() ?: 0).toString()


            //默认选中复核项次
            rbYes.performClick()



            //更新减分视图
            updateRateView()

            // The detail view is redrawn from the record. The change listener calls it again so
            // the view shows the newly chosen reviewOperation.
            mSqEvaProblemDetailView.updateInfo(this)


            // Posts only the record id. Errors appear as a toast while the fragment still has a
            // context.
            reqLoadAuditInfo()

        }

        // The isPressed check lets only a real touch on a radio button update reviewOperation.
        // Checks made from code, such as performClick above, leave it unchanged.
        rgReviewResult.setOnCheckedChangeListener { group, checkedId ->
            if (rbYes.isPressed || rbNo.isPressed) {

                sqEvaVo?.reviewOperation = (if (checkedId == R.id.sq_eva_objection_review_result_yes_ck) {
                    rbYes
                } else {
                    rbNo
                }).text.toString()

                sqEvaVo?.apply {
                    mSqEvaProblemDetailView.updateInfo(this)
                }


                //更新减分视图
                updateRateView()
            }
        }

        mBtnDone.setOnClickListener {
            // If the fragment has no context, no dialog is built and nothing is shown. reqAudit
            // runs only from the confirm button, after the dialog is dismissed.
            val dialog = context?.let { it1 -> SureCancelDialog(it1, R.style.Custom_share_Dialog) }
            dialog?.setTitle("提示")
                ?.setTxtSure("确定")
                ?.setTxtCancel("取消")
                ?.setContent("请确认是否复核完成?")
                ?.setOnSureClickListener { v ->
                    //确认
                    dialog?.dismiss()

                    reqAudit()
                }
                ?.setOnCancleClickListener { v -> }
            dialog?.show()
        }

        // The dialog shown here writes any digits into mTxtRate. Whether the number is too high is
        // checked only later, in reqAudit.
        mTxtRate.setOnClickListener {
            showRateInputAlert()
        }

        mBtnMinus.setOnClickListener {
            val rateStr = mTxtRate.text.toString()
            if (NumberUtil.isInteger(rateStr)) {
                // Decreases the count but never below zero. For example, "3" becomes "2", and "0"
                // stays "0". Text that is not an integer is replaced with "1".
                mTxtRate.text = (NumberUtil.parseInt(rateStr) - 1).coerceAtLeast(0).toString()
            } else {
                mTxtRate.text = "1"
            }

        }
        mBtnAdd.setOnClickListener {

            val rateStr = mTxtRate.text.toString()
            if (NumberUtil.isInteger(rateStr)) {
                // Increases the count with no upper limit here, because reqAudit rejects values
                // above the original frequency. Text that is not an integer is replaced with "0".
                mTxtRate.text = (NumberUtil.parseInt(rateStr) + 1).toString()
            } else {
                mTxtRate.text = "0"
            }


        }
    }

    /**
     * 更新考评视图
     */
    private fun updateRateView(){
        // The count can be edited only when the chosen result is "不加分" or "扣分". In every other
        // case the three controls are disabled, and mTxtRate is reset to the original frequency,
        // which discards any edit.
        val reviewOperation = sqEvaVo?.reviewOperation
        if (TextUtils.equals("不加分", reviewOperation) || TextUtils
                .equals("扣分", reviewOperation)
        ) {
            //不加分时,可增减分数
            mTxtReviewAdviceTip.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(
                    R.drawable.icon_yhc_mark_svg
                ), null, null, null
            )
            mTxtRate.isEnabled = true
            mBtnAdd!!.isEnabled = true
            mBtnMinus!!.isEnabled = true
        } else {
            mTxtReviewAdviceTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            mTxtRate.isEnabled = false
            mBtnAdd!!.isEnabled = false
            mBtnMinus!!.isEnabled = false
            mTxtRate.text =
                "${sqEvaVo?.frequency?.toInt() ?: 0}"

        }
    }
    /**
     * 输入频次-弹窗
     */
    private fun showRateInputAlert() {
        val mDialogBuilder = QMUIDialog.EditTextDialogBuilder(
            requireContext()
        )
        // The dialog starts with no default text, even if mTxtRate already holds a value. The
        // number input type limits the keyboard to digits.
        mDialogBuilder.setTitle("请输入项/次/项次")
            .setDefaultText("")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
                mDialogBuilder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog, index ->
                val inputRate: String = mDialogBuilder.editText.text.toString().trim { it <= ' ' }
                // Returning before dismiss keeps the dialog open, so the reviewer can type again
                // after the toast.
                if (TextUtils.isEmpty(inputRate)) {
                    MyToastUtil.showShort(context, "请输入项/次/项次")
                    return@addAction
                }
                mTxtRate.text = inputRate
                dialog.dismiss()
                mDialogBuilder.editText.clearFocus()
            }.create().show()
    }

    /**
     * 提交复核结果
     */
    private fun reqAudit() {
        val reviewOperation = sqEvaVo?.reviewOperation



        // Review advice is required only for "不加分" and "扣分". For any other result, an empty advice
        // is sent as an empty auditNote.
        if (TextUtils.equals("不加分", reviewOperation) || TextUtils
                .equals("扣分", reviewOperation)
        ) {

            if (TextUtils.isEmpty(mEditReviewAdvice.text)) {
                MyToastUtil.showShort(context, "请输入复核意见")
                return
            }
        }


        if (TextUtils.isEmpty(mTxtRate.text) || !NumberUtil.isNumber(mTxtRate.text)) {
            MyToastUtil.showShort(context, "请输入项/次/项次")
            return
        }
        // The count is parsed as a number and then cut to an int, so "2.7" becomes 2. With an
        // original frequency of 3.0, maxFre is 3, which allows 0 to 3 and rejects 4 with a toast.
        val frequency = NumberUtil.parseNumber(mTxtRate.text.toString()).toInt()
        val maxFre = sqEvaVo?.frequency?.toInt() ?: 0

        if(frequency > maxFre){
            MyToastUtil.showShort(context, "项/次/项次不能大于初始值")
            return
        }
        // The count is written back as a double so the serialized record in detailList carries the
        // reviewed count.
        sqEvaVo?.frequency = 1.0*frequency


        val mRequest = JSONObject()
        mRequest.put("id", sqEvaVo?.id)
        // The status is a fixed value, and auditUserId is taken from the signature in use. If no
        // signature has been loaded or chosen, that id is null.
        mRequest.put("status", 31)
        mRequest.put("auditUserId", currentCimsUserSignature?.usId)
        mRequest.put("auditNote", mEditReviewAdvice.text.toString())

        // 附件
        val fileUrlArr = mImgAdapter?.datas ?: ArrayList()
        //图片
        val fileList = JSONArray()
        // Each uploaded URL produces one object that repeats its name, type and URL under several
        // keys. The resulting array is sent as a JSON string in auditFiles, not as a nested array.
        if (fileUrlArr.isNotEmpty()) {
            for (fileUrl in fileUrlArr) {
                val fileNameFromUrl = FileUtils.getFileNameFromUrl(fileUrl)
                val jsonObject = JSONObject()
                jsonObject.put("fiName", fileNameFromUrl)

                val fileType = FileUtils.getFileType(fileUrl)
                jsonObject.put("fiType", fileType)
                jsonObject.put("fileType", fileType)


                jsonObject.put("fileUrl", fileUrl)
                jsonObject.put("fiUrl", fileUrl)
                jsonObject.put("url", fileUrl)

                fileList
                    .put(jsonObject)
            }
        }
        mRequest.put("auditFiles", fileList.toString())


        val list1 = JSONArray()
        val gson = Gson()
        // Gson serializes the whole record, including the updated reviewOperation and frequency,
        // and the result is sent as a one-element detailList array.
        val json1 = gson.toJson(sqEvaVo)
        val obj1 = JSONObject(json1)
        list1.put(obj1)
        //记录详情
        mRequest.put("detailList", list1)


        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_roadeva_asinformdetail_auditObjection).upJson(mRequest.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // The log is posted only after the audit succeeds. The loading dialog stays
                    // open until one of saveLog's callbacks dismisses it.
                    saveLog()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // On failure the log is not posted, the dialog is closed, and the fragment
                    // stays open so the reviewer can submit again.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message?:"")
                    }
                }
            })
    }
    /**
     * Posts an operation log for the record. operateDetail is a JSON list of three key/value
     * entries (review time, reviewer nickname, advice) followed by one file entry that lists the
     * same uploaded URLs sent in auditFiles.
     */
    private fun saveLog(){
        val mSqOperationLog = SqOperationLog()
        mSqOperationLog.fid = sqEvaVo?.id
        mSqOperationLog.operateName = "执法复核完成"
        val operateTime = DateUtil.now()
        mSqOperationLog.operateTime = operateTime
        mSqOperationLog.status =
            "复核结果：" + sqEvaVo?.reviewOperation
        val cacheHelper: ACache = ACache.get("UserInfo")
        // The reviewer's nickname is read from the user object cached under "cimsUser" in the
        // "UserInfo" cache. The same entry supplies uId in loadSignList.
        val loginUser = cacheHelper.getSerializable("cimsUser") as CimsUser
        val list = ArrayList<Any>()
        //复核时间
        var operationDetail = HandleData()
        operationDetail.key = "复核时间"
        // This calls DateUtil.now() separately from operateTime above, so the two timestamps come
        // from two separate reads of the clock.
        operationDetail.value = DateUtil.now()
        list.add(operationDetail)
        //复核人
        operationDetail = HandleData()
        operationDetail.key = "复核人"
        operationDetail.value = loginUser.getuNickname()
        list.add(operationDetail)
        //复核意见
        operationDetail = HandleData()
        operationDetail.key = "复核意见"
        operationDetail.value = mEditReviewAdvice.text.toString()
        list.add(operationDetail)
        //附件资料
        val handleFile = HandleFile()
        handleFile.key = "附件资料"
        val cimsFileList: MutableList<FileUploadInfo> = ArrayList()
        // 附件
        val fileUrlArr = mImgAdapter?.datas ?: ArrayList()
        if (fileUrlArr.isNotEmpty()) {
            for (fileUrl in fileUrlArr) {
                val cimsFile = FileUploadInfo()
                val fileName = FileUtils.getFileNameFromUrl(fileUrl)
                val fileType = FileUtils.getFileType(fileUrl)
                cimsFile.fileName = fileName
                cimsFile.fiType = fileType
                cimsFile.fileType = fileType
                cimsFile.fileUrl = fileUrl
                cimsFile.fiUrl = fileUrl
                cimsFile.url = fileUrl
                cimsFileList.add(cimsFile)
            }
        }
        handleFile.value = cimsFileList
        list.add(handleFile)
        val gson = Gson()
        mSqOperationLog.operateDetail = gson.toJson(list)
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_save).upJson(gson.toJson(mSqOperationLog))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    MyToastUtil.showShort(context, "操作成功")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    // Success sets RESULT_OK for the fragment that opened this screen with
                    // ReqCodeSqEvaObjectionReview, then leaves the page.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed();
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The failure toast shows the error code and detail message. The fragment
                    // stays open even though the audit itself has already been accepted.
                    MyToastUtil.showShort(
                        context,
                        "操作失败,code:" + e?.code.toString() + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }
    /**
     * 获取重新复核指派信息
     */
    private fun reqLoadAuditInfo(){
        val request = JSONObject()
        request.put("id", sqEvaVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_asinformdetail_getAuditInfo).upJson(request.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message?:"")
                    }
                }
            })
    }


    //签名列表
    private fun loadSignList() {
        val pageRequest = JSONObject()
        val condition = JSONObject()
        // Requests the first page with a page size of 1000, filtered by the cached user's uId, so
        // in practice one request returns all of the user's signatures.
        pageRequest.put("pageNumber", 1)
        pageRequest.put("pageSize", 1000)
        val cacheHelper: ACache = ACache.get("UserInfo")
        val loginUserVO = cacheHelper.getSerializable("cimsUser") as CimsUser
        condition.put("uId", loginUserVO.uId)
        pageRequest.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(pageRequest.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // The response is read as page.records. If either key is missing, the
                    // signature views are left as they are.
                    if (JSONUtil.isJson(t.toString())) {
                        val json = JSONUtil.parseObj(t)
                        if (json.containsKey("page")) {
                            val pageJson = json.getJSONObject("page")
                            if (pageJson.containsKey("records")) {
                                val records: String = pageJson.getJSONArray("records").toString()
                                val mCimsUserSignatureList: List<CimsUserSignature>? =
                                    Gson().fromJson(
                                        records,
                                        object : TypeToken<List<CimsUserSignature?>?>() {}.type
                                    )
                                // The first record becomes the current signature. An empty list
                                // shows the add-signature text instead of the image.
                                if (mCimsUserSignatureList != null && mCimsUserSignatureList.isNotEmpty()) {
                                    val info = mCimsUserSignatureList[0]
                                    currentCimsUserSignature = info
                                    loadSelectSign(info)
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                } else {
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }


                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message?:"")
                    }
                }
            })
    }

    /**
     * Set by loadSignList or by the chooser result in onFragmentResult. Its url feeds the preview
     * and its usId becomes auditUserId in reqAudit.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        // The same placeholder drawable is shown while the image loads and if it fails to load.
        Glide.with(requireContext()).load(cimsUserSignature.url)
            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1)).into(mImgSingResult)
    }


    fun showDetail(itemRow: String) {

        // Document types are downloaded and opened with FileUtils.openFile. Images and videos open
        // in the image browser. Any other type only shows a toast.
        if (FileUtils.isDocUrl(itemRow)
            || FileUtils.isExcelUrl(itemRow)
            || FileUtils.isPdfUrl(itemRow)
            || FileUtils.isPptUrl(itemRow)
            || FileUtils.isTxtUrl(itemRow)
        ) {
            //"doc docx"
            // excel xls xlsx
            // pdf
            //"ppt pptx"; //"txt"
            // 文档下载至本地查看
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get().download(itemRow, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        // The save location is shown relative to external storage. For example, a
                        // parent of "/storage/emulated/0/Download" with root "/storage/emulated/0"
                        // shows "/Download". Folders outside that root get no toast, but the file
                        // is still opened.
                        val absolutePath = file.parentFile.absolutePath
                        val absolutePath2 = Environment.getExternalStorageDirectory().absolutePath
                        if (absolutePath.startsWith(absolutePath2)) {
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至" + absolutePath.substring(absolutePath2.length) + "文件夹"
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
                    // Each progress callback shows the loading dialog again on the UI thread, and
                    // the success or failure callback dismisses it.
                    lifecycleActivity?.runOnUiThread { tipDialog?.show() }
                }

                override fun onDownloadFailed(e: Exception) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {}
            })
            return
        } else if (FileUtils.isImgUrl(itemRow) || FileUtils.isVideoUrl(itemRow)) {
            val url = ArrayList<String>()
            url.add(itemRow)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, url, 0)
            return
        }
        MyToastUtil.showShort(context, "该类型不支持预览")
    }


    private fun showChoosePicDialog() {
        // The options dialog is created once and reused. Its three actions are set again every
        // time it is shown.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(),R.style.Custom_share_Dialog)
        }
        mCommonOptDialog
            ?.setOption1("拍摄照片") {
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(
                    this,
                    null,
                    false
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("相册") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 0)
                intent.putExtra("max_chose_count", 1)
                startActivityForResult(intent, 1012)
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3("选取本地文件") {

                MyToastUtil.showShort(context, "选取本地文件")
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "*/*" //设置类型，任意类型，任意后缀
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 12588)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    @Subscribe
    fun onEventMainThread(eventMsg: ActivityResultEvent) {
        val resultCode = eventMsg.resultCode
        val requestCode = eventMsg.requestCode
        // Only RESULT_OK together with request code 1012 triggers uploads, and the paths are read
        // from the "data" extra. Result code 105 is only logged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1012) {
                val data = eventMsg.data
                val chose_list = data.getStringArrayListExtra("data")
                if (chose_list != null && chose_list.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + chose_list.size)
                    addStepFiles(chose_list)
                }
            }
        } else if (resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 888 carries a "mediaPathList" extra of local files, which are uploaded. The
        // signature code carries a serialized CimsUserSignature under "sign", which replaces the
        // current signature and its preview.
        if (requestCode == 888) {
            // 图像选择返回
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                if (mediaPathList != null && mediaPathList.isNotEmpty()) {
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            //当前选中签名回调
            if (data != null && data.hasExtra("sign")) {
                val ser = data.getSerializableExtra("sign")
                val info = ser as CimsUserSignature
                currentCimsUserSignature = info
                loadSelectSign(info)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    //===================选取待办文件
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleActivity?.runOnUiThread {
            val uri = data?.data
            if (requestCode == 12588 && data != null && uri != null) {
                //sdk版本>4.4 data不再是Uri.fromFile(new File(url));的形式了
                val url: String? = if ("file".equals(uri.scheme, ignoreCase = true)) {
                    uri.path
                } else { //4.4以后
                    val path = FileUtils.getPath(context, uri)
                    Log.d("tjl", "4.4以后,选取文件回调.url=$path")
                    path
                }
                if (url.isNullOrEmpty()) {
                    MyToastUtil.showShort(context, "选取文件失败");
                } else {
                    addStepFiles(listOf(url))
                }
            }
        }
    }

    /**
     * 依次上传本地文件,全部完成后添加到图片列表
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Every caller shown here passes a non-empty list. mfUrlArr collects the server URLs in
        // upload order and is only added to the adapter after the last upload.
        val mfUrlArr = ArrayList<String>()
        val mfileNameArr = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()
        val _mObservables: MutableList<Observable<String>> = ArrayList()
        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]
            val tempIndex = i
            // Each upload is wrapped in its own Observable. It emits the tag "observable<i>" on
            // success and fails if the response has no "fileUrl", which stops the chain.
            val singleObservable = Observable.create<String> { emitter ->
                val _postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                _postRequest.uploadFile("file", File(filePath)) { _, _, _ ->
                }.execute<Any>(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {

                    override fun onSuccess(t: Any?) {
                        // 添加地址
                        val json = JsonUtil.toJSONObject(t)
                        if (json.has("fileUrl")) {
                            val mfUrl = json.getString("fileUrl")
                            val mfName = json.getString("fileName")
                            //上传成功
                            mfUrlArr.add(mfUrl)
                            mfileNameArr.add(mfName)

                            emitter.onNext("observable$tempIndex")
                            emitter.onComplete()
                        } else {
                            emitter.onError(IllegalStateException("上传文件失败"))
                        }
                    }

                    // A failed upload closes the dialog and shows a toast here, then passes the
                    // error on so that concatArray stops. Files already uploaded in this batch are
                    // not added to the adapter.
                    override fun onError(ex: ApiException) {
                        try {
                            tipDialog?.dismiss()
                            MyToastUtil.showShort(context, "上传文件失败")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d("TAG", "上传文件失败" + ex.detailMessage)
                        emitter.onError(ex)
                        emitter.onComplete()
                    }
                })
            }.subscribeOn(Schedulers.io())
            _mObservables.add(singleObservable)
        }

        // concatArray subscribes to each upload only after the previous one completes, so files
        // upload one at a time in list order.
        val observable = Observable.concatArray(*_mObservables.toTypedArray<Observable<String>>())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(Consumer { o ->
            if (o is String) {
                Log.d("tjl", "接收到：$o")
                // Only the last tag adds the URLs. For example, with 3 paths, "observable0" and
                // "observable1" are only logged, and "observable2" closes the dialog and adds all
                // three URLs in one call.
                if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {

                    //说明执行的是最后一个
                    //隐藏加载框
                    tipDialog?.dismiss()
                    //这里网络数据返回时,给list增加一个数据
                    mImgAdapter?.addData(mfUrlArr)
                }
            }
        }, { throwable ->
            Log.d("tjl", "上传失败：$throwable")
            MyToastUtil.showShort(context, "上传失败")
            //隐藏加载框
            tipDialog?.dismiss()
        }
        ) {
            MyToastUtil.showShort(context, "上传完成")
        }
    }

    companion object {
        /**
         * Request code passed to startFragmentForResult. The caller receives RESULT_OK under this
         * code after a successful review and log.
         */
        const val ReqCodeSqEvaObjectionReview = 282983

        fun showSqEvaObjectionReviewFragment(baseQMUIFragment: BaseQMUIFragment, sqEvaVo: SqEvaVo) {
            val fragment = SqEvaObjectionReviewFragment()
            val bundle = Bundle()
            bundle.putSerializable("sqEvaVo", sqEvaVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeSqEvaObjectionReview)
        }
    }
}
