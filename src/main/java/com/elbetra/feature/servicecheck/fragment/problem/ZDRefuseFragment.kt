/*
 * Shows a form for sending a check problem back: the caller passes a SqCheckProblemVo through the
 * fragment arguments, and the user enters a required reason and may attach pictures in a grid.
 * After a confirmation dialog, the fragment posts an update with cpStatus 3 to the server. On
 * success it posts an operation-log event built from the reason and attachments, posts a
 * list-refresh event, returns RESULT_OK and closes. mImgAdapter is the shared state: initContent
 * creates it, loadFilePick fills it, and saveLog reads its upload-info cache, so initContent must
 * run before any attachments arrive.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Attachment picking comes from BasePickAttachFragment, which hands results back through
 * loadFilePick.
 */
class ZDRefuseFragment : BasePickAttachFragment() {
    @BindView(R.id.zd_refuse_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.zd_refuse_qksm_ed)
    lateinit var mEditQksm: EditText

    @BindView(R.id.zd_refuse_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.zd_refuse_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.zd_refuse_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.zd_refuse_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.zd_refuse_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.zd_refuse_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.zd_refuse_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.zd_refuse_sign_result_img)
    lateinit var mImgSingResult: ImageView

    /**
     * Read from the arguments in initContent; while it is null, none of the submit, photo or
     * signature listeners are set.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null
    /**
     * When it is non-null, tapping the signature image opens its URL in the image browser.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Cached measured width of the picture grid; it stays 0 until the grid has been laid out once.
     */
    private var widthX = 0

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
                R.layout.fragment_zd_refuse,
                null
        )
    }

    override fun initContent() {
        // A missing key leaves sqCheckProblemVo null, which triggers the early return below.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo =
                    arguments!!.getSerializable("sqCheckProblemVo") as SqCheckProblemVo?
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("支队退回")

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)


        // Without a problem the screen still shows its title and back button, but submit, photo
        // picking and the grid are never set up.
        if (sqCheckProblemVo == null) {
            return
        }

        mTxtSubmit.setOnClickListener { v -> doSubmit() }

        mTxtPhoto.setOnClickListener { v -> showChoosePicDialog() }

        mImgSingResult.setOnClickListener { view ->
            if (currentCimsUserSignature != null) {
                // A null signature URL becomes an empty-string entry, so the browser still gets a
                // one-item list.
                val imgList: java.util.ArrayList<String> =
                        java.util.ArrayList<String>()
                imgList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@ZDRefuseFragment, null, imgList, 0)
            }
        }


        mLinSingEdit?.setOnClickListener {

        }


        // The grid uses four images per row.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 4)
        mRvListZp!!.setLayoutManager(layoutManager)


        var imgPaths: MutableList<String?> = mutableListOf()
        mImgAdapter = BridgeImageRvAdapter(context, imgPaths)
        // The adapter allows up to 9 images and shows the add button but not the delete buttons.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(data: String?, view: View, position: Int) {
                // The browser gets a copy of every path in the adapter and opens at the tapped
                // position.
                val data: MutableList<String> = mImgAdapter?.getDatas() ?: java.util.ArrayList()
                val images: java.util.ArrayList<String> = java.util.ArrayList()
                images.addAll(data)
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@ZDRefuseFragment,
                        null,
                        images,
                        position
                )
            }

            override fun onDeleteClick(data: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")

                // The empty-state text is shown again once the last image is gone.
                mTxtNoData?.setVisibility(if ((mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE)
            }
        })
        mRvListZp!!.setAdapter(mImgAdapter)


        // getWidth() is 0 before layout, so on first entry the measurement is deferred; after that
        // the cached widthX is reused.
        if (widthX == 0) {

            // post runs after the pending layout pass, so a positive width here is the grid's real
            // width; a zero width leaves widthX at 0.
            mRvListZp.post(Runnable {
                val width: Int = mRvListZp.getWidth()
                if (width > 0) {
                    val density: Float = ScreenUtils.getScreenDensity()
                    val widthBig = 0 * density * 2

                    mImgAdapter?.setWidth(width - widthBig.toInt())
                    widthX = width
                }
            })
        } else {
            val density: Float = ScreenUtils.getScreenDensity()
            val widthBig = 0 * density * 2
            mImgAdapter?.setWidth(widthX - widthBig.toInt())
        }


        mTxtNoData?.setVisibility(if ((mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE)

    }

    /**
     * Prompts for digits only, prefilled with the given view's text. Confirming a blank value
     * shows a toast and keeps the dialog open; otherwise the trimmed number is written back into
     * the view.
     */
    private fun showPhoneInputDialog(mTxtPhone: TextView?) {
        val builder: QMUIDialog.EditTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入手机号")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setDefaultText(
                        mTxtPhone?.text?.toString() ?: ""
                )
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    builder.getEditText().clearFocus()
                }
                .addAction("确定") { dialog, index ->
                    val editPhone: String = builder.getEditText().getText().toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(editPhone)) {
                        MyToastUtil.showShort(context, "请输入手机号")
                        return@addAction
                    }
                    dialog.dismiss()
                    builder.getEditText().clearFocus()
                    mTxtPhone?.setText(editPhone)
                }.create().show()
    }

    /**
     * Only the reason text is validated; attachments are optional. Null or empty text stops the
     * flow with a toast before any dialog appears.
     */
    private fun doSubmit() {
        if (TextUtils.isEmpty(mEditQksm?.text?.toString())) {
            MyToastUtil.showShort(context, "请输入退回原因")
            return
        }


        // The save runs only from the sure button, after the dialog is dismissed; the cancel
        // handler is empty.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }

                    saveOftenCheckData()

                }
                .setOnCancleClickListener {

                }

        if (sureCancelDialog != null) {
            sureCancelDialog!!.show()
        }


    }

    /**
     * Shows a loading tip and sends a fresh SqCheckProblemVo as the JSON body. Only id and
     * cpStatus are set on it, so no other field of the passed problem is sent.
     */
    private fun saveOftenCheckData() {

        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }

        val gson = Gson()

        var vo = SqCheckProblemVo()

        vo.id = sqCheckProblemVo?.id
        // A status of 3 is the value this screen writes when the problem is sent back.
        vo.cpStatus = 3


        (XHttp
                .post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update) as PostRequest)
                .upJson(gson.toJson(vo))
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any?>() {
                    // The tip dialog is dismissed at once, but logging, the refresh event, the
                    // result and navigation run 100 ms later on the title bar's handler. The log
                    // is therefore posted only after the server update has succeeded.
                    override fun onSuccess(response: Any?) {
                        MyToastUtil.showShort(context, "保存成功")
                        if (mTitleBar != null) {
                            mTitleBar?.postDelayed({

                                saveLog()

                                EventBus.getDefault().post(UpdateProblemListEvent())

                                setFragmentResult(Activity.RESULT_OK, Intent())
                                onBackPressed()
                            }, 100)
                        }

                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }

                    // The superclass handler runs first; the toast then shows the code and detail
                    // message, and the loading tip is closed so the user can retry.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e?.message)

                        MyToastUtil.showShort(
                                context,
                                "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                        )



                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            if (tipDialog != null) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                })
    }

    /**
     * Builds a SqOperationLog for the problem id whose operateDetail is a JSON array. The array
     * holds three key/value HandleData entries (time, operator nickname, reason) followed by one
     * HandleFile entry with the attachment list. The operator comes from the user cached under
     * "cimsUser" in the "UserInfo" ACache.
     */
    private fun saveLog() {
        val obj: Any = ACache.get("UserInfo").getSerializable("cimsUser")

        val cimsUser: CimsUser = obj as CimsUser
        val sqOplog = SqOperationLog()
        sqOplog.fid = sqCheckProblemVo?.id
        sqOplog.operateName = "已退回"
        // Hutool's DateUtil.now() returns the current time as a "yyyy-MM-dd HH:mm:ss" string. It
        // is called again for data1, so the two values may differ if a second boundary passes.
        sqOplog.operateTime = DateUtil.now()
        sqOplog.status = ""

        val data1 = HandleData()
        data1.key = "退回时间"
        data1.value = DateUtil.now()

        val data2 = HandleData()
        data2.key = "操作人员"
        // A null nickname is stored as an empty string.
        data2.value = cimsUser?.getuNickname() ?: ""

        val data3 = HandleData()
        data3.key = "退回原因"
        data3.value = mEditQksm?.text?.toString()

        val file = HandleFile()
        file.key = "附件资料"

        val fileInfoList = ArrayList<FileUploadInfo>()
        // The cached upload infos are completed in place with their URL and file type
        for (fileInfo in mImgAdapter?.getFileUploadInfoCache() ?: ArrayList<FileUploadInfo>()) {
            fileInfo.url = fileInfo.fileUrl
            fileInfo.fiUrl = fileInfo.fileUrl
            // The type is derived from fileUrl once and written to both fileType and fiType,
            // matching the paired url/fiUrl fields above.
            val fileType = FileUtils.getFileType(fileInfo.fileUrl)
            fileInfo.fileType = fileType
            fileInfo.fiType = fileType
            fileInfoList.add(fileInfo)
        }

        file.value = fileInfoList

        // The insertion order here becomes the element order of the JSON array.
        val listTemp = java.util.ArrayList<Any>()
        listTemp.add(data1)
        listTemp.add(data2)
        listTemp.add(data3)
        listTemp.add(file)

        val logText = Gson().toJson(listTemp)


        sqOplog.operateDetail = logText

        // The log is not uploaded here; it is posted on EventBus for whichever subscriber handles
        // UploadHandleLogEvent.
        val uploadLog: UploadHandleLogEvent = UploadHandleLogEvent()
        uploadLog.addSqOperationLog(sqOplog)
        EventBus.getDefault().post(uploadLog)
    }

    /**
     * Receives a pick result as three lists and appends each to its own store in the adapter.
     * Index i of the URL, name and upload-info lists therefore describe the same file only if the
     * caller passes them aligned. The upload infos are what saveLog later reads back through
     * getFileUploadInfoCache.
     */
    override fun loadFilePick(
            mfUrlArr: MutableList<String>,
            mfileNameArr: MutableList<String>,
            mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)

        mImgAdapter?.addFileUoloadInfoVo(mFileArr)

        // The empty-state text hides as soon as at least one item is in the adapter.
        mTxtNoData?.setVisibility(if ((mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE)
    }


    companion object {
        /**
         * The request code is 120; the caller receives RESULT_OK under it after a successful save.
         */
        const val REQUEST_zd_refuse = 100 + 20

        /**
         * Entry point for this screen. A null problem is not put into the Bundle, so the opened
         * fragment takes the early-return path in initContent and offers no submit.
         */
        @JvmStatic
        fun showZDRefuseFragmentForResult(
                baseXpageFragment: BaseQMUIFragment,
                sqCheckProblemVo: SqCheckProblemVo?
        ) {
            val args = Bundle()
            val addFragment = ZDRefuseFragment()
            if (sqCheckProblemVo != null) {
                args.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            addFragment.arguments = args

            baseXpageFragment.startFragmentForResult(addFragment, REQUEST_zd_refuse)
        }
    }

}
