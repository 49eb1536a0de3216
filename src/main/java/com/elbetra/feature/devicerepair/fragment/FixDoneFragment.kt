/*
 * Records the completion of a device repair. A fault record is passed in, the user enters material
 * rows, a device state, a signature, a description, photos and sometimes an actual cost, and the
 * form is posted to the fault "fix" endpoint. initContent wires the views and starts two loads:
 * reqFaultInfo fills the material rows and decides whether the cost row is shown, and loadSignList
 * picks a default signature. New photos come from the camera fragment or the gallery, are uploaded
 * one after another in addStepFiles, and their URLs are stored in mImgAdapter. doEndFix checks the
 * form and asks for confirmation, reqEndFix builds the JSON from the fields and both adapters, and
 * doSaveSuccess returns RESULT_OK to the fragment that opened this screen.
 */
package com.elbetra.feature.devicerepair.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolProblemAddFragment
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
import com.elbetra.feature.devicerepair.entity.FixMatVo
import com.elbetra.feature.devicerepair.view.DeviceRepairUserPickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.stream.Collectors

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * The form state lives in a few fields: deviceFaultVo from the arguments, currentSbztIndex,
 * currentCimsUserSignature and the two adapters. The visibility of mLlSjwxje also works as a flag:
 * when it is VISIBLE, doEndFix requires an amount and reqEndFix sends it.
 */
class FixDoneFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.repair_list_add_jjcd_tv)
    lateinit var mTvJjcd: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_choose_fault_txt)
    lateinit var mTvChooseFault: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.all_cb)
    lateinit var mCbAll: CheckBox

    @BindView(R.id.has_money_tv)
    lateinit var mTvHasMoney: TextView

    @BindView(R.id.rcjc_sbzt_tv)
    lateinit var mTvSbzt: TextView

    /**
     * Stays null until an option is picked in showChooseSbztAlert. doEndFix refuses to continue
     * while it is null, and reqEndFix sends it as efEqStatus.
     */
    private var currentSbztIndex: Int? = null

    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.rcjc_submit_txt)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.rcjc_order_txt)
    lateinit var mTvOrder: TextView

    @BindView(R.id.sjwxje_ll)
    lateinit var mLlSjwxje: LinearLayout

    @BindView(R.id.rcjc_sjwxje_tv)
    lateinit var mTvSjwxje: TextView

    @BindView(R.id.add_plan_file_rv)
    lateinit var mRvFile: RecyclerView

    /**
     * Read from the arguments in initContent. Its efId and efEqId identify the record in both
     * requests. It is not replaced by the entity that reqFaultInfo parses.
     */
    private var deviceFaultVo: DeviceFaultVo? = null

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.repair_list_wxms_tv)
    lateinit var mEditWxms: EditText

    /**
     * Set either to the first record returned by loadSignList or to the signature picked in
     * SignListFragment. Its url is sent as efFixSignUser, and doEndFix will not proceed without
     * it.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    private var mImgAdapter: PatrolAttachFileRvAdapter? = null

    /**
     * Caches the measured width of the photo grid, so a later initContent call can size the
     * adapter at once instead of waiting for a layout pass.
     */
    private var widthX = 0

    private var hasMoney = false

    /**
     * Shared by the upload in addStepFiles and the save in reqEndFix. Each of these builds a new
     * dialog and overwrites this reference, and then dismisses whichever dialog the field holds at
     * that moment.
     */
    var tipDialog: QMUITipDialog? = null

    var pageSize = 10

    var pageIndex = 1

    private var currentAuditUserEntity: QueryOrgEntity? = null

    private var currentAPiFlStatus = 0


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_fix_done, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("维修完成")
        mTitleBarView.setBackClickListener { _: View? -> onBackPressed() }
        // A fragment opened without the "deviceFaultVo" key leaves the field null. Both requests
        // then send a null id.
        if (arguments != null && requireArguments().containsKey("deviceFaultVo")) {
            deviceFaultVo = requireArguments().getSerializable("deviceFaultVo") as DeviceFaultVo?
        }
        refreshLayout.setEnableOverScrollDrag(true) //是否启用越界拖动
        refreshLayout.setEnableRefresh(false) //是否启用下拉刷新功能
        // Opens the signature list for a result. The chosen signature comes back in
        // onFragmentResult under SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener { SignListFragment.showChooseSignFragmentForResult(this, null) }
        // Starts SignActivity in plain mode, with no result expected. The signature list is
        // refreshed only when a RefreshSignListEvent reaches the subscriber at the end of the
        // class.
        mTxtAddSign.setOnClickListener {
            if (context != null) {
                val intent = Intent()
                intent.setClass(requireContext(), SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }
        // Shows the current signature in the image browser as a one-item list. A tap before any
        // signature is loaded does nothing.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val list: ArrayList<String> = ArrayList()
                list.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    list,
                    0
                )
            }
        }
        loadSignList()
        val pathList: List<String> = ArrayList()
        // The adapter starts empty and accepts at most 9 images. Uploaded URLs are appended to it
        // later by addStepFiles.
        mImgAdapter = PatrolAttachFileRvAdapter(context, pathList).apply {
            setMAX_IMG_COUNT(9)
        }
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.let {
                    // When the add button is shown, it is the last cell. For example, with 2
                    // images itemCount is 3, so position 2 opens the picker, while positions 0 and
                    // 1 open the browser at that image.
                    if (position < it.getMAX_IMG_COUNT() && position == it.itemCount - 1 && it.isShowAddBtn) {
                        showChoosePicDialog()
                    } else {
                        // The size check keeps a tap on any cell that is not a stored image from
                        // reaching the browser.
                        val size = it.datas?.size ?: 0
                        if (size > 0 && position < size){
                            val list = ArrayList(mImgAdapter?.datas)
                            ImageBrowseFragmentPlus.showImageBrowseFragment(
                                this@FixDoneFragment,
                                null,
                                list,
                                position
                            )
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {

            }

        })
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter
        if (widthX == 0) {
            // The width is read inside post because the grid has no size until it has been laid
            // out. If the width is still 0, the adapter width stays unset and widthX stays 0, so
            // the next call tries again.
            mRvFile.post {
                val width = mRvFile.width
                if (width > 0) {
                    val v = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - v)
                    widthX = width
                }
            }
        } else {
            val v = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - v)
        }

        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mRv.layoutManager = linearLayoutManager
        // Starts with no rows. reqFaultInfo later replaces them with the saved materials, and each
        // tap on mTvChooseFault appends a blank FixMatVo.
        mProblemListRvAdapter = ProblemListRvAdapter(
            requireContext(),
            mutableListOf()
        ).apply {
            setOnItemClickListener { vo, _, _ -> }
        }
        mRv.adapter = mProblemListRvAdapter
        mTvJjcd.text = ""
        // The save button only runs validation and the confirmation dialog. The request itself is
        // sent from reqEndFix after the user confirms.
        mTvSave.setOnClickListener {
            doEndFix()
        }
        mTvChooseFault.setOnClickListener {
            // Rows added here have no fmId, so ProblemListRvAdapter shows a delete button for
            // them.
            mProblemListRvAdapter?.addData(FixMatVo())
        }

        mTvSbzt.setOnClickListener {
            showChooseSbztAlert()
        }

        // Sets currentAPiFlStatus to 10 and lets the user pick people in
        // DeviceRepairUserPickDialog.
        mTvSubmit.setOnClickListener {
            this@FixDoneFragment.currentAPiFlStatus = 10
            val dialogX = context?.let { DeviceRepairUserPickDialog(it) }
            dialogX?.setTitleString("请选择确认人")
            // Only the first picked entity is kept. An empty pick leaves the earlier choice
            // unchanged but still closes the dialog.
            dialogX?.setOnPickPersonListener {
                if (it.isNotEmpty()) {
                    this@FixDoneFragment.currentAuditUserEntity = it.first()
                }
                dialogX?.dismiss()
            }
            dialogX?.show()
        }
        mTvOrder.setOnClickListener {
            this@FixDoneFragment.currentAPiFlStatus = 20
        }
        // The cost row starts hidden. Only reqFaultInfo can make it visible, and once visible it
        // is never hidden again here.
        mLlSjwxje.visibility = View.GONE

        // The number-with-decimal input type limits the keyboard. The text is stored as entered
        // and is sent as a string in reqEndFix.
        mTvSjwxje.setOnClickListener {
            showCommonInputAlert("请输入预计维修金额", mTvSjwxje.text.toString(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, object : DeviceFaultRegFragment.OnInputSureListener {
                override fun onInputSure(content: String) {
                    mTvSjwxje.text = content
                }
            })
        }
        reqFaultInfo()
    }



    /**
     * Posts {"id": efId} and expects an object holding both "meFixList" and "entity". If either
     * key is missing, or the response is not JSON, nothing on screen changes. Errors only show a
     * toast with the detail message.
     */
    private fun reqFaultInfo() {
        val jsonObject = JSONObject()
        jsonObject.put("id", deviceFaultVo?.efId)
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_info).upJson(jsonObject.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                }

                override fun onSuccess(response: Any?) {

                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObj = JSONUtil.parseObj(response)
                        // meFixList is read as an object into DeviceRepairListVo, and entity is
                        // read into DeviceFaultVo. Both are parsed with Gson from the JSON text of
                        // the hutool objects.
                        if (jsonObj.containsKey("meFixList") && jsonObj.containsKey("entity")){
                            val listJson = jsonObj.getJSONObject("meFixList").toString()
                            val entityJson = jsonObj.getJSONObject("entity").toString()
                            val gson = Gson()
                            val deviceRepairListVo = gson.fromJson(listJson, DeviceRepairListVo::class.java)
                            // This local shadows the field of the same name. reqEndFix keeps using
                            // the ids from the argument object.
                            val deviceFaultVo = gson.fromJson(entityJson, DeviceFaultVo::class.java)

                            // The adapter is cleared only when the entity carries a material list.
                            // This avoids wiping rows the user has already added when the server
                            // sends no list.
                            if (deviceFaultVo != null && deviceFaultVo.meFixMateList != null) {
                                mProblemListRvAdapter?.clearAll()
                                mProblemListRvAdapter?.addData(deviceFaultVo.meFixMateList)
                            }
                            // When flCost matches this fixed value exactly, the cost row becomes
                            // visible. That makes an actual amount required in doEndFix and adds
                            // flActualCost in reqEndFix.
                            if (TextUtils.equals(deviceRepairListVo.flCost, "牵涉")) {
                                mLlSjwxje.visibility = View.VISIBLE
                            }

                        }
                    }
                }
            })
    }

    /**
     * Uses the shared diseaseTypeList from DailyPatrolProblemAddFragment as both the option list
     * and the source of the index.
     */
    private fun showChooseSbztAlert() {
        val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.loadCommonOptions(DailyPatrolProblemAddFragment.diseaseTypeList)
        dialog.setOptionClickListener {
            // The stored value is the position of the chosen name in that list. A name not found
            // gives -1, which still counts as chosen and is sent as efEqStatus.
            currentSbztIndex = DailyPatrolProblemAddFragment.diseaseTypeList.indexOf(
                it.sdValueName
            )
            mTvSbzt.text = it.sdValueName
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks for the current user's signatures and takes the first one as the default. The page size
     * of 1000 fetches everything in one page. The user id comes from the cached CimsUser, with an
     * empty CimsUser as fallback.
     */
    private fun loadSignList() {
        val jsonObject = JSONObject()
        val condition = JSONObject()
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 1000)
        val cimsUser =
            ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        condition.put("uId", cimsUser.uId)
        jsonObject.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonObject.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // The response can arrive after the fragment has left its activity. This
                    // return stops the view updates and the requireContext call in loadSelectSign
                    // from running then.
                    if (!isAttachedToActivity) return
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObj = JSONUtil.parseObj(response)
                        if (jsonObj.containsKey("page")) {
                            val pageJo = jsonObj.getJSONObject("page")
                            if (pageJo.containsKey("records")) {
                                val jsonArr = pageJo.getJSONArray("records").toString()
                                val gson = Gson()
                                val cimsUserSignatureList =
                                    gson.fromJson<List<CimsUserSignature>>(
                                        jsonArr,
                                        object : TypeToken<List<CimsUserSignature>>() {}.type
                                    )
                                // With at least one record, the first record becomes the current
                                // signature and the image replaces the add-signature text. With
                                // none, the add-signature text is shown so the user can create
                                // one.
                                if (cimsUserSignatureList.isNotEmpty()) {
                                    val signature = cimsUserSignatureList[0]
                                    currentCimsUserSignature = signature
                                    loadSelectSign(signature)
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

                // Failures only show a toast. The previous signature state stays as it was.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                }
            })
    }

    /**
     * Uses the same default drawable while loading and on error, so a broken URL still shows a
     * placeholder instead of an empty view.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        Glide.with(requireContext()).load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            ).into(mImgSingResult)
    }

    /**
     * The options dialog is created once and reused. Its two options are set again on each call,
     * so they always refer to the current fragment.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog
            ?.setOption1("拍摄照片") {
                // The camera path returns through onFragmentResult, under request code 912 or 913
                // depending on what the camera fragment sends back.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(
                    this
                )
                mCommonOptDialog?.dismiss()
            }?.setOption2("从相册选择") {
                // The gallery opens with mode 1 and allows up to 3 files. Request code 1380 is
                // matched in the ActivityResultEvent subscriber below.
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 1380)
                mCommonOptDialog?.dismiss()
            }?.show()
    }

    /**
     * Activity results arrive here through the event bus rather than through onActivityResult.
     * Only RESULT_OK combined with request code 1380 is handled, and result code 105 is only
     * logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1380) {
                val stringArrayListExtra =
                    event.data.getStringArrayListExtra("data")
                if (stringArrayListExtra != null && stringArrayListExtra.isNotEmpty()) {
                    Log.d("dev_log", "选取的文件数量:" + stringArrayListExtra.size)
                    // The whole path list is one item. observeOn(io) makes the Luban compression
                    // in map run off the main thread, and the results come back on the main thread
                    // for addStepFiles.
                    Flowable.just(stringArrayListExtra)
                        .observeOn(Schedulers.io())
                        .map {
                            // With ignoreBy(100), files under 100 KB are returned without
                            // compression. The rename listener keeps the source file name, for
                            // example "/a/b/photo.jpg" becomes "photo.jpg".
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(it)
                                .setRenameListener { filePath: String? ->
                                    if (!TextUtils.isEmpty(
                                            filePath!!.substring(
                                                filePath.lastIndexOf(
                                                    "/"
                                                ) + 1
                                            )
                                        )
                                    ) {
                                        filePath.substring(filePath.lastIndexOf("/") + 1)
                                    } else {
                                        // When the path ends in "/" and so has no name, the name
                                        // becomes COPY_ followed by the current millis and the
                                        // extension taken from the last ".".
                                        val substring = filePath.substring(filePath.lastIndexOf("."))
                                        "COPY_" + System.currentTimeMillis() + substring
                                    }
                                }
                                .get()
                        }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ localFilePaths ->
                        val list1 =
                            localFilePaths.stream().map(File::getAbsolutePath)
                                .collect(Collectors.toList())
                        addStepFiles(list1)
                    }, { throwable: Throwable ->
                        Log.d("dev_log", "压缩失败：" + throwable)
                        // A compression failure shows the same toast as an upload failure, and no
                        // upload is started.
                        MyToastUtil.showShort(context, "上传失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("dev_log", "取消选择:")
        }
    }

    /**
     * Three request codes are handled. 912 returns "mediaPathList", 913 returns a single
     * "mediaPath", and the signature code returns a CimsUserSignature under "sign". Results
     * without the expected extra are ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList =
                    data.getStringArrayListExtra("mediaPathList")!!
                if (mediaPathList.size > 0) {
                    val selectPath = mediaPathList[0]
                    // The whole list is uploaded. The first path is read into selectPath but not
                    // used.
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                // If the extra holds null, toString produces the text "null", and that is passed
                // on as a path.
                addStepFiles(mutableListOf(data.getStringExtra("mediaPath").toString()))
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // This applies the same view switch as a non-empty loadSignList result, with the
            // picked signature replacing the default.
            if (data != null && data.hasExtra("sign")) {
                val cimsUserSignature =
                    data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature = cimsUserSignature
                loadSelectSign(cimsUserSignature)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }

    /**
     * Uploads each path as a multipart "file" part. The URLs and names that come back are
     * collected and added to mImgAdapter in one batch after the last upload reports. A loading
     * dialog covers the whole run.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val list: MutableList<String> = ArrayList()
        val fileNameList: MutableList<String> =
            ArrayList()
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create()
        tipDialog?.show()
        val sourceList: MutableList<Observable<String>> =
            ArrayList()
        // list and fileNameList are shared by every upload. Because concatArray subscribes to one
        // upload only after the previous one completes, entries are appended in path order.
        for ((observableIndex, path) in localFilePaths.withIndex()) {
            // Each upload is wrapped so it emits its own tag and then completes when the server
            // answers. A failed upload ends the emitter with an error.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(path)) { _, _, _ -> }.execute(Any::class.java).subscribe(
                        object : TipRequestSubscriber<Any?>() {
                            override fun onSuccess(response: Any?) {
                                // collect the uploaded url and file name, then signal this step as done
                                if (JSONUtil.isJson(response.toString())) {
                                    val jsonObj = JSONUtil.parseObj(response)
                                    // A missing key adds an empty string. A response that is not
                                    // JSON adds nothing but still counts as done, so the lists can
                                    // end up shorter than the path list.
                                    list.add(jsonObj.getStr("url") ?: "")
                                    fileNameList.add(jsonObj.getStr("fileName") ?: "")
                                }
                                emitter.onNext("observable$observableIndex")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                // The first error stops the concatenated chain. URLs collected so
                                // far are never added to the adapter, and the dialog is dismissed
                                // by the error handler.
                                emitter.onError(e ?: Throwable())
                            }
                        }
                    )
            }).subscribeOn(Schedulers.io())
            sourceList.add(observable)
        }

        // Uploads run one at a time, in order, and the results are observed on the main thread so
        // the adapter and dialog can be touched directly.
        Observable.concatArray(*sourceList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is String) {
                    Log.d("dev_log", "接收到：$it")
                    // Only the last tag triggers the batch add. For example, with three paths the
                    // emitted tags are observable0, observable1 and observable2, and only
                    // observable2 moves both lists into the adapter and closes the dialog.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), it)) {
                        mImgAdapter?.addData(list)
                        mImgAdapter?.addFileNames(fileNameList)
                        tipDialog?.dismiss()
                    }
                }
            }, {
                Log.d("dev_log", "上传失败：$it")
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }, {
                // The completion handler runs after the last upload succeeds, after the batch add,
                // so "done" appears once per successful run.
                MyToastUtil.showShort(context, "上传完成")
            })
    }

    companion object {
        /**
         * The caller receives this request code together with the RESULT_OK set in doSaveSuccess.
         */
        val reqFixDoneCode = 68907

        /**
         * Packs the fault under the "deviceFaultVo" key that initContent reads, and starts this
         * screen for a result.
         */
        fun showFixDoneFragment(baseQMUIFragment: BaseQMUIFragment, deviceFaultVo: DeviceFaultVo) {
            val fixDoneFragment = FixDoneFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceFaultVo", deviceFaultVo)
            fixDoneFragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(
                fixDoneFragment,
                reqFixDoneCode
            )
        }

        val jjcdList =
            listOf("正常", "一般紧急", "非常紧急", "特别紧急")
    }

    /**
     * The checks run in this order: signature, description, device state, at least one photo, and
     * the actual amount when the cost row is visible. The first failing check shows its toast and
     * stops, and only a fully valid form reaches the confirmation dialog.
     */
    private fun doEndFix() {
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        if (TextUtils.isEmpty(mEditWxms.text)) {
            MyToastUtil.showShort(context, "请输入维修描述")
            return
        }
        if (currentSbztIndex == null) {
            MyToastUtil.showShort(context, "请选择设备状态")
            return
        }

        // The photo check runs only when the image adapter exists and reports an empty list. A
        // null list also passes.
        if (mImgAdapter != null && mImgAdapter?.datas?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请添加维修图片")
            return
        }

        if (mLlSjwxje.visibility == View.VISIBLE && TextUtils.isEmpty(mTvSjwxje.text)){
            MyToastUtil.showShort(context, "请输入实际维修金额")
            return
        }
        // The request is sent only after the user confirms. Cancel just closes the dialog, and the
        // form keeps its state.
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("请确认是否完成维修?").setOnSureClickListener {
                dialog.dismiss()
                reqEndFix()
            }.setOnCancleClickListener {

            }
        dialog.show()

    }

    /**
     * Builds the completion payload from the current form state and posts it to the fix endpoint.
     * A JSON response finishes the screen. The loading dialog is closed on success and on error
     * alike.
     */
    private fun reqEndFix() {
        tipDialog =
        QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()

        val fixDoneJson = JSONObject()
        // After doEndFix this index is never null, so efEqStatus and efEqId are always sent
        // together.
        if (currentSbztIndex != null){
            fixDoneJson.put("efEqStatus", currentSbztIndex)
            fixDoneJson.put("efEqId", deviceFaultVo?.efEqId)
        }
        // efFixStatus is sent as the fixed value 30 on every save from this screen.
        fixDoneJson.put("efFixStatus", 30)
        fixDoneJson.put("efId", deviceFaultVo?.efId ?: null)
        // The amount is sent only when the cost row is visible, which matches the check in
        // doEndFix.
        if (mLlSjwxje.visibility == View.VISIBLE){
            fixDoneJson.put("flActualCost", mTvSjwxje.text.toString())
        }
        val arr = JSONArray()
        val gson = Gson()
        val datas = mProblemListRvAdapter?.datas
        // Each material row is serialized with Gson and then parsed into a JSONObject, so it is
        // nested as an object. The values typed in the rows, including any recomputed fmPrice, go
        // out as they are.
        datas?.forEach {
            arr.put(JSONObject(gson.toJson(it)))
        }
        fixDoneJson.put("meFixMateList", arr)
        if (currentCimsUserSignature != null){
            fixDoneJson.put("efFixSignUser", currentCimsUserSignature!!.url)
        }
        fixDoneJson.put("efFixDes", mEditWxms.text.toString())
        val arr2 = JSONArray()
        val datas1 = mImgAdapter?.datas
        datas1?.forEach {
            val jo = JSONObject()
            // Each file entry repeats the name taken from the URL under four keys and the URL
            // under three. The same values are sent under every key.
            val fileName = FileUtils.getFileNameFromUrl(it)
            jo.put("name", fileName)
            jo.put("fileName", fileName)
            jo.put("afName", fileName)
            jo.put("afRealName", fileName)
            jo.put("afSaveAddress", it)
            jo.put("url", it)
            jo.put("afUrl", it)
            arr2.put(jo)
        }
        // efFixFiles is sent as the text of the array, not as a nested array. With no files it is
        // an explicit JSON null.
        if (arr2.length() > 0){
            fixDoneJson.put("efFixFiles", arr2.toString())
        }else{
            fixDoneJson.put("efFixFiles", JSONObject.NULL)
        }

        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_fix).upJson(fixDoneJson.toString()).execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any?>(){
            override fun onSuccess(p0: Any?) {
                if (tipDialog?.isShowing == true){
                    tipDialog?.dismiss()
                }
                // The fields of the parsed response are not read. Any JSON reply counts as
                // success, and a reply that is not JSON leaves the user on the screen with no
                // message.
                if (JSONUtil.isJson(p0.toString())){
                    val jObj = JSONUtil.parseObj(p0)
                    doSaveSuccess()
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog?.isShowing == true){
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "保存失败,${e?.detailMessage}")
            }

        })


    }

    /**
     * Sets RESULT_OK before going back, so the caller that used reqFixDoneCode sees the result
     * when this fragment closes.
     */
    private fun doSaveSuccess() {
        MyToastUtil.showShort(context, "保存成功")
        setFragmentResult(Activity.RESULT_OK, Intent())
        back()
    }

    private fun showChooseJjcdAlert() {
        val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.loadCommonOptions(jjcdList)
        dialog.setOptionClickListener {
            mTvJjcd.text = it.sdValueName
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Holds the material rows shown in mRv. Each edit dialog writes straight into its FixMatVo, so
     * reqEndFix reads the edited values from datas without any separate save step.
     */
    inner class ProblemListRvAdapter(
        context: Context,
        datas: List<FixMatVo>
    ) :
        BaseRvAdapter<FixMatVo>(
            context, R.layout.item_fix_mataterial_list,
            datas
        ) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: FixMatVo) {
            val delTv = holder.getView<TextView>(R.id.del_device_tv)
            val sbMc = holder.getView<TextView>(R.id.rcjc_sbh_txt)
            val xhmc = holder.getView<TextView>(R.id.rcjc_sbmc_txt)
            val sl = holder.getView<TextView>(R.id.rcjc_gzlx_txt)
            val dj = holder.getView<TextView>(R.id.rcjc_gzms_txt)
            val je = holder.getView<TextView>(R.id.rcjc_sbzt_txt)
            val index = holder.getView<TextView>(R.id.xh_tv)
            // The number shown is one-based, taken from the holder position. Position 0 shows "1".
            index.text = "${holder.index + 1}"
            delTv.setOnClickListener {
                val dialog = SureCancelDialog(context, R.style.Custom_share_Dialog)
                dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("你确定要删除该记录吗？").setOnSureClickListener {
                        dialog.dismiss()
                        // The item is removed from the shared datas list, which means it is also
                        // left out of the meFixMateList sent by reqEndFix.
                        datas.remove(item)
                        notifyItemRemoved(holder.index)
                    }.setOnCancleClickListener { }
                dialog.show()
            }
            // Only rows without an fmId get a delete button, which means rows added on this
            // screen. Rows loaded from the server cannot be deleted here.
            if (TextUtils.isEmpty(item.fmId)){
                delTv.visibility = View.VISIBLE
            }else{
                delTv.visibility = View.GONE
            }
            sbMc.text = item.fmName ?: ""
            xhmc.text = item.fmOrg ?: ""
            // Null numbers show as empty text. An empty field opens its input dialog with no
            // default value.
            sl.text = item.fmNum?.toString() ?: ""
            dj.text = item.fmMonovalent?.toString() ?: ""
            je.text = item.fmPrice?.toString() ?: ""
            sbMc.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料名称",
                    sbMc.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(content: String) {
                            item.fmName = content
                            sbMc.text = content
                        }
                    }
                )
            }
            xhmc.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料单位",
                    xhmc.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(content: String) {
                            item.fmOrg = content
                            xhmc.text = content
                        }
                    }
                )
            }
            sl.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料数量",
                    sl.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(content: String) {
                            // Text that is not a number stores null here, while the view still
                            // shows what was typed. With a null quantity, the amount is not
                            // recomputed and keeps its old value.
                            item.fmNum = content.toDoubleOrNull()
                            sl.text = content
                            // amount follows quantity x unit price
                            val num = item.fmNum
                            val monovalent = item.fmMonovalent
                            // The amount is recomputed only when both numbers are present. For
                            // example, 2.5 × 4.0 stores 10.0 and shows "10.0".
                            if (num != null && monovalent != null) {
                                item.fmPrice = num * monovalent
                                je.text = item.fmPrice.toString()
                            }
                        }
                    }
                )
            }
            dj.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料单价",
                    dj.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(content: String) {
                            item.fmMonovalent = content.toDoubleOrNull()
                            dj.text = content
                            // amount follows quantity x unit price
                            val num = item.fmNum
                            val monovalent = item.fmMonovalent
                            if (num != null && monovalent != null) {
                                item.fmPrice = num * monovalent
                                je.text = item.fmPrice.toString()
                            }
                        }
                    }
                )
            }
            je.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料金额",
                    je.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(content: String) {
                            // Typing an amount directly overrides the product. The next change to
                            // the quantity or unit price recomputes it again.
                            item.fmPrice = content.toDoubleOrNull()
                            je.text = content
                        }
                    }
                )
            }
            // Passes the tap to the base adapter's item click. The listener set in initContent
            // does nothing with it.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Shows an input dialog with the given title, input type and starting text. The listener is
     * called only with non-empty trimmed text, and only then does the dialog close.
     */
    private fun showCommonInputAlert(title: String, defaultText: String, inputType: Int, onInputSureListener: DeviceFaultRegFragment.OnInputSureListener) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title).setInputType(inputType).setDefaultText(defaultText)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
                hideSoftInput(mTitleBarView)
            }
            .addAction("确定") { dialog, index ->
                val content = builder.editText.text.toString().trim { it <= ' ' }
                // Empty input leaves the dialog open with a toast, so the listener never receives
                // an empty string.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showShort(context, "请输入")
                } else {
                    onInputSureListener.onInputSure(content)
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }.create().show()
    }

    /**
     * Reloads the signature list whenever this event is posted. The first record returned replaces
     * the current signature, even if a different one had been picked from the list.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList()
    }
}
