/*
 * Shows one monthly check record as a form, either empty for a new record or filled from an
 * existing master record, and saves it to the server in two chained calls. initContent picks the
 * mode from the arguments set by the two companion factory methods. In the existing mode it loads
 * the detail row through reqProblemList and updateInfo. Images from the camera fragment, the
 * gallery activity or other picker results are uploaded one by one in addStepFiles, and only their
 * returned URLs join the grid adapter. Saving runs doSaveRecord, reqSaveRecord for the master row,
 * reqSaveTableList for the detail row and then doSaveSuccess, sharing currentVo, savedMasterId and
 * the single tipDialog slot.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SafeGuardDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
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
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * 功能：日常检查(安全防护月度检查)
 */
class SafeGuardMonthlyCheckTableAddFragment:BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Shows checkUser of an existing record or the cached user's nickname for a new one; tapping
     * opens showDbrInutAlert, and reqSaveRecord sends its text as checkUser.
     */
    @BindView(R.id.rcjc_dbr_txt)
    lateinit var mTvDbr: TextView

    /**
     * Shows succeedName of an existing record; it is edited through showJbrInutAlert and sent as
     * succeedName when saving.
     */
    @BindView(R.id.rcjc_jbr_txt)
    lateinit var mTvJbr: TextView

    /**
     * Written only by the date-only picker opened when it is tapped.
     */
    @BindView(R.id.rcjc_jbsj_txt)
    lateinit var mTvJbsj: TextView

    /**
     * Holds the check date; reqSaveRecord turns a 10-character date into a full timestamp before
     * sending it as checkTime.
     */
    @BindView(R.id.rcjc_dbsj_txt)
    lateinit var mTvdbsj: TextView

    /**
     * Shows rsName from the master record when editing, otherwise from deviceMonthlyStaticsVo,
     * using an empty string when neither has one.
     */
    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView

    /**
     * These four EditText fields map one-to-one to sgFalut, sgGuard, sgAttachment and
     * sgImportment, both when updateInfo fills them and when reqSaveTableList sends them.
     */
    @BindView(R.id.repair_list_sbgzjclqk_tv)
    lateinit var mEditSbgzjclqk: EditText

    @BindView(R.id.repair_list_rcqtxgwh_tv)
    lateinit var mEditRcqtxgwh: EditText

    /**
     * Read from and written to sgAttachment.
     */
    @BindView(R.id.repair_list_bpbjql_tv)
    lateinit var mEditBpzyxx: EditText

    /**
     * Read from and written to sgImportment.
     */
    @BindView(R.id.repair_list_bbzyxx_tv)
    lateinit var mEditBbzyxx: EditText

    /**
     * Four-column image grid backed by mImgAdapter; its measured width is handed to the adapter in
     * initContent.
     */
    @BindView(R.id.device_pic_rv)
    lateinit var rvDevicePic: RecyclerView

    /**
     * Tapping starts doSaveRecord, which asks for confirmation first.
     */
    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    /**
     * Hidden for a new record; for an existing one a tap deletes the master through reqDelRecord.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    /**
     * Tapping opens the signature chooser; the chosen signature comes back in onFragmentResult
     * under SignListFragment.Choose_Sign_Req_Code.
     */
    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    /**
     * Visible once a signature is chosen or loaded; tapping previews its url in the image browser.
     */
    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    /**
     * Visible while no signature is shown; tapping opens SignActivity with addSignType 1.
     */
    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    /**
     * The signature now on screen, set either from the chooser result or from the first record
     * returned by loadSignList.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    /**
     * Argument for a new record; supplies rsId and rsName when deviceMonthlyCheckMasterVo is null.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null

    /**
     * Type string from the arguments; reqSaveRecord uses it only when no master record supplies
     * its own type.
     */
    private var checkType: String? = null

    /**
     * Non-null means an existing record is being edited; this decides the title, whether the
     * delete button shows, whether details are loaded and which ids reqSaveRecord sends.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    /**
     * Holds the image URLs that are shown in the grid and sent as imgList in reqSaveTableList;
     * initContent caps it at 10 entries.
     */
    private var mImgAdapter:BridgeImageRvAdapter? = null

    /**
     * One loading dialog slot shared by every request; each request replaces it, so only the most
     * recent dialog can be dismissed through this field.
     */
    @JvmField
    var tipDialog: QMUITipDialog? = null

    /**
     * Measured grid width in pixels; 0 means it has not been measured, and initContent then
     * measures it after layout.
     */
    private var widthX = 0


    /**
     * Created on the first image pick and reused for later picks.
     */
    private var mCommonOptDialog:CommonOptionsDialog? = null

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied at this point.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_safe_guard_monthly_check_table_add, null)
        return view
    }


    override fun initContent() {
        // Default title for a new record; the existing-record branch below replaces it.
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener(View.OnClickListener { onBackPressed() })

        // Each argument key is optional, and a missing key leaves the matching field null.
        if (arguments != null && arguments!!.containsKey("checkType")) {
            checkType = arguments?.getString("checkType")
        }

        if (arguments != null && arguments!!.containsKey("deviceMonthlyStaticsVo")) {
            val obj = arguments?.getSerializable("deviceMonthlyStaticsVo")
            // The cast targets a nullable type, so a stored null passes through without throwing.
            deviceMonthlyStaticsVo =  obj as DeviceMonthlyStaticsVo?
        }

        if (arguments != null && arguments!!.containsKey("deviceMonthlyCheckMasterVo")) {
            val obj = arguments?.getSerializable("deviceMonthlyCheckMasterVo")
            deviceMonthlyCheckMasterVo =  obj as DeviceMonthlyCheckMasterVo?
        }

        mLinSingEdit.setOnClickListener{
            SignListFragment.showChooseSignFragmentForResult(this,null)
        }

        mTxtAddSign.setOnClickListener {
            context?.let{
                val intent = Intent()
                intent.setClass(it, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }

        // The image browser takes a list; a null url becomes a single empty-string entry.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val mList = ArrayList<String>()
                mList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    mList,
                    0
                )
            }
        }
        // Reads the cached user, where the second argument is the value returned when nothing is
        // cached.
        val user:DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser

        // Existing-record mode: the title comes from the record type and the fields from the
        // record.
        deviceMonthlyCheckMasterVo?.let {
            mTitleBar.setTitle("${it.type}详情")

            // Keeps only the first 10 characters, so a value in the form yyyy-MM-dd HH:mm:ss shows
            // as yyyy-MM-dd; shorter values pass unchanged and null shows as empty.
            val checktime = if((it.checkTime?.length ?: 0) > 10){
                it.checkTime.substring(0, 10)
            }else   it.checkTime ?: ""
            mTvdbsj.text = checktime
            mTvDbr.text = it.checkUser
            mTvJbr.text = it.succeedName?:""

            val rsName = deviceMonthlyCheckMasterVo?.rsName ?: ""
            mTvLdmc.text = rsName
            // Posted with a 200 ms delay so the load runs after initContent has finished and
            // mImgAdapter exists, because updateInfo fills that adapter.
            mTitleBar.postDelayed(Runnable {
                reqProblemList(it.masterId)
            },200)
        }?:let{
            mTvDel.visibility = View.GONE
            mTvdbsj.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvDbr.text = user.user.getuNickname()

            val rsName = deviceMonthlyStaticsVo?.rsName ?: ""
            mTvLdmc.text = rsName
        }

        // The adapter starts empty, shows both the add and the delete buttons, and holds at most
        // 10 images.
        mImgAdapter = BridgeImageRvAdapter(context, mutableListOf())
        mImgAdapter?.setMAX_IMG_COUNT(10)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.let {
                    // The last cell acts as the add button while it is shown and the position is
                    // below the cap, so a tap there opens the picker; any other tap previews the
                    // images starting at the tapped position.
                    if (position < it.getMAX_IMG_COUNT() && position == (it.getItemCount() - 1)
                        && it.isShowAddBtn()
                    ) {
                        showChoosePicDialog()
                    }else{
                        if((it.getDatas()?.size ?: 0) > 0){
                            // The browser gets a new ArrayList holding the adapter's entries
                            // rather than the adapter's own list.
                            val mList = java.util.ArrayList(mImgAdapter?.datas ?: mutableListOf())
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@SafeGuardMonthlyCheckTableAddFragment, null, mList,position)
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
            }
        })
        // Four columns per row for the image grid.
        val manager = CustomGridLayoutManager(context, 4)
        rvDevicePic.layoutManager = manager
        rvDevicePic.adapter =mImgAdapter

        //惰性初始化宽度，避免post多次执行
        if(widthX == 0){
            // post runs after layout, when getWidth is known; a zero width leaves widthX at 0 and
            // sets no adapter width.
            rvDevicePic.post(Runnable {
                val w: Int = rvDevicePic.getWidth()
                // The leading factor 0 makes margin 0 for any density, so the adapter receives the
                // full measured width.
                val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                if (w > 0) {//有必要的话，可以在这里减去RecyclerView的左右padding和子项的左右margin
                    mImgAdapter?.setWidth(w - margin)
                    widthX = w
                }
            })
        }else{
            // Reuses the stored width, again with a margin of 0.
            val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - margin)
        }

        mTvDbr.setOnClickListener(View.OnClickListener {
            showDbrInutAlert()
        })
        mTvJbr.setOnClickListener(View.OnClickListener {
            showJbrInutAlert()
        })
        // Both date fields open the picker in date-only mode.
        mTvJbsj.setOnClickListener(View.OnClickListener {
            showDateTimePicker(mTvJbsj, true)
        })
        mTvdbsj.setOnClickListener(View.OnClickListener {
            showDateTimePicker(mTvdbsj, true)
        })

        mTvSave.setOnClickListener(View.OnClickListener {
            doSaveRecord()
        })

        // Only an existing record has a masterId, so with a null id the tap does nothing.
        mTvDel.setOnClickListener(View.OnClickListener {
            deviceMonthlyCheckMasterVo?.masterId?.let {
                reqDelRecord(it)
            }
        })
    }

    private fun showDbrInutAlert() {
        // Characters at or below a space are trimmed; an empty result shows a toast and keeps the
        // dialog open, otherwise the text goes to mTvDbr and the dialog closes.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入当班人")
            .addAction("取消",
                QMUIDialogAction.ActionListener { dialog, index ->
                    dialog.dismiss()
                    builder.editText.clearFocus()
                })
            .addAction("确定", QMUIDialogAction.ActionListener { dialog, index ->
                val content = builder.editText.text.toString()
                val str = content.trim { it <= ' ' }
                if (TextUtils.isEmpty(str)) {
                    MyToastUtil.showShort(context, "请输入当班人")
                } else {
                    mTvDbr.text = str
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }).create().show()
    }

    private fun showJbrInutAlert() {
        // Same flow as showDbrInutAlert, but the trimmed text is written to mTvJbr.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入接班人")
            .addAction("取消",
                QMUIDialogAction.ActionListener { dialog, index ->
                    dialog.dismiss()
                    builder.editText.clearFocus()
                })
            .addAction("确定", QMUIDialogAction.ActionListener { dialog, index ->
                val content = builder.editText.text.toString()
                val str = content.trim { it <= ' ' }
                if (TextUtils.isEmpty(str)) {
                    MyToastUtil.showShort(context, "请输入接班人")
                } else {
                    mTvJbr.text = str
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }).create().show()
    }
    /**
     * 获取任务巡检项列表
     */
    private fun reqProblemList(id:String){
        // Loads the detail rows of a master id and expects an object with a list key; each row's
        // imgList string becomes imgUrls, and only the first row reaches updateInfo, while a
        // missing list or a non-JSON response leaves the form as it is.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_patrolsafeguard_list).upJson(params.toString())
        postRequest.execute(Any::class.java).subscribeWith(object :TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                // The response's string form is checked as JSON before hutool parses the response
                // itself into an object.
                if(JSONUtil.isJson(response.toString())){
                    val jsonobj = JSONUtil.parseObj(response)
                    if(jsonobj.containsKey("list")){
                        val list = jsonobj.getJSONArray("list")
                        val str = list.toString()
                        // Gson needs the TypeToken to keep the element type of the generic list.
                        val listType: Type = object : TypeToken<List<SafeGuardDeviceMonthlyCheckVo?>?>() {}.type
                        val bridgeList: List<SafeGuardDeviceMonthlyCheckVo>? = Gson().fromJson(str, listType)
                        if (bridgeList != null) {
                            for (vo in bridgeList) {
                                // Rows whose imgList is not a JSON array keep imgUrls exactly as
                                // Gson produced them.
                                if (JSONUtil.isJsonArray(vo.imgList)) {
                                    val imgsList: MutableList<String> = java.util.ArrayList<String>()
                                    val imgListJson: JSONArray = JSONUtil.parseArray(vo.imgList)
                                    for (index in 0 until imgListJson.size) {
                                        val obj = imgListJson.getJSONObject(index)
                                        // Entries without url are skipped, so an array holding one
                                        // object with url and one without gives a single URL.
                                        if (obj.containsKey("url")) {
                                            imgsList.add(obj.getStr("url"))
                                        }
                                    }
                                    vo.imgUrls = (imgsList)
                                }
                            }
                        }
                        // Only the first row fills the form; reqSaveTableList likewise sends one
                        // row, with this row's detailId.
                        if(bridgeList != null && bridgeList.isNotEmpty()){
                            bridgeList.first()?.let { updateInfo(it) }
                        }
                    }
                }
            }

            // On failure the loading dialog closes and the server's detail message is shown,
            // leaving the form empty.
            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "加载失败，${e?.detailMessage}")
            }
        })
    }
    /**
     * Detail row loaded for an existing record; reqSaveTableList sends its detailId back, and it
     * stays null for a new record.
     */
    private var currentVo:SafeGuardDeviceMonthlyCheckVo? = null
    private fun updateInfo(item:SafeGuardDeviceMonthlyCheckVo){
        currentVo = item
        mEditSbgzjclqk.setText(item.sgFalut ?: "")
        mEditRcqtxgwh.setText(item.sgGuard ?: "")
        mEditBpzyxx.setText(item.sgAttachment ?: "")
        mEditBbzyxx.setText(item.sgImportment ?: "")
        // The grid is replaced only when imgList is a JSON array; otherwise its current images
        // remain.
        if(JSONUtil.isJsonArray(item.imgList)){
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(item.imgUrls)
        }
    }


    /**
     * 弹出选择图片类型 弹窗
     */
    private fun showChoosePicDialog() {
        // The dialog is built once and each call sets both options again before showing it.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        // Each option starts its screen and then dismisses the dialog.
        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this);
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            //设置为选择图片
            intent.putExtra("chose_mode", 1)
            //设置最大的选择数量，这里千万要注意最大不能超过你最初设置的数量
            intent.putExtra("max_chose_count", getMaxChooseCount())
            // Request code 1379 is the same value checked in the ActivityResultEvent handler that
            // receives the gallery result.
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    private fun getMaxChooseCount():Int{
        // Remaining room under the 10-image cap, limited to 3 per pick: 2 images give 3, 8 give 2
        // and 10 give 0.
        val count = (mImgAdapter?.datas?.size ?: 0)
        val chooseCount = 10 - count
        return if(chooseCount > 3)3  else chooseCount
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Gallery results arrive here as an event; the paths are compressed with Luban on the io
        // scheduler, files under 100 KB are left uncompressed, and the results are uploaded from
        // the main thread.
        if (event.resultCode == Activity.RESULT_OK) {
            //上报图片
            if (event.requestCode == 1379) {
                //取得选择的图片列表
                val select_files = event.data.getStringArrayListExtra("data")
                //开始上传
                if (select_files != null && select_files.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + select_files.size)
                    Flowable.just(select_files)
                        .observeOn(Schedulers.io())
                        .map { list: ArrayList<String> ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list) //传人要压缩的图片列表
                                .setRenameListener { filePath ->
                                    //文件名从路径中择取
                                    var index = filePath.lastIndexOf("/") + 1
                                    val filename = filePath.substring(index)
                                    if (!TextUtils.isEmpty(filename)) {
                                        return@setRenameListener filename
                                    }

                                    //如果还是为空，则生成文件名
                                    index = filePath.lastIndexOf(".")
                                    val postfix = filePath.substring(index)
                                    "COPY_" + System.currentTimeMillis() + postfix
                                }.get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files ->
                            //开始传图
                            val strList = files.map { file -> file.getAbsolutePath() }
                            // Upload starts from the absolute paths of the compressed files.
                            addStepFiles(strList)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：$throwable")
                            // Any failure in compression ends here with a toast, and nothing is
                            // uploaded.
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        }else if (event.resultCode == 105) {
            // Result code 105 is only logged.
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Code 912 brings a list of paths and 913 a single path, and both are uploaded through
        // addStepFiles; the signature code stores and shows the chosen signature.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val list =
                    data.getStringArrayListExtra("mediaPathList")
                // Only a non-empty list is uploaded.
                if (list!!.size > 0) {
                    val file_path = list[0]
                    addStepFiles(list)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                addStepFiles(mutableListOf(data.getStringExtra("mediaPath")!!))
            }
        }else if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra("sign")) {
            // The chosen signature replaces the current one, and the preview image takes the place
            // of the add link.
            val cimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature
            this.currentCimsUserSignature = cimsUserSignature
            loadSelectSign(cimsUserSignature)
            mImgSingResult.visibility = View.VISIBLE
            mTxtAddSign.visibility = View.GONE
        }
    }

    /**
     * 上传检查图片
     */
    private fun addStepFiles(localFilePaths:List<String>) {
        // Builds one upload Observable per path, and concatArray runs them in order. Only the item
        // named after the last index, for example observable2 for three paths, adds the collected
        // imgList to the grid and closes the tip. Any failure stops the remaining uploads.
        val imgList = java.util.ArrayList<String>()
        val fileNameList = java.util.ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()

        // The upload callbacks append to imgList; concat subscribes to the next upload only after
        // the previous one completes, so imgList keeps the order of the paths.
        val observableList = java.util.ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]
            val observable: Observable<String> = Observable.create(ObservableOnSubscribe { e ->
                val upRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                // The progress callback is left empty, so no progress is shown.
                upRequest.uploadFile("file", File(filePath)) { _, _, _ -> }
                upRequest.execute(Any::class.java).subscribe(object :TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any) {
                        val map = JsonUtil.toJSONObject(response)
                        // A response without fileUrl fails this upload, which stops the concat
                        // chain and reaches the error consumer below.
                        if (map.has("fileUrl")) {
                            val img = map.getString("fileUrl")
                            val fileName = map.getString("fileName")
                            imgList.add(img)
                            fileNameList.add(fileName)
                            e.onNext("observable${i}")
                            e.onComplete()
                        } else {
                            e.onError(IllegalStateException("上传文件失败"))
                        }
                    }

                    // The tip is closed and a toast shown here, and the chain's error consumer
                    // then runs as well.
                    override fun onError(ex: ApiException) {
                        try {
                            tipDialog?.dismiss()
                            MyToastUtil.showShort(context, "上传文件失败")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d("TAG", "上传文件失败" + ex.detailMessage)
                        e.onError(ex)
                        e.onComplete()
                    }
                })
            })
            // Each upload is subscribed on the io scheduler, and results are observed back on the
            // main thread below.
            val observableOnThread = observable.subscribeOn(Schedulers.io())
            observableList.add(observableOnThread)
        }

        Observable.concatArray(* observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { o ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o.toString())
                    // Matches the name of the last upload; with three paths this is observable2,
                    // so the grid is updated once, with all three URLs.
                    if(TextUtils.equals("observable${localFilePaths.size - 1}",o.toString())){
                        mImgAdapter?.addData(imgList)
                        tipDialog?.dismiss()
                    }
                }
            }, Consumer<Throwable> { throwable ->
                Log.d("tjl", "上传失败：" + throwable)
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }, Action {
                MyToastUtil.showShort(context, "上传完成")
            })
    }

    private fun showDateTimePicker(textView: TextView, onlyDate:Boolean) {
        // Builds the picker bounds from one reused Calendar, taking the lower bound before the
        // fields are changed again.
        val cal1 = Calendar.getInstance()
        cal1[Calendar.YEAR] = 2010
        cal1[Calendar.MONTH] = Calendar.JANUARY
        cal1[Calendar.DATE] = 1
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        val minDate = cal1.time

        cal1[Calendar.YEAR] = 2030
        cal1[Calendar.MONTH] = Calendar.JANUARY
        cal1[Calendar.DATE] = 1
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        val maxDate = cal1.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(Color.parseColor("#999999"))
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!onlyDate)
            .setLoopScroll(true)
        // Opens at the current time; the chosen value is formatted as a date alone or as a date
        // with time, depending on onlyDate.
        DateTimePicker(
            context,
            DateTimePicker.OnDateTimeSetListener { date ->
                textView.setText(DateUtil.format(date, if(onlyDate)"yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"))},
            minDate,
            maxDate,
            builder
        ).show(Date())
    }

    /***
     * 删除记录
     */
    private fun reqDelRecord(masterId:String){
        // Deletes the master record by id; on success it toasts and goes back, and on failure the
        // page stays open with the server message.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...").create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", masterId)
        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete).upJson(params.toString())
        postRequest.execute(Any::class.java).subscribeWith(object :TipRequestSubscriber<Any>(){
            override fun onSuccess(obj: Any?) {
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "删除成功")
                back()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "删除失败，${e?.detailMessage}")
            }
        })
    }

    /**
     * 提交保存
     */
    private fun doSaveRecord(){
        // Save is blocked when the grid is empty; a null adapter or data list is not blocked,
        // because the comparison with true then fails.
        val pathList = mImgAdapter?.datas
        if(pathList?.isEmpty() == true){
            MyToastUtil.showShort(context, "请添加检查图片")
            return
        }
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog
            .setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener(View.OnClickListener {
                // The confirmation closes before reqSaveRecord shows its own loading tip.
                sureCancelDialog.dismiss()
                reqSaveRecord()
            })
            .setOnCancleClickListener(View.OnClickListener { })
        sureCancelDialog.show()
    }

    /**
     * 保存记录
     */
    private fun reqSaveRecord(){
        // First save step: writes the master row and, when the response has a data key, uses it as
        // the master id for reqSaveTableList, leaving tipDialog open for that second call; any
        // other response closes the tip with a failure toast.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        val params = JSONObject()
        // An empty masterId is sent for a new record until its first save has returned an id. An
        // existing one is saved under its own id.
        params.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")
        params.put("succeedName", mTvJbr.text.toString())
        params.put("checkUser", mTvDbr.text)
        val dbsj = mTvdbsj.text.toString()
        // A 10-character date such as yyyy-MM-dd is padded with 00:00:00, and text of any other
        // length is sent as shown.
        params.put("checkTime", if(dbsj.length == 10) "${dbsj} 00:00:00" else dbsj)
        // Values from the master record win and deviceMonthlyStaticsVo is the fallback; with
        // org.json, putting null leaves the key out.
        params.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        params.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // The record's own type wins, then checkType, then an empty string.
        params.put("type", deviceMonthlyCheckMasterVo?.type ?: checkType ?: "")
        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate).keepJson(true).upJson(params.toString())
        // The response is read as a String and parsed by hand for the data key.
        postRequest.execute(String::class.java).subscribeWith(object :TipRequestSubscriber<String>(){
            override fun onSuccess(response: String?) {
                if(JSONUtil.isJson(response)){
                    val jsonobj = JSONUtil.parseObj(response)
                    if(jsonobj.containsKey("data")){
                        val masterId = jsonobj.getStr("data")
                        savedMasterId = masterId
                        // On this path the tip stays open, because the second call's callbacks or
                        // doSaveSuccess dismiss it.
                        reqSaveTableList(masterId)
                        return
                    }
                }
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "保存失败")
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "保存失败,${e?.detailMessage}")
            }
        })
    }

    /**
     * 成功
     */
    private fun doSaveSuccess(){
        // Closes the tip if it is still open, posts RefreshTaskRecordEvent for subscribers
        // elsewhere, then leaves the page.
        if (tipDialog != null && (tipDialog?.isShowing == true)) {
            tipDialog?.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }
    /**
     * 保存table数据
     */
    private fun reqSaveTableList(masterId:String) {
        // Second save step: sends one table row under masterId, holding the image list, the four
        // text fields and, when editing, the loaded detailId.
        val params = JSONObject()
        params.put("masterId", masterId)
        val tableDataArr = org.json.JSONArray()
        val jsonobj = JSONObject()
        mImgAdapter?.datas?.let{
            val imgArr = org.json.JSONArray()
            it.forEach {
                val imgobj = JSONObject()
                // Every name key gets the name from FileUtils.getFileNameFromUrl and every address
                // key gets the URL itself.
                val name = FileUtils.getFileNameFromUrl(it)
                imgobj.put("name", name)
                imgobj.put("fileName", name)
                imgobj.put("afName", name)
                imgobj.put("afRealName", name)
                imgobj.put("afSaveAddress", it)
                imgobj.put("url", it)
                imgobj.put("afUrl", it)
                imgArr.put(imgobj)
            }
            // imgList is sent as a string holding the array, the same string form that
            // reqProblemList parses when reading it back.
            jsonobj.put("imgList", imgArr.toString())
        }
        // detailId is present only when a detail row was loaded, so a new record sends the row
        // without it.
        currentVo?.let{
            jsonobj.put("detailId", it.detailId)
        }
        jsonobj.put("sgFalut", mEditSbgzjclqk.text.toString())
        jsonobj.put("sgGuard", mEditRcqtxgwh.text.toString())
        jsonobj.put("sgAttachment", mEditBpzyxx.text.toString())
        jsonobj.put("sgImportment", mEditBbzyxx.text.toString())
        tableDataArr.put(jsonobj)

        params.put("tableData", tableDataArr)
        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_patrolsafeguard_batchSaveOrUpdate).upJson(params.toString())
        postRequest.execute(Any::class.java).subscribeWith(object :TipRequestSubscriber<Any?>(){
            override fun onSuccess(response: Any?) {
                // doSaveSuccess checks the tip again, and its isShowing guard skips the second
                // dismiss.
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                doSaveSuccess()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && (tipDialog?.isShowing == true)) {
                    tipDialog?.dismiss()
                }
                // The master row is already saved at this point; savedMasterId keeps its id for
                // the next save attempt.
                MyToastUtil.showShort(context, "保存失败，${e?.detailMessage}")
            }
        })
    }


    /**
     * 获取签名
     */
    @Throws(JSONException::class)
    fun loadSignList() {
        // Requests page 1 with up to 1000 signatures for the cached user's uId, then shows the
        // first record as the current signature; an empty list swaps back to the add link.
        val params = JSONObject()
        val conditionParams = JSONObject()
        params.put("pageNumber", 1)
        params.put("pageSize", 1000)
        // The cached CimsUser is read with a fresh default object used when nothing is cached.
        val cimsUser:CimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        conditionParams.put("uId", cimsUser.uId)
        params.put("condition", conditionParams)
        val postRequest = XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list).upJson(params.toString())
        postRequest.execute(Any::class.java).subscribe(object :TipRequestSubscriber<Any>(){
            override fun onSuccess(response: Any) {
                if(JSONUtil.isJson(response.toString())){
                    val jsonobj = JSONUtil.parseObj(response)
                    // Responses without a page object holding records change nothing on screen.
                    if (jsonobj.containsKey("page")) {
                        val page = jsonobj.getJSONObject("page")
                        if (page.containsKey("records")) {
                            val str = page.getJSONArray("records").toString()
                            //创建一个Gson对象
                            val gson = Gson()
                            //创建一个类型引用对象
                            val type: Type = object : TypeToken<List<CimsUserSignature>>() {}.type
                            //使用Gson从JSON字符串中获取列表对象
                            val list: List<CimsUserSignature> = gson.fromJson(str, type)
                            if(list.isNotEmpty()){
                                val signature = list.get(0)
                                currentCimsUserSignature = signature
                                loadSelectSign(signature)
                                mImgSingResult.visibility = View.VISIBLE
                                mTxtAddSign.visibility = View.GONE
                            }else{
                                mImgSingResult.visibility = View.GONE
                                mTxtAddSign.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // The error toast appears only while a context is attached.
                context?.let{ it1 -> MyToastUtil.showShort(it1, e?.message ?: "") }
            }
        })
    }

    /**
     * 加载
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature) {
        // Uses the shared Glide options from GlideMediaLoader with the same drawable as
        // placeholder and error image; requireContext throws if the fragment is detached.
        Glide.with(requireContext())
                .load(cimsUserSignature.url)
                .apply(
                        (GlideMediaLoader.getRequestOptions() as RequestOptions)
                                .placeholder(R.drawable.icon_load_default_rectangle_1) //加载占位图
                                .error(R.drawable.icon_load_default_rectangle_1) //加载图片异常
                )
                .into(mImgSingResult)
    }

    @Subscribe
    @Throws(JSONException::class)
    fun onEventMainThread(event:RefreshSignListEvent) {
         // Each RefreshSignListEvent reloads the signature list and shows its first entry.
         loadSignList()
    }

    /**
     * Two entry points: one starts a new record from device statistics and a check type, and the
     * other opens an existing master record; initContent picks its mode from whichever argument is
     * present.
     */
    companion object {
        /**
         * 功能：安全防护设备月度检查项表
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType:String) {
            val fragment = SafeGuardMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            // No master record is passed, so the fragment opens in new-record mode.
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            fragment.setArguments(bundle)
            baseQMUIFragment.startFragment(fragment)
        }

        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
            val fragment = SafeGuardMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            // Only the master record is passed; its own type and rsId are used when saving.
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            fragment.setArguments(bundle)
            baseQMUIFragment.startFragment(fragment)
        }
    }
}
