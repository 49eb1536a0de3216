/*
 * Lets a user put together and submit a bulletin ("通报") on check problems. It either creates a new
 * one from problems loaded from the server, or edits an existing notice passed in the arguments.
 * Whether sqNotificationVo is null decides the mode: when it is null, loadData fills a selectable
 * problem list; otherwise reqRectNotifyInfo fills the form and selection is hidden. Submitting
 * goes through a confirm dialog to sendNotify, which hands edit mode to sendUpdateNotify; on
 * success both paths call saveLog and then finishPage. At submit time the two adapters supply the
 * problem items and attachment URLs, and tipDialog is the single loading dialog shared by every
 * request.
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
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateTime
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
import com.elbetra.feature.servicecheck.entiy.ApiNotifyInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqNotificationVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.view.LdPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import java.util.stream.Collectors

//通报问题新增
class TBNotifyAddFragmentV2 : ZgYtTbBaseFragment() {
    /**
     * 当前选择的签名
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    @BindView(R.id.notify_tb_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    /**
     * Item check boxes are offered only in create mode, that is, when no existing notice came in
     * through the arguments.
     */
    override fun showCheckBox(): Boolean {
        return sqNotificationVo == null
    }

    /**
     * Handles the signature picker's result. When the returned intent carries a "sign" extra, the
     * chosen signature is stored and drawn into the result image, and the add-signature text is
     * hidden in favor of that image. A result without the extra, or with another request code,
     * changes nothing.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                currentCimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature?
                loadSelectSign(currentCimsUserSignature!!)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tb_notify_add, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("通报")
        // The notice must be read before the refresh listener below runs, because the listener
        // checks sqNotificationVo to choose between reloading the stored notice and loading
        // problems.
        if (arguments != null && requireArguments().containsKey("sqNotificationVo")) {
            sqNotificationVo = requireArguments().getSerializable("sqNotificationVo") as SqNotificationVo?
        }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setOnRefreshListener { refreshlayout: RefreshLayout? -> if (sqNotificationVo != null) reqRectNotifyInfo() else loadData(true) }
        // Triggers the refresh listener after a 20 ms delay. It loads the problems when creating
        // and the stored notice in edit mode.
        refreshLayout.autoRefresh(20)

        //日常、专项、综合督查
        mTxtJclx.setOnClickListener { showJclxPickDialg() }
        //选择下发时间
        mTxtXfsj.setOnClickListener { showDateTimePicker(mTxtXfsj) }
        //资料提交时限,填天数
        mTxtZltjsj.setOnClickListener { showTimeLimitDialog() }
        //添加签名
        mLinSingEdit.setOnClickListener { SignListFragment.showChooseSignFragmentForResult(this, null) }
        // The problem list has scrolling turned off in both directions on its layout manager, so
        // it does not scroll on its own.
        val defusingLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        defusingLayoutManager.setCanScrollVertically(false)
        defusingLayoutManager.setCanScrollHorizontally(false)
        mPrblemRvList.layoutManager = defusingLayoutManager
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        mPrblemRvList.adapter = wtqdRvAdapter
        mTxtAddSign.setOnClickListener { MyToastUtil.showShort(context, "点击去管理签名，待开发，先去web端，点自己头像设置") }
        // Tapping the signature image opens the image browser on the single signature URL; if no
        // signature has been chosen, the tap does nothing.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val imgs = ArrayList<String>()
                imgs.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@TBNotifyAddFragmentV2,
                    null,
                    imgs,
                    0)
            }
        }
        // Submission always goes through a confirm dialog. Only its sure button calls sendNotify,
        // after dismissing the dialog; cancel does nothing.
        mBtnSend.setOnClickListener {
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("提交")
                .setTxtCancel("取消")
                .setContent("请确认是否提交")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    sendNotify()
                }
                .setOnCancleClickListener { }
            sureCancelDialog?.show()
        }
        //隐藏拍照按钮
        mBtnPhoto.visibility = View.GONE
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))

        // Attachment images are laid out four per row, up to nine, with both the add slot and the
        // delete buttons shown.
        val layoutManager = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = layoutManager
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList<String>())
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            // A tap counts as the add slot only when it lands on the last item, the adapter shows
            // the add button and the position is below the maximum of 9; it then sets addPicMode
            // to 1 and opens the picker. Any other tap opens the browser over a copy of the
            // current image list, starting at the tapped index.
            override fun onItemClick(item: String?, itemView: View, position: Int) {
                if (mImgAdapter != null) {
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() &&
                        position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn
                    ) {
                        addPicMode = 1
                        showChoosePicDialog()
                    } else {
                        //当前的所有图片集合
                        val datas = mImgAdapter?.datas
                        val imgs = ArrayList<String>()
                        imgs.addAll(datas ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@TBNotifyAddFragmentV2,
                            null,
                            imgs,
                            position)
                    }
                }
            }

            // After a delete, the no-data hint is recomputed from the adapter's item count and
            // shown only when that count has reached zero.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                if (mTxtNoData != null) {
                    mTxtNoData!!.visibility =
                        if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                }
            }
        })
        mRvListZp.adapter = mImgAdapter
        // widthX caches the list width. On first entry it is 0, so the width is read in a posted
        // runnable after layout and stored only when it is positive; later entries reuse the
        // cached value directly.
        if (widthX == 0) {
            mRvListZp.post {
                val newWidth = mRvListZp.width
                if (newWidth > 0) {
                    val space = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(newWidth - space)
                    widthX = newWidth
                }
            }
        } else {
            val space = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - space)
        }

        if (mTxtNoData != null) {
            mTxtNoData!!.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
        }

        // Starts checked to match loadData, which marks every loaded problem as selected.
        mCkAll.isChecked = true
        mCkAll.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                val dataList = wtqdRvAdapter?.datas
                if (dataList != null) {
                    for (vo in dataList) {
                        vo.isSelect = isChecked
                    }
                }
                wtqdRvAdapter?.notifyDataSetChanged()
            }
        }
        // Edit mode hides select-all, locks the type field and the note, and loads the stored
        // notice.
        if (sqNotificationVo != null) {
            mCkAll.visibility = View.GONE
            // This runs after setOnClickListener, which marks the view clickable again, so this
            // order is what keeps the type picker off in edit mode.
            mTxtJclx.isClickable = false
            mEditBz.isFocusableInTouchMode = false
            // In edit mode, both this direct call and the delayed auto refresh request the notice
            // info. Each call first dismisses a showing loading dialog before creating its own.
            reqRectNotifyInfo()
        }
    }

    /**
     * Asks for the document deadline as a number of days through a number-only input. The
     * confirmed, trimmed text is shown in mTxtZltjsj, which sendNotify later requires to be
     * non-empty and saveLog writes into the log detail.
     */
    private fun showTimeLimitDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入资料提交时限天数")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog: QMUIDialog, _: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, _: Int ->
                val text = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入资料提交时限天数")
                    // Returning before dismiss keeps the dialog open, so an empty entry can be
                    // corrected.
                    return@addAction
                }
                timeLimitDay = text
                mTxtZltjsj.text = text
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Replaced with a new dialog on every type pick.
     */
    private var mCommonOptDialog: CommonDictOptionsDialog? = null


    //显示下拉“检查类型”选择dialog
    private fun showJclxPickDialg() {
        // Offers the three check types as fixed options. Picking one shows its name, clears
        // mTxtLdmc and triggers a refresh 50 ms later, which in create mode reloads the problems
        // filtered by the new type through loadData.
        mCommonOptDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        //检查类型选项
        val optionList: MutableList<String> = ArrayList()
        optionList.add("日常检查")
        optionList.add("专项检查")
        optionList.add("综合督查")
        mCommonOptDialog?.loadCommonOptions(optionList)
        mCommonOptDialog?.setOptionClickListener { vo: DictInfoVo<*> ->
            mTxtJclx.text = vo.sdValueName
            isFirstTime = true
            mTxtLdmc.text = ""
            refreshLayout.autoRefresh(50)//下拉刷新（含延迟时间----毫秒）
            mCommonOptDialog?.dismiss()
        }
        mCommonOptDialog?.show()
    }

    private var mLdPickDialog: LdPickDialog? = null

    /**
     * Fills the form from a stored notice. ckFile is used only when it parses as a JSON array:
     * each entry gives a url (default empty) and a fiName (default "default.jpg"), kept
     * index-aligned in two lists that replace the adapter's images and names. If ckFile is not an
     * array, the images stay as they were. The problem list is always replaced, and the empty view
     * is shown when no problems come back.
     */
    private fun updateRectNotify(info: SqNotificationVo) {
        mTxtJclx.text = info.checkTypeDesc
        mTxtZltjsj.text = info.timeLimitNum ?: ""
        mEditBz.setText(info.note ?: "")
        if (JSONUtil.isJsonArray(info.ckFile)) {
            val dataArray = JSONUtil.parseArray(info.ckFile)
            val urls: MutableList<String> = ArrayList()
            val names: MutableList<String> = ArrayList()
            for (i in 0 until dataArray.size) {
                val obj = dataArray.getJSONObject(i)
                val url: String = obj.getStr("url", "")
                urls.add(url)
                val fiName: String = obj.getStr("fiName", "default.jpg")
                names.add(fiName)
            }
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(urls)
            mImgAdapter?.addFileNames(names)
            if (mTxtNoData != null) {
                mTxtNoData!!.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
            }
        }
        wtqdRvAdapter?.clearAll()
        wtqdRvAdapter?.addData(info.problemList ?: ArrayList())
        mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Loads the notice with sqNotificationVo's id behind a loading dialog. Both success and
     * failure dismiss the dialog and end the pull refresh as successful. Only a response with a
     * non-null entity updates the form; a failure shows the exception message as a toast.
     */
    private fun reqRectNotifyInfo() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()


        val dataJson = JSONObject()
        dataJson.put("id", sqNotificationVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_sqnotification_info)
            .upJson(dataJson.toString())
            .execute(ApiNotifyInfoResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiNotifyInfoResultEntity?>() {
                override fun onSuccess(response: ApiNotifyInfoResultEntity?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.finishRefresh(50, true, false)
                    val entity = response?.entity
                    if (entity != null) {
                        updateRectNotify(entity)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // getContext is null once the fragment is detached, so the toast is skipped in
                    // that case.
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.finishRefresh(50, true, false)
                }
            })
    }


    /**
     * Submit path for edit mode. It requires at least one problem in the whole list, selected or
     * not, with review content. The existing notice object is changed in place and sent whole,
     * with both problem lists set to every item. On success, logs are saved under the notice's
     * noticeNo and the page closes; on failure the page stays open and shows the message.
     */
    private fun sendUpdateNotify() {
        if (sqNotificationVo == null) {
            MyToastUtil.showShort(context, "未找到该通知单")
            return
        }
        val dataList = wtqdRvAdapter?.datas
        val realePros = dataList?.stream()
            ?.filter { vo: SqCheckProblemVo -> !TextUtils.isEmpty(vo.cpReviewContent) }
            ?.collect(Collectors.toList())
        if (realePros == null || realePros.size < 1) {
            MyToastUtil.showShort(context, "请填写复查情况")
            return
        }
        //拼接通知单文件－－（整改通知单）直接是imgsPath_list，无需filename
        val imgsPath_list = mImgAdapter?.datas ?: ArrayList()
        // Each attachment URL becomes one object carrying the notice id as fiBzId, the file name
        // taken from the URL, and the same value in both fiType and fileType and in both fiUrl and
        // url.
        val pictureFiles = JSONArray()
        if (imgsPath_list.isNotEmpty()) {
            for (it in imgsPath_list) {
                val fiName = FileUtils.getFileNameFromUrl(it)
                val obj = JSONObject()
                obj.put("fiBzId", sqNotificationVo?.id)
                obj.put("fiName", fiName)
                val fileType = FileUtils.getFileType(it)
                obj.put("fiType", fileType)
                obj.put("fileType", fileType)
                obj.put("fiUrl", it)
                obj.put("url", it)
                pictureFiles.put(obj)
            }
        }
        //问题点复查照片集合转为json以作上传使用
        dataList?.forEach { vo: SqCheckProblemVo ->
            if (vo.cpReviewPictureFileVoList != null && vo.cpReviewPictureFileVoList.size > 0) {
                vo.cpReviewPicture = Gson().toJson(vo.cpReviewPictureFileVoList)
            }
        }
        sqNotificationVo?.timeLimitNum = mTxtZltjsj.text?.toString()
        sqNotificationVo?.note = mEditBz.text?.toString()
        sqNotificationVo?.problemList = dataList
        sqNotificationVo?.uncheckedProblemList = dataList
        sqNotificationVo?.uploadFile = pictureFiles.toString()
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_updateByNoticeId)
            .upJson(Gson().toJson(sqNotificationVo))
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    //保存检查日志
                    val notificationVo = sqNotificationVo
                    if (notificationVo != null) {
                        if (dataList != null) {
                            val noticeNo: String = notificationVo.noticeNo
                            saveLog(noticeNo, dataList)
                        }
                    }
                    finishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 发送通报请求
     */
    private fun sendNotify() {
        // Edit mode takes its own path and stops here.
        if (sqNotificationVo != null) {
            sendUpdateNotify()
            return
        }
        // Create mode checks three things in order: at least one selected problem, at least one
        // selected problem with review content, then a non-empty deadline. Each failed check shows
        // a toast and stops before any loading dialog appears. With a null adapter, dataList is
        // null, so the first check is skipped and the second one catches it.
        val dataList = wtqdRvAdapter?.datas?.stream()
            ?.filter { vo: SqCheckProblemVo -> vo.isSelect }
            ?.collect(Collectors.toList())
        if (dataList != null && dataList.isEmpty()) {
            MyToastUtil.showShort(context, "请选择问题")
            return
        }
        val realePros = dataList?.stream()?.filter { vo: SqCheckProblemVo -> !TextUtils.isEmpty(vo.cpReviewContent) }
            ?.collect(Collectors.toList())
        if (realePros == null || realePros.size < 1) {
            MyToastUtil.showShort(context, "请填写复查情况")
            return
        }
        //拼接通知单文件
        val imgsPath_list = mImgAdapter?.datas ?: ArrayList()
        val timeLimit = mTxtZltjsj.text?.toString()
        if (TextUtils.isEmpty(timeLimit)) {
            MyToastUtil.showShort(context, "请选择资料提交时限")
            return
        }
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val url = ServerInfo.SERVER_roadeva_sqnotification_saveSqNotification
        val gson = Gson()
        val imgJsonArray = JSONArray()
        // Attachment objects here carry an empty fiBzId, since no notice id exists yet; otherwise
        // they have the same shape as in the edit path.
        if (imgsPath_list.isNotEmpty()) {
            for (it in imgsPath_list) {
                val objFileName = FileUtils.getFileNameFromUrl(it)
                val obj = JSONObject()
                obj.put("fiBzId", "")
                obj.put("fiName", objFileName)
                val fileType = FileUtils.getFileType(it)
                obj.put("fiType", fileType)
                obj.put("fileType", fileType)
                obj.put("fiUrl", it)
                obj.put("url", it)
                imgJsonArray.put(obj)
            }
        }
        val finalSendList = SqNotificationVo()
        // The type label maps to a code string: "日常检查" to "0", "专项检查" to "1" and "综合督查" to "2".
        // Any other text, such as an unset field, leaves checkType unassigned.
        when (mTxtJclx.text?.toString()) {
            "专项检查" -> {
                finalSendList.checkType = "1"
            }
            "日常检查" -> {
                finalSendList.checkType = "0"
            }
            "综合督查" -> {
                finalSendList.checkType = "2"
            }
        }
        finalSendList.issuedTime = mTxtXfsj.text?.toString()
        finalSendList.timeLimitNum = mTxtZltjsj.text?.toString()
        finalSendList.note = mEditBz.text?.toString()

        //当前登录用户
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        // The issuing user is the nickname of the CimsUser cached under "UserInfo" with key
        // "cimsUser"; the cast assumes that entry is present.
        finalSendList.issuedUser = cimsUser.getuNickname() //登录人
        //选中的问题
        finalSendList.problemList = dataList
        //全部问题
        val allDataList = wtqdRvAdapter?.datas
        // problemList holds only the selected items, while uncheckedProblemList holds every loaded
        // item, selected or not.
        finalSendList.uncheckedProblemList = allDataList
        finalSendList.uploadFile = imgJsonArray.toString()
        val finalSendJson = gson.toJson(finalSendList)
        XHttp.post(url)
            .upJson(finalSendJson)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // The server's notice number is read from the "no" key when the response text
                    // is a JSON object. Otherwise the logs are saved with an empty number.
                    var ckNo = ""
                    val json = if (JSONUtil.isJson(response.toString())) JSONUtil.parseObj(
                        response) else null
                    if (json != null && json.containsKey("no")) {
                        ckNo = json.getStr("no")
                    }
                    if (dataList != null) {
                        saveLog(ckNo, dataList)
                    }
                    finishPage()
                }

                // On failure the page stays open; the toast shows the exception code and detail
                // message.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Builds two operation logs per problem and posts them all together in one
     * UploadHandleLogEvent after the loop. With an empty list, an event with no logs is still
     * posted. Both cached users are read from "UserInfo" and cast directly.
     */
    private fun saveLog(ckNo: String, dataList: List<SqCheckProblemVo>) {
        //当前登录用户
        val user = ACache.get("UserInfo").getSerializable(
            "detailUser", null) as DetailUser
        val cimsUser = ACache.get("UserInfo").getSerializable(
            "cimsUser") as CimsUser
        val event = UploadHandleLogEvent()
        for (vo in dataList) {
            val requestSqOperationLog = SqOperationLog()
            requestSqOperationLog.fid = vo.id
            requestSqOperationLog.operateName = "通报"
            requestSqOperationLog.status = ""
            //操作详情：创建时间，发送人，资料提交时限，通知单编号，附件资料
            val data: MutableList<Any> = ArrayList()
            val data1 = HandleData()
            data1.key = "创建时间"
            data1.value = DateUtil.now()
            val data2 = HandleData()
            data2.key = "发送人"
            data2.value = cimsUser.getuNickname()
            val data3 = HandleData()
            data3.key = "资料提交时限"
            val timeLimit = mTxtZltjsj.text?.toString()
            data3.value = "$timeLimit" + "天"
            val data4 = HandleData()
            data4.key = "通知单编号"
            data4.value = ckNo

            val data5 = HandleFile()
            data5.key = "附件资料"
            val upFileList: MutableList<FileUploadInfo> = ArrayList<FileUploadInfo>()
            // Each cached upload info is changed in place: url and fiUrl are copied from fileUrl,
            // and both type fields are set from it. The same objects are reused for every problem
            // in the loop.
            val imgsPath_fileInfo_list = mImgAdapter?.fileUploadInfoCache ?: ArrayList<FileUploadInfo>()
            for (objFileInfo in imgsPath_fileInfo_list) {
                objFileInfo.url = objFileInfo.fileUrl
                objFileInfo.fiUrl = objFileInfo.fileUrl
                //fileType
                val fileType = FileUtils.getFileType(objFileInfo.fileUrl)
                objFileInfo.fileType = fileType
                objFileInfo.fiType = fileType
                upFileList.add(objFileInfo)
            }
            data5.value = upFileList

            data.add(data1)
            data.add(data2)
            data.add(data3)
            data.add(data4)
            data.add(data5)
            requestSqOperationLog.operateDetail = Gson().toJson(data)
            //复查日志
            val requestSqOperationLogWts = SqOperationLog()
            requestSqOperationLogWts.fid = vo.id
            requestSqOperationLogWts.operateTime = DateUtil.now()
            requestSqOperationLogWts.operateName = "复查"
            requestSqOperationLogWts.status = "不合格"
            //操作详情
            val userNick = user.user?.getuNickname() ?: ""
            //拼json串
            //复查时间，复查机构，复查人员，复查情况，复查照片
            val detailArr = JSONArray()
            val data1_detail = JSONObject()
            data1_detail.put("key", "复查时间")
            data1_detail.put("value", DateUtil.now())

            val data2_detail = JSONObject()
            data2_detail.put("key", "复查机构")
            val oOrgName = user.org?.getoName() ?: ""
            data2_detail.put("value", oOrgName)

            val data3_detail = JSONObject()
            data3_detail.put("key", "复查人员")
            data3_detail.put("value", userNick)

            val data4_detail = JSONObject()
            data4_detail.put("key", "复查情况")
            val cpReviewContent = vo.cpReviewContent ?: ""
            data4_detail.put("value", cpReviewContent)
            val data5_detail = JSONObject()
            val cpReviewPicture = vo.cpReviewPicture ?: ""
            if (!TextUtils.isEmpty(cpReviewPicture)) {
                data5_detail.put("key", "复查照片")
                //cpReviewPicture为json数组结构
                val data5_detail_value = JSONArray(vo.cpReviewPicture ?: "")
                data5_detail.put("value", data5_detail_value)
            }
            detailArr.put(data1_detail)
            detailArr.put(data2_detail)
            detailArr.put(data3_detail)
            detailArr.put(data4_detail)
            detailArr.put(data5_detail)
            requestSqOperationLogWts.operateDetail = detailArr.toString()
            // For each problem, the review log enters the event first. The notice log that follows
            // is stamped with the current time plus 1000 ms, so it reads one second after the
            // review log.
            event.addSqOperationLog(requestSqOperationLogWts)

            //通报日志时间延后一秒
            requestSqOperationLog.operateTime =
                DateUtil.formatDateTime(DateTime.of(DateTime().time + 1000))
            event.addSqOperationLog(requestSqOperationLog)
        }
        // One post carries the logs for every problem, in pairs of review log then notice log.
        EventBus.getDefault().post(event)
    }


    /**
     * 本界面处理完成,销毁自己退回到上级页面
     * 关闭本界面，返回结果
     */
    private fun finishPage() {
        //返回结果
        setFragmentResult(Activity.RESULT_OK, Intent())
        //再用eventBus返回消息，刷新
        EventBus.getDefault().post(RefreshNoticeEventBean())
        // Back navigation runs 200 ms after the result and refresh event are set. The dialog
        // dismissal below runs right away, before that delay ends.
        mBtnSend.postDelayed({ super.onBackPressed() }, 200)
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
    }

    //加载问题数据
    private fun loadData(isFresh: Boolean) {
        // Always requests page 1 with a page size of 1000, so one call returns at most 1000 org
        // groups. noticeType is fixed at 2, and cpCheckType uses the same label mapping as
        // sendNotify, as numbers; it is left out when the label matches none.
        val dataJson = JSONObject()
        dataJson.put("pageNumber", 1)//每次都是请求第一页
        dataJson.put("pageSize", 1000)
        val url = ServerInfo.SERVER_roadeva_sqcheckproblem_staticsOrgId
        when (mTxtJclx.text?.toString()) {
            "综合督查" -> {
                dataJson.put("cpCheckType", 2)
            }
            "日常检查" -> {
                dataJson.put("cpCheckType", 0)
            }
            "专项检查" -> {
                dataJson.put("cpCheckType", 1)
            }
        }
        dataJson.put("noticeType", 2)
        XHttp.post(url)
            .upJson(dataJson.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // The response is a JSON array of org groups. Groups without a problem list are
                // dropped, the remaining groups replace allDatas, and their problems are flattened
                // in group order into a single list.
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        //返回数据为数组
                        val apiJson = JSONUtil.parseArray(response).toString()
                        val entity: MutableList<StaticsOrgIdVo> = Gson().fromJson(apiJson,
                            object : TypeToken<MutableList<StaticsOrgIdVo>>() {}.type)
                        val filterList =
                            entity.stream().filter { vo: StaticsOrgIdVo? -> vo?.sqCheckProblemVos != null }
                                .collect(Collectors.toList())
                        allDatas.clear()
                        allDatas.addAll(filterList)
                        val allResultProblems = ArrayList<SqCheckProblemVo>()
                        if (filterList.isNotEmpty()) {
                            for (vo in filterList) {
                                //问题点数据源
                                allResultProblems.addAll(vo?.sqCheckProblemVos ?: ArrayList())
                            }
                        }
                        // On a fresh load, the old items are cleared and the refresh is ended
                        // before the new ones are added. Every problem starts selected, matching
                        // the checked select-all box.
                        if (isFresh) wtqdRvAdapter?.clearAll()
                        if (isFresh) refreshLayout.finishRefresh(50, true, false)
                        //默认都是选中状态
                        for (vo in allResultProblems) {
                            vo.isSelect = true
                        }
                        wtqdRvAdapter?.addData(allResultProblems)
                        mEmptyView.visibility =
                            if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    } else if (isFresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // On failure the list keeps its items; the empty view reflects whatever the
                // adapter still holds.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isFresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility =
                        if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    @BindView(R.id.notify_tb_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_tb_add_jclx_txt)
    lateinit var mTxtJclx: TextView

    @BindView(R.id.notify_tb_add_ldmc_txt)
    lateinit var mTxtLdmc: TextView

    @BindView(R.id.notify_tb_add_xfsj_txt)
    lateinit var mTxtXfsj: TextView

    @BindView(R.id.notify_tb_add_zltjsj_txt)
    lateinit var mTxtZltjsj: TextView

    @BindView(R.id.notify_tb_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_tb_add_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.notify_tb_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_add_problem_all_ckbox)
    lateinit var mCkAll: CheckBox

    @BindView(R.id.notify_tb_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_tb_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_tb_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_tb_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_tb_add_photo_btn)
    lateinit var mBtnPhoto: Button

    @BindView(R.id.notify_tb_add_send_btn)
    lateinit var mBtnSend: Button
    /**
     * Stays 0 until the first positive measurement of the image list.
     */
    private var widthX = 0 //图片列表宽度缓存

    private var isFirstTime = true

    private val allDatas: MutableList<StaticsOrgIdVo?> = ArrayList<StaticsOrgIdVo?>()

    private var timeLimitDay: String? = null

    companion object {
        /**
         * Request codes that tell the create entry (761) apart from the edit entry (762) when the
         * caller reads the result.
         */
        var REQUEST_CODE_TB_NOTIFY_ADD = 761

        //显示新增的通报界面
        @JvmStatic
        fun showTBNotifyAddFragment(baseXpageFragment: BaseQMUIFragment) {
            // Create mode: the bundle carries no sqNotificationVo, so initContent leaves the field
            // null.
            val bundle = Bundle()
            val fragment = TBNotifyAddFragmentV2()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_TB_NOTIFY_ADD)
        }

        //带参数的--------显示编辑的通报界面
        var REQUEST_CODE_TB_NOTIFY_UPDATE = 762
        fun showTBNotifyAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqNotificationVo: SqNotificationVo,
        ) {
            // Edit mode: the notice is serialized into the arguments and read back in initContent.
            val bundle = Bundle()
            val fragment = TBNotifyAddFragmentV2()
            bundle.putSerializable("sqNotificationVo", sqNotificationVo)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_TB_NOTIFY_UPDATE)
        }
    }

    /**
     * The notice being edited; null means create mode. It is set from the arguments in initContent
     * and changed in place by sendUpdateNotify before sending.
     */
    private var sqNotificationVo: SqNotificationVo? = null

    /**
     * Loads the signature URL into the result image, using the same default drawable as the
     * placeholder and on error.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        Glide.with(requireContext())
            .load(cimsUserSignature.url)
            .apply(GlideMediaLoader.getRequestOptions()
                .placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1))
            .into(mImgSingResult)
    }
}
