/*
 * A full-screen form for creating a special check plan: the caller passes an SqSpecialCheckVo, and
 * the user picks a road section, start and end times and photos and enters the plan text. Photos
 * come from a camera fragment (returned through onFragmentResult) or from MediaChoseActivity
 * (returned as an ActivityResultEvent on EventBus, then compressed with Luban). Each photo is
 * uploaded at once, and its server URL goes into mImgAdapter. On submit the plan and its file
 * records are posted one after the other, and finishPage closes the page with RESULT_OK. isEdit is
 * set by every edit path and makes back navigation ask for confirmation, and the single tipDialog
 * field holds whichever loading dialog is current.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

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
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

@Deprecated("not used")
class SpecialCheckAddNotifyFragment : BaseQMUIFragment() {


    companion object {
        /**
         * Request code for MediaChoseActivity; onEventMainThread matches it on the returned
         * ActivityResultEvent, so both places must keep the same value.
         */
        const val REQUEST_CHOOSEFILE = 108
        var RequestCode_ADD_Notify = 619
        var ResultCode_ADD_Notify = 320
        /**
         * Opens this fragment in add mode with RequestCode_ADD_Notify as the request code, so the
         * caller gets the RESULT_OK set by finishPage in its own onFragmentResult.
         */
        @JvmStatic
        fun showSpecialCheckAddNotifyFragmentForResult(
                baseXpageFragment: BaseQMUIFragment,
                bundle: Bundle?,
                sqSpecialCheckVo: SqSpecialCheckVo?,
        ) {
            // A caller-supplied bundle is reused so its extras reach the fragment; if none is
            // given, a new one is made.
            var args = bundle
            if (args == null) args = Bundle()
            val fragment = SpecialCheckAddNotifyFragment()
            // Always true here, so initContent takes the add-mode branch whenever the plan object
            // is present too.
            args.putBoolean("isAddData", true)
            // Without a plan object, initContent returns before wiring any listener, and the form
            // stays inert.
            if (sqSpecialCheckVo != null) {
                args.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            fragment.arguments = args
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Notify)
        }

        var structureTypeOptions: ArrayList<String> = arrayListOf(
            "服务区",
            "收费站",
            "停车区",
            "桥梁",
            "隧道",
            "涵洞",
            "立交桥",
            "匝道",
            "养护施工",
            "路面",
            "路基",
            "其他"
        )

        /**
         * Display labels, index-aligned with dirValues: the label at index i maps to the value at
         * the same index, so both lists must keep the same order and length.
         */
        var dirOptions: ArrayList<String> = arrayListOf(
            "上行方向",
            "下行方向",
            "上下双向"
        )

        var dirValues: ArrayList<String> = arrayListOf(
            "0",
            "1",
            "2"
        )

        /**
         * Linear scan that compares each label exactly; if labels repeat, the last match wins, and
         * an unknown label gives "". Example: the second label ("下行方向") returns dirValues[1],
         * which is "1".
         */
        fun getDirValueByOption(optionStr: String): String {
            var result = ""
            val size = dirOptions.size
            for (i in 0 until size) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    result = dirValues[i]
                }
            }
            return result
        }
    }


    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.problem_add_end_date_text)
    lateinit var mTxtEndDate: TextView

    @BindView(R.id.problem_add_start_date_text)
    lateinit var mTxtStartDate: TextView

    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView


    /**
     * Built only in the add-mode branch of initContent; before that, every ?. call on it does
     * nothing and datas falls back to an empty list.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var isAddData = false
    private var isShowDetail = false


    /**
     * Caches the measured RecyclerView width, so a later initContent can size the adapter at once
     * instead of waiting for layout.
     */
    private var widthX = 0


    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    /**
     * Set only by the road-section picker in showJcldDialog; doSubmit refuses to continue while it
     * is null.
     */
    private var selectRoadSection: BaseRoadSection? = null

    /**
     * Shared by the load, save and upload flows; each flow replaces the reference with a new
     * dialog, and its callbacks dismiss whatever dialog is current.
     */
    var tipDialog: QMUITipDialog? = null


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_special_check_plan_add_and_edit, null)
    }

    /**
     * isShowDetail is never set true in this class, so swipe-to-go-back stays off and leaving goes
     * through onBackPressed and its unsaved-changes check.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * Set by the text watcher, the date picker and the camera-result branch; while true, back
     * navigation shows a confirm dialog first.
     */
    private var isEdit = false
    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(
                    baseFragmentActivityPlus as Context,
                    R.style.Custom_share_Dialog
            )
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener { v: View? ->
                        sureCancelDialog?.dismiss()
                        // Runs the superclass back navigation directly, so confirming leaves
                        // without showing this dialog again.
                        super.onBackPressed()
                    }
                    .setOnCancleClickListener { v: View? -> }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Reads the arguments, then wires the form only when a plan object exists and add mode is on;
     * the title bar and refresh settings are applied in every case.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("isAddData")) {
            isAddData = arguments?.getBoolean("isAddData", false) ?: false
        }
        if (arguments != null && arguments!!.containsKey("sqSpecialCheckVo")) {
            sqSpecialCheckVo = arguments?.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
        }
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("创建检查计划")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Every form listener and the image adapter depend on the plan object, so nothing is wired
        // when it is missing.
        if (sqSpecialCheckVo == null) {
            return
        }

        if (isAddData) {
            mTxtJcld?.setText("")
            mTxtJcld?.setOnClickListener {
                showJcldDialog()
            }
            mTxtStartDate.setOnClickListener {
                showDateTimePicker(mTxtStartDate)
            }
            mTxtEndDate.setOnClickListener {
                showDateTimePicker(mTxtEndDate)
            }

            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener {
                doSubmit()
            }

            mTxtPhoto.setOnClickListener {
                showChoosePicDialog()
            }

            // Four photo cells per row; the adapter is capped at 9 images and shows the add button
            // but no delete buttons.
            val manager = GridLayoutManager(context, 4)
            mRvListZp.setLayoutManager(manager)
            val dataList: MutableList<String> = ArrayList()
            mImgAdapter = BridgeImageRvAdapter(context, dataList)
            mImgAdapter?.setMAX_IMG_COUNT(9)
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
            // Tapping an image opens the browser on a copy of the adapter's current list at the
            // tapped position.
            mImgAdapter?.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    val images: List<String>? = mImgAdapter?.getDatas()
                    val imageList = ArrayList<String>()
                    imageList.addAll(images ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@SpecialCheckAddNotifyFragment,
                            null,
                            imageList,
                            position
                    )
                }

                // Only refreshes the toast and the empty-state label; the item removal itself is
                // left to the adapter.
                override fun onDeleteClick(item: String?, position: Int) {
                    MyToastUtil.showShort(context, "删除成功")
                    if (mTxtNoData != null) {
                        mTxtNoData.visibility = if ((mImgAdapter?.getItemCount() ?: 0) > 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            })
            mRvListZp.setAdapter(mImgAdapter)

            // Width is 0 before the first layout pass, so the first call measures inside post()
            // and caches it; later calls reuse widthX.
            if (widthX == 0) {
                mRvListZp.post(Runnable {
                    val width: Int = mRvListZp!!.width
                    if (width > 0) {
                        // The density is multiplied by 0, so the subtracted margin is 0 and the
                        // adapter gets the full measured width.
                        val i2 = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(width - i2)
                        widthX = width
                    }
                })
            } else {
                val i1 = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - i1)
            }

            // The adapter starts empty, so the no-data label starts visible.
            if (mTxtNoData != null) {
                mTxtNoData.visibility = if ((mImgAdapter?.getItemCount() ?: 0) > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    /**
     * Needs the plan's road-section project id; it posts that id in an array, turns the "list" of
     * the response into BaseRoadSection objects, and offers their rsName values in a picker.
     */
    private fun showJcldDialog() {
        if (sqSpecialCheckVo?.getChRsId() == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }

        val builder = QMUITipDialog.Builder(context)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord("加载中...")
        tipDialog = builder.create()
        tipDialog?.show()

        // The request body has the form {"rspIdArr":[id]}, a one-element array holding the plan's
        // project id.
        val json = JSONObject()
        val rspIdArr = JSONArray()
        rspIdArr.put(sqSpecialCheckVo?.getChRsId())
        json.put("rspIdArr", rspIdArr)

        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
                .upJson(json.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val resultJsonObj = JSONUtil.parseObj(response)
                            if (resultJsonObj.containsKey("list")) {
                                val jsonArr = resultJsonObj.getJSONArray("list")
                                val list: List<BaseRoadSection> =
                                        Gson().fromJson(
                                                jsonArr.toString(),
                                                object : TypeToken<List<BaseRoadSection>>() {}.type
                                        )
                                // Picker options come from the section names in list order; the
                                // click handler maps a chosen name back to its object.
                                val options = list.stream().map { it.rsName }.collect(Collectors.toList())
                                mCommonDictOptionsDialog =
                                        CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                                mCommonDictOptionsDialog?.loadCommonOptions(options)
                                mCommonDictOptionsDialog?.setOptionClickListener {
                                    mTxtJcld?.setText(it.sdValueName)
                                    // Takes the first section whose rsName equals the chosen text,
                                    // so if two sections share a name the earlier one in the list
                                    // is used.
                                    selectRoadSection =
                                            list.stream()
                                                    .filter { section ->
                                                        TextUtils.equals(section.rsName, it.sdValueName)
                                                    }
                                                    .collect(Collectors.toList())[0]
                                    mCommonDictOptionsDialog?.dismiss()
                                }
                                mCommonDictOptionsDialog?.show()
                            }

                            // On success the loading dialog is closed only after the response has
                            // been parsed.
                            if (tipDialog != null) {
                                if (tipDialog!!.isShowing) {
                                    tipDialog?.dismiss()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(
                                context,
                                "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                        )
                        if (tipDialog != null) {
                            if (tipDialog!!.isShowing) {
                                tipDialog?.dismiss()
                            }
                        }
                    }
                })
    }

    /**
     * The options dialog is created once and reused on later taps; each call sets both option
     * handlers again.
     */
    private fun showChoosePicDialog() {
        // Lazily created so repeated taps do not stack new dialog instances.
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                    CommonOptionsDialog(
                            requireContext(),
                            R.style.Custom_share_Dialog
                    )
        }

        mCommonOptDialog
                ?.setOption1("拍摄照片") {
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(
                            this,
                            null,
                            true,
                            false
                    )
                    mCommonOptDialog?.dismiss()
                }
                ?.setOption2("从相册选择") {
                    //从相册选择
                    val intent = Intent(context, MediaChoseActivity::class.java)
                    // Mode 1 with a cap of 3 picks per trip; the result comes back through
                    // EventBus to onEventMainThread, not through onActivityResult here.
                    intent.putExtra("chose_mode", 1)
                    intent.putExtra("max_chose_count", 3)
                    startActivityForResult(intent, REQUEST_CHOOSEFILE)
                    mCommonOptDialog?.dismiss()
                }
                ?.show()
    }

    /**
     * Checks start time, end time, road section and plan text in that order; the first missing
     * value shows a toast and stops, so only one problem is reported per tap.
     */
    private fun doSubmit() {
        if (TextUtils.isEmpty(mTxtStartDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查开始时间")
            return
        }
        if (TextUtils.isEmpty(mTxtEndDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查结束时间")
            return
        }

        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }

        if (TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入检查项目及内容")
            return
        }


        // Saving runs only after the user confirms, and cancel does nothing.
        sureCancelDialog =
                SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
                        .setTitle("保存检查信息")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存该检查信息！")
                        .setOnSureClickListener { v: View? ->
                            sureCancelDialog?.dismiss()
                            saveOftenCheckData()
                        }
                        .setOnCancleClickListener { v: View? -> }
        sureCancelDialog?.show()
    }

    /**
     * Copies the form fields into the plan object, then posts the plan and, when photos exist, a
     * batch of file records; concatArray runs these one after the other.
     */
    private fun saveOftenCheckData() {
        val builder = QMUITipDialog.Builder(context)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord("保存中")
        tipDialog = builder.create()
        tipDialog?.show()


        sqSpecialCheckVo?.setChPlan(mEditBz.text.toString())
        sqSpecialCheckVo?.setStartCheckDate(mTxtStartDate.text.toString())
        sqSpecialCheckVo?.setEndCheckDate(mTxtEndDate.text.toString())

        // Serialized after the setters above, so the posted JSON holds the current text and dates.
        val strAdd = Gson().toJson(sqSpecialCheckVo)

        val observableList: MutableList<Observable<Any>> = java.util.ArrayList<Observable<Any>>()

        //保存问题
        val observable: Observable<Any> =
                XHttp.post(ServerInfo.SERVER_roadeva_sqcomprehensivecheck_createPaln)
                        .upJson(strAdd)
                        .execute(Any::class.java)
        // When there are no photos, the plan request is the last step, so the page closes here;
        // otherwise closing waits for the image request.
        val observableX = observable.doOnNext { s: Any? ->
            Log.d("tjl", "保存问题完成")
            if (mImgAdapter?.datas?.isEmpty() == true) {
                finishPage()
            }
        }
        observableList.add(observableX)

        //保存图片
        val jsonArrImgs = JSONArray()
        // Holds the server URLs that addStepFiles added after uploading, not local paths.
        var datas = mImgAdapter?.datas ?: ArrayList<String>()
        if (datas.isNotEmpty()) {
            for (s in datas) {
                val json = JSONObject()
                // Each file record is tied to the plan through the plan's id, and the same URL is
                // written to both fiUrl and url.
                json.put("fiBzId", sqSpecialCheckVo?.getId())
                json.put("fiName", "default.jpg")
                json.put("fiType", "")
                json.put("fiUrl", s)
                json.put("url", s)
                jsonArrImgs.put(json)
            }
            val observableImg: Observable<Any> =
                    XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                            .upJson(jsonArrImgs.toString())
                            .execute(Any::class.java)
            val observableImgX = observableImg.doOnNext { s: Any? ->
                Log.d("tjl", "保存文件完成")
                finishPage()
            }
            observableList.add(observableImgX)
        }
        // concatArray subscribes to the image request only after the plan request completes, and
        // an error in the plan request stops the chain before the image save starts.
        Observable.concatArray(*observableList.toTypedArray<Observable<Any>>())
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e?.message)
                        MyToastUtil.showShort(
                                context,
                                "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                        )
                        if (tipDialog != null) {
                            if (tipDialog!!.isShowing) {
                                tipDialog?.dismiss()
                            }
                        }
                    }

                    // Success is handled by the doOnNext steps above, which call finishPage, so
                    // nothing is left to do here.
                    override fun onSuccess(response: Any) {
                    }
                })
    }

    /**
     * Closes the loading dialog, shows a toast, sets RESULT_OK with an empty Intent, and runs back
     * navigation 1000 ms later through the edit text's handler.
     */
    fun finishPage() {
        if (mEditBz != null) {
            if (tipDialog != null) {
                if (tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }
            }
            MyToastUtil.showShort(context, "保存成功")
            setFragmentResult(Activity.RESULT_OK, Intent())
            // Calls the superclass back navigation, so the unsaved-changes check in this class's
            // onBackPressed is skipped.
            mEditBz.postDelayed({ super.onBackPressed() }, 1000)
        }
    }


    private var stake:Double? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * Handles two results: request 912 carries a camera media path list that is uploaded at once,
     * and the target-pick code carries four serializable item detail objects.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)//在这一步 抽取参数
        //此处的 requestCode 必须等于startFragmentForResult方法的第二个参数
        if (requestCode == 912) {
            // Only a non-empty mediaPathList starts an upload; the whole list is passed on, not
            // just its first entry.
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                if (mediaPathList!!.size > 0) {
                    val path = mediaPathList[0]
                    isEdit = true
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // Each extra key fills one field, and the keys must match the ones the picker fragment
            // writes: "tableVo", "jclbVo", "lcmbVo" and "jczbVo".
            sqCheckItemDetailVoTable =
                data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb =
                data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb =
                data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb =
                data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
        }
    }

    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    /**
     * Gets MediaChoseActivity results through EventBus; on OK with REQUEST_CHOOSEFILE it
     * compresses the picked files off the main thread and then uploads them.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            //选择文件回调
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                // The shadowed name sList appears again inside the subscribe lambda, where it
                // holds the compressed paths rather than these picked paths.
                val sList = event.data.getStringArrayListExtra("data")
                if (sList != null && sList.isNotEmpty()) {
                    // Luban skips compression for files under 100 KB, and get() blocks, which is
                    // why the map step runs on the IO scheduler.
                    Log.d("tjl", "选取的文件数量:" + sList.size)
                    //压缩
                    val flowable =
                        Flowable.just(sList).observeOn(Schedulers.io()) //在IO线程进行图片压缩
                            .map { list ->
                                Luban.with(context)
                                    .ignoreBy(100)
                                    .load(list)
                                    .setRenameListener { filePath ->
                                        val indexOf: Int = filePath.lastIndexOf("/")
                                        // Keeps the part after the last slash as the output name;
                                        // for example "/sdcard/DCIM/a.jpg" becomes "a.jpg".
                                        val fileName = filePath.substring(indexOf + 1)
                                        if (!TextUtils.isEmpty(fileName)) {
                                            return@setRenameListener fileName
                                        }
                                        // Reached only when the path ends in a slash, so the name
                                        // is empty; a COPY_ name with the current millis is built
                                        // instead.
                                        val index = filePath.lastIndexOf(".")
                                        val extension: String = filePath.substring(index)
                                        "COPY_" + System.currentTimeMillis() + extension
                                    }.get()
                            }.observeOn(AndroidSchedulers.mainThread())
                    // Runs on the main thread, turns the compressed files into absolute paths and
                    // uploads them; a compression error only logs and shows a toast.
                    flowable.subscribe({ fileList ->
                        val sList =
                            fileList.stream().map { it.absolutePath }.collect(Collectors.toList())
                        addStepFiles(sList)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            //取消选择回调
            Log.d("tjl", "取消选择:")
        }
    }

    //附加文件回调
    private fun addStepFiles(localFilePaths: List<String>) {
        // Uploads the given local files one at a time and collects the returned fileUrl and
        // fileName values; only after the last file succeeds are all URLs and names added to the
        // adapter together.
        val urls: MutableList<String> = ArrayList()
        val fileNames: MutableList<String> = ArrayList()

        // This loading dialog replaces any earlier tipDialog and is dismissed on the final success
        // or on an error.
        var builder = QMUITipDialog.Builder(context)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord("上传中")
        tipDialog = builder.create()
        tipDialog?.show()

        //上传文件
        val uploadUrl = ServerInfo.SERVER_UPLOAD_FILE_SAP

        //依次上传文件
        val observableList: MutableList<Observable<String>> = java.util.ArrayList()
        // One deferred Observable per file; concatArray below subscribes to each only after the
        // one before it completes, so uploads never overlap.
        for (i in localFilePaths.indices) {
            val fileLocalUrl = localFilePaths[i]
            val finalI = i
            // Wraps the callback-style XHttp upload; the emitter sends "observable<index>" on
            // success, and the subscriber uses that string to find the last file.
            val observable = Observable.create(ObservableOnSubscribe<String> { e: ObservableEmitter<String> ->
                val post = XHttp.post(uploadUrl).uploadType(BaseBodyRequest.UploadType.PART)
                post.uploadFile(
                    "file",
                    File(fileLocalUrl)
                ) { total: Long, current: Long, isUpload: Boolean ->
                }.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        val resultJsonObj = JsonUtil.toJSONObject(response)
                        // A response without fileUrl counts as a failure; it goes to the error
                        // handler, which ends the whole chain.
                        if (resultJsonObj.has("fileUrl")) {
                            val fileUrl = resultJsonObj.getString("fileUrl")
                            val fileName = resultJsonObj.getString("fileName")
                            urls.add(fileUrl)
                            fileNames.add(fileName)
                            // Emitting and then completing lets concatArray move on to the next
                            // file.
                            e.onNext("observable$finalI")
                            e.onComplete()
                        } else {
                            e.onError(IllegalStateException("上传文件失败"))
                        }
                    }

                    // Dismisses the dialog and shows a toast before passing the error on, which
                    // ends the concat chain and skips the files left.
                    override fun onError(ex: ApiException) {
                        try {
                            tipDialog?.dismiss()
                            MyToastUtil.showShort(context, "上传文件失败")
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        Log.d("TAG", "上传文件失败" + ex.detailMessage)
                        e.onError(ex)
                        e.onComplete()
                    }
                })
            }).subscribeOn(Schedulers.io())
            observableList.add(observable)
        }
        // Results are handled on the main thread; all the lists are filled in by then because each
        // upload finishes before the next one starts.
        Observable.concatArray(*observableList.toTypedArray<Observable<String>>())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any?> {
                    override fun accept(t: Any?) {
                        if (t is String) {
                            Log.d("tjl", "接收到：$t")
                            // For 3 files the emissions are observable0, observable1 and
                            // observable2, and the adapter is filled only on observable2, with all
                            // three URLs at once.
                            if (TextUtils.equals(
                                    "observable" + (localFilePaths.size - 1),
                                    t
                                )
                            ) {
                                //全部传完了
                                mImgAdapter?.addData(urls)
                                mImgAdapter?.addFileNames(fileNames)
                                if (mTxtNoData != null) {
                                    mTxtNoData.setVisibility(if ((mImgAdapter?.getItemCount() ?: 0) > 0
                                    ) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    })
                                }
                                tipDialog?.dismiss()
                            }
                        }
                    }
                }, { throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }, { MyToastUtil.showShort(context, "上传完成") })
    }

    /**
     * Opens a date-time picker limited to 2010-01-01 00:00 through 2030-01-01 00:00, starting at
     * the time already in the field, and writes the choice back as yyyy-MM-dd HH:mm:ss.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar = Calendar.getInstance()
        // The calendar instance is reused: min is built first and copied out through calendar.time
        // before max overwrites the fields.
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(-0x666667)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true)


        // Falls back to the current time when the field is empty or does not parse in the expected
        // pattern; the parse exception is ignored.
        var defaultTime = Date()
        try {
            defaultTime = DateUtil.parse(
                    mTxtTime!!.text.toString(),
                    "yyyy-MM-dd HH:mm:ss"
            ) as Date
        } catch (e: Exception) {
        }


        // The same pattern is used for writing as for parsing, so reopening the picker starts at
        // the value chosen before.
        val dateTimePicker = DateTimePicker(context, DateTimePicker.OnDateTimeSetListener { date ->
            val dateStr = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
            mTxtTime?.setText("" + dateStr)
            isEdit = true
        }, minDate, maxDate, builder)
        dateTimePicker.show(defaultTime)
    }

    private fun showJczbInputDialog() {
    }

    /**
     * Sets isEdit on any change to the plan text, including deletions, so leaving then asks for
     * confirmation.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }
}
