/*
 * Drives one screen that either creates a daily patrol record from a task or shows, and optionally
 * edits, an existing record. The task or record and an edit flag come from the arguments. Header
 * text, a record photo grid and a list of faulty-device rows are filled from them and from server
 * lists. Saving checks the form, asks for confirmation, then posts the record. Photos from the
 * camera or album are uploaded one by one, and takePicMode decides whether the URLs go to the
 * record grid or to the selected fault row. Every request reuses the single tipDialog field, and
 * canEdit decides which controls stay active.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolRecordVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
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
import top.zibin.luban.OnRenameListener

/**
 * Holds the form state in its fields, so the companion entry points, initContent and the dialog
 * callbacks all read and write the same task, record, adapters and flags.
 */
class DailyPatrolProblemAddFragment : BaseQMUIFragment() {

    /**
     * There are two entry points: the task overload starts a new record, and the record overload
     * opens an existing one. Only the record path writes "canEdit".
     */
    companion object {
        /**
         * The album picker in showChoosePicDialog is started with the same number, and
         * onEventMainThread accepts a picked-file result only when its requestCode equals this
         * value.
         */
        const val REQUEST_CHOOSEFILE = 1379
        //设备状态
        val diseaseTypeList: ArrayList<String> = arrayListOf("未启用", "启用", "维修中", "报废")

        /**
         * 页面跳转，新增巡检任务时的进入方式
         */
        fun showDailyPatrolProblemAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            patrolTaskVo: PatrolTaskVo
        ) {
            val fragment = DailyPatrolProblemAddFragment()
            val bundle = Bundle()
            // Only "patrolTaskVo" is put in the bundle, so initContent leaves canEdit at its
            // default true and this path always opens in edit mode.
            bundle.putSerializable("patrolTaskVo", patrolTaskVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * 页面跳转，查看或修改巡检记录时的进入方式
         */
        fun showDailyPatrolProblemAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            patrolRecordVo: PatrolRecordVo,
            canEdit: Boolean
        ) {
            val fragment = DailyPatrolProblemAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("patrolRecordVo", patrolRecordVo)
            // With this key present, initContent reads the flag with a default of false, so this
            // path is read-only unless the caller passes true.
            bundle.putBoolean("canEdit", canEdit)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_xjr_txt)
    lateinit var mTvXjr: TextView

    @BindView(R.id.rcjc_jcbh_txt)
    lateinit var mTvXjmc: TextView

    @BindView(R.id.rcjc_jcrq_txt)
    lateinit var mTvXjjg: TextView

    @BindView(R.id.rcjc_jcwz_txt)
    lateinit var mTvXjwz: TextView

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_end_time_txt)
    lateinit var mTvEndTime: TextView

    @BindView(R.id.add_plan_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.plan_add_no_data_txt)
    lateinit var mTvNoData: TextView

    @BindView(R.id.rcjc_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView
    /**
     * Set only when the screen opens from a task; it gives the header texts and the device-list
     * filter for a new record.
     */
    private var patrolTaskVo: PatrolTaskVo? = null
    /**
     * Set only when an existing record is opened; a non-null value switches the title, shows the
     * delete button and triggers showRecordInfo.
     */
    private var patrolRecordVo: PatrolRecordVo? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Caches the measured width of the record photo grid so a later initContent call can size the
     * adapter without waiting for layout.
     */
    private var widthX = 0

    /**
     * Defaults to true; it is cleared only by an explicit "canEdit" false in the arguments.
     */
    private var canEdit: Boolean = true
    /**
     * Read by addStepFiles once every upload has finished: 1 appends the URLs to the record photo
     * grid, and 2 appends them to the fault row at ProblemListRvAdapter.currentAddPicIndex.
     */
    var takePicMode: Int = 1  //1 巡检照片；2 设备问题照片

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView
    /**
     * Holds the fault rows shown under "有异常"; doSaveRecord validates its datas and
     * reqSaveProblemList serialises them.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * Shared by every request and by addStepFiles; each one replaces it with a new loading dialog,
     * so only the most recent dialog can be dismissed through this field.
     */
    var tipDialog: QMUITipDialog? = null

    //是否有异常
    @BindView(R.id.rcjc_sdlx_txt)
    lateinit var mTvHasProblem: TextView

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    /**
     * Candidate devices for the device-number picker, filled by reqDeviceList; while it is empty
     * showChooseSbhAlert refuses to open.
     */
    private val deviceVoList = ArrayList<DeviceVo>()


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_daily_patrol_problem_add, null)
    }

    /*定位回调接口 */
    val mRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo?) {
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // Only the WGS84 position is kept, in locGps, overwriting the previous value on each
            // notification; the other callbacks do nothing.
            locGps = wgs84Gps
        }


        // Always answers true, whatever the message.
        override fun onEnableGps(message: String?): Boolean {
            return true
        }

        override fun onGpsEnabled(enable: Boolean) {

        }

        override fun refreshNotice(notice: String?) {

        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {

        }
    }


    var locGps: Gps? = null
    var mMilestoneInfo: MilestoneInfo? = null
    /**
     * Runs once the view is built. It reads the arguments, fills the header, sets up both lists
     * and the click handlers, then switches between edit and read-only mode.
     */
    override fun initContent() {
        mTitleBar.setTitle("新增巡检内容")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // The three argument keys are read independently; any key that is absent leaves its field
        // at its default.
        arguments?.apply {
            if (this.containsKey("patrolTaskVo")) {
                patrolTaskVo = arguments?.getSerializable("patrolTaskVo") as PatrolTaskVo?
            }
        }
        arguments?.apply {
            if (this.containsKey("patrolRecordVo")) {
                patrolRecordVo = arguments?.getSerializable("patrolRecordVo") as PatrolRecordVo?
            }
        }
        arguments?.apply {
            if (this.containsKey("canEdit")) {
                // The key is present only when the record entry point was used, so the false
                // default here never overrides the true default on the task path.
                canEdit = arguments?.getBoolean("canEdit", false) ?: false
            }
        }


        // On the task path the inspector label comes from the cached login user; on the record
        // path showRecordInfo later overwrites all four header texts from the record.
        if (null != patrolTaskVo) {
            mTvXjmc.text = patrolTaskVo?.mppName ?: ""
            mTvXjjg.text = patrolTaskVo?.mptOrgName ?: ""
            mTvXjwz.text = patrolTaskVo?.mptBelongName ?: ""
            //缓存中获取登录数据
            var userDetail = ACache.get("UserInfo").getSerializable("detailUser", DetailUser())
            mTvXjr.text = (userDetail as DetailUser).user.getuNickname()
        }
        mTvNoData.visibility = View.GONE
        // Starts empty; showRecordInfo or addStepFiles fill it later. Add and delete buttons
        // follow canEdit.
        mImgAdapter =
            BridgeImageRvAdapter(context, ArrayList<String>())
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // The cell counts as the add button only when it is the last cell, the add button
                // is shown and the position is below the adapter's image limit. Example: with 2
                // photos and the add button shown, itemCount is 3, so tapping position 2 opens the
                // source chooser.
                mImgAdapter?.let { rvAdapter ->
                    if (position < rvAdapter.getMAX_IMG_COUNT() && position == rvAdapter.itemCount - 1 && rvAdapter.isShowAddBtn) {
                        //点击了加号，添加巡检照片
                        takePicMode = 1
                        showChoosePicDialog()
                    } else {
                        // Any other tap opens the browser on a copy of the current URLs at the
                        // tapped position, but only if there is at least one photo.
                        if ((rvAdapter.datas?.size ?: 0) > 0) {
                            var sourceList = ArrayList(rvAdapter.datas ?: emptyList())
                            ImageBrowseFragmentPlus.showImageBrowseFragment(
                                this@DailyPatrolProblemAddFragment,
                                null,
                                sourceList,
                                position
                            )
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
            }
        })
        // Four photos per row; the cell size comes from the width given to setWidth below.
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter

        // The width is 0 until layout, so the first time it is read inside post once the grid has
        // been measured; a non-positive width leaves the adapter unsized and widthX at 0.
        if (widthX == 0) {
            mRvFile.post {
                val width = mRvFile.width
                if (width > 0) {
                    var margin = 0
                    margin = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - margin)
                    widthX = width
                }
            }
        } else {
            var margin = 0
            margin = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - margin)
        }

        // Vertical scrolling is switched off for the fault list so that it grows inside the outer
        // refresh layout instead of scrolling on its own.
        var customLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customLinearLayoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = customLinearLayoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter?.setOnItemClickListener { item, itemView, position -> }
        mRvDevice.adapter = mProblemListRvAdapter
        refreshLayout.autoRefresh(30)

        mTvAddDevice.setOnClickListener {
            // Adds an empty row. Its device, fault type, description, status and photos are filled
            // later through the row's pickers.
            mProblemListRvAdapter?.addData(DeviceFaultVo())
            MyToastUtil.showShort(context, "新增成功")
        }
        mTvStartTime.setOnClickListener {
            showDateTimePicker(mTvStartTime, false)
        }
        mTvEndTime.setOnClickListener {
            showDateTimePicker(mTvEndTime, false)
        }
        mTvHasProblem.setOnClickListener {
            showHasProblemDialog()
        }

        // doSaveRecord only validates and asks for confirmation; the request itself is sent by
        // reqSaveRecord after the user confirms.
        mTvSave.setOnClickListener {
            doSaveRecord()
        }
        mTvDel.setOnClickListener {
            var dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    dialog.dismiss()
                    // A record without an mprId sends no delete request after confirmation.
                    patrolRecordVo?.mprId?.apply {
                        reqDelRecord(this)
                    }
                }
                .setOnCancleClickListener { }
            dialog.show()

        }
        // Delete starts visible only for an existing record; the block below hides it again for
        // generated or read-only records.
        mTvDel.visibility = if (patrolRecordVo == null) View.GONE else View.VISIBLE
        patrolRecordVo?.apply {
            mTitleBar.setTitle("巡检内容")
            showRecordInfo(this)
        }

        // In edit mode the device list is fetched for the device picker and location updates
        // start; a record already marked "已生成" cannot be deleted even when editable.
        if (canEdit) {
            if (patrolRecordVo?.generateStat == "已生成") {
                mTvDel.visibility = View.GONE
            }
            reqDeviceList()
            startPoiService()
        } else {
            // Read-only mode hides all three action buttons; the fault rows separately disable
            // their own pickers through canhandle in ProblemListRvAdapter.bindView.
            mTvAddDevice.visibility = View.GONE
            mTvSave.visibility = View.GONE
            mTvDel.visibility = View.GONE
        }
    }

    /**
     * 展示巡检任务记录
     * @param record
     */
    private fun showRecordInfo(record: PatrolRecordVo) {
        // Copies the record's values into the form, loads its photos from the mprFile JSON and
        // then fetches its fault rows. A null field becomes an empty string.
        mTvStartTime.text = (record.mprCreateTime ?: "")
        mTvEndTime.text = (record.mprEndTime ?: "")
        mTvHasProblem.text = (record.mprDevicesState ?: "")
        mEditBz.setText(record.mprProblemDesc ?: "")
        // The fault list is shown only for the exact state text "有异常", the same text that
        // showHasProblemDialog writes and doSaveRecord checks.
        if (TextUtils.equals("有异常", record.mprDevicesState)) {
            mLLProblemList.visibility = View.VISIBLE
        } else {
            mLLProblemList.visibility = View.GONE
        }
        mTvXjr.text = (record.mprCreator ?: "")
        mTvXjmc.text = (record.mppName ?: "")
        mTvXjjg.text = (record.mptOrgName ?: "")
        mTvXjwz.text = (record.mptBelongName ?: "")
        val picArrayStr = record.mprFile ?: ""
        // mprFile is expected to be a JSON array of objects. A string that is not a JSON array
        // leaves the photo grid and the no-data label unchanged.
        if (JSONUtil.isJsonArray(picArrayStr)) {
            var picList = ArrayList<String>()
            var jsonArray = JSONUtil.parseArray(picArrayStr)
            var length = jsonArray.size
            for (i in 0 until length) {
                val obj = jsonArray.getJSONObject(i)
                // Entries without a "url" key are skipped, so the grid can show fewer photos than
                // the array has entries.
                if (obj.containsKey("url")) {
                    picList.add(obj.getStr("url"))
                }

            }
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(picList)
            // "No data" appears only when the record has no photos and the screen is read-only; in
            // edit mode the add cell takes its place.
            mTvNoData.visibility = if (picList.isEmpty() && !canEdit) View.VISIBLE else View.GONE
        }
        // The fault rows are always requested, even when the state is not "有异常" and the list is
        // hidden.
        val id = record.mprId
        reqProblemList(id)
    }

    /**
     * 删除 巡检任务记录
     * @param id
     */
    private fun reqDelRecord(id: String) {
        // Sends the record id for deletion. After a JSON response it closes the screen and posts
        // RefreshTaskRecordEvent.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()

        // The body is a single-field object {"id": id}.
        var jsonObject = JSONObject()
        jsonObject?.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolrecord_delete)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // The shared tipDialog is dismissed before the response is checked, so the
                    // spinner closes even when the response is not JSON and nothing else happens.
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    t?.let {
                        var respStr = t.toString()
                        // Only a response whose string form is JSON counts as success; anything
                        // else dismisses the dialog silently and keeps the screen open.
                        if (JSONUtil.isJson(respStr)) {
                            MyToastUtil.showShort(context, "删除成功")
                            // The screen is left first and then the refresh event is posted, so
                            // listeners can reload their record lists.
                            back()
                            EventBus.getDefault().post(RefreshTaskRecordEvent())
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * 获取巡检记录的问题列表
     * @param id
     */
    private fun reqProblemList(id: String) {
        // Loads every fault row stored under the record id and replaces the adapter contents with
        // them.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        var jsonObject = JSONObject()
        var condition = JSONObject()
        condition.put("fid", id)
        jsonObject.put("condition", condition)
        // Page 1 with a page size of 10000 asks for all rows in one response, as reqDeviceList and
        // showChooseGzlxAlert also do.
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 10000)
        XHttp.post(ServerInfo.SERVER_maintain_meequipfaulttemp_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    // The rows are read from page.records; if either key is missing, the adapter
                    // keeps its current rows.
                    if (JSONUtil.isJson(t.toString())) {
                        var objFromSoap = JSONUtil.parseObj(t)
                        if (objFromSoap.containsKey("page")) {
                            var contentObj = objFromSoap.getJSONObject("page")
                            if (contentObj.containsKey("records")) {
                                val diseaseDamgeJsonArr = contentObj.getJSONArray("records")
                                val diseaseJsonStr = diseaseDamgeJsonArr.toString()
                                // Gson maps each record onto DeviceFaultVo; the photo URLs arrive
                                // as a JSON string in efFiles and are converted below.
                                var damageList = Gson().fromJson<List<DeviceFaultVo>>(
                                    diseaseJsonStr,
                                    object : TypeToken<List<DeviceFaultVo>>() {}.type
                                )
                                damageList?.forEach {
                                    // Each row's efFiles array becomes imgUrls, the list that
                                    // bindView shows and doSaveRecord requires. Only objects with
                                    // a "url" key contribute.
                                    if (JSONUtil.isJsonArray(it.efFiles)) {
                                        var picList = ArrayList<String>()
                                        var jsonArray = JSONUtil.parseArray(it.efFiles)
                                        var length = jsonArray.size
                                        for (i in 0 until length) {
                                            val obj = jsonArray.getJSONObject(i)
                                            if (obj.containsKey("url")) {
                                                picList.add(obj.getStr("url"))
                                            }
                                        }
                                        it.imgUrls = picList
                                    }
                                }
                                // Clearing before adding means a repeated load replaces the rows
                                // instead of duplicating them.
                                mProblemListRvAdapter?.clearAll()
                                mProblemListRvAdapter?.addData(damageList)

                            }

                        }

                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * 保存巡检信息
     *
     */
    private fun doSaveRecord() {
        // Checks the form in order and stops at the first problem with a toast. Only a form that
        // passes opens the confirmation dialog that leads to reqSaveRecord.
        if (TextUtils.isEmpty(mTvStartTime.text)) {
            MyToastUtil.showShort(context, "请选择巡检开始时间")
            return
        } else if (TextUtils.isEmpty(mTvHasProblem.text)) {
            MyToastUtil.showShort(context, "请选择是否有异常")
            return
        } else if (TextUtils.equals(mTvHasProblem.text, "有异常")) {
            //能打开问题列表的就有问题列表，进行下问题列表的判断
            val problemList = mProblemListRvAdapter?.datas?.stream()?.collect(Collectors.toList())
            // With no adapter data the problem list is null and the per-row checks are skipped
            // entirely.
            if (problemList != null) {
                if (problemList.isEmpty()) {
                    MyToastUtil.showShort(context, "请添加故障设备")
                    return
                } else {
                    // forEach is inline here, so each return leaves doSaveRecord itself: the first
                    // incomplete row ends validation and no confirmation dialog is shown.
                    problemList.forEach {
                        if (TextUtils.isEmpty(it.efEqCode)) {
                            MyToastUtil.showShort(context, "请选择设备号")
                            return
                        }
                        if (TextUtils.isEmpty(it.efFaultDes)) {
                            MyToastUtil.showShort(context, "请输入故障描述")
                            return
                        }
                        // Status is an index into diseaseTypeList, so "未启用" is stored as 0 and
                        // becomes "0", which is not empty; only a null status fails this check.
                        if (TextUtils.isEmpty(it.efEqStatus?.toString())) {
                            MyToastUtil.showShort(context, "请选择设备状态")
                            return
                        }
                        // Every fault row needs at least one uploaded photo in imgUrls.
                        if (it.imgUrls.isNullOrEmpty()) {
                            MyToastUtil.showShort(context, "请添加检查图片")
                            return
                        }

                    }

                }
            }
        }

        // Only the start time and the anomaly state are required for every record; the end time
        // and the remark may be empty.
        var dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该巡检内容?")
            .setOnSureClickListener {
                dialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener { }
        dialog.show()
    }

    /**
     * 保存巡检记录
     */
    private fun reqSaveRecord() {
        // Builds the record body from the form fields and posts it to the save-or-update endpoint.
        // The response goes to DailyPatrolProblemAddFragmentReqSaveRecord2, which receives the
        // state text and this fragment.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        var jsonObject = JSONObject()
        //拼接 mprCreateTime 如果是只选择了日期，就拼接 00:00:00
        var starTime = mTvStartTime.text.toString()
        // A 10-character "yyyy-MM-dd" value gets midnight appended, so it becomes 19 characters.
        // The picker itself always writes the full 19-character form, which is left unchanged.
        if (starTime.length == 10) {
            starTime += " 00:00:00"
        }
        jsonObject.put("mprCreateTime", starTime)
        //拼接 mprEndTime    如果是只选择了日期，就拼接23:59:59
        var endTime = mTvEndTime.text.toString()
        // A date-only end time is stretched to the last second of that day, so the range covers
        // the whole day.
        if (endTime.length == 10) {
            endTime += " 23:59:59"
        }
        jsonObject.put("mprEndTime", endTime)
        var mprDevicesState = mTvHasProblem.text.toString()
        jsonObject.put("mprDevicesState", mprDevicesState)
        jsonObject.put("mprProblemDesc", mEditBz.text.toString())
        // The record's task id wins over the task's. For a new record mprId is null, and
        // org.json's put removes the key for a null value, so the body carries no mprId at all.
        var mptId = patrolRecordVo?.mptId ?: patrolTaskVo?.mptId
        jsonObject.put("mptId", mptId)
        //修改
        jsonObject.put("mprId", patrolRecordVo?.mprId)
        //增加巡检照片
        mImgAdapter?.datas?.apply {
            // Each photo URL becomes one object that repeats the file name and the URL under
            // several keys.
            var xjzpArray = JSONArray()
            this.forEach {
                var xjzpObject = JSONObject()
                // FileUtils.getFileNameFromUrl derives the file name from the URL; the same value
                // fills all four name keys.
                val fileName = FileUtils.getFileNameFromUrl(it)
                xjzpObject.put("name", fileName)
                xjzpObject.put("fileName", fileName)
                xjzpObject.put("afName", fileName)
                xjzpObject.put("afRealName", fileName)
                xjzpObject.put("afSaveAddress", it)
                xjzpObject.put("url", it)
                xjzpObject.put("afUrl", it)
                xjzpArray.put(xjzpObject)
            }
            // mprFile is sent as a string holding the JSON array, the same form that
            // showRecordInfo parses back. With null adapter data the key is not sent.
            jsonObject.put("mprFile", xjzpArray.toString())

        }

        // The dialog shown above is left open here; it is dismissed by the response handler or by
        // doSaveSuccess.
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolrecord_saveOrUpdate)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(DailyPatrolProblemAddFragmentReqSaveRecord2(mprDevicesState, this))
    }

    /**
     * 保存信息成功后的方法
     */
    fun doSaveSuccess() {
        // Final step of a save: it dismisses the loading dialog, notifies listeners through
        // RefreshTaskRecordEvent and leaves the screen.
        tipDialog?.apply {
            if (isShowing) {
                tipDialog?.dismiss()
            }
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * 保存 故障设备
     * @param fid
     */
    fun reqSaveProblemList(fid: String) {
        // DailyPatrolProblemAddFragmentReqSaveProblemList1 adds one JSON entry per fault row to jsonArray, tagged with the saved
        // record's id fid. All rows then go up in one batch request.
        var jsonArray = JSONArray()
        // With null adapter data nothing is added and an empty array "[]" is still posted.
        mProblemListRvAdapter?.datas?.stream()
            ?.forEach(DailyPatrolProblemAddFragmentReqSaveProblemList1(fid, this, jsonArray))

        XHttp.post(ServerInfo.SERVER_maintain_meequipfaulttemp_batchSaveOrUpdate)
            .upJson(jsonArray.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // The success toast, the refresh event and leaving the screen happen only after
                // the batch of fault rows is accepted.
                override fun onSuccess(t: Any?) {
                    doSaveSuccess()
                }

                // On failure the screen stays open with its edits, so the user can try again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Reuses the option dialog that showChoosePicDialog also uses; both options are set again on
     * every call, so the labels and actions from the other use are replaced.
     */
    private fun showHasProblemDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        // Choosing "有异常" shows the fault list, which makes doSaveRecord require at least one
        // complete row.
        mCommonOptDialog?.setOption1("有异常") {
            mCommonOptDialog?.dismiss()
            mTvHasProblem.text = "有异常"
            mLLProblemList.visibility = View.VISIBLE

        }?.setOption2("无异常") {
            mCommonOptDialog?.dismiss()
            mTvHasProblem.text = "无异常"
            // "无异常" only hides the list; rows already added stay in the adapter.
            mLLProblemList.visibility = View.GONE
        }?.show()
    }

    /**
     * 时间选择器
     */
    private fun showDateTimePicker(
        mTvDate: TextView,
        onlyDate: Boolean
    ) {
        // One Calendar builds both bounds. min is taken before the fields are reassigned, and
        // getTime returns a new Date, so the second set of values does not change it.
        val minDate: Calendar = Calendar.getInstance()
        minDate.set(Calendar.YEAR, 2010)
        minDate.set(Calendar.MONTH, Calendar.JANUARY)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)

        val min: Date = minDate.time
        minDate.set(Calendar.YEAR, 2030)
        minDate.set(Calendar.MONTH, Calendar.JANUARY)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        val max: Date = minDate.time


        val builder: DateTimePicker.Builder =
            DateTimePicker.Builder(context)

        // onlyDate controls whether the time and seconds columns appear, and it also picks the
        // format used in the callback below.
        builder.setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!onlyDate)
            .setLoopScroll(true)

        val calendar: Calendar = Calendar.getInstance()
        // The chosen value is written straight into the target TextView, which is the text that
        // doSaveRecord and reqSaveRecord read later.
        val mPicker = DateTimePicker(context, { given ->
            val formatedEndTime = DateUtil.format(
                given,
                if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"
            )
            mTvDate.text = formatedEndTime
        }, min, max, builder)
        // The picker opens at the current moment.
        calendar.time = Date()
        mPicker.show(calendar.time)
    }

    /**
     * Shared by showHasProblemDialog and showChoosePicDialog, created on first use by either one.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Offers the camera or the album. Both lead to addStepFiles, which uses takePicMode to decide
     * which list receives the uploaded URLs.
     */
    fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        // Camera photos come back through onFragmentResult.
        mCommonOptDialog?.setOption1("拍摄照片") {
            //拍照
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val i = Intent(context, MediaChoseActivity::class.java)
            // The album allows at most 3 files; 1379 equals REQUEST_CHOOSEFILE, the code that
            // onEventMainThread waits for.
            i.putExtra("chose_mode", 1)
            i.putExtra("max_chose_count", 3)
            this.startActivityForResult(i, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Asks for confirmation. A row that already has a server id is deleted on the server first; an
     * unsaved row is only removed locally.
     */
    private fun showDelDeviceAlert(item: DeviceFaultVo) {
        var dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
            .setTxtSure("删除")
            .setTxtCancel("取消")
            .setContent("请确认是否删除该设备?")
            .setOnSureClickListener {
                dialog.dismiss()
                // An empty efId marks a row that was added on this screen and never saved.
                if (!TextUtils.isEmpty(item.efId)) {
                    reqDelProblem(item)
                } else {
                    problemLocDel(item)
                }
            }
            .setOnCancleClickListener { }
        dialog.show()
    }

    /**
     * 删除故障的方法
     */
    private fun reqDelProblem(item: DeviceFaultVo) {
        // Deletes a saved fault row on the server and removes it from the list only after a JSON
        // response.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()

        var jsonObject = JSONObject()
        // The body is {"id": efId}.
        jsonObject?.put("id", item?.efId)
        XHttp.post(ServerInfo.SERVER_maintain_meequipfaulttemp_delete)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    t?.let {
                        var respStr = t.toString()
                        // A response that is not JSON leaves the row in the list.
                        if (JSONUtil.isJson(respStr)) {
                            MyToastUtil.showShort(context, "删除成功")
                            problemLocDel(item)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Removes the row at its current position and animates only that removal. indexOf returns -1
     * for a row no longer present, and nothing happens then.
     */
    private fun problemLocDel(item: DeviceFaultVo) {
        val index = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        if (index > -1 && index < (mProblemListRvAdapter?.datas?.size ?: 0)) {
            mProblemListRvAdapter?.datas?.removeAt(index)
            mProblemListRvAdapter?.notifyItemRemoved(index)
        }
    }


    /**
     * Handles album picks delivered as ActivityResultEvent. The files are compressed on the io
     * scheduler and their new paths are passed to addStepFiles on the main thread.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only OK results with the album request code are processed; result code 105 is only
        // logged.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val fileList = event.data.getStringArrayListExtra("data")
                if (fileList != null && !fileList.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + fileList.size)
                    // Luban's ignoreBy(100) leaves files under 100 KB uncompressed, and get() runs
                    // synchronously, which is why the map is moved onto the io scheduler first.
                    Flowable.just(fileList).observeOn(Schedulers.io()).map { paths ->
                        return@map Luban.with(context).ignoreBy(100).load(paths)
                            .setRenameListener(OnRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf("/")
                                // The output keeps the source file name, for example
                                // "/dir/photo.jpg" gives "photo.jpg".
                                var filename = filePath.substring(indexOf + 1)
                                if (!TextUtils.isEmpty(filename)) {
                                    return@OnRenameListener filename
                                } else {
                                    // Only a path ending in "/" yields an empty name; the fallback
                                    // then builds "COPY_" plus the current milliseconds plus the
                                    // text from the last ".".
                                    filename =
                                        filePath.substring(filePath.lastIndexOf("."))
                                    return@OnRenameListener "COPY_" + System.currentTimeMillis() + filename
                                }
                            }).get()
                    }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { list ->
                            val collectedFiles =
                                list.stream().map { it: File -> it.absolutePath }.collect(Collectors.toList())
                            // Compressed paths go up in the same way as camera results, through
                            // addStepFiles.
                            addStepFiles(collectedFiles)
                        }, Consumer<Throwable> { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })


                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Receives camera results: request 912 carries a path list and 913 a single path. Both go to
     * addStepFiles, and an empty list is never passed on.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // The !! is reached only after hasExtra has confirmed the key.
            912 -> {
                if (data != null && data.hasExtra("mediaPathList")) {
                    val picList = data.getStringArrayListExtra("mediaPathList")!!
                    if (picList.size > 0) {
                        val image: String = picList.get(0)
                        addStepFiles(picList)
                    }
                }
            }
            913 -> {
                data?.apply {
                    if (data.hasExtra("mediaPath")) {
                        addStepFiles(mutableListOf(data.getStringExtra("mediaPath")!!))
                    }
                }
            }
        }

    }

    /**
     * Uploads each local file in sequence and adds the collected URLs to the target list only
     * after the last upload reports success.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        var addSuccessFilePathList = ArrayList<String>()
        var addSuccessFileNameList = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        // Each Observable wraps one upload, and its subscription starts on the io scheduler.
        var observableArr = ArrayList<Observable<String>>()
        for (index in localFilePaths.indices) {
            val item = localFilePaths[index]
            val observable =
                Observable.create(ObservableOnSubscribe<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(item)) { _, _, _ ->
                            //文件上传进度回调
                        }
                        .execute(Any::class.java)
                        .subscribe(
                            DailyPatrolProblemAddFragmentAddStepFilesObservable112(
                                addSuccessFilePathList,
                                addSuccessFileNameList,
                                emitter,
                                index,
                                this
                            )
                        )
                }).subscribeOn(Schedulers.io())

            // Observables are only collected in this loop; no upload starts until the concatArray
            // below subscribes.
            observableArr.add(observable)
        }

        // concatArray stops at the first error. Then the error handler runs and nothing from the
        // files already uploaded is added, because adding happens only on the final marker.
        Observable.concatArray(*observableArr.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ o ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o)
                    // Completion is detected by the marker for the last index: with 3 files the
                    // success branch runs only on "observable2". Because concatArray subscribes to
                    // each upload only after the previous one completes, that marker arrives after
                    // the earlier ones. The marker strings and both success lists are produced by
                    // DailyPatrolProblemAddFragmentAddStepFilesObservable112.
                    if (TextUtils.equals("observable${localFilePaths.size - 1}", o)) {
                        //全部上传已成功
                        if (takePicMode == 1) {
                            // takePicMode 1 appends the URLs to the record photo grid.
                            mImgAdapter?.addData(addSuccessFilePathList)
                        } else if (takePicMode == 2) {
                            // takePicMode 2 appends them to the fault row at currentAddPicIndex;
                            // addPicUrl drops them when that index is -1 or out of range.
                            mProblemListRvAdapter?.addPicUrl(addSuccessFilePathList)
                        }
                        tipDialog?.apply {
                            if (tipDialog != null) {
                                tipDialog?.dismiss()
                            }
                        }
                    }
                }
            }, { throwable ->
                Log.d("tjl", "上传失败：" + throwable)
                // A single failed file aborts the rest of the batch; the user must pick the photos
                // again.
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }) { MyToastUtil.showShort(context, "上传完成") }
    }


    /**
     * Inner class, so bindView can read the fragment's canEdit and open its pickers and delete
     * dialog for a row.
     */
    inner class ProblemListRvAdapter
        (context: Context, datas: List<DeviceFaultVo>) :
        BaseRvAdapter<DeviceFaultVo>(
            context,
            R.layout.item_daily_patrol_problem_list,
            datas
        ) {
        // Measured width of a row's photo grid, kept apart from the fragment's widthX for the
        // record grid.
        var widthX = 0
        // Row that the next photo upload belongs to; -1 means none, and addPicUrl ignores URLs
        // while it is -1 or out of range.
        var currentAddPicIndex: Int = -1   //当前点击添加图片的item位置

        /**
         * 选取照片或拍照后要添加的方法
         */
        fun addPicUrl(picList: List<String>) {
            // The range check protects against a row that was removed after its photo upload
            // started.
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                picList?.apply {
                    if (this.isNotEmpty()) {
                        // A row with no imgUrls gets a new list before the URLs are appended, so a
                        // fresh row can take photos.
                        if ((datas[currentAddPicIndex].imgUrls) == null) {
                            (datas[currentAddPicIndex]).imgUrls = ArrayList<String>()
                        }
                        (datas[currentAddPicIndex]).imgUrls
                            ?.addAll(
                                picList
                            )
                        // Rebinding the row builds a new photo adapter from imgUrls, which shows
                        // the added photos.
                        notifyItemChanged(currentAddPicIndex)
                    }
                }
            }
        }


        /**
         * 数据更新
         */
        fun notifyProblemUpdate(item: DeviceFaultVo) {
            // Rebinds only a row that is still in the list; a missing item gives -1 and nothing is
            // refreshed.
            datas?.let {
                it.indexOf(item).apply {
                    if (this > -1 && this < it.size) {
                        notifyItemChanged(this)
                    }
                }
            }
        }

        override fun bindView(
            holder: CommViewHolder,
            item: DeviceFaultVo
        ) {
            // The views are looked up again on every bind, and every listener is replaced, so a
            // recycled row never keeps another item's handlers.
            var del_device_tv = holder.getView(R.id.del_device_tv) as TextView
            var device_pic_rv = holder.getView(R.id.device_pic_rv) as RecyclerView
            var rcjc_sbh_txt = holder.getView(R.id.rcjc_sbh_txt) as TextView
            var rcjc_sbmc_txt = holder.getView(R.id.rcjc_sbmc_txt) as TextView
            var rcjc_gzlx_txt = holder.getView(R.id.rcjc_gzlx_txt) as TextView
            var rcjc_gzms_txt = holder.getView(R.id.rcjc_gzms_txt) as TextView
            var rcjc_sbzt_txt = holder.getView(R.id.rcjc_sbzt_txt) as TextView
            var rcjc_xh_txt = holder.getView(R.id.rcjc_xh_txt) as TextView
            var rcjc_stat_txt = holder.getView(R.id.rcjc_stat_txt) as TextView

            // A row can be changed only when the screen is editable and the row is not yet "已生成";
            // generated rows are read-only even in edit mode.
            var canhandle = canEdit && item?.generateStat != "已生成"
            del_device_tv.visibility = if (canhandle) View.VISIBLE else View.GONE
            rcjc_sbh_txt.isEnabled = canhandle
            rcjc_gzlx_txt.isEnabled = canhandle
            rcjc_gzms_txt.isEnabled = canhandle
            // The device-name text is not switched here; it is filled only from the chosen device.
            rcjc_sbzt_txt.isEnabled = canhandle

            // The number shown is one-based, so the first row reads "序号：1".
            var index = holder.index + 1
            rcjc_xh_txt.text = "序号：$index"
            rcjc_stat_txt.text = item?.generateStat
            // Generated rows get the green text colour, and all others the normal text colour.
            rcjc_stat_txt.setTextColor(
                if (TextUtils.equals(item?.generateStat, "已生成"))
                    context.getColor(R.color.green_light_for_text) else context.getColor(
                    R.color.wenzi
                )
            )
            rcjc_sbzt_txt.text = item.efEqStatusDesc
            // A null field is shown as an empty string; the status text comes from efEqStatusDesc,
            // not from the efEqStatus index.
            rcjc_sbh_txt.text = item.efEqCode ?: ""
            rcjc_sbmc_txt.text = item.efEqName ?: ""
            rcjc_gzlx_txt.text = item.efFaultName ?: ""
            rcjc_gzms_txt.text = item.efFaultDes ?: ""
            rcjc_gzms_txt.setOnClickListener {
                showGzmsInutAlert(item)
            }
            rcjc_sbh_txt.setOnClickListener {

                showChooseSbhAlert(item)
            }
            rcjc_gzlx_txt.setOnClickListener {
                showChooseGzlxAlert(item)
            }
            rcjc_sbzt_txt.setOnClickListener {
                showChooseSbztAlert(item)
            }

            del_device_tv.setOnClickListener {
                showDelDeviceAlert(item)
            }
            //检查图片 start
            var picList = item?.imgUrls ?: ArrayList()
            // A new photo adapter is created on each bind. It works on the row's imgUrls list, or
            // on an empty list when that is null.
            val adapter = BridgeImageRvAdapter(context, picList)
            // A row may hold up to 9 photos.
            adapter.setMAX_IMG_COUNT(9)
            adapter.setShowAddBtnAndShowDeleteBtn(
                canhandle,
                canhandle
            )
            // Photo-cell taps for the row go to
            // DailyPatrolProblemAddFragmentProblemListRvAdapterBindView6, which receives the photo
            // adapter, this adapter, the holder and the fragment.
            adapter.setOnItemClickListenerForImgPick(DailyPatrolProblemAddFragmentProblemListRvAdapterBindView6(adapter, this, holder,this@DailyPatrolProblemAddFragment))
            device_pic_rv.layoutManager = CustomGridLayoutManager(context, 4)
            device_pic_rv.adapter = adapter
            // The same measure-once approach as the record grid: the first bind waits for layout,
            // and later binds reuse widthX.
            if (widthX == 0) {
                device_pic_rv.post {
                    var width = device_pic_rv.width
                    if (width > 0) {
                        var margin = 0
                        margin = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
                        adapter.setWidth(width - margin)
                        widthX = width
                    }
                }
            } else {
                var margin = 0
                margin = (margin * ScreenUtils.getScreenDensity() * 2).toInt()
                adapter.setWidth(widthX - margin)
            }
            //检查图片 end

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * 获取设备列表
     */
    private fun reqDeviceList() {
        // Fetches every device the picker may offer and replaces deviceVoList.
        var jsonObject = JSONObject()
        var condition = JSONObject()
        //获取此巡检项目下分类和位置下的所有设备
        patrolTaskVo?.let {
            // On the task path the query is limited to the task's device type and location; on the
            // record path these two keys are left out.
            condition.put("mdDeviceCateId", it.mptDeviceTypeId)
            condition.put("mdBelongId", it.mptBelongId)
        }
        condition.put("mdStatus", "")
        condition.put("mdDeviceNameId", "")
        jsonObject.put("condition", condition)
        jsonObject.put("pageNumber", 1)
        // Also asks for page 1 with size 10000, so the whole list comes back in one response.
        jsonObject.put("pageSize", 10000)
        XHttp.post(ServerInfo.SERVER_maintain_medevice_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // No loading dialog is used and errors only reach the base subscriber, so a failed
                // load leaves deviceVoList empty, which showChooseSbhAlert reports later.
                override fun onSuccess(t: Any?) {
                    if (JSONUtil.isJson(t.toString())) {
                        var objFromSoap = JSONUtil.parseObj(t)
                        if (objFromSoap.containsKey("page")) {
                            var contentObj = objFromSoap.getJSONObject("page")
                            if (contentObj.containsKey("records")) {
                                val deviceDamgeJsonArr = contentObj.getJSONArray("records")
                                val deviceJsonStr = deviceDamgeJsonArr.toString()
                                var deviceList =
                                    Gson().fromJson<List<DeviceVo>>(
                                        deviceJsonStr,
                                        object : TypeToken<List<DeviceVo>>() {}.type
                                    )
                                // Clearing first means a repeated load replaces the list instead
                                // of appending to it.
                                deviceVoList.clear()
                                deviceVoList.addAll(deviceList)
                            }

                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * 选择设备号
     */
    private fun showChooseSbhAlert(problemVo: DeviceFaultVo) {
        // Opens a searchable list of device numbers and copies the chosen device's fields into the
        // row.
        if (deviceVoList.isEmpty()) {
            MyToastUtil.showShort(context, "暂无设备号，请检查网络")
            return
        }
        var cmmonDialog =
            CommonDictOptionsWithSearchDialog(requireContext(), R.style.Custom_share_Dialog)
        // Numbers and devices are passed in the same order, so the option index matches the device
        // it belongs to.
        var deviceNoList = deviceVoList.stream().map { it -> it.mdDeviceNo }.collect(Collectors.toList())
        cmmonDialog.loadCommonOptionsWithT(deviceNoList, deviceVoList)
        cmmonDialog.setOptionClickListenerWithT<DeviceVo> { info ->
            val deviceVo = info.getObject() as DeviceVo
            // Choosing a different device clears the fault type, because showChooseGzlxAlert lists
            // fault types by the device's type id. Choosing the same device again keeps the type.
            if (!TextUtils.equals(problemVo?.efEqId, deviceVo.mdId)) {
                problemVo?.efFaultId = null
                problemVo?.efFaultName = null
            }
            // The id, code, name, location and type are copied; efEqTypeId is what the fault-type
            // query uses.
            problemVo?.efEqId = deviceVo.mdId
            problemVo?.efEqCode = deviceVo.mdDeviceNo
            problemVo?.efEqName = deviceVo.mdDeviceName
            problemVo?.efEqBelong = deviceVo.mdBelongName
            problemVo?.efEqBelongId = deviceVo.mdBelongId

            problemVo?.efEqType = deviceVo.mdDeviceCateName
            problemVo?.efEqTypeId = deviceVo.mdDeviceCateId
            mProblemListRvAdapter?.notifyProblemUpdate(problemVo)
            cmmonDialog?.dismiss()
        }
        cmmonDialog?.show()
    }

    /**
     * 选择故障类型
     */
    private fun showChooseGzlxAlert(problemVo: DeviceFaultVo) {
        var jsonObject = JSONObject()
        var condition = JSONObject()
        // The fault-type query needs the type id of a chosen device, so the device must be picked
        // first.
        if (TextUtils.isEmpty(problemVo?.efEqCode)) {
            MyToastUtil.showShort(context, "请选择设备号")
            return
        }
        // The dialog is built only after the response arrives, listing the fault types for this
        // device type.
        condition.put("ftDeviceTypeId", problemVo?.efEqTypeId)
        jsonObject.put("condition", condition)
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 10000)
        XHttp.post(ServerInfo.SERVER_maintain_mefaulttype_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    if (JSONUtil.isJson(t.toString())) {
                        var objFromSoap = JSONUtil.parseObj(t)
                        if (objFromSoap.containsKey("page")) {
                            var contentObj = objFromSoap.getJSONObject("page")
                            if (contentObj.containsKey("records")) {
                                val gzlxJsonArr = contentObj.getJSONArray("records")
                                val gzlxJsonStr = gzlxJsonArr.toString()
                                val gzlxList = Gson().fromJson<List<DeviceFaultTypeVo>>(
                                    gzlxJsonStr,
                                    object : TypeToken<List<DeviceFaultTypeVo>>() {}.type
                                )
                                // An empty result only shows a toast, and this return leaves
                                // onSuccess without opening a dialog.
                                if (gzlxList.isEmpty()) {
                                    MyToastUtil.showShort(context, "暂无故障类型")
                                    return
                                }
                                val commonDialog = CommonDictOptionsDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )
                                val gzlxNameList =
                                    gzlxList.stream().map { it -> it.ftFaultType }
                                        .collect(Collectors.toList())
                                // The names and objects are passed in the same order, so the click
                                // callback gets the type it belongs to.
                                commonDialog.loadCommonOptionsWithT(gzlxNameList, gzlxList)
                                commonDialog.setOptionClickListenerWithT<DeviceFaultTypeVo> { info ->
                                    var faultType = info.getObject() as DeviceFaultTypeVo
                                    // Both the id and the display name are stored on the row, and
                                    // the row is then rebound.
                                    problemVo?.efFaultId = faultType.ftId
                                    problemVo?.efFaultName = faultType.ftFaultType
                                    mProblemListRvAdapter?.notifyProblemUpdate(problemVo)
                                    commonDialog?.dismiss()
                                }
                                commonDialog?.show()
                            }

                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * 选择设备状态
     */
    private fun showChooseSbztAlert(item: DeviceFaultVo) {
        // Lists diseaseTypeList and stores the chosen entry's index as the row status.
        val commonDialog =
            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        var gzlxNameList =
            diseaseTypeList
        commonDialog.loadCommonOptions(gzlxNameList)
        // The index comes from indexOf on the chosen text, so "维修中" is stored as 2.
        commonDialog.setOptionClickListener { info ->
            item.efEqStatus = diseaseTypeList.indexOf(info.sdValueName)
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            commonDialog?.dismiss()
        }
        commonDialog?.show()
    }

    private fun showGzmsInutAlert(item: DeviceFaultVo) {
        // Opens a text dialog filled in advance with the current description.
        var editDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editDialogBuilder.setTitle("请输入故障描述")
            .setDefaultText(item?.efFaultDes ?: "")
            .addAction("取消"
            ) { dialog, index ->
                dialog.dismiss()
                editDialogBuilder.editText.clearFocus()
            }
            .addAction("确定"
            ) { dialog, index ->
                //获取输入的值
                var inputStr = editDialogBuilder.editText.text.toString().trim { it <= ' ' }
                // Input is trimmed of characters up to a space; a blank result keeps the dialog
                // open with a toast.
                if (TextUtils.isEmpty(inputStr)) {
                    MyToastUtil.showShort(context, "请输入故障描述")
                    return@addAction
                }
                // Only a non-blank description reaches the row, which is then rebound.
                item.efFaultDes = inputStr
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                editDialogBuilder.editText.clearFocus()
            }.create().show()
    }
    /**
     * 开启定位
     */
    fun startPoiService() {
        // The flag stops the listener from being registered twice when this is called again.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * 关闭定位
     */
    fun stopPoiService() {
        // Releasing happens only while started; the flag is cleared in both cases.
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        this.isStartPoiService = false
    }

    /**
     * Unregisters mRequestResultListener through stopPoiServiceXXX with false as the first
     * argument.
     */
    fun release() {
        stopPoiServiceXXX(false, mRequestResultListener
        )
    }

    /**
     * release is called on destroy whatever isStartPoiService says, so the listener is always
     * unregistered when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放定位资源
        release()
    }

    /**
     * Set by startPoiService and cleared by stopPoiService; onDestroy does not read or reset it.
     */
    var isStartPoiService: Boolean = false  //是否开启了定位服务
}
