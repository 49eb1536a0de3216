/*
 * Lets the user add a rectification update to the problem passed in the arguments: a text note
 * plus picked images, saved as one operation log. initContent reads the problem, wires the title
 * bar, save and photo buttons, and builds a four-column image grid. Picked files arrive through
 * loadFilePick and are stored in the image adapter, which holds both the display URLs and the
 * upload info later read when saving. Saving runs as text check, confirm dialog, then a JSON post.
 * On success the fragment sets ResultCode_ADD_ZGDT and goes back.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

/**
 * showChoosePicDialog is not defined here and is inherited. loadFilePick overrides a supertype
 * method.
 */
class CorrectiveDynamicAddFragment : BasePickAttachFragment() {

    // 标题栏：公共组件
    @BindView(R.id.corrective_dynamic_add_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    // 刷新布局：
    @BindView(R.id.corrective_dynamic_add_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    // 文字添加：编辑框
    @BindView(R.id.corrective_dynamic_add_bz_ed)
    lateinit var mEditBz: EditText

    // 选择照片
    @BindView(R.id.corrective_dynamic_add_photo_txt)
    lateinit var mTxtPhoto: TextView

    // 保存
    @BindView(R.id.corrective_dynamic_add_save_txt)
    lateinit var mTxtSubmit: TextView

    // 图片显示
    @BindView(R.id.corrective_dynamic_add_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    // 图片显示：没有数据标签
    @BindView(R.id.corrective_dynamic_add_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    //图片显示Adapter
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * Loading dialog, created anew for each save and dismissed on success, on error, or in
     * finishPage.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Measured grid width in pixels. 0 means it has not been measured yet, so initContent has to
     * wait for layout.
     */
    private var widthX = 0

    /**
     * Kept in a field so its own sure listener can dismiss it.
     */
    private var sureCancelDialog: com.elbetra.base.view.SureCancelDialog? = null

    // 当前检查：问题实体对象
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * Inflated without a parent view.
     */
    override fun onCreateViewPlus(): View = View.inflate(context, R.layout.fragment_corrective_dynamic_add, null)

    /**
     * The back action and title are set before the problem check, so the user can always leave the
     * page.
     */
    override fun initContent() {
        arguments?.let {
            // 问题实体对象
            if (it.containsKey("sqCheckProblemVo")) {
                // The factory only puts this key when the problem is non-null.
                sqCheckProblemVo = it.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }
        }
        // 设置标题的左点击事件
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        mTitleBar.setTitle("新增整改动态")
        refreshLayout.setEnableOverScrollDrag(true) //是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableRefresh(false)

        // With no problem, the save and photo buttons and the image grid are never wired, and the
        // page only offers back.
        if (sqCheckProblemVo == null) {
            return
        }

        mTxtSubmit.setOnClickListener {
            // 提交保存数据：
            doSubmit()
        }

        //点击事件：
        mTxtPhoto.setOnClickListener {
            //选择照片
            showChoosePicDialog()
        }

        // Four images per row.
        val gridLayoutManager = GridLayoutManager(context, 4)

        mRvListZp.layoutManager = gridLayoutManager
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList<String>())
        // The picker accepts at most 9 images.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        //添加按钮是否显示，删除按钮是否显示
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View?, position: Int) {
                //点击图标查看大图
                val arrayList = ArrayList<String>()
                // The browser gets a copy of the current URLs, opened at the tapped position.
                arrayList.addAll(mImgAdapter?.datas ?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@CorrectiveDynamicAddFragment,
                    null,
                    arrayList,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(this@CorrectiveDynamicAddFragment.context, "删除成功")
                // After a delete, the empty label shows only when no items remain.
                mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }

        })

        mRvListZp.adapter = mImgAdapter

        //宽度设置
        if (widthX == 0) {
            // Before layout the width reads 0, so measuring is deferred until after layout. If it
            // is still 0, nothing is set and widthX stays 0.
            mRvListZp.post {
                val screenDensity = ScreenUtils.getScreenDensity()
                val w = mRvListZp.width
                if (w > 0) {
                    // The factor 0 makes this term 0, so the adapter gets the full width: w = 1080
                    // gives setWidth(1080).
                    val mAX_ADD_IMG_WIDTH = (0 * screenDensity * 2).toInt()
                    mImgAdapter?.setWidth(w - mAX_ADD_IMG_WIDTH)
                    widthX = w
                }
            }
        } else {
            // Same calculation, using the cached width.
            val mAX_ADD_IMG_WIDTH = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - mAX_ADD_IMG_WIDTH)
        }
        // The adapter starts empty, so the empty label is shown at first.
        mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
    }

    /**
     * 提交保存数据：
     */
    private fun doSubmit() {
        // Only empty text is rejected. Whitespace-only text passes.
        if (TextUtils.isEmpty(mEditBz.text)) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }

        // 弹框提示：当前是否要保存检查数据？
        sureCancelDialog = com.elbetra.base.view.SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener { view: View? ->
                sureCancelDialog?.dismiss()
                // The dialog is closed before the loading dialog opens.
                saveOftenCheckData()
            }
            .setOnCancleClickListener { }

        (sureCancelDialog as com.elbetra.base.view.SureCancelDialog).show()
    }

    /**
     * 保存检查信息：
     */
    private fun saveOftenCheckData() {
        // Shown before the request is sent. Both callbacks dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val sqOperationLog = SqOperationLog()
        // Links the log to the problem by its id.
        sqOperationLog.fid = sqCheckProblemVo?.id
        sqOperationLog.operateName = "整改动态"
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = ""

        // The current user is read from the "UserInfo" cache to fill in the replier name and
        // phone.
        val aCache = ACache.get("UserInfo")
        val cimsUser = aCache.getSerializable("cimsUser") as CimsUser

        // The insertion order below sets the order in operateDetail: time, replier, phone, update
        // text, attachments.
        val handleDataList = ArrayList<Any>()
        val handleData1 = HandleData()
        handleData1.key = "整改时间"
        // The timestamp is taken separately from operateTime, so the two can differ slightly.
        handleData1.setValue(DateUtil.now())

        val handleData6 = HandleData()
        handleData6.key = "回复人"
        handleData6.setValue(cimsUser?.getuNickname())

        val handleData7 = HandleData()
        handleData7.key = "联系电话"
        handleData7.setValue(cimsUser?.getuPhone())

        val handleData2 = HandleData()
        handleData2.key = "动态"
        handleData2.setValue(mEditBz?.text?.toString())

        val handleFile = HandleFile()
        handleFile.key = "附件资料" //附件资料;
        val fileUploadInfos = ArrayList<FileUploadInfo>()
        // Upload info comes from the adapter cache filled by loadFilePick. With no adapter an
        // empty list is used and no attachments are sent.
        val infoVoCache: List<FileUploadInfo> = mImgAdapter?.fileUploadInfoCache?: ArrayList()
        for (i in infoVoCache.indices) {
            val fileUploadInfo = infoVoCache[i]
            fileUploadInfos.add(fileUploadInfo)
        }
        handleFile.value = fileUploadInfos

        handleDataList.add(handleData1)
        handleDataList.add(handleData6)
        handleDataList.add(handleData7)
        handleDataList.add(handleData2)
        handleDataList.add(handleFile)

        val gson = Gson()
        // operateDetail holds a JSON string, so the detail list ends up encoded twice inside the
        // outer JSON.
        sqOperationLog.operateDetail = gson.toJson(handleDataList) // 提交的数据
        val json = gson.toJson(sqOperationLog)

        // The whole log is posted as the request body, and the response body is ignored.
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_save)
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(this@CorrectiveDynamicAddFragment.context, "保存成功")
                    // Lets the caller that used REQUEST_c_d know a new entry was added.
                    setFragmentResult(ResultCode_ADD_ZGDT, Intent())

                    // Back navigation runs 100 ms later, while the loading dialog is dismissed
                    // right away.
                    mTitleBar.postDelayed({
                        onBackPressed()
                    }, 100)
                    if (tipDialog != null && tipDialog?.isShowing as Boolean) {
                        tipDialog?.dismiss()
                    }
                }

                // On failure the page stays open with its input intact. The toast shows the error
                // code and detail message.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        this@CorrectiveDynamicAddFragment.context,
                        "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing as Boolean) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Appends URLs, file names and upload info in the same call, so display items and saved
     * attachments grow together.
     */
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr) // 附件图片信息：
        // Once any item exists, the empty label is hidden.
        mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
    }

    /**
     * Does the same as the success path: dismisses loading, toasts, sets the same result code,
     * then goes back after 1000 ms.
     */
    fun finishPage() {
        if (tipDialog != null) {
            if (tipDialog?.isShowing as Boolean) {
                tipDialog?.dismiss()
            }
        }

        // 保存问题：
        MyToastUtil.showShort(context, "保存成功")
        setFragmentResult(ResultCode_ADD_ZGDT, Intent())
        // Calls the superclass back handling directly.
        mEditBz.postDelayed({ super.onBackPressed() }, 1000)  // 返回上一页
    }

    companion object {
        /**
         * Request code passed to startFragmentForResult. 199 is the result code set after a save.
         */
        const val REQUEST_c_d = 198
        const val ResultCode_ADD_ZGDT = 199

        /**
         * 显示新增整改动态页面 for result 返回
         * @param baseXpageFragment
         * @param sqCheckProblemVo  问题实体对象
         */
        @JvmStatic
        fun showCorrectiveDynamicAddFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {

            // The bundle is always attached, but the key is only added for a non-null problem.
            // With a null problem the page opens without the save or photo buttons wired.
            val args = Bundle()
            val fragment = CorrectiveDynamicAddFragment().apply {
                sqCheckProblemVo?.let {
                    args.putSerializable("sqCheckProblemVo", it)
                }
                arguments = args
            }

            baseXpageFragment.startFragmentForResult(
                fragment, REQUEST_c_d
            )
        }
    }
}
