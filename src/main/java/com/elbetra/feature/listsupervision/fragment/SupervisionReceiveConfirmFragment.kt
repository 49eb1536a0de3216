/*
 * Runs the "received confirmation" form for one supervision item passed in as a serialized
 * SupervisionVo. The caller opens it for a result. The form collects the cc users, a contact
 * person and phone, a record time and attachments. Each attachment is uploaded as soon as it is
 * picked, whether from the camera, the gallery, the system file picker or another fragment's
 * result. Only the returned server paths go into the image adapter. Saving first posts a note
 * record carrying those paths, then posts a status update for the supervision item, and only after
 * both succeed returns RESULT_OK and closes. One shared loading dialog, tipDialog, is shown and
 * dismissed across all of these asynchronous steps.
 */
package com.elbetra.feature.listsupervision.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.chenggaodailypatrol.fragment.PatrolLocSetChooseFragment
import com.elbetra.feature.constructionmanage.view.ConstructionSelectRoadDialog
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.listsupervision.entity.SupervisionVo
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import top.zibin.luban.Luban
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

/**
 * Views are bound by ButterKnife, so every lateinit view below must exist in
 * fragment_supervise_receive_confirm or access will fail at runtime.
 */
class SupervisionReceiveConfirmFragment : BaseQMUIFragment() {
    @BindView(R.id.supervision_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.supervision_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Its text is sent unchanged as prnText when the note is saved.
     */
    @BindView(R.id.supervision_addrz_xmmc_txt)
    lateinit var mTvXjmc: TextView//巡检名称

    /**
     * Shows the chosen cc users as comma-joined "oName-uName" pairs; tapping it opens the cc user
     * chooser.
     */
    @BindView(R.id.supervision_receive_confirm_csxgry_txt)
    lateinit var mTvCsxgry: TextView//抄送相关人员

    @BindView(R.id.add_supervision_photo_tv)
    lateinit var mTvPhoto: TextView//添加照片

    @BindView(R.id.supervision_addrz_cjsj_txt)
    lateinit var mTCjTime: TextView

    /**
     * Filled by the date-time picker and sent as prnCreateTime, so its text format is what the
     * server receives.
     */
    @BindView(R.id.supervision_addrz_jlsj_txt)
    lateinit var mTvEndTime: TextView//记录时间

    @BindView(R.id.supervision_addrz_no_data_txt)
    lateinit var mTvNoData: TextView//没有照片

    /**
     * Save is blocked while this is empty; its text is sent as psSuperviseOrgUser in both save
     * requests.
     */
    @BindView(R.id.supervision_receive_confirm_user_txt)
    lateinit var mTvUser: TextView//被督办联系人

    /**
     * Save is blocked while this is empty; its text is sent as psSuperviseOrgTel in both save
     * requests.
     */
    @BindView(R.id.supervision_receive_confirm_phone_txt)
    lateinit var mTvPhone: TextView//被督办联系方式
    @BindView(R.id.supervision_addrz_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.supervision_add_save_txt)
    lateinit var mTvSave: TextView//保存




    /**
     * Holds the server paths of uploaded attachments, not local files; reqSavePlan reads its datas
     * to build annexFiles.
     */
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null

    /**
     * Shared by every loading step (user list, save, upload, download); each new step replaces the
     * reference, so a later step can dismiss the dialog an earlier one showed.
     */
    internal var tipDialog: QMUITipDialog? = null

    private var psRoadId = ""

    private var prnId = ""

    private var selectPatrolOrgList = ArrayList<PatrolOrgVo>()

    private var selectDeviceTypeVoList = ArrayList<DeviceTypeVo>()

    private var roadPickDetailDialog: ConstructionSelectRoadDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Caches the measured RecyclerView width so the adapter can be sized without waiting for
     * another layout pass.
     */
    private var widthX = 0

    /**
     * Seeded from supervisionVo.psCcUser and replaced wholesale by the chooser result; it is
     * serialized to JSON as psCcUser in both the note save and the status update.
     */
    private var selectCcUserList = mutableListOf<CimsUser>()

    /**
     * Read from the fragment arguments in initContent; supplies psId and the supervised org id,
     * and gates the cc and contact pickers.
     */
    private var supervisionVo: SupervisionVo? = null

    /**
     * Created lazily and reused, so its three options are re-registered on each
     * showChoosePicDialog call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Set from the contact chooser; its uId is sent as psSuperviseOrgUserId, which is null if the
     * contact was never picked from the list.
     */
    private var selectUser: CimsUser? = null

    companion object {


        /**
         * Request code for the gallery picker; its result comes back through the
         * ActivityResultEvent handler rather than onActivityResult.
         */
        const val REQUEST_CHOOSEFILE = 1380

        /**
         * Request code for the system file picker; handled in onActivityResult.
         */
        const val CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 12589

        /**
         * Request code the caller uses when opening this fragment, and therefore the code the
         * RESULT_OK from updateSuperviseStatus is delivered under.
         */
        const val REQUEST_RECEIVE_CONFIM = 31389

        //启动fragment入口
        @JvmStatic
        fun showSupervisionReceiveConfirmFragment(
            baseQMUIFragment: BaseQMUIFragment,
            supervisionVo: SupervisionVo
        ) {
            // The SupervisionVo travels as a Serializable under the "supervisionVo" key, which
            // initContent reads back.
            val instance = SupervisionReceiveConfirmFragment()
            val args = Bundle()
            args.putSerializable("supervisionVo", supervisionVo)
            instance.arguments = args

            baseQMUIFragment.startFragmentForResult(instance, REQUEST_RECEIVE_CONFIM)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_supervise_receive_confirm,
            null
        )


    }

    override fun initContent() {
        // Sets the title, wires the back button, and turns off pull-to-refresh while keeping
        // over-scroll.
        mTitleBar.title = "收到确认"
        mTitleBar.setBackClickListener { onBackPressed() }


        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // supervisionVo stays null when the key is absent; then the cc and contact pickers do
        // nothing on tap and psId is sent as null.
        if (arguments?.containsKey("supervisionVo") == true) {
            supervisionVo = arguments?.getSerializable("supervisionVo") as SupervisionVo?
        }
        // Only a JSON array string is parsed; anything else leaves the cc list empty and the label
        // as laid out. For two users A/x and B/y the label becomes "A-x,B-y".
        if (JSONUtil.isJsonArray(supervisionVo?.psCcUser)) {
            val selectUsers =
                Gson().fromJson<List<CimsUser>>(supervisionVo?.psCcUser, object :
                    TypeToken<List<CimsUser>>() {}.type)
            if (selectUsers.isNotEmpty()) {
                selectCcUserList.clear()
                selectCcUserList.addAll(selectUsers)
                mTvCsxgry.text =
                    selectUsers.stream().map { it.getoName() + "-" + it.getuName() }
                        .collect(Collectors
                            .joining(
                                ","
                            ))
            }
        }
        mTvCsxgry.setOnClickListener {
            // The chooser receives the current selection so it can pre-check it; its result
            // arrives in onFragmentResult under SuperviseChooseCcUserCode.
            supervisionVo?.let { It1 ->
                SuperviseChooseCcUserFragment.showSuperviseChooseCcUserFragment(
                    this,
                    null,
                    selectCcUserList, It1
                )
            }
        }


        mTvEndTime.setOnClickListener { showDateTimePicker(mTvEndTime, true) }
        mTvUser.setOnClickListener {
            // The contact list is loaded for the supervised organization, so the picker only opens
            // when the item carries psSuperviseOrgId.
            supervisionVo?.psSuperviseOrgId?.let { it1 ->
                showUserChooseAlert(it1)
            }

        }
        mTvSave.setOnClickListener { doSavePlan() }
        mTvPhoto.setOnClickListener { showChoosePicDialog() }


        mImgAdapter = PatrolAttachFileRvAdapter(context, mutableListOf<String>())
        // Shows the add button and hides delete buttons, so attachments can be added here but not
        // removed.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onDeleteClick(item: String?, position: Int) {}
            override fun onItemClick(item: String?, view: View, position: Int) {
                val adapter = mImgAdapter
                if (adapter != null) {
                    // The add slot is the last cell and only exists below the adapter's maximum
                    // count. For example, with 3 images and the add button shown, itemCount is 4,
                    // so position 3 opens the picker and positions 0–2 open a preview.
                    if (position < adapter.getMAX_IMG_COUNT() && position == adapter.itemCount - 1 && adapter.isShowAddBtn) {
                        showChoosePicDialog()
                    } else {
                        // Guards against tapping a cell that has no backing path, such as when
                        // datas is null.
                        val imgCount =
                            if (adapter.datas == null) 0 else adapter.datas.size
                        if (imgCount > 0 && position < imgCount) {
                            showDetail(adapter.datas[position])
                        }
                    }
                }
            }
        })
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter
        // With margin 0 the padding is always 0, so the adapter width equals the RecyclerView
        // width.
        val margin = 0
        if (widthX == 0) {
            // The width is only known after layout, so measuring is deferred with post; a width of
            // 0 leaves the adapter unsized and widthX unset.
            mRvFile.post {
                val width = mRvFile.width
                if (width > 0) {
                    val padding = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - padding)
                    widthX = width
                }
            }
        } else {
            val padding = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }
    }

    /**
     * Loads every user of organization oId in a single page of up to 10000 records and shows them
     * in a pick list. Picking one stores the CimsUser in selectUser and copies the visible label
     * into the contact field.
     */
    private fun showUserChooseAlert(oId: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val json = JSONObject()
        val jsonParam = JSONObject()
        jsonParam.put("oId", oId)
        json.put("condition", jsonParam)
        json.put("pageNumber", 1)
        json.put("pageSize", 10000)
        XHttp.post(ServerInfo.SERVER_manage_organization_listUserByOrgUser)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    // The response is only used when its string form is JSON with a "records"
                    // array; the loading dialog is dismissed inside this JSON branch.
                    if (JSONUtil.isJson(o.toString())) {
                        //解析data
                        val object6 = JSONUtil.parseObj(o)
                        if (object6.containsKey("records")) {
                            val jsonArray = object6.getJSONArray("records")
                            // Users without a uName are dropped before labels are built, so labels
                            // and the list passed to the dialog stay index-aligned.
                            val list = Gson().fromJson<List<CimsUser>>(
                                jsonArray.toString(),
                                object : TypeToken<List<CimsUser>>() {}.type
                            )
                                .stream().filter { o -> !TextUtils.isEmpty(o?.getuName()) }
                                .collect(Collectors.toList())

                            // The label is "name(phone)" when a phone exists, otherwise just the
                            // name; this label is what lands in mTvUser.
                            val stringIofs = list.stream().map { o ->
                                if (o?.getuPhone() != null) {
                                    o.getuName() + "(" + o.getuPhone() + ")"
                                } else {
                                    o?.getuName()
                                }
                            }.collect(Collectors.toList())

                            var commDictOptDialogJdbm: CommonDictOptionsDialog? =
                                CommonDictOptionsDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )

                            // Labels and the user objects are loaded together so a click returns
                            // the matching CimsUser in op.object.
                            commDictOptDialogJdbm?.loadCommonOptionsWithT(stringIofs, list)
                            commDictOptDialogJdbm?.setOptionClickListenerWithT(

                                fun(op: DictInfoVo<CimsUser>) {
                                    selectUser = op.`object`
                                    mTvUser.text = op.sdValueName
                                    commDictOptDialogJdbm?.dismiss()
                                }
                            )
                            commDictOptDialogJdbm?.show()
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }

                // Reports the server code and message in a toast and dismisses the loading dialog.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Validates that contact and phone are filled, then asks for confirmation; only the sure
     * button starts the save chain through reqSavePlan.
     */
    private fun doSavePlan() {
        if (TextUtils.isEmpty(mTvUser.text.toString())) {
            MyToastUtil.showShort(context, "请选择被督办单位联系人")
            return
        }
        if (TextUtils.isEmpty(mTvPhone.text.toString())) {
            MyToastUtil.showShort(context, "请选择被督办单位联系方式")
            return
        }
        //询问是否保存日志
        sureCancelDialog =
            context?.let {
                SureCancelDialog(
                    it,
                    R.style.Custom_share_Dialog
                )
            }
        sureCancelDialog?.setTitle("提示")
            ?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent("请确认是否保存日志")
            ?.setOnSureClickListener {
                // The dialog is dismissed before the request starts so the loading dialog shown by
                // reqSavePlan is not hidden behind it.
                sureCancelDialog?.dismiss()
                reqSavePlan()
            }?.setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * First of two chained requests: posts a note named "收到确认" linked to the supervision item by
     * prnFkId = psId. On success it calls updateSuperviseStatus without dismissing tipDialog, so
     * one loading dialog covers both requests.
     */
    private fun reqSavePlan() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val json = JSONObject()
        json.put("prnText", mTvXjmc.text.toString())
        json.put("prnCreateTime", mTvEndTime.text.toString())
        json.put("prnFkId", supervisionVo?.psId)
        json.put("prnName", "收到确认")
        // The cc list is embedded as a JSON string, not a nested array, because Gson output is put
        // as a plain value.
        json.put("psCcUser", Gson().toJson(selectCcUserList))
        json.put("psSuperviseOrgTel", mTvPhone.text.toString())
        json.put("psSuperviseOrgUser", mTvUser.text.toString())
        json.put("psSuperviseOrgUserId", selectUser?.uId)

        //2、照片
        val annexFiles = org.json.JSONArray()
        val adapter = mImgAdapter
        if (adapter != null) {
            val picDatas = adapter.datas
            if (picDatas != null) {
                val length = picDatas.size
                // Each uploaded server path becomes one attachment object. The same path fills
                // url, afUrl and fileAddr, and the derived name fills both fileName and afName.
                for (i in 0 until length) {
                    val execOrderJSONObject = JSONObject()
                    val picUrl = picDatas[i]
                    val picName = FileUtils.getFileNameFromUrl(picUrl)
                    execOrderJSONObject.put("fileName", picName)
                    execOrderJSONObject.put("fileType", FileUtils.getFileType(picUrl))
                    execOrderJSONObject.put("afName", picName)
                    execOrderJSONObject.put("url", picUrl)
                    execOrderJSONObject.put("afUrl", picUrl)
                    execOrderJSONObject.put("fileAddr", picUrl)
                    annexFiles.put(execOrderJSONObject)
                }
            }
        }
        json.put("annexFiles", annexFiles)
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_save)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    updateSuperviseStatus()
                }

                // A failure here stops the chain: the status update is never sent and the fragment
                // stays open.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Second request of the save chain: marks the supervision item as received with psReceive "1"
     * and resends the cc list and contact fields. Only its success returns RESULT_OK to the caller
     * and closes the fragment.
     */
    private fun updateSuperviseStatus() {
        val json = JSONObject()
        json.put("psReceive", "1")
        json.put("psId", supervisionVo?.psId)
        json.put("psCcUser", Gson().toJson(selectCcUserList))
        json.put("psSuperviseOrgTel", mTvPhone.text.toString())
        json.put("psSuperviseOrgUser", mTvUser.text.toString())
        json.put("psSuperviseOrgUserId", selectUser?.uId)
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_update)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存成功")
                    // The caller receives this under REQUEST_RECEIVE_CONFIM with an empty Intent.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    back()
                }

                // On failure the note from reqSavePlan has already been saved while the status is
                // unchanged; the fragment stays open.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                }
            })
    }

    //上传相关
    private fun showChoosePicDialog() {
        // Offers three sources: a watermark camera fragment, the gallery picker limited to 3 items
        // in mode 1, and the system picker for any MIME type. Their results come back through
        // onFragmentResult, the ActivityResultEvent handler and onActivityResult respectively.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, REQUEST_CHOOSEFILE)
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3("选取本地文件") {
                MyToastUtil.showShort(context, "选取本地文件")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*" //设置类型
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE) //选取本地文件
                mCommonOptDialog!!.dismiss()
            }?.show()
    }

    /**
     * 选取照片结果
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only gallery results under REQUEST_CHOOSEFILE are handled. The selected paths are
        // compressed with Luban off the main thread, and the compressed files are then uploaded
        // through addStepFiles. Result code 105 is only logged.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_CHOOSEFILE) {
                //选取相册的图片
                val resultList = event.getData()
                    .getStringArrayListExtra("data")
                if (resultList != null && resultList.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + resultList.size)
                    // observeOn(Schedulers.io()) placed before map makes the compression run on an
                    // IO thread; ignoreBy(100) leaves files at or under roughly 100 KB
                    // uncompressed.
                    Flowable.just(resultList)
                        .observeOn(Schedulers.io()) // 指定 lambda 之前的代码在 IO 线程执行
                        .map { files: java.util.ArrayList<String> ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(files)
                                .setRenameListener { filePath ->
                                    val indexOf = filePath.lastIndexOf("/")
                                    // The compressed copy keeps the original file name. Only when
                                    // the path ends with a slash is a name built from "COPY_", the
                                    // current millis and the extension after the last dot.
                                    var filename = filePath.substring(indexOf + 1)
                                    if (!TextUtils.isEmpty(filename)) {
                                        return@setRenameListener filename
                                    } else {
                                        val indexF = filePath.lastIndexOf(".")
                                        val endfix = filePath.substring(indexF)
                                        filename = "COPY_" + System.currentTimeMillis() + endfix
                                    }
                                    return@setRenameListener filename
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread()) // 指定 lambda 之后的代码在主线程执行
                        .subscribe({ list: List<File> ->
                            val stringList = list.stream().map { it.path }
                                .collect(Collectors.toList())
                            // Back on the main thread, the compressed file paths are uploaded; a
                            // compression error only shows a toast and uploads nothing.
                            addStepFiles(stringList)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (event.getResultCode() == 105) {
            //取消选择
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Handles results from child fragments. Codes 912 and 913 deliver media paths as a list or as
     * a single path, and all of them are uploaded. The cc chooser result replaces the cc
     * selection.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                // The !! assumes the extra holds a list whenever the key is present.
                if (mediaPathList!!.size > 0) {
                    val imgUrl = mediaPathList[0]
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val imgUrl = data.getStringExtra("mediaPath")
                addStepFiles(mutableListOf(imgUrl))
            }
        } else if (requestCode == PatrolLocSetChooseFragment.reqChooseFaultCode) { //发现故障
            if (data != null && data.hasExtra("selectBelong")) {
                val selectBelong = data.getStringExtra("selectBelong")
                if (JSONUtil.isJsonArray(selectBelong)) {
                    val selectBelongList = Gson().fromJson<List<PlanBelongVo>>(
                        selectBelong,
                        object : TypeToken<List<PlanBelongVo>>() {}.type
                    )
                }
            }
        } else if (requestCode == SuperviseChooseCcUserFragment.SuperviseChooseCcUserCode) {
            if (data != null && data.hasExtra("selectUser")) {
                val selectCcUser = data.getStringExtra("selectUser")
                if (JSONUtil.isJsonArray(selectCcUser)) {
                    val selectUsers =
                        Gson().fromJson<List<CimsUser>>(selectCcUser, object :
                            TypeToken<List<CimsUser>>() {}.type)
                    // An empty selection is ignored, so the previous cc users and label are kept
                    // rather than cleared.
                    if (selectUsers.isNotEmpty()) {
                        selectCcUserList.clear()
                        selectCcUserList.addAll(selectUsers)
                        mTvCsxgry.text =
                            selectUsers.stream().map { o -> o.getoName() + "-" + o.getuName() }
                                .collect(Collectors
                                    .joining(
                                        ","
                                    ))

                    }
                }
            }
        }
    }

    /**
     * Uploads the given local files one after another and appends the returned server paths and
     * names to the attachment adapter in one batch after the last file finishes. It also toggles
     * the "no photos" hint.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val tempNewFile: MutableList<String> = ArrayList<String>()
        val tempFilename: MutableList<String> = ArrayList<String>()
        //上传照片和视频
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        //遍历上传项目
        val observableList: MutableList<Observable<*>> = java.util.ArrayList<Observable<*>>()
        val size = localFilePaths.size
        for (i in 0 until size) {
            val localFilePath: String = localFilePaths[i]
            val index = i
            val incomingObservable1: Observable<String> = Observable.create(
                ObservableOnSubscribe<String> { emitter ->
                    //上传附件
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(localFilePath)) { _, _, _ -> }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any?>() {
                            override fun onSuccess(obj: Any?) {
                                //解析结果
                                val jsonObject = JSONUtil.parseObj(obj)
                                // The server reply is expected to hold a "data" array; only its
                                // first entry's filePath and fileName are kept, and a missing or
                                // empty array adds nothing for that file.
                                val array = jsonObject.getJSONArray("data")
                                if (array != null && array.size > 0) {
                                    val fileObject = array.getJSONObject(0)
                                    tempNewFile.add(fileObject.getStr("filePath"))
                                    tempFilename.add(fileObject.getStr("fileName"))
                                }
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            }

                            // On failure the toast is shown and the loading dialog dismissed, yet
                            // the index is still emitted so the concatenation moves on to the next
                            // file.
                            override fun onError(e: ApiException) {
                                super.onError(e)
                                tipDialog?.dismiss()
                                MyToastUtil.showShort(context, "上传失败")
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            }
                        })
                }
            )
                .subscribeOn(Schedulers.io())
            observableList.add(incomingObservable1)
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // emissions arrive in index order and the uploads never overlap.
        Observable.concatArray(
            *observableList.toTypedArray()
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: Any? ->
                    if (result is String) {
                        Log.d("tjl", "接收到：" + result.toString())
                        // The batch is applied only when the marker of the last index arrives. For
                        // example, with 3 files the adapter is updated on "observable2", holding
                        // whichever paths succeeded.
                        if (TextUtils.equals(
                                "observable" + (localFilePaths.size - 1),
                                result
                            )
                        ) {
                            mImgAdapter?.addData(tempNewFile)
                            mImgAdapter?.addFileNames(tempFilename)
                            mTvNoData.visibility =
                                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                            //全部上传完毕
                            if (tipDialog != null) {
                                tipDialog?.dismiss()
                            }
                        }
                    }
                }, { throwable: Throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }, {
                    // Runs after every upload has completed, in addition to the per-batch handling
                    // above.
                    MyToastUtil.showShort(context, "上传完成")
                })
    }

    /**
     * 显示时间选择
     */
    private fun showDateTimePicker(txtView: TextView, justDate: Boolean) {
        // Minimum and maximum bounds are built at midnight of the first day of fixed years;
        // seconds and milliseconds are inherited from the current time.
        val minCalendar = Calendar.getInstance()
        minCalendar[Calendar.YEAR] = 2010
        minCalendar[Calendar.MONTH] = Calendar.JANUARY
        minCalendar[Calendar.DATE] = 1
        minCalendar[Calendar.HOUR_OF_DAY] = 0
        minCalendar[Calendar.MINUTE] = 0
        val minDate = minCalendar.time
        val maxCalendar = Calendar.getInstance()
        maxCalendar[Calendar.YEAR] = 2030
        maxCalendar[Calendar.MONTH] = Calendar.JANUARY
        maxCalendar[Calendar.DATE] = 1
        maxCalendar[Calendar.HOUR_OF_DAY] = 0
        maxCalendar[Calendar.MINUTE] = 0
        val maxDate = maxCalendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            //取消按钮
            .setCancelTextColor(Color.parseColor("#0060FF"))
            //确定按钮
            .setOkTextColor(Color.parseColor("#0060FF"))
            //标题文字颜色
            .setTitleTextColor(-0x666667)
            //已选择的颜色
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(justDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(justDate)
            .setLoopScroll(true)
        val date = Date()
        DateTimePicker(
            context, { date1: Date ->
                txtView.text =
                    DateUtil.format(date1, if (justDate) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd")
            }, minDate, maxDate, builder
        )
            .show(date)
    }

    /**
     * Chooses the preview by file type. Document, spreadsheet, PDF, slide and text URLs are
     * downloaded and then opened. Images and videos open in the image browser. Anything else shows
     * a "not supported" toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)
        ) {
            //源文件下载
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            DownloadUtil.get().download(
                item,
                object : DownloadUtil.OnDownloadListener {
                    // Download callbacks may arrive off the main thread, so every UI change is
                    // posted through the host activity; nothing runs if the fragment is detached.
                    override fun onDownloadSuccess(filePath: String) {
                        var ac = getLifecycleActivity()
                        ac?.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            val path = file.parentFile.absolutePath
                            val sdPath = Environment.getExternalStorageDirectory().absolutePath
                            // The saved folder is reported relative to external storage only when
                            // the file lies under it; the file is opened in either case.
                            if (path.startsWith(sdPath)) {
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至" + path.substring(sdPath.length) + "文件夹"
                                )
                            }
                            FileUtils.openFile(file, context)
                        }
                    }

                    override fun onDownloading(
                        progress: Int,
                        currentByteCount: Long,
                        totalByteCount: Long
                    ) {
                        var ac = getLifecycleActivity()
                        ac?.runOnUiThread {
                            // Called for every progress update, so the loading dialog is re-shown
                            // each time in case it was dismissed.
                            tipDialog?.show()
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        var ac = getLifecycleActivity()
                        ac?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onStart() {}
                })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            //加入图片链接数组
            val images = java.util.ArrayList<String>()
            images.add(item)
            // A single-item list starting at index 0 previews just the tapped file.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, images, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Lists plan locations with their organization, device category and location names. It
     * remembers which row's button opened the location chooser so updateBelongInfo writes the
     * chosen locations back to that row.
     */
    inner class LocSetRvAdapter(context: Context?, datas: List<PlanBelongVo>) :
        BaseRvAdapter<PlanBelongVo>(
            context,
            R.layout.item_patrol_loc_set_list, datas
        ) {
        private var currentHandleIndex = -1
        fun updateBelongInfo(belongList: List<PlanBelongVo>) {
            // Only a row index recorded by a button tap and still in range is updated. Several
            // chosen locations are joined with commas into belongId and belongName, and an empty
            // choice clears both.
            if (currentHandleIndex > -1 && currentHandleIndex < itemCount) {
                if (belongList.isNotEmpty()) {
                    datas[currentHandleIndex].setBelongId(belongList
                        .stream().map { o -> o.belongId }
                        .collect(Collectors
                            .joining(
                                ","
                            ))
                    )
                    datas[currentHandleIndex].setBelongName(belongList
                        .stream().map { o -> o.belongName }
                        .collect(Collectors
                            .joining(
                                ","
                            ))
                    )
                } else {
                    datas[currentHandleIndex].setBelongId("")
                    datas[currentHandleIndex].setBelongName("")
                }
                notifyDataSetChanged()
            }
        }

        override fun bindView(holder: CommViewHolder, item: PlanBelongVo?) {
            val patrolOrgTxt = holder.getView<TextView>(R.id.rcjc_patrol_org_txt)
            val fbgsblTypeTxt = holder.getView<TextView>(R.id.rcjc_glsbfl_txt)
            val buildinfoTxt = holder.getView<TextView>(R.id.rcjc_xxjwz_txt)
            val setLocTv = holder.getView<TextView>(R.id.set_loc_tv)
            val indexTxt = holder.getView<TextView>(R.id.rcjc_xh_txt)
            // The displayed sequence number is 1-based, while the row index is 0-based.
            indexTxt.text = "序号：" + (holder.getIndex() + 1)
            patrolOrgTxt.text = if (item?.orgName == null) "" else item.orgName
            fbgsblTypeTxt.text = if (item?.deviceCateName == null) "" else item.deviceCateName
            buildinfoTxt.text = if (item?.belongName == null) "" else item.belongName
            setLocTv.setOnClickListener {
                currentHandleIndex = holder.getIndex()
                //1、提取巡检位置列表
                val belongSelect = ArrayList<String>()
                if (!TextUtils.isEmpty(item?.belongId)) {
                    // belongId is stored comma-joined, so splitting it restores the preselected
                    // ids handed to the chooser.
                    val selectIds = item?.belongId?.split(",")?.toTypedArray()
                    if (selectIds?.isNotEmpty() == true) {
                        belongSelect.addAll(listOf(*selectIds))
                    }
                }
                //2、跳转列表选择
                PatrolLocSetChooseFragment.showPatrolLocSetChooseFragment(
                    this@SupervisionReceiveConfirmFragment, belongSelect, item?.deviceCateId ?: "",
                    item?.deviceCateName ?: "", item?.orgId ?: "", item?.orgName ?: ""
                )
            }
        }
    }

    /**
     * Builds the request body from the selected device types and organizations. Each list is
     * serialized to a JSON string under mppDeviceTypes and mppOrgs, then posted to the plan
     * location list endpoint.
     */
    private fun reqLocSetList() {
        val json = JSONObject()
        val gson = Gson()
        val jsonArray = org.json.JSONArray()
        for (i in selectDeviceTypeVoList.indices) {
            val jsonObj = JSONObject()
            jsonObj.put("mdtId", selectDeviceTypeVoList[i].mdtId)
            jsonObj.put("mdtCatName", selectDeviceTypeVoList[i].mdtCatName)
            jsonArray.put(jsonObj)
        }
        json.put("mppDeviceTypes", jsonArray.toString())
        val jsonArray2 = org.json.JSONArray()
        for (i in selectPatrolOrgList.indices) {
            val jsonObj = JSONObject()
            jsonObj.put("orgId", selectPatrolOrgList[i].orgId)
            jsonObj.put("orgName", selectPatrolOrgList[i].orgName)
            jsonArray2.put(jsonObj)
        }
        json.put("mppOrgs", jsonArray2.toString())
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_belongList)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(o.toString())) {
                        //调用成功
                        val data = JSONUtil.parseObj(o)
                        //解析data
                        if (data.containsKey("list")) {
                            val list = data.getJSONArray("list").toString()
                            val data1 = Gson().fromJson<List<PlanBelongVo>>(
                                list, object : TypeToken<List<PlanBelongVo?>?>() {
                                }.type
                            )
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requireActivity().runOnUiThread(Runnable {
            if (requestCode == CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE && data != null && data.data != null) {
                val uri = data.data //获取文件的Uri
                var url: String? = null
                if ("file".equals(uri!!.scheme, ignoreCase = true)) {
                    url = uri.path
                } else {
                    url = FileUtils.getPath(context, uri)
                    Log.d("tjl", "4.4以后,选取文件回调.url=$url")
                }
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(context, "选取文件失败")
                } else {
                    addStepFiles(listOf(url!!))
                }
            }
        })
    }

}
