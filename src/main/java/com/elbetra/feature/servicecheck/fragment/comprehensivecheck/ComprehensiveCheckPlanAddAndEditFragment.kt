/*
 * Creates a comprehensive check plan. The user picks one or more road sections, a start and end
 * date-time, plan text and photos. On submit it posts the plan JSON and then a batch of file
 * records for the uploaded photos. Photos arrive either from an in-app capture fragment (request
 * 912) or from an album activity whose result comes back as an EventBus event. Each photo is
 * uploaded, and its returned URL feeds the image grid. A shared isEdit flag, set by text, date and
 * photo changes, decides whether leaving the page asks for confirmation. A shared tipDialog holds
 * the loading indicator of whichever request ran last.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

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
import com.xuexiang.xhttp2.request.PostRequest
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
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.feature.servicecheck.view.LdMutiPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Page fragment for creating a plan. It is opened through
 * showComprehensiveCheckPlanAddAndEditFragmentForResult, and on a successful save it returns
 * RESULT_OK to its caller.
 */
class ComprehensiveCheckPlanAddAndEditFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    // 开始时间
    @BindView(R.id.problem_add_start_date_text)
    lateinit var mTxtStartDate: TextView

    @BindView(R.id.problem_add_end_date_text)
    lateinit var mTxtEndDate: TextView

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    /**
     * Measured width of the image RecyclerView, cached after the first layout pass. A later
     * initContent on the same instance can size the adapter without waiting for layout.
     */
    private var widthX = 0

    /**
     * Returned by canDragBack, so swipe-back is allowed only while this is true. It starts as
     * false.
     */
    private var isShowDetail = false

    /**
     * Set to true by typing in the plan text, by choosing a date, or by a photo result with
     * request code 912. While true, onBackPressed asks before leaving.
     */
    private var isEdit = false

    /**
     * Read from the arguments. Click listeners, the photo grid and the TextWatcher are wired only
     * when this is true.
     */
    private var isAddData = false

    /**
     * Single road section chosen by the list dialog in showJcldDialog. Submission uses
     * selectRoadSections instead.
     */
    private var selectRoadSection: BaseRoadSection? = null

    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null

    /**
     * Holds the most recently built confirm dialog. Its button lambdas dismiss it through this
     * field, which is assigned right after the dialog is built and before any click can happen.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    var tipDialog: QMUITipDialog? = null

    /**
     * Plan object passed in through the arguments. saveOftenCheckData fills in its text, road
     * section ids and times, then serializes it as the request body. Its chRsId scopes the road
     * section lookup, and its id is copied into every file record.
     */
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null

    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null

    //桩号
    private var stake: Double? = null


    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    private var ldMutiPickDialog: LdMutiPickDialog? = null

    /*多路线选择支持*/
    private var selectRoadSections: MutableList<BaseRoadSection> = ArrayList<BaseRoadSection>()


    private fun showJczbInputDialog() {
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_special_check_plan_add_and_edit, null)
    }

    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * The confirm dialog appears only when isEdit is true. Otherwise the page closes straight
     * away.
     */
    override fun onBackPressed() {
        if (isEdit) {
            val sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus as Context,
                R.style.Custom_share_Dialog
            ).setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener { sureCancelDialog1: View ->
                    this.sureCancelDialog?.dismiss()
                    // Calls the base class's back handling directly, so this override's isEdit
                    // check is not run a second time.
                    super.onBackPressed()
                }
                .setOnCancleClickListener { sureCancelDialog1: View ->
                }
            this.sureCancelDialog = sureCancelDialog
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads the launch arguments, sets up the title bar and the refresh layout, then wires the
     * editing UI. If no plan object was passed, it returns before any click listener or photo grid
     * is set up.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("isAddData")) {
            isAddData = arguments?.getBoolean("isAddData", false) ?: false
        }
        if (arguments != null && arguments!!.containsKey("sqSpecialCheckVo")) {
            sqSpecialCheckVo = arguments?.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
        }
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        mTitleBar.setTitle("创建检查计划")

        //刷新布局设置
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Without a plan object there is nothing to fill in or submit, so every field stays inert.
        if (sqSpecialCheckVo == null) {
            return
        }
        if (isAddData) {
            mTxtJcld.text = ""
            mTxtJcld.setOnClickListener {
                showJcldMutiDialog()
            }
            mTxtStartDate.setOnClickListener { showDateTimePicker(mTxtStartDate) }
            mTxtEndDate.setOnClickListener { showDateTimePicker(mTxtEndDate) }
            // Any change to the plan text marks the page as edited, including text set from code.
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener { doSubmit() }
            mTxtPhoto.setOnClickListener { showChoosePicDialog() }

            // The photo grid has four columns.
            val galleryLayoutManager = GridLayoutManager(context, 4)
            mRvListZp.layoutManager = galleryLayoutManager

            mImgAdapter = BridgeImageRvAdapter(context,ArrayList<String>())
            // At most 9 images are allowed in the grid. The album picker below caps each pick at
            // 3.
            mImgAdapter!!.setMAX_IMG_COUNT(9)
            mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(true, false)
            mImgAdapter!!.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                // Copies the adapter's current URLs into a fresh list and opens the image browser
                // starting at the tapped position.
                override fun onItemClick(item: String?, view: View?, position: Int) {
                    val allImgs: MutableList<String?>? =mImgAdapter?.getDatas()

                    val allPicPaths = ArrayList<String?>()

                    allPicPaths.addAll(allImgs ?: ArrayList<String>())

                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@ComprehensiveCheckPlanAddAndEditFragment,
                        null,
                        allPicPaths,
                        position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    MyToastUtil.showShort(
                        context,
                        "删除成功"
                    )
                    // Shows the "no data" text only when the adapter is empty after the delete.
                    mTxtNoData.visibility = if (mImgAdapter?.getItemCount() ?: 0 > 0) View.GONE else View.VISIBLE
                }
            })
            mRvListZp.adapter = mImgAdapter
            // On first setup the RecyclerView has not been measured yet. Its width is therefore
            // read in a posted runnable after layout, and cached only if it is positive.
            if (widthX == 0) {
                mRvListZp.post {
                    val vgTotalWidth = mRvListZp.width
                    if (vgTotalWidth > 0) {
                        val columnSpace = 0
                        // columnSpace is 0, so the spacing is always 0 and the adapter gets the
                        // full width. For example, a width of 1080 gives setWidth(1080).
                        val itemHorizontalSpacing = (ScreenUtils.getScreenDensity() * columnSpace * 2).toInt()
                        mImgAdapter?.setWidth(vgTotalWidth - itemHorizontalSpacing)
                        widthX = vgTotalWidth
                    }
                }
            } else {
                val columnSpace = 0
                val itemHorizontalSpacing = (ScreenUtils.getScreenDensity() * columnSpace * 2).toInt()
                mImgAdapter?.setWidth(widthX - itemHorizontalSpacing)
            }

            // The adapter starts with an empty list, so the "no data" text is visible on first
            // show.
            mTxtNoData.visibility = if (mImgAdapter?.getItemCount() ?: 0 > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Multi-select of road sections, limited to the plan's chRsId. The chosen sections replace
     * selectRoadSections and are shown as a comma-separated list of names.
     */
    private fun showJcldMutiDialog() {
        //1 进行路段多选
        if (sqSpecialCheckVo?.chRsId==null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        // The dialog is created once and reused, so later openings keep the same instance.
        if (ldMutiPickDialog == null) {
            ldMutiPickDialog = LdMutiPickDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        ldMutiPickDialog?.setTitleString("选择路段")
        ldMutiPickDialog?.show()
        // Passes the current selection in so the dialog can show it as already picked.
        ldMutiPickDialog?.setCheckCimsUsrs(selectRoadSections)
        ldMutiPickDialog?.loadData(sqSpecialCheckVo?.chRsId)
        // The callback replaces the whole selection rather than appending to it.
        ldMutiPickDialog?.setOnPickPersonListener { brss ->
            selectRoadSections.clear()
            selectRoadSections.addAll(brss)
            // Joins the section names with commas. For example, sections named A and B display as
            // "A,B". The same list supplies the ids in saveOftenCheckData.
            val roadsecName = selectRoadSections.stream()
                .map { brs -> brs.rsName }
                .collect(Collectors.joining(","))
            mTxtJcld.text = roadsecName
        }
    }

    /**
     * Single-select variant. It loads the road sections for the plan's chRsId from the server and
     * shows their names in an options dialog. The picked name is matched back to its section.
     */
    private fun showJcldDialog() {
        if (sqSpecialCheckVo?.chRsId==null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        // The request body is {"rspIdArr":[chRsId]}, an array holding just this plan's id.
        val `object` = JSONObject()
        val array = JSONArray()
        array.put(sqSpecialCheckVo?.chRsId)
        `object`.put("rspIdArr", array)
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
            .upJson(`object`.toString())!!.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                // The list dialog is shown only when the response is JSON and contains a "list"
                // key. The loading dialog is dismissed inside the JSON branch.
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val resObj = JSONUtil.parseObj(response)
                        if (resObj.containsKey("list")) {
                            val listArray = resObj.getJSONArray("list")
                            val baseRoadSectionList = Gson().fromJson<List<BaseRoadSection>>(
                                listArray.toString(),
                                object : TypeToken<List<BaseRoadSection?>?>() {}.type
                            )
                            // The names list keeps the same order as baseRoadSectionList. The
                            // click handler finds the section again by name, not by index.
                            val names = baseRoadSectionList.stream().map<String> { k -> k.rsName }
                                .collect(Collectors.toList())
                            mCommonDictOptionsDialog = CommonDictOptionsDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )
                            mCommonDictOptionsDialog?.loadCommonOptions(names)
                            // Picks the first section whose rsName equals the chosen label. If two
                            // sections share a name, the earlier one in the list is used.
                            mCommonDictOptionsDialog?.setOptionClickListener(CommonDictOptionsDialog.OptionClickListener { sb: DictInfoVo<Any> ->
                                mTxtJcld.text = sb.sdValueName
                                //拿到路段
                                selectRoadSection = baseRoadSectionList.stream()
                                    .filter { k -> TextUtils.equals(k.rsName, sb.sdValueName) }
                                    .collect(Collectors.toList())[0]
                                mCommonDictOptionsDialog?.dismiss()
                            })
                            mCommonDictOptionsDialog?.show()
                        }
                        if (tipDialog != null) {
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog?.dismiss()
                            }
                        }
                    }
                }

                // Shows the server code and message, then hides the loading dialog if it is still
                // showing.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Offers two photo sources. Capturing opens the collect fragment. Choosing from the album
     * starts MediaChoseActivity, whose result arrives in onEventMainThread under
     * REQUEST_CHOOSEFILE.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(
                this,
                null,
                true,
                false
            )
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // The album picker is started with chose_mode 1 and at most 3 items per pick.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Checks the required inputs in a fixed order, showing a toast and stopping at the first gap:
     * start time, end time, at least one road section, then plan text. Only then does it ask for
     * confirmation before saving.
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
        // A non-empty selection is required, because its ids become chRoadSectionId.
        if (selectRoadSections.isEmpty()) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入检查项目及内容")
            return
        }

        // The save runs only from this dialog's confirm button. Cancel does nothing and leaves the
        // form as it is.
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        ).setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener { sureCancelDialog: View ->
                this.sureCancelDialog?.dismiss()
                saveOftenCheckData()
            }
            .setOnCancleClickListener { sureCancelDialog: View -> }
        this.sureCancelDialog = sureCancelDialog
        sureCancelDialog?.show()
    }

    /**
     * Saves the plan, then, if there are photos, saves their file records. It finishes the page
     * after the last request succeeds.
     */
    private fun saveOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        tipDialog?.show()

        // These assignments change the passed-in plan object itself before it is serialized.
        sqSpecialCheckVo?.chPlan =mEditBz.text.toString()
        // Road section ids are joined with commas. For example, ids 11 and 12 become "11,12".
        var roadSectionIds=  selectRoadSections.stream()
            .map { brs -> brs.rsId }
            .collect(Collectors.joining(","))
        sqSpecialCheckVo?.chRoadSectionId =roadSectionIds
        sqSpecialCheckVo?.chPlanStartTime =mTxtStartDate.text.toString()
        sqSpecialCheckVo?.chPlanEndTime=mTxtEndDate.text.toString()
        // The date fields are sent exactly as shown, in the yyyy-MM-dd HH:mm:ss format written by
        // showDateTimePicker.
        var jsonInfo=Gson().toJson(sqSpecialCheckVo)
        val observableList = ArrayList<Observable<Any?>>()
        // When there are no images, the page finishes as soon as the plan request emits. Otherwise
        // finishing waits for the file batch.
        val observable1 = XHttp.post(ServerInfo.SERVER_roadeva_sqcomprehensivecheck_createPaln)
            .upJson(jsonInfo)!!.execute(
                Any::class.java
            ).doOnNext {
                Log.d("tjl", "保存问题完成")
                val isAllImgsSave =mImgAdapter?.getDatas()?.isEmpty() == true
                if (isAllImgsSave) {
                    finishPage()
                }
            }
        observableList.add(observable1)

        //保存文件
        val fileInfoArray = JSONArray()
        // Each image URL becomes one record. The record's fiBzId is the plan object's id as passed
        // in, and fiName is always "default.jpg".
        val allImgs: List<String?> = mImgAdapter?.getDatas() ?: ArrayList<String>()
        if (!allImgs.isEmpty()) {
            for (mf_url_item in allImgs) {
                val fileInfoObj = JSONObject()
                fileInfoObj.put(
                    "fiBzId",
                    sqSpecialCheckVo?.id
                )
                fileInfoObj.put("fiName", "default.jpg")
                fileInfoObj.put("fiType", "")
                // The uploaded URL is written to both fiUrl and url.
                fileInfoObj.put("fiUrl", mf_url_item)
                fileInfoObj.put("url", mf_url_item)
                fileInfoArray.put(fileInfoObj)
            }
            val observable2 = XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                .upJson(fileInfoArray.toString())!!.execute(
                    Any::class.java
                ).doOnNext {
                    Log.d("tjl", "保存文件完成")
                    finishPage()
                }
            observableList.add(observable2)
        }
        // concatArray subscribes to the file batch only after the plan request completes. If the
        // plan request fails, the file request is never sent.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribe(object : TipRequestSubscriber<Any?>() {
                // Any failure in either request lands here. It shows the code and message, then
                // dismisses the loading dialog.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }

                override fun onSuccess(response: Any?) {}
            })
    }

    /**
     * Hides the loading dialog, reports success and sets RESULT_OK. It then leaves after 1000 ms,
     * using the base back handling so the unsaved-changes prompt is skipped.
     */
    fun finishPage() {
        if (mEditBz != null) {
            if (tipDialog != null && tipDialog!!.isShowing) {
                tipDialog?.dismiss()
            }
            MyToastUtil.showShort(context, "保存成功")
            setFragmentResult(Activity.RESULT_OK, Intent())
            // The delay runs on mEditBz's handler. super@ here refers to the fragment's base class
            // from inside the lambda.
            mEditBz.postDelayed({ super@ComprehensiveCheckPlanAddAndEditFragment.onBackPressed() }, 1000)
        }
    }

    /**
     * Handles results from child pages. Request 912 carries captured media paths to upload. The
     * target-pick result stores four detail objects.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only a non-empty mediaPathList is uploaded. The whole list is passed on, not just the
        // first path.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val pathList = data.getStringArrayListExtra("mediaPathList")
                if (pathList!!.size > 0) {
                    val filePath = pathList[0]
                    isEdit = true
                    addStepFiles(pathList)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // Extras map to fields as follows: tableVo to Table, jclbVo to Jclb, lcmbVo to Jcmb,
            // and jczbVo to Jczb.
            sqCheckItemDetailVoTable = data!!.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data!!.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data!!.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data!!.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
        }
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on the thread that posts the
     * event. It handles the album picker's result for REQUEST_CHOOSEFILE.
     */
    @Subscribe
    fun onEventMainThread(resultEvent: ActivityResultEvent) {
        // Result code 105 is only logged. No other code is acted on.
        if (resultEvent.resultCode == Activity.RESULT_OK) {
            if (resultEvent.requestCode == REQUEST_CHOOSEFILE) {
                val filePathS = resultEvent.data.getStringArrayListExtra("data")
                if (filePathS != null && !filePathS.isEmpty()) {
                    // Compresses the picked files on the IO scheduler with Luban, leaving files
                    // under the 100 threshold as they are. It then hops back to the main thread
                    // and uploads the compressed files' absolute paths.
                    Log.d("tjl", "选取的文件数量:" + filePathS.size)
                    //压缩图片
                    val compressFileS = Flowable.just<List<String>>(filePathS)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .map<MutableList<File>> { list: List<String> ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list) // 传人要压缩的图片列表
                                .setRenameListener { filePath: String? ->
                                    val indexOf =
                                        filePath!!.lastIndexOf("/")
                                    // The rename keeps the original file name after the last
                                    // slash. For example, /sdcard/DCIM/a.jpg becomes a.jpg.
                                    val indexOfDot =
                                        filePath.lastIndexOf(".")
                                    var oriFileName = filePath.substring((indexOf + 1))
                                    if (!TextUtils.isEmpty(
                                            oriFileName
                                        )
                                    ) {
                                        oriFileName = filePath.substring(indexOf + 1)
                                    } else {
                                        // Used only when the path ends with a slash and so has no
                                        // name. The name becomes COPY_ plus the current
                                        // milliseconds plus the text from the last dot onward.
                                        oriFileName =
                                            "COPY_" + System.currentTimeMillis() + filePath.substring(
                                                indexOfDot
                                            )
                                    }
                                    oriFileName
                                }
                                .get()
                        }
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        )
                    // On a compression failure, nothing is uploaded and a toast is shown.
                    compressFileS.subscribe({ fileS: MutableList<File> ->
                        val files =
                            fileS.stream().map<String> { f: File -> f.absolutePath }
                                .collect(Collectors.toList())
                        addStepFiles(files)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }

        } else if (resultEvent.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }


    /**
     * Uploads each local file one at a time. The returned URLs and file names are collected in
     * upload order, and all of them are added to the image adapter in one step once the last file
     * succeeds.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        //1 : 上传文件
        val mf_url_arr: MutableList<String> = java.util.ArrayList()
        val mf_filename_arr: MutableList<String> = java.util.ArrayList()
        // Replaces tipDialog with the upload indicator. It is dismissed when the last file
        // finishes or on the first error.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        // One deferred upload per path. Nothing is sent until concatArray subscribes to each one
        // in turn.
        val observableList: MutableList<Observable<String>> = java.util.ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val localFilePath = localFilePaths[i]
            // The upload is a multipart request with the file under the "file" field. Its callback
            // turns the server reply into this observable's single item or its error.
            val observable = Observable.create(
                ObservableOnSubscribe<String> { emitter: ObservableEmitter<String> ->
                    val `object`: PostRequest =
                        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)!!.uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
                    (`object`.uploadFile(
                        "file",
                        File(localFilePath)
                    ) { progress: Long, total: Long, done: Boolean -> } as PostRequest)
                        .execute(
                            Any::class.java
                        ).subscribe(object : TipRequestSubscriber<Any?>() {
                            override fun onSuccess(response: Any?) {
                                val resultObject = JsonUtil.toJSONObject(response)
                                if (resultObject.has("fileUrl")) {
                                    val mf_url = resultObject.getString("fileUrl")
                                    val mf_filename = resultObject.getString("fileName")
                                    mf_url_arr.add(mf_url)
                                    mf_filename_arr.add(mf_filename)

                                    // Emits a marker carrying the file's index. For example, the
                                    // third file emits "observable2". Completing lets concatArray
                                    // start the next upload.
                                    emitter.onNext("observable" + i)
                                    emitter.onComplete()
                                } else {
                                    // A reply without fileUrl counts as a failure and stops the
                                    // remaining uploads.
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Dismisses the indicator and shows a toast. It then fails this
                            // observable, so concatArray stops and the outer error handler runs as
                            // well.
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
                                // After onError the emitter is terminated, so the onComplete that
                                // follows has no effect.
                                emitter.onError(ex)
                                emitter.onComplete()
                            }
                        })
                }
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            observableList.add(observable)
        }

        // Uploads run one after another. As a result, mf_url_arr and mf_filename_arr grow in the
        // same order as localFilePaths.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: Any ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o.toString())
                    // Only the marker of the last index triggers the adapter update. For example,
                    // with 3 files it waits for "observable2", when both lists hold all 3 entries.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o.toString())) {
                        mImgAdapter?.addData(mf_url_arr)
                        mImgAdapter?.addFileNames(mf_filename_arr)
                        mTxtNoData.visibility = if (mImgAdapter?.getItemCount() ?: 0 > 0) View.GONE else View.VISIBLE

                        if (tipDialog != null) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            }, { throwable: Throwable ->
                Log.d("tjl", "上传失败：" + throwable.toString())
                // If any upload fails, none of the URLs collected so far are added to the adapter.
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            }) { MyToastUtil.showShort(context, "上传完成") }
    }

    /**
     * Opens a date-time picker with seconds, bounded from 2010-01-01 00:00 to 2030-01-01 00:00.
     * The chosen value is written back to the given TextView.
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val mMinCal = calendar.time
        // The same Calendar is reused. mMinCal was already captured as its own Date, so changing
        // the fields here leaves it unchanged.
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val mMaxCal = calendar.time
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

        // The picker starts at the field's current value. If the field is empty or does not parse
        // as yyyy-MM-dd HH:mm:ss, it starts at the current time.
        var initDate: Date
        try {
            initDate = DateUtil.parse(mTxtTime.text.toString(),"yyyy-MM-dd HH:mm:ss" ) as Date
        } catch (e: Exception) {
            initDate = Date()
        }

        // A pick writes the value in the same format that doSubmit sends, and marks the page as
        // edited.
        val dialog = DateTimePicker(
            context, DateTimePicker.OnDateTimeSetListener { obj: Date ->
                val dateStr = DateUtil.format(obj, "yyyy-MM-dd HH:mm:ss")
                mTxtTime.setText("" + dateStr)
                isEdit = true
            },
            mMinCal, mMaxCal, builder
        )
        dialog.show(initDate)
    }

    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Any change to the plan text, even one that empties it, counts as an edit.
         */
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    companion object {
        /**
         * Request code for the album picker. It must match the value checked in onEventMainThread.
         */
        const val REQUEST_CHOOSEFILE = 108

        /**
         * Request code used when this page is started for a result.
         */
        var RequestCode_ADD_Plan = 319
        var ResultCode_ADD_Plan = 320

        /**
         * Label list for structure types.
         */
        var structureTypeOptions =
            arrayListOf("服务区", "收费站", "停车区", "桥梁", "隧道", "涵洞", "立交桥", "匝道", "养护施工", "路面", "路基", "其他")

        /**
         * dirOptions and dirValues are parallel lists. The value at an index belongs to the label
         * at the same index, so both must keep the same length and order.
         */
        var dirOptions = arrayListOf("上行方向", "下行方向", "上下双向")
        var dirValues = arrayListOf("0", "1", "2")

        /**
         * Returns the value paired with a direction label, or "" if there is no match. For
         * example, "下行方向" gives "1". If a label appeared twice, the last match would win.
         */
        fun getDirValueByOption(optionStr: String): String {
            var value = ""
            for (i in dirOptions.indices) {
                if (TextUtils.equals(
                        dirOptions[i],
                        optionStr
                    )
                ) {
                    value = dirValues[i]
                }
            }
            return value
        }

        /**
         * Launches this page for a result under RequestCode_ADD_Plan. It reuses the given bundle
         * or creates a new one.
         */
        @JvmStatic
        fun showComprehensiveCheckPlanAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }

            val pageFragment = ComprehensiveCheckPlanAddAndEditFragment()
            // isAddData is always set to true here, so a page opened this way always wires its
            // editing UI, as long as a plan object is present.
            bundle.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            pageFragment.arguments = bundle
            // The caller receives this page's result in its own onFragmentResult under
            // RequestCode_ADD_Plan.
            baseXpageFragment.startFragmentForResult(
                pageFragment,
                RequestCode_ADD_Plan
            )
        }
    }
}
