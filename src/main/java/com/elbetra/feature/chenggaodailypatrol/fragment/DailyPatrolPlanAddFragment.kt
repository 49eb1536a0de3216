/*
 * Builds a form for creating or editing a patrol plan and posts it as one JSON body to a
 * save-or-update endpoint. When the arguments carry a PatrolPlanVo, reqPlanInfo fetches the stored
 * plan and updatePlanInfo fills the text views, both selection lists and both adapters. Picking
 * device types or organizations replaces the matching list and calls reqLocSetList, which rebuilds
 * every LocSetRvAdapter row. Attachments are compressed when taken from the album, uploaded one at
 * a time by addStepFiles, and their URLs join mImgAdapter. doSavePlan validates and confirms
 * before reqSavePlan posts, closes the page and broadcasts RefreshPlanListEvent.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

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
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent
import com.elbetra.feature.chenggaodailypatrol.view.DeviceTypePickDialog
import com.elbetra.feature.chenggaodailypatrol.view.PatrolOrgPickDialog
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
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban

/**
 * Picker results reach this fragment two ways: camera and row-location picks through
 * onFragmentResult, album picks as an ActivityResultEvent handled by onEventMainThread.
 */
class DailyPatrolPlanAddFragment : BaseQMUIFragment() {

    @BindView(R.id.plan_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.plan_add_xjmc_txt)
    lateinit var mTvXjmc: TextView

    @BindView(R.id.plan_add_xjjg_txt)
    lateinit var mTvXjjg: TextView

    @BindView(R.id.plan_add_glsbfl_txt)
    lateinit var mTvGlsbfl: TextView

    @BindView(R.id.plan_add_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.plan_add_end_time_txt)
    lateinit var mTvEndTime: TextView

    @BindView(R.id.plan_add_xjcs_txt)
    lateinit var mTvXjcs: TextView

    @BindView(R.id.plan_add_task_create_time_txt)
    lateinit var mTvTaskCreateTime: TextView

    @BindView(R.id.plan_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.add_plan_photo_tv)
    lateinit var mTvPhoto: TextView

    @BindView(R.id.plan_add_no_data_txt)
    lateinit var mTvNoData: TextView

    @BindView(R.id.add_plan_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.plan_add_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.loc_set_rv)
    lateinit var mRvLocSet: RecyclerView

    /**
     * Holds the attachment URLs; its datas list is what reqSavePlan turns into mppFile and what
     * updatePlanInfo refills in edit mode.
     */
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null

    /**
     * Non-null only in edit mode; its mppId is what makes the save request carry an existing id
     * instead of creating a new plan.
     */
    private var patrolPlanVo: PatrolPlanVo? = null

    /**
     * One shared loading dialog: every request builds a new one into this field, so each dismiss
     * in a callback acts on whichever dialog was created last.
     */
    var tipDialog: QMUITipDialog? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Cached width of mRvFile; 0 means it has not been measured yet, so initContent measures it
     * after layout.
     */
    private var widthX = 0

    private var mLocSetRvAdapter: LocSetRvAdapter? = null

    /**
     * Current organization selection; replaced wholesale by the pick dialog or updatePlanInfo and
     * read by validation, reqSavePlan and reqLocSetList.
     */
    var selectPatrolOrgList = ArrayList<PatrolOrgVo>()

    /**
     * Current device-type selection, kept the same way as selectPatrolOrgList and sent in both
     * reqLocSetList and reqSavePlan.
     */
    private var selectDeviceTypeVoList = ArrayList<DeviceTypeVo>()

    override fun onCreateViewPlus(): View {
        // Inflated without a parent, so the layout's root parameters are left for the base class
        // to apply.
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_plan_add, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("新增巡检计划")
        mTitleBar.setBackClickListener { onBackPressed() }

        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is turned off; the layout only gives the overscroll bounce.
        refreshLayout.setEnableRefresh(false)

        // Edit mode is chosen purely by the presence of this key, which the second companion show
        // function sets.
        if (arguments != null && arguments!!.containsKey("patrolPlanVo")) {
            mTitleBar.setTitle("编辑巡检计划");
            // The nullable cast means a missing value leaves patrolPlanVo null, and the mppId let
            // below then skips the detail request.
            patrolPlanVo = arguments?.getSerializable("patrolPlanVo") as PatrolPlanVo?

            patrolPlanVo?.mppId?.let { reqPlanInfo(it) }
        }

        // The text button opens the same chooser as the grid's add cell.
        mTvPhoto.setOnClickListener { showChoosePicDialog() }

        mTvStartTime.setOnClickListener {
            // Start and end times are picked with time of day, so they are written as yyyy-MM-dd
            // HH:mm:ss.
            showDateTimePicker(mTvStartTime, false)
        }

        mTvGlsbfl.setOnClickListener {
            // If the fragment is detached, context is null, dialog stays null and every following
            // call on it is skipped.
            val dialog = context?.let { DeviceTypePickDialog(it, R.style.Custom_share_Dialog) }
            dialog?.setTreeViewCascade(true)
            // Passes the live list so the tree opens with the current selection checked.
            dialog?.setCheckCimsUsrs(selectDeviceTypeVoList)
            // Replaces the selection with what was picked and shows the names comma-joined, e.g.
            // picks named A and B show "A,B"; reqLocSetList then rebuilds all rows, dropping any
            // per-row picks.
            dialog?.setOnPickPersonListener { list ->
                selectDeviceTypeVoList.clear()
                selectDeviceTypeVoList.addAll(list)

                mTvGlsbfl?.text =
                    selectDeviceTypeVoList.stream().map { it.mdtCatName }
                        .collect(Collectors.joining(","))

                reqLocSetList()
            }
            // initData runs 100 ms later, after show() below has opened the dialog.
            it.postDelayed({
                dialog?.initData()
            }, 100L)
            dialog?.show()
        }

        mTvXjjg.setOnClickListener {
            // Unlike the device-type dialog, this one is shown first, then given the selection and
            // listener, and loadData runs last.
            val dialog = context?.let { PatrolOrgPickDialog(it, R.style.Custom_share_Dialog) }
            dialog?.setTitleString("选择巡检机构")
            dialog?.show()
            dialog?.setCheckCimsUsrs(selectPatrolOrgList)
            dialog?.setOnPickPersonListener(object : PatrolOrgPickDialog.OnPickPersonListener {
                override fun doPickPerson(list: List<PatrolOrgVo>) {
                    selectPatrolOrgList.clear()
                    // The picked list is copied in, so later edits to the dialog's list do not
                    // affect this selection.
                    list?.let { selectPatrolOrgList.addAll(it) }

                    mTvXjjg?.text = selectPatrolOrgList.stream().map { it.orgName }
                        .collect(Collectors.joining(","))

                    reqLocSetList()
                }
            })
            dialog?.loadData()
        }

        // End time uses the same date-and-time format as the start time, which the string
        // comparison in doSavePlan relies on.
        mTvEndTime.setOnClickListener { showDateTimePicker(mTvEndTime, false) }

        // Task creation takes a date only (yyyy-MM-dd), unlike the start and end times.
        mTvTaskCreateTime.setOnClickListener { showDateTimePicker(mTvTaskCreateTime, true) }

        mImgAdapter = PatrolAttachFileRvAdapter(context, ArrayList())
        // Caps the grid at 9 attachments, while each album pick is limited to 3 in
        // showChoosePicDialog.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        // Shows the add cell and hides per-item delete buttons, so onDeleteClick below has nothing
        // to handle.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.apply {
                    //在更多图片按钮处点击，并且没达到最多图片数量
                    if (position < getMAX_IMG_COUNT() && position == itemCount - 1 && isShowAddBtn) {
                        showChoosePicDialog()
                    } else {
                        val count = datas?.size ?: 0
                        // Guards against the add cell position, which has no entry in datas.
                        if (count > 0 && position < count) {
                            showDetail(datas[position])
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {}
        })

        // Four attachments per row.
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter

        if (widthX == 0) {
            // post defers the read until after layout, when width is non-zero; if it is still 0
            // the adapter is left without a width and widthX stays 0.
            mRvFile.post {
                val measuredWidth = mRvFile.width
                if (measuredWidth > 0) {
                    val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(measuredWidth - padding)
                    widthX = measuredWidth
                }
            }
        } else {
            // Reached only when widthX already holds a width measured earlier.
            val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }

        mTvSave.setOnClickListener { doSavePlan() }

        // Starts with no rows; reqLocSetList or updatePlanInfo fill it.
        mLocSetRvAdapter = LocSetRvAdapter(context, null)
        mRvLocSet.adapter = mLocSetRvAdapter
        // 列表嵌在外层滚动布局中，自身不纵向滚动
        mRvLocSet.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast; only when all
     * pass does the confirmation dialog appear.
     */
    private fun doSavePlan() {
        if (TextUtils.isEmpty(mTvXjmc.text)) {
            MyToastUtil.showShort(context, "请输入巡检名称")
            return
        }
        // The selections are checked on the lists, not on the joined text in their views.
        if (selectDeviceTypeVoList.isEmpty()) {
            MyToastUtil.showShort(context, "请选择关联设备分类")
            return
        }

        if (selectPatrolOrgList.isEmpty()) {
            MyToastUtil.showShort(context, "请选择巡检机构")
            return
        }

        if (TextUtils.isEmpty(mTvStartTime.text)) {
            MyToastUtil.showShort(context, "请选择计划开始时间")
            return
        }
        if (TextUtils.isEmpty(mTvEndTime.text)) {
            MyToastUtil.showShort(context, "请选择计划结束时间")
            return
        }
        if (TextUtils.isEmpty(mTvXjcs.text)) {
            MyToastUtil.showShort(context, "请输入巡检次数")
            return
        }
        if (TextUtils.isEmpty(mTvTaskCreateTime.text)) {
            MyToastUtil.showShort(context, "请选择任务生成日期")
            return
        }
        // Times are compared as strings, which matches time order when both come from the picker
        // in the same fixed-width yyyy-MM-dd HH:mm:ss pattern.
        if (mTvStartTime.text.toString().compareTo(mTvEndTime.text.toString()) > 0) {
            MyToastUtil.showShort(context, "开始时间需小于结束时间")
            return
        }

        // A date-only task creation value is compared with a date-and-time start: on the same day
        // the start string is longer with an equal prefix, so it compares greater and passes; a
        // later day compares greater than the start and is rejected.
        if (!TextUtils.isEmpty(mTvTaskCreateTime.text) && mTvStartTime.text.toString()
                .compareTo(mTvTaskCreateTime.text.toString()) < 0
        ) {
            MyToastUtil.showShort(context, "任务生成日期不能大于计划开始时间！")

            return
        }

        // Only the sure button calls reqSavePlan; cancel does nothing but let the dialog close.
        sureCancelDialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
        sureCancelDialog?.setTitle("提示")
            ?.setTxtSure("确定")
            ?.setTxtCancel("取消")
            ?.setContent("请确认是否保存巡检计划")
            ?.setOnSureClickListener(View.OnClickListener {
                // Dismissed before the request so the loading dialog is not stacked over it.
                sureCancelDialog?.dismiss()
                reqSavePlan()
            })
            ?.setOnCancleClickListener(View.OnClickListener {
            })
        sureCancelDialog?.show()
    }

    /**
     * Posts {"id": id} and, when the reply is JSON containing an "entity" object, maps it to a
     * PatrolPlanVo with Gson and hands it to updatePlanInfo; any other reply only closes the
     * loading dialog.
     */
    private fun reqPlanInfo(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val jsonObject = JSONObject().apply {
            put("id", id)
        }
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_info)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }

                    // A null response turns into the text "null", which is not JSON, so nothing is
                    // filled.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonPatrolObj = JSONUtil.parseObj(response)
                        if (jsonPatrolObj.containsKey("entity")) {
                            val entityJsonstr = jsonPatrolObj.getJSONObject("entity").toString()
                            val detailPlanVo = Gson().fromJson(entityJsonstr, PatrolPlanVo::class.java)
                            updatePlanInfo(detailPlanVo)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // The base subscriber's handling runs first, then the loading dialog is
                    // closed.
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }
                }
            })
    }

    /**
     * Each section overwrites the form only when the server sent usable data, so an empty array
     * leaves the current selection or list as it was; the location rows come from stored
     * belongData rather than from reqLocSetList.
     */
    private fun updatePlanInfo(detailPlanVo: PatrolPlanVo) {
        mTvXjmc?.text = detailPlanVo.mppName ?: ""
        mTvStartTime?.text = detailPlanVo.mppStartTime ?: ""
        mTvEndTime?.text = detailPlanVo.mppEndTime ?: ""
        // The count is a number on the entity and is shown as its text form, empty when absent.
        mTvXjcs?.text = detailPlanVo.mppNeedExcute?.toString() ?: ""
        mTvTaskCreateTime?.text = detailPlanVo.mppGenTime ?: ""

        //附件
        if (JSONUtil.isJsonArray(detailPlanVo.mppFile)) {
            // mppFile is read as a JSON array of objects; entries without a "url" key are skipped,
            // the same key reqSavePlan writes.
            val mppFileJsonArray = JSONUtil.parseArray(detailPlanVo.mppFile)
            val urlList = ArrayList<String>()
            for (i in 0 until mppFileJsonArray.size) {
                val any = mppFileJsonArray.getJSONObject(i)
                if (any.containsKey("url")) {
                    val url = any.getStr("url", "")
                    urlList.add(url)
                }
            }
            // The grid is cleared and refilled only when at least one URL was found.
            if (urlList.isNotEmpty()) {
                mImgAdapter?.clearAll()
                mImgAdapter?.addData(urlList)
                mTvNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        }

        //巡检机构
        if (JSONUtil.isJsonArray(detailPlanVo.mppOrgs)) {
            // Gson needs the TypeToken to know the list's element type; the result can be null,
            // hence the check below.
            val orgList: List<PatrolOrgVo>? = Gson().fromJson(
                detailPlanVo.mppOrgs,
                object : TypeToken<List<PatrolOrgVo>>() {}.type
            )
            if (orgList != null && orgList.isNotEmpty()) {
                selectPatrolOrgList.clear()
                selectPatrolOrgList.addAll(orgList)
                mTvXjjg?.text = selectPatrolOrgList.stream().map { it.orgName }
                    .collect(Collectors.joining(","))
            }
        }

        //设备分类
        if (JSONUtil.isJsonArray(detailPlanVo.mppDeviceTypes)) {
            val deviceTypeList: List<DeviceTypeVo>? = Gson().fromJson(
                detailPlanVo.mppDeviceTypes,
                object : TypeToken<List<DeviceTypeVo>>() {}.type
            )
            if (deviceTypeList != null && deviceTypeList.isNotEmpty()) {
                selectDeviceTypeVoList.clear()
                selectDeviceTypeVoList.addAll(deviceTypeList)
                mTvGlsbfl?.text =
                    selectDeviceTypeVoList.stream().map { it.mdtCatName }
                        .collect(Collectors.joining(","))
            }
        }

        //地址集合
        if (!detailPlanVo.belongData.isNullOrEmpty()) {
            mLocSetRvAdapter?.clearAll()
            mLocSetRvAdapter?.addData(detailPlanVo.belongData)
        }
    }

    /**
     * Builds the body from the form's current text and selections, then posts it to the
     * save-or-update endpoint; mppId is sent only in edit mode.
     */
    private fun reqSavePlan() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val jsonObject = JSONObject().apply {
            patrolPlanVo?.let {
                put("mppId", it.mppId)
            }
            put("mppEndTime", mTvEndTime.text.toString())
            put("mppStartTime", mTvStartTime.text.toString())
            put("mppName", mTvXjmc.text.toString())
            put("mppGenTime", mTvTaskCreateTime.text.toString())
            // The count is sent as the text typed, not as a number.
            put("mppNeedExcute", mTvXjcs.text.toString())

            //巡检机构
            val orgJsonArray = JSONArray()
            for (selectPatrolOrg in selectPatrolOrgList) {
            }
            // Organizations go out as a string holding Gson's JSON of the full PatrolOrgVo
            // objects, not as a nested array.
            put("mppOrgs", Gson().toJson(selectPatrolOrgList))

            //设备分类
            val deviceTypeJsonArray = JSONArray()
            for (deviceTypeVo in selectDeviceTypeVoList) {
                val deviceTypeJsonObj = JSONObject().apply {
                    put("mdtId", deviceTypeVo.mdtId)
                    put("mdtCatName", deviceTypeVo.mdtCatName)
                }
                deviceTypeJsonArray.put(deviceTypeJsonObj)
            }
            // Device types go out as a JSON-array string holding only mdtId and mdtCatName per
            // entry.
            put("mppDeviceTypes", deviceTypeJsonArray.toString())

            //关联部件
            val belongJsonArray = JSONArray()
            mLocSetRvAdapter?.datas?.let {
                for (belongVo in it) {
                    // Each row is round-tripped through Gson into a JSONObject, and belongData is
                    // sent as a nested array rather than a string.
                    belongJsonArray.put(JSONObject(Gson().toJson(belongVo)))
                }
            }
            put("belongData", belongJsonArray)

            //附件
            val mppFileJsonArray = JSONArray()
            mImgAdapter?.datas?.let {
                for (fileUrl in it) {
                    // Each URL is written under both the fi-prefixed keys and name/url, so
                    // updatePlanInfo can read it back by "url".
                    val fileName = FileUtils.getFileNameFromUrl(fileUrl)
                    val jsonFile = JSONObject().apply {
                        put("fiName", fileName)
                        put("fiType", FileUtils.getFileType(fileUrl))
                        put("fiUrl", fileUrl)
                        put("name", fileName)
                        put("url", fileUrl)
                    }
                    mppFileJsonArray.put(jsonFile)
                }
            }
            // JSONObject.NULL keeps the key with an explicit null; putting a plain null into an
            // org.json object removes the key instead.
            if (mppFileJsonArray.length() > 0)
                put("mppFile", mppFileJsonArray.toString())
            else
                put("mppFile", JSONObject.NULL)
        }

        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_saveOrUpdate)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }
                    // On success the page is closed first and then RefreshPlanListEvent is posted
                    // so listeners reload their plan list.
                    MyToastUtil.showShort(context, "保存成功")
                    back()
                    EventBus.getDefault().post(RefreshPlanListEvent())
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }
                }
            })
    }

    /**
     * The chooser dialog is created once and reused; each call re-binds both options before
     * showing it.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.apply {
            setOption1("拍摄照片") {
                // Camera capture opens the watermark fragment; its result comes back through
                // onFragmentResult.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this@DailyPatrolPlanAddFragment)
                mCommonOptDialog?.dismiss()
            }
                ?.setOption2("从相册选择") {
                    // Album selection runs as an activity under REQUEST_CHOOSEFILE, allowing up to
                    // 3 files; the paths return as an ActivityResultEvent.
                    val intent = Intent(this@DailyPatrolPlanAddFragment.context, MediaChoseActivity::class.java)
                    intent.putExtra("chose_mode", 1)
                    intent.putExtra("max_chose_count", 3)
                    startActivityForResult(intent, REQUEST_CHOOSEFILE)
                    mCommonOptDialog?.dismiss()
                }
                ?.show()
        }
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only an OK result with REQUEST_CHOOSEFILE is processed; result code 105 is only logged
        // and anything else is ignored.
        if (Activity.RESULT_OK == event.resultCode) {
            when (event.requestCode) {
                REQUEST_CHOOSEFILE -> {
                    // The activity returns local paths under "data"; an empty or missing list does
                    // nothing.
                    val fileList = event.data.getStringArrayListExtra("data")
                    if (!fileList.isNullOrEmpty()) {
                        Log.d("tjl", "选取的文件数量:${fileList.size}")
                        // Compression runs on the io scheduler because Luban's get() is blocking;
                        // the results are switched back to the main thread before uploading.
                        val uiObservable = Flowable.just(fileList)
                            .observeOn(Schedulers.io())
                            .map { list ->
                                val fileList = Luban.with(context)
                                    .ignoreBy(100)
                                    .load(list)
                                    .setRenameListener { filePath ->
                                        var fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                        // The compressed copy keeps the original file name; only
                                        // when the path ends in "/" does it fall back to COPY_
                                        // plus the current millis plus the text from the last dot.
                                        if (!TextUtils.isEmpty(fileName)) {
                                            return@setRenameListener fileName
                                        } else {
                                            val temp = filePath.substring(filePath.lastIndexOf("."))
                                            fileName = "COPY_" + System.currentTimeMillis() + temp
                                        }
                                        fileName
                                    }.get()
                                fileList
                            }
                            .observeOn(AndroidSchedulers.mainThread())

                        uiObservable.subscribe({ list: List<File> ->
                            val locFileList = list.stream().map { it.path }.collect(Collectors.toList())

                            // The compressed files' paths, not the originals, are uploaded.
                            addStepFiles(locFileList)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：$throwable")
                            // A compression failure stops this batch; nothing is uploaded.
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                    }
                }
            }
        } else if (105 == event.resultCode) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * 选取返回
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            912 -> {
                if (null != data && data.hasExtra("mediaPathList")) {
                    // Every path in the list is uploaded; the not-null assertion follows the
                    // hasExtra check.
                    val mediaPaths = data.getStringArrayListExtra("mediaPathList")!!
                    if (mediaPaths.size > 0) {
                        val mediaPath = mediaPaths[0]
                        addStepFiles(mediaPaths)
                    }
                }
            }
            913 -> {
                if (null != data && data.hasExtra("mediaPath")) {
                    val mediaPath = data.getStringExtra("mediaPath")
                    // A single path is uploaded; the assertion throws if the extra exists but
                    // holds null.
                    addStepFiles(mutableListOf(mediaPath!!))
                }
            }

            // The location chooser returns a JSON array of PlanBelongVo, applied to the row whose
            // button was tapped last.
            PatrolLocSetChooseFragment.reqChooseFaultCode -> {
                if (data?.hasExtra("selectBelong") == true) {
                    val selectPartJsonStr = data.getStringExtra("selectBelong")
                    if (JSONUtil.isJsonArray(selectPartJsonStr)) {
                        val belongInfo: List<PlanBelongVo> = Gson().fromJson(
                            selectPartJsonStr,
                            object : TypeToken<List<PlanBelongVo>>() {}.type
                        )
                        mLocSetRvAdapter?.updateBelongInfo(belongInfo)
                    }
                }
            }
        }
    }

    /**
     * Uploads each path as a multipart "file" part and, once the last one finishes, adds every
     * returned URL and file name to the grid in one step; callers pass non-empty lists.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val stepFileUrls = ArrayList<String>()
        val fileNameList = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        // One cold Observable per file, so no upload starts until concatArray subscribes to it.
        val mOpsList = ArrayList<Observable<String>>()
        for (i in 0 until localFilePaths.size) {
            val localFile = localFilePaths[i]
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(localFile)) { bytesWritten, contentLength, done ->
                    }
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any?) {
                            if (JSONUtil.isJson(response.toString())) {
                                val uploadObj = JSONUtil.parseObj(response)
                                if (uploadObj.containsKey("url")) {
                                    // Shared lists collect results in upload order; a reply
                                    // without "url" adds nothing but still counts as finished.
                                    stepFileUrls.add(uploadObj.getStr("url", ""))
                                    fileNameList.add(uploadObj.getStr("fileName", ""))
                                }
                            }
                            // 以 "observable" + 序号 标记第几个文件上传结束
                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            if (e != null) {
                                emitter.onError(e)
                            }
                        }
                    })
            }).subscribeOn(Schedulers.io())
            mOpsList.add(observable)
        }

        // concatArray subscribes to each source only after the previous one completes; an error
        // ends the chain, so later files are never uploaded.
        val subscribe = Observable.concatArray(*mOpsList.toTypedArray<Observable<String>>())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                if (value is String) {
                    Log.d("tjl", "接收到：$value")

                    // Only the last marker triggers the grid update, e.g. 3 paths finish on
                    // "observable2"; if an earlier upload fails, none of this batch's URLs are
                    // added.
                    if (TextUtils.equals("observable${localFilePaths.size - 1}", value)) {
                        mImgAdapter?.addData(stepFileUrls)
                        mImgAdapter?.addFileNames(fileNameList)
                        mTvNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        tipDialog?.apply {
                            this.dismiss()
                        }
                    }
                }
            }, { throwable ->
                Log.d("tjl", "上传失败：$throwable")
                // On failure the shared lists are dropped along with any URLs already uploaded in
                // this batch.
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.apply {
                    this.dismiss()
                }

            },
                {
                    MyToastUtil.showShort(context, "上传完成")
                })
    }

    /**
     * Shows a picker bounded by two fixed instants and opening at the current time, then writes
     * the chosen value into textView as a date or as date and time.
     */
    private fun showDateTimePicker(textView: TextView, isDate: Boolean) {
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = 2010
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        // nowTime holds the picker's lower bound; the same Calendar is then moved forward to
        // produce the upper bound.
        val nowTime = startDate.time
        startDate[Calendar.YEAR] = 2030
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        // Only fields down to the minute are set, so both bounds keep the current seconds and
        // milliseconds from getInstance.
        val endTime = startDate.time

        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!isDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!isDate)
            .setLoopScroll(true)
        val now = Date()

        val dateTimePicker = DateTimePicker(context, { date ->
            textView.text = DateUtil.format(date, if (isDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
        }, nowTime, endTime, builder)
        dateTimePicker.show(now)
    }

    /**
     * Document-like files are downloaded and opened with the system, images and videos open in the
     * in-app browser, and any other type only gets a toast.
     */
    fun showDetail(item: String) {
        // 文档类下载后打开，图片和视频直接浏览
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            // The download listener's callbacks are moved to the UI thread with runOnUiThread; if
            // the fragment is detached, activity is null and they do nothing.
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()

            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath)

                        val targetDirPath = file.getParentFile().absolutePath
                        val storageDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                        // The toast shows the folder relative to the external storage root, e.g. a
                        // parent of /storage/emulated/0/Download with that root gives /Download.
                        if (targetDirPath.startsWith(storageDir)) {
                            MyToastUtil.showShort(context, "文件已保存至" + targetDirPath.substring(storageDir.length) + "文件夹")
                        }
                        FileUtils.openFile(file, context)
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    activity?.runOnUiThread {
                        // Each progress callback re-shows the same loading dialog.
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: java.lang.Exception) {
                    activity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val datas = ArrayList<String>()
            datas.add(item)
            // Opens the browser on a one-item list at index 0, so only the tapped file is shown.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, datas, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Asks the server for the location rows matching the current device-type and organization
     * selections and replaces all rows with the reply's "list"; empty selections are still sent as
     * "[]".
     */
    fun reqLocSetList() {
        val json = JSONObject().apply {
            val gson = Gson()
            val deviceTypeJsonArray = JSONArray()
            for (deviceTypeVo in selectDeviceTypeVoList) {
                val deviceTypeJsonObj = JSONObject().apply {
                    put("mdtId", deviceTypeVo.mdtId)
                    put("mdtCatName", deviceTypeVo.mdtCatName)
                }
                deviceTypeJsonArray.put(deviceTypeJsonObj)
            }
            put("mppDeviceTypes", deviceTypeJsonArray.toString())
            val jsonArray = JSONArray()
            for (vo1 in this@DailyPatrolPlanAddFragment.selectPatrolOrgList) {
                val json1 = JSONObject()
                json1.put("orgId", vo1.orgId)
                json1.put("orgName", vo1.orgName)
                jsonArray.put(json1)
            }

            // Organizations go out here as orgId and orgName only, unlike reqSavePlan which sends
            // the full Gson form.
            put("mppOrgs", jsonArray.toString())
        }
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_belongList)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Dismisses whatever dialog tipDialog currently references, if it is still
                    // showing.
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }

                    if (JSONUtil.isJson(response.toString())) {
                        val jsonPatrolObj = JSONUtil.parseObj(response)
                        if (jsonPatrolObj.containsKey("list")) {
                            val jsonListStr = jsonPatrolObj.getJSONArray("list").toString()
                            val planBelongVoList: List<PlanBelongVo>? = Gson().fromJson(
                                jsonListStr,
                                object : TypeToken<List<PlanBelongVo>>() {}.type
                            )

                            // The rows are cleared before adding, so a reply with a "list" always
                            // replaces any earlier rows and their picks.
                            mLocSetRvAdapter?.clearAll();
                            mLocSetRvAdapter?.addData(planBelongVoList)
                        }

                    }
                }


                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }

            })
    }

    /**
     * An inner class so a row's button can open the location chooser with the fragment as the host
     * that receives the result.
     */
    inner class LocSetRvAdapter(context: Context?, datas: List<PlanBelongVo>?) :
        BaseRvAdapter<PlanBelongVo>(context, R.layout.item_patrol_loc_set_list, datas) {

        /**
         * Index of the row whose location button was tapped last; -1 until then, and
         * updateBelongInfo ignores results while it is out of range.
         */
        private var currentHandleIndex: Int = -1;

        /**
         * Writes the picked locations into the remembered row, joining ids and names with commas,
         * e.g. ids "a" and "b" become "a,b"; an empty pick clears both fields, then the whole list
         * is redrawn.
         */
        public fun updateBelongInfo(belongList: List<PlanBelongVo>) {
            // The bounds check also covers a row list that shrank after reqLocSetList reloaded it.
            if (currentHandleIndex > -1 && currentHandleIndex < itemCount) {
                if (belongList.isNotEmpty()) {
                    datas[currentHandleIndex].belongId = belongList.stream().map { it.belongId }
                        .collect(Collectors.joining(","))
                    datas[currentHandleIndex].belongName = belongList.stream().map { it.belongName }
                        .collect(Collectors.joining(","))

                } else {
                    datas[currentHandleIndex].belongId = ""
                    datas[currentHandleIndex].belongName = ""
                }

                notifyDataSetChanged()
            }
        }

        /**
         * Shows the 1-based row number and the row's organization, device category and location
         * names, each empty when absent.
         */
        override fun bindView(holder: CommViewHolder, t: PlanBelongVo?) {
            val tvOrg = holder.getView(R.id.rcjc_patrol_org_txt) as TextView
            val tvGlsbfl = holder.getView(R.id.rcjc_glsbfl_txt) as TextView
            val tvXxjc = holder.getView(R.id.rcjc_xxjwz_txt) as TextView
            val tvSetLoc = holder.getView(R.id.set_loc_tv) as TextView
            val tvIndex = holder.getView(R.id.rcjc_xh_txt) as TextView

            holder.index.apply {
                tvIndex.text = "序号：${this + 1}"
            }

            tvOrg.text = t?.orgName ?: ""
            tvGlsbfl.text = t?.deviceCateName ?: ""
            tvXxjc.text = t?.belongName ?: ""
            tvSetLoc.setOnClickListener {
                // Remembered so the chooser's result in onFragmentResult can be written back to
                // this row.
                currentHandleIndex = holder.index

                val belongIds = ArrayList<String>()
                if (!TextUtils.isEmpty(t?.belongId)) {
                    // Splitting the stored comma list turns "a,b" into ["a","b"] so the chooser
                    // opens with those locations pre-selected.
                    val arr = t?.belongId?.split(",")
                    if (arr?.isNotEmpty() == true) {
                        belongIds.addAll(arr)
                    }
                }
                PatrolLocSetChooseFragment.showPatrolLocSetChooseFragment(
                    this@DailyPatrolPlanAddFragment,
                    belongIds,
                    t?.deviceCateId ?: "",
                    t?.deviceCateName ?: "",
                    t?.orgId ?: "",
                    t?.orgName ?: ""
                )
            }
        }
    }

    /**
     * REQUEST_CHOOSEFILE is both passed to the album activity and matched in onEventMainThread;
     * the two show functions open this page in create mode or in edit mode.
     */
    companion object {
        const val REQUEST_CHOOSEFILE = 1380
        fun showDailyPatrolPlanAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DailyPatrolPlanAddFragment())
        }

        fun showDailyPatrolPlanAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            patrolPlanVo: PatrolPlanVo
        ) {
            DailyPatrolPlanAddFragment().apply {
                val bundle = Bundle()
                // The key must match the one initContent checks, or the page opens in create mode.
                bundle.putSerializable("patrolPlanVo", patrolPlanVo)
                this.arguments = bundle
                baseQMUIFragment.startFragment(this)
            }
        }
    }
}
