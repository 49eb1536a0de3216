/*
 * Builds a screen that either starts a new check record or shows a saved one, made of master
 * fields (date, checker, belong and rs names, type, supplement text) and a list of rows edited
 * through ProblemListRvAdapter. initContent picks the mode from the fragment arguments, sets
 * canEdit and then loads the rows from the server. Saving runs in a fixed order: the master goes
 * first, its returned id is kept, and only then are all rows sent in one batch. Photo, device and
 * lane choices arrive asynchronously and land on the row remembered in the adapter's index fields.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.annotation.SuppressLint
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
import android.widget.RadioGroup
import android.widget.TextView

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
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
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

//超限检测月检表新增/详情
class OverMonthlyCheckTableAddFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Shows the cached user's nickname on a new record or the stored checkUser on a saved one; its
     * text is sent as checkUser when saving.
     */
    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr: TextView

    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz: TextView

    /**
     * Its text is sent verbatim as checkTime, so it must hold whatever format the picker or the
     * saved record put there (yyyy-MM-dd for new records).
     */
    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    /**
     * Delete button for the whole record; it is hidden for new records and for records the current
     * user may not edit.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    /**
     * Hosts ProblemListRvAdapter, whose item list is the single source of the rows sent by
     * reqSaveTableList.
     */
    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    /**
     * Its text is sent as supplementDesc; it is filled from the saved record and locked when
     * canEdit is false.
     */
    @BindView(R.id.rcjc_gzclms_txt)
    lateinit var mEditGzclms: EditText

    @BindView(R.id.gzclms_ll)
    lateinit var mLlGzms: LinearLayout


    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    /**
     * Created in initContent; the request callbacks and dialogs reach the rows only through this
     * adapter.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * Present only when the screen opens a saved record. In every request its ids and names take
     * priority over deviceMonthlyStaticsVo, which is the fallback for new records.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null
    /**
     * Supplies the record type only when no master record is present; for saved records the
     * master's type wins.
     */
    private var checkType: String? = null
    /**
     * Source of the belong and rs ids and names for a new record, because no master record exists
     * yet.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null
    /**
     * Stays true for new records; for a saved record it is true only when the record's checkUserId
     * equals the logged-in user's uId, and it gates every editable view in the rows.
     */
    private var canEdit = true

    /**
     * Built on first use in showChoosePicDialog and reused, so its option callbacks are set again
     * on each call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    override fun onCreateViewPlus(): View {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
        return rootView
    }

    /**
     * Runs the setup in order: read the arguments, attach the row adapter, wire the buttons, then
     * fill the header for the chosen mode and post the row request 300 ms later on the title bar.
     */
    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        //------------变量赋值----------------------------------
        if (arguments?.containsKey("checkType") == true) {
            checkType = arguments?.getString("checkType")
        }
        if (arguments?.containsKey("deviceMonthlyStaticsVo") == true) {
            deviceMonthlyStaticsVo =
                arguments?.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }
        if (arguments?.containsKey("deviceMonthlyCheckMasterVo") == true) {
            deviceMonthlyCheckMasterVo =
                arguments?.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
        }
        //----------------数据初始化 end-----------------------------------------------
        val linearLayoutManager = CustomLinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        linearLayoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = linearLayoutManager
        // Starts with an empty list; rows arrive from reqProblemList or from the add button.
        mProblemListRvAdapter =
            ProblemListRvAdapter(
                requireContext(),
                java.util.ArrayList<OverDeviceMonthlyCheckVo>()
            )
        // Row clicks do nothing here; all row interaction goes through the views wired in
        // bindView.
        mProblemListRvAdapter?.setOnItemClickListener { vo, view, position ->

        }
        mRvDevice.adapter = mProblemListRvAdapter
        refreshLayout.autoRefresh(30)
        //---------刷新列表 end-------------------------------------------

        mTvStartTime.setOnClickListener { view: View? ->
            showDateTimePicker(mTvStartTime, true)
        }
        mTvSave.setOnClickListener { view: View? ->
            doSaveRecord()
        }
        // The record delete asks for confirmation first and sends a request only when a master
        // record exists, using its masterId.
        mTvDel.setOnClickListener { view: View? ->
            val confirmDialog =
                SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            confirmDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
                .setContent("请确认是否删除该记录?").setOnSureClickListener { v: View? ->
                    confirmDialog.dismiss()
                    // Copied into a local val so the mutable property can be smart-cast to
                    // non-null before reading masterId.
                    val deviceMonthlyCheckMasterVo = deviceMonthlyCheckMasterVo
                    if (deviceMonthlyCheckMasterVo != null) {
                        reqDelRecord(deviceMonthlyCheckMasterVo.masterId)
                    }
                }.setOnCancleClickListener { v: View? -> }.show()
        }
        //---------------部署保存删除权限 start-----------------------
        val user = ACache.get("UserInfo")
            .getSerializable("detailUser", DetailUser()) as DetailUser
        // The add-row button starts visible and is hidden below only when a saved record is
        // read-only.
        mTvAddDevice.visibility = View.VISIBLE

        // A null master record means new-record mode; a non-null one means detail mode.
        val deviceMonthlyCheckMasterVo = deviceMonthlyCheckMasterVo
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            // A new record defaults its check date to today, for example 2024-03-05 in yyyy-MM-dd.
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = user.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
            // In new-record mode the row list is still requested, with an empty id.
            mTitleBar.postDelayed({ reqProblemList("") }, 300)
        } else {
            deviceMonthlyCheckMasterVo?.let { vo ->
                canEdit = TextUtils.equals(vo.checkUserId, user.user.uId)
                // The title becomes the record's type followed by 详情, for example a type of 超限
                // gives 超限详情.
                mTitleBar.setTitle(vo.type + "详情")
                mTvStartTime.text = vo.checkTime ?: ""
                mTvJcr.text = vo.checkUser ?: ""
                mTvLdmc.text = vo.rsName ?: ""
                mTvSfz.text = vo.belongName ?: ""
                mEditGzclms.setText(vo.supplementDesc ?: "")
                mEditGzclms.isFocusableInTouchMode = canEdit
                mEditGzclms.isEnabled = canEdit
                mTvStartTime.isEnabled = canEdit
                // Read-only records lose save, delete and add-row, so no request that changes data
                // can start from this screen.
                if (!canEdit) {
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    mTvAddDevice.visibility = View.GONE
                }
                // Detail mode loads the rows stored under the record's masterId.
                mTitleBar.postDelayed({ reqProblemList(vo.getMasterId()) }, 300)
            }
        }
        //---------------部署保存删除权限 end-----------------------
        mLlGzms.visibility = View.VISIBLE
        // A blank row has no detailId, so deleting it later only removes it locally.
        mTvAddDevice.setOnClickListener { v: View? ->
            mProblemListRvAdapter?.addData(OverDeviceMonthlyCheckVo())
        }
    }

    /**
     * Shared by every request in this fragment; each request replaces it with a new loading
     * dialog, and callbacks dismiss whichever dialog it holds at that moment.
     */
    var tipDialog: QMUITipDialog? = null
    /**
     * Deletes the whole record by id on the server; on success it leaves the screen with back()
     * without posting a refresh event, and on failure it stays on the screen.
     */
    private fun reqDelRecord(id: String) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...").create()
        tipDialog?.show()
        val params = org.json.JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete)
            .upJson(params.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除成功")
                        back()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Fetches the rows for a master id and converts the JSON-text fields of each row into the
     * typed fields the adapter binds.
     */
    private fun reqProblemList(id: String) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()
        val params = org.json.JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_overload_list)
            .upJson(params.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any>() {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        // A response that is not JSON or lacks a list leaves the current rows
                        // untouched; the loading dialog has already been dismissed.
                        if (JSONUtil.isJson(response.toString())) {
                            val responseObj = JSONUtil.parseObj(response)
                            if (responseObj.containsKey("list")) {
                                val dataArray = responseObj.getJSONArray("list")

                                // Gson maps each list element onto OverDeviceMonthlyCheckVo; the
                                // loop below then derives the extra fields from the raw JSON
                                // strings.
                                val mList = Gson().fromJson<MutableList<OverDeviceMonthlyCheckVo>>(
                                    dataArray.toString(),
                                    object : TypeToken<MutableList<OverDeviceMonthlyCheckVo>>() {}.type
                                )
                                mList?.stream()?.forEach { vo ->
                                    if (JSONUtil.isJsonArray(vo.imgList)) {
                                        val updatedList: MutableList<String> = java.util.ArrayList()
                                        val jsonArr = JSONUtil.parseArray(vo.imgList)
                                        for (i in 0 until jsonArr.size) {
                                            val urlObj = jsonArr.getJSONObject(i)
                                            if (urlObj.containsKey("url")) {
                                                updatedList.add(urlObj.getStr("url"))
                                            }
                                        }
                                        // Set only when imgList is a JSON array; otherwise imgUrls
                                        // keeps what Gson produced.
                                        vo.imgUrls = updatedList
                                    }
                                    // ps arrives as a JSON object, e.g.
                                    // {"value":"否","eqList":[{...}]}, which gives psValue 否 and
                                    // psEqList as the array's JSON text.
                                    if (JSONUtil.isJsonObj(vo.ps)) {
                                        val psObj = JSONUtil.parseObj(vo.ps)
                                        if (psObj.containsKey("value")) {
                                            vo.psValue = psObj.getStr("value")
                                        }
                                        if (psObj.containsKey("eqList")) {
                                            // The device list is copied only when it is a JSON
                                            // array and is kept as text, matching what
                                            // updateDeviceList stores later.
                                            val eqJsonObj = psObj["eqList"]
                                            if (JSONUtil.isJsonArray(eqJsonObj?.toString())) {
                                                val eqArr = psObj.getJSONArray("eqList")
                                                vo.psEqList = eqArr?.toString()
                                            }
                                        }
                                    }
                                    // The fs object feeds fsValue and fsEqList, which the adapter
                                    // edits through its fx radio group and the fx device type.
                                    if (JSONUtil.isJsonObj(vo.fs)) {
                                        val fxObj = JSONUtil.parseObj(vo.fs)
                                        if (fxObj.containsKey("value")) {
                                            vo.fsValue = fxObj.getStr("value")
                                        }
                                        if (fxObj.containsKey("eqList")) {
                                            val eqJsonObj = fxObj["eqList"]
                                            if (JSONUtil.isJsonArray(eqJsonObj?.toString())) {
                                                val eqArr = fxObj.getJSONArray("eqList")
                                                vo.fsEqList = eqArr?.toString()
                                            }
                                        }
                                    }
                                    // The broadcasting object feeds bbValue and bbEqList, handled
                                    // by the adapter's bb radio group and the bb device type.
                                    if (JSONUtil.isJsonObj(vo.broadcasting)) {
                                        val bbObj = JSONUtil.parseObj(vo.broadcasting)
                                        if (bbObj.containsKey("value")) {
                                            vo.bbValue = bbObj.getStr("value")
                                        }
                                        if (bbObj.containsKey("eqList")) {
                                            val eqJsonObj = bbObj["eqList"]
                                            if (JSONUtil.isJsonArray(eqJsonObj?.toString())) {
                                                val eqArr = bbObj.getJSONArray("eqList")
                                                vo.bbEqList = eqArr?.toString()
                                            }
                                        }
                                    }
                                }
                                // Clearing before adding replaces the rows instead of appending
                                // them to any blank rows already present.
                                mProblemListRvAdapter?.clearAll()
                                mProblemListRvAdapter?.addData(mList)
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Asks for confirmation and only then starts the master save.
     */
    private fun doSaveRecord() {
        val confirmDialog =
            SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        confirmDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?").setOnSureClickListener { v: View? ->
                confirmDialog.dismiss()
                reqSaveRecord()
            }.setOnCancleClickListener { }.show()
    }

    @SuppressLint("CheckResult")
    private fun reqSaveRecord() {
        tipDialog = QMUITipDialog.Builder(
            context
        ).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中...").create()
        tipDialog?.show()
        val params = org.json.JSONObject()
        // A new record sends an empty masterId until a master save has returned its id.
        params.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")
        params.put("checkTime", mTvStartTime.text.toString())
        // org.json's put removes the key when the value is null, so belongId is left out of the
        // body when neither source provides it; the same holds for belongName, rsId and rsName.
        params.put(
            "belongId",
            deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId
        )
        params.put(
            "belongName",
            deviceMonthlyCheckMasterVo?.belongName ?: deviceMonthlyStaticsVo?.belongName
        )
        params.put("checkUser", mTvJcr.text)
        params.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        params.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // type falls back to the launch argument checkType and finally to an empty string, so it
        // is never dropped from the body.
        params.put("type", deviceMonthlyCheckMasterVo?.type ?: checkType ?: "")
        params.put("supplementDesc", mEditGzclms.text.toString())
        // The response is taken as a String and parsed below, because the new master id is read
        // from its data field.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate).keepJson(true)
            .upJson(params.toString()).execute(String::class.java).subscribeWith(
                object : TipRequestSubscriber<String>() {
                    override fun onSuccess(response: String) {
                        if (JSONUtil.isJson(response)) {
                            val responseObj = JSONUtil.parseObj(response)
                            // Without a "data" field the row save is never started and the save
                            // is reported as failed.
                            if (responseObj.containsKey("data")) {
                                // Stored before the row save so that, if the batch fails and the
                                // user saves again, the same master id is sent instead of an empty
                                // one.
                                savedMasterId = responseObj.getStr("data")
                                reqSaveTableList(responseObj.getStr("data"))
                                return
                            }
                        }
                        // Only the failure path dismisses the dialog here; on success it stays
                        // open until reqSaveTableList finishes.
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存失败")
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                    }
                })
    }

    /**
     * Ends a successful save: hides the dialog, posts RefreshTaskRecordEvent for any EventBus
     * subscribers, then leaves the screen.
     */
    private fun doSaveSuccess() {
        if (tipDialog != null && tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * Second half of the save chain; id must be the master id just returned. With zero rows the
     * batch request is skipped and the save counts as successful.
     */
    private fun reqSaveTableList(id: String) {
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            doSaveSuccess()
            return
        }
        val params = org.json.JSONObject()
        params.put("masterId", id)
        mProblemListRvAdapter?.datas?.let {
            val tableDataArr = org.json.JSONArray()
            val gson = Gson()
            // Each row goes through Gson to JSON text and back into an org.json object so it can
            // be placed in the org.json array that becomes tableData.
            it.stream().forEach { vo ->
                tableDataArr.put(org.json.JSONObject(gson.toJson(vo)))
            }
            params.put("tableData", tableDataArr)
        }
        XHttp.post(ServerInfo.SERVER_maintain_overload_batchSaveOrUpdate)
            .upJson(params.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        // doSaveSuccess checks isShowing again, so dismissing twice does no harm.
                        doSaveSuccess()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        // On batch failure the master has already been saved; savedMasterId keeps
                        // its id for the next attempt.
                        MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                    }
                })
    }

    private fun showChooseYxztAlert(item: DeviceMonthlyCheckVo) {
        val dictOptionsDialog =
            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dictOptionsDialog.loadCommonOptions(listOf("异常", "正常"))
        dictOptionsDialog.setOptionClickListener { vo ->
            item.runningState = vo.sdValueName
            item.isExpanded = TextUtils.equals(item.runningState, "异常")
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            dictOptionsDialog.dismiss()
        }
        dictOptionsDialog.show()
    }

    private fun showWhbyjlInutAlert(item: DeviceMonthlyCheckVo) {
        val builder = QMUIDialog.EditTextDialogBuilder(
            requireContext()
        )
        builder.setTitle("请输入维护保养记录")
            .setDefaultText(item.maintainRecord ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入维护保养记录")
                    return@addAction
                }
                item.maintainRecord = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * An inner class so bindView can read canEdit, the master and statics values, and call the
     * fragment's dialogs and requests. Row state lives in the item objects, not in the views.
     */
    inner class ProblemListRvAdapter(
        context: Context,
        datas: List<OverDeviceMonthlyCheckVo>
    ) : BaseRvAdapter<OverDeviceMonthlyCheckVo>(
        context, R.layout.item_over_monthly_check_add_table_list, datas
    ) {
        /**
         * Row that the next uploaded photos are added to; set when that row's add-image button is
         * tapped, and -1 until then.
         */
        var currentAddPicIndex = -1
        /**
         * Row and device type (ps, fx or bb) that the next device-list result from
         * onFragmentResult is written to.
         */
        private var currentChooseDeviceIndex = -1
        private var currentChooseDeviceType = ""
        /**
         * Appends uploaded URLs to the remembered row, creating its list first if it is null; an
         * out-of-range index or an empty list changes nothing.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                if (!picList.isNullOrEmpty()) {
                    if (datas[currentAddPicIndex].imgUrls == null) {
                        datas[currentAddPicIndex].imgUrls = java.util.ArrayList()
                    }
                    datas[currentAddPicIndex]?.imgUrls?.addAll(picList)
                    notifyItemChanged(
                        currentAddPicIndex
                    )
                }
            }
        }

        /**
         * Stores the chosen devices' JSON text in the field matching currentChooseDeviceType; any
         * other type value is ignored. It only stores the text, so the row's views reflect it on
         * their next bind.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                if (TextUtils.equals(currentChooseDeviceType, "ps")) {
                    datas[currentChooseDeviceIndex].psEqList = deviceList
                } else if (TextUtils.equals(currentChooseDeviceType, "fx")) {
                    datas[currentChooseDeviceIndex].fsEqList = deviceList
                } else if (TextUtils.equals(currentChooseDeviceType, "bb")) {
                    datas[currentChooseDeviceIndex].bbEqList = deviceList
                }
            }

        }

        /**
         * Finds the row with indexOf, which relies on equals, so with two equal rows only the
         * first one is redrawn; an item not in the list changes nothing.
         */
        fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            datas?.let {
                val index = it.indexOf(item)
                if (index > -1 && index < it.size) {
                    notifyItemChanged(index)
                }
            }
        }

        /**
         * Measured width of the photo grid, cached after the first bind that sees a positive width
         * so later binds can size their adapters at once.
         */
        var widthX = 0
        /**
         * Runs on every bind, including redraws caused by notifyProblemUpdate, so it resets each
         * radio group and rebuilds all listeners and the photo adapter from the item's fields.
         */
        override fun bindView(
            holder: CommViewHolder,
            item: OverDeviceMonthlyCheckVo
        ) {
            val del_device_tv = holder.getView(R.id.del_device_tv) as TextView
            val rcjc_jczd_txt = holder.getView(R.id.rcjc_jczd_txt) as TextView
            val ps_yes_rg = holder.getView(R.id.ps_yes_rg) as RadioGroup
            val fx_rg = holder.getView(R.id.fx_rg) as RadioGroup
            val bb_yes_rg = holder.getView(R.id.bb_yes_rg) as RadioGroup
            val cdtx_yes_rg = holder.getView(R.id.cdtx_yes_rg) as RadioGroup
            val bnjcsj_yes_rg = holder.getView(R.id.bnjcsj_yes_rg) as RadioGroup
            val sfhg_yes_rg = holder.getView(R.id.sfhg_yes_rg) as RadioGroup

            val rcjc_ps_glsb_txt = holder.getView(R.id.rcjc_ps_glsb_txt) as TextView
            val rcjc_fx_glsb_txt = holder.getView(R.id.rcjc_fx_glsb_txt) as TextView
            val rcjc_bb_glsb_txt = holder.getView(R.id.rcjc_bb_glsb_txt) as TextView
            // The delete button shows only in edit mode; the click goes to the fragment, which
            // picks a server or a local delete.
            del_device_tv.visibility = if (canEdit) View.VISIBLE else View.GONE
            del_device_tv.setOnClickListener { v: View? -> showDelDeviceAlert(item) }
            // Each tap requests the lane list again; the chosen lane sets mdbId and mdbName on
            // this item.
            rcjc_jczd_txt.setOnClickListener { v: View? -> reqLaneList(item) }
            rcjc_jczd_txt.text = item.mdbName ?: ""
            val rcjc_bz_txt = holder.getView(R.id.rcjc_bz_txt) as TextView
            val device_pic_rv = holder.getView(R.id.device_pic_rv) as RecyclerView

            rcjc_bz_txt.setOnClickListener { v: View? -> showBzInutAlert(item) }
            rcjc_bz_txt.text = item.note ?: ""
            //----------------------判断该设备检查记录的保存数据 start----------------------------------------------------
            ps_yes_rg.clearCheck()
            ps_yes_rg.setOnCheckedChangeListener { radioGroup: RadioGroup, checkId: Int ->
                val button: View? = radioGroup.findViewById(checkId)
                // Restoring the checked state below happens in code and no button is pressed, so
                // the item is not written and no dialog opens; only real taps reach the when.
                if (button == null || !button.isPressed) return@setOnCheckedChangeListener
                when (checkId) {
                    R.id.ps_no_rb -> item.psValue = "否"
                    // Choosing 是 while this type already has linked devices asks whether to drop
                    // them, and leaves the link button's visibility to the rebind that follows the
                    // dialog.
                    R.id.ps_yes_rb -> {
                        item.psValue = "是"
                        if (JSONUtil.isJsonArray(item.psEqList) && JSONUtil.parseArray(item.psEqList).size > 0) {
                            showChangeRunStateAlert(item, "ps")
                            return@setOnCheckedChangeListener
                        }
                    }
                }
                // The device link button is shown only while the answer is 否.
                rcjc_ps_glsb_txt.visibility =
                    if (TextUtils.equals(item.psValue, "否")) View.VISIBLE else View.GONE
            }
            // A null or unknown value leaves the group with nothing checked after the clearCheck
            // above.
            if (TextUtils.equals(item.psValue, "是")) {
                ps_yes_rg.check(R.id.ps_yes_rb)
            } else if (TextUtils.equals(item.psValue, "否")) {
                ps_yes_rg.check(R.id.ps_no_rb)
            }
            fx_rg.clearCheck()
            fx_rg.setOnCheckedChangeListener { radioGroup: RadioGroup, checkId: Int ->
                val button: View? = radioGroup.findViewById(checkId)
                if (button == null || !button.isPressed) return@setOnCheckedChangeListener
                when (checkId) {
                    R.id.fx_no_rb -> item.fsValue = "否"
                    R.id.fx_yes_rb -> {
                        item.fsValue = "是"
                        if (JSONUtil.isJsonArray(item.fsEqList) && JSONUtil.parseArray(item.fsEqList).size > 0) {
                            showChangeRunStateAlert(item, "fx")
                            return@setOnCheckedChangeListener
                        }
                    }
                }
                rcjc_fx_glsb_txt.visibility =
                    if (TextUtils.equals(item.fsValue, "否")) View.VISIBLE else View.GONE
            }
            if (TextUtils.equals(item.fsValue, "是")) {
                fx_rg.check(R.id.fx_yes_rb)
            } else if (TextUtils.equals(item.fsValue, "否")) {
                fx_rg.check(R.id.fx_no_rb)
            }
            bb_yes_rg.clearCheck()
            bb_yes_rg.setOnCheckedChangeListener { radioGroup: RadioGroup, checkId: Int ->
                val button: View? = radioGroup.findViewById(checkId)
                if (button == null || !button.isPressed) return@setOnCheckedChangeListener
                when (checkId) {
                    R.id.bb_no_rb -> item.bbValue = "否"
                    R.id.bb_yes_rb -> {
                        item.bbValue = "是"
                        if (JSONUtil.isJsonArray(item.bbEqList) && JSONUtil.parseArray(item.bbEqList).size > 0) {
                            showChangeRunStateAlert(item, "bb")
                            return@setOnCheckedChangeListener
                        }
                    }
                }
                rcjc_bb_glsb_txt.visibility =
                    if (TextUtils.equals(item.bbValue, "否")) View.VISIBLE else View.GONE
            }
            if (TextUtils.equals(item.bbValue, "是")) {
                bb_yes_rg.check(R.id.bb_yes_rb)
            } else if (TextUtils.equals(item.bbValue, "否")) {
                bb_yes_rg.check(R.id.bb_no_rb)
            }
            cdtx_yes_rg.clearCheck()
            // This group has no pressed-button check, so the check() calls below call the listener
            // too and write the same value back into the item.
            cdtx_yes_rg.setOnCheckedChangeListener { radioGroup: RadioGroup, checkId: Int ->
                when (checkId) {
                    R.id.cdtx_no_rb -> item.laneImage = "否"
                    R.id.cdtx_yes_rb -> item.laneImage = "是"
                }
            }
            if (TextUtils.equals(item.laneImage, "是")) {
                cdtx_yes_rg.check(R.id.cdtx_yes_rb)
            } else if (TextUtils.equals(item.laneImage, "否")) {
                cdtx_yes_rg.check(R.id.cdtx_no_rb)
            }
            bnjcsj_yes_rg.clearCheck()
            // Same pattern as the lane-image group: restoring the state writes the unchanged
            // halfYearTest value back.
            bnjcsj_yes_rg.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.bnjcsj_no_rb -> item.halfYearTest = "否"
                    R.id.bnjcsj_yes_rb -> item.halfYearTest = "是"
                }
            }
            if (TextUtils.equals(item.halfYearTest, "是")) {
                bnjcsj_yes_rg.check(R.id.bnjcsj_yes_rb)
            } else if (TextUtils.equals(item.halfYearTest, "否")) {
                bnjcsj_yes_rg.check(R.id.bnjcsj_no_rb)
            }
            sfhg_yes_rg.clearCheck()
            // Same pattern again for qualified; null leaves nothing checked and the field
            // unchanged.
            sfhg_yes_rg.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.sfhg_no_rb -> item.qualified = "否"
                    R.id.sfhg_yes_rb -> item.qualified = "是"
                }
            }
            if (TextUtils.equals(item.qualified, "是")) {
                sfhg_yes_rg.check(R.id.sfhg_yes_rb)
            } else if (TextUtils.equals(item.qualified, "否")) {
                sfhg_yes_rg.check(R.id.sfhg_no_rb)
            }
            //----------------------判断该设备检查记录的保存数据 end-------------------------------------------------------

            //----------------------关联设备 start-------------------------------------------------------

            rcjc_ps_glsb_txt.visibility =
                if (TextUtils.equals(item.psValue, "否")) View.VISIBLE else View.GONE
            // Sets the button label and enabled state from canEdit and from whether psEqList holds
            // a JSON array.
            updateGlsbView(rcjc_ps_glsb_txt, item.psEqList)
            // Remembers this row and the ps type before opening the device list, so the result
            // handled under request code 19187 lands in psEqList of this row. The row's mdbId is
            // passed as the id when set, else belongId.
            rcjc_ps_glsb_txt.setOnClickListener { v: View? ->
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "ps"
                // eqList is overwritten with this type's list before item is handed over, so the
                // shared field carries the ps selection at that moment.
                item.eqList = item.psEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonthlyCheckTableAddFragment, item, item.mdbId ?: (deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId
                        ?: ""), deviceMonthlyCheckMasterVo?.rsId
                        ?: deviceMonthlyStaticsVo?.rsId ?: "", canEdit
                )
            }
            rcjc_fx_glsb_txt.visibility =
                if (TextUtils.equals(item.fsValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(rcjc_fx_glsb_txt, item.fsEqList)
            // Same flow as ps, for the fs list; the fx type string makes updateDeviceList write
            // fsEqList.
            rcjc_fx_glsb_txt.setOnClickListener { v: View? ->
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "fx"
                item.eqList = item.fsEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: (deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId ?: ""),
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }
            rcjc_bb_glsb_txt.visibility =
                if (TextUtils.equals(item.bbValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(rcjc_bb_glsb_txt, item.bbEqList)
            // Unlike ps and fx, the bb device list is always opened with belongId, not with the
            // row's mdbId.
            rcjc_bb_glsb_txt.setOnClickListener { v: View? ->
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "bb"
                item.eqList = item.bbEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonthlyCheckTableAddFragment,
                    item,
                    deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            //----------------关联设备 end----------------------------------------------------
            val imgList =
                if (item.imgUrls == null) java.util.ArrayList<String>() else item.imgUrls
            // A fresh image adapter is built on each bind from the item's URL list, or from an
            // empty list when imgUrls is null.
            val bridgeImageRvAdapter =
                BridgeImageRvAdapter(context, imgList)
            // Both the add and delete buttons of the photo grid follow canEdit.
            bridgeImageRvAdapter.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
            // 记录当前添加图片的条目后弹出选图方式
            bridgeImageRvAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Records which row asked for photos before the picker opens, because the
                    // upload finishes later in addStepFiles and calls addPicUrl.
                    currentAddPicIndex = holder.index
                    showChoosePicDialog()
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            // Lays the photos out in 4 columns.
            val manager = CustomGridLayoutManager(
                context, 4

            )
            device_pic_rv.layoutManager = manager
            device_pic_rv.adapter = bridgeImageRvAdapter
            // The width is read after layout in a posted block because it is 0 during bind. The
            // spacing term is 0 times 2 times density, which is 0, so the adapter receives the
            // full width.
            if (widthX == 0) {
                device_pic_rv.post {
                    val width = device_pic_rv.width
                    if (width > 0) {
                        val mSpacingPx = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                        bridgeImageRvAdapter.setWidth(width - mSpacingPx)
                        widthX = width
                    }
                }
            } else {
                val mSpacingPx = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                bridgeImageRvAdapter.setWidth(widthX - mSpacingPx)

            }
            //----------------检查记录编辑权限控制 start----------------------------------------------------
            rcjc_jczd_txt.isEnabled = canEdit
            rcjc_bz_txt.isEnabled = canEdit
            // Enabling is set on each child button, because setting it on the RadioGroup alone
            // does not reach its children.
            enableOrDisableRadioGroup(ps_yes_rg, canEdit)
            enableOrDisableRadioGroup(fx_rg, canEdit)
            enableOrDisableRadioGroup(bb_yes_rg, canEdit)
            enableOrDisableRadioGroup(cdtx_yes_rg, canEdit)
            enableOrDisableRadioGroup(bnjcsj_yes_rg, canEdit)
            enableOrDisableRadioGroup(sfhg_yes_rg, canEdit)
            //-----------------检查记录编辑权限控制 end---------------------------------------------------

            setOnItemClick(
                item,
                holder.convertView,
                holder.index
            )
        }

        /**
         * Sets the enabled state of every direct child; a group with no children is left as it is.
         */
        private fun enableOrDisableRadioGroup(
            radioGroup: RadioGroup, setEnable: Boolean
        ) {
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = setEnable
            }
        }

        @SuppressLint("ResourceAsColor")
        private fun updateGlsbView(textView: TextView, eqList: String?) {
            if (canEdit) {
                textView.text = "关联"
                textView.isEnabled = true
            } else {
                if (JSONUtil.isJsonArray(eqList)) {
                    textView.text = "查看"
                    textView.isEnabled = true
                } else {
                    textView.isEnabled = false
                    textView.text = ""
                }
            }
        }

        /**
         * Confirming clears the type's device list but keeps the answer at 是; cancelling sets the
         * answer back to 否. Both paths redraw the row so the radio group and link button match the
         * item again.
         */
        private fun showChangeRunStateAlert(item: OverDeviceMonthlyCheckVo, rgType: String) {
            val confirmDialog =
                SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            confirmDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("此操作将删除关联的设备, 是否继续?").setOnSureClickListener { v: View? ->
                    confirmDialog.dismiss()
                    if (TextUtils.equals(rgType, "ps")) {
                        item.psEqList = null
                    } else if (TextUtils.equals(rgType, "fx")) {
                        item.fsEqList = null
                    } else if (TextUtils.equals(rgType, "bb")) {
                        item.bbEqList = null
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                }.setOnCancleClickListener { v: View? ->
                    if (TextUtils.equals(rgType, "ps")) {
                        item.psValue = "否"
                    } else if (TextUtils.equals(rgType, "fx")) {
                        item.fsValue = "否"
                    } else if (TextUtils.equals(rgType, "bb")) {
                        item.bbValue = "否"
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                }.show()
        }

    }

    /**
     * Rows that have a detailId are deleted on the server first; rows without one exist only on
     * this screen and are removed at once.
     */
    private fun showDelDeviceAlert(item: OverDeviceMonthlyCheckVo) {
        val confirmDialog =
            SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        confirmDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
            .setContent("请确认是否删除该记录?").setOnSureClickListener { v: View? ->
                confirmDialog.dismiss()
                if (!TextUtils.isEmpty(item.detailId)) {
                    reqDelProblem(item)
                } else {
                    problemLocDel(item)
                }
            }.setOnCancleClickListener { }.show()
    }

    /**
     * Deletes one saved row by detailId; the row leaves the list only when the success response
     * text parses as JSON.
     */
    private fun reqDelProblem(item: OverDeviceMonthlyCheckVo) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...").create()
        tipDialog?.show()
        val params = org.json.JSONObject()
        params.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_overload_delete)
            .upJson(params.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        if (JSONUtil.isJson(response.toString())) {
                            MyToastUtil.showShort(context, "删除成功")
                            problemLocDel(item)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                    }
                })
    }

    /**
     * Removes the row found by indexOf and redraws the whole list, so later rows shift their
     * positions; an item not found changes nothing.
     */
    private fun problemLocDel(item: OverDeviceMonthlyCheckVo) {
        val indexPos = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        if (indexPos > -1 && indexPos < (mProblemListRvAdapter?.datas?.size ?: 0)) {
            mProblemListRvAdapter?.datas?.removeAt(indexPos)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests the lanes for the record's belongId (master first, then statics) and shows them in
     * a searchable picker tied to this row.
     */
    private fun reqLaneList(item: OverDeviceMonthlyCheckVo) {
        val params = org.json.JSONObject()
        params.put("id", deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId)
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_laneList)
            .upJson(params.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        if (JSONUtil.isJson(response.toString())) {
                            val responseObj = JSONUtil.parseObj(response)
                            if (responseObj.containsKey("list")) {
                                val dataArray = responseObj.getJSONArray("list")
                                val mList = Gson().fromJson<MutableList<LaneVo>>(
                                    dataArray.toString(),
                                    object : TypeToken<MutableList<LaneVo>>() {}.type
                                )
                                val deviceNoOptDialog = CommonDictOptionsWithSearchDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )
                                // Names and lane objects are passed as two lists in the same
                                // order, so a picked name maps back to its LaneVo.
                                deviceNoOptDialog.loadCommonOptionsWithT(
                                    mList.stream().map { vo -> vo.mdbName }
                                        .collect(Collectors.toList()), mList
                                )
                                // The chosen lane fills mdbId and mdbName; mdbId then becomes the
                                // id used when opening the ps and fx device lists.
                                deviceNoOptDialog.setOptionClickListenerWithT<LaneVo> { optionWithT ->
                                    val laneVo = optionWithT.`object` as LaneVo
                                    item.mdbId = laneVo.mdbId
                                    item.mdbName = laneVo.mdbName
                                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                                    deviceNoOptDialog.dismiss()
                                }
                                deviceNoOptDialog.show()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Edits the row note; input that is empty after trimming shows a toast and keeps the dialog
     * open, and accepted text is stored trimmed.
     */
    private fun showBzInutAlert(item: DeviceMonthlyCheckVo) {
        val builder = QMUIDialog.EditTextDialogBuilder(
            requireContext()
        )
        builder.setTitle("请输入备注")
            .setDefaultText(item.note ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input: CharSequence? = builder.editText.text
                if (input == null || input.toString().trim { it <= ' ' }.isEmpty()) {
                    MyToastUtil.showShort(context, "请输入备注")
                    return@addAction
                }
                item.note = input.toString().trim { it <= ' ' }
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * 显示选择图片方式（拍照/相册）对话框
     */
    fun showChoosePicDialog() {
        // Offers the camera screen or the album; results come back through onFragmentResult and
        // through the ActivityResultEvent handler.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1(
            "拍摄照片"
        ) {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(
                this@OverMonthlyCheckTableAddFragment
            )
            mCommonOptDialog?.dismiss()
        }?.setOption2(
            "从相册选择"
        ) {
            val intent = Intent(context, MediaChoseActivity::class.java)
            // The album allows at most 3 selections at a time.
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            // Request code 1379 is matched in onEventMainThread, where the picked paths are
            // compressed and uploaded.
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                //返回值判断
                //返回值对象是list集合类型，其元素则为路径字符串
                //在intent中设置了返回值键为data
                val data: List<String>? = event.data.getStringArrayListExtra("data")
                if (data == null || data.isEmpty()) return
                Log.d("tjl", "选取的文件数量:" + data.size)
                // Compression runs on an io thread, since Luban's get() works synchronously, and
                // the upload starts on the main thread with the compressed files' paths.
                Flowable.just<List<String?>?>(data)
                    .observeOn(Schedulers.io())
                    .map { paths: List<String?>? ->
                        Luban.with(context)
                            .ignoreBy(100)
                            .load(paths)
                            .setRenameListener { filePath: String ->
                                val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                // Output files keep the source file name; when the path ends in a
                                // slash the name is empty, so COPY_ plus the current millis plus
                                // the source suffix is used.
                                if (!TextUtils.isEmpty(fileName)) {
                                    fileName
                                } else {
                                    val suffix = filePath.substring(filePath.lastIndexOf("."))
                                    "COPY_" + System.currentTimeMillis() + suffix
                                }
                            }.get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ localFileList ->
                        val localFilePaths = localFileList.stream().map { file ->
                            file.path
                        }.collect(Collectors.toList())
                        addStepFiles(localFilePaths)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：$throwable")
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
            }
        } else if (event.resultCode == 105) {
            // This result code only produces a log line; nothing on the screen changes.
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Routes results by request code: 912 and 913 add photos to the remembered row, and 19187
     * stores a device selection.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // All paths in mediaPathList are uploaded, and only when the list is non-empty.
            912 -> {
                if (data != null && data.hasExtra("mediaPathList")) {
                    val mediaPathList =
                        data.getStringArrayListExtra("mediaPathList")!!
                    if (mediaPathList.size > 0) {
                        val selectedPhoto = mediaPathList[0]
                        addStepFiles(mediaPathList)
                    }
                }
            }
            // A single path is uploaded; a missing value becomes an empty path string.
            913 -> {
                if (data != null) {
                    if (data.hasExtra("mediaPath")) {
                        val mediaPath: String = data.getStringExtra("mediaPath") ?: ""
                        addStepFiles(mutableListOf(mediaPath))
                    }
                }
            }
            // Only a selection that is a JSON array is stored, through updateDeviceList, on the
            // row and type remembered by the adapter.
            19187 -> {
                if (data != null && data.hasExtra("selectDevice")) {
                    val deviceListJson: String = data.getStringExtra("selectDevice") ?: ""
                    if (JSONUtil.isJsonArray(deviceListJson)) {
                        mProblemListRvAdapter?.updateDeviceList(deviceListJson)
                    }
                }
            }
        }
    }

    /**
     * Uploads each path in turn, collects the returned URLs, and hands them to addPicUrl once the
     * last upload has reported.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val data = localFilePaths
        val fileUrlList: MutableList<String> = java.util.ArrayList()
        val copyfileList: MutableList<String> = java.util.ArrayList()
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create()
        tipDialog?.show()

        // 每个文件单独上传，成功后发射 "observable" + 序号
        val obList = java.util.ArrayList<Observable<String>>()
        // Each Observable is cold, so no upload starts until concatArray subscribes to it.
        for (i in data.indices) {
            val file = data[i]
            val observable =
                Observable.create(ObservableOnSubscribe<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(file)) { _, _, _ -> }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                val result = response.toString()
                                if (JSONUtil.isJsonObj(result)) {
                                    val resultObj = JSONUtil.parseObj(result)
                                    if (resultObj.containsKey("url")) {
                                        // URLs collect in path order because concat runs one
                                        // upload at a time; a response without url adds nothing,
                                        // yet still emits below.
                                        fileUrlList.add(resultObj.getStr("url"))
                                    }
                                    if (resultObj.containsKey("fileName")) {
                                        copyfileList.add(resultObj.getStr("fileName"))
                                    }
                                }
                                emitter.onNext("observable$i")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                // One failed upload ends the whole chain, so URLs already
                                // collected are never added to the row.
                                emitter.onError(Throwable(e?.detailMessage))
                            }
                        })
                })
                    .subscribeOn(Schedulers.io())
            obList.add(observable)
        }
        // concatArray subscribes to the next upload only after the previous one completes; the
        // final lambda shows 上传完成 once all have completed.
        Observable
            .concatArray(*obList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ `object` ->
                if (`object` is String) {
                    Log.d("tjl", "接收到：" + `object`.toString())
                    // With 3 paths the last marker is observable2; because of the ordering, all
                    // earlier uploads have finished when it arrives.
                    if (TextUtils.equals("observable" + (data.size - 1), `object`)) { //我们设置的最后一个observable发射的值
                        mProblemListRvAdapter?.addPicUrl(fileUrlList)
                        tipDialog?.dismiss()
                    }
                }
            }, { throwable ->
                Log.d("tjl", "上传失败：$throwable")
                MyToastUtil.showShort(context, "上传失败")
                // On error the dialog is hidden and the row keeps its old photos.
                tipDialog?.dismiss()
            }) { MyToastUtil.showShort(context, "上传完成") }

    }
    /**
     * Opens a picker limited to the existing range and writes the chosen value into tv; isDate
     * true shows date only, false adds time and seconds.
     */
    private fun showDateTimePicker(tv: TextView, isDate: Boolean) {
        val c = Calendar.getInstance()
        // 可选时间范围：2010-01-01 至 2030-01-01
        c[Calendar.YEAR] = 2010
        c[Calendar.MONTH] = Calendar.JANUARY
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        val minDate = c.time
        c[Calendar.YEAR] = 2030
        c[Calendar.MONTH] = Calendar.JANUARY
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        val maxDate = c.time
        // The picker shows time and seconds only when isDate is false.
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            // 是否显示小时
            .setShowTime(!isDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!isDate)
            .setLoopScroll(true)
        val now = Date()
        // The callback formats the result as yyyy-MM-dd when isDate is true, else yyyy-MM-dd
        // HH:mm:ss.
        val dialog = DateTimePicker(
            context,
            { given: Date ->
                tv.text = DateUtil.format(
                    given,
                    if (isDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"
                )
            },
            minDate,
            maxDate,
            builder
        )
        // The picker opens at the current moment, which lies inside the 2010 to 2030 range it was
        // given.
        dialog.show(now)
    }
    companion object {
        /**
         * Opens the screen in new-record mode; the statics object supplies the belong and rs
         * fields, and checkType supplies the type.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            val f = OverMonthlyCheckTableAddFragment()
            val argm = Bundle()
            argm.putString("checkType", checkType)
            argm.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            f.arguments = argm
            baseQMUIFragment.startFragment(f)
        }

        /**
         * Opens the screen in detail mode; editing is then limited to the record's own checker.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            val f = OverMonthlyCheckTableAddFragment()
            val argm = Bundle()
            argm.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            f.arguments = argm
            baseQMUIFragment.startFragment(f)
        }
    }
}
