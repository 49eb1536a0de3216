/*
 * Shows one monthly check record as header fields and a list of check rows, and lets the user
 * edit, save or delete it. A new record is built from a statics object, and an existing one from a
 * master object. initContent reads the arguments, fills the header and loads rows through
 * reqProblemList. ProblemListRvAdapter binds each row's seven yes/no radio groups, lane field,
 * device-link button and image grid, and writes user choices straight into the row objects. Saving
 * runs in two steps: reqSaveRecord posts the header and reads back a master id, then
 * reqSaveTableList posts every row under that id before doSaveSuccess. Photos come back through an
 * ActivityResultEvent or onFragmentResult, are uploaded by addStepFiles and attached to the row
 * held in currentAddPicIndex.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Context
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

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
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
import com.xuexiang.xhttp2.request.PostRequest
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
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.TerDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Holds the record's context objects, the edit permission and one shared loading dialog. Each
 * request method builds its own dialog into tipDialog, and its callbacks dismiss it. A new request
 * replaces the reference held by an earlier one.
 */
class TerMonthlyCheckTableAddFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr: TextView

    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    /**
     * Bound to the rcjc_end_txt view but used as the delete button for an existing record; it is
     * hidden for new records and for records the user cannot edit.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    /**
     * Hosts the check rows; its layout manager has vertical scrolling switched off in initContent.
     */
    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    /**
     * Set only when the fragment is opened through the statics overload of
     * showMonthlyCheckTableAddFragment. It supplies rsName, belongName, rsId and belongId for a
     * new record, and it is the fallback for those ids wherever the master object is null.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null
    /**
     * A non-null value means an existing record is shown. It picks the branch in initContent,
     * supplies the masterId used by delete and save, and takes priority over
     * deviceMonthlyStaticsVo in every fallback chain.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null
    /**
     * Read from the "checkType" argument and sent as the record type on save only when there is no
     * master object.
     */
    private var checkType: String? = null
    /**
     * Shared by all loading dialogs in this fragment. Every dismissal checks for null and
     * isShowing first, so a dialog that is already closed is not dismissed twice.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Created lazily on the first photo prompt and reused for later prompts; its two option
     * handlers are set again each time.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * True by default, so new records are editable. For an existing record it is true only when
     * the record's checkUserId equals the current user's id. It hides the save, delete and add
     * buttons, and bindView reads it to lock every row input.
     */
    private var canEdit = true

    /**
     * Inflated without a parent; the base fragment is left to attach the returned view.
     */
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    /**
     * Arguments are read before anything uses them, because the header values, the canEdit check
     * and the row load all depend on which object was passed.
     */
    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Each key is read only when present, so a missing key leaves its field null. Which of the
        // two objects is non-null then decides between new-record and existing-record mode.
        if (null != arguments) {
            if (requireArguments().containsKey("checkType")) {
                checkType = arguments?.getString("checkType")
            }
            if (requireArguments().containsKey("deviceMonthlyStaticsVo")) {
                deviceMonthlyStaticsVo = requireArguments().getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
            }
            if (requireArguments().containsKey("deviceMonthlyCheckMasterVo")) {
                deviceMonthlyCheckMasterVo = requireArguments().getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
            }
        }
        // The custom linear layout manager with vertical scrolling disabled keeps the row list
        // from scrolling by itself.
        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        // The adapter starts empty; rows arrive later from reqProblemList or from the add-device
        // button.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter!!.setOnItemClickListener { _, _, _ -> }
        mRvDevice.adapter = mProblemListRvAdapter
        refreshLayout.autoRefresh(30)
        mTvStartTime.setOnClickListener {
            showDateTimePicker(mTvStartTime, true)
        }
        mTvSave.setOnClickListener {
            doSaveRecord()
        }
        // Delete asks for confirmation, then deletes the whole record by master id.
        mTvDel.setOnClickListener {
            val alert = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            alert.setTitle("提示")
                    .setTxtSure("删除")
                    .setTxtCancel("取消")
                    .setContent("请确认是否删除该记录?")
                    .setOnSureClickListener {
                        alert.dismiss()
                        // With no master object the apply block is skipped and nothing is sent;
                        // the button is hidden in that case anyway.
                        deviceMonthlyCheckMasterVo?.apply {
                            reqDelRecord(this.masterId)
                        }
                    }
                    .setOnCancleClickListener {

                    }
            alert.show()
        }
        mTvAddDevice.visibility = View.VISIBLE
        // The current user comes from the "UserInfo" cache under "detailUser", with a new
        // DetailUser as the default when nothing is stored.
        val user = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // New record: the date defaults to today in yyyy-MM-dd form, the checker is the current
        // user's nickname, and the lane and station names come from the statics object, or "" when
        // it is null.
        if (null == deviceMonthlyCheckMasterVo) {
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = user.user.getuNickname()
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            // An empty id is sent to the row list request. The 300 ms post on the title bar runs
            // the request after the current layout pass, not inside initContent.
            mTitleBar.postDelayed({ reqProblemList("") }, 300)
        } else {
            // Only the user who made the record may edit it. For another user the date field is
            // disabled and the save, delete and add buttons are hidden.
            canEdit = TextUtils.equals(deviceMonthlyCheckMasterVo?.checkUserId, user.user.getUId())
            if (!canEdit) {
                mTvStartTime.isEnabled = false
                mTvSave.visibility = View.GONE
                mTvDel.visibility = View.GONE
                mTvAddDevice.visibility = View.GONE
            }
            // The title is built from the record type, so a type of X gives "X详情"; a null type
            // gives "null详情".
            mTitleBar.setTitle("${deviceMonthlyCheckMasterVo?.type}详情")
            mTvStartTime.text = deviceMonthlyCheckMasterVo?.checkTime ?: ""
            mTvJcr.text = deviceMonthlyCheckMasterVo?.checkUser ?: ""
            mTvLdmc.text = deviceMonthlyCheckMasterVo?.rsName ?: ""
            mTvSfz.text = deviceMonthlyCheckMasterVo?.belongName ?: ""
            // Loads the rows saved under this record's masterId, or under "" when it is null,
            // after the same 300 ms delay.
            mTitleBar.postDelayed({ reqProblemList(deviceMonthlyCheckMasterVo?.masterId ?: "") }, 300)
        }
        // Appends an empty row object; it has no detailId, so deleting it before a save only
        // removes it locally.
        mTvAddDevice.setOnClickListener {
            mProblemListRvAdapter?.addData(TerDeviceMonthlyCheckVo())
        }
    }

    /**
     * Posts {"id": masterId} to the master delete endpoint. On success it toasts and goes back.
     * Unlike doSaveSuccess, it does not post a RefreshTaskRecordEvent.
     */
    private fun reqDelRecord(masterId: String) {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        tipDialog?.show()
        val dtcdOrder = JSONObject()
        dtcdOrder.put("id", masterId)
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete).upJson(dtcdOrder.toString())
        request.execute(Any::class.java as Class<Any>)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除成功")
                        back()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Posts {"id": id} and expects a JSON object with a "list" array of row objects. If the
     * response is not JSON or has no "list", the adapter is left as it was and no message is
     * shown.
     */
    private fun reqProblemList(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()
        val dtcdOrder = JSONObject()
        dtcdOrder.put("id", id)
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_list).upJson(dtcdOrder.toString())
        request.execute(Any::class.java as Class<Any>)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // The response is handled as its string form, so only responses whose
                        // toString is valid JSON get parsed.
                        if (JSONUtil.isJson(response.toString())) {
                            val obj: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                            if (obj.containsKey("list")) {
                                val strList: String = obj.getJSONArray("list").toString()
                                val terDeviceMonthlyCheckVos: List<TerDeviceMonthlyCheckVo>? = Gson().fromJson(strList,
                                        object : TypeToken<List<TerDeviceMonthlyCheckVo>>() {}.type)
                                if (null != terDeviceMonthlyCheckVos) {
                                    for (vo in terDeviceMonthlyCheckVos) {
                                        // imgList is a JSON string on each row and is flattened
                                        // into imgUrls, keeping only entries that have a "url"
                                        // key. For example, [{"url":"a"},{"name":"b"}] gives
                                        // imgUrls ["a"]. When imgList is not a JSON array, imgUrls
                                        // keeps whatever Gson filled in.
                                        if (JSONUtil.isJsonArray(vo.imgList)) {
                                            val imgUrls: MutableList<String> = ArrayList()
                                            val array: JSONArray = JSONUtil.parseArray(vo.imgList)
                                            var i = 0
                                            val len = array.size
                                            while (i < len) {
                                                val jsonObject = array.getJSONObject(i)
                                                if (jsonObject.containsKey("url")) {
                                                    imgUrls.add(jsonObject.getStr("url"))
                                                }
                                                i++
                                            }
                                            vo.imgUrls = imgUrls
                                        }
                                    }
                                }
                                // The old rows are cleared before the new ones are added, so a
                                // reload replaces the list instead of appending to it.
                                mProblemListRvAdapter?.clearAll()
                                mProblemListRvAdapter?.addData(terDeviceMonthlyCheckVos)
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Save starts only after the user confirms; cancel does nothing.
     */
    private fun doSaveRecord() {
        val alert = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        alert.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查内容?")
                .setOnSureClickListener {
                    alert.dismiss()
                    reqSaveRecord()
                }
                .setOnCancleClickListener {

                }
        alert.show()
    }

    /**
     * Saves the header first, because the row save in reqSaveTableList needs the master id that
     * this request returns.
     */
    private fun reqSaveRecord() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        tipDialog?.show()
        val order = JSONObject()
        // The id is chosen in order: the existing record's masterId, then the id saved by an
        // earlier save in this fragment, then "". For example, a first save of a new record sends
        // "", and a retry after a failed row save sends the returned id.
        order.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")
        order.put("checkTime", mTvStartTime.text.toString())
        // Each field prefers the master object and falls back to the statics object. Under
        // org.json a null value is not stored, so that key is left out of the body.
        order.put("belongId", deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId)
        order.put("belongName", deviceMonthlyCheckMasterVo?.belongName ?: deviceMonthlyStaticsVo?.belongName)
        order.put("checkUser", mTvJcr.text)
        order.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        order.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // The type comes from the master object, then from checkType, else "".
        order.put("type", deviceMonthlyCheckMasterVo?.type ?: checkType ?: "")
        // The response is requested as a String so that onSuccess can parse the raw JSON and read
        // its "data" field.
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate).keepJson(true).upJson(order.toString())
        request.execute(String::class.java as Class<String>)
                .subscribeWith(object : TipRequestSubscriber<String>() {
                    // The dialog is deliberately not dismissed here, because the row save still
                    // has to run. If the response is not JSON or lacks "data", the rows are not
                    // saved and the save is reported as failed.
                    override fun onSuccess(p0: String?) {
                        if (JSONUtil.isJson(p0)) {
                            val jsonObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(p0)
                            if (jsonObj.containsKey("data")) {
                                // The id is stored before the rows are sent, so if the row save
                                // fails, the next save sends this id instead of "".
                                savedMasterId = jsonObj.getStr("data")
                                reqSaveTableList(jsonObj.getStr("data"))
                                return
                            }
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存失败")
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                    }
                })
    }

    /**
     * Ends both save paths. It dismisses the dialog, toasts, posts RefreshTaskRecordEvent on the
     * default EventBus and goes back.
     */
    private fun doSaveSuccess() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * With no rows, the save finishes without a request. Otherwise every row is sent in one batch
     * with the master id.
     */
    private fun reqSaveTableList(id: String) {
        // An adapter with zero items, or a null adapter read as 0, counts as having no rows.
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            doSaveSuccess()
            return
        }
        val dtcdOrder = JSONObject()
        dtcdOrder.put("masterId", id)
        // Each row is turned into JSON with Gson and then into an org.json object, so the body
        // holds real objects and not quoted strings. For example, two rows give {"masterId": id,
        // "tableData": [{...}, {...}]}.
        mProblemListRvAdapter?.datas?.let {
            val jsonArray = org.json.JSONArray()
            val gson = Gson()
            it.forEach { vo ->
                val obj = JSONObject(gson.toJson(vo))
                jsonArray.put(obj)
            }
            dtcdOrder.put("tableData", jsonArray)
        }
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_batchSaveOrUpdate).upJson(dtcdOrder.toString())
        request.execute(Any::class.java as Class<Any>)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // doSaveSuccess checks isShowing again, so this early dismissal does not
                        // cause a second dismiss.
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        doSaveSuccess()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * Offers 异常 and 正常. The item is expanded only when 异常 is chosen, and its row is refreshed
     * through notifyProblemUpdate.
     */
    private fun showChooseYxztAlert(item: DeviceMonthlyCheckVo) {
        val optionsDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        optionsDialog.loadCommonOptions(listOf("异常", "正常"))
        optionsDialog.setOptionClickListener {
            item.runningState = it.sdValueName
            item.setExpanded(TextUtils.equals(item.runningState, "异常"))
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            optionsDialog.dismiss()
        }
        optionsDialog.show()
    }

    /**
     * Trims characters up to and including space. Input that is empty after trimming shows a toast
     * and keeps the dialog open, so an empty value is never stored.
     */
    private fun showWhbyjlInutAlert(item: DeviceMonthlyCheckVo) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入维护保养记录")
                .setDefaultText(item.maintainRecord ?: "")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .addAction("确定") { dialog, _ ->
                    val text = builder.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(text)) {
                        MyToastUtil.showShort(context, "请输入维护保养记录")
                        return@addAction
                    }
                    item.maintainRecord = text
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .create().show()
    }

    /**
     * Same flow as the maintenance-record dialog, but it writes to note.
     */
    private fun showBzInutAlert(item: DeviceMonthlyCheckVo) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入备注")
                .setDefaultText(item.note ?: "")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .addAction("确定") { dialog, _ ->
                    val text = builder.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(text)) {
                        MyToastUtil.showShort(context, "请输入备注")
                        return@addAction
                    }
                    item.note = text
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
                .create().show()
    }

    /**
     * Inner class so that it can read canEdit, the context objects and the fragment's dialogs. It
     * keeps two row indexes that link a tap in a row to a result that arrives later through the
     * fragment's callbacks.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<TerDeviceMonthlyCheckVo>) : BaseRvAdapter<TerDeviceMonthlyCheckVo>(context, R.layout.item_ter_monthly_check_add_table_list, datas) {
        /**
         * Grid width measured from the first bound row and reused for later rows; 0 means not yet
         * measured.
         */
        var widthX: Int = 0
        /**
         * Row whose device-link button was tapped last; updateDeviceList writes to it. -1 means
         * none.
         */
        private var currentChooseDeviceIndex: Int = -1
        /**
         * Row whose add-photo cell was tapped last; addPicUrl appends uploaded URLs to it. -1
         * means none.
         */
        var currentAddPicIndex: Int = -1

        /**
         * Does nothing for an index out of range or an empty list. Otherwise it appends to the
         * row's URL list, creating the list when null. For example, index 1 with two URLs adds
         * both to row 1 and redraws only that row.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size && picList.isNotEmpty()) {
                val vo: TerDeviceMonthlyCheckVo = datas[currentAddPicIndex]
                if (null == vo.imgUrls) {
                    vo.imgUrls = ArrayList()
                }
                vo.imgUrls.addAll(picList)
                notifyItemChanged(currentAddPicIndex)
            }
        }

        /**
         * Stores the device JSON array on the chosen row without a notify call, so the button
         * state is recomputed only on the row's next bind.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                val vo: TerDeviceMonthlyCheckVo = datas[currentChooseDeviceIndex]
                vo.eqList = deviceList
            }
        }

        /**
         * Finds the row by equality (==), not by position, and redraws the first match. An item
         * that is not in the list leaves the view as it is.
         */
        fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            datas?.let { list ->
                val index = list.indexOfFirst {
                    it == item
                }
                if (index > -1 && index < list.size) {
                    notifyItemChanged(index)
                }
            }
        }

        /**
         * Shown when the last "否" in a row is changed while devices are still linked. Confirm
         * clears eqList. Cancel sets the field named by rgType back to "否", so the row still has a
         * "否" and keeps its links.
         */
        private fun showChangeRunStateAlert(item: TerDeviceMonthlyCheckVo, rgType: String) {
            val alert = SureCancelDialog(this@TerMonthlyCheckTableAddFragment.requireContext(), R.style.Custom_share_Dialog)
            alert.setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("此操作将删除关联的设备, 是否继续?")
                    .setOnSureClickListener {
                        alert.dismiss()
                        item.eqList = null
                        mProblemListRvAdapter?.notifyProblemUpdate(item)
                    }
                    .setOnCancleClickListener {
                        // The rgType keys must match the ones passed from bindView. For example,
                        // "qdxdc" sets battery back to "否". An unknown key changes no field but
                        // still redraws the row.
                        if (TextUtils.equals(rgType, "cyyw")) {
                            item.generatorDiesel = "否"
                        } else if (TextUtils.equals(rgType, "jyyw")) {
                            item.generatorEngineOil = "否"
                        } else if (TextUtils.equals(rgType, "sxsw")) {
                            item.waterLevel = "否"
                        } else if (TextUtils.equals(rgType, "cyjgbw")) {
                            item.dieselEngineComplete = "否"
                        } else if (TextUtils.equals(rgType, "qdxdc")) {
                            item.battery = "否"
                        } else if (TextUtils.equals(rgType, "fdjsyx")) {
                            item.generatorAbnormalNoise = "否"
                        } else if (TextUtils.equals(rgType, "fdjjfzm")) {
                            item.generatorRoomLightingFire = "否"
                        }
                        mProblemListRvAdapter?.notifyProblemUpdate(item)
                    }
            alert.show()
        }

        /**
         * A "否" on any of the seven checks enables the association button at full opacity. When
         * none is "否" and the row still has linked devices, the user is asked whether to clear
         * them, unless rgType is empty, which leaves the button as it is. Otherwise the button is
         * disabled and dimmed to 0.3.
         */
        private fun updateSbglView(item: TerDeviceMonthlyCheckVo, tvGlsb: TextView, rgType: String) {
            if (TextUtils.equals(item.generatorAbnormalNoise, "否")
                    || TextUtils.equals(item.generatorRoomLightingFire, "否")
                    || TextUtils.equals(item.waterLevel, "否")
                    || TextUtils.equals(item.generatorDiesel, "否")
                    || TextUtils.equals(item.battery, "否")
                    || TextUtils.equals(item.dieselEngineComplete, "否")
                    || TextUtils.equals(item.generatorEngineOil, "否")) {
                tvGlsb.alpha = 1f
                tvGlsb.isEnabled = true
                return
            }
            // 已关联设备时需先确认是否清除关联
            if (JSONUtil.isJsonArray(item.eqList) && JSONUtil.parseArray(item.eqList).size > 0) {
                if (!TextUtils.isEmpty(rgType)) {
                    showChangeRunStateAlert(item, rgType);
                }
                return
            }

            tvGlsb.isEnabled = false
            tvGlsb.alpha = 0.3f
        }

        /**
         * Each radio group is cleared, given a listener and then checked from the row's value.
         * Clearing first wipes the choice left by a recycled view. The listener ignores changes
         * that do not come from a press, so the programmatic clearCheck and check calls here write
         * nothing back and show no alert.
         */
        override fun bindView(holder: CommViewHolder, item: TerDeviceMonthlyCheckVo) {
            val tvDel: TextView = holder.getView(R.id.del_device_tv)
            val tvJczd: TextView = holder.getView(R.id.rcjc_jczd_txt)
            val rgCyyw: RadioGroup = holder.getView(R.id.cyyw_yes_rg)
            val rgJyyw: RadioGroup = holder.getView(R.id.jyyw_rg)
            val rgSxsw: RadioGroup = holder.getView(R.id.sxsw_yes_rg)
            val rgCyjgbw: RadioGroup = holder.getView(R.id.cyjgbw_yes_rg)
            val rgQdxdc: RadioGroup = holder.getView(R.id.qdxdc_yes_rg)
            val rgFdjsyx: RadioGroup = holder.getView(R.id.fdjsyx_yes_rg)
            val rgFdjjfzm: RadioGroup = holder.getView(R.id.fdjjfzm_yes_rg)
            // The per-row delete button is shown only when the record is editable.
            tvDel.visibility = if (canEdit) View.VISIBLE else View.GONE
            tvDel.setOnClickListener {
                showDelDeviceAlert(item)
            }
            tvJczd.text = item.mdbName ?: ""
            // Tapping the lane field loads the lane list for the record's belongId and lets the
            // user pick one for this row.
            tvJczd.setOnClickListener {
                reqLaneList(item)
            }
            val tvGlsb = holder.getView(R.id.rcjc_glsb_txt) as TextView
            tvGlsb.isSelected = true
            val rvPic = holder.getView(R.id.device_pic_rv) as RecyclerView
            // The same clear, listen, check pattern repeats for all seven groups. The rgType
            // string passed to updateSbglView is the key showChangeRunStateAlert uses to revert
            // the field.
            rgFdjsyx.clearCheck()
            rgFdjsyx.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                // Only a change from a pressed button is written back, so a row value stays
                // untouched while the view is rebound.
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.fdjsyx_yes_rb -> item.generatorAbnormalNoise = "是"
                        R.id.fdjsyx_no_rb -> item.generatorAbnormalNoise = "否"
                    }
                    updateSbglView(item, tvGlsb, "fdjsyx")
                }
            }
            // A value other than "是" or "否", such as null, leaves the group with nothing checked.
            if (TextUtils.equals(item.generatorAbnormalNoise, "是")) {
                rgFdjsyx.check(R.id.fdjsyx_yes_rb)
            } else if (TextUtils.equals(item.generatorAbnormalNoise, "否")) {
                rgFdjsyx.check(R.id.fdjsyx_no_rb)
            }
            // The lighting and fire group maps to generatorRoomLightingFire and uses the key
            // "fdjjfzm".
            rgFdjjfzm.clearCheck()
            rgFdjjfzm.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.fdjjfzm_yes_rb -> item.generatorRoomLightingFire = "是"
                        R.id.fdjjfzm_no_rb -> item.generatorRoomLightingFire = "否"
                    }
                    updateSbglView(item, tvGlsb, "fdjjfzm")
                }
            }
            if (TextUtils.equals(item.generatorRoomLightingFire, "是")) {
                rgFdjjfzm.check(R.id.fdjjfzm_yes_rb)
            } else if (TextUtils.equals(item.generatorRoomLightingFire, "否")) {
                rgFdjjfzm.check(R.id.fdjjfzm_no_rb)
            }
            // The water level group maps to waterLevel and uses the key "sxsw".
            rgSxsw.clearCheck()
            rgSxsw.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.sxsw_yes_rb -> item.waterLevel = "是"
                        R.id.sxsw_no_rb -> item.waterLevel = "否"
                    }
                    updateSbglView(item, tvGlsb, "sxsw")
                }
            }
            if (TextUtils.equals(item.waterLevel, "是")) {
                rgSxsw.check(R.id.sxsw_yes_rb)
            } else if (TextUtils.equals(item.waterLevel, "否")) {
                rgSxsw.check(R.id.sxsw_no_rb)
            }
            // The diesel group maps to generatorDiesel and uses the key "cyyw".
            rgCyyw.clearCheck()
            rgCyyw.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.cyyw_yes_rb -> item.generatorDiesel = "是"
                        R.id.cyyw_no_rb -> item.generatorDiesel = "否"
                    }
                    updateSbglView(item, tvGlsb, "cyyw")
                }
            }
            if (TextUtils.equals(item.generatorDiesel, "是")) {
                rgCyyw.check(R.id.cyyw_yes_rb)
            } else if (TextUtils.equals(item.generatorDiesel, "否")) {
                rgCyyw.check(R.id.cyyw_no_rb)
            }
            // The battery group maps to battery and uses the key "qdxdc".
            rgQdxdc.clearCheck()
            rgQdxdc.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.qdxdc_yes_rb -> item.battery = "是"
                        R.id.qdxdc_no_rb -> item.battery = "否"
                    }
                    updateSbglView(item, tvGlsb, "qdxdc")
                }
            }
            if (TextUtils.equals(item.battery, "是")) {
                rgQdxdc.check(R.id.qdxdc_yes_rb)
            } else if (TextUtils.equals(item.battery, "否")) {
                rgQdxdc.check(R.id.qdxdc_no_rb)
            }
            // The diesel engine group maps to dieselEngineComplete and uses the key "cyjgbw".
            rgCyjgbw.clearCheck()
            rgCyjgbw.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.cyjgbw_yes_rb -> item.dieselEngineComplete = "是"
                        R.id.cyjgbw_no_rb -> item.dieselEngineComplete = "否"
                    }
                    updateSbglView(item, tvGlsb, "cyjgbw")
                }
            }
            if (TextUtils.equals(item.dieselEngineComplete, "是")) {
                rgCyjgbw.check(R.id.cyjgbw_yes_rb)
            } else if (TextUtils.equals(item.dieselEngineComplete, "否")) {
                rgCyjgbw.check(R.id.cyjgbw_no_rb)
            }
            // The engine oil group maps to generatorEngineOil and uses the key "jyyw".
            rgJyyw.clearCheck()
            rgJyyw.setOnCheckedChangeListener { radioGroup, checkId ->
                val rbChecked = radioGroup.findViewById<View>(checkId)
                if (null != rbChecked && rbChecked.isPressed) {
                    when (checkId) {
                        R.id.jyyw_yes_rb -> item.generatorEngineOil = "是"
                        R.id.jyyw_no_rb -> item.generatorEngineOil = "否"
                    }
                    updateSbglView(item, tvGlsb, "jyyw")
                }
            }
            if (TextUtils.equals(item.generatorEngineOil, "是")) {
                rgJyyw.check(R.id.jyyw_yes_rb)
            } else if (TextUtils.equals(item.generatorEngineOil, "否")) {
                rgJyyw.check(R.id.jyyw_no_rb)
            }
            // An editable record shows "关联". A read-only one shows "查看" when eqList is a JSON
            // array, even an empty one, and otherwise shows a disabled button with no text.
            if (canEdit) {
                tvGlsb.text = "关联"
                tvGlsb.isEnabled = true
            } else {
                if (JSONUtil.isJsonArray(item.eqList)) {
                    tvGlsb.text = "查看"
                    tvGlsb.isEnabled = true
                } else {
                    tvGlsb.isEnabled = false
                    tvGlsb.text = ""
                }
            }
            // This runs after the enable state set above, so it can override it. The empty rgType
            // marks a bind, so no alert is shown for linked devices.
            updateSbglView(item, tvGlsb, "")
            // The row index is saved before the device list opens, so the devices chosen there can
            // be written back to this row in onFragmentResult.
            tvGlsb.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                // A row that has a lane uses its mdbId. Otherwise the record's belongId is used,
                // or "" when neither object has one.
                val laneId: String = if (null != item.mdbId) {
                    item.mdbId
                } else {
                    deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId ?: ""
                }
                val typeId: String = deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: ""
                // canEdit is passed on, so a read-only record opens the device list in its
                // read-only form.
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@TerMonthlyCheckTableAddFragment,
                        item, laneId, typeId, canEdit)
            }
            // When the row has no image list yet, a new list is used that is not stored on the
            // item. The adapter adds to and deletes from the list it was given.
            val imgList: MutableList<String> = item.imgUrls ?: ArrayList()
            val picAdapter = BridgeImageRvAdapter(context, imgList)
            // Both the add and delete controls of the image grid follow canEdit.
            picAdapter.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
            picAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(imgData: String?, view: View, position: Int) {
                    // The last cell is the add button while it is shown and the limit is not reached.
                    if (position < picAdapter.getMAX_IMG_COUNT() && position == picAdapter.itemCount - 1 && picAdapter.isShowAddBtn) {
                        // The row index is saved before the photo prompt opens, so the later
                        // upload is added to this row.
                        currentAddPicIndex = holder.index
                        showChoosePicDialog()
                    } else {
                        // A copy of the URL list is passed, so the browser cannot change the row's
                        // list.
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@TerMonthlyCheckTableAddFragment, null, ArrayList(item.imgUrls ?: imgList), position)
                    }
                }

                override fun onDeleteClick(imgData: String?, position: Int) {
                }
            })
            // The image grid has four columns.
            rvPic.layoutManager = CustomGridLayoutManager(context, 4)
            rvPic.adapter = picAdapter
            // The first bind measures the grid after layout with a post. If the width is still 0
            // at that point, widthX stays 0 and the next bind measures again. Later binds reuse
            // the stored width.
            if (widthX == 0) {
                rvPic.post {
                    val parentWidth = rvPic.width
                    if (parentWidth > 0) {
                        // The padding evaluates to 0, so the image adapter gets the full measured
                        // width.
                        val padding = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                        picAdapter.setWidth(parentWidth - padding)
                        widthX = parentWidth
                    }
                }
            } else {
                val padding = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                picAdapter.setWidth(widthX - padding)
            }

            // A read-only record disables the lane field and every radio button, so rows can be
            // viewed but not changed.
            tvJczd.isEnabled = canEdit
            enableOrDisableRadioGroup(rgCyyw, canEdit)
            enableOrDisableRadioGroup(rgJyyw, canEdit)
            enableOrDisableRadioGroup(rgSxsw, canEdit)
            enableOrDisableRadioGroup(rgCyjgbw, canEdit)
            enableOrDisableRadioGroup(rgQdxdc, canEdit)
            enableOrDisableRadioGroup(rgFdjsyx, canEdit)
            enableOrDisableRadioGroup(rgFdjjfzm, canEdit)
            enableOrDisableRadioGroup(rgCyyw, canEdit)
            enableOrDisableRadioGroup(rgCyyw, canEdit)
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * Enables or disables each child of the group; the RadioGroup itself is left as it is.
         */
        private fun enableOrDisableRadioGroup(radioGroup: RadioGroup, isEnabled: Boolean) {
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = isEnabled
            }
        }

    }

    /**
     * Posts {"id": belongId} and expects a "list" of lanes. If the response is not JSON or has no
     * "list", the dialog closes with no message and no chooser appears.
     */
    private fun reqLaneList(item: TerDeviceMonthlyCheckVo) {

        val order = JSONObject()
        val belongId = deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId
        order.put("id", belongId)
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_laneList).upJson(order.toString())
        request.execute(Any::class.java as Class<Any>)
                .subscribeWith(object : TipRequestSubscriber<Any>() {

                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        if (JSONUtil.isJson(response.toString())) {
                            val obj: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                            if (obj.containsKey("list")) {
                                val arrayStr: String = obj.getJSONArray("list").toString()
                                val deviceList: List<LaneVo> = Gson().fromJson(arrayStr,
                                        object : TypeToken<List<LaneVo>>() {}.type)
                                // The search dialog shows lane names and keeps the LaneVo objects
                                // beside them, so a pick gives back the whole object.
                                val chooseDialog = CommonDictOptionsWithSearchDialog(requireContext(), R.style.Custom_share_Dialog)
                                chooseDialog.loadCommonOptionsWithT(deviceList.map {
                                    it.mdbName
                                }, deviceList)
                                chooseDialog.setOptionClickListenerWithT<LaneVo> {
                                    // The chosen lane's id and name are both written to the row.
                                    // The id is used later as laneId when devices are linked.
                                    item.mdbId = (it.`object` as LaneVo).mdbId
                                    item.mdbName = (it.`object` as LaneVo).mdbName
                                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                                    chooseDialog.dismiss()
                                }
                                chooseDialog.show()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * A row with a detailId already exists on the server, so it is deleted there first. A row
     * without one, such as a newly added row, is only removed from the list.
     */
    private fun showDelDeviceAlert(item: TerDeviceMonthlyCheckVo) {
        val alert = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        alert.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    alert.dismiss()
                    if (!TextUtils.isEmpty(item.detailId)) {
                        reqDelProblem(item)
                    } else {
                        problemLocDel(item)
                    }
                }
                .setOnCancleClickListener {

                }
        alert.show()
    }

    /**
     * Posts {"id": detailId}. The row is removed locally only after a success whose body is JSON;
     * any other success body closes the dialog with no toast and keeps the row.
     */
    private fun reqDelProblem(item: TerDeviceMonthlyCheckVo) {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        tipDialog?.show()
        val dtcdOrder = JSONObject()
        dtcdOrder.put("id", item.detailId)
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_delete).upJson(dtcdOrder.toString())
        request.execute(Any::class.java as Class<Any>)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        if (JSONUtil.isJson(response?.toString())) {
                            MyToastUtil.showShort(context, "删除成功")
                            problemLocDel(item)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                    }
                })
    }

    /**
     * Finds the row by equality and removes it. notifyDataSetChanged redraws every row, so the
     * positions stored in the adapter indexes now point to the shifted rows.
     */
    private fun problemLocDel(item: TerDeviceMonthlyCheckVo) {
        val delIndex = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val itemCount = mProblemListRvAdapter?.datas?.size ?: 0
        if (delIndex > -1 && delIndex < itemCount) {
            mProblemListRvAdapter?.datas?.removeAt(delIndex);
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The first option opens the watermark camera fragment. The second opens MediaChoseActivity
     * allowing up to 3 picks under request code 1379, which onEventMainThread checks.
     */
    fun showChoosePicDialog() {
        if (null == mCommonOptDialog) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this@TerMonthlyCheckTableAddFragment)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Receives activity results through EventBus instead of onActivityResult. Only RESULT_OK with
     * request code 1379 is handled; result code 105 is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            //选取文件回调
            if (event.requestCode == 1379) {
                val mSelectPath = event.data.getStringArrayListExtra("data")
                if (mSelectPath != null && mSelectPath.isNotEmpty()) {
                    Log.d("MonthlyCheck", "选取的文件数量:" + mSelectPath.size)
                    // Compression runs on the io scheduler, and the result goes back to the main
                    // thread for upload. With ignoreBy(100), Luban leaves files under 100 KB
                    // uncompressed.
                    Flowable.just(mSelectPath)
                            .observeOn(Schedulers.io())
                            .map { list ->
                                Luban.with(context)
                                        .ignoreBy(100)
                                        .load(list)
                                        .setRenameListener { filePath ->
                                            var fileName = filePath?.substring(filePath.lastIndexOf("/") + 1)
                                            // The output keeps the source file's name. For
                                            // example, "/dir/a.jpg" is renamed to "a.jpg". Only
                                            // when that name is empty does it use "COPY_" plus the
                                            // current milliseconds plus the original extension.
                                            if (TextUtils.isEmpty(fileName)) {
                                                fileName = "COPY_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."))
                                            }
                                            return@setRenameListener fileName
                                        }.get()
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { list ->
                                val fileList = list.map {
                                    it.path
                                }
                                // The compressed file paths are uploaded and attached to the row
                                // saved in currentAddPicIndex.
                                addStepFiles(fileList)
                            }, Consumer {
                                Log.d("MonthlyCheck", "图片处理失败：$it")
                                MyToastUtil.showShort(context, "图片处理失败")
                            })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("MonthlyCheck", "取消选择:")
        }
    }

    /**
     * Dispatches on request code. 19187 takes a device JSON array for the remembered row, and any
     * value that is not a JSON array is ignored. 913 carries one photo path and 912 a list of
     * paths, and both are uploaded.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            19187 -> {//选择设备回传
                if (data?.hasExtra("selectDevice") == true) {
                    val deviceList = data.getStringExtra("selectDevice") ?: ""
                    if (JSONUtil.isJsonArray(deviceList)) {
                        mProblemListRvAdapter?.updateDeviceList(deviceList)
                    }
                }
            }
            913 -> {//单张照片回传
                if (null != data && data.hasExtra("mediaPath")) {
                    val addPicResult = data.getStringExtra("mediaPath")
                    // The single path is wrapped in a list so it goes through the same upload path
                    // as a multi-pick.
                    addStepFiles(mutableListOf(addPicResult) as List<String>)
                }
            }
            912 -> {//多张照片回传
                if (null != data && data.hasExtra("mediaPathList")) {
                    val pics = data.getStringArrayListExtra("mediaPathList")!!
                    if (pics.size > 0) {
                        val addPicResult = pics[0]
                        addStepFiles(pics)
                    }
                }
            }
        }
    }


    /**
     * Creates one upload per file and runs them strictly in order with concatArray. Each upload
     * emits "observable<i>" when it completes. When the marker for the last index arrives, all
     * collected URLs go to addPicUrl together. For example, with three files the URLs are attached
     * on "observable2".
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val fileUrls = ArrayList<String>()
        val failFileNames = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create()
        tipDialog?.show()

        // 逐个上传, 每个文件上传结束后发出 "observable+序号"
        var observables = ArrayList<Observable<String>>()
        for (i: Int in localFilePaths.indices) {
            val observable = Observable.create<String> { emitter ->
                (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART) as PostRequest)
                        .uploadFile("file", File(localFilePaths[i])) { _, _, _ ->

                        }.execute(Any::class.java)
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {}

                            // Each non-empty response string is taken as an uploaded file URL;
                            // empty responses are skipped.
                            override fun onNext(t: Any) {
                                val fileUrl = t.toString()
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    fileUrls.add(fileUrl)
                                }
                            }

                            // An upload error fails the concatenated stream, so later files are
                            // not uploaded and the URLs collected so far are never attached.
                            override fun onError(e: Throwable) {
                                failFileNames.add(localFilePaths[i])
                                emitter.onError(e)
                            }

                            // The marker is emitted only after this upload completes, so the next
                            // file starts only after it.
                            override fun onComplete() {
                                emitter.onNext("observable$i")
                                emitter.onComplete()
                            }
                        })
            }.subscribeOn(Schedulers.io())
            observables.add(observable)
        }
        val observableArray = observables.toTypedArray()
        val composeObservable = Observable.concatArray(*observableArray)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        composeObservable.subscribe(Consumer {
            if (it is String) {
                Log.d("MonthlyCheck", "接收到：$it")
                // Only the last file's marker triggers the attach, so URLs from earlier files wait
                // until every upload has finished.
                if (TextUtils.equals("observable${localFilePaths.size - 1}", it)) {
                    mProblemListRvAdapter?.addPicUrl(fileUrls)
                    tipDialog?.dismiss()
                }
            }
        }, Consumer {
            Log.d("MonthlyCheck", "上传失败：$it")
            MyToastUtil.showShort(context, "上传失败")
            tipDialog?.dismiss()
        }, Action {
            MyToastUtil.showShort(context, "上传完成")
        })

    }

    // 日期时间选择
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        // 起始日期 2010-01-01
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        // getTime is read right away, because the same Calendar is set to the end bound next.
        val startDate = calendar.time

        // 结束日期 2030-01-01
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDate = calendar.time

        // 定制化 DateTimePicker 界面
        val properties = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(!onlyDate)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(!onlyDate)
                .setLoopScroll(true)

        // 定义为当前系统日期
        val date = Date()

        // The pick is formatted as yyyy-MM-dd when onlyDate is true, else as yyyy-MM-dd HH:mm:ss,
        // and replaces the view's text.
        val dialog = DateTimePicker(context, { selectFromDate -> textView.text = DateUtil.format(selectFromDate, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss") }, startDate, endDate, properties)
        // 显示日期时间选择器
        dialog.show(date)
    }

    /**
     * Two entry points that differ in which argument they pass; initContent's mode depends on
     * which one was used.
     */
    companion object {

        /**
         * Opens a new check for a statics entry. checkType becomes the record type on save.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String) {
            val fragment = TerMonthlyCheckTableAddFragment()
            val data = Bundle()
            data.putString("checkType", checkType)
            data.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            fragment.arguments = data
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * Opens an existing record. No checkType is passed, so the type comes from the master
         * object.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
            val fragment = TerMonthlyCheckTableAddFragment()
            val data = Bundle()
            data.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            fragment.arguments = data
            baseQMUIFragment.startFragment(fragment)
        }

    }
}
