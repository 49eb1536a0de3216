/*
 * Shows one evaluation's objection (applicant, phone, note and attached files) and lets the user
 * pick a review result, write advice, choose a signature and attach files before submitting a
 * score review. showSqEvaScoreReviewFragment passes the SqEvaVo in the arguments, and initContent
 * reads it, wires every view and starts loadSignList. Files arrive by three routes:
 * onFragmentResult with request code 888, onEventMainThread with 1012, and onActivityResult with
 * 12588. All three end in addStepFiles, which uploads the files and appends the returned URLs to
 * mImgAdapter. Submitting runs reqAudit, then saveLog, and only after both requests succeed does
 * it set RESULT_OK and close. tipDialog and currentCimsUserSignature are shared across these
 * steps.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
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
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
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
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.Subscribe

/**
 * Describe: 评分复核
 */
class SqEvaScoreReviewFragment : BaseQMUIFragment() {

    /**
     * After both the review and its log are saved, saveLog sets RESULT_OK, and the caller receives
     * it under ReqCodeSqEvaScoreReview.
     */
    companion object {
        const val ReqCodeSqEvaScoreReview = 282985

        /**
         * Stores the value under the key "sqEvaVo", which is the exact key initContent checks and
         * reads back.
         */
        fun showSqEvaScoreReviewFragment(baseQMUIFragment: BaseQMUIFragment, sqEvaVo: SqEvaVo) {
            val fragment = SqEvaScoreReviewFragment()
            val bundle = Bundle()
            bundle.putSerializable("sqEvaVo", sqEvaVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeSqEvaScoreReview)
        }
    }

    @BindView(R.id.sq_eva_objection_review_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_objection_review_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_objection_review_sqr_tv)
    lateinit var mTxtObjectionSqr: TextView

    @BindView(R.id.sq_eva_objection_review_tel_tv)
    lateinit var mTxtObjectionTel: TextView

    @BindView(R.id.sq_eva_objection_review_content_tv)
    lateinit var mTxtObjectionContent: TextView

    @BindView(R.id.sq_eva_objection_review_obj_file_rv)
    lateinit var mRvObjectionFile: RecyclerView

    @BindView(R.id.sq_eva_objection_review_eva_problem_detail_view)
    lateinit var mSqEvaProblemDetailView: SqEvaProblemDetailView

    @BindView(R.id.sq_eva_objection_review_result_rg)
    lateinit var rgReviewResult: RadioGroup

    @BindView(R.id.sq_eva_objection_review_result_yes_ck)
    lateinit var rbYes: RadioButton

    @BindView(R.id.sq_eva_objection_review_result_no_ck)
    lateinit var rbNo: RadioButton

    @BindView(R.id.sq_eva_objection_review_advice_txt)
    lateinit var mEditReviewAdvice: EditText

    @BindView(R.id.sq_eva_objection_review_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.sq_eva_objection_review_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.sq_eva_objection_review_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.sq_eva_objection_review_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.sq_eva_objection_review_send_btn)
    lateinit var mBtnDone: QMUIRoundButton

    /**
     * Stays null when the argument is missing; every sqEvaVo?. read then yields null, including
     * the id sent by reqAudit.
     */
    private var sqEvaVo: SqEvaVo? = null
    /**
     * Cached measured width of the photo list; 0 means it has not been measured yet, so
     * initContent must wait for layout.
     */
    private var widthX = 0
    /**
     * Holds only the most recently built loading dialog, because submit, download and upload each
     * assign a new one; every dismiss acts on whichever dialog was built last.
     */
    var tipDialog: QMUITipDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Its url is sent as reviewSign and shown in mImgSingResult; it stays null until loadSignList
     * finds a record or a signature is chosen, and then reviewSign is null.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Holds the review attachments; its datas are the uploaded server URLs that reqAudit and
     * saveLog both read.
     */
    private var mImgAdapter: SqEvaAttachFileRvAdapter? = null

    /**
     * Inflated with no parent; the base class is left to attach the returned view.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_score_review, null)
    }

    override fun initContent() {

        titleBarView.setTitle("评分复核")
        titleBarView.setBackClickListener { onBackPressed() }

        // The cast to SqEvaVo? keeps a missing or null argument from throwing.
        if (arguments != null && arguments!!.containsKey("sqEvaVo")) {
            sqEvaVo = arguments?.getSerializable("sqEvaVo") as SqEvaVo?
        }

        // Opens the signature list; the chosen signature returns through onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this, null)
        }

        // 下拉刷新配置
        refreshLayout.setEnableRefresh(false)
        // Both gestures are disabled, so the layout only wraps the content and never triggers
        // loading.
        refreshLayout.setEnableLoadMore(false)


        mSqEvaProblemDetailView.attachBaseFragment(this)

        // SignActivity is started without a request code, so this fragment receives no result from
        // it.
        mTxtAddSign.setOnClickListener {
            context?.let {
                // 自定义签名
                val intent = Intent()
                intent.setClass(it, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }

        // Previews the current signature's url in the image browser; a tap does nothing while no
        // signature is set.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val imgData = ArrayList<String>()
                imgData.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgData, 0)
            }
        }



        // 拍照录入
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = gridLayoutManager
        mImgAdapter = SqEvaAttachFileRvAdapter(context, null)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        // A tap counts as the add button only when three things hold: the position is below the
        // adapter's maximum, it is the last cell, and the add button is shown. For example, with
        // itemCount 3 a tap at position 2 opens the picker, while position 0 or 1 previews that
        // URL.
        mImgAdapter?.setOnItemClickListenerForImgPick(object : SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.let { adapter ->
                    if (position < adapter.getMAX_IMG_COUNT() && position == adapter.itemCount - 1 && adapter.isShowAddBtn) {
                        showChoosePicDialog()
                    } else if (item != null) {
                        showDetail(item)
                    }
                }
            }

            // This only shows a toast; the callback itself does not change the adapter's list or
            // the data reqAudit sends.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvPhoto.adapter = mImgAdapter

        // The width is unknown until layout, so post defers the read. ii always evaluates to 0, so
        // the full measured width is split across 4 columns, and a width of 0 leaves widthX at 0.
        if (widthX == 0) {
            // 初次进入
            mRvPhoto.post {
                val width = mRvPhoto.width
                if (width > 0) {
                    val ii = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - ii, 4)
                    widthX = width
                }
            }
        } else {
            // A cached width exists here, so it is reused at once instead of waiting for another
            // layout pass.
            val ii = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - ii, 4)
        }

        // Runs asynchronously; the signature image or the add-sign text only updates when the
        // response arrives.
        loadSignList()

        mTxtObjectionSqr.text = sqEvaVo?.objectionUserName
        mTxtObjectionTel.text = sqEvaVo?.objectionTel
        mTxtObjectionContent.text = sqEvaVo?.objectionNote

        // Vertical scrolling is disabled, so the 4-column objection grid sizes itself to its
        // content inside the page.
        val linearLayoutManagerObj: GridLayoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvObjectionFile.layoutManager = linearLayoutManagerObj
        val strings: MutableList<String> = ArrayList()
        // Keeps only entries that have a "url" key; for example [{"url":"a.jpg"},{"name":"b"}]
        // gives ["a.jpg"], and a value that is not a JSON array gives an empty grid.
        if (JSONUtil.isJsonArray(sqEvaVo?.objectionFiles)) {
            val array: JSONArray = JSONUtil.parseArray(sqEvaVo?.objectionFiles)
            for (i in 0 until array.size) {
                val `object`: JSONObject = array.getJSONObject(i)
                if (`object`.containsKey("url")) {
                    val url: String = `object`.getStr("url")
                    strings.add(url)
                }
            }
        }
        // Read-only list with no add or delete buttons; a tap opens the file through showDetail.
        val fileAttachmentRvAdapter = SqEvaAttachFileRvAdapter(context, strings)
        fileAttachmentRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
        fileAttachmentRvAdapter.setOnItemClickListenerForImgPick(object : SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                item?.let { it1 -> showDetail(it1) }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvObjectionFile.adapter = fileAttachmentRvAdapter
        // Uses the same post-then-measure step as the photo list, but this width is not cached.
        mRvObjectionFile.post {
            val width = mRvObjectionFile.width
            if (width > 0) {
                fileAttachmentRvAdapter.setWidth(width - (0 * ScreenUtils.getScreenDensity() * 2).toInt(), 4)
            }
        }

        // Both labels come from isAdd: with isAdd "X", rbYes reads "X" and rbNo reads "不X". The
        // checked label's text is what reqAudit and saveLog send, and performClick selects rbYes
        // by default.
        sqEvaVo?.let { sqEva ->
            rbYes.text = sqEva.isAdd
            rbNo.text = "不" + sqEva.isAdd
            rbYes.performClick()

            mSqEvaProblemDetailView.updateInfo(sqEva, true)
        }



        // reqAudit runs only after the user confirms; cancel just closes the dialog.
        mBtnDone.setOnClickListener {

            val dialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
            // dialog is used inside the sure listener, which only runs if dialog was created, so
            // context was non-null at that point.
            dialog?.setTitle("提示")?.setTxtSure("确定")
                    ?.setTxtCancel("取消")
                    ?.setContent("请确认是否完成?")
                    ?.setOnSureClickListener {
                        // 提交服务器
                        dialog.dismiss()
                        reqAudit()
                    }
                    ?.setOnCancleClickListener {

                    }
            dialog?.show()
        }

    }

    /**
     * Builds the review body from the current UI state. isAdd holds the checked button's label
     * text rather than a flag, so choosing rbNo with isAdd "X" sends "不X".
     */
    private fun reqAudit() {
        val json = org.json.JSONObject()
        json.put("id", sqEvaVo?.id)
        json.put("frequency", sqEvaVo?.frequency)
        json.put("isAdd", if (rbNo.isChecked) rbNo.text.toString() else rbYes.text.toString())
        json.put("reviewSign", currentCimsUserSignature?.url)
        json.put("reviewReson", mEditReviewAdvice.text.toString())

        // Each URL is repeated under six keys, with file name and type derived from the URL; the
        // array is sent as a string, so an empty list sends "[]".
        val fileList = mImgAdapter?.datas ?: ArrayList()

        val jsonArray = org.json.JSONArray()
        if (fileList.isNotEmpty()) {
            for (url in fileList) {
                val fileName = FileUtils.getFileNameFromUrl(url)
                val jsonObject2 = org.json.JSONObject()
                jsonObject2.put("fiName", fileName)
                val fiType = FileUtils.getFileType(url)
                jsonObject2.put("fiType", fiType)
                jsonObject2.put("fileType", fiType)
                jsonObject2.put("fileUrl", url)
                jsonObject2.put("fiUrl", url)
                jsonObject2.put("url", url)
                jsonArray.put(jsonObject2)
            }
        }
        json.put("reviewFiles", jsonArray.toString())

        // This dialog stays open into saveLog and is closed there, or in onError below if the
        // review fails.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...").create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_gradeReview)
                .upJson(json.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // The operation log is written only after the server accepts the review.
                    override fun onSuccess(response: Any) {
                        // 保存操作日志
                        saveLog()
                    }


                    // Closes the loading dialog and shows the server message; the fragment stays
                    // open so the user can retry.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        context?.let {
                            MyToastUtil.showShort(it, e?.message ?: "")
                        }
                    }

                })
    }

    /**
     * 保存操作日志
     */
    private fun saveLog() {

        // 保存提交日志
        val operationLog = SqOperationLog()
        // The log is keyed to the same evaluation id as the review.
        operationLog.fid = sqEvaVo?.id
        operationLog.operateName = "评分复核"
        operationLog.operateTime = DateUtil.now()
        operationLog.status = ""
        // Reads the logged-in user from the "UserInfo" cache; because of the non-null cast, a
        // missing entry throws here instead of producing a null user.
        val detailUser: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        // The five entries appear in operateDetail in the order they are added to list below, as
        // key/value pairs.
        val handleData1 = HandleData()
        handleData1.key = "复核时间"
        handleData1.value = DateUtil.now()
        val handleData2 = HandleData()
        handleData2.key = "复核单位"
        handleData2.value = detailUser.dept.getoSimpleName()
        val handleData3 = HandleData()
        handleData3.key = "复核人"
        handleData3.value = detailUser.user.getuNickname()
        val handleData4 = HandleData()
        handleData4.key = "复核结果"
        // Repeats reqAudit's choice, so the log records the same label text that was submitted.
        handleData4.value = if (rbNo.isChecked) rbNo.text.toString() else rbYes.text.toString()
        val handleData5 = HandleData()
        handleData5.key = "复核意见"
        handleData5.value = mEditReviewAdvice.text.toString()



        val fileHashMap = HandleFile()
        fileHashMap.key = "附件资料"
        val mutableList: MutableList<FileUploadInfo> = ArrayList()
        // Rebuilds the same attachment list reqAudit sent, this time as FileUploadInfo objects.
        val fileList = mImgAdapter?.datas ?: ArrayList()
        if (fileList.isNotEmpty()) {
            for (url in fileList) {
                val fileUploadInfo = FileUploadInfo()
                val fileName = FileUtils.getFileNameFromUrl(url)
                val fiType = FileUtils.getFileType(url)
                fileUploadInfo.fileName = fileName
                fileUploadInfo.fiType = fiType
                fileUploadInfo.fileType = fiType
                fileUploadInfo.fileUrl = url
                fileUploadInfo.fiUrl = url
                fileUploadInfo.url = url
                mutableList.add(fileUploadInfo)
            }
        }
        fileHashMap.value = mutableList


        // The list mixes HandleData and HandleFile. Gson serializes it into operateDetail as a
        // JSON string, and then serializes the whole log again as the request body.
        val list: MutableList<Any> = ArrayList()
        list.add(handleData1)
        list.add(handleData2)
        list.add(handleData3)
        list.add(handleData4)
        list.add(handleData5)
        list.add(fileHashMap)

        val gson = Gson()
        operationLog.operateDetail = gson.toJson(list)
        val logJson = gson.toJson(operationLog)

        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_save)
                .upJson(logJson)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // Both requests have succeeded at this point, so the result is set before
                    // popping back to the caller.
                    override fun onSuccess(response: Any) {
                        MyToastUtil.showShort(context, "操作成功")

                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }

                    // The review itself is already saved when this runs, but no result is set and
                    // the fragment stays open.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "操作失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                })
    }


    /**
     * Requests page 1 with up to 1000 signatures for the cached user's uId; the non-null cast
     * throws if "cimsUser" is missing from the cache.
     */
    private fun loadSignList() {
        val json = org.json.JSONObject()
        val condition = org.json.JSONObject()
        json.put("pageNumber", 1)
        json.put("pageSize", 1000)
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.getUId())
        json.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
                .upJson(json.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // Expects {"page":{"records":[...]}} and uses the first record as the current
                    // signature. A non-JSON body or a missing key leaves both views as they were,
                    // while an empty records list shows the add-sign text instead.
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject: JSONObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")) {
                                val page: JSONObject = jsonObject.getJSONObject("page")
                                if (page.containsKey("records")) {
                                    val jsonArray: JSONArray = page.getJSONArray("records")
                                    val josnicStr: String = jsonArray.toString()
                                    val signList: List<CimsUserSignature> = Gson().fromJson(josnicStr, object : TypeToken<List<CimsUserSignature?>?>() {}.type)
                                    if (signList.isNotEmpty()) {
                                        currentCimsUserSignature = signList[0]
                                        currentCimsUserSignature?.let { loadSelectSign(it) }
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
                        context?.let {
                            MyToastUtil.showShort(it, e?.message ?: "")
                        }
                    }

                })
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached; the same drawable
     * serves as placeholder and error image.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        Glide.with(requireContext()).load(cimsUserSignature.url)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1))
                .into(mImgSingResult)
    }

    /**
     * Chooses by URL type: documents are downloaded and opened, images and videos go to the
     * browser, and anything else only gets a toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                // The download callbacks run off the main thread, so every UI step goes through
                // runOnUiThread, and nothing happens if lifecycleActivity is null. For example, a
                // parent of "/storage/emulated/0/Download" with storage root "/storage/emulated/0"
                // shows "/Download".
                override fun onDownloadSuccess(filePath: String) {
                    // 当前在子线程中
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val desFile = File(filePath)
                        // 下载成功后，打开文档文件信息
                        val path = desFile.parentFile.absolutePath
                        val storagePath = Environment.getExternalStorageDirectory().absolutePath
                        if (path.startsWith(storagePath)) {
                            MyToastUtil.showShort(context, "文件已保存至" + path.substring(storagePath.length) + "文件夹")
                        }
                        FileUtils.openFile(desFile, context)
                    }
                }

                // Calls show on every progress update, which keeps the same dialog visible.
                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.show()
                    }
                }

                // Closes the loading dialog and tells the user the download failed.
                override fun onDownloadFailed(e: Exception) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val imgData = ArrayList<String>()
            imgData.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgData, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * 显示选择照片或文件的弹出
     */
    private fun showChoosePicDialog() {
        // The dialog is built once and reused, but its three options are reassigned on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            // Opens the capture screen for attachments; paths arriving in onFragmentResult under
            // code 888 are then uploaded.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false)
            mCommonOptDialog?.dismiss()
        }?.setOption2("相册") {
            // Single-selection album picker (max_chose_count 1); its result arrives in
            // onEventMainThread under request code 1012.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 0)
            intent.putExtra("max_chose_count", 1)
            startActivityForResult(intent, 1012)
            mCommonOptDialog?.dismiss()
        }?.setOption3("选取本地文件") {
            MyToastUtil.showShort(context, "选取本地文件")
            // The system picker accepts any openable file type; its URI is handled in
            // onActivityResult under 12588.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*" // 选择任意类型文件
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 12588)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Only a RESULT_OK event with request code 1012 leads to an upload; resultCode 105 is only
     * logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            // 选取照片结束
            if (event.requestCode == 1012) {
                val pathList = event.data.getStringArrayListExtra("data") // 路径
                if (pathList != null && pathList.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + pathList.size)
                    addStepFiles(pathList)
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Acts on data presence, not resultCode. Code 888 uploads the "mediaPathList" paths, and the
     * sign request code swaps the add-sign text for the chosen signature's image.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 888) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val pathList = data.getStringArrayListExtra("mediaPathList") // 路径
                if (pathList != null && pathList.isNotEmpty()) {
                    addStepFiles(pathList)
                }
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // 选取签名
            if (data != null && data.hasExtra("sign")) {
                val cimsUserSignature: CimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature = cimsUserSignature
                loadSelectSign(cimsUserSignature)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }

        super.onFragmentResult(requestCode, resultCode, data)
    }


    /**
     * Returns early without lifecycleActivity. A "file" URI gives its path directly, while other
     * schemes go through FileUtils.getPath; an empty result shows a toast, and otherwise the
     * single path is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentActivity = lifecycleActivity ?: return
        fragmentActivity.runOnUiThread {
            if (requestCode == 12588 && data != null && data.data != null) {
                val uri = data.data
                var path: String?
                if ("file".equals(uri!!.scheme, ignoreCase = true)) {
                    path = uri.path
                } else {
                    path = FileUtils.getPath(context, uri)
                    Log.d("tjl", "4.4以后,选取文件回调.url=$path")
                }
                if (TextUtils.isEmpty(path)) {
                    MyToastUtil.showShort(context, "选取文件失败")
                    return@runOnUiThread
                }
                addStepFiles(listOf(path!!))
            }
        }
    }

    /**
     * 添加步骤文件
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Each path becomes one Observable that uploads on the io scheduler, adds the returned
        // fileUrl to urlList, then emits "observable<index>" and completes. concatArray runs these
        // one after another, so urlList keeps the input order.
        val urlList: MutableList<String> = ArrayList()
        val fileNameList: MutableList<String> = ArrayList()

        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create()
        tipDialog?.show()
        val observables = Array(localFilePaths.size) {
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest)
                        .uploadFile("file", File(localFilePaths[it])) { _, _, _ -> // 上传进度
                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                // A response without "fileUrl" fails this upload's Observable,
                                // which ends the whole chain.
                                val jsonObject: org.json.JSONObject = JsonUtil.toJSONObject(response)
                                if (jsonObject.has("fileUrl")) {
                                    val url = jsonObject.getString("fileUrl")
                                    val fileName = jsonObject.getString("fileName")
                                    urlList.add(url)
                                    fileNameList.add(fileName)
                                    emitter.onNext("observable$it")
                                    emitter.onComplete()
                                } else {
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Closes the dialog and shows a toast, then passes the error on, so
                            // the outer error handler below also runs.
                            override fun onError(ex: ApiException) {
                                try {
                                    if (tipDialog != null) {
                                        tipDialog?.dismiss()
                                    }
                                    MyToastUtil.showShort(context, "上传文件失败")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                emitter.onError(ex)
                                emitter.onComplete()
                            }
                        })
            }).subscribeOn(Schedulers.io())
        }
        // Callbacks are delivered on the main thread so the adapter and dialog can be touched.
        // URLs are added only on the last index: with 3 paths, "observable0" and "observable1" are
        // only logged, and at "observable2" all three URLs are added together.
        Observable.concatArray(*observables).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { o ->
            if (o is String) {
                Log.d("tjl", "接收到：$o")
                if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                    tipDialog?.dismiss()
                    // 添加路径信息
                    mImgAdapter?.addData(urlList)
                }
            }
        }, { throwable ->
            Log.d("tjl", "上传失败：$throwable")
            MyToastUtil.showShort(context, "上传失败")
            tipDialog?.dismiss()
        }
        ) { // 请求完成了
            MyToastUtil.showShort(context, "上传完成")
        }
    }
}
