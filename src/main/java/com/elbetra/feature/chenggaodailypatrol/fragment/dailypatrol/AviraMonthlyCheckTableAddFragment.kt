/*
 * Creates a new check record, or shows and edits an existing one, made of a master part (check
 * time, checker, belong and rs fields, type) and a list of rows that are edited in place. The
 * entry point used decides the mode: with a statistics entity and check type a new record starts
 * from today's date and the cached user, while with a master entity its fields are shown and the
 * delete button appears. In both modes the rows are fetched 300 ms after setup. Saving takes two
 * requests in order: the master save returns an id, kept in savedMasterId, and then the rows are
 * batch-saved under that id before a refresh event is posted and the screen closes. Photos arrive
 * from a camera fragment or a gallery activity, are uploaded one by one and are appended to the
 * row whose picture grid was tapped. Every request replaces the shared loading dialog tipDialog.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.annotation.SuppressLint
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
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.AviraDeviceMonthlyCheckVo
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
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import top.zibin.luban.Luban

class AviraMonthlyCheckTableAddFragment: BaseQMUIFragment() {

    /**
     * The two launchers differ only in which argument keys they put, and initContent picks its
     * mode from those keys.
     */
    companion object {
        /**
         * New-record entry. No master entity is passed, so deviceMonthlyCheckMasterVo stays null
         * and initContent takes the new-record branch.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            val aviraMonthlyCheckTableAddFragment = AviraMonthlyCheckTableAddFragment()
            val args = Bundle()
            args.putString("checkType", checkType)
            args.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            aviraMonthlyCheckTableAddFragment.arguments = args
            baseQMUIFragment.startFragment(aviraMonthlyCheckTableAddFragment)
        }

        /**
         * Existing-record entry. No checkType is passed, so if the master's type is null,
         * getRealCheckType falls back to an empty string during save.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            val aviraMonthlyCheckTableAddFragment = AviraMonthlyCheckTableAddFragment()
            val args = Bundle()
            args.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            aviraMonthlyCheckTableAddFragment.arguments = args
            baseQMUIFragment.startFragment(aviraMonthlyCheckTableAddFragment)
        }
    }

    /**
     * Display label of the check kind. getRealCheckType translates it before it is sent to the
     * server.
     */
    private var checkType: String? = null
    /**
     * Supplies the belong and rs fields for a new record. It is also the fallback for each of
     * those fields in reqSaveRecord when the master entity is null.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null
    /**
     * When non-null the screen is in edit mode. Its fields win over the statistics entity in every
     * `?:` chain of reqSaveRecord.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null
    /**
     * Pull-to-refresh is switched off in initContent; only over-scroll dragging is enabled.
     */
    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz: TextView

    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    /**
     * Deletes the whole master record after confirmation. It is hidden in new-record mode because
     * there is no masterId to send.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.jcnr_tip_tv)
    lateinit var mTvJcnr: TextView

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout

    @BindView(R.id.jcr_ll)
    lateinit var mLlJcr: LinearLayout

    /**
     * Appends a blank row locally. Nothing reaches the server until the record is saved.
     */
    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    /**
     * Holds the rows. This one instance is read by the save, row-delete and photo paths, so it
     * must be created in initContent before any of them run.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Shared loading dialog. Each request overwrites it, so a later dismiss closes only the most
     * recent one.
     */
    internal var tipDialog: QMUITipDialog? = null

    /**
     * Inflated without a parent, so the root view's layout params come from whatever container the
     * base fragment places it in.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    @SuppressLint("CheckResult")
    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        val arguments = arguments
        // Each key is present only when the matching launcher was used. A missing key leaves its
        // field null.
        if (arguments != null && arguments.containsKey("checkType")) {
            checkType = arguments.getString("checkType")
        }
        if (arguments != null && arguments.containsKey("deviceMonthlyStaticsVo")) {
            deviceMonthlyStaticsVo =
                arguments.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }
        if (arguments != null && arguments.containsKey("deviceMonthlyCheckMasterVo")) {
            deviceMonthlyCheckMasterVo =
                arguments.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
        }

        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Vertical scrolling of the row list is turned off through the custom layout manager.
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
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
        mTvDel.setOnClickListener {
            val sureCancelDialog =
                SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            sureCancelDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
                .setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    // Uses the opened record's masterId. In new-record mode the entity is null, so
                    // `let` skips the request.
                    deviceMonthlyCheckMasterVo?.let { reqDelRecord(it.masterId) }
                }.setOnCancleClickListener { null }
            sureCancelDialog.show()
        }
        mTvJcnr.text = "记录内容"

        // New-record branch: the date defaults to today as yyyy-MM-dd, and the checker is the
        // cached user's nickname.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            // Reads the cached user object. If nothing is cached under the key, an empty
            // DetailUser is used as the default.
            val user = ACache.get("UserInfo").getSerializable(
                "detailUser", DetailUser()
            ) as DetailUser
            mTvJcr.text = user.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""

            // An empty id asks the server for the rows of a record that does not exist yet. The
            // post runs after initContent returns.
            mTitleBar.postDelayed({
                reqProblemList("")
            }, 300)
        } else {
            // The title is built from the stored type, e.g. a type "X" gives "X详情".
            mTitleBar.setTitle("${deviceMonthlyCheckMasterVo!!.type}详情")
            mTvStartTime.text = deviceMonthlyCheckMasterVo!!.checkTime?:""
            mTvJcr.text = deviceMonthlyCheckMasterVo!!.checkUser?:""
            mTvSfz.text = deviceMonthlyCheckMasterVo!!.belongName?:""
            mTvLdmc.text = deviceMonthlyCheckMasterVo!!.rsName?:""

            mTitleBar.postDelayed({
                // Loads the rows already stored under this master record.
                reqProblemList(deviceMonthlyCheckMasterVo!!.masterId)
            }, 300)
        }

        // Both rows are hidden in every mode, but mTvJcr still holds the checker's name and is
        // still sent as checkUser on save.
        mLlSfz.visibility = View.GONE
        mLlJcr.visibility = View.GONE

        mTvAddDevice.visibility = View.VISIBLE
        // Adding a row only changes the adapter. The row has no detailId, so deleting it later
        // takes the local-only path.
        mTvAddDevice.setOnClickListener {
            mProblemListRvAdapter?.let {
                it.addData(AviraDeviceMonthlyCheckVo())
            }
        }
    }

    /**
     * 获取接口所需type字段
     */
    private fun getRealCheckType(): String {
        // Exact-match table from display label to server type. Three of the five labels map to
        // different strings, and two map to themselves. Any other label passes through unchanged,
        // and a null label becomes an empty string.
        val realCheckType = if (TextUtils.equals(checkType, "收费、治超软件版本及参数")) {
            "收费治超软件版本"
        } else if (TextUtils.equals(checkType, "网络安全外设使用登记表")) {
            "网络安全外设使用登记"
        } else if (TextUtils.equals(checkType, "ETC门架系统每日运行状态")) {
            "ETC门架系统每日运行状态监测表"
        } else if (TextUtils.equals(checkType, "网络安全工作病毒查杀")) {
            "网络安全工作病毒查杀"
        } else if (TextUtils.equals(checkType, "网络安全工作漏洞处理")) {
            "网络安全工作漏洞处理"
        } else {
            checkType ?: ""
        }
        return realCheckType
    }

    //删除记录
    private fun reqDelRecord(masterId: String?) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...").create()
        tipDialog?.show()
        val jo = JSONObject()
        jo.put("id", masterId)
        ((XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete)
            .upJson(jo.toString())) as PostRequest).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(any: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除成功")
                    back()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                }
            })

    }

    //获取问题列表数据
    private fun reqProblemList(masterId: String?) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()
        val jo = JSONObject()
        jo.put("id", masterId)
        ((XHttp.post(ServerInfo.SERVER_maintain_patrolavira_list).upJson(jo.toString())) as PostRequest).execute(
            Any::class.java
        )
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(s: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }

                    // A null response gives the string "null", which is not JSON, so the adapter
                    // keeps its current rows.
                    if (JSONUtil.isJson(s.toString())) {
                        val obj = JSONUtil.parseObj(s)
                        if (obj.containsKey("list")) {
                            val listStr = obj.getJSONArray("list").toString()
                            val temp: List<AviraDeviceMonthlyCheckVo>? = Gson().fromJson(
                                listStr,
                                object : TypeToken<List<AviraDeviceMonthlyCheckVo>>() {}.type
                            )
                            temp?.let {
                                for(monthlyCheckVo in it) {
                                    if (JSONUtil.isJsonArray(monthlyCheckVo.imgList)) {
                                        val imgUrlList = mutableListOf<String>()
                                        val urls: JSONArray =
                                            JSONUtil.parseArray(monthlyCheckVo.imgList)
                                        for (i in 0 until urls.size) {
                                            val imgUrl = urls.getJSONObject(i)
                                            if (imgUrl.containsKey("url")){
                                                imgUrlList.add(imgUrl.getStr("url"))
                                            }
                                        }
                                        monthlyCheckVo.imgUrls = imgUrlList
                                    }
                                }
                            }
                            // Replaces all rows rather than appending, so a second load never
                            // duplicates them.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(temp)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Asks for confirmation first; nothing is sent if the user cancels.
     */
    private fun doSaveRecord() {
        val sureCancelDialog =
            SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                reqSaveRecord()
            }.setOnCancleClickListener { null }
        sureCancelDialog.show()
    }

    /**
     * Saves the master part. keepJson(true) returns the raw body as a string so that the "data" id
     * can be read. On success the loading dialog is intentionally left open, and reqSaveTableList
     * dismisses it after the rows are stored.
     */
    private fun reqSaveRecord() {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...").create()
        tipDialog?.show()
        val jo = JSONObject()
        // An empty masterId marks a new master record until its first save has returned an id; an
        // opened record is updated under its own id.
        jo.put(
            "masterId",
            deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: ""
        )
        // The date text as the picker or the default wrote it, in yyyy-MM-dd.
        jo.put("checkTime", mTvStartTime.text.toString())
        jo.put(
            "belongId",
            deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId
        )
        jo.put(
            "belongName",
            deviceMonthlyCheckMasterVo?.belongName ?: deviceMonthlyStaticsVo?.belongName
        )
        jo.put("checkUser", mTvJcr.text)
        jo.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        jo.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // The opened record's own type wins; otherwise the mapped label is used.
        jo.put("type", deviceMonthlyCheckMasterVo?.type ?: getRealCheckType() ?: "")
        (XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate)
            .keepJson(true)
            .upJson(jo.toString()) as PostRequest)
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(s: String?) {
                    if (JSONUtil.isJson(s)) {
                        val obj = JSONUtil.parseObj(s)
                        // "data" carries the master id. It is kept before the rows are saved, so
                        // if the row save fails a retry updates this same master.
                        if (obj.containsKey("data")) {
                            savedMasterId = obj.getStr("data")
                            reqSaveTableList(obj.getStr("data"))
                            return
                        }
                    }
                    tipDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败")
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                }
            })
    }


    /**
     * Posts RefreshTaskRecordEvent so that subscribers elsewhere can reload, then leaves this
     * screen.
     */
    private fun doSaveSuccess() {
        tipDialog?.apply {
            if (isShowing) {
                tipDialog?.dismiss()
            }
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    @SuppressLint("CheckResult")
    private fun reqSaveTableList(masterId: String) {
        // The elvis binds before `<`, so a missing or empty adapter counts as 0 rows. In that case
        // the batch request is skipped and the save finishes successfully.
        if (mProblemListRvAdapter?.itemCount ?: 0 < 1){
            doSaveSuccess()
            return
        }
        val jo = JSONObject()
        jo.put("masterId", masterId)

        val tableList: List<AviraDeviceMonthlyCheckVo>? = mProblemListRvAdapter?.datas

        tableList?.let {
            // Each row is serialized by Gson into its own string and put into the array. The
            // server therefore receives tableData as an array of JSON-encoded strings, not nested
            // objects.
            val problemListArr = org.json.JSONArray()
            val gson = Gson()
            it.forEach { item ->
                problemListArr.put(gson.toJson(item))
            }
            jo.put("tableData", problemListArr)
        }

        (XHttp.post(ServerInfo.SERVER_maintain_patrolavira_batchSaveOrUpdate)
            .upJson(jo.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    doSaveSuccess()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Inner class, so it can open the fragment's input, delete and picture dialogs. Edits are
     * written straight into the row objects, and save serializes those objects without reading any
     * views.
     */
    inner class ProblemListRvAdapter(
        context: Context,
        datas: List<AviraDeviceMonthlyCheckVo>
    ) : BaseRvAdapter<AviraDeviceMonthlyCheckVo>(
        context, R.layout.item_avira_monthly_check_add_table_list, datas
    ) {
        /**
         * Measured width of a row's picture grid. It stays 0 until a bind measures a positive
         * width, and it is then reused by every later bind.
         */
        var widthX: Int = 0
        /**
         * Position of the row whose picture grid was tapped last, or -1. addPicUrl reads it after
         * an upload finishes, which may be long after the tap.
         */
        var currentAddPicIndex = -1
        private var currentChooseDeviceIndex = -1
        /**
         * Every text field follows the same pattern: show the stored value or "" for null, and on
         * tap open an input dialog whose confirmed text is written to both the row object and the
         * view.
         */
        override fun bindView(holder: CommViewHolder, item: AviraDeviceMonthlyCheckVo) {
            val mTvAddDevice: TextView = holder.getView(R.id.add_device_tv)
            val mTvDelDevice: TextView = holder.getView(R.id.del_device_tv)
            val mTvXh: TextView = holder.getView(R.id.rcjc_xh_txt)
            val mTvIp: TextView = holder.getView(R.id.rcjc_ip_txt)
            val mTvBdsl: TextView = holder.getView(R.id.rcjc_bdsl_txt)
            val mTvCljg: TextView = holder.getView(R.id.rcjc_cljg_txt)
            val mTvWclyy: TextView = holder.getView(R.id.rcjc_wclyy_txt)
            val mTvGjcljgsj: TextView = holder.getView(R.id.rcjc_gjcljgsj_txt)
            val mTvJcr: TextView = holder.getView(R.id.rcjc_jcr_txt)
            val mRvImg: RecyclerView = holder.getView(R.id.device_pic_rv)

            // The row number is 1-based, so the first row shows "序号：1".
            mTvXh.text = "序号：" + (holder.index + 1)
            mTvIp.text = item.aiIp?:""
            mTvIp.setOnClickListener {
                showCommonInputAlert(
                    "请输入IP (物理位置)",
                    mTvIp.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiIp = text
                            mTvIp.text = text
                        }
                    })
            }
            mTvBdsl.text = item.aiVirusTotal?:""
            mTvBdsl.setOnClickListener {
                showCommonInputAlert(
                    "请输入病毒数量",
                    mTvBdsl.text.toString(),
                    InputType.TYPE_CLASS_NUMBER,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiVirusTotal = text
                            mTvBdsl.text = text
                        }
                    })
            }
            mTvCljg.text = item.aiResult?:""
            mTvCljg.setOnClickListener {
                showCommonInputAlert(
                    "请输入处理结果",
                    mTvCljg.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiResult = text
                            mTvCljg.text = text
                        }
                    })
            }
            mTvWclyy.text = item.aiReason?:""
            mTvWclyy.setOnClickListener {
                showCommonInputAlert(
                    "请输入未处理原因",
                    mTvWclyy.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiReason = text
                            mTvWclyy.text = text
                        }
                    })
            }
            mTvGjcljgsj.text = item.aiResultContent?:""
            mTvGjcljgsj.setOnClickListener {
                showCommonInputAlert(
                    "请输入跟进处理结果、时间",
                    mTvGjcljgsj.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiResultContent = text
                            mTvGjcljgsj.text = text
                        }
                    })
            }
            mTvJcr.text = item.aiCheckUser?:""
            mTvJcr.setOnClickListener {
                showCommonInputAlert(
                    "请输入检查人",
                    mTvJcr.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.aiCheckUser = text
                            mTvJcr.text = text
                        }
                    })
            }
            mTvDelDevice.visibility = View.VISIBLE
            mTvDelDevice.setOnClickListener {
                showDelDeviceAlert(item)
            }
            // A null imgUrls gets a fresh list that is not stored back on the row. addPicUrl
            // creates and stores the row's own list when photos arrive.
            val urls = item.imgUrls?:mutableListOf()
            val pic1Adapter = BridgeImageRvAdapter(context, urls as MutableList<String?>?)
            pic1Adapter.setShowAddBtnAndShowDeleteBtn(true, true)
            pic1Adapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                // Remembers this row before the picker opens, so that the uploaded images land on
                // the row that was tapped.
                override fun onItemClick(item: String?, view: View, position: Int) {
                    currentAddPicIndex = holder.index
                    showChoosePicDialog()
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            // The picture grid has four columns.
            mRvImg.layoutManager = CustomGridLayoutManager(context, 4)
            mRvImg.adapter = pic1Adapter
            // The first bind waits for layout, via post, to read the grid width. If the width is
            // still 0 there, widthX stays 0 and the next bind tries again.
            if (widthX == 0) {
                // measure once the list has been laid out
                mRvImg.post {
                    val itemW = mRvImg.width
                    if (itemW > 0) {
                        val margin = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        pic1Adapter.setWidth(itemW - margin)
                        widthX = itemW
                    }
                }
            } else {
                val margin = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                pic1Adapter.setWidth(widthX - margin)
            }

            this.setOnItemClick(item, holder.convertView, holder.index)

        }

        /**
         * Appends the uploaded image names to the remembered row and redraws only that row. An
         * out-of-range index or an empty list changes nothing.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                picList.let {
                    val item = datas[currentAddPicIndex]
                    if (it.isNotEmpty()) {
                        if (item.imgUrls == null) {
                            item.imgUrls = mutableListOf()
                        }
                        item.imgUrls!!.addAll(it)
                        notifyItemChanged(currentAddPicIndex)
                    }
                }
            }
        }

        /**
         * Stores the chosen device JSON-array string on the row at currentChooseDeviceIndex, and
         * does nothing while that index is out of range.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                val item = datas[currentChooseDeviceIndex]
                item.eqList = deviceList
            }
        }

        /**
         * Finds the row by indexOf, which uses the entity's equals, and redraws it. A row that is
         * not found is ignored.
         */
        fun notifyProblemUpdate(item: AviraDeviceMonthlyCheckVo) {
            val index = datas?.indexOf(item)?:-1
            if (index > -1 && index < datas.size) {
                notifyItemChanged(index)
            }
        }

    }

    /**
     * Text is trimmed of every character up to a space. Empty input shows a toast and keeps the
     * dialog open, so the listener only ever receives non-empty text, and a field cannot be
     * cleared back to empty this way.
     */
    private fun showCommonInputAlert(
        title: String,
        defaultValue: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title).setInputType(inputType)
            .setDefaultText(defaultValue)
            .addAction("取消") { dialog, index -> dialog.dismiss()
                val editText = builder.editText
                editText.clearFocus() }
            .addAction("确定") { dialog, index ->
                val inputStr = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(inputStr)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(inputStr)
                dialog.dismiss()
                val editText = builder.editText
                editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * A row with a detailId is stored on the server and is deleted there first. A row without one
     * exists only in the adapter and is removed at once.
     */
    private fun showDelDeviceAlert(item: AviraDeviceMonthlyCheckVo) {
        val sureCancelDialog =
            SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
            .setContent("请确认是否删除该记录?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                if (!TextUtils.isEmpty(item.detailId)) {
                    reqDelProblem(item)
                } else {
                    problemLocDel(item)
                }
            }.setOnCancleClickListener { null }
        sureCancelDialog.show()
    }

    /**
     * Deletes one stored row by its detailId. The row is removed locally only when the response
     * text is JSON; otherwise the dialog closes and the row stays.
     */
    private fun reqDelProblem(item: AviraDeviceMonthlyCheckVo) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...").create()
        tipDialog?.show()
        val jo = JSONObject()
        jo.put("id", item.detailId)
        ((XHttp.post(ServerInfo.SERVER_maintain_patrolavira_delete)
            .upJson(jo.toString())) as PostRequest).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    tipDialog?.apply {
                        if (isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(o?.toString())) {
                        MyToastUtil.showShort(context, "删除成功")
                        problemLocDel(item)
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
     * Locates the row by equals and removes it from the adapter's list. The full refresh is needed
     * so that the row numbers of all later rows are redrawn.
     */
    private fun problemLocDel(item: AviraDeviceMonthlyCheckVo) {
        val index = mProblemListRvAdapter?.datas?.indexOf(item)?:-1
        if (index > -1 && index < (mProblemListRvAdapter?.datas?.size ?: 0)) {
            mProblemListRvAdapter?.datas?.removeAt(index)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Created on first use and reused afterwards. Both options are set again on every show.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    internal fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            // Opens the watermark camera fragment with this fragment as the caller.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this@AviraMonthlyCheckTableAddFragment)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // Gallery picking in mode 1 with at most 3 images. Request code 1379 must match the
            // check in onEventMainThread, which is where this result is handled.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    // EventBus调用
    @SuppressLint("CheckResult")
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Activity results arrive here as events. Only RESULT_OK with request code 1379 is
        // processed, and result code 105 is only logged.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                val selectList = event.data.getStringArrayListExtra("data")
                if (selectList?.isNotEmpty() == true) {
                    Log.d("devlog", "选取的文件数量:" + selectList.size)
                    // Compression runs on the io scheduler, and Luban leaves files under 100 KB
                    // uncompressed. The upload is then started on the main thread, and any
                    // compression failure only produces a toast.
                    Flowable.just(selectList)
                        .observeOn(Schedulers.io())
                        .map { list: List<String> ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list)
                                .setRenameListener { filePath: String ->
                                    val tempFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // Keeps the original file name, so "/a/b/photo.jpg" stays
                                    // "photo.jpg". A path ending in "/" has an empty name and
                                    // falls back to "COPY_" plus the current milliseconds plus the
                                    // extension taken from the last dot.
                                    if (!TextUtils.isEmpty(tempFileName)) {
                                        return@setRenameListener tempFileName
                                    }
                                    val postfix = filePath.substring(filePath.lastIndexOf("."))
                                    "COPY_" + System.currentTimeMillis() + postfix
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files: List<File> ->
                            addStepFiles(files.map { f: File? -> f!!.getPath() }.toList())
                        }, { throwable: Throwable ->
                            Log.d("devlog", "压缩失败：" + throwable.toString())
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("devlog", "取消选择:")
        }
    }

    /**
     * Handles three result codes: 912 returns a list of media paths, 913 returns one path, and
     * both go to upload. 19187 returns a device selection, which is kept only when it parses as a
     * JSON array.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val pathList = data.getStringArrayListExtra("mediaPathList")
                if (pathList!!.size > 0) {
                    val file = pathList[0]
                    addStepFiles(pathList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val photoPathList = java.util.ArrayList<String>()
                photoPathList.add(data.getStringExtra("mediaPath")!!)
                addStepFiles(photoPathList)
            }
        } else if (requestCode == 19187) {
            if (data != null && data.hasExtra("selectDevice")) {
                val str = data.getStringExtra("selectDevice") ?: ""
                if (JSONUtil.isJsonArray(str)) {
                    mProblemListRvAdapter?.updateDeviceList(str)
                }
            }
        }
    }

    /**
     * Wraps each file's upload in an Observable that emits "observable<i>" and completes whether
     * the upload succeeds or fails, so one failure does not stop the chain. concatArray subscribes
     * to them one after another, so uploads run in order. For 3 paths the tags are observable0 to
     * observable2, and the collected names reach the row when observable2 arrives.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val uploadFileUrls: MutableList<String> = ArrayList<String>()
        val uploadFileNames: MutableList<String> = ArrayList<String>()

        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create()
        tipDialog?.show()

        //upload files
        val observableList: MutableList<Observable<String>> = ArrayList()
        for (i in localFilePaths.indices) {
            val path = localFilePaths[i]
            val observable = Observable.create { emitter: ObservableEmitter<String> ->
                (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(path)) { _, _, _ -> } as PostRequest)
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(s: Any?) {
                            try {
                                //不是JSON会抛出异常
                                val uploadResult = JSONUtil.parseObj(s).getJSONArray("data")
                                for (j in 0 until uploadResult.size) {
                                    val jsonValue = uploadResult.getJSONObject(j)
                                    val name = jsonValue.getStr("name")
                                    val originName = jsonValue.getStr("origin-name")
                                    uploadFileNames.add(name)
                                    // The "origin-name" values are what addPicUrl later attaches
                                    // to the row.
                                    uploadFileUrls.add(originName)
                                }
                            } catch (e: Exception) {
                                Log.d("devlog", "上传失败:" + e.message)
                            }
                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }
                    })
            }
            observableList.add(observable.subscribeOn(Schedulers.io()))
        }
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: Any ->
                //目前的代码下，这里返回的是字符串
                if (o is String) {
                    Log.d("devlog", "接收到：" + o.toString())
                    // Only the tag of the last file triggers the update. Because concat keeps the
                    // order, every earlier upload has already finished by then.
                    val tag = "observable" + (localFilePaths.size - 1)
                    if (TextUtils.equals(tag, o as String)) {
                        mProblemListRvAdapter?.addPicUrl(uploadFileUrls)
                        tipDialog?.dismiss()
                    }
                }
            }, { throwable: Throwable ->
                Log.d("devlog", "上传失败：" + throwable.toString())
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            }, {
                MyToastUtil.showShort(context, "上传完成")
            })
    }

    /**
     * The picker is bounded by two calendar values built from fields set in code and starts at the
     * current time. With onlyDate set, time and seconds are hidden and the result is written as
     * yyyy-MM-dd; otherwise it is written as yyyy-MM-dd HH:mm:ss.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        val minDate: Calendar = Calendar.getInstance()
        minDate.set(Calendar.YEAR, 2010)
        minDate.set(Calendar.MONTH, Calendar.JANUARY)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        val minD: Date = minDate.getTime()

        val maxDate: Calendar = Calendar.getInstance()
        maxDate.set(Calendar.YEAR, 2030)
        maxDate.set(Calendar.MONTH, Calendar.JANUARY)
        maxDate.set(Calendar.DAY_OF_MONTH, 1)
        maxDate.set(Calendar.HOUR_OF_DAY, 0)
        maxDate.set(Calendar.MINUTE, 0)
        val maxD: Date = maxDate.getTime()

        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!onlyDate)
            .setLoopScroll(true)//循环滚动
        val initD: Date = Date()
        // The callback writes straight into the given TextView, and reqSaveRecord later reads the
        // date from that view's text.
        val dateTimePicker = DateTimePicker(context,
            { date ->
                textView.text = DateUtil.format(date, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            }, minD, maxD, builder)
        dateTimePicker.show(initD)
    }

}
