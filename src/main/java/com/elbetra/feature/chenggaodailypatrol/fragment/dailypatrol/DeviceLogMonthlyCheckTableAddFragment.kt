/*
 * A form screen for creating or editing one monthly device-log check record, made of header fields
 * and an editable table of rows. On start it picks new or existing mode from its fragment
 * arguments, fills the header, and loads rows from the server. Saving is two requests in a fixed
 * order: the master record is saved first, and its returned id then keys a batch save of every
 * row. Rows, their typed fields and their uploaded image URLs all live in ProblemListRvAdapter's
 * data list, which bindView edits in place and reqSaveTableList serializes. Picked or captured
 * photos are compressed, uploaded one after another, and attached to a row.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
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
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceLogDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import top.zibin.luban.Luban

class DeviceLogMonthlyCheckTableAddFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.jcr_ll)
    lateinit var mLlJcr : LinearLayout

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz : TextView

    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz : LinearLayout

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr : TextView

    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc : TextView

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime : TextView

    @BindView(R.id.jcnr_tip_tv)
    lateinit var mTvJcnr : TextView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView
    /**
     * Created on the first call to showChoosePicDialog and reused after that; both options are
     * bound again on each call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Each request replaces this with a new loading dialog, and callbacks dismiss whichever one is
     * current. During a save, the dialog from reqSaveRecord stays up through reqSaveTableList
     * until doSaveSuccess or an error callback closes it.
     */
    var tipDialog: QMUITipDialog? = null
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Set only from the arguments in initContent. The first companion entry point supplies
     * checkType and the statistics item, for a new record. The second supplies only the master,
     * for an existing record, so these fields stay null in that mode.
     */
    private var checkType: String? = null
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave : TextView

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice : TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel : TextView

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_monthly_check_add,
            null
        )
    }

    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Each argument is read only when its key is present, so the fields left out by the chosen
        // entry point stay null.
        if(arguments?.containsKey("checkType") == true){
            checkType = arguments?.getString("checkType")
        }

        if(arguments?.containsKey("deviceMonthlyStaticsVo") == true){
            deviceMonthlyStaticsVo = arguments?.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }

        if(arguments?.containsKey("deviceMonthlyCheckMasterVo") == true){
            deviceMonthlyCheckMasterVo = arguments?.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
        }

        // The row list starts empty. reqProblemList fills it, and the add button appends to it.
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter?.setOnItemClickListener { t, view, i ->

        }
        mRvDevice.adapter = mProblemListRvAdapter
        refreshLayout.autoRefresh(30)


        mTvJcnr.text = "记录内容"
        mTvStartTime.setOnClickListener {
            showDateTimePicker(mTvStartTime, true)
        }

        mTvSave.setOnClickListener {
            doSaveRecord()
        }

        // The delete only runs when a master record was passed in. For a new record this button is
        // hidden further down, so there is nothing on the server to delete.
        mTvDel.setOnClickListener {
            val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            sureCancelDialog.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener { v ->
                    sureCancelDialog.dismiss()

                    deviceMonthlyCheckMasterVo?.let {
                        val id = it.masterId
                        reqDelRecord(id)
                    }
                }
                .setOnCancleClickListener { v ->

                }
            sureCancelDialog.show()
        }

        // A null master means new-record mode: today's date, the cached user's nickname and the
        // statistics item's names fill the header. Otherwise every header field comes from the
        // loaded master, with null shown as an empty string.
        if(deviceMonthlyCheckMasterVo == null){
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            // Reads the DetailUser cached under the key "detailUser" in the "UserInfo" cache, with
            // a fresh DetailUser as the default when nothing is cached.
            val detailUserInfo = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            mTvJcr.text = detailUserInfo.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
            // The row list is requested 300 ms later, posted on the title bar. A new record sends
            // an empty id.
            mTitleBar.postDelayed({
                var id = ""
                reqProblemList(id)
            }, 300)
        }else{
            deviceMonthlyCheckMasterVo?.let {
                mTitleBar.setTitle("${it.type}详情")
                mTvStartTime.text = it.checkTime ?: ""
                mTvJcr.text = it.checkUser ?: ""
                mTvSfz.text = it.belongName ?: ""
                mTvLdmc.text = it.rsName ?: ""


                // An existing record loads its rows by its own masterId.
                mTitleBar.postDelayed({
                    var id = it.masterId
                    reqProblemList(id)
                }, 300)
            }
        }

        // Both rows are hidden in either mode. mTvJcr still holds the checker name, and
        // reqSaveRecord sends it as checkUser.
        mLlSfz.visibility = View.GONE
        mLlJcr.visibility = View.GONE
        mTvAddDevice.visibility = View.VISIBLE
        // The new row has no detailId, so deleting it before a save only removes it from the list
        // (see showDelDeviceAlert).
        mTvAddDevice.setOnClickListener {
            mProblemListRvAdapter?.addData(DeviceLogDeviceMonthlyCheckVo())
        }

    }

    /**
     * Deletes the whole master record by id. On success it toasts and leaves the screen with
     * back(); on error the screen stays open and the message is toasted.
     */
    private fun reqDelRecord(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete).upJson(params.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功")
                    back()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Loads the rows for the given master id and replaces the table with them. When the response
     * is not JSON or has no "list" key, the current rows are left as they are.
     */
    private fun reqProblemList(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_patroldevicelog_list).upJson(params.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObj = JSONUtil.parseObj(response)
                        if(jsonObj.containsKey("list")){
                            val rows = jsonObj.getJSONArray("list").toString()

                            var dailyCheckDeviceVoList : List<DeviceLogDeviceMonthlyCheckVo>? = null
                            dailyCheckDeviceVoList = Gson().fromJson(rows, object : TypeToken<List<DeviceLogDeviceMonthlyCheckVo>>() {}.type)

                            // The server sends imgList as a JSON array string of objects. Only
                            // entries that have a "url" key are copied into imgUrls. For example,
                            // [{"url":"a"},{"name":"b"}] gives imgUrls = ["a"]. A row whose
                            // imgList is not a JSON array keeps whatever imgUrls Gson gave it.
                            dailyCheckDeviceVoList?.forEach {
                                if(JSONUtil.isJsonArray(it.imgList)){
                                    val fileList = ArrayList<String>()
                                    val fileJsonArray = JSONUtil.parseArray(it.imgList)
                                    for (i in 0 until fileJsonArray.size) {
                                        val jo = fileJsonArray.getJSONObject(i)
                                        if(jo.containsKey("url")){
                                            fileList.add(jo.getStr("url"))
                                        }
                                    }
                                    it.imgUrls = fileList
                                }

                            }

                            // The list is cleared first, so a reload never duplicates rows.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(dailyCheckDeviceVoList)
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
     * Maps the check-type label passed in to the type string sent with the save. Five labels are
     * listed; two of them map to the same text, and any other label passes through unchanged. For
     * example, "网络安全外设使用登记表" becomes "网络安全外设使用登记", and a null checkType becomes "".
     */
    private fun getRealCheckType() : String{
        if(TextUtils.equals(checkType, "收费、治超软件版本及参数")){
            return "收费治超软件版本"
        }else if(TextUtils.equals(checkType, "网络安全外设使用登记表")){
            return "网络安全外设使用登记"
        }else if(TextUtils.equals(checkType, "ETC门架系统每日运行状态")){
            return "ETC门架系统每日运行状态监测表"
        }else if(TextUtils.equals(checkType, "网络安全工作病毒查杀")){
            return "网络安全工作病毒查杀"
        }else if(TextUtils.equals(checkType, "网络安全工作漏洞处理")){
            return "网络安全工作漏洞处理"
        }else{
            return checkType ?: ""
        }

    }

    /**
     * Asks for confirmation. Only the sure button starts reqSaveRecord, and cancel leaves
     * everything unchanged.
     */
    private fun doSaveRecord() {
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener { v ->
                sureCancelDialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener { v ->

            }
        sureCancelDialog.show()
    }

    /**
     * First of the two save steps. It saves the header and, on success, passes the returned master
     * id to reqSaveTableList, which saves the rows. Keeping the id in savedMasterId lets a retry
     * after a failed row save update the same master again, instead of sending an empty id.
     */
    private fun reqSaveRecord() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        // For a new record, masterId is sent as an empty string until its first save has returned
        // an id. Each field below takes the loaded master's value first and falls back to the
        // statistics item passed in for a new record.
        params.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")
        params.put("checkTime", mTvStartTime.text.toString())
        // For an existing record, checkType and the statistics item are null, so only the master's
        // values are used. For a new record the master is null, so the statistics item supplies
        // them.
        params.put("belongId", deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId)
        params.put("belongName", deviceMonthlyCheckMasterVo?.belongName ?: deviceMonthlyStaticsVo?.belongName)
        params.put("checkUser", mTvJcr.text)
        params.put("rsId",deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        params.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // The loaded record keeps its stored type. A new record sends the mapped label from
        // getRealCheckType.
        params.put("type", deviceMonthlyCheckMasterVo?.type ?: getRealCheckType())


        // The response is taken as a String and parsed here, because the new master id has to be
        // read from the "data" key of the returned JSON.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate)
            .keepJson(true)
            .upJson(params.toString())
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>(){
                override fun onSuccess(t: String?) {
                    if(JSONUtil.isJson(t)){
                        val responseBean = JSONUtil.parseObj(t)
                        if(responseBean.containsKey("data")){
                            val masterId = responseBean.getStr("data")
                            savedMasterId = masterId
                            reqSaveTableList(masterId)
                            return
                        }

                    }
                    // Reached when the response is not JSON or has no "data" key. The rows are not
                    // saved, and the failure is reported even though the request itself succeeded.
                    if(tipDialog != null && tipDialog!!.isShowing){
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败")
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if(tipDialog != null && tipDialog!!.isShowing){
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败,"+e?.detailMessage)
                }
            })
    }

    /**
     * Last step of a save. It closes the loading dialog, posts RefreshTaskRecordEvent so that
     * subscribers can refresh, and then leaves the screen.
     */
    private fun doSaveSuccess() {
        if(tipDialog != null && tipDialog!!.isShowing){
            tipDialog?.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")

        EventBus.getDefault().post(RefreshTaskRecordEvent())

        back()
    }

    /**
     * Second save step. It sends every row in one batch under the given master id.
     */
    private fun reqSaveTableList(masterId: String) {
        // With no rows, the batch request is skipped and the save counts as successful straight
        // away.
        if((mProblemListRvAdapter?.itemCount ?: 0) < 1){
            doSaveSuccess()
            return
        }
        val params = JSONObject()
        params.put("masterId", masterId)
        val tableDataJsonArray = org.json.JSONArray()
        val gson = Gson()
        // Each row is serialized with Gson as it stands in the adapter, so any field edits made in
        // bindView are included.
        mProblemListRvAdapter?.datas?.stream()?.forEach {
            it as DeviceLogDeviceMonthlyCheckVo
            val jsonObject = JSONObject(gson.toJson(it))
            // Gson writes the row as it is. When imgUrls is set, imgList is replaced by an
            // array of {"url": ...} objects, which is the same shape reqProblemList reads back.
            if(it.imgUrls != null){
                val array = org.json.JSONArray()
                it.imgUrls.stream().forEach { f->
                    val fileJson = JSONObject()
                    fileJson.put("url", f)
                    array.put(fileJson)
                }
                jsonObject.put("imgList", array)
            }


            tableDataJsonArray.put(jsonObject)
        }
        params.put("tableData", tableDataJsonArray)

        // Only after this batch call succeeds does doSaveSuccess run. On error the master is
        // already saved and savedMasterId holds its id.
        XHttp.post(ServerInfo.SERVER_maintain_patroldevicelog_batchSaveOrUpdate).upJson(params.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    doSaveSuccess()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                }
            })
    }

    //通用的显示输入框数据
    private fun showCommonInputAlert(title: String, defaultContent: String, inputType: Int, onInputSureListener: DeviceFaultRegFragment.OnInputSureListener) {
        // Shows a single-line edit dialog filled with defaultContent, using inputType. The
        // confirmed text, with leading and trailing whitespace and control characters trimmed, is
        // handed to onInputSureListener.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultContent)
            .addAction("取消") { dialog, index ->
                //取消输入
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim { it <= ' ' }

                // Blank input is refused and the dialog stays open, so a field cannot be cleared
                // to empty through this dialog.
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }

                //返回输入内容
                onInputSureListener.onInputSure(input)

                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * After confirmation, a row that has a detailId is deleted on the server first. A row without
     * one, for example a row added with the add button, is only removed from the list.
     */
    private fun showDelDeviceAlert(item: DeviceLogDeviceMonthlyCheckVo){
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示")
            .setTxtSure("删除")
            .setTxtCancel("取消")
            .setContent("请确认是否删除该记录?")
            .setOnSureClickListener { v ->
                sureCancelDialog.dismiss()

                if(!TextUtils.isEmpty(item.detailId)){
                    reqDelProblem(item)
                }else{
                    problemLocDel(item)
                }

            }
            .setOnCancleClickListener { v ->

            }
        sureCancelDialog.show()
    }

    /**
     * Deletes a saved row by its detailId. The row is removed from the list only when the success
     * response is JSON; otherwise the dialog simply closes and the row stays.
     */
    private fun reqDelProblem(item: DeviceLogDeviceMonthlyCheckVo){
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_patroldevicelog_delete).upJson(params.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if(JSONUtil.isJson(response?.toString())){
                        MyToastUtil.showShort(context, "删除成功")
                        problemLocDel(item)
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
     * Removes a row from the list by equality lookup. When the row is not found (index -1),
     * nothing changes. The whole list is redrawn so that each row's number ("序号") is recomputed.
     */
    private fun problemLocDel(item: DeviceLogDeviceMonthlyCheckVo) {
        val index = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val size = mProblemListRvAdapter?.datas?.size ?: 0
        if(index > -1 && index < size){
            mProblemListRvAdapter?.datas?.removeAt(index)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Offers two sources for row photos: a watermark camera screen, or picking from the gallery.
     * The gallery path asks MediaChoseActivity for at most 3 items and uses request code 0x563.
     * That code is what onEventMainThread matches when the pick returns.
     */
    internal fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }

        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)

            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            var intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 0x563)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Receives activity results delivered as ActivityResultEvent. Only an OK result with request
     * code 0x563 is acted on; result code 105 is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {

            if (event.requestCode == 0x563) {  //本地照片选取返回
                val pathList = event.data.getStringArrayListExtra("data")
                // A null or empty selection is ignored, so addStepFiles always gets at least one
                // path.
                if (pathList != null && !pathList.isEmpty()) {

                    Log.d("tjl", "选取的文件数量:" + pathList.size)

                    // Compression runs on an io thread, because observeOn switches the map step
                    // there. Luban's ignoreBy(100) leaves images under 100 KB as they are. The
                    // compressed files come back on the main thread as absolute paths for upload.
                    Flowable.just(pathList)
                        .observeOn(Schedulers.io())
                        .map { list ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list)
                                .setRenameListener { filePath ->
                                    val indexOf = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    if (!TextUtils.isEmpty(indexOf)) {
                                        indexOf
                                    } else
                                        "COPY_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."))
                                }.get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files ->
                            val list = files.stream()
                                .map { it.absolutePath }
                                .collect(Collectors.toList())
                            addStepFiles(list)
                        }, { e ->
                            Log.d("tjl", "压缩失败：$e")
                            MyToastUtil.showShort(context, "压缩失败")
                        })

                }
            }
        } else if (event.resultCode == 105) {  //取消选取
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Handles results that come back to this fragment, matched by request code and extra name. A
     * single "mediaPath" is wrapped in a list, a "mediaPathList" is uploaded only when it is not
     * empty, and a "selectDevice" string is stored on a row only when it parses as a JSON array.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        when(requestCode){
            913 ->{
                if(data?.hasExtra("mediaPath") == true){
                    val photoPath = data.getStringExtra("mediaPath")
                    addStepFiles(mutableListOf(photoPath) as List<String>)
                }
            }

            912 ->{
                if(data?.hasExtra("mediaPathList") == true){
                    var photoPathList: ArrayList<String> = data.getStringArrayListExtra("mediaPathList")!!

                    if(photoPathList.size > 0){
                        val firstPath = photoPathList[0]
                        addStepFiles(photoPathList)
                    }
                }
            }

            19187 ->{
                if(data?.hasExtra("selectDevice") == true){
                    val deviceList = data.getStringExtra("selectDevice") ?: ""
                    if(JSONUtil.isJsonArray(deviceList)){
                        mProblemListRvAdapter?.updateDeviceList(deviceList)
                    }
                }
            }
        }

    }


    /**
     * Uploads the local files one by one and then attaches all of their remote URLs to the row at
     * currentAddPicIndex. Every caller in this file passes at least one path.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val url = ServerInfo.SERVER_UPLOAD_FILE_SAP

        // This list is handed to every DeviceLogMonthlyCheckStepFileSubscriber and shared between them. The whole list
        // goes to addPicUrl once the last upload reports.
        val remoteFilePaths = ArrayList<String>()
        val idList = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        // 每个文件一个上传任务，按顺序依次执行
        val observableList = ArrayList<Observable<Any>>()
        // Each Observable is cold: its upload starts only when concatArray subscribes to it, on an
        // io thread. The file's index goes to the subscriber.
        for(index in 0 until localFilePaths.size){
            val itemPath = localFilePaths[index]
            val observable = Observable.create<Any> { emitter ->
                val photoFile = File(itemPath)
                XHttp.post(url)
                    .uploadType(BaseBodyRequest.UploadType.PART) // 设置上传文件的方式
                    .uploadFile("file", photoFile) { readLength, countLength, done ->

                    }
                    .execute<Any>(Any::class.java)
                    .subscribe(
                        DeviceLogMonthlyCheckStepFileSubscriber(
                            remoteFilePaths,
                            idList,
                            emitter,
                            index,
                            this
                        )
                    )
            }.subscribeOn(Schedulers.io())
            observableList.add(observable)
        }

        // concatArray subscribes to each upload only after the previous one completes, so the
        // files go up in the order they were given.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: Any) {
                    if(t is String){
                        Log.d("tjl", "接收到：$t")

                        // The value "observable" + last index marks the final upload. For 3 files
                        // the code waits for "observable2". Only then is the shared
                        // remoteFilePaths list attached to the row and the loading dialog closed.
                        if(TextUtils.equals("observable${(localFilePaths.size-1)}", t)){
                            mProblemListRvAdapter?.addPicUrl(remoteFilePaths)
                            if(tipDialog!= null){
                                tipDialog?.dismiss()
                            }
                        }
                    }
                }

                // Any error ends the chain. Uploads later in the order are never started, and
                // nothing is attached to the row.
                override fun onError(e: Throwable) {
                    Log.d("tjl", "上传失败：$e")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }

                override fun onComplete() {
                    MyToastUtil.showShort(context, "上传完成")
                }

            })


    }

    /**
     * Adapter for the table rows. Its data list is the state that reqSaveTableList serializes, and
     * bindView writes user edits straight into the row objects.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceLogDeviceMonthlyCheckVo>) : BaseRvAdapter<DeviceLogDeviceMonthlyCheckVo>(
            context,
            R.layout.item_device_log_monthly_check_add_table_list,
            datas
        ) {
        /**
         * The row that uploaded photos are attached to. While it is -1 or out of range, addPicUrl
         * does nothing.
         */
        var currentAddPicIndex = -1
        private var currentChooseDeviceIndex = -1
        /**
         * Appends the URLs to the target row, creating its imgUrls list if it is null. Then it
         * redraws only that row. An empty list leaves the row untouched.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                if (picList.isNotEmpty()) {
                    if (datas[currentAddPicIndex].imgUrls == null) {
                        datas[currentAddPicIndex].imgUrls = ArrayList()
                    }
                    datas[currentAddPicIndex].imgUrls.addAll(picList)
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }

        /**
         * Stores the device selection JSON on the row at currentChooseDeviceIndex, only when that
         * index is within range. No redraw is triggered here.
         */
        fun updateDeviceList(deviceList: String){
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * Redraws the given row when it is found by equality; an unknown row is ignored.
         */
        fun notifyProblemUpdate(item: DeviceLogDeviceMonthlyCheckVo) {
            val indexOf = datas?.indexOf(item)
            indexOf?.let {
                if (indexOf > -1 && indexOf < datas.size) {
                    notifyItemChanged(indexOf)
                }
            }
        }

        /**
         * Width of the photo grid, measured once and shared by all rows. It stays 0 until the
         * first bound row has been laid out.
         */
        var widthX = 0
        override fun bindView(
            holder: CommViewHolder,
            item: DeviceLogDeviceMonthlyCheckVo
        ) {
            //UI 初始化
            val updateTxt = holder.getView(R.id.add_device_tv) as TextView
            val delTxt = holder.getView(R.id.del_device_tv) as TextView
            val sydwsTxt = holder.getView(R.id.rcjc_sydws_txt) as TextView
            val yyTxt = holder.getView(R.id.rcjc_yy_txt) as TextView
            val wsjcqkTxt = holder.getView(R.id.rcjc_wsjcqk_txt) as TextView
            val syrTxt = holder.getView(R.id.rcjc_syr_txt) as TextView
            val wlaqrTxt = holder.getView(R.id.rcjc_wlaqr_txt) as TextView
            val bzTxt = holder.getView(R.id.rcjc_bz_txt) as TextView
            val xhTxt = holder.getView(R.id.rcjc_xh_txt) as TextView
            val devicePhotoRv = holder.getView(R.id.device_pic_rv) as RecyclerView


            // Row numbers are 1-based: holder index 0 shows "序号：1".
            xhTxt.text = "序号：" + (holder.index + 1)

            // Each text field below works the same way. A tap opens showCommonInputAlert filled
            // with the current text. On confirm, both the view and the matching field of item are
            // set, so the next save picks up the edit.
            sydwsTxt.text = item.dlEq ?: ""
            sydwsTxt.setOnClickListener {
                showCommonInputAlert("请输入使用的外设", sydwsTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        sydwsTxt.text = input
                        item.dlEq = sydwsTxt.text.toString()
                    }
                })
            }

            yyTxt.text = item.dlReason ?: ""
            yyTxt.setOnClickListener {
                showCommonInputAlert("请输入原因", yyTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        yyTxt.text = input
                        item.dlReason = yyTxt.text.toString()
                    }
                })
            }

            wsjcqkTxt.text = item.dlCheckStatus ?: ""
            wsjcqkTxt.setOnClickListener {
                showCommonInputAlert("请输入外设检查情况", wsjcqkTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        wsjcqkTxt.text = input
                        item.dlCheckStatus = wsjcqkTxt.text.toString()
                    }
                })
            }

            syrTxt.text = item.dlUser ?: ""
            syrTxt.setOnClickListener {
                showCommonInputAlert("请输入使用人", syrTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        syrTxt.text = input
                        item.dlUser = syrTxt.text.toString()
                    }
                })
            }

            wlaqrTxt.text = item.dlNetworkUser ?: ""
            wlaqrTxt.setOnClickListener {
                showCommonInputAlert("请输入网络安全员", wlaqrTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        wlaqrTxt.text = input
                        item.dlNetworkUser = wlaqrTxt.text.toString()
                    }
                })
            }

            bzTxt.text = item.dlNote ?: ""
            bzTxt.setOnClickListener {
                showCommonInputAlert("请输入", bzTxt.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(input: String) {
                        bzTxt.text = input
                        item.dlNote = bzTxt.text.toString()
                    }
                })
            }

            // Every row can be deleted. showDelDeviceAlert chooses between a server delete and a
            // removal from the list only.
            delTxt.visibility = View.VISIBLE
            delTxt.setOnClickListener {
                showDelDeviceAlert(item)
            }

            // A row with null imgUrls gets a fresh empty list for display. That list is not stored
            // back on the row, which is why addPicUrl creates the row's list itself.
            val bridgeImageList = item.imgUrls ?: ArrayList()
            val imgAdapter = BridgeImageRvAdapter(context, bridgeImageList)
            imgAdapter.setShowAddBtnAndShowDeleteBtn(true, true)
            imgAdapter.setOnItemClickListenerForImgPick(DeviceLogMonthlyCheckImageClickListener(imgAdapter, this, holder, this@DeviceLogMonthlyCheckTableAddFragment))
            devicePhotoRv.layoutManager = CustomGridLayoutManager(context, 4)
            devicePhotoRv.adapter = imgAdapter
            // On the first bind the grid has not been measured yet, so the width is read after
            // layout. A width of 0 is skipped, so a later bind can try again. After that, the
            // cached widthX is used directly.
            if (widthX == 0) {
                // 首次绑定时等待布局完成后再取列表宽度
                devicePhotoRv.post(Runnable {
                    val width = devicePhotoRv.width
                    if (width > 0) {
                        val itemPadding = 0 * ScreenUtils.getScreenDensity() * 2
                        imgAdapter.setWidth(width - itemPadding.toInt())
                        widthX = width
                    }
                })
            } else {
                val itemPadding = 0 * ScreenUtils.getScreenDensity() * 2
                imgAdapter.setWidth(widthX - itemPadding.toInt())
            }

            setOnItemClick(item, holder!!.convertView, holder.index)
        }

    }

    /**
     * Opens a date (or date-time) picker and writes the chosen value into showTextView. With
     * isOnlyDate true, the time and seconds columns are hidden and the value is formatted as
     * "yyyy-MM-dd". That is the same format initContent uses for a new record's default date.
     */
    private fun showDateTimePicker(showTextView: TextView, isOnlyDate: Boolean) {
        // A single Calendar is set twice to build the bounds, 2010-01-01 00:00 and 2030-01-01
        // 00:00. date1 is captured before the second set, so the two bounds stay distinct.
        var calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val date1 = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val date2 = calendar.time


        val builder = DateTimePicker.Builder(context)
            // 标题相关
            .setTitle("选择时间")
            .setTitleTextColor(-0x666667)
            // ok按钮相关
            .setOkTextColor(
                Color.parseColor("#0060FF")
            )
            // cancel按钮相关
            .setCancelTextColor(Color.parseColor("#0060FF"))
            // 日期Picker被选中的item文字颜色
            .setSelectedTextColor(Color.parseColor("#0060FF"))

            // 是否同时显示年月日时分秒
            .setShowTime(!isOnlyDate)
            // 是否同时显示月日
            .setShowMonth(true)
            // 是否同时显示日
            .setShowDay(true)
            // 是否显示秒
            .setShowSeconds(!isOnlyDate)
            // 循环滚动
            .setLoopScroll(true)


        val dateTimePicker = DateTimePicker(context, { given ->
            val dateText =
                DateUtil.format(given, if (isOnlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            showTextView.text = dateText
        }, date1, date2, builder)

        // The picker opens at the current date and time.
        dateTimePicker.show(Date())
    }

    companion object {
        /**
         * Opens the screen to create a new record. It passes the raw checkType label, which
         * getRealCheckType maps at save time, along with the statistics item that supplies the
         * belong and rs fields.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            val rcjcEdittingFragment = DeviceLogMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            rcjcEdittingFragment.arguments = bundle
            baseQMUIFragment.startFragment(rcjcEdittingFragment)
        }

        /**
         * Opens an existing record. Only the master is passed, so its masterId drives the row
         * load, the delete and the save.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            val rcjcEdittingFragment = DeviceLogMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            rcjcEdittingFragment.arguments = bundle
            baseQMUIFragment.startFragment(rcjcEdittingFragment)
        }
    }

}
