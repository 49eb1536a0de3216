/*
 * Drives a form for registering a new device fault or viewing and editing an existing one, chosen
 * by whether a DeviceFaultVo arrives in the fragment arguments. initContent wires every input,
 * restores a passed record and sets which action buttons are visible. The radio group picks one of
 * two data sources: device fields chosen from server lists, with ids kept in the current* fields,
 * or typed in by hand. Photos go to the server one by one through addStepFiles, and their returned
 * urls fill the image adapter. On save, doSaveRecord validates the form and reqSaveRecord posts
 * fields, ids, the last GPS fix and photo urls as one JSON body.
 */
package com.elbetra.feature.devicerepair.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolProblemAddFragment
import com.elbetra.feature.chenggaodailypatrol.view.DeviceTypeSinglePickDialog
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshDeviceFaultListEvent
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.devicerepair.view.DeviceBelongSinglePickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import top.zibin.luban.Luban

/**
 * 摘    要：设备故障登记
 */

class DeviceFaultRegFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_not_in_txt)
    lateinit var mTvNotin: TextView

    @BindView(R.id.rcjc_org_txt)
    lateinit var mTvRegOrg: TextView

    @BindView(R.id.rcjc_bz_ed)
    lateinit var mTvDjr: TextView

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvDjsj: TextView

    @BindView(R.id.rcjc_gzlx_txt)
    lateinit var mTvGzlx: TextView

    @BindView(R.id.rcjc_gzms_txt)
    lateinit var mtvGzms: TextView

    @BindView(R.id.rcjc_sbfl_txt)
    lateinit var mTvSbfl: TextView

    @BindView(R.id.rcjc_sbgs_txt)
    lateinit var mTvSbgs: TextView

    @BindView(R.id.rcjc_sbh_txt)
    lateinit var mTvSbh: TextView

    @BindView(R.id.rcjc_sbmc_txt)
    lateinit var mTvSbmc: TextView

    @BindView(R.id.rcjc_sbzt_txt)
    lateinit var mTvSbzt: TextView

    @BindView(R.id.rcjc_gzbh_ed)
    lateinit var mTvGzbh: TextView

    /**
     * Holds the fault number row; initContent makes it visible only when an existing record is
     * shown.
     */
    @BindView(R.id.gzbh_ll)
    lateinit var mLlGzbh: LinearLayout

    @BindView(R.id.rcjc_sbfl_tip_txt)
    lateinit var mTvSbflTip: TextView

    @BindView(R.id.rcjc_sbgs_tip_txt)
    lateinit var mTvSbgsTip: TextView

    @BindView(R.id.rcjc_sbh_tip_txt)
    lateinit var mTvSbhTip: TextView

    /**
     * Two-button group: sbsjly_jcsj_rb makes the device fields pick from server lists, and
     * sbsjly_qt_rb makes them free-text inputs; most click handlers branch on
     * checkedRadioButtonId.
     */
    @BindView(R.id.sbsjly_rg)
    lateinit var mRgSbsjly: RadioGroup

    @BindView(R.id.base_data_ll)
    lateinit var mLlBaseData: LinearLayout

    @BindView(R.id.device_pic_rv)
    lateinit var mRvPic: RecyclerView

    @BindView(R.id.rcjc_resume_txt)
    lateinit var mTvResume: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    /**
     * The record being viewed or edited; null means the form creates a new record, and
     * reqSaveRecord and the button visibility both branch on it.
     */
    private var deviceFaultVo: DeviceFaultVo? = null

    /**
     * Created in initContent with a max of 9 images; its datas list is the photo url list that
     * save validates and serializes.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Cached pixel width of the image grid, 0 until the first measurement; lets a later
     * initContent reuse the width without waiting for layout.
     */
    private var widthX = 0

    /**
     * Server id of the chosen fault type. Set by the fault type list, restored from efFaultId, and
     * reset to "" when the source or device type changes.
     */
    private var currentGzlxId: String? = null
    /**
     * Server id of the chosen device type; reqDeviceList and reqDeviceFaultTypeList both refuse to
     * query while it is null or empty.
     */
    private var currentDeviceTypeId: String? = null
    /**
     * Server id of the chosen device owner; with currentDeviceTypeId it filters the device list.
     */
    private var currentDeviceBelongId: String? = null
    /**
     * Device picked from the device list; only its mdId is read, and only when a new record is
     * saved.
     */
    private var currentDeviceVo: DeviceVo? = null
    /**
     * Position of the chosen status text in DailyPatrolProblemAddFragment.diseaseTypeList, sent as
     * efEqStatus; null means no status was chosen.
     */
    private var currentSbztIndex: Int? = null

    /**
     * Created on first use in showChoosePicDialog and reused for later picks.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Shared loading dialog for every request; each request replaces it with a new one, and its
     * callbacks dismiss whatever instance the field holds then.
     */
    internal var tipDialog: QMUITipDialog? = null

    /**
     * Inflated with a null parent, so the root view's layout params come from the container the
     * base class adds it to.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_fault_reg, null)
    }

    /**
     * The order matters: listeners go on first, then a passed record is restored, then controls
     * are disabled when the record is not editable. Restoring calls mRgSbsjly.check, which fires
     * the listener that clears the device fields, so those fields must be filled after that call.
     */
    override fun initContent() {
        mTitleBarView.setTitle("设备故障登记")
        mTitleBarView.setBackClickListener { view -> onBackPressed() }

        // Reads the record put there by the second showDeviceFaultRegFragment overload under the
        // same key.
        arguments?.let {
            if (it.containsKey("deviceFaultVo")) {
                deviceFaultVo = it.getSerializable("deviceFaultVo") as DeviceFaultVo?
            }
        }

        // Editable when the record is new or its efStatus is 0; any other status, such as 30,
        // gives a read-only view.
        val canEdit = deviceFaultVo == null || deviceFaultVo?.efStatus == 0

        // On every source change the hints switch between pick ("请选择") and type ("请输入") wording,
        // and the tip icons show only in pick mode. All device fields and their ids are then
        // cleared, so values from one source never carry into the other. Ids are reset to ""
        // rather than null, so a later save still sends them as empty strings.
        mRgSbsjly.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.sbsjly_jcsj_rb) {
                //检测设备
                mTvSbfl.hint = "请选择"
                mTvSbgs.hint = "请选择"
                mTvSbh.hint = "请选择"
                mTvGzlx.hint = "请选择"
                mTvSbflTip.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                    null,
                    null,
                    null
                )

                mTvSbgsTip.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                    null,
                    null,
                    null
                )

                mTvSbhTip.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                    null,
                    null,
                    null
                )
            } else {
                mTvSbfl.hint = "请输入"
                mTvSbgs.hint = "请输入"
                mTvSbh.hint = "请输入"
                mTvGzlx.hint = "请输入"
                mTvSbflTip.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                mTvSbgsTip.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                mTvSbhTip.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }

            // Clears in both branches; currentDeviceVo goes back to null so a new record saved
            // after a switch sends no efEqId.
            mTvSbfl.setText("")
            currentDeviceTypeId = ""
            mTvSbgs.setText("")
            currentDeviceBelongId = ""
            mTvSbh.setText("")
            mTvSbmc.setText("")
            currentDeviceVo = null
            mTvSbzt.setText("")
            currentSbztIndex = null
            currentGzlxId = ""
            mTvGzlx.setText("")
        }

        // In pick mode a single-pick dialog lists device types; in type mode a text dialog edits
        // the label only and leaves currentDeviceTypeId unchanged.
        mTvSbfl.setOnClickListener { view ->
            when (mRgSbsjly.checkedRadioButtonId) {
                R.id.sbsjly_jcsj_rb -> {
                    //选择设备分类（设备类型）
                    val dialog = context?.let {
                        DeviceTypeSinglePickDialog(
                            it,
                            R.style.Custom_share_Dialog
                        )
                    }
                    // Only the first picked entry is used; a null or empty result leaves the form
                    // as it was.
                    dialog?.setOnPickPersonListener {
                        if (it != null && it.isNotEmpty()) {
                            val deviceTypeVo = it.first()
                            // Device number, name and fault type depend on the type, so they are
                            // cleared only when the picked id differs. Picking the same type again
                            // keeps them.
                            if (!TextUtils.equals(currentDeviceTypeId, deviceTypeVo.mdtId)) {
                                mTvSbh.setText("")
                                mTvSbmc.setText("")
                                currentGzlxId = ""
                                mTvGzlx.setText("")
                            }
                            currentDeviceTypeId = deviceTypeVo.mdtId
                            mTvSbfl.setText(deviceTypeVo.mdtCatName)
                        }
                    }
                    // The dialog's data load is posted 100 ms after show() is called, so show runs
                    // first and initData follows.
                    view.postDelayed(Runnable {
                        dialog?.initData()
                    }, 100)
                    dialog?.show()
                }

                // Manual mode: whatever the input dialog returns, already trimmed and never empty,
                // becomes the label.
                R.id.sbsjly_qt_rb -> {
                    showCommonInputAlert("请输入设备分类", mTvSbfl.text.toString(),
                        object : OnInputSureListener {
                            override fun onInputSure(result: String) {
                                mTvSbfl.setText(result)
                            }
                        })
                }
            }
        }

        // Same pattern as the type field, for the device owner; its id goes into
        // currentDeviceBelongId.
        mTvSbgs.setOnClickListener { view ->
            when (mRgSbsjly.checkedRadioButtonId) {
                R.id.sbsjly_jcsj_rb -> {
                    //选择设备归属
                    val dialog = context?.let {
                        DeviceBelongSinglePickDialog(
                            it,
                            R.style.Custom_share_Dialog
                        )
                    }
                    dialog?.setOnPickPersonListener {
                        if (it != null && it.isNotEmpty()) {
                            val deviceVo = it.first()
                            // A new owner clears device number and name, but, unlike a new type,
                            // it keeps the fault type.
                            if (!TextUtils.equals(currentDeviceBelongId, deviceVo.mdbId)) {
                                mTvSbh.setText("")
                                mTvSbmc.setText("")
                            }
                            currentDeviceBelongId = deviceVo.mdbId
                            mTvSbgs.setText(deviceVo.mdbName)
                        }
                    }
                    view.postDelayed(Runnable {
                        dialog?.initData()
                    }, 100)
                    dialog?.show()
                }

                R.id.sbsjly_qt_rb -> {
                    showCommonInputAlert(
                        "请输入设备归属", mTvSbgs.text.toString(),
                        object : OnInputSureListener {
                            override fun onInputSure(result: String) {
                                mTvSbgs.setText(result)
                            }
                        })
                }
            }
        }

        // In pick mode the number comes from a server device list that also fills the device name;
        // in type mode it is free text.
        mTvSbh.setOnClickListener { view ->
            when (mRgSbsjly.checkedRadioButtonId) {
                R.id.sbsjly_jcsj_rb -> {
                    //设备列表
                    reqDeviceList()
                }

                R.id.sbsjly_qt_rb -> {
                    //手动输入
                    showCommonInputAlert(
                        "请输入设备号", mTvSbh.text.toString(),
                        object : OnInputSureListener {
                            override fun onInputSure(result: String) {
                                mTvSbh.setText(result)
                            }
                        })
                }
            }
        }

        // Only type mode reacts here; in pick mode the name is filled by the device list and
        // tapping it does nothing.
        mTvSbmc.setOnClickListener { view ->
            when (mRgSbsjly.checkedRadioButtonId) {
                R.id.sbsjly_qt_rb -> {
                    //手动输入
                    showCommonInputAlert("请输入设备名称", mTvSbmc.text.toString(),
                        object : OnInputSureListener {
                            override fun onInputSure(result: String) {
                                mTvSbmc.setText(result)
                            }
                        })
                }
            }
        }

        //设备状态
        mTvSbzt.setOnClickListener { view ->
            showChooseSbztAlert()
        }

        // In pick mode fault types are loaded for the chosen device type; in type mode the name is
        // free text and currentGzlxId is left unchanged.
        mTvGzlx.setOnClickListener { view ->
            when (mRgSbsjly.checkedRadioButtonId) {
                R.id.sbsjly_jcsj_rb -> {
                    //检测设备
                    reqDeviceFaultTypeList()
                }

                R.id.sbsjly_qt_rb -> {
                    showCommonInputAlert("请输入故障类型", mTvGzlx.text.toString(),
                        object : OnInputSureListener {
                            override fun onInputSure(result: String) {
                                mTvGzlx.setText(result)
                            }
                        })
                }
            }
        }


        // The adapter starts empty; restored urls are added later in initContent, and uploaded
        // urls come in through addStepFiles.
        val tempList: MutableList<String> = ArrayList()
        mImgAdapter = BridgeImageRvAdapter(context, tempList)
        // Add and delete buttons show only on editable records, so a read-only record shows its
        // photos without changes.
        mImgAdapter!!.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
        // Tapping the add tile opens the photo source picker, and tapping an image opens the
        // full-screen browser at that position.
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                val adapter = mImgAdapter
                if (adapter == null) {
                    return
                }
                // A tap counts as the add tile only on the last position, below the 9 image max,
                // and while the add button shows. With itemCount 3, position 2 opens the picker
                // and position 0 opens the browser.
                if (position < adapter.getMAX_IMG_COUNT()
                    && position == adapter.itemCount - 1
                    && adapter.isShowAddBtn
                ) {
                    showChoosePicDialog()
                } else {
                    // The browser gets a copy of the url list, so changes it makes do not reach
                    // the adapter's list.
                    val datas = adapter.datas
                    if (datas == null || datas.size <= 0) {
                        return
                    }
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@DeviceFaultRegFragment,
                        null,
                        java.util.ArrayList(adapter.datas),
                        position
                    )
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
            }
        })

        // Three columns, and vertical scrolling is off, so the grid shows all its rows inside the
        // page's own scrolling.
        mRvPic.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvPic.adapter = mImgAdapter
        // The width is 0 until layout, so the first pass posts a read after layout. The padding
        // expression works out to 0, so the adapter gets the full measured width.
        if (widthX == 0) {
            mRvPic.post(Runnable {
                val width = mRvPic.width
                if (width > 0) {
                    val padding = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(width - padding)
                    widthX = width
                }
            })
        } else {
            val padding = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }

        mtvGzms.setOnClickListener { view ->
            showCommonInputAlert("请输入故障描述",
                mtvGzms.text.toString(),
                object : OnInputSureListener {
                    override fun onInputSure(result: String) {
                        mtvGzms.setText(result)
                    }
                }
            )
        }

        // Save goes through validation and a confirm dialog before any request.
        mTvSave.setOnClickListener {
            doSaveRecord()
        }

        // Confirming marks the record as not included (efStatus 30) through reqNotin.
        mTvNotin.setOnClickListener {
            val dialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("请确认是否不列入?")
                .setOnSureClickListener {
                    dialog.dismiss()
                    reqNotin()
                }
                .setOnCancleClickListener {
                }
            dialog.show()
        }

        // Confirming puts a not-included record back to efStatus 0 through reqResume.
        mTvResume.setOnClickListener {
            val dialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("请确认是否恢复?")
                .setOnSureClickListener {
                    dialog.dismiss()
                    reqResume()
                }
                .setOnCancleClickListener {
                }
            dialog.show()
        }

        // Delete needs the record's efId; with no record or a null efId, confirming only closes
        // the dialog.
        mTvDel.setOnClickListener {
            val dialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            dialog.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    dialog.dismiss()
                    // Runs only on the sure action; cancel leaves everything in place.
                    deviceFaultVo?.efId?.let { id ->
                        reqDelRecord(id)
                    }
                }
                .setOnCancleClickListener {
                }
            dialog.show()
        }

        mTvDjsj.setOnClickListener {
            showDateTimePicker(mTvDjsj, false)
        }

        // All three record actions start hidden; the edit branch below shows the ones that fit the
        // record's status.
        mTvNotin.visibility = View.GONE
        mTvResume.visibility = View.GONE
        mTvDel.visibility = View.GONE

        // New record: the recorder and org come from the cached user, the time is left for the
        // user to pick, and location tracking starts so the save can carry coordinates.
        if (deviceFaultVo == null) {
            // Falls back to an empty DetailUser when the cache has no entry, so the getters below
            // run on that default object.
            val acacheUserInfo: ACache = ACache.get("UserInfo")
            val detailUser: DetailUser =
                acacheUserInfo.getSerializable("detailUser", DetailUser())
                        as DetailUser

            mTvDjr.setText(detailUser.getUser().getuNickname())
            mTvRegOrg.setText(detailUser.getOrg().getoSimpleName())

            // In this fragment location is started only for new records, so locGps stays null
            // while an existing record is edited.
            startPoiService()
        } else {
            // The registration time of an existing record is fixed, so the time picker is disabled
            // here, even when the record is editable.
            mLlGzbh.visibility = View.VISIBLE
            mTvDjsj.isEnabled = false

            mTvGzbh.setText(deviceFaultVo!!.efCode ?: "")
            mTvDjr.setText(deviceFaultVo!!.efCreateUserName ?: "")
            mTvRegOrg.setText(deviceFaultVo!!.efCreateOrgName ?: "")
            mTvDjsj.setText(deviceFaultVo!!.efCreateTime ?: "")

            //设备数据来源 0检测设备 1其他
            if (deviceFaultVo!!.efDataSource != null) {
                // efDataSource 0 checks the list button and 1 checks the manual button; any other
                // value changes no selection. The check fires the radio listener, which clears the
                // fields, and only then are the stored values written back.
                when (deviceFaultVo!!.efDataSource!!) {
                    0 -> {
                        mRgSbsjly.check(R.id.sbsjly_jcsj_rb)
                    }
                    1 -> {
                        mRgSbsjly.check(R.id.sbsjly_qt_rb)
                    }
                }

                // Ids are restored beside the labels so that pick-mode queries and a later save
                // keep using the stored server ids.
                currentDeviceTypeId = deviceFaultVo!!.efEqTypeId
                mTvSbfl.setText(deviceFaultVo!!.efEqType ?: "")

                currentDeviceBelongId = deviceFaultVo!!.efEqBelongId
                mTvSbgs.setText(deviceFaultVo!!.efEqBelong ?: "")

                mTvSbh.setText(deviceFaultVo!!.efEqCode ?: "")
                mTvSbmc.setText(deviceFaultVo!!.efEqName ?: "")

                currentGzlxId = deviceFaultVo!!.efFaultId
                mTvGzlx.text = deviceFaultVo!!.efFaultName
                mtvGzms.setText(deviceFaultVo!!.efFaultDes ?: "")

                // The stored status index is mapped back to text through the same list
                // showChooseSbztAlert reads from.
                currentSbztIndex = deviceFaultVo!!.efEqStatus

                // An index outside the list throws, is caught and printed, and leaves the status
                // text empty.
                currentSbztIndex?.let {
                    try {
                        mTvSbzt.setText(DailyPatrolProblemAddFragment.diseaseTypeList.get(it))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // efFiles holds a JSON array string of objects with a "url" key. Entries without
                // "url" are skipped, and a value that is not a JSON array leaves the grid empty.
                if (JSONUtil.isJsonArray(deviceFaultVo!!.efFiles)) {
                    val fileList: MutableList<String> = java.util.ArrayList()
                    val jsonArray = JSONUtil.parseArray(deviceFaultVo!!.efFiles)
                    // For example [{"url":"a"},{"name":"b"}] yields the one url "a".
                    for (i in 0 until jsonArray.size) {
                        val obj = jsonArray.getJSONObject(i)
                        if (obj.containsKey("url")) {
                            fileList.add(obj.getStr("url"))
                        }
                    }
                    if (mImgAdapter != null) {
                        mImgAdapter?.clearAll()
                        mImgAdapter?.addData(fileList)
                    }
                }
            }

            //efStatus 0 可编辑，30 不列入

            if (deviceFaultVo!!.efStatus == 0) {
                // Records whose efResource is "登记" can be deleted; other editable records can only
                // be marked not included.
                if (TextUtils.equals("登记", deviceFaultVo!!.efResource)) {
                    mTvDel.visibility = View.VISIBLE
                } else {
                    mTvNotin.visibility = View.VISIBLE
                }
            }

            // Save shows only for editable records; for new records its visibility is left as
            // inflated.
            mTvSave.visibility = if (canEdit) View.VISIBLE else View.GONE

            // Resume shows only for status 30, whatever the editable state.
            mTvResume.visibility = if (deviceFaultVo!!.efStatus == 30) View.VISIBLE else View.GONE
        }

        // Read-only records get every input disabled, including each radio button, so their click
        // listeners cannot change anything.
        if (!canEdit) {
            mTvDjsj.isEnabled = false
            disableRadioGroup(mRgSbsjly)
            mTvSbfl.isEnabled = false
            mTvSbgs.isEnabled = false
            mTvSbh.isEnabled = false
            mTvGzlx.isEnabled = false
            mtvGzms.isEnabled = false
            mTvSbzt.isEnabled = false
        }
    }

    /**
     * 禁用RadioGroup下的所有子控件
     */
    private fun disableRadioGroup(radioGroup: RadioGroup) {
        // Disables each child rather than the group itself.
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i)
            radioButton.isEnabled = false
        }
    }

    /**
     * Shows a date-time picker limited to the range from 2010-01-01 00:00 to 2030-01-01 00:00 and
     * writes the chosen value into tvShowResult. With onlyDate the text is "yyyy-MM-dd"; otherwise
     * it is "yyyy-MM-dd HH:mm:ss".
     */
    private fun showDateTimePicker(tvShowResult: TextView, onlyDate: Boolean) {
        var minDate: Date? = null
        var maxDate: Date? = null
        // Only year, month, day, hour and minute are set, so both bounds keep the current clock's
        // seconds and milliseconds.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        minDate = calendar.time

        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        maxDate = calendar.time

        // The picker opens at the current time, not at the date already shown in the field.
        val now = Date()
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(Color.parseColor("#FF999999"))
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)

        // Seconds are shown exactly when time is shown, matching the output pattern, which
        // includes seconds.
        if (onlyDate) {
            builder.setShowSeconds(false)
        } else {
            builder.setShowSeconds(true)
        }

        builder.setLoopScroll(true)

        val dialog = DateTimePicker(
            context,
            DateTimePicker.OnDateTimeSetListener { date ->
                tvShowResult.text =
                    if (onlyDate) DateUtil.format(
                        date,
                        "yyyy-MM-dd"
                    ) else DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
            }, minDate, maxDate, builder
        )
        dialog.show(now)
    }

    /**
     * Deletes one record by id. On success it closes the page and then posts
     * RefreshDeviceFaultListEvent so list screens reload.
     */
    private fun reqDelRecord(recordId: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()

        // The delete endpoint takes {"id": recordId}, unlike saveOrUpdate, which keys on efId.
        val json = org.json.JSONObject()
        json.put("id", recordId);

        var request = XHttp
            .post(ServerInfo.SERVER_maintain_meequipfault_delete)
            .upJson(json.toString())

        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    // Only a response whose string form is JSON counts as success; anything else
                    // just closes the loading dialog with no message.
                    if (JSONUtil.isJson(o?.toString())) {
                        MyToastUtil.showShort(context, "删除成功")
                        back()
                        EventBus.getDefault().post(RefreshDeviceFaultListEvent())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Marks the record not included by posting only efId and efStatus 30 to saveOrUpdate; no form
     * fields are sent.
     */
    private fun reqNotin() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val json = org.json.JSONObject()
        deviceFaultVo?.let {
            json.put("efId", it.efId)
        }
        // Without a record the body holds only efStatus, as efId is added only inside the let
        // above.
        json.put("efStatus", 30)

        var request = XHttp
            .post(ServerInfo.SERVER_maintain_meequipfault_saveOrUpdate)
            .upJson(json.toString())

        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    if (JSONUtil.isJson(o?.toString())) {
                        doSaveSuccess()
                    }
                }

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
     * The reverse of reqNotin: posts efId with efStatus 0, which makes the record editable again
     * when it is reopened.
     */
    private fun reqResume() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val json = org.json.JSONObject()
        deviceFaultVo?.let {
            json.put("efId", it.efId)
        }
        json.put("efStatus", 0)

        var request = XHttp
            .post(ServerInfo.SERVER_maintain_meequipfault_saveOrUpdate)
            .upJson(json.toString())

        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    if (JSONUtil.isJson(o?.toString())) {
                        doSaveSuccess()
                    }
                }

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
     * Checks the fields in a fixed order and stops at the first missing one with a toast: time,
     * then source-specific device fields, then status, description and photos. Only a fully valid
     * form reaches the confirm dialog that calls reqSaveRecord.
     */
    private fun doSaveRecord() {
        if (TextUtils.isEmpty(mTvDjsj.text)) {
            MyToastUtil.showShort(context, "请选择报修时间")
            return
        }

        // List mode needs type, owner and number; the name is filled together with the number, so
        // it is not checked separately.
        if (mRgSbsjly.checkedRadioButtonId == R.id.sbsjly_jcsj_rb) {
            if (TextUtils.isEmpty(mTvSbfl.text)) {
                MyToastUtil.showShort(context, "请选择设备分类")
                return
            }

            if (TextUtils.isEmpty(mTvSbgs.text)) {
                MyToastUtil.showShort(context, "请选择设备归属")
                return
            }

            if (TextUtils.isEmpty(mTvSbh.text)) {
                MyToastUtil.showShort(context, "请选择设备号")
                return
            }
        } else {
            // Manual mode requires only the device name; type, owner and number may stay empty.
            if (TextUtils.isEmpty(mTvSbmc.text)) {
                MyToastUtil.showShort(context, "请选择设备名称")
                return
            }
        }

        if (TextUtils.isEmpty(mTvSbzt.text)) {
            MyToastUtil.showShort(context, "请选择设备状态")
            return
        }

        if (TextUtils.isEmpty(mtvGzms.text)) {
            MyToastUtil.showShort(context, "请输入故障描述")
            return
        }

        // Blocks only when the adapter and its list exist and are empty; a null adapter or null
        // list passes this check.
        if (mImgAdapter?.datas?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请添加检查图片")
            return
        }

        // Only the sure action sends the request; cancel keeps the form as it is.
        val sureCancelDialog = SureCancelDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        sureCancelDialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该故障内容?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener {
            }
        sureCancelDialog.show()
    }

    /**
     * Builds the save body and posts it to saveOrUpdate; success goes through doSaveSuccess. Each
     * id key is written only when its id is non-null, so an id that was reset to "" is still sent
     * as an empty string.
     */
    private fun reqSaveRecord() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val json = org.json.JSONObject()
        // A new record sends its chosen time and, when a device was picked from the list, the
        // device id. In manual mode currentDeviceVo is null, so efEqId is left out.
        if (deviceFaultVo == null) {
            json.put("efCreateTime", mTvDjsj.text.toString())
            //新增要传设备ID
            currentDeviceVo?.let {
                json.put("efEqId", it.mdId)
            }
        } else {
            // An edit keeps the record's original efEqId, even when another device number was
            // picked in this session.
            json.put("efId", deviceFaultVo?.efId)
            json.put("efEqId", deviceFaultVo?.efEqId)
        }

        //设备数据来源 0检测设备 1其他
        if (mRgSbsjly.checkedRadioButtonId == R.id.sbsjly_jcsj_rb) {
            // 0 means list data and 1 means manual data, the same codes the restore branch reads.
            json.put("efDataSource", 0)
        } else {
            json.put("efDataSource", 1)
        }

        // Coordinates are added only once the location listener has delivered a fix; wgLat and
        // wgLon go out as efLat and efLng.
        locGps?.let {
            json.put("efLat", it.wgLat)
            json.put("efLng", it.wgLon)
        }

        // Labels are always sent as text next to their ids, so manual entries reach the server
        // with no ids.
        currentDeviceBelongId?.let {
            json.put("efEqBelongId", it)
        }
        json.put("efEqBelong", mTvSbgs.text.toString())
        json.put("efEqCode", mTvSbh.text.toString())
        json.put("efEqName", mTvSbmc.text.toString())

        // The status index is sent as a number; a status text not found in the list would give -1
        // from indexOf.
        currentSbztIndex?.let {
            json.put("efEqStatus", it)
        }

        currentDeviceTypeId?.let {
            json.put("efEqTypeId", it)
        }
        json.put("efEqType", mTvSbfl.text.toString())
        json.put("efFaultDes", mtvGzms.text.toString())

        currentGzlxId?.let {
            json.put("efFaultId", it)
        }
        json.put("efFaultName", mTvGzlx.text.toString())

        // Each url becomes {"url": ...} in an array, which is sent as a string in the same form
        // the restore code parses.
        val efFileArray = org.json.JSONArray()
        mImgAdapter?.datas?.stream()
            ?.forEach { url ->
                val file = org.json.JSONObject()
                file.put("url", url)
                efFileArray.put(file)
            }
        // No photos sends an explicit JSON null for efFiles rather than an empty array.
        if (efFileArray.length() > 0) {
            json.put("efFiles", efFileArray.toString())
        } else {
            json.put("efFiles", org.json.JSONObject.NULL)
        }

        var request = XHttp
            .post(ServerInfo.SERVER_maintain_meequipfault_saveOrUpdate)
            .upJson(json.toString())

        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    // Success is taken from the response being JSON; a body that is not JSON
                    // leaves the page open with no message.
                    if (JSONUtil.isJson(o?.toString())) {
                        doSaveSuccess()
                    }
                }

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
     * Common success path for save, not-in and resume: closes loading, shows a toast, tells list
     * screens to refresh, then leaves the page.
     */
    private fun doSaveSuccess() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")

        EventBus.getDefault().post(RefreshDeviceFaultListEvent())

        back()
    }

    /**
     * Opens a one-line text dialog prefilled with defaultText. The confirm action trims the input
     * and, when something is left, hands it to the listener and closes. Because empty input keeps
     * the dialog open with a toast, a field filled this way cannot be emptied again through it.
     */
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        onInputSureListener: OnInputSureListener
    ) {
        val builder: QMUIDialog.EditTextDialogBuilder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setDefaultText(defaultText)
            .addAction("取消", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            })
            .addAction("确定", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    // Trims every character up to and including the space code, so "  abc\t"
                    // becomes "abc".
                    val result = builder.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(result)) {
                        MyToastUtil.showShort(context, "请输入")
                        return
                    }
                    onInputSureListener.onInputSure(result)
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            })
            .create().show()
    }

    /**
     * Loads all devices of the chosen type and owner in one page and shows them in a searchable
     * picker. Picking one sets currentDeviceVo and fills the number and name fields.
     */
    private fun reqDeviceList() {
        if (TextUtils.isEmpty(currentDeviceTypeId)) {
            MyToastUtil.showShort(context, "请选择设备分类")
            return
        }

        if (TextUtils.isEmpty(currentDeviceBelongId)) {
            MyToastUtil.showShort(context, "请选择设备归属")
            return
        }

        // Status and device name id are sent as empty strings; only the type and owner ids narrow
        // the list.
        val json = org.json.JSONObject()
        val condition = org.json.JSONObject()
        condition.put("mdDeviceCateId", currentDeviceTypeId)
        condition.put("mdBelongId", currentDeviceBelongId)
        condition.put("mdStatus", "")
        condition.put("mdDeviceNameId", "")
        json.put("condition", condition)
        // One page of up to 10000 rows, so all matches come back in a single request.
        json.put("pageNumber", 1)
        json.put("pageSize", 10000)

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        var request = XHttp
            .post(ServerInfo.SERVER_maintain_medevice_list)
            .upJson(json.toString())

        // Responses are parsed as {"page": {"records": [...]}}. When a level is missing the
        // loading dialog closes and no picker or message appears.
        request.execute(Object::class.java)
            .subscribeWith(object : TipRequestSubscriber<Object?>() {
                override fun onSuccess(o: Object?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(o.toString())) {
                        val json2 = JSONUtil.parseObj(o)
                        if (json2.containsKey("page")) {
                            val page = json2.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val recordListStr = page.getJSONArray("records").toString()
                                // Gson turns the records into DeviceVo objects through a
                                // TypeToken, so the generic list type is kept.
                                val deviceList: MutableList<DeviceVo> = Gson().fromJson(
                                    recordListStr,
                                    object : TypeToken<MutableList<DeviceVo>>() {}.type
                                )
                                val alertDialog = CommonDictOptionsWithSearchDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )
                                // Labels and objects go in as two parallel lists in the same
                                // order, so the click callback can return the DeviceVo behind the
                                // label that was tapped.
                                alertDialog.loadCommonOptionsWithT(
                                    deviceList.stream().map { it.mdDeviceNo }
                                        .collect(Collectors.toList()), deviceList
                                )
                                // Selection writes both number and name; the dialog is closed here
                                // because the listener does not close it.
                                alertDialog.setOptionClickListenerWithT<DeviceVo> {
                                    currentDeviceVo = it.`object` as DeviceVo
                                    mTvSbh.setText((it.`object` as DeviceVo).mdDeviceNo)
                                    mTvSbmc.setText((it.`object` as DeviceVo).mdDeviceName)
                                    alertDialog.dismiss()
                                }
                                alertDialog.show()
                            }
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

    /**
     * Loads fault types for the chosen device type and shows them in a picker that sets
     * currentGzlxId and the fault type text.
     */
    private fun reqDeviceFaultTypeList() {
        if (TextUtils.isEmpty(currentDeviceTypeId)) {
            MyToastUtil.showShort(context, "请选择设备分类")
            return
        }

        val json = org.json.JSONObject()
        val condition = org.json.JSONObject()
        condition.put("ftDeviceTypeId", currentDeviceTypeId)
        json.put("condition", condition)
        json.put("pageNumber", 1)
        json.put("pageSize", 10000)

        // Unlike the device list, this request shows no loading dialog.
        var request = XHttp
            .post(ServerInfo.SERVER_maintain_mefaulttype_list)
            .upJson(json.toString())

        request.execute(Object::class.java)
            .subscribeWith(object : TipRequestSubscriber<Object?>() {
                // Uses the same page.records response shape as reqDeviceList; a missing key shows
                // nothing.
                override fun onSuccess(o: Object?) {
                    if (JSONUtil.isJson(o.toString())) {
                        val json2 = JSONUtil.parseObj(o)
                        if (json2.containsKey("page")) {
                            val page = json2.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val recordListStr = page.getJSONArray("records").toString()
                                val deviceFaultTypeList: MutableList<DeviceFaultTypeVo> =
                                    Gson().fromJson(
                                        recordListStr,
                                        object : TypeToken<MutableList<DeviceFaultTypeVo>>() {}.type
                                    )
                                val alertDialog = CommonDictOptionsDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )
                                alertDialog.loadCommonOptionsWithT(
                                    deviceFaultTypeList.stream().map { it.ftFaultType }
                                        .collect(Collectors.toList()),
                                    deviceFaultTypeList
                                )
                                alertDialog.setOptionClickListenerWithT<DeviceFaultTypeVo> {
                                    currentGzlxId = (it.`object` as DeviceFaultTypeVo).ftId
                                    mTvGzlx.setText((it.`object` as DeviceFaultTypeVo).ftFaultType)
                                    alertDialog.dismiss()
                                }
                                alertDialog.show()
                            }
                        }
                    }
                }

                // Errors get only the base subscriber's handling; no extra toast is shown here.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Lists the shared status texts; the form keeps both the text and its list position.
     */
    private fun showChooseSbztAlert() {
        val alertDialog = CommonDictOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        alertDialog.loadCommonOptions(DailyPatrolProblemAddFragment.diseaseTypeList)
        alertDialog.setOptionClickListener {
            // The position comes from indexOf, so with duplicate texts the first match wins.
            currentSbztIndex =
                DailyPatrolProblemAddFragment.diseaseTypeList.indexOf(it.sdValueName)
            mTvSbzt.setText(it.sdValueName)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Offers camera or gallery. Camera results come back through onFragmentResult, and gallery
     * results come as an ActivityResultEvent with request code 1379.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }

        // Both options close the dialog right after starting their screen.
        mCommonOptDialog?.setOption1("拍摄照片") { view ->
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") { view ->
            // 使用第三方启动相册
            val intent = Intent(context, MediaChoseActivity::class.java)
            // The gallery screen is opened with chose_mode 1 and at most 3 picks per trip; the
            // adapter's own max of 9 still applies to the grid.
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Handles the gallery result: paths under the "data" extra are compressed off the main thread
     * with Luban, then uploaded through addStepFiles. Result code 105 is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                val pathList = event.data.getStringArrayListExtra("data")

                //选取的本地图片集合
                if (pathList != null && pathList.isNotEmpty()) {
                    Log.d("DeviceFaultReg", "选取的文件数量:" + pathList.size)

                    // The list goes through as one item, so compression runs once over all files
                    // and gives back one list.
                    Flowable.just(pathList)
                        .observeOn(Schedulers.io())
                        .map {
                            // ignoreBy(100) leaves files under 100 KB uncompressed, and get() runs
                            // the compression synchronously on the io thread chosen above.
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(it)
                                .setRenameListener { filePath ->
                                    val indexOf = filePath.lastIndexOf("/")
                                    // The output name is the source's last path segment, so
                                    // "/dir/a.jpg" stays "a.jpg".
                                    val imageName = filePath.substring(indexOf + 1)
                                    if (!TextUtils.isEmpty(imageName)) {
                                        return@setRenameListener imageName
                                    } else {
                                        // When the path ends in "/" the name is empty, and a
                                        // "COPY_" name with the current time and the part from the
                                        // last "." is used instead.
                                        val indexOf = filePath.lastIndexOf(".")
                                        val imageNameTemp = filePath.substring(indexOf)
                                        return@setRenameListener "COPY_" + System.currentTimeMillis() + imageNameTemp
                                    }
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ list ->
                            val listRes = list.stream()
                                .map { it.absolutePath }
                                .collect(Collectors.toList())
                            // Compressed absolute paths go into the same upload path that camera
                            // results use.
                            addStepFiles(listRes)
                        }, { throwable: Throwable ->
                            Log.d("DeviceFaultReg", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "上传失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            //取消选择
            Log.d("DeviceFaultReg", "取消选择:")
        }
    }

    /**
     * Request code 913 carries one path under "mediaPath", and 912 carries a list under
     * "mediaPathList"; both are uploaded through addStepFiles.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result without data or without the extra is ignored.
            913 -> if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    val path = data.getStringExtra("mediaPath")
                    addStepFiles(mutableListOf(path!!))
                }
            }

            // An empty list is skipped, so no loading dialog appears for it.
            912 -> if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    val paths = data.getStringArrayListExtra("mediaPathList")!!
                    if (paths.size > 0) {
                        val firstPath = paths[0]
                        addStepFiles(paths)
                    }
                }
            }
        }
    }

    /**
     * Uploads local files one after another and adds the returned server urls and file names to
     * the adapter in one step, after the last file answers. One loading dialog covers the whole
     * batch.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Filled from the upload callbacks in file order, because concat starts each upload only
        // after the previous one has completed.
        val urlList: MutableList<String> = java.util.ArrayList()
        val nameList: MutableList<String> = java.util.ArrayList()

        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()

        // One cold observable per file; nothing is sent until concatArray subscribes to it.
        val observableList: MutableList<Observable<String>?> =
            java.util.ArrayList()
        for (i in 0 until localFilePaths.size) {
            val localFilePathItem = localFilePaths[i]
            val index = i

            // Each emitter sends its token and completes when its upload answers, or passes the
            // upload error on, which ends the whole chain.
            val observable = Observable.create(ObservableOnSubscribe<String> { e ->
                var request = XHttp
                    .post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile(
                        "file", File(localFilePathItem)
                    ) { readBytes, totalBytes, done ->
                        //上传进度回调
                    }

                // 选取文件上传结果回调
                request.execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(data: Any?) {
                            Log.d("DeviceFaultReg", "upload onSuccess=$data")
                            Log.d("DeviceFaultReg", "upload index=$index")

                            if (JSONUtil.isJson(data?.toString())) {
                                val jsonObject = JSONUtil.parseObj(data)
                                if (jsonObject.containsKey("httpServerPath")) {
                                    val str = jsonObject.getStr("httpServerPath")
                                    if (!TextUtils.isEmpty(str)) {
                                        urlList.add(str)
                                        nameList.add(str.substring(str.lastIndexOf("/") + 1))
                                    }
                                }
                            }
                            // The token is emitted for every answer, so the last file's token
                            // adds the collected urls and closes the dialog even when that file
                            // got no non-empty httpServerPath; such a file adds no url.
                            e.onNext("observable$index")
                            e.onComplete()
                        }

                        override fun onError(ex: ApiException) {
                            super.onError(ex)
                            e.onError(ex)
                        }
                    })

            }).subscribeOn(Schedulers.io())

            // The list keeps the order of localFilePaths.
            observableList.add(observable)
        }

        // When an upload fails, later files are not sent, and urls already collected are not added
        // to the grid.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { o ->
                    if (o is String) {
                        Log.d("DeviceFaultReg", "接收到：" + o)
                        //拿到最后一个
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                            // Urls and names are appended to whatever the adapter already holds,
                            // and each name is the part after the url's last "/".
                            mImgAdapter?.addData(urlList)
                            mImgAdapter?.addFileNames(nameList)

                            tipDialog?.dismiss()
                        }
                    }
                },
                { throwable ->
                    Log.d(
                        "DeviceFaultReg",
                        "上传失败：" + throwable
                    )

                    // Error path: the toast appears and loading closes; no partial results are
                    // kept.
                    MyToastUtil.showShort(context, "上传失败")

                    if (tipDialog != null) {
                        tipDialog?.dismiss()
                    }
                },

                {
                    // Runs after every upload has completed, after the last token has filled the
                    // grid.
                    MyToastUtil.showShort(context, "上传完成")
                }
            )
    }

    /**
     * Callback for showCommonInputAlert; it gets the trimmed, non-empty text.
     */
    interface OnInputSureListener {
        fun onInputSure(result: String)
    }

    //---位置相关
    var mMilestoneInfo: MilestoneInfo? = null
    /**
     * Guards startPoiService so a second start only shows a toast instead of registering the
     * listener again.
     */
    var isStartPoiService: Boolean = false

    /**
     * Last WGS-84 fix from the location listener; null until the first fix, and read only when
     * saving.
     */
    private var locGps: Gps? = null

    /**
     * Registers mRequestResultListener through the base class and sets the flag; a toast reports
     * whether it started or was already running.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * Releases only when started, and the flag is cleared either way.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }

        isStartPoiService = false
    }


    /**
     * Only onGpsLatLngNotify has effect: it overwrites locGps on each fix. The other callbacks are
     * empty, and onEnableGps always returns true.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {

        // A null fix replaces the previous one, so a save made then sends no coordinates.
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            locGps = wgs84Gps
        }

        override fun onRequestResult(info: MilestoneInfo?) {
        }

        override fun refreshNotice(notice: String?) {
        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {

        }

        override fun onEnableGps(message: String?): Boolean {
            return true
        }

        override fun onGpsEnabled(enabled: Boolean) {
        }
    }

    /**
     * Unregisters the listener through the base class; it does not reset isStartPoiService.
     */
    fun release() {
        stopPoiServiceXXX(false, mRequestResultListener)
    }

    /**
     * Calls release whether or not location was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    companion object {
        /**
         * Opens an empty form for a new record.
         */
        fun showDeviceFaultRegFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DeviceFaultRegFragment())
        }

        /**
         * Opens the form for an existing record; it is stored as a Serializable under
         * "deviceFaultVo", the key initContent reads.
         */
        fun showDeviceFaultRegFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceFaultVo: DeviceFaultVo
        ) {
            val deviceFaultRegFragment: DeviceFaultRegFragment = DeviceFaultRegFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceFaultVo", deviceFaultVo)
            deviceFaultRegFragment.arguments = bundle

            baseQMUIFragment.startFragment(deviceFaultRegFragment)
        }
    }
}
