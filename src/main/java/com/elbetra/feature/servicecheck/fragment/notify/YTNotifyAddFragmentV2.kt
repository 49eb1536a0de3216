/*
 * Drives one screen that either issues a new interview notice or, when opened with an existing
 * notice, shows that notice and submits its review results. The mode depends on whether the launch
 * bundle carries "interviewNoticeVo". Without it, the pull-to-refresh listener loads problem rows
 * grouped by company for the chosen check type, and the send button posts the checked problems as
 * a new notice. With it, the refresh reloads the stored notice, and the send button posts
 * attachments and review text back to it. Both successful submissions call saveLog, which posts
 * one UploadHandleLogEvent on EventBus, and then finishPage, which returns RESULT_OK and leaves
 * the page.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONObject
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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiInterviewInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqInterviewNoticeVo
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

import java.lang.reflect.Type

/**通知单总录入页
 *
 */
class YTNotifyAddFragmentV2 : ZgYtTbBaseFragment() {
    companion object {
        /**
         * Request code passed to startFragmentForResult by both launchers below, so the caller can
         * tell this page's RESULT_OK from other results.
         */
        var REQUEST_CODE_YT_NOTIFY_ADD = 761;

        /**显示通知单录入页面
         * @param baseXpageFragment
         */
        @JvmStatic
        fun showYTNotifyAddFragment(baseXpageFragment: BaseQMUIFragment) {
            // Opens the page in issue mode: the bundle is empty, so initContent leaves
            // interviewNoticeVo null and showCheckBox returns true.
            val bundle = Bundle()
            val fragment = YTNotifyAddFragmentV2()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_YT_NOTIFY_ADD);
        }

        /**显示通知单录入页面
         * @param baseXpageFragment
         * @param interviewNoticeVo 通知单vo
         */
        @JvmStatic
        fun showYTNotifyAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            interviewNoticeVo: SqInterviewNoticeVo,
        ) {
            val bundle = Bundle()
            val fragment = YTNotifyAddFragmentV2()
            // Stored under the same key that initContent checks with containsKey, which switches
            // the page into detail mode.
            bundle.putSerializable("interviewNoticeVo", interviewNoticeVo)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_YT_NOTIFY_ADD);
        }
    }

    @BindView(R.id.notify_yt_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView;

    @BindView(R.id.notify_yt_add_jclx_txt)
    lateinit var mTxtJclx: TextView;

    @BindView(R.id.notify_yt_add_xfsj_txt)
    lateinit var mTxtXfsj: TextView;

    @BindView(R.id.notify_yt_add_zltjsj_txt)
    lateinit var mTxtZltjsj: TextView;

    @BindView(R.id.notify_yt_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout;

    @BindView(R.id.notify_yt_add_sign_txt)
    lateinit var mTxtAddSign: TextView;

    @BindView(R.id.notify_yt_add_sign_result_img)
    lateinit var mImgSingResult: ImageView;

    @BindView(R.id.notify_yt_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView;

    @BindView(R.id.notify_yt_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView;

    @BindView(R.id.notify_yt_add_zp_rv_list)
    lateinit var mRvListZp: RecyclerView;

    @BindView(R.id.notify_yt_add_bz_ed)
    lateinit var mEditBz: EditText;

    @BindView(R.id.notify_yt_add_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_yt_add_photo_btn)
    lateinit var mBtnPhoto: Button

    @BindView(R.id.notify_yt_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout;

    private var interviewNoticeVo: SqInterviewNoticeVo? = null;
    private var currentCimsUserSignature: CimsUserSignature? = null  //当前选择的签名
    private var currentStaticsOrgIdVo: StaticsOrgIdVo? = null
    private var mLdPickDialog: LdPickDialog? = null
    private var widthX: Int = 0
    /**
     * Problem rows get selection boxes only while issuing; sendNotify later keeps just the rows
     * whose isSelect is set.
     */
    override fun showCheckBox(): Boolean {
        return interviewNoticeVo == null;
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_yt_notify_add, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("下发约谈通知")

        // Must run before the refresh listener and the automatic refresh below, because both read
        // interviewNoticeVo to choose which request to make.
        arguments?.let {
            if(it.containsKey("interviewNoticeVo")){
                interviewNoticeVo = it.getSerializable("interviewNoticeVo") as SqInterviewNoticeVo?
            }
        }

        refreshLayout.setEnableOverScrollDrag(true); //是否启用越界拖动（仿苹果效果
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Each pull and every autoRefresh call lands here. In issue mode loadData reads the
        // current check type text again, so changing the type and refreshing loads a different
        // problem set.
        refreshLayout.setOnRefreshListener {
            if (interviewNoticeVo != null) {
                reqRectNotifyInfo()
            } else {
                loadData(true)
            }
        };



        // This first automatic refresh goes through the listener set just above. It loads the
        // problems when issuing and the stored notice in detail mode.
        refreshLayout.autoRefresh(20)


        mTxtJclx.setOnClickListener {
            showJclxPickDialg()
        };
        mTxtXfsj.setOnClickListener {
            showDateTimePicker(mTxtXfsj)
        };

        mTxtZltjsj.setOnClickListener {
            showTimeLimitDialog()
        };

        // The chosen signature comes back through onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(
                this,
                null
            )
        }

        // Scrolling is turned off in both directions, so the problem list does not scroll on its
        // own.
        var linearLayoutManager3 = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager3.setCanScrollVertically(false)
        linearLayoutManager3.setCanScrollHorizontally(false)
        mPrblemRvList.layoutManager = linearLayoutManager3
        var list = mutableListOf<SqCheckProblemVo>();
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), list)
        mPrblemRvList.adapter = wtqdRvAdapter

        mTxtAddSign.setOnClickListener {
            MyToastUtil.showShort(context,"点击去管理签名，待开发，先去web端，点自己头像设置")
        }

        // Does nothing until a signature has been picked; a signature with a null url is browsed
        // as an empty string.
        mImgSingResult.setOnClickListener {//查看大图

            currentCimsUserSignature?.let {

                var pictureList: ArrayList<String> = ArrayList()
                pictureList.add(it.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    pictureList,
                    0
                )
            }
        }

        // Every press builds a fresh confirm dialog into the shared sureCancelDialog field. Only
        // its confirm button reaches sendNotify; the cancel handler does nothing itself.
        mBtnSend.setOnClickListener {




            sureCancelDialog = SureCancelDialog(
                    this@YTNotifyAddFragmentV2.baseFragmentActivityPlus,
                    R.style.Custom_share_Dialog
                )
                    .setTitle("保存检查信息")
                    .setTxtSure("提交")
                    .setTxtCancel("取消")
                    .setContent("请确认是否提交")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        sendNotify();
                    }
                    .setOnCancleClickListener {

                    }
            sureCancelDialog?.show()

        }


        // The photo button stays hidden; pictures are added through the plus cell of the image
        // grid.
        mBtnPhoto.visibility = View.GONE
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60));
        var gridLayoutManager = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = gridLayoutManager
        val datas: MutableList<String> = mutableListOf<String>()
        mImgAdapter = BridgeImageRvAdapter(context,datas)
        // The grid shows up to nine images in four columns, with the plus cell and delete buttons
        // enabled.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true,true) //设置显示加号
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if(mImgAdapter != null){
                    // The plus cell is the last item, so a tap opens the picker only at the last
                    // position, below the nine-image cap, while the plus cell is shown. With three
                    // images plus the plus cell, itemCount is 4: position 3 opens the picker, and
                    // position 1 opens the browser at the second image.
                    if(position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn()){ //最后一张 为加号
                        addPicMode = 1
                        showChoosePicDialog();
                    }else{
                        val list : List<String> = mImgAdapter?.datas ?: ArrayList<String>()
                        var pictureList: ArrayList<String> = ArrayList<String>()
                        pictureList.addAll(list)
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@YTNotifyAddFragmentV2,
                            null,
                            pictureList,
                            position
                        )
                    }
                }
            }
            // This handler does not touch the adapter's data; it only toasts and resets mTxtNoData
            // visibility from the current itemCount.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context,"删除成功")
                mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        })
        mRvListZp.adapter = mImgAdapter
        //
        if (widthX == 0){
            // The grid's width is zero until layout, so it is read in a posted runnable and cached
            // in widthX. A later initContent on the same instance reuses the cached width without
            // waiting. A width still zero in the runnable leaves the adapter width unset.
            mRvListZp.post (Runnable {
                val width = mRvListZp.width;
                if(width > 0){
                    // The padding term multiplies by zero, so the adapter receives the full
                    // measured width.
                    val noPicpadding = (0 * ScreenUtils.getScreenDensity() * 2).toInt()  //nopic 的padding
                    mImgAdapter?.setWidth(width - noPicpadding);
                    widthX = width;
                }
            })
        }else{
            val noPicpadding = (0 * ScreenUtils.getScreenDensity() * 2).toInt()  //nopic 的padding
            mImgAdapter?.setWidth(widthX - noPicpadding);
        }


        mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE


        // Detail mode: the type picker and the note field become read-only. The stored notice is
        // requested here directly as well as through the automatic refresh above.
        if(interviewNoticeVo != null){ //有通知单信息  ，更新界面     //加载详情
            // This runs after setOnClickListener, which in Android turns clickable on, so this
            // order is what keeps the type text read-only in detail mode.
            mTxtJclx.isClickable = false;//只允许查看
            mEditBz.isFocusableInTouchMode = false; //不能编辑
            reqRectNotifyInfo()
        }
    }

    private var mCommonOptDialog: CommonDictOptionsDialog? = null;
    /**
     * Builds a new dialog on every call with the three fixed check types. The chosen text is what
     * sendNotify and loadData later map to the codes 0, 1 and 2.
     */
    private fun showJclxPickDialg() {
        mCommonOptDialog = CommonDictOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        var datass: MutableList<String> = mutableListOf()
        datass.add("日常检查")
        datass.add("专项检查")
        datass.add("综合督查")
        mCommonOptDialog?.loadCommonOptions(datass)
        // Choosing a type writes it to mTxtJclx and triggers a refresh, which in issue mode calls
        // loadData(true) and replaces the problem list with that type's rows.
        mCommonOptDialog?.setOptionClickListener {
            mTxtJclx.text = it.sdValueName
            isFirstTime = true;
            refreshLayout.autoRefresh(50);
            mCommonOptDialog?.dismiss()
        }
        mCommonOptDialog?.show()
    }



    /**刷新界面
     *
     */
    private fun updateRectNotify(interviewNoticeVo: SqInterviewNoticeVo) {
        // Fills the page from a loaded notice. The image grid is replaced only when ckFile is a
        // JSON array, so a notice without one keeps the images already shown. The problem list is
        // always cleared and refilled, and a null problemList gives an empty list and the empty
        // view.
        interviewNoticeVo.let {
            mTxtJclx.text = it.checkTypeDesc
            mTxtZltjsj.text = it.timeLimitNum ?: ""
            mEditBz.setText(it.note ?: "")

            //加载附件
            if(JSONUtil.isJsonArray(it.ckFile)){
                val ja: cn.hutool.json.JSONArray = JSONUtil.parseArray(it.ckFile)
                val urls: MutableList<String> = ArrayList()
                val fis: MutableList<String> = ArrayList()
                val size = ja.size
                // Each element is read as an object. A missing url becomes an empty string and a
                // missing fiName becomes default.jpg, so urls and fis stay the same length and
                // index-aligned.
                for(i in 0 until size){
                    val jsonObject: cn.hutool.json.JSONObject = ja.getJSONObject(i)
                    val s = jsonObject.getStr("url","");
                    urls.add(s);
                    val name = jsonObject.getStr("fiName","default.jpg");
                    fis.add(name);

                }

                // Clearing first keeps repeated refreshes from stacking the same attachments.
                mImgAdapter?.clearAll()
                mImgAdapter?.addData(urls)
                mImgAdapter?.addFileNames(fis)
                mTxtNoData?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

            }
            //更新问题列表
            wtqdRvAdapter?.clearAll()
            wtqdRvAdapter?.addData(it.problemList?: arrayListOf())

            mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**请求加载详情
     *
     */
    private fun reqRectNotifyInfo() {
        // Any loading dialog still open from an earlier request is closed before the shared
        // tipDialog field is replaced, so only one stays on screen.
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        // The request body carries only the id of the notice passed in the bundle.
        val json = org.json.JSONObject()
        json.put("id", interviewNoticeVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_sqinterview_info)
            .upJson(json.toString())
            .execute(ApiInterviewInfoResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiInterviewInfoResultEntity?>() {
                override fun onSuccess(result: ApiInterviewInfoResultEntity?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // Ends the pull-to-refresh animation whether or not the response has an
                    // entity; a null entity leaves the page unchanged.
                    refreshLayout.finishRefresh(50, true, false);
                    val data = result?.entity
                    data?.let {
                        updateRectNotify(it)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The context check skips the toast when the fragment is already detached by
                    // the time the error arrives.
                    if (context != null) {
                        MyToastUtil.showShort(context!!, e?.message?:"")
                    }
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.finishRefresh(50, true, false);
                }
            })
    }

    //提交附件，需要将复查情况一起提交
    private fun reqUpdateStatus(){
        // Only reached from sendNotify in detail mode. The checks run in order, attachments first
        // and review text second. Each failure toasts and returns before any dialog or request
        // starts.
        if(interviewNoticeVo == null){
            MyToastUtil.showShort(context,"未找到该通知单")
            return
        }

            //需要附件
        val list = mImgAdapter?.datas ?: listOf()
        val jsonArray = org.json.JSONArray()
        if (!list.isEmpty()) {
            // Each image URL in the grid becomes one object tied to the notice by fiBzId. The URL
            // is written under both fiUrl and url, and FileUtils.getFileType under both fiType and
            // fileType.
            for (url in list) {
                val name = FileUtils.getFileNameFromUrl(url)
                val jo = org.json.JSONObject()
                jo.put("fiBzId", interviewNoticeVo?.id)
                jo.put("fiName", name)
                jo.put("fiType", FileUtils.getFileType(url))
                jo.put("fileType", FileUtils.getFileType(url))
                jo.put("fiUrl", url)
                jo.put("url", url)
                jsonArray.put(jo)
            }
        }else{

            MyToastUtil.showShort(context,"请上传附件")
            return
        }

        // Unlike sendNotify, this takes every row in the adapter, not only checked ones. The
        // review-text check needs just one row with non-empty cpReviewContent.
        val selectProblems = wtqdRvAdapter?.datas

        //至少要有一条填写了复查情况的问题
        val reviewContentProblems = selectProblems?.filter { !TextUtils.isEmpty(it.cpReviewContent)}
        if(reviewContentProblems == null || reviewContentProblems.size < 1){
            MyToastUtil.showShort(context,"请填写复查情况")
            return
        }

        // A row's picture list is serialised to JSON in cpReviewPicture only when it has entries;
        // otherwise cpReviewPicture keeps its earlier value. saveLog later reads that value for
        // the review photo entry.
        selectProblems?.forEach {
            if( it.cpReviewPictureFileVoList != null && it.cpReviewPictureFileVoList.size > 0 ){
                val toJson = Gson().toJson(it.cpReviewPictureFileVoList)
                it.cpReviewPicture = toJson
            }
        }
        // The attachments and the time-limit text are written onto the loaded notice object
        // itself, and that whole object is what the update request sends.
        interviewNoticeVo?.uploadFile = jsonArray.toString();
        interviewNoticeVo?.timeLimitNum = mTxtZltjsj.text?.toString()

        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_roadeva_sqinterview_updateStatus).upJson(Gson().toJson(interviewNoticeVo)).execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                override fun onSuccess(result: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // selectProblems is the full adapter list here, so a log pair is posted for
                    // every row, including rows without review text.
                    selectProblems?.let {
                        saveLog(interviewNoticeVo?.noticeNo?:"",it)
                    }
                    finishPage()
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    //发送通知
    private fun sendNotify() {

        // In detail mode the send button never issues a new notice; it only submits the review
        // update.
        if(interviewNoticeVo != null){ //这里只是更新状态信息
            reqUpdateStatus()
            return;
        }

        // When the adapter is null this stays null and passes the emptiness check below; an empty
        // list of checked rows stops here.
        val selectProblems = wtqdRvAdapter?.datas?.filter {
            it.isSelect
        }
        if(selectProblems?.isEmpty() == true){
            MyToastUtil.showShort(context,"请选择问题")
            return
        }
        // An empty issue time or time limit stops the send with a toast before any request is
        // made.
        val xfsj = mTxtXfsj.text?.toString()
        if(TextUtils.isEmpty(xfsj)){
            MyToastUtil.showShort(context,"请选择下发时间")
            return
        }
        val zltjsj = mTxtZltjsj.text?.toString()
        if(TextUtils.isEmpty(zltjsj)){
            MyToastUtil.showShort(context,"请选择资料提交时限")
            return
        }

        val url = ServerInfo.SERVER_roadeva_sqinterview_issueInterviewNotice

        val gson = Gson()
        val mSqInterviewNoticeVo = SqInterviewNoticeVo()
        val s = mTxtJclx.text?.toString()
        // Maps the displayed type to its code, so 专项检查 gives 1. A text matching none of the three
        // leaves checkType unset on the new object.
        when(s){
            "专项检查"-> mSqInterviewNoticeVo.checkType = "1"
            "日常检查"-> mSqInterviewNoticeVo.checkType = "0"
            "综合督查"-> mSqInterviewNoticeVo.checkType = "2"
        }
        mSqInterviewNoticeVo.issuedTime = xfsj;
        mSqInterviewNoticeVo.timeLimit = zltjsj;
        val userCcache = ACache.get("UserInfo")
        // The cached user is cast without a null check, so a missing cimsUser entry throws here
        // instead of showing a toast.
        val cu : CimsUser = userCcache.getSerializable("cimsUser") as CimsUser
        mSqInterviewNoticeVo.issuedUser = cu.getuNickname()
        mSqInterviewNoticeVo.problemList = selectProblems;
        // Both fields refer to the same list instance of checked rows.
        mSqInterviewNoticeVo.uncheckedProblemList = selectProblems //所有未复查的，全部未复查

        var json = gson.toJson(mSqInterviewNoticeVo)
        XHttp.post(url)
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                // If the response's string form is JSON, its "no" field becomes the notice number,
                // so {"no":"A1"} yields A1. Any other response leaves an empty number in the logs.
                override fun onSuccess(recordNo: Any?) {
                    //解析返回数据
                    var retJsonObj : JSONObject? = null;
                    if(JSONUtil.isJson(recordNo.toString())){
                        retJsonObj = JSONUtil.parseObj(recordNo);
                    }
                    var no = "";
                    if(retJsonObj != null && retJsonObj.containsKey("no")){
                        no = retJsonObj.getStr("no");
                    }


                    saveLog(no,selectProblems);
                    finishPage();
                }

                // On failure the page stays open with the entered values, so send can be pressed
                // again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                }
            })
    }

    /**日志记录
     *
     */
    private fun saveLog(noticeNo : String,selectProblems: List<SqCheckProblemVo>?) {
        // Both users come from the same UserInfo cache and are cast without null checks, so a
        // missing entry throws at the cast before any log is built.
        val detailUsercache = ACache.get("UserInfo")
        val detailUser = detailUsercache.getSerializable("detailUser",null)  as DetailUser
        val cimsCache = ACache.get("UserInfo")
        val cimsUser = cimsCache.getSerializable("cimsUser")  as CimsUser

        val uploadEvent = UploadHandleLogEvent();
        // Builds two logs for each problem: a notice log with the issue details, and a review log
        // whose status is fixed to 不合格. The review log is added to the event first.
        for(mSqCheckProblemVo in selectProblems.orEmpty()){
            //先加 操作记录  在加复查记录
            val sqOperationLog = SqOperationLog()
            sqOperationLog.fid = mSqCheckProblemVo?.id
            sqOperationLog.operateName = "约谈通知"

            sqOperationLog.status = ""

            //操作细节    取组装
            val list: MutableList<Any> = java.util.ArrayList()

            val handleData = HandleData()
            //  操作时间 下发时间
            handleData.key = "下发时间"
            // Falls back to the current time when no issue time was entered. updateRectNotify
            // never fills this field, so this fallback applies in detail mode unless a time was
            // picked.
            handleData.value = mTxtXfsj.text?.toString().takeUnless { TextUtils.isEmpty(it) } ?: DateUtil.now()
            //发送人

            val handleData3 = HandleData()
            handleData3.key = "发送人"
            handleData3.value = cimsUser.getuNickname()
            //资料提交时限
            val handleData4 = HandleData()
            handleData4.key = "资料提交时限"
            handleData4.value = mTxtZltjsj.text?.toString()
            //通知单编号
            val handleData5 = HandleData()
            handleData5.key = "通知单编号"
            handleData5.value = noticeNo;

            // 附件
            val handleFile = HandleFile()
            handleFile.key = "附件资料"
            val files: MutableList<FileUploadInfo> = ArrayList()

            // Attachment info comes from the adapter's fileUploadInfoCache, not from the grid URLs
            // used in the requests. Each entry is changed in place: url and fiUrl copy fileUrl,
            // and both type fields come from that URL.
            val fileUploadInfoCacheList = mImgAdapter?.fileUploadInfoCache ?: emptyList()
            for (f in fileUploadInfoCacheList) {
                f.url = f.fileUrl
                f.fiUrl = f.fileUrl
                f.fileType = FileUtils.getFileType(f.getFileUrl())
                f.fiType = FileUtils.getFileType(f.getFileUrl())
                files.add(f)
            }
            handleFile.value = files

            // This order fixes the order of entries in operateDetail: issue time, sender, time
            // limit, notice number, attachments.
            list.add(handleData)
            list.add(handleData3)
            list.add(handleData4)
            list.add(handleData5)
            list.add(handleFile)
            val viewGson = Gson()
            val detailJsonStr = viewGson.toJson(list)
            sqOperationLog.operateDetail = detailJsonStr;

            //复查
            val sqOperationLog2 = SqOperationLog()
            sqOperationLog2.fid = mSqCheckProblemVo?.id
            sqOperationLog2.operateTime = DateUtil.now()
            sqOperationLog2.operateName = "复查"

            sqOperationLog2.status = "不合格"

            //操作细节
            //操作细节    取组装
            val array = org.json.JSONArray()

            //复查时间
            val reviewTimeJson = org.json.JSONObject()
            reviewTimeJson.put("key", "复查时间")
            reviewTimeJson.put("value", DateUtil.now())

            //复查机构
            val reviewDepart = org.json.JSONObject()
            reviewDepart.put("key", "复查机构")
            reviewDepart.put("value", detailUser?.org?.getoName()?:"")

            //复查人员
            val reviewUser = org.json.JSONObject()
            reviewUser.put("key", "复查人员")
            reviewUser.put("value", detailUser?.user?.getuNickname()?:"")

            //复查情况
            val reviewContent = org.json.JSONObject()
            reviewContent.put("key", "复查情况")
            reviewContent.put("value", mSqCheckProblemVo?.cpReviewContent?:"")


            //复查图片
            val reviewImgs = org.json.JSONObject()
            // cpReviewPicture must be a JSON array string, as reqUpdateStatus writes it; any other
            // non-empty text makes the JSONArray constructor throw. When it is empty, reviewImgs
            // stays an empty object and is still appended as the last entry.
            var cpReviewPicture = mSqCheckProblemVo?.cpReviewPicture ?: ""
            if(!TextUtils.isEmpty(cpReviewPicture)){
                reviewImgs.put("key", "复查照片")
                reviewImgs.put("value", org.json.JSONArray(cpReviewPicture))
            }

            array.put(reviewTimeJson)
            array.put(reviewDepart)
            array.put(reviewUser)
            array.put(reviewContent)
            array.put(reviewImgs)

            sqOperationLog2.operateDetail = array.toString()
            uploadEvent.addSqOperationLog(sqOperationLog2)

            // Adding 1000 ms stamps the notice log one second after the review log's operateTime,
            // which was taken with DateUtil.now() above.
            val time = System.currentTimeMillis() + 1000
            sqOperationLog.operateTime = DateUtil.formatDateTime(DateTime.of(time))

            uploadEvent.addSqOperationLog(sqOperationLog)
        }
        // One event carries all logs of this submission, and it is posted even when there were no
        // problems to log.
        EventBus.getDefault().post(uploadEvent)
    }

    private var timeLimitDay : String? = null;
    //资料提交时限编辑框
    private fun showTimeLimitDialog() {
        // The dialog accepts digits only. A blank entry after trimming shows a toast and keeps the
        // dialog open. A valid entry is written to mTxtZltjsj, which both submissions read.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入资料提交时限天数")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val text = builder.editText.text
                val s = text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(context, "请输入资料提交时限天数")
                    return@addAction
                }
                timeLimitDay = s
                mTxtZltjsj.setText(s)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }


    private var isFirstTime : Boolean = true;

    /**结束页面
     *
     */
    private fun finishPage() {

        // Sets RESULT_OK for the request code the launcher used and posts RefreshNoticeEventBean
        // for other screens. The superclass onBackPressed runs 200 ms later.
        setFragmentResult(Activity.RESULT_OK,Intent())
        //刷新上一界面
        EventBus.getDefault().post(RefreshNoticeEventBean())
        //延迟返回上一页
        mBtnSend.postDelayed({
            super.onBackPressed()
        }, 200L);

        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }

    }

    private var  allDatas: MutableList<StaticsOrgIdVo> = ArrayList<StaticsOrgIdVo>()

  /**加载数据
   *
   */
    private fun loadData(isRefresh : Boolean) {

        // Asks for one page of up to 1000 rows, so this screen never pages further. noticeType is
        // always 1 here.
        val url = ServerInfo.SERVER_roadeva_sqcheckproblem_staticsOrgId
        val json = org.json.JSONObject()
        json.put("pageNumber", 1)
        json.put("pageSize", 1000)
        //日常检查0  专项检查1  综合督查2
        val queryType = mTxtJclx.text?.toString()
        // Same mapping as in sendNotify; with no recognised type, cpCheckType is left out of the
        // request.
        when(queryType){
            "专项检查" -> json.put("cpCheckType",1)
            "日常检查" -> json.put("cpCheckType",0)
            "综合督查" -> json.put("cpCheckType",2)
        }
        json.put("noticeType",1)
        XHttp.post(url)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    //解析数据
                    if(JSONUtil.isJson(response.toString())){
                        // The JSON response is read as an array of company groups, each holding
                        // its own problem list.
                        val ja: cn.hutool.json.JSONArray = JSONUtil.parseArray(response)
                        val json : String = ja.toString()

                        val listType : Type = object : TypeToken<List<StaticsOrgIdVo>?>() {}.type
                        val rows : List<StaticsOrgIdVo> = Gson().fromJson(json, listType)

                        // Groups without a company name are dropped before their problems are
                        // flattened into one list, so those problems never appear.
                        val listQuery =  rows.filter {
                           !TextUtils.isEmpty(it.companyName)
                        }
                        allDatas.clear()
                        allDatas.addAll(listQuery)

                        val listAll = mutableListOf<SqCheckProblemVo>()
                        for(vo in listQuery){
                            val s = vo?.sqCheckProblemVos ?: ArrayList<SqCheckProblemVo>()
                            listAll.addAll(s)
                        }

                        // A refresh clears the old rows before adding, so rows are replaced rather
                        // than appended. The refresh animation is marked successful here.
                        if(isRefresh){
                            wtqdRvAdapter?.clearAll()
                            refreshLayout.finishRefresh(50,true,false);
                        }
                        wtqdRvAdapter?.addData(listAll)

                        mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE

                    } else if (isRefresh) {
                        // A non-JSON response marks the refresh or load-more as failed and leaves
                        // the current rows in place.
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)

                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    // The empty view reflects whatever rows remain after a failed load.
                    mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE

                }
            })

    }


    /**查看签名大图
     *
     */
    private fun loadSelectSign(cimsUserSignature : CimsUserSignature) {
        // The same default drawable serves as both placeholder and error image, so a failed load
        // still shows a box where the signature would be.
        Glide.with(requireContext())
            .load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only results from the signature list that carry a "sign" extra change the page; null
        // data or a missing extra keeps the current signature.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null) {
            if(data.hasExtra("sign"))
            {//选择了签名
                // The stored signature is what the image click later browses, and the visibility
                // swap shows it while hiding the add-signature prompt.
                currentCimsUserSignature  = data.getSerializableExtra("sign") as CimsUserSignature;
                loadSelectSign(currentCimsUserSignature!!)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }








}
