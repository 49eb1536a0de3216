/*
 * Shows one checked problem with the objection filed against it, and lets the user submit a review
 * of that objection. The companion starts the page with the problem in its arguments. initContent
 * wires the views and a pull-to-refresh that fires two independent requests: one fills the problem
 * list, the other fills the phone number, reason, attachments and signature from the objection
 * record. The review is entered through ReviewObjectionDialog, which this fragment feeds with
 * uploaded file URLs and chosen signatures; saveReviewObjectionLog turns the review into an
 * operation-log event and closes the page with RESULT_OK. Previews hide the dialog and set a flag,
 * and onResume shows the dialog again when that flag is set.
 */
package com.elbetra.feature.servicecheck.fragment.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiObjectionInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiProblemInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.HandleBase
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.feature.servicecheck.fragment.adapter.WtqdBaseRvAdapter
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.feature.servicecheck.view.ReviewObjectionDialog
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Depends on arguments set by showReviewObjectionFragment; without the "sqCheckProblemVo" entry,
 * sqCheckProblemVo stays null and both requests are built with no usable id.
 */
class ReviewObjectionFragment : BaseQMUIFragment() {
    companion object {
        /**
         * Puts the problem into the bundle as a Serializable under "sqCheckProblemVo", the same
         * key initContent reads back. It starts the page for a result, so the calling fragment
         * receives REQUEST_CODE_REVIEW_OBJECTION together with the RESULT_OK that
         * saveReviewObjectionLog sets.
         */
        fun showReviewObjectionFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo
        ) {
            val bundle = Bundle()
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)

            val steReissueFragment = ReviewObjectionFragment()
            steReissueFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                steReissueFragment,
                REQUEST_CODE_REVIEW_OBJECTION
            )

        }

        /**
         * Request code given to the media picker in showChoosePicDialog. The ActivityResultEvent
         * handler compares against it to know the picked paths belong to this page.
         */
        const val REQUEST_CHOOSEFILE = 10898

        var REQUEST_CODE_REVIEW_OBJECTION = 76678
    }

    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_jcr_txt)
    lateinit var mTxtJcr: TextView
    @BindView(R.id.notify_list_add_lxdh_txt)
    lateinit var mTxtLxdh: TextView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView
    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout
    @BindView(R.id.problem_detail_jczp_fjzl_ll)
    lateinit var mLlFj: LinearLayout
    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText
    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtNoSign: TextView
    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSign: ImageView
    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button
    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView
    @BindView(R.id.problem_detail_jczp_no_data_txt)
    lateinit var mTxtNoImg: TextView

    /**
     * Problem under review. Its id is the key for both the problem-info and the objection-info
     * request, and for the fid of the saved operation log.
     */
    var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * Shared loading dialog, reused by the objection request, document downloads and uploads. Each
     * of these replaces the field, so only the most recent dialog can be dismissed through it.
     */
    var tipDialog: QMUITipDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Objection record from the last successful objection request. Until that request succeeds it
     * is null, and tapping the signature image does nothing.
     */
    private var currentApiObjectionInfoResultEntity: ApiObjectionInfoResultEntity? = null

    //问题列表适配器
    private var wtqdRvAdapter: WtqdBaseRvAdapter? = null

    /**
     * The layout is inflated without a parent. BaseQMUIFragment presumably attaches the returned
     * root.
     */
    override fun onCreateViewPlus(): View? {
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.fragment_review_objection, null)
        return root
    }

    override fun initContent() {
        // Reads the problem passed in by showReviewObjectionFragment before any request is
        // started, because the refresh below uses its id.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments!!.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("异议复核")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // One pull runs both requests. Only reqObjectionWithProblemId ends the refresh animation,
        // so the spinner tracks the objection request and not the problem list.
        refreshLayout.setOnRefreshListener {
            this.loadData()
            this.reqObjectionWithProblemId()
        }
        // Starts the first load without a manual pull by running the refresh listener above after
        // a short delay.
        refreshLayout.autoRefresh(20)

        val problemListLayoutManager =
            CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both scroll directions are turned off on this manager, so the problem list is not
        // scrolled on its own inside the page.
        problemListLayoutManager.canScrollVertically = false
        problemListLayoutManager.setCanScrollHorizontally(false)

        mPrblemRvList.layoutManager = problemListLayoutManager

        //问题列表
        wtqdRvAdapter = WtqdBaseRvAdapter(
            requireContext(),
            ArrayList<SqCheckProblemVo>(),
            false,
            this@ReviewObjectionFragment,
            "4"
        )

        // Tapping a problem opens its handling log for the tapped item, not necessarily for the
        // problem held by this page.
        wtqdRvAdapter?.setOnItemClickListener { sqCheckProblemVo, view, position ->
            ProblemHandleLogFragment.showProblemHandleLogFragment(this, sqCheckProblemVo)
        }

        mPrblemRvList.adapter = wtqdRvAdapter
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))


        // Attachments are shown four to a row. The adapter needs the grid's pixel width to size
        // its cells, which is why the width is measured below.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = gridLayoutManager
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(
            context,
            ArrayList()
        )
        handleLogAttachRvAdapter?.setOnItemClickListener { item, position, viewSender ->
            showDetail(item)
        }
        mRvPhoto.adapter = handleLogAttachRvAdapter
        // widthX is still 0 until the view has been laid out once, so the measurement is posted to
        // run after layout. Later calls reuse the cached width. The spacing is computed from 0, so
        // it is 0 px and the adapter receives the full width: for a 1040 px grid, setWidth(1040).
        if (widthX == 0) {
            mRvPhoto.post(object : Runnable {
                override fun run() {
                    val width: Int = mRvPhoto.width
                    if (width > 0) {
                        val spacingSize =
                            (0 * ScreenUtils.getScreenDensity()).toInt()
                        handleLogAttachRvAdapter?.setWidth(width - spacingSize * 2)
                        widthX = width
                    }
                }
            })
        } else {
            val spacingSize = (0 * ScreenUtils.getScreenDensity()).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - spacingSize * 2)
        }

        // Keeps the objection reason display-only when touched, since its text comes from the
        // server record in updateObjtionInfo.
        mEditBz.isFocusableInTouchMode = false
        // The record's createUser value is handed to the image browser as an image address, the
        // same value loadSelectSignPic uses for the signature thumbnail.
        mImgSign.setOnClickListener {
            currentApiObjectionInfoResultEntity?.let {
                val imgs = java.util.ArrayList<String>()
                imgs.add(it.createUser ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this, null, imgs, 0
                )
            }
        }
        // Builds a new dialog on every tap and replaces the previous reference. All later calls
        // (updatePicList, updateSign, loadSignList, hide/show) reach only this latest instance. If
        // the context is gone the field becomes null and nothing is shown.
        mBtnSend.setOnClickListener {
            reviewObjectionDialog = context?.let {
                ReviewObjectionDialog(
                    it,
                    R.style.Custom_share_Dialog
                )
            }
            reviewObjectionDialog?.attachFragment(this)
            reviewObjectionDialog?.show()

        }
    }

    /**
     * Fetches the objection filed against the current problem, posting the problem id as JSON. The
     * loading dialog is dismissed and the refresh is finished on both success and error. A null
     * response body leaves the displayed fields unchanged.
     */
    private fun reqObjectionWithProblemId() {

        val param = JSONObject()
        param.put("id", sqCheckProblemVo?.id)
        tipDialog = QMUITipDialog.Builder(context).setIconType(
            QMUITipDialog.Builder.ICON_TYPE_LOADING
        )
            .setTipWord("加载中...").create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_getInfoByProblemId)
            .upJson(param.toString())
            .execute(ApiObjectionInfoResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiObjectionInfoResultEntity>() {
                override fun onSuccess(t: ApiObjectionInfoResultEntity?) {
                    if (tipDialog != null) {
                        if (tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                    if (t != null) {
                        updateObjtionInfo(t)
                    }
                    refreshLayout.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null) {
                        if (tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                    refreshLayout.finishRefresh()
                }
            })
    }


    /** 加载数据*/
    private fun loadData() {
        // A missing problem id is sent as an empty string rather than omitted.
        val param = JSONObject()
        param.put("id", sqCheckProblemVo?.id ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_info)
            .upJson(param.toString())
            .execute(ApiProblemInfoResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiProblemInfoResultEntity>() {
                // The response holds a single problem entity. The list is cleared and refilled
                // with it, and the empty view appears only when the adapter ends up with no items.
                // No refresh state is touched here.
                override fun onSuccess(t: ApiProblemInfoResultEntity?) {
                    val sqCheckProblem = t?.entity
                    //整改问题列表
                    wtqdRvAdapter?.clearAll()
                    wtqdRvAdapter?.addData(sqCheckProblem)

                    val size =
                        if (wtqdRvAdapter != null) wtqdRvAdapter!!.itemCount else 0
                    mEmptyView.visibility = if (size > 0) View.GONE else View.VISIBLE

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Failures only show a toast with the server's detail message; the previous
                    // list content stays on screen.
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                }
            })
    }

    /**
     * Copies the objection record into the views and keeps it for the signature click handler.
     * Phone number and reason fall back to empty text when null.
     */
    private fun updateObjtionInfo(apiObjectionInfoResultEntity: ApiObjectionInfoResultEntity) {
        currentApiObjectionInfoResultEntity = apiObjectionInfoResultEntity
        mTxtLxdh.text = apiObjectionInfoResultEntity.tel ?: ""
        mEditBz.setText(apiObjectionInfoResultEntity.objectionReason ?: "")

        // Attachments are read only when uploadFile is a JSON array of objects. Each element
        // contributes its "url", or "" when absent. Example: [{"url":"a.pdf"},{"url":"b.jpg"}]
        // puts two items in the grid and hides the no-image label. Anything other than an array
        // leaves the grid and label as they were.
        if (JSONUtil.isJsonArray(apiObjectionInfoResultEntity.uploadFile)) {
            val uploadFiles: JSONArray =
                JSONUtil.parseArray(apiObjectionInfoResultEntity.uploadFile)
            val sqAttachmentInfos = ArrayList<String>()
            val fiNames = ArrayList<String>()
            for (index in 0 until uploadFiles.size) {
                val itemObj: cn.hutool.json.JSONObject = uploadFiles.getJSONObject(index)
                val fiUrl: String = itemObj.getStr("url", "")
                sqAttachmentInfos.add(fiUrl)
                val fiName: String = itemObj.getStr("fiName", "default.jpg")
                fiNames.add(fiName)
            }
            handleLogAttachRvAdapter?.clearAll()
            handleLogAttachRvAdapter?.addData(sqAttachmentInfos)
            mTxtNoImg.visibility =
                if ((if (handleLogAttachRvAdapter != null) handleLogAttachRvAdapter!!.itemCount else 0) > 0)
                    View.GONE else View.VISIBLE
        }

        // The signature image is loaded only for a non-empty createUser. The image and the
        // no-signature text then swap visibility on that same emptiness test, so exactly one of
        // them is visible.
        if (!TextUtils.isEmpty(apiObjectionInfoResultEntity.createUser)) {
            loadSelectSignPic(
                mImgSign,
                apiObjectionInfoResultEntity.createUser
            )
        }
        mImgSign.visibility =
            if (TextUtils.isEmpty(currentApiObjectionInfoResultEntity?.createUser)) View.GONE else View.VISIBLE
        mTxtNoSign.visibility =
            if (TextUtils.isEmpty(currentApiObjectionInfoResultEntity?.createUser ?: null)) View.VISIBLE else View.GONE
    }

    private var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    /**
     * Cached pixel width of the attachment grid; 0 means not measured yet.
     */
    private var widthX = 0


    /**
     * Chooses a preview by file type. Office, PDF and text files are downloaded and then opened
     * with an external handler. Images and videos open in the in-app browser. Every other type
     * only shows a toast saying preview is not supported. Both preview paths hide the review
     * dialog and set needResumeReviewDialog, so onResume shows the dialog again when the user
     * comes back.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(
                item
            )
        ) {
            tipDialog = QMUITipDialog.Builder(context).setIconType(
                QMUITipDialog.Builder.ICON_TYPE_LOADING
            )
                .setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(path: String) {
                    // Download callbacks are moved onto the UI thread through the activity. If the
                    // fragment is detached at that moment, activity is null and the callback body
                    // is skipped.
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        reviewObjectionDialog?.hide()
                        needResumeReviewDialog = true
                        val file = File(path)
                        val dir: String = file.parentFile.absolutePath
                        val sdDir: String = Environment.getExternalStorageDirectory().absolutePath
                        // The toast shows the folder relative to external storage. For example, a
                        // dir of /storage/emulated/0/Download under a root of /storage/emulated/0
                        // shows "/Download". Files saved outside that root get no toast but are
                        // still opened.
                        if (dir.startsWith(sdDir)) {
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至" + dir.substring(sdDir.length) + "文件夹"
                            )
                        }
                        FileUtils.openFile(file, context)
                    }
                }

                // Called for progress updates; it only keeps the loading dialog visible.
                override fun onDownloading(i: Int, curr: Long, total: Long) {
                    activity?.runOnUiThread {
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val imgs = java.util.ArrayList<String>()

            reviewObjectionDialog?.hide()
            needResumeReviewDialog = true

            imgs.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this, null, imgs, 0
            )
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }


    //跳转到添加签名页面
    fun nav2AddSign() {
        // Does nothing when the fragment is no longer attached. The activity is started without a
        // request code, so no result comes back to this fragment from it.
        val context = context ?: return
        val intent = Intent()
        intent.setClass(context, SignActivity::class.java)
        intent.putExtra("addSignType", 1)
        startActivity(intent)
    }

    /**
     * Current review dialog, created by the send button. Uploads, signature choices and sign-list
     * refreshes are forwarded to it.
     */
    private var reviewObjectionDialog: ReviewObjectionDialog? = null

    /**
     * Does not call the server. It records the review as an SqOperationLog whose operateDetail is
     * a JSON array of six entries, in this order: time, unit, reviewer, result (deduct), opinion
     * (note) and attachments. It then posts the log and a problem-list refresh event, returns
     * RESULT_OK and closes the page. Needs a DetailUser cached under "detailUser" in the
     * "UserInfo" cache; a missing entry makes the non-null cast throw.
     */
    fun saveReviewObjectionLog(deduct: String, note: String, fileList: List<String>) {

        //保存完成之后发送事件，通知上一页面列表刷新
        val uploadHandleLogEvent = UploadHandleLogEvent()
        val sqOperationLog = SqOperationLog()
        sqOperationLog.operateName = "复核"
        sqOperationLog.status = ""
        sqOperationLog.fid = sqCheckProblemVo?.id ?: ""
        // DateUtil.now() is read separately for operateTime and for the review-time entry, so the
        // two strings can differ if the clock ticks between the calls.
        sqOperationLog.operateTime = DateUtil.now()
        val detailUser =
            ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val handleDatas = mutableListOf<HandleBase>()
        val time = HandleData()
        time.key = "复核时间"
        time.value = DateUtil.now()
        val unit = HandleData()
        unit.key = "复核单位"
        unit.value = detailUser.org.getoName()
        val user = HandleData()
        user.key = "复核人"
        user.value = detailUser.user.getuNickname()
        val checkResult = HandleData()
        checkResult.key = "复核结果"
        checkResult.value = deduct
        val cjresult = HandleData()
        cjresult.key = "复核意见"
        cjresult.value = note

        val handleFile = HandleFile()
        handleFile.key = "附件资料"
        val fileInfos = mutableListOf<FileUploadInfo>()
        // Each uploaded URL fills all three URL fields of FileUploadInfo and both type fields. The
        // name is taken from the URL itself, so an empty fileList yields an empty attachment entry
        // rather than no entry.
        for (itemPath in fileList) {
            val file = FileUploadInfo()
            file.url = itemPath
            file.fiUrl = itemPath
            file.fileUrl = itemPath
            file.fiType = FileUtils.getFileType(itemPath)
            file.fileType = file.fiType
            file.fileName = FileUtils.getFileNameFromUrl(itemPath)
            fileInfos.add(file)
        }
        handleFile.value = fileInfos

        handleDatas.add(time)
        handleDatas.add(unit)
        handleDatas.add(user)
        handleDatas.add(checkResult)
        handleDatas.add(cjresult)
        handleDatas.add(handleFile)

        sqOperationLog.operateDetail = Gson().toJson(handleDatas)

        uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        EventBus.getDefault().post(uploadHandleLogEvent)
        EventBus.getDefault().post(UpdateProblemListEvent())
        //返回之前的页面
        setFragmentResult(Activity.RESULT_OK, Intent())
        back()
    }


    /**
     * Uses EventBus's default thread mode, so it runs on whichever thread posts the event; the
     * method name does not select the main thread. It only asks the current review dialog to
     * reload its signature list.
     */
    @Subscribe
    fun onEventMainThread(refreshSignListEvent: RefreshSignListEvent) {
        reviewObjectionDialog?.loadSignList()
    }

    /**
     * Routes results from child pages. Request code 912 returns a list of captured paths and 913
     * returns a single path; both feed addStepFiles. A chosen signature from SignListFragment is
     * forwarded to the dialog. Request code 120 closes this page after a 100 ms delay.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        //添加步骤，选择相机拍摄 照片 返回
        if (requestCode == 912) {
            // 拍摄结束，拍照路径在data里
            if (null != data && data.hasExtra("mediaPathList")) {
                val mediaPathList = data
                    .getStringArrayListExtra("mediaPathList")!!
                // Only a non-empty list is passed on, because addStepFiles decides completion by
                // the index of the last path.
                if (mediaPathList.size > 0) {
                    val mediaPath: String = mediaPathList[0]
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            //通过签名列表页面返回，选择签名
            if (null != data && data.hasExtra("sign")) {
                val sign = data.getSerializableExtra("sign") as CimsUserSignature
                reviewObjectionDialog?.updateSign(sign)
            }

        } else if (requestCode == 913) {
            // 拍摄结束，拍照路径在data里
            if (null != data && data.hasExtra("mediaPath")) {
                addStepFiles(mutableListOf(data.getStringExtra("mediaPath")))
            }
        } else if (requestCode == 120) {
            mTitleBar.postDelayed({ onBackPressed() }, 100)
        }

    }

    //保存新增步骤的图片或视频文件，并记录路径
    private fun addStepFiles(mediaPathList: List<String>) {

        //文件上传成功存放网络地址
        val uuidL = java.util.ArrayList<String>()
        // Collected alongside the URLs but not passed on; only uuidL reaches the dialog.
        val fiNames = java.util.ArrayList<String>()
        // Any loading dialog still open from an earlier step is closed before the upload dialog
        // replaces the shared field.
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context).setIconType(
            QMUITipDialog.Builder.ICON_TYPE_LOADING
        )
            .setTipWord("上传中").create()

        tipDialog?.show()
        // Builds one cold Observable per path; nothing is uploaded until concatArray subscribes to
        // them. Each one posts the file as a multipart "file" part.
        val observableList =
            java.util.ArrayList<Observable<String>>()
        for (i in mediaPathList.indices) {
            val oss_file_name =
                mediaPathList[i]
            val observable = Observable.create(
                ObservableOnSubscribe<String> { emitter ->
                    //上传文件
                    XHttp.post(
                        ServerInfo.SERVER_UPLOAD_FILE_SAP
                    )
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(oss_file_name))
                        { currentSize, totalSize, progress ->
                            //注意：不一定是在主线程
                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            // On a failed upload, the tip dialog is dismissed and the error is
                            // passed downstream. The error ends the concatenated chain, so later
                            // files are not uploaded and the error consumer below runs.
                            override fun onError(ex: ApiException) {
                                try {
                                    tipDialog?.dismiss()
                                    MyToastUtil.showShort(
                                        context,
                                        "上传文件失败"
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                emitter.onError(ex)
                                emitter.onComplete()
                            }

                            // Treated as success only when the response JSON has "fileUrl";
                            // "fileName" is then read as well. The URL is appended to uuidL and
                            // the item emits its index tag ("observable0", "observable1", …)
                            // before completing. A response without fileUrl fails the chain with
                            // IllegalStateException.
                            override fun onSuccess(t: Any) {
                                val responseJson = JsonUtil.toJSONObject(t)
                                if (responseJson.has("fileUrl")) {
                                    val fileUrl =
                                        responseJson.getString("fileUrl")
                                    val fileName =
                                        responseJson.getString("fileName")
                                    uuidL.add(fileUrl)
                                    fiNames.add(fileName)
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }

                            }
                        })
                }
            ).subscribeOn(Schedulers.io())

            observableList.add(observable)
        }
        //依次串行执行各文件的上传
        Observable.concatArray(
            *Array<Observable<String>>(
                observableList.size
            ) { index -> observableList[index] })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { `object` ->
                if (`object` is String) {
                    Log.d(
                        "tjl",
                        "接收到：" + `object`.toString()
                    )
                    // The dialog is updated once, when the tag of the last index arrives. For
                    // three paths, "observable0" and "observable1" only log, and "observable2"
                    // pushes all three URLs and closes the loading dialog.
                    if (TextUtils.equals(
                            "observable" + (mediaPathList.size - 1),
                            `object`
                        )
                    ) {
                        reviewObjectionDialog?.updatePicList(uuidL)
                        tipDialog?.dismiss()
                    }
                }
            }, Consumer<Throwable> { throwable ->
                Log.d(
                    "tjl",
                    "上传失败：$throwable"
                )
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }) {
                MyToastUtil.showShort(context, "上传完成")
            }
    }

    /**
     * The options dialog is created once and reused, and its two options are re-registered on each
     * call. Both options hide the review dialog before opening the camera page or the media
     * picker; this path does not set needResumeReviewDialog.
     */
    fun showChoosePicDialog() {
        if (mCommonOptDialog == null)
            this.mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)

        mCommonOptDialog
            ?.setOption1("拍摄照片") {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this)
                reviewObjectionDialog?.hide()
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                // Picker in mode 1 with at most three selections; the chosen paths come back
                // through the ActivityResultEvent handler below.
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, REQUEST_CHOOSEFILE)
                reviewObjectionDialog?.hide()
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    /**
     * Set when a preview hides the review dialog, and cleared by onResume after it shows the
     * dialog again.
     */
    private var needResumeReviewDialog: Boolean = false

    override fun onResume() {
        super.onResume()
        if (needResumeReviewDialog) {
            needResumeReviewDialog = false
            reviewObjectionDialog?.show()
        }
    }

    /**
     * Handles results of the media picker started with REQUEST_CHOOSEFILE. Selected paths are
     * compressed with Luban on an IO thread, then uploaded through addStepFiles on the main
     * thread. A null or empty selection returns before any work starts.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val selectPathList =
                    event.data.getStringArrayListExtra("data")
                if (selectPathList == null || selectPathList.isEmpty()) {
                    return
                }
                Log.d("tjl", "选取的文件数量:" + selectPathList.size);

                val flowable = Flowable.just(selectPathList)

                val select = flowable.observeOn(Schedulers.io())
                    .map {
                        // ignoreBy(100) leaves files under 100 KB uncompressed. The rename
                        // listener keeps each output's original file name, e.g. ".../IMG_1.jpg"
                        // stays "IMG_1.jpg". For a path ending in "/", the name becomes "COPY_"
                        // plus the current millis plus the text from the last '.' onward. get()
                        // runs synchronously, which is why this step sits on Schedulers.io().
                        Luban.with(context)
                            .ignoreBy(100)
                            .load(it)
                            .setRenameListener { filePath ->
                                var substring =
                                    filePath.substring(filePath.lastIndexOf("/") + 1)
                                if (!TextUtils.isEmpty(substring)) {
                                    return@setRenameListener substring
                                } else {
                                    substring = filePath.substring(filePath.lastIndexOf("."))
                                    return@setRenameListener "COPY_" + System.currentTimeMillis() + substring
                                }
                            }
                            .get()
                    }.observeOn(AndroidSchedulers.mainThread())

                select.subscribe(
                    {
                        addStepFiles(it.map {
                            it.absolutePath
                        })
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        // If compression fails, only a toast is shown; nothing is uploaded and the
                        // review dialog is left hidden.
                        MyToastUtil.showShort(context, "图片处理失败")
                    }
                )
            }
        } else if (event.resultCode == 105) {//取消选择
            Log.d("tjl", "取消选择:");
        }
    }

    //加载选择的签名图片
    private fun loadSelectSignPic(imageView: ImageView, url: String) {
        // Skipped when the fragment has no context. The same placeholder drawable is shown while
        // loading and when loading fails.
        context?.let {
            Glide.with(it).load(url)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                )
                .into(imageView)
        }
    }
}
