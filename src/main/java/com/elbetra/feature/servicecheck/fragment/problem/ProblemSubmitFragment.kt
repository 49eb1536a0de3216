/*
 * Runs the screen where a user submits rectification details for one check problem and then logs
 * that submission. initContent reads the problem from the arguments, wires the inputs and loads
 * the user's saved signatures. A press on submit runs doSubmit, which checks the form and asks for
 * confirmation; saveOftenCheckData then posts the update. On success, saveLog posts an operation
 * log event, the problem list is told to refresh, and the fragment returns RESULT_OK. The
 * signature comes from either loadSignList or onFragmentResult, and the adapter's
 * fileUploadInfoCache supplies the attachments to both the update and the log.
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
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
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
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Picked attachments arrive from BasePickAttachFragment through loadFilePick; everything else on
 * the screen is driven from initContent.
 */
class ProblemSubmitFragment : BasePickAttachFragment() {
    //整改情况
    @BindView(R.id.problem_submit_zgqk_ed)
    lateinit var mEditZgqk: EditText

    //提交
    @BindView(R.id.problem_submit_save_txt)
    lateinit var mTxtSubmit: TextView

    //附件照片
    @BindView(R.id.problem_submit_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.problem_submit_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    //刷新控件
    @BindView(R.id.problem_submit_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //照片显示,
    @BindView(R.id.problem_submit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    //数据为空提示
    @BindView(R.id.problem_submit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    //手机号
    @BindView(R.id.problem_submit_phone_txt)
    lateinit var mTxtPhone: TextView

    //签名添加,
    @BindView(R.id.notify_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    //签名结果显示
    @BindView(R.id.notify_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    //签名添加txt
    @BindView(R.id.notify_add_sign_txt)
    lateinit var mTxtAddSign: TextView


    /**
     * The problem being handled, taken from the "sqCheckProblemVo" argument; only its id is sent
     * with the update and the log.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Measured width of the photo grid in pixels; it stays 0 until the first post-layout
     * measurement succeeds.
     */
    private var widthX = 0
    /**
     * Loading dialog shown while the update request runs; both success and error dismiss it.
     */
    private var tipDialog: QMUITipDialog? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * 当前使用的签名对象
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the root's XML layout_ attributes are not resolved
        // against a container here.
        return LayoutInflater.from(context).inflate(R.layout.fragment_problem_submit, null)
    }

    override fun initContent() {
        // The argument is optional; without it the early return below leaves submit, photo, phone
        // and signature controls without click listeners.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        mTitleBar.setBackClickListener { view -> onBackPressed() }
        mTitleBar.setTitle("资料提交")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        if (null == sqCheckProblemVo) {
            return
        }
        //提交
        mTxtSubmit.setOnClickListener { v -> doSubmit() }
        //照片
        mTxtPhoto.setOnClickListener { v -> showChoosePicDialog() }
        //手机号
        mTxtPhone?.setOnClickListener { view ->
            showPhoneInputDialog(mTxtPhone)
        }
        // Requires a CimsUser cached under "cimsUser" in the "UserInfo" cache; a missing entry
        // fails this non-nullable cast.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        mTxtPhone.setText(cimsUser?.getuPhone() ?: "")

        //设置点击事件
        mTxtAddSign.setOnClickListener { view ->
            val activity = context
            if (activity != null) {
                val intent = Intent()
                intent.setClass(activity, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }
        // Previews only the current signature's URL in the image browser; the tap does nothing
        // before a signature is known.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val urlList = ArrayList<String>()
                urlList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@ProblemSubmitFragment, null, urlList, 0)
            }
        }

        //添加
        mLinSingEdit?.setOnClickListener { view ->
            SignListFragment.showChooseSignFragmentForResult(this@ProblemSubmitFragment, null)
        }
        // Photos are laid out four per row.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = gridLayoutManager
        val strList = ArrayList<String>()
        // Starts empty with a cap of 9 images, then is configured with (true, false) for its add
        // and delete buttons.
        mImgAdapter = BridgeImageRvAdapter(context, strList).apply {
            setMAX_IMG_COUNT(9)
        }
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // The adapter's URLs are copied into a new list so the browser gets its own list;
                // position is the tapped index.
                val urImages = mImgAdapter?.datas
                val strList = ArrayList<String>()
                strList.addAll(urImages ?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@ProblemSubmitFragment,
                    null, strList, position
                )
            }

            // Shows a toast and recomputes the empty hint from the adapter's current item count.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        })
        mRvListZp.adapter = mImgAdapter
        // The grid has no width until it is laid out, so the first time the measurement is
        // deferred with post; a zero width is skipped and widthX stays 0.
        if (widthX == 0) {
            mRvListZp.post {
                val width = mRvListZp.width
                if (width > 0) {
                    // The padding factor is 0, so padding is always 0 and the full width goes to
                    // the adapter, e.g. a 1080 px grid gives setWidth(1080).
                    val padding: Int = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - padding)
                    widthX = width
                }
            }
        } else {
            val padding: Int = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }
        // The adapter starts empty, so the "no data" hint is visible at first.
        mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        loadSignList()
    }


    /**
     * Edits a phone number in a numeric-keyboard dialog that is prefilled with the text view's
     * current value.
     */
    private fun showPhoneInputDialog(textView: TextView?) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入手机号")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            //输入框默认值
            .setDefaultText((textView?.text?.toString() ?: ""))
            .addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }.addAction(
                "确定"
            ) { dialog, index ->
                val strName = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(strName)) {
                    MyToastUtil.showShort(context, "请输入手机号")
                    // Empty input keeps the dialog open and leaves the text view unchanged.
                    return@addAction
                }
                dialog.dismiss()
                builder.editText.clearFocus()
                textView?.text = strName
            }.create().show()
    }

    private fun loadSignList() {
        // Asks for one page of up to 1000 signatures filtered by the cached user's uId.
        val pageNumber = 1
        val pageSize = 1000
        val param = JSONObject()
        val condition = JSONObject()
        param.put("pageNumber", pageNumber)
        param.put("pageSize", pageSize)

        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        param.put("condition", condition)
        //请求列表
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(param.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // Expects JSON shaped like {page:{records:[...]}}; if the body is not JSON or
                // either key is missing, the current signature and views are left as they are.
                override fun onSuccess(t: Any) {
                    if (JSONUtil.isJson(t.toString())) {
                        val json = JSONUtil.parseObj(t)
                        if (json.containsKey("page")) {
                            val pageStr = json.getJSONObject("page")
                            if (pageStr.containsKey("records")) {
                                val jsonStr = pageStr.getJSONArray("records").toString()
                                val cimsUserSignatureType =
                                    object : TypeToken<List<CimsUserSignature>>() {}.type
                                val cimsUserSignatureList = Gson().fromJson<List<CimsUserSignature>>(
                                    jsonStr,
                                    cimsUserSignatureType
                                )
                                if (cimsUserSignatureList.isNotEmpty()) {
                                    // The first record becomes the current signature, replacing
                                    // any signature chosen earlier.
                                    val cimsUserSignature = cimsUserSignatureList[0]
                                    // If the fragment is already detached, it returns before
                                    // touching Glide or the views.
                                    val ctx = this@ProblemSubmitFragment.context ?: return
                                    Glide.with(ctx).load(cimsUserSignature.getUrl())
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        ).into(mImgSingResult)
                                    currentCimsUserSignature = cimsUserSignature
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
                }
            })
    }


    /**
     * Checks run in order (rectification text, phone, signature, attachments), and the first
     * failure shows a toast and stops; text that is only whitespace is not rejected.
     */
    private fun doSubmit() {
        //检查整改情况是否为空
        val realityTemp = mEditZgqk?.text.toString()
        if (TextUtils.isEmpty(realityTemp)) {
            MyToastUtil.showShort(context, "请输入整改情况")
            return
        }
        //判断手机号
        val strContant = mTxtPhone?.text.toString()
        if (TextUtils.isEmpty(strContant)) {
            MyToastUtil.showShort(context, "请输入联系电话")
            return
        }
        //检查签名
        if (null == currentCimsUserSignature) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        //附件列表是否有
        val uploadInfoList = (mImgAdapter?.fileUploadInfoCache ?: ArrayList<FileUploadInfo>())
        val urlSize = uploadInfoList.size
        if (urlSize < 1) {
            MyToastUtil.showShort(context, "请上传附件")
            return
        }
        // 显示保存确认框
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消").setContent("请确认是否保存该检查信息！").setOnSureClickListener(
                    View.OnClickListener {
                        sureCancelDialog?.dismiss()
                        saveOftenCheckData()
                    }
                ).setOnCancleClickListener(
                    View.OnClickListener {
                    }
                )
        sureCancelDialog?.show()

    }


    private fun saveOftenCheckData() {
        // The loading dialog is created and stored in tipDialog before the request, so the
        // callbacks can dismiss it.
        QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中...")
            .create().also {
                tipDialog = it
            }.also {
                tipDialog?.show()
            }
        val gsonBuild = Gson()
        // A new object is sent rather than the argument, so the body carries only id, phone,
        // submitter nickname, rectification text, files and status.
        val sqCheckProblem = SqCheckProblemVo()
        sqCheckProblem.id = sqCheckProblemVo?.id
        sqCheckProblem.cpTel = mTxtPhone.text?.toString()
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        sqCheckProblem.cpSubmitUserName = cimsUser.getuNickname()
        sqCheckProblem.cpRectification = mEditZgqk.text.toString()


        //整改上传的附件
        val fileUploadInfoList: MutableList<FileUploadInfo> = mutableListOf()
        // Changes the cached FileUploadInfo objects in place: fileUrl is copied into url and
        // fiUrl, and its file type into fileType and fiType; saveLog repeats this on the same
        // objects.
        val imgAdapterUrls = (mImgAdapter?.fileUploadInfoCache ?: ArrayList<FileUploadInfo>())
        imgAdapterUrls.forEach {
            val fileItem = it
            fileItem.url = fileItem.fileUrl
            fileItem.fiUrl = fileItem.fileUrl
            val fType = FileUtils.getFileType(fileItem.fileUrl)
            fileItem.fileType = (fType)
            fileItem.fiType = (fType)
            fileUploadInfoList.add(fileItem)
        }
        sqCheckProblem.cpUploadFile = Gson().toJson(fileUploadInfoList)
        // Every submit from this screen sends status 1.
        sqCheckProblem.cpStatus = (1)

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_update + "")
            .upJson(gsonBuild.toJson(sqCheckProblem))
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // The loading dialog is dismissed at once, while logging, the list event, the
                // result and the back navigation run 100 ms later on the title bar.
                override fun onSuccess(t: Any) {
                    MyToastUtil.showShort(context, "保存成功")
                    mTitleBar?.let { titleBar ->
                        titleBar?.postDelayed({
                            //保存日志
                            saveLog()
                            //更新整改列表
                            EventBus.getDefault().post(UpdateProblemListEvent())
                            //返回整改列表以刷新
                            setFragmentResult(Activity.RESULT_OK, Intent())
                            // The result is set before onBackPressed, so the caller of
                            // showProblemSubmitFragmentForResult receives RESULT_OK with an empty
                            // Intent.
                            onBackPressed()
                        }, 100)
                    }
                    if (null != tipDialog && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }

                // On failure the form stays filled in, and the toast shows the error code and
                // detail message so the user can retry.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:${e?.code},msg:${e?.detailMessage}")
                    if (null != tipDialog && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }

            })

    }

    /**
     * 保存日志
     * 1,资料提交
     * 2,提交时间、公司名称、负责人、联系电话、整改情况、附件资料
     */
    private fun saveLog() {
        // Requires both "detailUser" and "cimsUser" in the "UserInfo" cache; either missing fails
        // its non-nullable cast.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser") as DetailUser
        val cimsuser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val sqOperationLog = SqOperationLog()
        sqOperationLog.setFid(sqCheckProblemVo?.id)
        sqOperationLog.setOperateName("资料提交")
        // DateUtil.now() gives a "yyyy-MM-dd HH:mm:ss" string; it is called separately for
        // operateTime and for the submit-time entry, so the two can differ across a second
        // boundary.
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = ("")
        //提交时间
        val handleData1 = HandleData().apply {
            key = "提交时间"
            value = DateUtil.now()
        }
        //公司名称
        val handleData2 = HandleData().apply {
            key = "公司名称"
            // An organisation that is absent or has a null name is written as an empty string.
            value = detailUser.org?.getoName() ?: ""
        }
        //负责人
        val handleData3 = HandleData()
            .apply {
                key = ("负责人")
                value = cimsuser.getuNickname() ?: ""
            }
        //联系电话
        val handleData4 = HandleData().apply {
            key = "联系电话"
            value = mTxtPhone?.text?.toString()
        }
        //整改情况
        val handleData5 = HandleData().apply {
            key = "整改情况"
            value = mEditZgqk?.text?.toString()
        }
        val handleFile = HandleFile()
        handleFile.key = ("附件资料")
        val fileUploadInfoList: MutableList<FileUploadInfo> = mutableListOf()
        val imgAdapterUrls = (mImgAdapter?.fileUploadInfoCache ?: ArrayList<FileUploadInfo>())
        imgAdapterUrls.forEach {
            val fileItem = it
            fileItem.url = fileItem.fileUrl
            fileItem.fiUrl = fileItem.fileUrl
            val fType = FileUtils.getFileType(fileItem.fileUrl)
            fileItem.fileType = (fType)
            fileItem.fiType = (fType)
            fileUploadInfoList.add(fileItem)
        }
        handleFile.value = fileUploadInfoList
        // The detail is a JSON array of five key/value entries followed by the attachment entry,
        // in this fixed order.
        val payData: MutableList<Any> = mutableListOf()
        payData.add(handleData1)
        payData.add(handleData2)
        payData.add(handleData3)
        payData.add(handleData4)
        payData.add(handleData5)
        payData.add(handleFile)
        val payDataStr = Gson().toJson(payData)
        sqOperationLog.setOperateDetail(payDataStr)
        // The log is handed off as an UploadHandleLogEvent carrying this single SqOperationLog;
        // sending it is left to whoever receives the event.
        EventBus.getDefault().post(UploadHandleLogEvent().also {
            it.addSqOperationLog(sqOperationLog)
        })
    }

    /**
     * 文件添加
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        // URLs, file names and upload info are appended one after another; the grid and image
        // browser use the URLs, while submit and logging read the upload info.
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
        // Any added file hides the empty hint.
        mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
    }

    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        // requireContext throws if the fragment is detached; this only draws the image, and the
        // caller switches visibility.
        Glide.with(requireContext()).load(cimsUserSignature.getUrl())
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            ).into(mImgSingResult)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned data carrying a "sign" extra replaces the
        // current signature.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                val cimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature
                //渲染显示
                currentCimsUserSignature = cimsUserSignature
                loadSelectSign(cimsUserSignature)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }

    /**
     * 添加签名后，刷新列表
     */
    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshSignListEvent) {
        // With no threadMode given, EventBus calls this on the posting thread; it reloads the list
        // so the newest first record becomes the current signature.
        loadSignList()
    }

    companion object {
        /**
         * Request code this fragment is started with from showProblemSubmitFragmentForResult.
         */
        const val REQUEST_submit = 120

        @JvmStatic
        fun showProblemSubmitFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {
            val bundle = Bundle()
            val scrollUpdateFragment = ProblemSubmitFragment()
            // A null problem gives an empty bundle, which makes initContent return early.
            if (null != sqCheckProblemVo) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            scrollUpdateFragment.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(scrollUpdateFragment, REQUEST_submit)
        }
    }
}
