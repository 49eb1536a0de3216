/*
 * A form for creating a new monthly network-vulnerability check record or opening an existing one.
 * It shows one master record (check date, checker, station and road names, type) above an editable
 * list of vulnerability rows, each with text fields and photos. Saving is a chain: the master
 * record goes to saveOrUpdate, and the id the server returns is then used to batch-save every row.
 * Photos are picked from the camera or the album, compressed, and uploaded one at a time. The
 * uploaded addresses are added to whichever row's add-photo cell was tapped last. Deleting works
 * on the whole record, or on single rows either locally or on the server.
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
import android.view.ViewGroup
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
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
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
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Started only through the companion functions. The arguments Bundle they set decides whether the
 * form is a new record or an existing one.
 */
class NetBugMonthlyCheckTableAddFragment: BaseQMUIFragment() {
    companion object {
        /**
         * Opens a blank form for a new record. The statistics object supplies the station and road
         * ids and names. checkType is mapped by getRealCheckType to the type that is sent when
         * saving. These Bundle keys must match the ones read in initContent.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            val newsFragment = NetBugMonthlyCheckTableAddFragment()
            val args = Bundle()
            args.putString("checkType", checkType)
            args.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            newsFragment.arguments = args
            baseQMUIFragment.startFragment(newsFragment)
        }
        /**
         * Opens an existing record. When this master object is present, initContent fills the
         * header from it and loads its rows by masterId. reqSaveRecord also prefers its fields
         * over the statistics object.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment,deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo){
            val newsFragment = NetBugMonthlyCheckTableAddFragment()
            val args = Bundle()
            args.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            newsFragment.arguments = args
            baseQMUIFragment.startFragment(newsFragment)
        }
    }

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    @BindView(R.id.jcnr_tip_tv)
    lateinit var mTvJcnr: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr: TextView

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz: TextView

    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView

    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout

    @BindView(R.id.jcr_ll)
    lateinit var mLlJcr: LinearLayout

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    /**
     * Shared by every request in this fragment; each request replaces it with a new loading
     * dialog. During a save, the dialog created in reqSaveRecord stays open through
     * reqSaveTableList until doSaveSuccess or an error dismisses it.
     */
    var tipDialog: QMUITipDialog? = null

    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Only set for a new record; it is the fallback source of belong and road ids and names when
     * no master object was passed.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null

    /**
     * Null for a new record. This null check selects the new-record or existing-record branch in
     * initContent, and it drives the masterId and type chosen in reqSaveRecord.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    /**
     * The label the caller passed in. It is only used through getRealCheckType, and only when no
     * master object supplies a type.
     */
    private var checkType: String? = null

    /**
     * Created lazily on the first photo request and then reused. Its two options are set again on
     * every call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    override fun onCreateViewPlus(): View {
        val root: View = LayoutInflater.from(context).inflate(
            R.layout.fragment_monthly_check_add,
            null
        )
        return root
    }

    override fun initContent() {
        mTitleBar.title = "新增检查"
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Each key is read only if present, so a field left out by the chosen companion function
        // keeps its null default.
        arguments?.apply {

            if (this.containsKey("checkType")) {
                checkType = this.getString("checkType")
            }
            if (this.containsKey("deviceMonthlyStaticsVo")) {
                deviceMonthlyStaticsVo =
                    this.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
            }
            if (this.containsKey("deviceMonthlyCheckMasterVo")){
                deviceMonthlyCheckMasterVo = this.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
            }
        }

        val layoutManager =
            CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())

        // 列表条目点击监听
        mProblemListRvAdapter!!.setOnItemClickListener { item, view, position ->
        }

        mRvDevice.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)


        mTvStartTime.setOnClickListener {
            showDateTimePicker(mTvStartTime, true)
        }

        mTvSave.setOnClickListener {
            doSaveRecord()
        }

        mTvDel.setOnClickListener {
            val sureCancelDialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            sureCancelDialog.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    deviceMonthlyCheckMasterVo?.apply {
                        reqDelRecord(this.masterId)
                    }
                }
                .setOnCancleClickListener {
                }
            sureCancelDialog.show()
        }

        mTvJcnr.text = "记录内容"
        // New record: the delete button is hidden, the date defaults to today, and the checker
        // defaults to the logged-in user's nickname. The row list is requested with an empty id.
        if (deviceMonthlyCheckMasterVo == null){
            mTvDel.visibility = View.GONE
            mTvStartTime.setText(DateUtil.format(Date(), "yyyy-MM-dd"))
            // The user profile is read from the "UserInfo" ACache under "detailUser". If nothing
            // is cached, a fresh DetailUser() is used as the default.
            val detailUser: DetailUser =
                ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            mTvJcr.text = detailUser.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""

            // The first list load runs 300 ms later through the title bar's handler, not directly
            // inside initContent.
            mTitleBar.postDelayed(Runnable {
                reqProblemList("")
            }, 300)

        }else{
            // Existing record: the title becomes the stored type followed by "详情". The header
            // fields show the stored values, with null shown as an empty string.
            mTitleBar.title = "${deviceMonthlyCheckMasterVo!!.type}详情"
            mTvStartTime.setText(deviceMonthlyCheckMasterVo!!.checkTime?:"")
            mTvJcr.text = deviceMonthlyCheckMasterVo!!.checkUser?:""
            mTvSfz.text = deviceMonthlyCheckMasterVo!!.belongName?:""
            mTvLdmc.text = deviceMonthlyCheckMasterVo!!.rsName?:""

            mTitleBar.postDelayed(Runnable {
                reqProblemList(deviceMonthlyCheckMasterVo!!.masterId)
            }, 300)
        }

        // These two header rows are hidden for both kinds of record. mTvJcr still holds the
        // checker name, and reqSaveRecord sends it as checkUser.
        mLlSfz.visibility = View.GONE
        mLlJcr.visibility = View.GONE

        //显示添加设备
         mTvAddDevice.visibility =  View.VISIBLE
        // Each tap appends a blank row with no detailId. Deleting such a row in showDelDeviceAlert
        // only removes it locally, with no server request.
        mTvAddDevice.setOnClickListener {
            mProblemListRvAdapter?.addData(NetBugDeviceMonthlyCheckVo())
        }


    }

    /**
     * 删除整条记录
     */
    private fun reqDelRecord(masterId: String){
        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        tipDialog?.show()

        // The whole master record is deleted by its id. On success the toast is shown and the
        // fragment closes. On error the form stays open.
        val jsonParms = JSONObject()
        jsonParms.put("id",masterId)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete).upJson(jsonParms.toString())
            .execute(Any::class.java).subscribeWith(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"删除成功")
                    back()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"删除失败，${e?.detailMessage}")
                }
            })
    }

    /**
     * 请求问题列表
     */
    private fun reqProblemList(id: String){

        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()

        // For a new record the id is the empty string passed from initContent, so the server is
        // asked for the rows of a master that has no id yet.
        val jsonParms = JSONObject()
        jsonParms.put("id",id)
        XHttp.post(ServerInfo.SERVER_maintain_patrolnetworlbug_list).upJson(jsonParms.toString())
            .execute(Any::class.java).subscribeWith(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // The body is used only if it is JSON with a "list" field. In any other case
                    // the current rows stay as they are. Gson maps each list element to a row
                    // object.
                    if (JSONUtil.isJson(response.toString())){
                        var jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")){
                            var jsonArray = jsonObject.getJSONArray("list").toString()
                            var problemList:List<NetBugDeviceMonthlyCheckVo>? = Gson().fromJson(jsonArray, object : TypeToken<List<NetBugDeviceMonthlyCheckVo>>() {}.type)
                            problemList?.forEach {
                                // imgList holds a JSON array of objects. Only their "url" values
                                // are copied into imgUrls, which the image grid displays. For
                                // example, [{"url":"a"},{"name":"b"}] gives imgUrls ["a"]. A row
                                // whose imgList is not a JSON array keeps imgUrls as Gson produced
                                // it.
                                if (JSONUtil.isJsonArray(it.imgList)){
                                    var list = ArrayList<String>()
                                    var jsonArray = JSONUtil.parseArray(it.imgList)
                                    for ( i in 0 until jsonArray.size){
                                        var jsonObject1 = jsonArray.getJSONObject(i)
                                        if (jsonObject1.containsKey("url")){
                                            list.add(jsonObject1.getStr("url"))
                                        }

                                    }
                                    it.imgUrls = list
                                }
                            }
                            // The loaded rows replace every row on screen, including any blank
                            // rows added before the response arrived.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(problemList)
                        }
                    }
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"加载失败，${e?.detailMessage}")
                }
            })
    }

    /**
     * Maps the caller's label to the type string stored on the server. For example, "收费、治超软件版本及参数"
     * becomes "收费治超软件版本". Two labels come back unchanged. Any label not listed passes through as
     * it is, and a null checkType gives "".
     */
    private fun getRealCheckType(): String{
        if (TextUtils.equals(checkType,"收费、治超软件版本及参数")){
            return "收费治超软件版本"
        }else if(TextUtils.equals(checkType,"网络安全外设使用登记表")){
            return "网络安全外设使用登记"
        }else if (TextUtils.equals(checkType,"ETC门架系统每日运行状态")){
            return "ETC门架系统每日运行状态监测表"
        }else if(TextUtils.equals(checkType,"网络安全工作病毒查杀")){
            return "网络安全工作病毒查杀"
        }else if (TextUtils.equals(checkType,"网络安全工作漏洞处理")){
            return "网络安全工作漏洞处理"
        }else{
            return checkType?:""
        }
    }

    /**
     * 保存当前检查记录
     */
    private fun doSaveRecord(){
        // Saving starts only after the user confirms. reqSaveRecord then runs the master save
        // followed by the row save.
        var sureCancelDialog = SureCancelDialog(requireContext(),R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener { sureCancelDialog.dismiss();reqSaveRecord() }
            .setOnCancleClickListener { }
        sureCancelDialog.show()
    }

    /**
     * 请求保存当前检查记录
     */
    private fun reqSaveRecord(){
        // This dialog is not dismissed on a successful master save. It stays visible while
        // reqSaveTableList runs.
        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        tipDialog?.show()

        val jsonParms = JSONObject()

        // A new record sends an empty masterId until its first save has returned an id; an opened
        // record sends its own id to the same saveOrUpdate call.
        jsonParms.put("masterId",deviceMonthlyCheckMasterVo?.masterId?:savedMasterId?:"")
        jsonParms.put("checkTime",mTvStartTime.text.toString())
        // Each header field comes from the opened master record first and from the statistics
        // object second. For a new record the statistics values are the ones sent.
        jsonParms.put("belongId",deviceMonthlyCheckMasterVo?.belongId?:deviceMonthlyStaticsVo?.belongId)
        jsonParms.put("belongName",deviceMonthlyCheckMasterVo?.belongName?:deviceMonthlyStaticsVo?.belongName)
        // The checker is taken from the on-screen text: the stored checkUser for an existing
        // record, or the cached nickname for a new one.
        jsonParms.put("checkUser",mTvJcr.text)
        jsonParms.put("rsId",deviceMonthlyCheckMasterVo?.rsId?:deviceMonthlyStaticsVo?.rsId)
        jsonParms.put("rsName",deviceMonthlyCheckMasterVo?.rsName?:deviceMonthlyStaticsVo?.rsName)
        // An existing record keeps its own type. A new record sends the type mapped from
        // checkType, for example "ETC门架系统每日运行状态" becomes "ETC门架系统每日运行状态监测表".
        val type = deviceMonthlyCheckMasterVo?.type?:getRealCheckType()
        jsonParms.put("type",type)

        // The response is read as a String so that its "data" field, the master id, can be parsed
        // with JSONUtil in onSuccess.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate)
            .keepJson(true)
            .upJson(jsonParms.toString()).execute(String::class.java)
            .subscribeWith(object :TipRequestSubscriber<String>(){
                override fun onSuccess(response: String?) {
                    // Rows are saved only after the master record, under the id the server
                    // returns. This gives a new record's rows an id that did not exist before.
                    // Without a "data" field the rows are not sent and the save is reported as
                    // failed.
                    if (JSONUtil.isJson(response)) {
                        var jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("data")) {
                            savedMasterId = jsonObject.getStr("data")
                            reqSaveTableList(jsonObject.getStr("data"))
                            return
                        }
                    }
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"保存失败")
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"保存失败,${e?.detailMessage}")
                }
            })
    }

    /**
     * 当前记录保存成功
     */
    private fun doSaveSuccess(){
        // The final step of a successful save. RefreshTaskRecordEvent is posted on the default
        // EventBus for any subscriber before the fragment closes.
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * 请求保存当前列表
     */
    private fun reqSaveTableList(masterId:String){
        // With no rows, the batch request is skipped and the save is reported as successful right
        // away.
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1){
            doSaveSuccess()
            return
        }

        val jsonParms = JSONObject()
        jsonParms.put("masterId", masterId)
        // Each row is turned into JSON with Gson and then copied into an org.json JSONObject. This
        // makes tableData a real JSON array inside the body, not a quoted string. Every row field
        // goes out, including detailId when the row came from the server.
        mProblemListRvAdapter?.datas?.apply {
            var array = JSONArray()
            val gson = Gson()
            this.stream().forEach{
                val item = gson.toJson(it)
                var jsonObject = JSONObject(item)
                array.put(jsonObject)
            }
            jsonParms.put("tableData", array)
        }
        // The body holds only masterId and tableData. On error the master record has already been
        // saved, and savedMasterId lets the next save reuse its id.
        XHttp.post(ServerInfo.SERVER_maintain_patrolnetworlbug_batchSaveOrUpdate)
            .upJson(jsonParms.toString()).execute(Any::class.java)
            .subscribeWith(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    doSaveSuccess()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"保存失败，${e?.detailMessage}")
                }
            })
    }

    /**
     * 显示通用输入弹窗
     */
    private fun showCommonInputAlert(title: String,defaultText: String?,inputType: Int,onInputSureListener: DeviceFaultRegFragment.OnInputSureListener){
        // Used by every row field. The dialog opens with the current text, and the callback
        // receives the trimmed input.
        var builder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog, index ->
                var content = builder.editText.text.toString().trim()
                // Input that is empty after trimming shows a toast. Returning from the action
                // leaves the dialog open, so the callback is never called with an empty string.
                if (TextUtils.isEmpty(content)){
                    MyToastUtil.showShort(context,"请输入")
                    return@addAction
                }

                onInputSureListener.onInputSure(content)

                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show();
    }

    /**
     * 弹出二次删除提示
     */
    private fun showDelDeviceAlert(item: NetBugDeviceMonthlyCheckVo){
        var sureCancelDialog = SureCancelDialog(requireContext(),R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示")
            .setTxtSure("删除")
            .setTxtCancel("取消")
            .setContent("请确认是否删除该记录?")
            .setOnSureClickListener { sureCancelDialog.dismiss();
                // A row without a detailId exists only on the device, so it is just removed from
                // the list. A row with a detailId is first deleted on the server by reqDelProblem.
                if (TextUtils.isEmpty(item.detailId)){
                    problemLocDel(item)
                }else{
                    reqDelProblem(item)
                }

            }
            .setOnCancleClickListener { }
        sureCancelDialog.show()
    }

    /**
     * 请求删除行信息
     */
    private fun reqDelProblem(item: NetBugDeviceMonthlyCheckVo){
        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        tipDialog?.show()
        val jsonParms = JSONObject()

        jsonParms.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_patrolnetworlbug_delete).upJson(jsonParms.toString())
            .execute(Any::class.java)
            .subscribeWith(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // The row is removed locally only when the success body is JSON. Otherwise the
                    // dialog closes and the row stays in place.
                    if (JSONUtil.isJson(response?.toString())){
                        MyToastUtil.showShort(context,"删除成功")
                        problemLocDel(item)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * 删除行位置
     */
    private fun problemLocDel(item: NetBugDeviceMonthlyCheckVo){
        // Finds the first row in the adapter's data that equals the item and removes it. If no row
        // matches, nothing changes. notifyDataSetChanged rebinds every row, so the serial numbers
        // shown as index + 1 are renumbered.
        val index1 = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val i = mProblemListRvAdapter?.datas?.size ?: 0
        if (index1>-1 && index1 < i){
            mProblemListRvAdapter?.datas?.removeAt(index1)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * 显示选择照片的弹窗
     */
    fun showChoosePicDialog() {
        // Opened by a row's add-photo cell after bindView has stored that row in
        // currentAddPicIndex. The uploads that follow are attached to that row.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }

        // Option one opens the watermark camera fragment.
        mCommonOptDialog?.setOption1("拍摄照片")
        {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择")
        {
            // Option two opens the album picker with up to three photos and request code 1379. The
            // picked paths come back in onEventMainThread.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent,1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // 1379 is the request code used by the album option in
        // showChoosePicDialog.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                // The picker returns its paths as a string list under "data". A missing or empty
                // list ends handling here.
                val pathList = event.data.getStringArrayListExtra("data")
                if (pathList == null || pathList.isEmpty()) {
                    return
                }

                Log.d("tjl", "选取的文件数量:" + pathList.size)
                // Compression runs on the io scheduler. The resulting files are handled back on
                // the main thread, and only then does the upload start.
                Flowable.just(pathList)
                    .observeOn(Schedulers.io())
                    .map<MutableList<File>> {
                        // Luban leaves images under 100 KB uncompressed. The rename listener keeps
                        // the original file name, so "/sdcard/a/img.jpg" is written as "img.jpg".
                        return@map Luban.with(context).ignoreBy(100)
                            .load(it)
                            .setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf("/")
                                // The fallback applies only when the path ends in "/". Then the
                                // name becomes "COPY_" plus the current millis plus the text from
                                // the last "." onward.
                                val name = filePath.substring(indexOf + 1)
                                if (!TextUtils.isEmpty(name)) {
                                    return@setRenameListener name
                                } else {
                                    val indexOf = filePath.lastIndexOf(".")
                                    return@setRenameListener "COPY_" + System.currentTimeMillis() + filePath.substring(
                                        indexOf
                                    )
                                }
                            }.get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The compressed files are passed on by absolute path. Upload, and adding
                        // the photos to the row, happen in addStepFiles.
                        val localFilePaths = it.stream()
                            .map { it.absolutePath }
                            .collect(Collectors.toList())
                        addStepFiles(localFilePaths!!)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：$throwable")
                        MyToastUtil.showShort(context, "图片处理失败")
                    })

            }
        } else if (event.resultCode == 105) {
            // Result code 105 only logs that the selection was cancelled. Every other result code
            // except RESULT_OK is ignored.
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when(requestCode){
            // A multi-select result: the list under "mediaPathList" is uploaded as it is. An empty
            // list is ignored.
            912 ->{
                if (data != null && data.hasExtra("mediaPathList")) { // 多选返回
                    val mediaPathList =
                        data.getStringArrayListExtra("mediaPathList")
                    if (mediaPathList!!.size > 0) {
                        val string = mediaPathList[0]
                        var fileList = mediaPathList
                        addStepFiles(fileList)
                    }
                }
            }
            // A single captured file under "mediaPath" is uploaded as a one-item list.
            913 ->{
                if (data != null && data.hasExtra("mediaPath")) {
                    // 单个拍摄的文件
                    val pathItem = data.getStringExtra("mediaPath")
                    var fileList = mutableListOf(pathItem!!)
                    addStepFiles(fileList)
                }
            }
            // A device selection arrives as a string. It is passed to the adapter only if it
            // parses as a JSON array, and it is stored on the row at currentChooseDeviceIndex.
            19187 ->{
                if (data != null && data.hasExtra("selectDevice")) {
                    var selectDevice = data.getStringExtra("selectDevice")?:""
                    if (JSONUtil.isJsonArray(selectDevice)){
                        mProblemListRvAdapter?.updateDeviceList(selectDevice)
                    }
                }
            }
        }
    }

    /**
     * 依次上传本地文件, 全部上传完成后把地址加入当前行的图片列表
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val mfUrlArr = ArrayList<String>()
        val mfileNameArr = ArrayList<String>()
        tipDialog =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()

        // Each file becomes a cold Observable, so nothing is uploaded until concatArray subscribes
        // to it. mfUrlArr is shared by all of them and collects the returned addresses in upload
        // order.
        val observableList = ArrayList<Observable<out Any>>()
        for (i in localFilePaths.indices) {
            val path = localFilePaths[i]
            // The upload is sent as a multipart part named "file". A JSON reply adds its "url" and
            // "name" to the lists. A non-JSON reply adds nothing, but the file still counts as
            // done.
            val observable1 = Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(path)) { _, _, _ -> }
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any?) {
                            if (JSONUtil.isJson(response?.toString())) {
                                val jsonObject = JSONUtil.parseObj(response)
                                mfUrlArr.add(jsonObject.getStr("url"))
                                mfileNameArr.add(jsonObject.getStr("name"))
                            }
                            // The tag carries the file's position in the list, so the subscriber
                            // can tell when the last one has finished.
                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            emitter.onError(e ?: Throwable())
                        }
                    })
            }).subscribeOn(Schedulers.io())
            observableList.add(observable1)
        }

        // concatArray subscribes to the next upload only after the previous one completes, so
        // files upload one at a time in list order. An error stops the chain: later files are not
        // uploaded, and the addresses already collected are not added to the row.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o ->
                if (o is String) {
                    Log.d("tjl", "接收到：$o")
                    // 最后一个文件上传完成
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                        mProblemListRvAdapter?.addPicUrl(mfUrlArr)
                        tipDialog?.dismiss()
                    }
                }
            }, { throwable ->
                Log.d("tjl", "上传失败：$throwable")
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }, {
                MyToastUtil.showShort(context, "上传完成")
            })
    }

    inner class ProblemListRvAdapter(context: Context, datas: List<NetBugDeviceMonthlyCheckVo>) :
        BaseRvAdapter<NetBugDeviceMonthlyCheckVo>(
            context,
            R.layout.item_net_bug_monthly_check_add_table_list, datas
        ) {

        /**
         * Set when a row's add-photo cell is tapped, and read by addPicUrl when the uploads
         * finish. It stays -1 until then, which makes addPicUrl do nothing.
         */
        private var currentAddPicIndex = -1

        /**
         * The row that receives a device selection in updateDeviceList. Its -1 default makes that
         * call do nothing.
         */
        private var currentChooseDeviceIndex = -1

        /**
         * Appends the uploaded addresses to the chosen row. It creates imgUrls if it is null, then
         * rebinds only that row so its image grid is rebuilt.
         */
        fun addPicUrl(picList: List<String>){
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size){
                if (picList.isNotEmpty()){
                    if (datas[currentAddPicIndex].imgUrls == null) {
                        datas[currentAddPicIndex].imgUrls = ArrayList()
                    }
                    datas[currentAddPicIndex].imgUrls.addAll(picList)
                    notifyItemChanged(currentAddPicIndex)
                }

            }
        }

        /**
         * Stores the device JSON on the row without notifying the adapter, so nothing on screen
         * changes.
         */
        fun updateDeviceList(deviceList: String){
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size){
                datas[currentChooseDeviceIndex]?.eqList = deviceList
            }
        }

        /**
         * Rebinds the row equal to the given item, if it is in the list.
         */
        fun notifyProblemUpdate(item: NetBugDeviceMonthlyCheckVo){
            datas?.apply {
                val indexOf = this.indexOf(item)
                if (indexOf > -1 && indexOf < this.size) {
                    notifyItemChanged(indexOf)
                }
            }
        }

        /**
         * The measured width of a row's image grid, in pixels. It stays 0 until the first grid has
         * been laid out. After that, every bind reuses the value instead of measuring again.
         */
        var widthX = 0

        override fun bindView(holder: CommViewHolder, item: NetBugDeviceMonthlyCheckVo) {
            val mTvAddDevice: TextView = holder.getView(R.id.add_device_tv)

            val mTvDelDevice: TextView = holder.getView(R.id.del_device_tv)

            val mTvXh: TextView = holder.getView(R.id.rcjc_xh_txt)

            val mTvIp: TextView = holder.getView(R.id.rcjc_ip_txt)

            val mTvZczs: TextView = holder.getView(R.id.rcjc_zczs_txt)

            val mTvZxzc: TextView = holder.getView(R.id.rcjc_zxzc_txt)

            val mTvLdjs: TextView = holder.getView(R.id.rcjc_ldjs_txt)

            val mTvClqk: TextView = holder.getView(R.id.rcjc_clqk_txt)

            val mTvWclyy: TextView = holder.getView(R.id.rcjc_wclyy_txt)

            val mTvJcr: TextView = holder.getView(R.id.rcjc_jcr_txt)

            val mRvPics: RecyclerView = holder.getView(R.id.device_pic_rv)

            // Position of the row in the adapter. It gives the serial number (position 0 shows
            // "序号：1") and is the row index that photos are attached to.
            var index = holder.index

            mTvXh.text = "序号：" + (index + 1)

            mTvIp.text = item.nbIp ?: ""
            // Every text field follows the same pattern: a tap opens the input dialog, and
            // confirming writes to the row object and the TextView. Because the row object is
            // changed in place, reqSaveTableList sends the edits.
            mTvIp.setOnClickListener {
                showCommonInputAlert("请输入IP (物理位置)",mTvIp.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbIp = content
                        mTvIp.text = item.nbIp
                    }
                })
            }

            mTvZczs.text = item.nbAssetTotal ?: ""
            mTvZczs.setOnClickListener {
                showCommonInputAlert("请输入资产总数",mTvZczs.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbAssetTotal = content
                        mTvZczs.text = item.nbAssetTotal
                    }
                })
            }

            mTvClqk.text = item.nbHandler ?: ""
            mTvClqk.setOnClickListener {
                showCommonInputAlert("请输入处理情况",mTvClqk.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbHandler = content
                        mTvClqk.text = item.nbHandler
                    }
                })
            }

            mTvWclyy.text = item.nbReason ?: ""
            mTvWclyy.setOnClickListener {
                showCommonInputAlert("请输入未处理原因",mTvWclyy.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbReason = content
                        mTvWclyy.text = item.nbReason
                    }
                })
            }

            mTvLdjs.text = item.nbDes ?: ""
            mTvLdjs.setOnClickListener {
                showCommonInputAlert("请输入漏洞简述",mTvLdjs.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbDes = content
                        mTvLdjs.text = item.nbDes
                    }
                })
            }

            mTvJcr.text = item.nbCheckUser ?: ""
            mTvJcr.setOnClickListener {
                showCommonInputAlert("请输入检查人",mTvJcr.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbCheckUser = content
                        mTvJcr.text = item.nbCheckUser
                    }
                })
            }


            mTvZxzc.text = item.nbAssetOnline ?: ""
            mTvZxzc.setOnClickListener {
                showCommonInputAlert("请输入在线资产",mTvZxzc.text.toString(),InputType.TYPE_CLASS_TEXT,object :DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(content: String) {
                        item.nbAssetOnline = content
                        mTvZxzc.text = item.nbAssetOnline
                    }
                })
            }

            // The delete control shows on every row and goes through the confirmation in
            // showDelDeviceAlert.
            mTvDelDevice.visibility = View.VISIBLE
            mTvDelDevice.setOnClickListener {
                showDelDeviceAlert(item)
            }


            // A new image adapter is built on every bind, with add and delete buttons shown. It
            // shows item.imgUrls, or an empty list when that field is null.
            var imgUrls = item.imgUrls ?: ArrayList<String>()
            var imgAdapter = BridgeImageRvAdapter(context,imgUrls)
            imgAdapter.setShowAddBtnAndShowDeleteBtn(true,true)
            imgAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(
                    item: String?,
                    view: View,
                    position: Int
                ) {
                    // 点击添加按钮时记录当前行并选择图片 (a null path is the add cell)
                    if (item == null) {
                        // The row's position is stored before the picker opens, so that addPicUrl
                        // later knows which row gets the uploaded photos.
                        currentAddPicIndex = holder.index
                        showChoosePicDialog()
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            mRvPics.layoutManager = CustomGridLayoutManager(context,4);
            mRvPics.adapter = imgAdapter
            // The first bind measures the grid after layout through post() and caches a width only
            // if it is above 0. Later binds set the cached width right away.
            if (widthX == 0) {
                mRvPics.post(Runnable {
                    val width = mRvPics.width
                    if (width > 0) {
                        val padding =
                            (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                        imgAdapter.setWidth(width - padding)
                        widthX = width
                    }
                })
            } else {
                val padding =
                    (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                imgAdapter.setWidth(widthX - padding)
            }

            setOnItemClick(item, holder.convertView, holder.index)


        }


    }

    /**
     * Only a date is picked when isToDay is true. Otherwise hours, minutes and seconds are added.
     * The allowed range is 2010-01-01 00:00 to 2030-01-01 00:00, and the picker opens at the
     * current time.
     */
    private fun showDateTimePicker(textView: TextView, isToDay: Boolean) {
        val instance: Calendar = Calendar.getInstance()

        instance[Calendar.YEAR] = 2010
        instance[Calendar.MONTH] = 0
        instance[Calendar.DAY_OF_MONTH] = 1
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0

        val minDate: Date = instance.time

        instance[Calendar.YEAR] = 2030
        instance[Calendar.MONTH] = 0
        instance[Calendar.DAY_OF_MONTH] = 1
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0

        val maxDate: Date = instance.time

        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context).setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!isToDay)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!isToDay)
            .setLoopScroll(true)
        val datetimepicker = Date()
        DateTimePicker(context,
            { date ->
                run {
                    // The output format matches the picker's mode. The start-date field uses
                    // isToDay = true, so it gets a value like "2024-05-01".
                    val format = if (isToDay) { "yyyy-MM-dd" } else { "yyyy-MM-dd HH:mm:ss" }
                    textView.text = DateUtil.format(
                        date, format
                    )
                }
            }, minDate, maxDate, builder
        ).show(datetimepicker)
    }
}
