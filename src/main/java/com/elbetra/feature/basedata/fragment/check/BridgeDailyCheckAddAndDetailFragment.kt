/*
 * Drives a single screen for a bridge's daily inspection in two modes, chosen by the fragment
 * arguments that the two companion factory methods set: entering a new record, or showing an
 * existing one read-only. In add mode the screen fills eleven template rows, starts location, and
 * lets the user edit each row through dialogs and attach photos that are uploaded one by one and
 * appended to the touched row. Saving stamps every row with order and coordinates, wraps the rows
 * in a master record and posts it as JSON, then returns a fragment result and closes. The isEdit
 * flag is set by text, date and photo changes, and gates the leave prompt in onBackPressed. Detail
 * mode fetches the record's rows by master id and turns their file lists into the URL lists the
 * row adapter displays.
 */
package com.elbetra.feature.basedata.fragment.check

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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.Constants
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckDetailVo
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.StakeFormatUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 桥梁日常检查详情
 */

class BridgeDailyCheckAddAndDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bridge_daily_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bridge_daily_check_bd_code_txt)
    lateinit var mTxtBdCode: TextView

    @BindView(R.id.bridge_daily_check_name_txt)
    lateinit var mTxtBridgeName: TextView

    @BindView(R.id.bridge_daily_check_date_txt)
    lateinit var mTxtDate: TextView

    @BindView(R.id.bridge_daily_check_stake_txt)
    lateinit var mTxtStake: TextView

    @BindView(R.id.bridge_daily_check_mat_org_txt)
    lateinit var mTxtMatOrg: TextView

    @BindView(R.id.bridge_daily_check_type_rv_list)
    lateinit var mCkTypeRvList: RecyclerView

    @BindView(R.id.bridge_daily_check_jcr_edit)
    lateinit var mEditJcr: EditText

    @BindView(R.id.bridge_daily_check_djr_edit)
    lateinit var mEditDjr: EditText

    @BindView(R.id.bridge_daily_check_submit_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.bridge_daily_check_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bridge_daily_check_get_last_date_txt)
    lateinit var mTxtGetLastData: TextView

    /**
     * Created on the first call to showChoosePicDialog and reused afterwards, with both option
     * handlers set again on each call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    private var mCkTypeAdapter: BridgeDailyCheckTypeAdapter? = null

    /**
     * Header data for the bridge. Its bbId keys both the "last record" query and the saved master
     * record, and saveDetailCheckData returns at once when it is null.
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    /**
     * True only when opened through showBridgeDailyCheckAddAndDetailFragmentForADD. initContent
     * tests it before isShowDetail, and the row adapter reads it to decide whether rows are
     * editable.
     */
    private var isAddData = false

    private var isShowDetail = false

    /**
     * Master record passed in by the detail factory. Its bomRcjcId selects the rows to load, and
     * its people and time fill the header in detail mode.
     */
    private var bridgeDailyCheckMasterVo: BridgeDailyCheckMasterVo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bridge_daily_check_add_and_detail, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("桥梁日常检查")


        // Each argument is read only when its key is present, so a missing flag leaves the field
        // at false and a missing entity leaves it null.
        if (arguments != null && arguments?.containsKey("baseBridgeVo")!!) {
            baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo?
        }

        if (arguments != null && arguments?.containsKey("bridgeDailyCheckMasterVo")!!) {
            bridgeDailyCheckMasterVo =
                arguments?.getSerializable("bridgeDailyCheckMasterVo") as BridgeDailyCheckMasterVo?
        }

        if (arguments != null && arguments?.containsKey("isAddData")!!) {
            isAddData = arguments?.getBoolean("isAddData", false) ?: false
        }

        if (arguments != null && arguments?.containsKey("isShowDetail")!!) {
            isShowDetail = arguments?.getBoolean("isShowDetail", false) ?: false
        }



        // Pull-to-refresh is off, but over-scroll drag is still allowed, so the layout works only
        // as a scroll container here.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // The row list's own vertical scrolling is disabled, so the rows scroll together with the
        // surrounding layout and are not nested in a second scroller.
        val layoutManager = CustomLinearLayoutManager(context)
        layoutManager.setCanScrollVertically(false)
        mCkTypeRvList.layoutManager = layoutManager
        // The adapter starts with no rows. loadOftenCheckTypeList or loadOftenCheckHistotyList
        // fills it, depending on the mode.
        mCkTypeAdapter = BridgeDailyCheckTypeAdapter(context, null)
        mCkTypeRvList.adapter = mCkTypeAdapter

        mTxtBridgeName.text = baseBridgeVo?.bbName
        mTxtStake.text = StakeFormatUtil.stakeFormat(baseBridgeVo?.bbCenterstake)
        mTxtBdCode.text = baseBridgeVo?.bbCode

        // Shows an empty string when the bridge, its build info or the maintenance org is missing.
        mTxtMatOrg.text = baseBridgeVo?.baseBridgeBuild?.bdYhOrg ?: ""


        // Add mode: the date defaults to now in the same "yyyy-MM-dd HH:mm:ss" pattern that
        // showDateTimePicker parses and writes back.
        if (isAddData) {
            mTxtDate.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")

            //时间
            mTxtDate.setOnClickListener {
                showDateTimePicker(mTxtDate)
            }

            //登记人
            mEditDjr.addTextChangedListener(TextWatcherX())
            // The registrant is prefilled from the cached DetailUser's nickname, or left empty
            // when that user has no user object.
            val userInfo =
                ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser?
            mEditDjr.setText(if (userInfo!!.user != null) userInfo.user.getuNickname() else "")
            // setText on the registrant field has just fired TextWatcherX and set isEdit, so it is
            // cleared here; otherwise the prefill alone would trigger the unsaved-changes prompt.
            isEdit = false

            mEditJcr.addTextChangedListener(TextWatcherX())

            mTxtSubmit.setOnClickListener {
                doSubmit()
            }

            mTxtGetLastData.visibility = View.VISIBLE
            mTxtGetLastData.setOnClickListener {
                loadLastOftenCheckData()
            }

            // Location starts on entry, so coordinates can be present in Constants by the time the
            // user saves.
            startPoiService()

            loadOftenCheckTypeList()

        } else if (isShowDetail) {
            mTxtSubmit.visibility = View.GONE
            mTxtGetLastData.visibility = View.GONE
            mEditJcr.setText(bridgeDailyCheckMasterVo?.bomFzr ?: "")
            mEditDjr.setText(bridgeDailyCheckMasterVo?.bomJlr ?: "")
            mTxtDate.text = bridgeDailyCheckMasterVo?.bomJcsj ?: ""

            mEditDjr.isFocusable = false
            mEditDjr.isFocusableInTouchMode = false
            mEditDjr.isEnabled = false
            mEditJcr.isFocusable = false
            mEditJcr.isFocusableInTouchMode = false
            mEditJcr.isEnabled = false

            // An absent master record sends an empty bomRcjcId to the detail query.
            loadOftenCheckHistotyList(bridgeDailyCheckMasterVo?.bomRcjcId ?: "")
        }


    }

    /**
     * One loading dialog reference is shared by loading the last record, saving and uploading.
     * Each of these replaces it, and the callbacks dismiss whichever dialog is current.
     */
    var tipDialog: QMUITipDialog? = null

    //后退
    override fun onBackPressed() {
        // With unsaved changes the user must confirm before leaving. Without them the fragment
        // closes at once.
        if (isEdit) {
            sureCancelDialog =
                SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        // Calls the base implementation directly, so the prompt is not shown a
                        // second time.
                        super.onBackPressed()
                    }
                    .setOnCancleClickListener { }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }


    }

    /**
     * 加载最近一次保存的常检检查内容
     */
    private fun loadLastOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中").create()
        tipDialog?.show()

        // Requests page 1, 10 records per page, filtered by this bridge's id. The condition object
        // is filled after being attached, which still works because the request text is built
        // later from the same object.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pageNumber", 1)
            jsonObject.put("pageSize", 10)

            val condition = JSONObject()
            jsonObject.put("condition", condition)
            condition.put("bomQlId", baseBridgeVo?.bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_basedata_bdBridge_daily_checklist)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(o: Any?) {
                    // The dialog is dismissed first, so it also closes when the response lacks
                    // "page" or "records" and nothing else happens.
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    if (o != null) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonObject = JSONUtil.parseObj(o)
                            if (jsonObject.containsKey("page")) {
                                val pageObj = jsonObject.getJSONObject("page")
                                if (pageObj.containsKey("records")) {
                                    val jsonArray = pageObj.getJSONArray("records")

                                    val typeToken =
                                        object : TypeToken<List<BridgeDailyCheckMasterVo>>() {

                                        }

                                    // Hutool finds the records array, and Gson then parses its
                                    // text into typed master records.
                                    val list = Gson().fromJson<List<BridgeDailyCheckMasterVo>>(
                                        jsonArray.toString(),
                                        typeToken.type
                                    )

                                    if (!list.isEmpty()) {
                                        val first = list.get(0)
                                        // Only the first record of the page is used. Its rows
                                        // replace the current rows, including any template rows
                                        // already edited.
                                        loadOftenCheckHistotyList(first.bomRcjcId)
                                    } else {
                                        MyToastUtil.showShort(context, "未获取到上次检查数据")
                                    }
                                    tipDialog?.let {
                                        if (tipDialog!!.isShowing) {
                                            tipDialog?.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "获取上次检查数据失败:${e.code},${e.detailMessage}")
                    tipDialog?.let {
                        if (tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            })
    }


    /**
     * 加载常检历史记录
     */
    private fun loadOftenCheckHistotyList(bomRcjcId: String) {
        // Fetches the rows of one master record. The response is expected to be a JSON array, and
        // anything that is not JSON is ignored.
        val jsonObject = JSONObject()
        jsonObject.put("bomRcjcId", bomRcjcId)
        XHttp.post(ServerInfo.SERVER_roadeva_bridge_daily_check_listDetailByMasterId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    if (JSONUtil.isJson(o.toString())) {

                        // Parsed with Hutool and serialized back to text, so that Gson can bind
                        // the result to the typed row list.
                        val jsonArray = JSONUtil.parseArray(o)

                        val typeToken =
                            object : TypeToken<List<BridgeDailyCheckDetailVo>>() {

                            }

                        val list = Gson()
                            .fromJson<List<BridgeDailyCheckDetailVo>>(jsonArray.toString(), typeToken.type)

                        // In detail mode, each row's imgFileList is projected into parallel urls
                        // and fileNames lists, which the image adapter and the save loop use. A
                        // row with no file list gets null for both.
                        if (isShowDetail) {
                            for (item in list) {
                                val urls = item.imgFileList?.map {
                                    it.fiUrl
                                }
                                item.urls = urls
                                val fileNames = item.imgFileList?.map {
                                    it.fiName
                                }
                                item.fileNames = fileNames
                            }
                        }



                        // Clearing first makes the rows replace the existing ones instead of being
                        // appended to them.
                        mCkTypeAdapter?.clearAll()
                        mCkTypeAdapter?.addData(list)
                    }

                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "获取检查详情失败,${e.code},${e.detailMessage}")
                }
            })
    }


    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * 提交数据
     */
    private fun doSubmit() {
        // The checks run in order (registrant, inspector, date), and only the first failure is
        // reported.
        if (TextUtils.isEmpty(mEditDjr.text.toString())) {
            MyToastUtil.showShort(context, "请输入登记人")
            return
        }

        if (TextUtils.isEmpty(mEditJcr.text.toString())) {
            MyToastUtil.showShort(context, "请输入检查人")
            return
        }

        if (TextUtils.isEmpty(mTxtDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查日期")
            return
        }






        // Saving happens only after the confirmation dialog is accepted, because the save also
        // records the current location.
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！该操作会记录位置信息，请在正确的位置进行操作")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    saveDetailCheckData()
                }
                .setOnCancleClickListener { }
        sureCancelDialog?.show()



    }

    /**
     * 常用桥梁检查details
     */
    private fun loadOftenCheckTypeList() {
        // Eleven fixed inspection parts. Each becomes one row, in this order, which later becomes
        // bodOrderNo 1 to 11.
        val titleArray = arrayOf(
            "桥面铺装",
            "伸缩缝装置",
            "人行道",
            "栏杆、护栏",
            "排水系统",
            "照明、标志",
            "桥路连接处",
            "桥梁线形",
            "桥梁异常的振动、摆动和声响",
            "桥梁安全保护区",
            "其他"
        )

        // The four text fields are set to empty strings rather than left null, so the rows bind as
        // blank text and Gson, which skips nulls by default, writes the fields out.
        val addDatas = ArrayList<BridgeDailyCheckDetailVo>()
        for (item in titleArray) {
            val bridgeDailyCheckDetailVo = BridgeDailyCheckDetailVo()
            bridgeDailyCheckDetailVo.bodPartsName = item
            bridgeDailyCheckDetailVo.bodTypeStr = ""
            bridgeDailyCheckDetailVo.bodArea = ""
            bridgeDailyCheckDetailVo.bodWxjpd = ""
            bridgeDailyCheckDetailVo.bodIdea = ""

            addDatas.add(bridgeDailyCheckDetailVo)
        }
        mCkTypeAdapter?.addData(addDatas)
    }


    private fun saveDetailCheckData() {
        // Without a bridge there is no bomQlId to save under, so nothing happens and no dialog is
        // shown.
        if (baseBridgeVo == null) return

        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中").create()
        tipDialog?.show()

        // These are the adapter's own row objects. The loop below changes them in place, so the
        // on-screen rows carry the same order numbers, ids and file lists.
        val detailVoList: List<BridgeDailyCheckDetailVo> = mCkTypeAdapter?.datas ?: ArrayList()


        // Counts from 1. It is incremented before use, so the first row gets bodOrderNo 1.
        var sortNo = 0

        // Read once when saving, so every row and the master share the same fix. A value of 0 or
        // less is treated as "no fix", and the coordinate is then left unset.
        val wgLat = Constants.NowWgLat
        val wgLon = Constants.NowWgLon

        for (item in detailVoList) {
            sortNo++
            if (wgLon > 0 && item != null) {
                item.bodNumLongitude = "" + NumberUtil.round(wgLon, 6) //经度
            }
            if (wgLat > 0 && item != null) {
                item.bodNumLatitude = "" + NumberUtil.round(wgLat, 6) //纬度
            }

            val urls = item?.urls
            val fileNames = item?.fileNames

            val chosedImgFileList = ArrayList<BridgeDetailFileVo>()
            // urls and fileNames are parallel lists. "default.jpg" is used only when fileNames is
            // null or holds null at that index.
            urls?.forEachIndexed { index, str ->
                val fileName = fileNames?.get(index) ?: "default.jpg"

                val bridgeDetailFileVo = BridgeDetailFileVo()
                bridgeDetailFileVo.fiName = fileName
                bridgeDetailFileVo.fiUrl = str
                chosedImgFileList.add(bridgeDetailFileVo)
            }

            // The file list is rebuilt from urls on every save. A row with null urls is sent with
            // an empty list.
            item?.imgFileList = chosedImgFileList
            // The id is cleared on every row, so rows copied in by loadLastOftenCheckData are sent
            // without their earlier ids.
            item?.bodId = ""
            item?.bodOrderNo = sortNo
        }

        // A local master object that shadows the field of the same name. The field used in detail
        // mode is left unchanged.
        val bridgeDailyCheckMasterVo = BridgeDailyCheckMasterVo()

        bridgeDailyCheckMasterVo.bomFzr = mEditJcr.text.toString()//检查人 负责人
        bridgeDailyCheckMasterVo.bomJlr = mEditDjr.text.toString() //登记人 记录人
        bridgeDailyCheckMasterVo.bomJcsj = mTxtDate.text.toString() //检查时间


        // bomCheckNumber holds today's date only, separate from the user-chosen inspection time in
        // bomJcsj.
        bridgeDailyCheckMasterVo.bomCheckNumber =
            DateUtil.format(DateUtil.date(), "yyyy-MM-dd")


        bridgeDailyCheckMasterVo.bomQlId = baseBridgeVo?.bbId


        // Unlike the rows, the master gets the raw, unrounded coordinate text.
        if (wgLat > 0) {
            bridgeDailyCheckMasterVo.bomNumLatitude = "${wgLat}"
        }
        if (wgLon > 0) {
            bridgeDailyCheckMasterVo.bomNumLongitude = "${wgLon}"
        }

        bridgeDailyCheckMasterVo.bctcheckBridgeDailycheckDetailList = detailVoList


        val gson = Gson()
        val parm = gson.toJson(bridgeDailyCheckMasterVo)



        /**
         * 新增/编辑 BridgeDailyCheckMasterVo
         */
        XHttp.post(ServerInfo.SERVER_roadeva_btc_bridge_dailyCheck_saveOrUpdateDailyCheck)
            .upJson(parm)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (mEditJcr != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }

                        MyToastUtil.showShort(context, "保存成功")

                        // Returns an empty Intent, with the same number that was used as the
                        // request code serving as the result code.
                        setFragmentResult(RequestCode_BridgeDailyCheck, Intent())

                        // Closes after 1 second, so the success toast can be seen. It calls the
                        // base onBackPressed, skipping the unsaved-changes prompt, because the
                        // data is now saved.
                        mEditJcr.postDelayed({
                            super@BridgeDailyCheckAddAndDetailFragment.onBackPressed()
                        }, 1000)
                    }
                }

                // On failure the screen stays open with its data intact, so the user can try
                // again.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("tjl", "增加桥梁检查失败" + e.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }


    private fun showDateTimePicker(mTxtTime: TextView) {
        // Selectable range is from 2010-01-01 00:00 to 2030-01-01 00:00. The seconds and
        // milliseconds of both bounds keep the values from the moment the picker opens.
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = 2010
        startDate[Calendar.MONTH] = Calendar.JANUARY
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        val minDate = startDate.time

        val endDate = Calendar.getInstance()
        endDate[Calendar.YEAR] = 2030
        endDate[Calendar.MONTH] = Calendar.JANUARY
        endDate[Calendar.DAY_OF_MONTH] = 1
        endDate[Calendar.HOUR_OF_DAY] = 0
        endDate[Calendar.MINUTE] = 0
        val maxDate = endDate.time

        val pickerBuilder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(Color.parseColor("#999999"))
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)

        // The picker opens on the date currently shown. If the text does not parse as "yyyy-MM-dd
        // HH:mm:ss", it opens on now.
        val currentDate = try {
            DateUtil.parse(mTxtTime.text.toString(), *arrayOf("yyyy-MM-dd HH:mm:ss"))
        } catch (e: Exception) {
            Date()
        }

        // Picking a date writes it back in the same pattern and marks the form as edited.
        val picker = DateTimePicker(
            context,
            { selectedDate ->
                val result = DateUtil.format(selectedDate, "yyyy-MM-dd HH:mm:ss")
                mTxtTime.text = "$result"
                isEdit = true
            }, minDate, maxDate, pickerBuilder
        )
        picker.show(currentDate)
    }


    /**
     * Set by typing in either person field, by picking a date, and by starting a photo upload. It
     * is cleared only on entry in add mode.
     */
    private var isEdit = false

    /**
     * Only afterTextChanged acts. Any change, including a programmatic setText, marks the form as
     * edited.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Only request code 910 with a non-empty "mediaPathList" starts an upload. The whole list is
     * uploaded to the row stored in curTouchItemIndex.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("mediaPathList")) {
            val mSelected = data.getStringArrayListExtra("mediaPathList")
            if (mSelected!!.size > 0) {
                val filePath = mSelected[0]
                if (requestCode == 910) {
                    isEdit = true
                    addStepFiles(mSelected)
                }
            }
        }
    }


    var isStartPoiService = false

    var mMilestoneInfo: MilestoneInfo? = null

    //curTouchItemIndex->当前
    private var curTouchItemIndex = 0

    /**
     * Only the GPS fix callback does anything: the first fix stops the location service. Every
     * other callback is empty, and onEnableGps always answers true.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo) {

        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {

        }

        override fun onEnableGps(msg: String): Boolean {
            return true
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            stopPoiService()
        }

        override fun refreshNotice(notice: String) {

        }

        override fun onGpsEnabled(enableed: Boolean) {//GPS开启回调

        }
    }

    /**
     * The flag keeps a second start from registering the listener again. It only toasts when the
     * service is already running.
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
     * The flag is cleared in either case, so a later startPoiService can run again.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    fun release() {
        stopPoiServiceXXX(false, mRequestResultListener)
    }

    /**
     * release runs on destroy even when the service was already stopped by a GPS fix.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }


    /**
     * 上传多张图片
     */
    fun addStepFiles(localFilePaths: List<String>) {

        // Filled in completion order by the upload callbacks. Because the uploads run one after
        // another, the two lists stay index-aligned with each other and with localFilePaths.
        val uploadFilePaths = ArrayList<String>()
        val uploadFileNames = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()

        // One deferred upload per local path. Nothing is sent until concatArray subscribes to it.
        val observables = ArrayList<Observable<String>>()

        for (index in localFilePaths.indices) {

            // Each observable wraps one multipart upload under the form name "file". On success it
            // emits "observable" plus its index and then completes; on failure it forwards the
            // error.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(localFilePaths[index]))
                    { key, soFar, total ->

                    }
                    .execute(Any::class.java)
                    .subscribe(
                        object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                //上传结果即文件信息
                                val fileVo = Gson().fromJson(Gson().toJson(response), BridgeDetailFileVo::class.java)
                                // The upload response is turned into a BridgeDetailFileVo by a
                                // Gson round trip, and its URL and name are collected.
                                uploadFilePaths.add(fileVo.fiUrl)
                                uploadFileNames.add(fileVo.fiName)
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException) {
                                super.onError(e)
                                emitter.onError(e)
                            }
                        }
                    )
            }).subscribeOn(Schedulers.io())

            observables.add(observable)
        }

        // concatArray subscribes to the next upload only after the previous one completes, and the
        // first error ends the chain.
        Observable.concatArray(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it is String) {
                        Log.d("tjl", "接收到：" + it)

                        // The row is updated only when the last index arrives. For example, with 3
                        // paths the rows change on "observable2", and all three URLs are appended
                        // together. Callers only pass non-empty lists.
                        if (TextUtils.equals("observable${localFilePaths.size - 1}", it as String)) {

                            val itemDatas = mCkTypeAdapter?.getDatas()
                            // Uses the row index recorded when the add-image control was tapped.
                            // If that row's urls or fileNames is null, nothing is appended to it.
                            val bridgeDailyCheckDetailVo = itemDatas?.get(curTouchItemIndex)
                            bridgeDailyCheckDetailVo?.urls?.addAll(uploadFilePaths)
                            bridgeDailyCheckDetailVo?.fileNames?.addAll(uploadFileNames)
                            mCkTypeAdapter?.notifyDataSetChanged()
                            tipDialog?.dismiss()
                        }
                    }
                },
                {
                    //上传失败
                    Log.d("tjl", "上传失败：" + it)
                    // If an upload fails, nothing collected so far is added to the row.
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                },
                {
                    // Runs after the last upload completes, following the "observable" handler
                    // that updates the row.
                    MyToastUtil.showShort(context, "上传完成")
                }
            )

    }


    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog!!.setOption1("拍摄照片") {
            // Option 1 opens the project-collect fragment, with this fragment passed as the
            // caller.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForBridgeOftenCheck(this, null, true, false)
            mCommonOptDialog!!.dismiss()
        }
            .setOption2("从相册选择") {
                // Option 2 opens the gallery picker in choose mode 0 with at most one file. Its
                // result is handled in onEventMainThread under REQUEST_CHOOSEFILE.
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 0)
                intent.putExtra("max_chose_count", 1)
                startActivityForResult(intent, REQUEST_CHOOSEFILE)

                mCommonOptDialog!!.dismiss()
            }
            .show()
    }


    /**
     * Receives activity results through EventBus. Only an OK result for REQUEST_CHOOSEFILE with a
     * non-empty "data" list starts an upload.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) { //相册选择
            if (event.requestCode == REQUEST_CHOOSEFILE) {//相册图片选取
                val imgPathList = event.data.getStringArrayListExtra("data")
                if (imgPathList != null) {
                    if (!imgPathList.isEmpty()) {
                        Log.d("tjl", "选取的文件数量:${imgPathList.size}")
                        isEdit = true
                        addStepFiles(imgPathList)
                    }
                }
            }
        } else if (event.resultCode == 105) { //取消选择
            Log.d("tjl", "取消选择:")
        }
    }


    companion object {
        /**
         * Request code for the gallery picker, matched in onEventMainThread.
         */
        const val REQUEST_CHOOSEFILE = 1252 //从相册选取文件

        /**
         * Used as the request code when either factory starts this fragment, and as the result
         * code when a save succeeds.
         */
        var RequestCode_BridgeDailyCheck = 999

        /**
        新增进入
         */
        @JvmStatic
        fun showBridgeDailyCheckAddAndDetailFragmentForADD(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseBridgeVo: BaseBridgeVo?,
        ) {
            // Any bundle passed in is reused and given the bridge plus isAddData = true.
            // isShowDetail is not set here, so in practice the add path runs.
            val arguments = bundle ?: Bundle()
            arguments.putSerializable("baseBridgeVo", baseBridgeVo)
            arguments.putBoolean("isAddData", true)

            val fragment = BridgeDailyCheckAddAndDetailFragment()
            fragment.arguments = arguments
            baseXpageFragment.startFragmentForResult(
                fragment,
                RequestCode_BridgeDailyCheck
            )
        }


        /**
            详情进入
         */
        @JvmStatic
        fun showBridgeDailyCheckAddAndDetailFragmentForDetail(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseBridgeVo: BaseBridgeVo?,
            bridgeDailyCheckMasterVo: BridgeDailyCheckMasterVo
        ) {
            // Sets isShowDetail but not isAddData, so initContent takes the read-only branch
            // unless the supplied bundle already carries isAddData = true.
            val arguments = bundle ?: Bundle()
            arguments.putSerializable("baseBridgeVo", baseBridgeVo)
            arguments.putSerializable("bridgeDailyCheckMasterVo", bridgeDailyCheckMasterVo)
            arguments.putBoolean("isShowDetail", true)

            val fragment = BridgeDailyCheckAddAndDetailFragment()
            fragment.arguments = arguments
            baseXpageFragment.startFragmentForResult(
                fragment,
                RequestCode_BridgeDailyCheck
            )
        }
    }

    //列表适配器
    inner class BridgeDailyCheckTypeAdapter(context: Context?, datas: List<BridgeDailyCheckDetailVo>?) :
        BaseRvAdapter<BridgeDailyCheckDetailVo>(
            context, R.layout.item_bridge_daily_check_type, datas
        ) {


        /**
         * Width of the first image list that is laid out, cached once so later rows can size their
         * images without waiting for a layout pass.
         */
        var widthX = 0

        /**
         * Binds one inspection row. The four text fields and the photo list come from the row
         * object, and in add mode every edit is written straight back into that same object, which
         * saveDetailCheckData later sends.
         */
        override fun bindView(holder: CommViewHolder, t: BridgeDailyCheckDetailVo?) {
            val titleTxt = holder.getView<TextView>(R.id.bridge_daily_ck_type_title_txt)
            val qslxEdit = holder.getView<TextView>(R.id.bridge_daily_ck_type_qslx_edit)
            val qsmsEdit = holder.getView<TextView>(R.id.bridge_daily_ck_type_qsms_edit)
            val wxjpgEdit = holder.getView<TextView>(R.id.bridge_daily_ck_type_wxjpg_edit)
            val yhyjEdit = holder.getView<TextView>(R.id.bridge_daily_ck_type_yhyj_edit)
            val imgRvList = holder.getView<RecyclerView>(R.id.bridge_daily_ck_type_img_rv_list)
            val addImgTxt = holder.getView<TextView>(R.id.bridge_daily_ck_type_add_img_txt)
            val imgNoDataTxt = holder.getView<TextView>(R.id.bridge_daily_ck_type_img_no_data_txt)

            val wxjpgChooseTxt = holder.getView<TextView>(R.id.bridge_daily_ck_type_wxjpg_choose_txt)


            titleTxt.text = t?.bodPartsName ?: ""
            // The add-image control appears only in add mode, so its click handler below can only
            // be reached there.
            addImgTxt.visibility = if (isAddData) View.VISIBLE else View.GONE



            qslxEdit.text = t?.bodTypeStr ?: ""
            qsmsEdit.text = t?.bodArea ?: ""
            wxjpgEdit.text = t?.bodWxjpd ?: ""
            yhyjEdit.text = t?.bodIdea ?: ""

            // Text fields open edit dialogs only in add mode. The type number tells showEditDialog
            // which row field to write.
            if (isAddData) {
                qslxEdit.setOnClickListener {
                    showEditDialog(qslxEdit, t, 1)

                }
                qsmsEdit.setOnClickListener {
                    showEditDialog(qsmsEdit, t, 2)
                }
                wxjpgEdit.setOnClickListener {
                    showEditDialog(wxjpgEdit, t, 3)
                }
                yhyjEdit.setOnClickListener {
                    showEditDialog(yhyjEdit, t, 4)
                }

                wxjpgChooseTxt.setOnClickListener {
                    val items = mutableListOf("无需维修", "需维修", "需抢修")

                    // The chosen repair level is taken from the sheet item's tag. It is shown in
                    // the text field and stored in bodWxjpd.
                    showOptionDialogs(items, QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        wxjpgEdit.text = tag
                        t?.bodWxjpd = tag
                    })
                }


            }







            addImgTxt.setOnClickListener {
                // Remembers which row gets the photos, because the upload finishes later in
                // addStepFiles, which reads this index.
                curTouchItemIndex = holder.index
                //1.弹窗选择相册或文件
                showChoosePicDialog()
            }

            imgRvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The image adapter gets the row's urls list, the same list addStepFiles appends to
            // before notifyDataSetChanged rebinds the row. It shows at most 9 images.
            val adapter = BridgeImageRvAdapter(
                requireContext(),
                t?.urls
            )
            adapter.setMAX_IMG_COUNT(9)

            // The add button appears only in add mode, and the delete button is never shown, so
            // photos cannot be removed on this screen.
            adapter.setShowAddBtnAndShowDeleteBtn(isAddData, false)

            //图片列表中的添加按钮
            adapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(t: String?, v: View?, position: Int) {
                    curTouchItemIndex = holder.index
                    showChoosePicDialog()
                }

                override fun onDeleteClick(t: String?, position: Int) {
                }
            })
            imgRvList.adapter = adapter


            // The first row waits for layout to measure the list width; later rows reuse widthX. A
            // row bound before that measurement finishes also posts a measurement.
            if (widthX == 0) {
                imgRvList.post {
                    if (imgRvList.width > 0) {

                        val w = imgRvList.width
                        // The padding term is multiplied by 0, so the image adapter receives the
                        // full measured width.
                        val padding = (0 * ScreenUtils.getScreenDensity() * 2).toInt()

                        adapter.setWidth(w - padding)

                        widthX = w
                    }
                }
            } else {
                val padding = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                adapter.setWidth(widthX - padding)

            }

            // Shows the "no images" text when the image adapter reports no items.
            imgNoDataTxt.visibility = if (adapter.itemCount <= 0) View.VISIBLE else View.GONE


        }

        /**
         * Builds a bottom sheet with one item per title and hands the click listener to the
         * caller, which must dismiss the dialog itself.
         */
        fun showOptionDialogs(
            titleList: MutableList<String>, listener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener
        ) {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
            for (item in titleList) {
                builder.addItem(item)
            }
            builder.setOnSheetItemClickListener(listener)
            val dialog = builder.build()
            dialog.show()

        }


        //type 1:bodTypeStr，2:bodArea，3:bodWxjpd，4:bodIdea
        private fun showEditDialog(txt: TextView?, t: BridgeDailyCheckDetailVo?, type: Int) {
            // Opens prefilled with the field's current text. Cancel changes nothing, and the row
            // object is updated only on confirm.
            val builder = QMUIDialog.EditTextDialogBuilder(baseFragmentActivityPlus)
            builder.setTitle("请输入内容")
                .setDefaultText(txt?.text ?: "")
                .addAction(
                    "取消"
                ) { dialog, _ ->
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .addAction(
                    "确定"
                ) { dialog, _ ->
                    val text = builder.editText.text.toString()

                    // Trims ASCII control characters and spaces from both ends, so input made only
                    // of spaces counts as empty.
                    val valText = text.trim { it <= ' ' }
                    if (TextUtils.isEmpty(valText)) {
                        MyToastUtil.showShort(context, "请输入内容")
                        // Empty input shows a toast and returns without dismissing, so the dialog
                        // stays open for another try.
                        return@addAction
                    }

                    txt?.text = valText

                    // Types 1 to 4 map to bodTypeStr, bodArea, bodWxjpd and bodIdea. Any other
                    // value updates only the displayed text.
                    when (type) {
                        1 -> {
                            t?.bodTypeStr = valText
                        }
                        2 -> {
                            t?.bodArea = valText
                        }
                        3 -> {
                            t?.bodWxjpd = valText
                        }
                        4 -> {
                            t?.bodIdea = valText
                        }


                    }


                    dialog.dismiss()
                    builder.editText.clearFocus()

                }
                .create().show()
        }


    }

    /**
     * Swipe-back is disabled, so leaving this screen goes through onBackPressed and its
     * unsaved-changes prompt.
     */
    override fun canDragBack(): Boolean {
        return false
    }
}
