/*
 * Lets the user act on a repair record passed in through the fragment arguments: save it (status
 * 10), submit it (20) or send it with status 40, together with a chosen signature, a free-text
 * reason and a grid of attached images. initContent wires the buttons and fetches the user's
 * signatures straight away. The first signature becomes current unless another one comes back from
 * the sign list. Picked or captured images go through addStepFiles, which uploads them in sequence
 * and only then fills the grid adapter. Every action runs through doCheck's confirm dialog and
 * ends in reqCheck. On success it posts a refresh event, returns RESULT_OK and closes the screen.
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
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
import com.elbetra.feature.devicerepair.entity.FixMatVo
import com.elbetra.feature.devicerepair.view.DeviceRepairUserPickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.MyToastUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban

class HandleRepairListFragment : BaseQMUIFragment() {

    companion object {
        /**
         * Request code passed to startFragmentForResult, so the caller can tell this screen's
         * result apart from others.
         */
        val reqCodeHandleRepair = 76809
        /**
         * Fixed option list handed to CommonDictOptionsDialog in showChooseJjcdAlert; the chosen
         * entry's sdValueName is shown in mTvJjcd.
         */
        val jjcdList = listOf("正常", "一般紧急", "非常紧急", "特别紧急")

        /**
         * Stores the record under the "deviceRepairListVo" key, which initContent reads back, then
         * opens the fragment for a result under reqCodeHandleRepair.
         */
        fun showRepairCheckFragment(baseQMUIFragment: BaseQMUIFragment, deviceRepairListVo: DeviceRepairListVo) {
            val toolCostAddFragment = HandleRepairListFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceRepairListVo", deviceRepairListVo)
            toolCostAddFragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(toolCostAddFragment, reqCodeHandleRepair)
        }
    }

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView


    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.rcjc_choose_fault_txt)
    lateinit var mTvChooseFault: TextView

    @BindView(R.id.repair_list_add_jjcd_tv)
    lateinit var mTvJjcd: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_submit_txt)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.rcjc_order_txt)
    lateinit var mTvOrder: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.has_money_tv)
    lateinit var mTvHasMoney: TextView

    @BindView(R.id.repair_list_wxms_tv)
    lateinit var mEditWxms: EditText

    @BindView(R.id.all_cb)
    lateinit var mCbAll: CheckBox

    /**
     * Signature used for the request; doCheck refuses to continue while it is null. It is set by
     * loadSignList (first record) or by the sign list result, whichever arrives last.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView


    @BindView(R.id.add_plan_file_rv)
    lateinit var mRvFile: RecyclerView

    /**
     * Confirming person picked in doCheckSubmit. Only the status-10 path sets it; other statuses
     * send whatever value is left from an earlier pick, or none.
     */
    private var currentAuditUserEntity: QueryOrgEntity? = null


    /**
     * Grid adapter for the uploaded images; addStepFiles appends server urls and file names to it
     * once a whole batch has finished uploading.
     */
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null


    /**
     * Set by each action button just before doCheck. doCheck and reqCheck read it, so it must be
     * assigned first.
     */
    private var currentAPiFlStatus = 10 //10保存 20提交
    var pageSize = 10
    var pageIndex = 1
    /**
     * Cached pixel width of mRvFile, so the adapter width is measured only once per fragment
     * instance.
     */
    private var widthX = 0

    /**
     * Stays null when the arguments lack the key. reqCheck then sends no record fields.
     */
    private var deviceRepairListVo: DeviceRepairListVo? = null

    private var hasMoney = false


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_handle_repair_list, null, false)
    }

    /**
     * Runs the setup in this order: title bar, arguments, refresh layout, signature views,
     * signature fetch, image grid, action buttons.
     */
    override fun initContent() {
        mTitleBarView.title = "待确认"
        mTitleBarView.setBackClickListener { onBackPressed() }

        // Both the containsKey check and the nullable cast let the screen open without a record
        // instead of crashing.
        if (arguments != null && arguments!!.containsKey("deviceRepairListVo")) {
            deviceRepairListVo = arguments!!.getSerializable("deviceRepairListVo") as DeviceRepairListVo?
        }

        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is off while over-scroll stays on, so the layout only bounces and never
        // triggers a reload.
        refreshLayout.setEnableRefresh(false)

        // Opens the signature chooser. Its answer comes back in onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit?.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this, null)
        }

        // Starts SignActivity as a plain activity with no result. The new signature only shows up
        // here once a RefreshSignListEvent makes loadSignList run again.
        mTxtAddSign.setOnClickListener {
            context?.let {
                val intent = Intent()
                intent.setClass(it, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }


        // Previews the current signature full screen as a single-image list; taps do nothing while
        // no signature is set.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val singlist = arrayListOf<String>()
                singlist.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, singlist, 0)
            }
        }

        // Fetched on every setup, so the screen shows either the signature image or the
        // add-signature text without user action.
        loadSignList()


        mImgAdapter = PatrolAttachFileRvAdapter(context, arrayListOf())
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        // Tap rule: the last cell counts as the add slot when the add button is shown and its
        // position is below 9. With 3 images and the add button there are 4 cells, so position 3
        // opens the picker and positions 0 to 2 open the browser.
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter != null) {
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn) {
                        this@HandleRepairListFragment.showChoosePicDialog()
                    } else {
                        // Browsing copies the adapter data, so the viewer gets a list that later
                        // uploads won't change. Positions outside the data are ignored.
                        val datas = mImgAdapter!!.datas
                        val size = datas?.size ?: 0
                        if (size > 0 && position < size) {
                            ImageBrowseFragmentPlus.showImageBrowseFragment(
                                this@HandleRepairListFragment,
                                null,
                                ArrayList<String>(mImgAdapter?.datas),
                                position
                            )
                        }
                    }
                }
            }

            // Left empty, so deleting is handled by the adapter alone and this fragment keeps no
            // copy of the image list.
            override fun onDeleteClick(item: String?, position: Int) {
            }
        })


        // Four columns. The adapter needs the real view width to size each cell, which is only
        // known after layout.
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter
        // post runs after the first layout pass, so getWidth is measured then. A width of 0 leaves
        // both the adapter and widthX unchanged.
        if (widthX == 0) {
            mRvFile.post {
                val width = mRvFile.getWidth()
                if (width > 0) {
                    val dp = 0
                    // With dp at 0 the margin works out to 0 * density * 2 = 0, so the adapter
                    // gets the full grid width, e.g. 1080 stays 1080.
                    val margin = (dp * ScreenUtils.getScreenDensity() * 2).toInt()
                    if (mImgAdapter != null) {
                        mImgAdapter!!.setWidth(width - margin)
                    }
                    widthX = width
                }
            }
        } else {
            val dp = 0
            val margin = (dp * ScreenUtils.getScreenDensity() * 2).toInt()
            if (mImgAdapter != null) {
                mImgAdapter!!.setWidth(widthX - margin)
            }
        }


        // Save, submit and the last button differ only in the status they set; all three share
        // doCheck.
        mTvSave.setOnClickListener {
            currentAPiFlStatus = 10
            doCheck()
        }

        mTvSubmit.setOnClickListener {
            currentAPiFlStatus = 20
            doCheck()
        }


        // This button sends status 40, which takes the same direct path to reqCheck as status 20.
        mTvDel.setOnClickListener {
            currentAPiFlStatus = 40
            doCheck()
        }

    }

    /**
     * Asks for up to 1000 signatures of the cached user (page 1) and keeps only the first record
     * as the current signature.
     */
    private fun loadSignList() {
        val jsonStr = JSONObject()
        val condition = JSONObject()
        jsonStr.put("pageNumber", 1)
        jsonStr.put("pageSize", 1000)
        // Falls back to an empty CimsUser when the cache has no "cimsUser" entry, so the request
        // goes out with that object's uId.
        val cimsUser =
            ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        condition.put("uId", cimsUser.uId)
        jsonStr.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list).upJson(jsonStr.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The reply can arrive after the fragment has left its activity; touching
                    // views then would fail, so the result is dropped.
                    if (!isAttachedToActivity) return
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val piangeObj = jsonObject.getJSONObject("page")
                            if (piangeObj.containsKey("records")) {
                                val eqjson = piangeObj.getJSONArray("records")
                                val jsonStrlist = eqjson.toString()
                                val gson = Gson()

                                val userList: List<CimsUserSignature> = gson.fromJson(
                                    jsonStrlist,
                                    TypeToken.getParameterized(List::class.java, CimsUserSignature::class.java).type
                                )
                                // An empty list shows the add-signature text and leaves
                                // currentCimsUserSignature as it was, so an earlier selection
                                // survives.
                                if (userList.isNotEmpty()) {
                                    currentCimsUserSignature = userList[0]
                                    loadSelectSign(currentCimsUserSignature!!)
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

                // Shows the server message as a toast, but only while a context exists.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                }
            })
    }


    /**
     * The placeholder and the error image are the same drawable, so a slow load and a failed url
     * look alike.
     */
    private fun loadSelectSign(url: CimsUserSignature) {
        Glide.with(requireContext()).load(url.url).apply(
            GlideMediaLoader.getRequestOptions()
                .placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1)
        ).into(mImgSingResult)
    }


    /**
     * Built once and reused; the option listeners are set again on every show, so each listener
     * closes over the current fragment.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private fun showChoosePicDialog() {
        if (this.mCommonOptDialog == null) {
            this.mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        // The watermark camera screen is opened from here. Its result is not handled in this
        // method.
        this.mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(
                this@HandleRepairListFragment
            )
            this.mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // Album picker capped at 3 files. The result comes back as an ActivityResultEvent with
            // request code 1380, handled in onEventMainThread.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 1380)
            this.mCommonOptDialog?.dismiss()
        }?.show()
    }


    /**
     * Gets activity results through EventBus. Only RESULT_OK with request code 1380 is processed.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1380) {
                val pathList = event.data.getStringArrayListExtra("data")
                if (pathList != null && pathList.isNotEmpty()) {
                    // Compression runs on the io scheduler because Luban's get() works
                    // synchronously. Files smaller than 100 KB are left uncompressed.
                    Log.d("tjl", "选取的文件数量:${pathList.size}")
                    // 压缩后再上传
                    Flowable.just(pathList).observeOn(Schedulers.io()).map { strings ->
                        Luban.with(context).ignoreBy(100).load(strings).setRenameListener { filePath ->
                            val indexOf = filePath.lastIndexOf("/")
                            // Keeps the original name after the last slash, e.g.
                            // "/sdcard/DCIM/a.jpg" gives "a.jpg". A path ending in a slash yields
                            // an empty name and falls to the else branch.
                            var filename = filePath.substring(indexOf + 1)
                            if (!TextUtils.isEmpty(filename)) {
                                filename
                            } else {
                                // Fallback name: "COPY_", the current time in milliseconds and the
                                // extension from the last dot, e.g. "COPY_1700000000000.jpg".
                                val substring = filePath.substring(filePath.lastIndexOf("."))
                                "COPY_" + System.currentTimeMillis() + substring
                            }
                        }.get()
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ files: List<File> ->
                        addStepFiles(files.stream().map { it.getAbsolutePath() }.collect(Collectors.toList()))
                    }, { throwable: Throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        // Compression failures end here and never reach addStepFiles, so nothing
                        // is uploaded for that pick.
                        MyToastUtil.showShort(context, "上传失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            // Result code 105 is only logged; no state changes.
            Log.d("tjl", "取消选择:")
        }
    }


    /**
     * Handles the results of fragments started from here: lists of media paths, a single media
     * path, or a chosen signature.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only the list is uploaded; the first path read into mediaPath goes unused. A list
        // present but empty uploads nothing.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                if (mediaPathList!!.size > 0) {
                    var mediaPath = mediaPathList[0]
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == 913) {
            // A single path is wrapped in a one-item list, so addStepFiles handles it the same way
            // as a batch.
            if (data != null && data.hasExtra("mediaPath")) {
                addStepFiles(mutableListOf(data.getStringExtra("mediaPath")!!))
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // A chosen signature replaces the current one and switches the views to show its
            // image.
            if (data != null && data.hasExtra("sign")) {
                val signUrl = data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature = signUrl
                loadSelectSign(currentCimsUserSignature!!)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
    }

    /**
     * Uploads each path in turn and adds the results to the adapter only after the last one
     * succeeds, so a failure partway leaves the grid unchanged. The loading dialog is stored in
     * tipDialog, which reqCheck also uses.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // fileNames collects the server fileUrl values, which become the adapter data.
        // newLocalFiles collects the server fileName values passed to addFileNames. Both are
        // appended in upload order.
        val fileNames: MutableList<String> = ArrayList()
        val newLocalFiles: MutableList<String> = ArrayList()
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()
        val observables: MutableList<Observable<String>> = java.util.ArrayList()
        for (i in localFilePaths.indices) {
            val itemPath = localFilePaths[i]
            // Each Observable wraps one upload and emits "observable" plus its index, e.g.
            // "observable2" for the third file.
            val obs = Observable.create<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(itemPath)) { key, progress, done -> }
                    .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            val jsonObject = JsonUtil.toJSONObject(response)
                            // A reply without fileUrl counts as a failure, so the concatenated
                            // stream stops before any later file is uploaded.
                            if (jsonObject.has("fileUrl")) {
                                val fileUrl = jsonObject.getString("fileUrl")
                                val fileName = jsonObject.getString("fileName")
                                fileNames.add(fileUrl)
                                newLocalFiles.add(fileName)
                                emitter.onNext("observable$i")
                                emitter.onComplete()
                            } else {
                                emitter.onError(IllegalStateException("上传文件失败"))
                            }
                        }

                        // Dismisses the loading dialog and toasts before passing the error on; the
                        // outer error handler then shows a second toast.
                        override fun onError(ex: ApiException) {
                            try {
                                if (tipDialog != null) {
                                    tipDialog?.dismiss()
                                }
                                MyToastUtil.showShort(context, "上传文件失败")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("TAG", "上传文件失败" + ex.detailMessage)
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    })
            }.subscribeOn(Schedulers.io())
            observables.add(obs)
        }
        // concatArray subscribes to the uploads one after another, so each starts only after the
        // one before it has completed.
        Observable.concatArray(*observables.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { o: Any ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o.toString())
                    // 最后一个文件上传完成
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                        // Only the emission whose index equals the last path's index adds the
                        // batch. With 3 paths that is "observable2", after all three urls are
                        // collected.
                        mImgAdapter?.addData(fileNames)
                        mImgAdapter?.addFileNames(newLocalFiles)
                        if (tipDialog != null) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            }, Consumer { throwable: Throwable ->
                Log.d("tjl", "上传失败：" + throwable)
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            }) {
                // Runs only when every upload in the batch has completed.
                MyToastUtil.showShort(context, "上传完成")
            }


    }


    /**
     * Shared by addStepFiles and reqCheck. Each call replaces it, so only the most recent dialog
     * can still be dismissed through this field.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Requires a signature and an OK from the confirm dialog. Status 10 then asks for a confirming
     * person first; every other status goes straight to reqCheck.
     */
    private fun doCheck() {
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否进行操作?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                // Only the status chosen by the last button press counts here, read when OK is
                // tapped.
                if (currentAPiFlStatus == 10) {
                    doCheckSubmit()
                } else {
                    reqCheck()
                }
            }.setOnCancleClickListener {
            }
        sureCancelDialog.show()
    }

    /**
     * reqCheck runs only once a person is picked. An empty pick just closes the dialog and sends
     * nothing.
     */
    private fun doCheckSubmit() {
        val deviceRepairUserPickDialog = context?.let { DeviceRepairUserPickDialog(it) }
        deviceRepairUserPickDialog?.setTitleString("请选择确认人")
        deviceRepairUserPickDialog?.setOnPickPersonListener {
            if (it.isNotEmpty()) {
                currentAuditUserEntity = it.first()
                reqCheck()
            }
            deviceRepairUserPickDialog?.dismiss()
        }
        deviceRepairUserPickDialog?.show()
    }

    /**
     * Builds the save request: record fields, confirming person, signature url, status, fault list
     * and reason text. It is posted to the saveOrUpdate endpoint.
     */
    private fun reqCheck() {
        tipDialog = QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        // Without a record, the request carries none of the flId, flCode, flCost or flDeep fields.
        if (this.deviceRepairListVo != null) {
            jsonObject.put("flId", this.deviceRepairListVo!!.flId)
            jsonObject.put("flCode", this.deviceRepairListVo!!.flCode)
            jsonObject.put("flCost", this.deviceRepairListVo!!.flCost)
            jsonObject.put("flDeep", this.deviceRepairListVo!!.flDeep)
        }



        if (this.currentAuditUserEntity != null) {
            jsonObject.put("flAuditUserId", this.currentAuditUserEntity!!.getoId())
            jsonObject.put("flAuditUserName", this.currentAuditUserEntity!!.getoName())
        }
        jsonObject.put("signUserId", this.currentCimsUserSignature?.url)
        // The status set by the button that started this flow: 10, 20 or 40.
        jsonObject.put("flStatus", this.currentAPiFlStatus)
        if (this.deviceRepairListVo != null) {
            if (this.deviceRepairListVo!!.meEquipFaults != null) {
                // The fault list goes through Gson to a JSON string and then into an org.json
                // JSONArray, so it is nested as an array rather than a string.
                val jsonArray = JSONArray(Gson().toJson(this.deviceRepairListVo!!.meEquipFaults))
                jsonObject.put("meEquipFaults", jsonArray)
            }
        }
        // The reason text is sent as typed, without trimming; an empty box sends an empty string.
        jsonObject.put("reason", this.mEditWxms.text.toString())
        XHttp.post(ServerInfo.SERVER_maintain_mefixlist_saveOrUpdate).upJson(jsonObject.toString())
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(value: Any?) {
                    if (this@HandleRepairListFragment.tipDialog != null && this@HandleRepairListFragment.tipDialog!!.isShowing) {
                        this@HandleRepairListFragment.tipDialog!!.dismiss()
                    }
                    // doSaveSuccess runs only for a response that parses as JSON. Any other
                    // success reply just closes the loading dialog.
                    if (JSONUtil.isJson(value?.toString())) {
                        val jsonObject = JSONUtil.parseObj(value)
                        this@HandleRepairListFragment.doSaveSuccess()
                    }
                }

                // The failure toast adds the exception's detailMessage after the fixed text.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (this@HandleRepairListFragment.tipDialog != null && this@HandleRepairListFragment.tipDialog!!.isShowing) {
                        this@HandleRepairListFragment.tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(getContext(), "保存失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Posts RefreshTaskRecordEvent for other subscribers, sets RESULT_OK for the caller that used
     * reqCodeHandleRepair, then closes this fragment.
     */
    private fun doSaveSuccess() {
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        setFragmentResult(Activity.RESULT_OK, Intent())
        back()
    }


    /**
     * Adapter for editable material rows (FixMatVo). Each text cell opens an input dialog and
     * writes the value back into the item and the cell.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<FixMatVo>) :
        BaseRvAdapter<FixMatVo>(
            context,
            R.layout.item_fix_mataterial_list,
            datas
        ) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: FixMatVo) {
            val delView = holder.getView<TextView>(R.id.del_device_tv)
            val sbhView = holder.getView<TextView>(R.id.rcjc_sbh_txt)
            val sbmcView = holder.getView<TextView>(R.id.rcjc_sbmc_txt)
            val gzlxView = holder.getView<TextView>(R.id.rcjc_gzlx_txt)
            val gzmsView = holder.getView<TextView>(R.id.rcjc_gzms_txt)
            val sbztView = holder.getView<TextView>(R.id.rcjc_sbzt_txt)

            // Deleting asks for confirmation, then removes the item from the adapter's list and
            // notifies the removal at the holder's index.
            delView.setOnClickListener {
                val sureCancelDialog = SureCancelDialog(
                    getContext(),
                    R.style.Custom_share_Dialog
                )
                sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("你确定要删除该记录吗？")
                    .setOnSureClickListener {
                        sureCancelDialog.dismiss()
                        datas.remove(item)
                        notifyItemRemoved(holder.index)
                    }.setOnCancleClickListener {

                    }

                sureCancelDialog.show()
            }

            // Null fields show as empty text. Numbers show through toString, so 2.0 appears as
            // "2.0".
            sbhView.text = if (item.fmName != null) item.fmName else ""
            sbmcView.text = if (item.fmOrg != null) item.fmOrg else ""
            gzlxView.text = if (item.fmNum != null) item.fmNum.toString() else ""
            gzmsView.text = if (item.fmMonovalent != null) item.fmMonovalent.toString() else ""
            sbztView.text = if (item.fmPrice != null) item.fmPrice.toString() else ""

            sbhView.setOnClickListener {

                showCommonInputAlert("请输入材料名称", sbhView.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(str: String) {
                            item.fmName = str
                            sbhView.text = str
                        }
                    })
            }

            sbmcView.setOnClickListener {

                showCommonInputAlert("请输入材料单位", sbmcView.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(str: String) {
                            item.fmOrg = str
                            sbmcView.text = str
                        }
                    })
            }

            gzlxView.setOnClickListener {

                showCommonInputAlert("请输入材料数量", gzlxView.text.toString(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(str: String) {
                            if (!TextUtils.isEmpty(str)) {
                                // Empty input never gets here, because showCommonInputAlert
                                // rejects it first; the item field changes only on a confirmed
                                // value.
                                item.fmNum = str.toDouble()
                                gzlxView.text = str
                            }
                        }
                    })
            }

            gzmsView.setOnClickListener {

                showCommonInputAlert("请输入材料单价", gzmsView.text.toString(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(str: String) {
                            if (!TextUtils.isEmpty(str)) {
                                item.fmMonovalent = str.toDouble()
                                gzmsView.text = str
                            }
                        }
                    })
            }

            sbztView.setOnClickListener {

                showCommonInputAlert("请输入材料金额", sbztView.text.toString(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(str: String) {
                            if (!TextUtils.isEmpty(str)) {
                                item.fmPrice = str.toDouble()
                                sbztView.text = str
                            }
                        }
                    })
            }

            // Forwards the row to the base adapter's item click handling with its view and index.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


    /**
     * Shows one edit box prefilled with defaultStr. The listener gets the trimmed text only when
     * it is not empty; empty input shows a toast and keeps the dialog open.
     */
    private fun showCommonInputAlert(
        title: String,
        defaultStr: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val dialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        dialogBuilder.setTitle(title).setInputType(inputType).setDefaultText(defaultStr)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                dialogBuilder.editText.clearFocus()
            }.addAction("确定") { dialog, index ->
                val trim = dialogBuilder.editText.text.toString().trim { it <= ' ' }
                // trim { it <= ' ' } strips spaces and control characters at both ends, so "  5 "
                // is passed on as "5" and "   " counts as empty.
                if (TextUtils.isEmpty(trim)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(trim)
                dialog.dismiss()
                dialogBuilder.editText.clearFocus()
            }.create().show()
    }


    /**
     * Lets the user pick an entry from jjcdList; the chosen name goes into mTvJjcd and the dialog
     * closes.
     */
    private fun showChooseJjcdAlert() {
        val commonDictOptionsDialog = CommonDictOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        commonDictOptionsDialog.loadCommonOptions(jjcdList)
        commonDictOptionsDialog.setOptionClickListener {
            mTvJjcd.text = it.sdValueName
            commonDictOptionsDialog.dismiss()
        }
        commonDictOptionsDialog.show()
    }

    /**
     * Fetches the signature list again and takes its first record, which replaces any signature
     * picked earlier.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList()
    }


}
