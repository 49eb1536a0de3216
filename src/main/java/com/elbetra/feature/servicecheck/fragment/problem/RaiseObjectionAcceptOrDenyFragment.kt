/*
 * Shows a review form for one checked problem within an objection audit. The user enters the
 * review result, attaches review photos and picks a signature, then submits an accept or reject
 * decision to the server. The companion helper packs the problem, the accept flag, the audit id
 * and a note into the arguments. initContent reads them, fills the photo grid from the problem's
 * stored picture JSON and loads the user's signatures. Adding or deleting a photo calls the server
 * at once and keeps the problem's file list in step. Submit validates the input, asks for
 * confirmation and sends the audit request; on success it posts operation-log and refresh events
 * over EventBus and returns RESULT_OK.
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
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiReqRaiseObjAuditEntity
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

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * 被检单位复查---】异议复核--》采纳与不采纳
 */
class RaiseObjectionAcceptOrDenyFragment : BasePickAttachFragment() {
    /**
     * Problem being reviewed. initContent rebuilds its picture file list, and the photo add and
     * delete requests then edit that list. Its review content and picture JSON are overwritten
     * just before submit.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    /**
     * Note passed in by the caller. It is sent as the audit reason and recorded as the approval
     * opinion in the log; it is never read from the text box.
     */
    private var note: String? = null
    /**
     * Audit record id from the caller, sent as the request id; an empty string is sent when it is
     * absent.
     */
    private var auditId: String? = null
    /**
     * Selects accept or reject mode. It sets the title and button text, the submitted status (10
     * when true, 20 when false) and the wording of both log entries.
     */
    private var isAccept = false
    /**
     * Inflated without a parent, so this call applies no layout params from the layout's root tag.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_review_ok, null)
    }

    /**
     * Photo grid adapter. saveLog and saveOftenCheckData read back its URL list and its
     * upload-info cache.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Signature chosen for this review, taken from the first entry of the loaded list or from the
     * chooser result. doSubmit refuses to proceed while it is null.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Measured width of the photo list in pixels. A value of 0 means not yet measured, so
     * initContent waits for layout before sizing the adapter.
     */
    private var widthX = 0
    /**
     * Each argument is read only when its key is present, so a missing key leaves the field
     * default in place (null, or false for isAccept).
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            // The non-null cast throws if the stored value is null or is not a SqCheckProblemVo.
            sqCheckProblemVo =
                arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        if (arguments != null && arguments!!.containsKey("note")) {
            note = arguments?.getString("note")
        }
        if (arguments != null && arguments!!.containsKey("auditId")) {            auditId = arguments?.getString("auditId")
        }
        if (arguments != null && arguments!!.containsKey("isAccept")) {
            isAccept = arguments?.getBoolean("isAccept") ?: false
        }
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        // Accept mode and reject mode get different title and button wording, but both buttons
        // submit through doSubmit.
        if (isAccept) {
            mTitleBar.setTitle("复查(合格)")
            mTxtSubmit.text = "销号"
        } else {
            mTitleBar.setTitle("复查(不合格)")
            mTxtSubmit.text = "保存"
        }
        // Pull-to-refresh is turned off, so the layout only drags on over-scroll and never fires a
        // refresh.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        mTxtSubmit.setOnClickListener { v: View? -> doSubmit() }
        mTxtPhoto.setOnClickListener { v: View? -> showChoosePicDialog() }
        // Tapping the signature image opens the previewer on a one-item list; a null URL becomes
        // an empty string entry.
        mImgSingResult.setOnClickListener { v: View? ->
            if (currentCimsUserSignature != null) {
                val list = ArrayList<String>()
                list.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    list,
                    0
                )
            }
        }

        //点击选择签名
        mLinSingEdit.setOnClickListener { v: View? ->
            SignListFragment.showChooseSignFragmentForResult(
                this@RaiseObjectionAcceptOrDenyFragment,
                null
            )
        }

        //新增签名
        mTxtAddSign.setOnClickListener { v: View? ->
            val activity = context
            // Starts SignActivity to add a signature with plain startActivity, so no result comes
            // back here. The list can be reloaded when a RefreshSignListEvent reaches
            // onEventMainThread.
            if (activity != null) {
                val intent = Intent()
                intent.setClass(activity, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }

        //pictures
        val gridLayoutManager = GridLayoutManager(context, 4)
        // Four images per row.
        mRvListZp.layoutManager = gridLayoutManager
        // Starts as an empty list so the adapter gets a list even when the problem has no stored
        // pictures or parsing fails.
        var stringList: MutableList<String?>? = ArrayList()
        // Reset first so a problem without stored pictures still has a non-null list for later
        // deletes and additions.
        sqCheckProblemVo?.cpReviewPictureFileVoList = ArrayList()
        // Stored pictures are a JSON array of upload-info objects. For example, two entries yield
        // two file items and two URLs in the grid.
        if (!TextUtils.isEmpty(sqCheckProblemVo?.cpReviewPicture)) {
            try {
                val fileUploadInfoList: List<SqCheckFileUploadInfo>? = Gson().fromJson(
                    sqCheckProblemVo?.cpReviewPicture,
                    object : TypeToken<List<SqCheckFileUploadInfo?>?>() {}.type
                )
                sqCheckProblemVo?.cpReviewPictureFileVoList = fileUploadInfoList
                // Null entries are dropped from the URL list but stay in
                // cpReviewPictureFileVoList. Grid positions therefore match list indexes only when
                // the JSON holds no nulls.
                stringList = fileUploadInfoList?.stream()
                    ?.filter { item: SqCheckFileUploadInfo? -> item != null }
                    ?.map { obj: SqCheckFileUploadInfo -> obj.getUrl() }
                    ?.collect(Collectors.toList())
            } catch (e: Exception) {
                // On malformed JSON the empty file list and empty URL list stay in place, so the
                // grid starts blank.
                e.printStackTrace()
            }
        }

        //录入事项图片适配器
        mImgAdapter = BridgeImageRvAdapter(context, stringList)
        // Caps the grid at nine images.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // Copies the adapter's current URLs so the preview shows the full set and opens at
                // the tapped position.
                val listTemp = mImgAdapter?.datas
                val dataStrings = ArrayList<String>()
                dataStrings.addAll(listTemp ?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@RaiseObjectionAcceptOrDenyFragment,
                    null,
                    dataStrings,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                if (item != null && position >= 0) {
                    val urlCount: Int =
                        sqCheckProblemVo?.cpReviewPictureFileVoList?.size ?: 0
                    // Only positions inside the server-known file list trigger a delete. For
                    // example, with 3 stored files, a tap at position 3 or higher does nothing
                    // here.
                    if (position < urlCount && sqCheckProblemVo != null) {
                        // The grid item is not removed here. The problem's list loses the file
                        // only when the server call succeeds.
                        reqDelReviewPic(
                            sqCheckProblemVo!!.id,
                            sqCheckProblemVo!!.cpReviewPictureFileVoList[position]
                        )
                    }
                }
            }
        })
        mRvListZp.adapter = mImgAdapter
        if (widthX == 0) {
            // post runs after layout, so the RecyclerView has a real width. A width of 0 leaves
            // widthX unset.
            mRvListZp.post {
                val itemContainerWidth = mRvListZp.width
                if (itemContainerWidth > 0) {
                    //计算宽度
                    val spacing: Int = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(itemContainerWidth - spacing)
                    widthX = itemContainerWidth
                }
            }
        } else {
            val spacing: Int = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - spacing)
        }
        // The empty-state text is shown only when the adapter reports no items.
        mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        //加载签名列表
        loadSignList()
    }

    //删除复查图片
    private fun reqDelReviewPic(
        problemId: String,
        defectRectification: FileUploadInfo
    ) {
        // Each request replaces the shared tipDialog reference. Its callbacks dismiss whichever
        // dialog that field holds when they run.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除图片中...")
            .create()
        tipDialog!!.show()
        val params = JSONObject()
        params.put("id", problemId)
        // The single file is sent as a JSON string inside the JSON body, not as a nested object.
        params.put("cpReviewPicture", Gson().toJson(defectRectification))
        val request = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_deleteReviewPic)
            .upJson(params.toString()) as PostRequest
        request.execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(s: Any?) {
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                MyToastUtil.showShort(context, "删除成功！ ")
                if (sqCheckProblemVo != null && sqCheckProblemVo!!.cpReviewPictureFileVoList != null) {
                    // The argument is the element taken from this same list, so remove finds it
                    // and drops it.
                    sqCheckProblemVo!!.cpReviewPictureFileVoList.remove(defectRectification)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context, "删除图片失败！ ")
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
        })
    }

    /**
     * Edits a phone number into the given TextView, pre-filled with its current text. Confirming
     * blank input shows a toast and keeps the dialog open.
     */
    private fun showPhoneInputDialog(mTxtPhone: TextView?) {
        val dialogInputText = QMUIDialog.EditTextDialogBuilder(requireContext())
        dialogInputText.setTitle("请输入手机号")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setDefaultText(if (mTxtPhone != null) mTxtPhone.text.toString() else "")
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                dialogInputText.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val text = dialogInputText.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入手机号")
                } else {
                    dialog.dismiss()
                    dialogInputText.editText.clearFocus()
                    mTxtPhone?.text = text
                }
            }
            .create().show()
    }

    /**
     * 加载签名列表
     */
    private fun loadSignList() {
        // Requests page 1 with up to 1000 signatures of the cached user and shows the first
        // returned record as the current signature.
        val params = JSONObject()
        val jsonObject = JSONObject()
        params.put("pageNumber", 1)
        params.put("pageSize", 1000)
        // Requires a CimsUser cached under UserInfo and cimsUser; the non-null cast throws
        // otherwise.
        val cacheUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        jsonObject.put("uId", cacheUser.uId)
        params.put("condition", jsonObject)
        val request = XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(params.toString()) as PostRequest
        request.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(signStr: Any) {
                // The response is parsed as raw JSON. Any shape without page.records is ignored,
                // and the current signature stays as it was.
                if (JSONUtil.isJson(signStr.toString())) {
                    val jsonObject = JSONUtil.parseObj(signStr)
                    if (jsonObject.containsKey("page")) {
                        val pageObj = jsonObject.getJSONObject("page")
                        if (pageObj.containsKey("records")) {
                            val jsonArray = pageObj.getJSONArray("records")
                            val jsonStrArr = jsonArray.toString()
                            val list: List<CimsUserSignature> = Gson().fromJson(
                                jsonStrArr,
                                object : TypeToken<List<CimsUserSignature?>?>() {}.type
                            )
                            // Stops once the fragment is detached, because requireContext and the
                            // bound views below need it attached.
                            if (!isAdded) return
                            // An empty list hides the image and shows the add-signature link, but
                            // leaves currentCimsUserSignature unchanged.
                            if (list.isNotEmpty()) {
                                val item = list[0]
                                Glide.with(requireContext()).load(item.url)
                                    .apply(
                                        GlideMediaLoader.getRequestOptions()
                                            .placeholder(R.drawable.icon_load_default_rectangle_1)
                                            .error(R.drawable.icon_load_default_rectangle_1)
                                    )
                                    .into(mImgSingResult)
                                currentCimsUserSignature = item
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
     * ButterKnife fills these lateinit views; reading one before binding throws.
     */
    @BindView(R.id.report_zd_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.report_zd_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.report_zd_sign_txt)
    lateinit var mTxtAddSign: TextView

    //提交
    private fun doSubmit() {
        // Checks run in order: empty review text first, then a missing signature. The confirmation
        // dialog appears only when both pass.
        if (TextUtils.isEmpty(mEditQksm.text.toString())) {
            MyToastUtil.showShort(context, "请输入复查情况")
        } else if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
        } else {
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog
            )
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener { view: View? ->
                    sureCancelDialog?.dismiss()
                    // checkStatus is 10 in accept mode and 20 in reject mode. The same flag also
                    // selects the log wording in saveLog.
                    reqUpdateNotifyAndProblem(isAccept, if (isAccept) 10 else 20)
                }
                .setOnCancleClickListener {}
            sureCancelDialog?.show()
        }
    }

    /**
     * 更新问题整改信息和异议复核信息
     */
    private fun reqUpdateNotifyAndProblem(isAccept: Boolean, checkStatus: Int) {
        //先把复查信息存入
        sqCheckProblemVo?.cpReviewContent = mEditQksm.text.toString()
        //1.提示等待框
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()
        // The picture JSON is rewritten only from a non-empty file list. With an empty list,
        // cpReviewPicture keeps the value it arrived with.
        if (sqCheckProblemVo?.cpReviewPictureFileVoList != null
            && (sqCheckProblemVo?.cpReviewPictureFileVoList?.size ?: 0) > 0
        ) sqCheckProblemVo?.cpReviewPicture =
            Gson().toJson(sqCheckProblemVo?.cpReviewPictureFileVoList)
        // The audit body carries the audit id and the status. It also carries the signature's usId
        // as checkAuditUserId, the caller's note as the reason, and a one-element problem list
        // holding the review text and pictures.
        val apiReqRaiseObjAuditEntity = ApiReqRaiseObjAuditEntity()
        apiReqRaiseObjAuditEntity.id = auditId ?: ""
        apiReqRaiseObjAuditEntity.checkStatus = checkStatus.toString()
        val usId = currentCimsUserSignature?.usId ?: ""
        apiReqRaiseObjAuditEntity.checkAuditUserId = usId
        apiReqRaiseObjAuditEntity.checkAuditReason = note ?: ""
        apiReqRaiseObjAuditEntity.setUncheckedProblemList(arrayListOf(sqCheckProblemVo))

        //2.网络请求
        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_audit).upJson(Gson().toJson(apiReqRaiseObjAuditEntity)) as PostRequest
        request.execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(o: Any?) {
                MyToastUtil.showShort(context, "保存成功")
                //success
                if (mTitleBar != null) {
                    // The follow-up runs 100 ms later on the title bar's handler, after the tip
                    // dialog below has been dismissed. It posts the log event and
                    // HigwayPropetyDamageEvent, sets RESULT_OK and pops this fragment.
                    mTitleBar.postDelayed({
                        // saveLog reads the text box and the adapter, so it runs before
                        // onBackPressed.
                        saveLog()
                        EventBus.getDefault().post(HigwayPropetyDamageEvent())
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }, 100)
                }
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // On failure the form stays open with its inputs. Beyond super.onError, only the
                // loading dialog is closed here.
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
        })
    }

    /**
     * Sends a bare audit decision with no problem list, using the text box as the reason. It
     * checks the signature but not the text, and on either outcome only dismisses the loading
     * dialog.
     */
    private fun reqBaseNotify(checkStatus: Int) {
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        //1.提示等待框
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog!!.show()
        val params = JSONObject()
        params.put("id", auditId ?: "")
        params.put("checkStatus", checkStatus)
        val usId = currentCimsUserSignature?.usId ?: ""
        params.put("checkAuditUserId", usId)
        params.put("checkAuditReason", mEditQksm.text.toString())
        //2.网络请求
        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_audit).upJson(params.toString()) as PostRequest
        request.execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(o: Any?) {
                //success
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
        })
    }

    /***
     * 仅仅保存填写的信息
     */
    private fun saveOftenCheckData() {
        //1.提示等待框
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()
        // Builds a fresh problem holding only the id, the reviewer nickname, the review text,
        // status 5 and review status "1". Gson skips null fields by default, so the update carries
        // just these fields plus pictures.
        val params = Gson()
        val sqCheckProblemVo1 = SqCheckProblemVo()
        sqCheckProblemVo1.id = sqCheckProblemVo?.id
        val cacheUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        sqCheckProblemVo1.cpReviewUser = cacheUser.getuNickname()
        sqCheckProblemVo1.cpReviewContent = mEditQksm.text.toString()
        sqCheckProblemVo1.cpStatus = 5
        sqCheckProblemVo1.cpReviewStatus = "1"
        val jsonArray = JSONArray()
        val pictureList: MutableList<String?> = ArrayList()
        // Picture URLs come from the adapter, which holds both stored and newly picked images.
        val list = if (mImgAdapter?.datas != null) mImgAdapter!!.datas else ArrayList()
        if (list.isNotEmpty()) {
            for (url in list) {
                val fn = FileUtils.getFileNameFromUrl(url)
                val jsonObject = JSONObject()
                jsonObject.put("fiBzId", "")
                jsonObject.put("fiName", fn)
                val fiType = FileUtils.getFileType(url)
                jsonObject.put("fiType", fiType)
                jsonObject.put("fileType", fiType)
                jsonObject.put("fiUrl", url)
                jsonObject.put("url", url)
                pictureList.add(url)
                jsonArray.put(jsonObject)
            }
            // cpReviewPicture becomes a JSON array of plain URL strings, for example
            // ["a.jpg","b.jpg"]. It stays unset when the grid is empty.
            sqCheckProblemVo1.cpReviewPicture = JSONUtil.toJsonStr(pictureList)
        }
        val request =
            XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update).upJson(
                params.toJson(sqCheckProblemVo1)
            ) as PostRequest
        request.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                //success
                MyToastUtil.showShort(context, "保存成功")
                if (mTitleBar != null) {
                    // As in reqUpdateNotifyAndProblem, the log, the UpdateProblemListEvent, the
                    // result and the back navigation run 100 ms later, after the dialog is
                    // dismissed.
                    mTitleBar.postDelayed({
                        //刷新问题列表
                        saveLog()
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        //返回
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }, 100)
                }
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                Log.e("tjl", "增加失败" + e?.message)
                // The toast shows the API error code and detail message; with a null exception
                // both print as null.
                MyToastUtil.showShort(
                    context,
                    "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                )
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
        })
    }

    /**
     * Builds one UploadHandleLogEvent holding two SqOperationLog entries, an approval record and a
     * review record, and posts it on EventBus. Both entries use the cached user's nickname and the
     * current time.
     */
    private fun saveLog() {
        //问题更新成功,添加操作日志
        val cacheUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        // Declared outside the run blocks so both blocks add to the same event.
        var event: UploadHandleLogEvent?
        run {
            // 保存事项处理日志
            event = UploadHandleLogEvent()
            //复核情况
            val log = SqOperationLog()
            // The status and operation name strings depend on isAccept, matching the mode the
            // caller chose.
            if (isAccept == true) {
                log.status = "已销号"
                log.operateName = "采纳"
            } else {
                log.operateName = "审批"
                log.status = "未采纳"
            }
            log.operateTime = (DateUtil.now())
            val operateDetailArrayList = ArrayList<Any?>()
            val operateDetail = HandleData()
            operateDetail.key = ("审批时间")
            operateDetail.value = (DateUtil.now())
            val opTypeData = HandleData()
            opTypeData.key = ("审批人")
            opTypeData.value = (cacheUser.getuNickname())
            //审批类型
            val opTypeData2 = HandleData()
            opTypeData2.key = ("审批类型")
            opTypeData2.value = "异议复核"
            //审批意见
            val opTypeData3 = HandleData()
            opTypeData3.key = ("审批意见")
            // The approval opinion is the caller's note, which may be null.
            opTypeData3.value = note
            operateDetailArrayList.add(operateDetail)
            operateDetailArrayList.add(opTypeData)
            operateDetailArrayList.add(opTypeData2)
            operateDetailArrayList.add(opTypeData3)
            // The details are stored as a JSON string of key/value pairs in insertion order: time,
            // approver, type, opinion.
            log.setOperateDetail(Gson().toJson(operateDetailArrayList))
            event?.addSqOperationLog(log)
        }
        run {


            // 复核日志
            val reviewOperateContentLog = SqOperationLog()
            // Only this second log is linked to the problem, through fid.
            reviewOperateContentLog.fid = (sqCheckProblemVo?.id)
            if (isAccept == true) {
                reviewOperateContentLog.operateName = "已销号"
                reviewOperateContentLog.status = "复查合格"
            } else {
                reviewOperateContentLog.operateName = "复查不合格"
                // Reject mode leaves the status empty.
                reviewOperateContentLog.status = ""
            }
            reviewOperateContentLog.operateTime = (DateUtil.now())
            val fileUploadInfoArrayList = ArrayList<Any?>()
            val dataFileUpload0 = HandleData()
            dataFileUpload0.key = ("操作时间")
            dataFileUpload0.value = (DateUtil.now())
            //操作人
            val dataFileUpload1 = HandleData()
            dataFileUpload1.key = ("操作人")
            dataFileUpload1.value = (cacheUser.getuNickname() ?: "")
            //复查情况
            val dataFileUpload2 = HandleData()
            dataFileUpload2.key = ("复查情况")
            dataFileUpload2.value = mEditQksm.text?.toString()
            //复查照片
            val dataFileUpload = HandleFile()
            dataFileUpload.key = ("复查照片")
            var mAdapterList: MutableList<FileUploadInfo> = ArrayList()
            // Reads the adapter's upload-info cache; a null cache leaves an empty photo list in
            // the log.
            if (mImgAdapter?.fileUploadInfoCache != null) mImgAdapter?.fileUploadInfoCache?.let {
                mAdapterList = it
            }
            val mAdapterList2: MutableList<FileUploadInfo> = ArrayList()
            for (i in mAdapterList.indices) {
                val root = mAdapterList[i]
                // Each cached FileUploadInfo is changed in place. url and fiUrl are set to
                // fileUrl, and both type fields get the type derived from that URL.
                root.url = (root.fileUrl)
                root.fiUrl = (root.fileUrl)
                val fiType = FileUtils.getFileType(root.fileUrl)
                root.fileType = fiType
                root.fiType = fiType
                mAdapterList2.add(root)
            }
            dataFileUpload.setValue(mAdapterList2)

            fileUploadInfoArrayList.add(dataFileUpload0)
            fileUploadInfoArrayList.add(dataFileUpload1)
            fileUploadInfoArrayList.add(dataFileUpload2)
            // The details JSON lists time, operator, review text and photos, in that order.
            fileUploadInfoArrayList.add(dataFileUpload)


            //添加到到分类日志
            reviewOperateContentLog.setOperateDetail(Gson().toJson(fileUploadInfoArrayList))
            event?.addSqOperationLog(reviewOperateContentLog)
        }
        //发送问题状态更新日志事件
        EventBus.getDefault().post(event)
    }

    /**
     * Called with newly picked files. They appear in the grid at once and are then registered on
     * the server. The problem's file list grows only if that request succeeds.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        // URLs, file names and upload-info objects are appended to the adapter in the same order.
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
        // Without a problem, the files stay only in the grid.
        if (sqCheckProblemVo != null)
            reqUpdateReviewPic(sqCheckProblemVo!!, mFileArr)
        // Recomputes the empty-state text after the additions.
        mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
    }

    /**
     * Uses the same placeholder and error drawable as loadSignList.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        Glide.with(requireContext()).load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    @BindView(R.id.report_zd_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.report_zd_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.report_zd_qksm_ed)
    lateinit var mEditQksm: EditText

    @BindView(R.id.report_zd_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.report_zd_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.report_zd_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.report_zd_zp_no_data_txt)
    lateinit var mTxtNoData: TextView
    /**
     * Confirmation dialog from doSubmit, kept in a field so its sure handler can dismiss it.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Shared loading dialog used by every request.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Only the signature chooser result is handled here. Other request codes, a null Intent, or an
     * Intent without a sign extra go only to the base class.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        //处理选签名的操作
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra(
                "sign"
            )
        ) {
            val serializableExtra = data.getSerializableExtra("sign")
            // The cast throws if the sign extra is not a CimsUserSignature.
            val sign = serializableExtra as CimsUserSignature
            currentCimsUserSignature = sign
            loadSelectSign(sign)
            mImgSingResult.visibility = View.VISIBLE
            mTxtAddSign.visibility = View.GONE
        }
    }

    /**
     * Sends the problem id, its current cpReviewContent and the newly picked files as a JSON
     * string. The text box is copied into cpReviewContent only on submit, so before that the value
     * from the arguments is sent.
     */
    private fun reqUpdateReviewPic(
        sqCheckProblemVo1: SqCheckProblemVo,
        urlArray: List<SqCheckFileUploadInfo>
    ) {
        //1.提示等待框
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新复查图片中...")
            .create()
        tipDialog!!.show()
        val params = JSONObject()
        params.put("id", sqCheckProblemVo1.id)
        params.put("cpReviewContent", sqCheckProblemVo1.cpReviewContent)
        val items = ArrayList<SqCheckFileUploadInfo>()
        for (item in urlArray) {
            // Writes the problem id into each picked file's id field, changing the same objects
            // the adapter received.
            item.id = (sqCheckProblemVo1.id)
        }
        items.addAll(urlArray)
        params.put("cpReviewPicture", Gson().toJson(items))
        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_updateReviewPic).upJson(params.toString()) as PostRequest
        request.execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(s: Any?) {
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                // On failure the images stay in the grid but are not added to the list, so delete
                // taps on them fall outside its range.
                sqCheckProblemVo1.cpReviewPictureFileVoList?.addAll(urlArray)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context, "更新复查图片失败！ ")
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
        })
    }

    /**
     * Reloads the signature list when a RefreshSignListEvent arrives; delivery requires this
     * fragment to be registered with EventBus.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList()
    }

    companion object {
        /**
         * Request code used when the helper opens this fragment for a result.
         */
        const val REQUEST_report_zd = 120
        /**
         * Packs all four values into the arguments under the keys initContent reads; auditId and
         * note must be non-null at this entry point.
         */
        @JvmStatic
        fun showRaiseObjectionAcceptOrDenyFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo, isAccept: Boolean, auditId: String, note: String
        ) {
            val bundle = Bundle();
            val fragment = RaiseObjectionAcceptOrDenyFragment();
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo);
            bundle.putBoolean("isAccept",isAccept)
            bundle.putString("auditId",auditId);
            bundle.putString("note",note);
            fragment.arguments = bundle;
            baseXpageFragment.startFragmentForResult(
                fragment,
                REQUEST_report_zd
            );
        }
    }
}
