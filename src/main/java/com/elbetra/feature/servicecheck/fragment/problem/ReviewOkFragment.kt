/*
 * Records a passing review of a checked problem: a note, up to 9 photos and a signature. The
 * problem arrives in the arguments as a SqCheckProblemVo. On submit, doSubmit checks the note and
 * asks for confirmation, then saveOftenCheckData posts the update. On success, saveLog queues an
 * operation log through EventBus, the list is told to refresh, an OK result is set and the
 * fragment closes. mImgAdapter holds the picked photos and their upload-info cache, which both the
 * update and the log read. The signature starts from the user's first stored signature and can be
 * replaced by choosing one from SignListFragment.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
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
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

//复查--合格
class ReviewOkFragment : BasePickAttachFragment() {
    @BindView(R.id.report_zd_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.report_zd_qksm_ed)
    lateinit var mEditQksm: EditText

    /**
     * Shown only while the photo adapter has no items; it is recomputed after setup, after each
     * pick and after each delete click.
     */
    @BindView(R.id.report_zd_zp_no_data_txt)
    lateinit var mTxtNoData: TextView
    @BindView(R.id.report_zd_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.report_zd_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.report_zd_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.report_zd_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.report_zd_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.report_zd_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout


    @BindView(R.id.report_zd_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    private var mCommonOptDialog: CommonOptionsDialog? = null


    /**
     * Null when the arguments carry no "sqCheckProblemVo"; initContent then returns before wiring
     * submit, photo and signature clicks, so the screen does nothing.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    /**
     * Created in initContent; loadFilePick and saveOftenCheckData depend on it, and several places
     * dereference it with !!, so they need initContent to have run first.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Grid width cached after the first layout; 0 means it has not been measured yet.
     */
    private var widthX = 0
    /**
     * Loading dialog shown for the duration of the update request and dismissed on both success
     * and error.
     */
    private var tipDialog: QMUITipDialog? = null

    private var sureCancelDialog: SureCancelDialog? = null
    override fun onCreateViewPlus(): View {
        return View.inflate(context, R.layout.fragment_review_ok, null)
    }

    /**
     * Reads the problem first, then sets up the title bar and refresh layout, click handlers, the
     * photo grid and finally the signature request.
     */
    override fun initContent() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("sqCheckProblemVo")) {
                sqCheckProblemVo = bundle.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }

        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("复查(合格)")
        // Over-scroll drag stays on while pull-to-refresh is off, so the layout only bounces.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        if(sqCheckProblemVo==null)return
        mTxtSubmit.setOnClickListener { doSubmit() }

        mTxtPhoto.setOnClickListener { showChoosePicDialog() }

        // Opens a one-image browser only once a signature is known; a signature without a url is
        // passed as an empty string.
        mImgSingResult.setOnClickListener {
            if(currentCimsUserSignature!=null){
                val list = ArrayList<String>()

                list.add(currentCimsUserSignature?.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this,null,list,0)
            }
        }

        // The chosen signature comes back through onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this,null)
        }



        //--------------------------多张图片附件开始------------------------------------------
        val mLayoutManager1 = GridLayoutManager(context, 4)
        // Four photos per row.
        mRvListZp.layoutManager = mLayoutManager1
        mImgAdapter =
            BridgeImageRvAdapter(
                context,
                ArrayList<String>()
            )
                .apply {
                    // At most 9 photos can be picked into this grid.
                    setMAX_IMG_COUNT(9)
                }
        // The flags passed here are add-button on and delete-button off.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter!!.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View?, position: Int) {
                // Copies the adapter data so the browser gets its own list; position indexes
                // straight into it.
                val existDatas = ArrayList<String>()
                val datas = mImgAdapter!!.datas
                if (datas != null) {
                    existDatas.addAll(datas)
                }
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@ReviewOkFragment,
                    null,
                    existDatas,
                    position
                )
            }

            // Only a toast and the empty-label update happen here; the adapter list is not changed
            // in this callback.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                mTxtNoData.visibility = if (mImgAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
            }
        })
        mRvListZp.adapter = mImgAdapter



        // Before layout the RecyclerView width is 0, so measurement is deferred with post. For
        // example, a 1080 px grid gives setWidth(1080 - 0), because the space term multiplies by
        // 0. A width still 0 inside post leaves widthX unset.
        if (widthX == 0) {
            mRvListZp.post {
                val mWidth = mRvListZp.width
                if (mWidth > 0) {
                    val space = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(mWidth - space)
                    widthX = mWidth
                }
            }
        } else {
            val space = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - space)
        }


        //--------------------------多张图片附件结束------------------------------------------
        mTxtNoData.visibility = if (mImgAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
        // Runs last so the signature views are updated after the rest of the screen is wired.
        loadSignList()
    }

    /**
     * Set from the first loaded signature or from the one chosen in SignListFragment; the
     * signature image click checks it.
     */
    private var currentCimsUserSignature:CimsUserSignature?=null

    /**
     * Asks for page 1 with up to 1000 signatures of the cached user (uId) and shows the first
     * record. If the response is not JSON, or lacks "page" or "records", the views keep their
     * layout state.
     */
    private fun loadSignList(){
        val params = JSONObject()
        val condition = JSONObject()
        params.put("pageNumber", 1)
        params.put("pageSize", 1000)
        // Reads the logged-in user from the "UserInfo" ACache entry; the cast fails if that entry
        // holds no CimsUser.
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)

        params.put("condition", condition)
        val postRequest = XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(params.toString())

        postRequest.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val dataJsonObj = JSONUtil.parseObj(response)
                        if (dataJsonObj.containsKey("page")) {
                            val pageJsonObj = dataJsonObj.getJSONObject("page")
                            if (pageJsonObj.containsKey("records")) {
                                val recordJsonArr = pageJsonObj.getJSONArray("records")
                                val records: String = recordJsonArr.toString()
                                val signList: List<CimsUserSignature> =
                                    Gson().fromJson(records, CimsUserSignatureListType().type)
                                // The response can arrive after the fragment is detached; without
                                // this check requireContext would throw and the views would be
                                // touched while detached.
                                if (!this@ReviewOkFragment.isAdded) return
                                // Only the first record is shown and remembered.
                                if (signList.isNotEmpty()) {
                                    val sign = signList[0]
                                    Glide.with(requireContext()).load(sign.url)
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        )
                                        .into(
                                            mImgSingResult
                                        )

                                    currentCimsUserSignature=sign
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                }
                                else{
                                    // With no stored signatures, the add-signature prompt replaces
                                    // the image.
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                // Only the base subscriber's error handling runs; the signature views stay as laid
                // out.
                override fun onError(e: ApiException?) {
                    super.onError(e)


                }
            })


    }

    private fun showPhoneInputDialog(mTxtPhone: TextView?) {
        val builder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入手机号")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setDefaultText(mTxtPhone?.text?.toString() ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val inputStr =
                    builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(inputStr)) {
                    MyToastUtil.showShort(context, "请输入手机号")
                    return@addAction
                }
                dialog.dismiss()
                builder.editText.clearFocus()
                mTxtPhone?.text = inputStr
            }
            .create().show()
    }


    //提交保存
    private fun doSubmit() {
        // The review note is the only required field; photos and signature are optional.
        if (TextUtils.isEmpty(mEditQksm.text.toString())) {
            MyToastUtil.showShort(context, "请输入复查情况")
            return
        }

        // Saving happens only through the confirm button; cancelling just closes the dialog.
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    // The confirm dialog is closed before the request starts, so only the loading
                    // tip stays on screen.
                    if(sureCancelDialog!=null){
                        sureCancelDialog?.dismiss()
                    }
                    //保存
                    saveOftenCheckData()
                }.setOnCancleClickListener {

                }
        sureCancelDialog!!.show()

    }


    //保存常用检查
    private fun saveOftenCheckData() {
        // Shown before the request and closed in both subscriber callbacks.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()

        //保存数据到云端
        val gson = Gson()
        // A new object is built so that only the id and the review fields set below go into the
        // update body.
        val sq = SqCheckProblemVo()
        sq.id = sqCheckProblemVo?.id
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        sq.cpReviewUser = cimsUser.getuNickname()
        sq.cpReviewContent=mEditQksm.text.toString()
        // The problem status is set to 5 and the review status to "1".
        sq.cpStatus=5
        sq.cpReviewStatus = "1"
        val fileUploadInfoCache = mImgAdapter?.getFileUploadInfoCache()
        // Photos are sent as a JSON array in cpReviewPicture. With no uploads, the field is left
        // unset on the new object.
        if (fileUploadInfoCache != null && fileUploadInfoCache.size > 0) {
            var mGson = Gson()
            for (info in fileUploadInfoCache) {
                // Entries are changed in place, so saveLog later reads the same cache with this
                // id; a null problem id becomes "".
                info.id = sqCheckProblemVo?.id ?: ""
            }
            sq.cpReviewPicture=mGson.toJson(fileUploadInfoCache)
        }
        val postRequest = XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update)
            .upJson(gson.toJson(sq))

        postRequest.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {

                    MyToastUtil.showShort(context, "保存成功")
                    //发送保存日志，更新列表
                    mTitleBar.postDelayed({
                        saveLog()
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        setFragmentResult(RESULT_OK, Intent())
                        onBackPressed()
                    }, 100)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }

                // On failure the user stays on the screen with the note and photos kept, so
                // confirming again resends the same update.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(
                        context,
                        "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })

    }

    /**
     * Builds one operation log for the problem and hands it to EventBus. Its detail holds four
     * ordered entries: time, user nickname, review note and photos.
     */
    private fun saveLog() {
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val sqOperationLog = SqOperationLog()
        sqOperationLog.fid = sqCheckProblemVo?.id
        sqOperationLog.operateName = "已销号"
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = "复查合格"
        val data1 = HandleData()
        data1.key = "操作时间"
        data1.value = DateUtil.now()
        val data2 = HandleData()
        data2.key = "操作人"
        data2.value = cimsUser.getuNickname() ?: ""
        val data3 = HandleData()
        data3.key = "复查情况"
        data3.value = mEditQksm.text?.toString()

        val data4 = HandleFile()
        data4.key = "复查照片"
        val files = mutableListOf<FileUploadInfo>()
        // Uses the same upload-info cache as the update. A null adapter gives an empty photo list.
        val listCache = mImgAdapter?.fileUploadInfoCache ?: mutableListOf()
        listCache.forEach {
            // Each entry's fileUrl is copied into url and fiUrl, and the detected type into
            // fileType and fiType. The entries are changed in place before being collected.
            it.url = it.fileUrl
            it.fiUrl = it.fileUrl
            val fileType = FileUtils.getFileType(it.fileUrl)
            it.fileType=fileType
            it.fiType=fileType
            files.add(it)
        }
        data4.setValue(files)


        val sqList = ArrayList<Any>()
        sqList.add(data1)
        sqList.add(data2)
        sqList.add(data3)
        sqList.add(data4)

        // The four entries are serialized as one JSON array, in the order they were added.
        sqOperationLog.operateDetail = Gson().toJson(sqList)
        val uploadHandleLogEvent = UploadHandleLogEvent()
        uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        // Only the event is posted here; no request is made in this fragment.
        EventBus.getDefault().post(uploadHandleLogEvent)
    }


    /**
     * Called with the picked files as three parallel lists of URLs, names and upload infos. Each
     * list is appended to the matching adapter store so that indexes stay aligned.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
        mTxtNoData.visibility = if (mImgAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
    }


    /**
     * Unlike loadSignList, this only loads the image; the caller sets the field and the
     * visibility.
     */
    private fun loadSelectSign(sign: CimsUserSignature){
        Glide.with(requireContext()).load(sign.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(
                mImgSingResult
            )
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Other request codes are left to the super call above.
        if(requestCode==SignListFragment.Choose_Sign_Req_Code){
            if(data!=null && data.hasExtra("sign")){
                // The extra is cast straight to CimsUserSignature once "sign" is known to be
                // present.
                val sign:CimsUserSignature=data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature=sign
                loadSelectSign(sign)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }


    companion object {
        /**
         * Request code this fragment is started with; the caller receives RESULT_OK with it after
         * a successful save.
         */
        const val REQUEST_report_zd = 120
        @JvmStatic
        fun showReviewOkFragmentForResult(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?) {
            val newFragment = ReviewOkFragment()
            val bundle = Bundle()
            // A null problem leaves the bundle empty, and initContent then stops before wiring the
            // buttons.
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            newFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(newFragment,REQUEST_report_zd)
            
        }
    }
}
