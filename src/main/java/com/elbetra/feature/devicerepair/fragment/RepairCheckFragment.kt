/*
 * Runs the acceptance step for a device fault record. The user picks a signature, writes the
 * acceptance description and attaches photos to a grid whose adapter has a cap of 9, then saves,
 * submits or ends the record on the server. Photos arrive from the camera page, from a gallery
 * picker or through fragment results. Gallery images are compressed first, and every path then
 * goes through addStepFiles, which uploads the files one after another and adds the returned URLs
 * to the grid. Each bottom button stores a status in currentFixStatus before doCheck validates the
 * form and asks for confirmation. Only the save status asks for an acceptance person before
 * reqCheck posts the form and closes the page with RESULT_OK.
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
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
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
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.entity.FixMatVo
import com.elbetra.feature.devicerepair.view.DeviceRepairUserPickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban

/**
 * Form state lives in fields: the selected signature, the picked acceptance person and the status
 * for the next request. The uploaded photo URLs live only in mImgAdapter, and reqCheck reads them
 * back from there.
 */
class RepairCheckFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.all_cb)
    lateinit var mCbAll: CheckBox

    @BindView(R.id.rcjc_choose_fault_txt)
    lateinit var mTvChooseFault: TextView

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.add_plan_file_rv)
    lateinit var mRvFile: RecyclerView


    @BindView(R.id.has_money_tv)
    lateinit var mTvHasMoney: TextView


    @BindView(R.id.rcjc_order_txt)
    lateinit var mTvOrder: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_submit_txt)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView


    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    var pageSize = 10
    var pageIndex = 1
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null
    private var deviceFaultVo: DeviceFaultVo? = null
    /**
     * Set only by the person picker in doCheckSubmit. reqCheck sends its id and name only when it
     * is non-null, and the value stays for any later request from this page.
     */
    private var currentAuditUserEntity: QueryOrgEntity? = null
    /**
     * Measured width of the photo grid in pixels. It is cached once known, so a rebuilt view can
     * size the adapter without waiting for layout.
     */
    private var widthX = 0
    private var hasMoney = false
    /**
     * Signature sent with the request, and doCheck refuses to continue while it is null. It is
     * filled by loadSignList with the first server record, or by a pick from the signature list
     * page.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Written by the button listeners just before doCheck runs, then read by doCheck and reqCheck.
     */
    private var currentFixStatus = -1 //-1 表示保存，此时 efFixStatus 为空
    /**
     * Created once and reused, and its two option actions are rebound each time the dialog is
     * shown.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_repair_check, null)
        return view
    }

    @BindView(R.id.repair_list_add_jjcd_tv)
    lateinit var mTvJjcd: TextView


    @BindView(R.id.repair_list_wxms_tv)
    lateinit var mEditWxms: EditText

    /**
     * Reads the fault record and wires the signature views. It also starts the signature request,
     * sets up the photo grid and binds the three action buttons to their status codes.
     */
    override fun initContent() {
        mTitleBarView.setTitle("验收")
        mTitleBarView.setBackClickListener { onBackPressed() }
        // The record is optional here. If it is absent, reqCheck leaves efId out of the request.
        if (arguments?.containsKey("deviceFaultVo") == true) {
            deviceFaultVo = arguments?.getSerializable("deviceFaultVo") as DeviceFaultVo?
        }
        //允许越界拖动
        refreshLayout.setEnableOverScrollDrag(true)
        //禁止下拉刷新
        refreshLayout.setEnableRefresh(false)
        // The chosen signature comes back in onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(
                this@RepairCheckFragment,
                null
            )
        }
        // Starts the add-signature screen without expecting a result. The list is only reloaded
        // through loadSignList when a RefreshSignListEvent arrives.
        mTxtAddSign.setOnClickListener {
            context?.let {
                var intent = Intent()
                intent.setClass(it, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }
        // The viewer gets a one-item list at index 0, and a null url becomes an empty entry.
        mImgSingResult.setOnClickListener {
            //查看大图
            if (currentCimsUserSignature != null) {
                val list = ArrayList<String>()
                list.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@RepairCheckFragment,
                    null,
                    list,
                    0
                )
            }
        }
        // Runs on every initContent. After a view rebuild, a non-empty server list therefore
        // replaces any earlier pick with its first record.
        loadSignList()

        // Starts empty. In this class, entries are added only by addStepFiles after a successful
        // upload, so each item is a returned file URL.
        val proList = ArrayList<String>()
        mImgAdapter = PatrolAttachFileRvAdapter(context, proList)
        mImgAdapter?.let {
            it.setMAX_IMG_COUNT(9)
            it.setShowAddBtnAndShowDeleteBtn(true, true)
            it.setOnItemClickListenerForImgPick(
                object : BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        // The last cell counts as the add cell while add buttons are shown and the
                        // position is below 9. For example, with 3 photos and an item count of 4,
                        // position 3 opens the picker and positions 0 to 2 open the viewer.
                        if (position < it.getMAX_IMG_COUNT() && position == it.itemCount - 1 && it.isShowAddBtn) {
                            //添加照片
                            showChoosePicDialog()
                        } else {
                            //查看大图
                            val itemCount: Int = it.getDatas()?.size ?: 0
                            // Ignores clicks on a cell with no photo behind it, so the viewer
                            // always gets a valid start index.
                            if (itemCount > 0 && position < itemCount) {
                                val list = ArrayList<String>(mImgAdapter?.getDatas() ?: listOf())
                                ImageBrowseFragmentPlus.showImageBrowseFragment(
                                    this@RepairCheckFragment,
                                    null,
                                    list,
                                    position
                                )
                            }
                        }
                    }

                    override fun onDeleteClick(item: String, position: Int) {

                    }

                })
        }


        // Four columns, and the adapter sizes its cells from the width set below.
        mRvFile.setLayoutManager(GridLayoutManager(context, 4))
        mRvFile.setAdapter(mImgAdapter)

        // On the first pass the view has no width yet, so post waits for layout. The measured
        // width is then cached in widthX.
        if (widthX == 0) {
            mRvFile.post(Runnable {
                val widthY: Int = mRvFile.width
                if (widthY > 0) {
                    // The padding term is 0 times the density, which is 0, so the full measured
                    // width is passed to the adapter.
                    val EXTRA = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(widthY - EXTRA)
                    widthX = widthY
                }
            })
        } else {
            val EXTRA = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - EXTRA)
        }


        // Status -1 routes doCheck through the acceptance-person picker, and the request then
        // carries no efFixStatus.
        mTvSave.setOnClickListener {
            currentFixStatus = -1
            doCheck()
        }
        // Status 40 is sent as efFixStatus. Any non-negative status makes doCheck call reqCheck
        // directly, without the person picker.
        mTvSubmit.setOnClickListener {
            currentFixStatus = 40
            doCheck()
        }
        // Status 10 takes the same direct path as the submit button.
        mTvDel.setOnClickListener {
            currentFixStatus = 10
            doCheck()
        }
    }

    /**
     * Fetches the current user's signatures as one page of up to 1000 and shows the first one. The
     * reply must nest the records under page.records, or the screen stays unchanged.
     */
    private fun loadSignList() {
        val jsonObject = JSONObject()
        val condition = JSONObject()
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 1000)
        // The user id comes from the cached user in the UserInfo cache. The !! makes this throw if
        // that read yields null.
        var aCache = ACache.get("UserInfo")
        var userEntity = aCache.getSerializable("cimsUser", CimsUser()) as CimsUser?
        condition.put("uId", userEntity!!.uId)
        jsonObject.put("condition", condition)

        (XHttp
            .post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonObject.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // Stops once the fragment is detached. The code below touches views, and
                    // loadSelectSign calls requireContext, which throws without a host.
                    if (!isAttachedToActivity) return
                    if (JSONUtil.isJson(response.toString())) {
                        val obj = JSONUtil.parseObj(response)
                        if (obj.containsKey("page")) {
                            val objPage = obj.getJSONObject("page")
                            if (objPage.containsKey("records")) {
                                val realCimsUserSignList = objPage.getJSONArray("records")
                                val str = realCimsUserSignList.toString()
                                // Gson turns the records array into a typed list of signatures.
                                var list =
                                    Gson().fromJson<List<CimsUserSignature>>(
                                        str,
                                        object :
                                            TypeToken<List<CimsUserSignature?>?>() {}.type
                                    )
                                // When the list is empty, the add prompt replaces the image.
                                // currentCimsUserSignature keeps its old value here, so an earlier
                                // pick is not cleared.
                                if (list.isNotEmpty()) {
                                    currentCimsUserSignature = list.get(0)
                                    currentCimsUserSignature?.let {
                                        loadSelectSign(it)
                                    }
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

                // The toast shows the failure message, or empty text when the failure has no
                // message.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let {
                        MyToastUtil.showShort(
                            it,
                            "${e?.message ?: ""}"
                        )
                    }
                }
            })
    }

    /**
     * The same drawable serves as placeholder and error image, so a slow load and a failed load
     * look alike.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        var glidUrl = cimsUserSignature.url
        Glide.with(requireContext()).load(glidUrl)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    /**
     * The gallery result returns through an ActivityResultEvent with request code 1380, which
     * onEventMainThread handles.
     */
    private fun showChoosePicDialog() {
        if (null == mCommonOptDialog) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog
            ?.setOption1(
                "拍摄照片"
            ) {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(
                    this@RepairCheckFragment
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("从相册选择") {
                val intent = Intent(
                    context,
                    MediaChoseActivity::class.java
                )
                intent.putExtra("chose_mode", 1)
                // The gallery allows at most 3 picks per round, separate from the cap of 9 set on
                // the grid adapter.
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 1380)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    /**
     * Shared loading dialog. addStepFiles and reqCheck each replace it, so a dismiss always acts
     * on the most recent one.
     */
    var tipDialog: QMUITipDialog? = null

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1380) {
                val picList = event.data.getStringArrayListExtra("data")
                if (picList != null && !picList.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:${picList.size}")
                    // Luban's get blocks until all files are written, which is why it runs on io.
                    // The resulting files reach addStepFiles on the main thread.
                    Flowable.just(picList)
                        .observeOn(Schedulers.io())
                        .map {
                            // Luban leaves images smaller than 100 KB uncompressed.
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(it)
                                .setRenameListener {
                                    // The compressed copy keeps the source file name, so
                                    // /sdcard/DCIM/a.jpg stays a.jpg. A path ending in a slash
                                    // gives an empty name and falls back to COPY_ plus the current
                                    // time plus the text from the last dot.
                                    var fileName = it.substring(it.lastIndexOf("/") + 1)
                                    if (!TextUtils.isEmpty(fileName)) {
                                        fileName
                                    } else {
                                        var fileType = it.substring(it.lastIndexOf("."))
                                        "COPY_" + System.currentTimeMillis() + fileType
                                    }
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            addStepFiles(it.map { it.absolutePath })
                        }, { throwable: Throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            // A compression error ends the whole chain, so no file from that batch
                            // is uploaded.
                            MyToastUtil.showShort(context, "上传失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Routes fragment results. Code 912 carries a list of media paths, 913 carries a single path,
     * and the signature request carries a chosen CimsUserSignature.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val picList = data.getStringArrayListExtra("mediaPathList")
                // The !! expects a non-null list once the key is present. All paths are uploaded,
                // not just the first.
                if (picList!!.size > 0) {
                    val picPath = picList[0]
                    addStepFiles(picList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val picPath =
                    data.getStringExtra("mediaPath")
                addStepFiles(mutableListOf(picPath!!))
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // A pick replaces any signature loaded from the server and shows the image instead of
            // the add prompt.
            if (null != data && data.hasExtra("sign")) {
                val signature = data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature = signature
                currentCimsUserSignature?.let {
                    loadSelectSign(it)
                }
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }


    /**
     * Each file becomes a deferred Observable that posts a multipart upload. On a reply with
     * fileUrl, it records the URL and fileName in the two shared lists and emits observable plus
     * its index. The grid gets the new entries only after the last file succeeds.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Both lists fill in upload order and stay index-aligned, because concat starts each
        // upload only after the previous one has completed.
        val mfUrlArr = ArrayList<String>()
        val mfileNameArr = ArrayList<String>()
        tipDialog = QMUITipDialog
            .Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()


        //创建集合存储所有的单个任务事件源
        val observableList = ArrayList<Observable<*>>()

        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]

            val observable1 =
                Observable.create<String> { emitter ->
                    (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(filePath)) { isUploading, progress, total ->
                        } as PostRequest)
                        .execute(Any::class.java)
                        .subscribe(object :
                            TipRequestSubscriber<Any?>() {
                            override fun onSuccess(t: Any?) {
                                val jsonObject =
                                    JsonUtil.toJSONObject(t)
                                // A reply without fileUrl counts as a failure and stops the
                                // remaining uploads.
                                if (jsonObject.has("fileUrl")) {
                                    val fileUrl =
                                        jsonObject.getString("fileUrl")
                                    val fileName =
                                        jsonObject.getString("fileName")
                                    mfUrlArr.add(fileUrl)
                                    mfileNameArr.add(fileName)
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Closes the dialog and shows its own toast, then passes the error on.
                            // The outer error consumer therefore runs too, and the remaining files
                            // are skipped.
                            override fun onError(ex: ApiException) {
                                try {
                                    tipDialog?.dismiss()
                                    MyToastUtil.showShort(context, "上传文件失败")
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                emitter.onError(ex)
                                emitter.onComplete()
                            }
                        })

                }.subscribeOn(Schedulers.io())
            observableList.add(observable1)
        }

        //通过发射源数组创建所有任务事件源
        val observable =
            Observable.concatArray(*observableList.toTypedArray())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        val observer = Consumer<Any> { o ->
            if (o is String) {
                Log.d("tjl", "接收到：${o}")
                // Only the last index triggers the grid update. For 3 paths that is observable2,
                // by which time mfUrlArr holds all 3 URLs.
                var flag = TextUtils.equals("observable${localFilePaths.size - 1}", o)
                if (flag) {
                    mImgAdapter?.addData(mfUrlArr)
                    mImgAdapter?.addFileNames(mfileNameArr)
                    tipDialog?.dismiss()
                }
            }
        }
        // The completion action runs after the last emission, so the done toast follows the grid
        // update.
        observable.subscribe(observer,
            Consumer {
                Log.d("tjl", "上传失败：${it}")
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            },
            Action {
                MyToastUtil.showShort(context, "上传完成")
            })
    }


    /**
     * Checks in order for a signature, a non-blank description and at least one uploaded photo,
     * and the first missing item stops with a toast. After confirmation, status -1 goes through
     * the person picker, and any other status posts directly.
     */
    private fun doCheck() {
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        if (TextUtils.isEmpty(mEditWxms.text.toString())) {
            MyToastUtil.showShort(context, "请输入验收情况")
            return
        }
        if (mImgAdapter?.getDatas()?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请添加验收图片")
            return
        }
        var dialog = SureCancelDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("请确认是否完成验收?")
            .setOnSureClickListener {
                dialog.dismiss()
                if (currentFixStatus == -1) {
                    doCheckSubmit()
                } else {
                    reqCheck()
                }
            }.setOnCancleClickListener {

            }
        dialog.show()
    }


    /**
     * Posts only when at least one person was picked, and uses the first of them. Without a
     * context the dialog is null and nothing happens.
     */
    private fun doCheckSubmit() {
        var dialog = context?.let {
            DeviceRepairUserPickDialog(it )
        }
        dialog?.setTitleString("请选择验收人")
        dialog?.setOnPickPersonListener {
            if (it.isNotEmpty()) {
                currentAuditUserEntity = it.first()
                reqCheck()
            }
            dialog?.dismiss()
        }
        dialog?.show()
    }



    /**
     * Posts the acceptance form to the fault fix endpoint. On a JSON reply, it closes the page
     * with RESULT_OK.
     */
    private fun reqCheck() {
        tipDialog = QMUITipDialog
            .Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val json = JSONObject()
        // Android's org.json removes a key when put with null. A save therefore sends no
        // efFixStatus key at all rather than an explicit null.
        if (currentFixStatus > -1) {
            json.put("efFixStatus", currentFixStatus)
        } else {
            //null表示保存状态
            json.put("efFixStatus", null)
        }
        // A missing fault record leaves efId out of the request for the same reason.
        json.put("efId", deviceFaultVo?.efId)
        json.put("efFixReviceStuation", mEditWxms.text.toString())

        currentCimsUserSignature?.let {
            json.put("efFixReviceSign", it.url)
        }

        // Present only after the person picker ran, which in this class happens on the save path.
        currentAuditUserEntity?.let {
            json.put("efFixReviceId", it.getoId())
            json.put("efFixReviceName", it.getoName())
        }

        // Each photo URL becomes one file entry. The name from FileUtils.getFileNameFromUrl goes
        // under four keys, and the URL goes under three.
        val array = JSONArray()
        mImgAdapter?.getDatas()?.let { list ->
            for (str in list) {
                val fileJson = JSONObject()
                val fileName =
                    FileUtils.getFileNameFromUrl(str)
                fileJson.put(
                    "name",
                    fileName
                )
                fileJson.put("fileName", fileName)
                fileJson.put("afName", fileName)
                fileJson.put("afRealName", fileName)
                fileJson.put("afSaveAddress", str)
                fileJson.put("url", str)
                fileJson.put("afUrl", str)
                array.put(fileJson)
            }
        }

        // The array is sent as a JSON string rather than a nested array. With no photos the key
        // holds an explicit JSON null, unlike efFixStatus.
        if (array.length() > 0) {
            json.put("efReviceFiles", array.toString())
        } else {
            json.put("efReviceFiles", JSONObject.NULL)
        }

        (XHttp
            .post(ServerInfo.SERVER_maintain_meequipfault_fix)
            .upJson(json.toString())
                as PostRequest)
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog?.isShowing() == true) {
                        tipDialog?.dismiss()
                    }
                    // The page closes only when the reply's string form is JSON, and the parsed
                    // object itself is not read.
                    if (JSONUtil.isJson(t.toString())) {
                        JSONUtil.parseObj(t)
                        doSaveSuccess()
                    }
                }

                // The form stays as it is, so the user can retry after reading the server detail.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing() == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败,${e?.detailMessage}")
                }
            })
    }

    /**
     * Hands RESULT_OK with an empty Intent back to the fragment that called
     * showRepairCheckFragment, then pops this page.
     */
    private fun doSaveSuccess() {
        MyToastUtil.showShort(context, "保存成功")
        setFragmentResult(Activity.RESULT_OK, Intent())
        back()
    }

    companion object {
        /**
         * The caller receives the result from doSaveSuccess under this request code.
         */
        val reqCodeRepairCheck = 50987

        /**
         * Labels that showChooseJjcdAlert offers as dialog options.
         */
        val jjcdList = listOf("正常", "一般紧急", "非常紧急", "特别紧急")

        /**
         * Stores the fault record under the deviceFaultVo key that initContent reads, then starts
         * this page for a result.
         */
        fun showRepairCheckFragment(
            baseQMUIFragment: BaseQMUIFragment, deviceFaultVo: DeviceFaultVo
        ) {
            val repairCheckFragment =
                RepairCheckFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceFaultVo", deviceFaultVo)
            repairCheckFragment.setArguments(bundle)
            baseQMUIFragment.startFragmentForResult(
                repairCheckFragment,
                reqCodeRepairCheck
            )
        }
    }

    /**
     * The picked option's sdValueName is written only into mTvJjcd.
     */
    private fun showChooseJjcdAlert() {
        var dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog?.loadCommonOptions(jjcdList)
        dialog?.setOptionClickListener {
            mTvJjcd.text = it.sdValueName
            dialog?.dismiss()
        }
        dialog?.show()
    }


    //弹窗输入
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        // The builder is held in a local so both actions can clear focus from its edit text after
        // dismissing.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                //焦点清除
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val complete =
                    builder.editText.text.toString().trim { it <= ' ' }
                // Text is trimmed of characters up to the space code at both ends. Blank input
                // returns before dismiss, so the dialog stays open and the listener only ever gets
                // non-blank text.
                if (TextUtils.isEmpty(complete)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(complete)
                dialog.dismiss()
                //焦点清除
                builder.editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * Binds material rows from FixMatVo: name, unit, quantity, unit price and amount. Each cell
     * can be edited through showCommonInputAlert, and edits write straight into the item object,
     * so the adapter's data holds the changes.
     */
    inner class ProblemListRvAdapter(
        context: Context,
        datas: List<FixMatVo>
    ) :
        BaseRvAdapter<FixMatVo>(
            context,
            R.layout.item_fix_mataterial_list,
            datas
        ) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: FixMatVo) {

            val mTdelDeviceTv: TextView = holder.getView(R.id.del_device_tv)
            val mTvXH: TextView = holder.getView(R.id.rcjc_sbh_txt)
            val mTvXL: TextView = holder.getView(R.id.rcjc_sbmc_txt)
            val mTvGGXH: TextView = holder.getView(R.id.rcjc_gzlx_txt)
            val mTvGGPP: TextView = holder.getView(R.id.rcjc_gzms_txt)
            val mTvGGSX: TextView = holder.getView(R.id.rcjc_sbzt_txt)

            mTdelDeviceTv.setOnClickListener {
                var dialog = SureCancelDialog(context, R.style.Custom_share_Dialog)
                dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("你确定要删除该记录吗？")
                    .setOnSureClickListener {
                        dialog.dismiss()
                        // Removes the item from the adapter's data and animates the row away at
                        // the holder's index.
                        datas.remove(item)
                        notifyItemRemoved(holder.index)
                    }.setOnCancleClickListener {

                    }
                dialog.show()
            }

            mTvXH.setText(item.fmName ?: "")
            mTvXL.setText(item.fmOrg ?: "")
            // Numbers go through string templates with an empty fallback, so a null value shows as
            // an empty cell.
            mTvGGXH.setText("${item.fmNum ?: ""}")
            mTvGGPP.setText("${item.fmMonovalent ?: ""}")
            mTvGGSX.setText("${item.fmPrice ?: ""}")

            mTvXH.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料名称",
                    mTvXH.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.fmName = result
                            mTvXH.text = result
                        }
                    })
            }

            mTvXL.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料单位",
                    mTvXL.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.fmOrg = result
                            mTvXL.text = result
                        }
                    })
            }


            mTvGGXH.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料数量",
                    mTvGGXH.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            if (!TextUtils.isEmpty(result)) {
                                // The dialog already rejects blank input, and this check repeats
                                // that before parsing to Double.
                                item.fmNum = result.toDouble()
                                mTvGGXH.text = result
                            }
                        }
                    })
            }

            mTvGGPP.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料单价",
                    mTvGGPP.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            if (!TextUtils.isEmpty(result)) {
                                item.fmMonovalent = result.toDouble()
                                mTvGGPP.text = result
                            }
                        }
                    })
            }

            mTvGGSX.setOnClickListener {
                showCommonInputAlert(
                    "请输入材料金额",
                    mTvGGSX.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            if (!TextUtils.isEmpty(result)) {
                                // The amount is entered on its own and is not computed from
                                // quantity and unit price.
                                item.fmPrice = result.toDouble()
                                mTvGGSX.text = result
                            }
                        }
                    })
            }
            //添加点击事件
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }

    /**
     * Reloads the signatures. When the list is non-empty, this replaces the current signature with
     * the first record.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList()
    }
}
