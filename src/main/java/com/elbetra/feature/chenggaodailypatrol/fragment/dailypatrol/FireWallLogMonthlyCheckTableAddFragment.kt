/*
 * Lets a user add or edit one firewall log monthly check, made of a master record (check time,
 * checker, belong and rs fields, type) and a list of device rows with text fields, a device list
 * and photos. initContent reads either a DeviceMonthlyStaticsVo for a new check or a
 * DeviceMonthlyCheckMasterVo for an edit, fills the header and loads the rows into
 * ProblemListRvAdapter. Saving runs in a fixed order: confirm dialog, master save that returns a
 * master id, batch save of the rows under that id, then RefreshTaskRecordEvent and back. Photos go
 * from a camera or gallery result through compression and a sequential upload into the row whose
 * add cell was tapped last, tracked by currentAddPicIndex. The tipDialog field holds the loading
 * dialog of the latest request and is dismissed by that request's callbacks.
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
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo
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
 * 防火墙日志-月度检查-检查条目添加
 */
class FireWallLogMonthlyCheckTableAddFragment : BaseQMUIFragment() {

    /**
     * Title bar; initContent sets its title to "新增检查" for a new check or to the master's type plus
     * "详情" when editing.
     */
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Check date shown in the header; tapping it opens a date-only picker, and its text is sent as
     * checkTime on save.
     */
    @BindView(R.id.rcjc_start_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_sfz_txt)
    lateinit var mTvSfz: TextView
    /**
     * Row holding mTvSfz; initContent hides it in both modes, though mTvSfz is still filled.
     */
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout
    @BindView(R.id.rcjc_ldmc_txt)
    lateinit var mTvLdmc: TextView
    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTvJcr: TextView
    /**
     * Row holding the header checker; hidden in both modes, but mTvJcr's text is still sent as
     * checkUser on save.
     */
    @BindView(R.id.jcr_ll)
    lateinit var mLlJcr: LinearLayout

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    /**
     * Delete button for the whole record; it is hidden for a new check, so it only acts in edit
     * mode.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.jcnr_tip_tv)
    lateinit var mTvJcnr: TextView

    /**
     * Header button that appends an empty FireWallLogDeviceMonthlyCheckVo row to the list.
     */
    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    /**
     * Hosts the device rows; its layout manager turns off vertical scrolling for this list.
     */
    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    /**
     * Bound, but not used by any method of this fragment.
     */
    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    /**
     * 设备检查进去的传入的实体
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null

    /**
     * 检查类型
     */
    private var checkType: String? = null

    /**
     * 列表编辑进去的传入的实体
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    /**
     * 巡检详情的问题列表适配器
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * 加载弹框
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 图片选择弹框
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Inflates without a parent; the base fragment places the returned view.
     */
    override fun onCreateViewPlus(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
        return view
    }

    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener {
            this@FireWallLogMonthlyCheckTableAddFragment.onBackPressed()
        }

        // Over-scroll drag stays on while pull-to-refresh is turned off, so the layout only gives
        // drag feedback.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Which argument is present decides the mode: deviceMonthlyCheckMasterVo means edit,
        // otherwise the fragment works as a new check built from deviceMonthlyStaticsVo and
        // checkType.
        arguments?.let {
            if (it.containsKey("checkType")) {
                checkType = it.getString("checkType")
            }
            if (it.containsKey("deviceMonthlyStaticsVo")) {
                deviceMonthlyStaticsVo =
                    it.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
            }
            if (it.containsKey("deviceMonthlyCheckMasterVo")) {
                deviceMonthlyCheckMasterVo =
                    it.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
            }
        }

        val layoutManager = CustomLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // The row list itself cannot scroll vertically.
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager

        mProblemListRvAdapter =
            ProblemListRvAdapter(requireContext(), ArrayList())
        // An empty listener, so tapping a row body does nothing; only the fields inside a row
        // react.
        mProblemListRvAdapter!!.setOnItemClickListener { _, _, _ -> }
        mRvDevice.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)
        mTvJcnr.setText("记录内容")

        mTvStartTime.setOnClickListener {
            showDateTimePicker(mTvStartTime, true)
        }

        mTvSave.setOnClickListener {
            doSaveRecord()
        }
        // Asks for confirmation first; only "删除" dismisses the dialog and deletes the master by
        // its masterId.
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
                    // Without a master (new mode) there is nothing on the server to delete, so
                    // nothing happens.
                    deviceMonthlyCheckMasterVo?.run {
                        reqDelRecord(masterId)
                    }
                }
                .setOnCancleClickListener {
                }

            dialog.show()
        }

        // New mode: the date defaults to today, the checker comes from the cached DetailUser under
        // "UserInfo"/"detailUser", and names come from the statics entity.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            val detailUser = ACache.get("UserInfo")
                .getSerializable("detailUser", DetailUser()) as DetailUser
            mTvJcr.text = detailUser.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""

            // The list request is posted 300 ms later on the title bar; in new mode it is sent
            // with an empty id.
            mTitleBar.postDelayed({
                reqProblemList("")
            }, 300)
        } else {
            // Edit mode: header fields come straight from the master entity, and the rows are
            // loaded by its masterId.
            mTitleBar.setTitle(deviceMonthlyCheckMasterVo!!.type + "详情")

            deviceMonthlyCheckMasterVo!!.apply {
                mTvStartTime.text = checkTime ?: ""
                mTvJcr.text = checkUser ?: ""
                mTvLdmc.text = rsName ?: ""
                mTvSfz.text = belongName ?: ""
            }
            mTitleBar.postDelayed({
                reqProblemList(deviceMonthlyCheckMasterVo!!.masterId)
            }, 300)
        }

        // Applied in both modes after the branch above.
        mLlSfz.visibility = View.GONE
        mLlJcr.visibility = View.GONE
        mTvAddDevice.visibility = View.VISIBLE
        mTvAddDevice.setOnClickListener {
            // The new row has no detailId, so deleting it only removes it locally, and saving
            // sends it without an id.
            mProblemListRvAdapter?.addData(FireWallLogDeviceMonthlyCheckVo())
        }
    }

    /**
     * Deletes the master record by id, then closes the page on success; on failure the page stays
     * with an error toast.
     */
    private fun reqDelRecord(masterId: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val param = JSONObject()
        param.put("id", masterId)

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除成功")
                    back()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * 请求问题列表
     */
    private fun reqProblemList(masterId: String) {
        // Each request replaces tipDialog with its own loading dialog, which its callbacks
        // dismiss.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val param = JSONObject()
        param.put("id", masterId)
        XHttp.post(ServerInfo.SERVER_maintain_patrolfirewallopt_list)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                // The response must be JSON with a "list" array; otherwise the rows already shown
                // are left unchanged.
                override fun onSuccess(response: Any?) {
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val resObj = JSONUtil.parseObj(response)
                        if (resObj.containsKey("list")) {
                            val sourceStr = resObj.getJSONArray("list").toString()
                            val problemList: MutableList<FireWallLogDeviceMonthlyCheckVo>? =
                                Gson().fromJson(
                                    sourceStr,
                                    object : TypeToken<MutableList<FireWallLogDeviceMonthlyCheckVo>>() {}.type
                                )
                            // imgList arrives as a JSON array string; each entry's "url" becomes
                            // an item of imgUrls, and entries without "url" are skipped. Example:
                            // [{"url":"u1"},{"name":"n"}] gives imgUrls ["u1"].
                            problemList?.forEach {
                                if (JSONUtil.isJsonArray(it.imgList)) {
                                    val imgList = ArrayList<String>()
                                    val imgArr = JSONUtil.parseArray(it.imgList)
                                    val size = imgArr.size
                                    for (i in 0 until size) {
                                        val jObj = imgArr.getJSONObject(i)
                                        if (jObj.containsKey("url")) {
                                            val str = jObj.getStr("url")
                                            imgList.add(str)
                                        }
                                    }
                                    it.imgUrls = imgList
                                }
                            }
                            // Replaces all rows with the loaded ones, so rows added locally before
                            // the response are discarded.
                            mProblemListRvAdapter?.run {
                                clearAll()
                                addData(problemList)
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * 保存和修改记录
     */
    private fun doSaveRecord() {
        // Confirmation only; the save requests start after "确定".
        val dialog = SureCancelDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        dialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener {
                dialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener {

            }
        dialog.show()
    }

    /**
     * 请求保存记录，拿到返回的id
     */
    private fun reqSaveRecord() {
        // This dialog stays up through the row save and is dismissed by reqSaveTableList's
        // callbacks or doSaveSuccess, or here on failure.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val param = JSONObject()
        // This is empty for a new record until its first save; the server assigns the id and
        // returns it in "data".
        param.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")//有可能是空
        // The displayed date text is sent as is, in yyyy-MM-dd form.
        param.put("checkTime", mTvStartTime.text.toString())//检查时间
        // Each master field prefers the edited master's value and falls back to the statics entity
        // used for a new check.
        param.put("belongId", deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId)
        param.put("belongName", deviceMonthlyCheckMasterVo?.belongName ?: deviceMonthlyStaticsVo?.belongName)
        param.put("checkUser", mTvJcr.text)//检查人
        param.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        param.put("rsName", deviceMonthlyCheckMasterVo?.rsName ?: deviceMonthlyStaticsVo?.rsName)
        // Type comes from the master when editing, otherwise from the checkType argument, and is
        // "" if both are missing.
        param.put("type", deviceMonthlyCheckMasterVo?.type ?: checkType ?: "")//检查类型

        // The reply is read as a JSON string so its "data" field can be pulled out below.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate)
            .keepJson(true)
            .upJson(param.toString())
            .execute(String::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<String?>() {
                override fun onSuccess(response: String?) {
                    if (JSONUtil.isJson(response)) {
                        val resObj = JSONUtil.parseObj(response)
                        if (resObj.containsKey("data")) {
                            // Example: a first save of a new check sends masterId "" and gets back
                            // "data":"m1"; if the row save then fails, a second save sends
                            // masterId "m1", so the same master is updated.
                            val masterId = resObj.getStr("data")
                            // The "data" field of the save response is the master id that the rows
                            // are saved under. If the response has no such field, the row save
                            // never starts and the save is reported as failed.
                            savedMasterId = masterId
                            reqSaveTableList(masterId)
                            return
                        }
                    }
                    // Reached when the response is not JSON or has no "data"; the rows are not
                    // sent.
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败")
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                }
            })
    }

    /**
     * The one success exit for saves: dismisses the loading dialog, posts RefreshTaskRecordEvent
     * so listeners reload, and leaves the page.
     */
    private fun doSaveSuccess() {
        tipDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * 请求保存检查的问题列表
     */
    private fun reqSaveTableList(masterId: String) {

        // With no rows the master save alone counts as a full save.
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            //没有问题列表也算保存成功，直接退出
            doSaveSuccess()
            return
        }

        val param = JSONObject()
        param.put("masterId", masterId)
        mProblemListRvAdapter?.datas?.apply {
            val pJsonArr = JSONArray()
            val gson = Gson()
            // Each row becomes one object of "tableData"; its "id" is the row's detailId, so saved
            // rows update and rows without it are created under masterId.
            stream().forEach {
                val jOj = JSONObject()
                jOj.put("id", it.detailId)//id
                // Rows without a type are sent as "日志检查".
                jOj.put("cjype", it.cjype ?: "日志检查")//类型
                jOj.put("eqId", it.eqId)//设备id
                jOj.put("eqName", it.eqName)//设备名称
                jOj.put("foRunStatus", it.foRunStatus)//设备运行状态
                jOj.put("foWarnNum", it.foWarnNum)//告警数量
                jOj.put("foWarnAnalyse", it.foWarnAnalyse)//告警分析
                jOj.put("foLogAnalyse", it.foLogAnalyse)//日志分析
                jOj.put("foLevelUp", it.foLevelUp)//升级操作
                jOj.put("foOther", it.foOther)//其他事项
                jOj.put("foCheckUser", it.foCheckUser)//检查人

                // A row is sent only if its eqList string is non-empty, so if every row lacks
                // devices, "tableData" goes out as an empty array.
                if (it.eqList != null && !it.eqList!!.isEmpty()) {
                    //有可能是空
                    it.eqList?.apply {
                        // If eqList is not a JSON array, the row is still sent with its own eqId
                        // and eqName.
                        if (JSONUtil.isJsonArray(this)) {
                            val eqListArr = JSONUtil.parseArray(this)
                            val size = eqListArr.size
                            val eqIds = ArrayList<String>()
                            val eqNames = ArrayList<String>()
                            // Every selected device gets rsId/rsName copied from its id/name, and
                            // the ids and names are joined with commas. Example:
                            // [{"id":"a","name":"A"},{"id":"b","name":"B"}] gives eqId "a,b" and
                            // eqName "A,B".
                            for (i in 0 until size) {
                                val eqObj = eqListArr.getJSONObject(i)
                                eqObj.put("rsId",eqObj.getStr("id"))
                                eqObj.put("rsName",eqObj.getStr("name"))
                                eqIds.add(eqObj.getStr("id"))
                                eqNames.add(eqObj.getStr("name"))
                            }
                            // The copied rsId/rsName travel inside eqList, while the joined
                            // strings replace the eqId/eqName set above.
                            jOj.put("eqList", JSONArray(gson.toJson(eqListArr)))//检查设备集合
                            jOj.put("eqId", eqIds.stream().collect(Collectors.joining(",")))
                            jOj.put("eqName", eqNames.stream().collect(Collectors.joining(",")))
                        }
                    }
                }else{
                    return@forEach//没有选择设备，不用传了
                }

                // imgUrls is sent whenever the row has a picture list, also an empty one after
                // every picture was deleted.
                if (it.imgUrls != null) {
                    it.imgUrls?.apply {
                        jOj.put("imgUrls", JSONArray(gson.toJson(this)))
                    }
                }
                pJsonArr.put(jOj)
            }
            param.put("tableData", pJsonArr)
        }

        XHttp.post(ServerInfo.SERVER_maintain_patrolfirewallopt_batchSaveOrUpdate)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                // Success here means the whole save is done; doSaveSuccess dismisses again safely
                // because it checks isShowing.
                override fun onSuccess(response: Any?) {
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    doSaveSuccess()
                }

                // The master may already be saved at this point; savedMasterId lets the next save
                // reuse it.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(
                        context,
                        "保存失败，${e?.detailMessage}"
                    )
                }
            })
    }

    /**
     * 显示带标题的输入弹框
     * @param title 标题
     * @param defaultText 默认展示文字
     * @param inputType 输入类型
     * @param onInputSureListener 输入结果回调
     */
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        // Builds a one-field edit dialog; the text is trimmed of leading and trailing chars up to
        // ' ' before use.
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, _ ->
                val text = builder.editText.text.toString().trim { it <= ' ' }
                // Empty input keeps the dialog open and only shows a toast; the listener is not
                // called.
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                // The listener writes the value into the row and its TextView.
                onInputSureListener.onInputSure(text)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * 显示删除设备弹框
     */
    private fun showDelDeviceAlert(item: FireWallLogDeviceMonthlyCheckVo) {
        // Confirms the deletion of a single row; the choice of local or server delete depends on
        // detailId.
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
                // A row without detailId exists only in this list, so no request is needed.
                if (TextUtils.isEmpty(item.detailId)) {
                    problemLocDel(item)
                } else {
                    reqDelProblem(item)
                }
            }
            .setOnCancleClickListener {

            }

        dialog.show()
    }

    /**
     * 请求服务端删除数据
     */
    private fun reqDelProblem(item: FireWallLogDeviceMonthlyCheckVo) {
        // Deletes one saved row by detailId; the row leaves the list only after the server
        // answers.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val param = JSONObject()
        param.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_patrolfirewallopt_delete)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    // The row is removed locally only when the reply text is JSON; any other reply
                    // leaves it shown.
                    if (JSONUtil.isJson(response?.toString())) {
                        MyToastUtil.showShort(context, "删除成功")
                        problemLocDel(item)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Looks up the row's position with indexOf and removes it; a full refresh follows so every row
     * rebinds and its "序号" number shifts.
     */
    private fun problemLocDel(item: FireWallLogDeviceMonthlyCheckVo) {
        val index = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val size = mProblemListRvAdapter?.datas?.size ?: 0
        // An item not found gives -1 and nothing is removed.
        if (index > -1 && index < size) {
            mProblemListRvAdapter?.datas?.removeAt(index)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 问题列表Adapter
     */
    inner class ProblemListRvAdapter(
        context: Context,
        datas: List<FireWallLogDeviceMonthlyCheckVo>
    ) :
        BaseRvAdapter<FireWallLogDeviceMonthlyCheckVo>(
            context,
            R.layout.item_fire_wall_monthly_check_add_table_list,
            datas
        ) {

        /**
         * 当前图片选择添加的下标，回调的时候添加到对应下标的数据中去
         */
        var currentAddPicIndex = -1

        /**
         * Row that updateDeviceList writes to; at -1 a device result is ignored.
         */
        private var currentChooseDeviceIndex = -1

        /**
         * Width of the image grid in pixels, 0 until the first bind has measured it; later binds
         * reuse it.
         */
        var widthX = 0

        /**
         * Appends uploaded URLs to the row at currentAddPicIndex, creating its list when null; an
         * empty list or an index outside datas changes nothing.
         */
        fun addPicUrl(picList: List<String>) {

            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                if (picList.isNotEmpty()) {
                    if (datas[currentAddPicIndex].imgUrls == null) {
                        datas[currentAddPicIndex].imgUrls = ArrayList()
                    }
                    datas[currentAddPicIndex].imgUrls!!.addAll(picList)
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }

        /**
         * Stores the raw device JSON array as the row's eqList; the row is not redrawn here.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * Redraws the row found by indexOf; an item not in the list is ignored.
         */
        fun notifyProblemUpdate(item: FireWallLogDeviceMonthlyCheckVo) {
            datas?.let {
                val index = it.indexOf(item)
                if (index > -1 && index < it.size) {
                    notifyItemChanged(index)
                }
            }
        }

        /**
         * Binds one card: each text field shows the item's value or "" and opens an input dialog
         * that writes back into the item.
         */
        override fun bindView(
            holder: CommViewHolder,
            item: FireWallLogDeviceMonthlyCheckVo
        ) {
            val mTvAddDevice = holder.getView(R.id.add_device_tv) as TextView
            val mTvDelDevice = holder.getView(R.id.del_device_tv) as TextView
            val mTvJcbh = holder.getView(R.id.rcjc_xh_txt) as TextView
            val mTvSbyxzt =
                holder.getView(R.id.rcjc_sbyxzt_txt) as TextView
            val mTvGjsl =
                holder.getView(R.id.rcjc_gjsl_txt) as TextView
            val mTvGjfx = holder.getView(R.id.rcjc_gjfx_txt) as TextView
            val mTvRzfx = holder.getView(R.id.rcjc_rzfx_txt) as TextView
            val mTvSjcz = holder.getView(R.id.rcjc_sjcz_txt) as TextView
            val mTvQtsx = holder.getView(R.id.rcjc_qtsx_txt) as TextView
            val mTvJcr = holder.getView(R.id.rcjc_jcr_txt) as TextView
            val mRvImagePick = holder.getView(R.id.device_pic_rv) as RecyclerView

            // The number follows list position, so it changes when rows above are removed.
            mTvJcbh.text = "序号：${holder.index + 1}"
            mTvSbyxzt.text = item.foRunStatus ?: ""
            mTvSbyxzt.setOnClickListener {
                showCommonInputAlert(
                    "请输入设备运行状态",
                    mTvSbyxzt.text.toString(), InputType.TYPE_CLASS_TEXT,
                    DeviceStatusInputListener(item, mTvSbyxzt)
                )
            }

            mTvGjsl.text = item.foWarnNum ?: ""
            // Warning count uses a numeric keyboard but is stored as a string.
            mTvGjsl.setOnClickListener {
                showCommonInputAlert(
                    "请输入告警数量",
                    mTvGjsl.text.toString(), InputType.TYPE_CLASS_NUMBER,
                    WarnNumInputListener(item, mTvGjsl)
                )
            }

            mTvGjfx.text = item.foWarnAnalyse ?: ""
            mTvGjfx.setOnClickListener {
                showCommonInputAlert(
                    "请输入告警分析",
                    mTvGjfx.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    WarnAnalyseInputListener(item, mTvGjfx)
                )
            }

            mTvRzfx.text = item.foLogAnalyse ?: ""
            mTvRzfx.setOnClickListener {
                showCommonInputAlert(
                    "请输入日志分析",
                    mTvRzfx.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    LogAnalyseInputListener(item, mTvRzfx)
                )
            }

            mTvSjcz.text = item.foLevelUp ?: ""
            mTvSjcz.setOnClickListener {
                showCommonInputAlert(
                    "请输入升级操作",
                    mTvSjcz.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    LevelUpInputListener(item, mTvSjcz)
                )
            }

            mTvQtsx.text = item.foOther ?: ""
            mTvQtsx.setOnClickListener {
                showCommonInputAlert(
                    "请输入其他事项",
                    mTvQtsx.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    OtherItemInputListener(item, mTvQtsx)
                )
            }

            mTvJcr.text = item.foCheckUser ?: ""
            mTvJcr.setOnClickListener {
                showCommonInputAlert(
                    "请输入检查人",
                    mTvJcr.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    CheckUserInputListener(item, mTvJcr)
                )
            }
            mTvDelDevice.visibility = View.VISIBLE
            // Each card has its own delete action, confirmed through showDelDeviceAlert.
            mTvDelDevice.setOnClickListener {
                showDelDeviceAlert(item)
            }

            // When the item has a picture list, the image adapter works on that same list object,
            // so its deletions change the item.
            val pictures = if (item.imgUrls == null) {
                ArrayList<String>()
            } else {
                item.imgUrls!!
            }

            // A new image adapter is built on every bind.
            var mImgAdapter: BridgeImageRvAdapter? =
                BridgeImageRvAdapter(
                    context,
                    pictures
                )

            // Turns on both the add cell and the per-image delete buttons.
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
            mImgAdapter?.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // A null path is the add cell.
                    if (item == null) {
                        // Records this row before the picker opens so the uploaded result can be
                        // routed back to it.
                        currentAddPicIndex = holder.index
                        showChoosePicDialog()
                    }
                }

                //删除图片: the adapter removes it from the list itself
                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            // Images are laid out four per row.
            val gridLayoutManager =
                CustomGridLayoutManager(context, 4)
            mRvImagePick.layoutManager = gridLayoutManager
            mRvImagePick.adapter = mImgAdapter
            // The first bind waits for layout with post to read a real width; a width of 0 there
            // is skipped and widthX stays 0.
            if (widthX == 0) {
                mRvImagePick.post {
                    val width = mRvImagePick.width
                    if (width > 0) {
                        val differValue: Int =
                            (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(width - differValue)
                        widthX = width
                    }
                }
            } else {
                val differValue: Int =
                    (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - differValue)
            }

            // Hands the click to the base adapter, whose listener is the empty one set in
            // initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * 检查人输入的回调监听类
         */
        inner class CheckUserInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) :
            DeviceFaultRegFragment.OnInputSureListener {
            /**
             * Called only with a non-empty trimmed value; updates the model first so a save sends
             * it even before a rebind.
             */
            override fun onInputSure(result: String) {
                item.foCheckUser = result
                textV.text = result
            }

        }

        /**
         * 设备运行状态输入的回调监听类
         */
        inner class DeviceStatusInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) : DeviceFaultRegFragment.OnInputSureListener {
            /**
             * Same pattern as the other listeners: item field and shown text are set together.
             */
            override fun onInputSure(result: String) {
                item.foRunStatus = result
                textV.text = result
            }

        }

        /**
         * 告警数量输入的回调监听类
         */
        inner class WarnNumInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) : DeviceFaultRegFragment.OnInputSureListener {
            override fun onInputSure(result: String) {
                item.foWarnNum = result
                textV.text = result
            }

        }

        /**
         * 告警分析输入的回调监听类
         */
        inner class WarnAnalyseInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) :
            DeviceFaultRegFragment.OnInputSureListener {
            override fun onInputSure(result: String) {
                item.foWarnAnalyse = result
                textV.text = result
            }

        }

        /**
         * 日志分析输入的回调监听类
         */
        inner class LogAnalyseInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) :
            DeviceFaultRegFragment.OnInputSureListener {
            override fun onInputSure(result: String) {
                item.foLogAnalyse = result
                textV.text = result
            }

        }

        /**
         * 升级操作输入的回调监听类
         */
        inner class LevelUpInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) :
            DeviceFaultRegFragment.OnInputSureListener {
            override fun onInputSure(result: String) {
                item.foLevelUp = result
                textV.text = result
            }

        }

        /**
         * 其他输入的回调监听类
         */
        inner class OtherItemInputListener(
            private val item: FireWallLogDeviceMonthlyCheckVo,
            private val textV: TextView
        ) :
            DeviceFaultRegFragment.OnInputSureListener {
            override fun onInputSure(result: String) {
                item.foOther = result
                textV.text = result
            }

        }

    }


    /**
     * 显示图片选择弹框
     */
    fun showChoosePicDialog() {
        // Created once and reused; its two options are set again on each call.
        if (null == mCommonOptDialog) {
            mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            //从巡检跳转过来
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("从相册选择") {
                val intent2 = Intent(context, MediaChoseActivity::class.java)
                // The gallery picker is limited to three items, and 1379 must match the request
                // code checked in onEventMainThread.
                intent2.putExtra("chose_mode", 1)
                intent2.putExtra("max_chose_count", 3)
                startActivityForResult(intent2, 1379)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Gallery picks arrive here through EventBus, not through onFragmentResult; only request
        // code 1379 is handled.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                val pathList = event.data.getStringArrayListExtra("data")
                // An empty or missing list does nothing.
                if (pathList != null && pathList.size > 0) {
                    Log.d("tjl", "选取的文件数量:${pathList.size}")
                    //开始切换线程进行压缩本地图片
                    Flowable.just(pathList)
                        .observeOn(Schedulers.io())
                        .map { list ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list)
                                .setRenameListener { filePath ->
                                    val substring =
                                        filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // Compressed files keep the source file name, the text after
                                    // the last "/". Example: "/sdcard/DCIM/p1.jpg" keeps "p1.jpg";
                                    // only a path ending in "/" gets a "COPY_" name with a
                                    // timestamp.
                                    return@setRenameListener if (!TextUtils.isEmpty(substring)) {
                                        substring
                                    } else {
                                        val substring2 =
                                            filePath.substring(filePath.lastIndexOf("."))
                                        "COPY_" + System.currentTimeMillis() + substring2
                                    }
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files ->
                            val localFilePaths = files.stream().map { it.absolutePath }
                                .collect(Collectors.toList())
                            // Back on the main thread, the compressed file paths go on to the
                            // sequential upload.
                            addStepFiles(localFilePaths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：$throwable")
                            // A compression error stops the flow, so nothing is uploaded.
                            MyToastUtil.showShort(context, "压缩失败")
                        })

                }
            }
        } else if (event.resultCode == 105) {
            //取消选择后回调
            Log.d("tjl", "取消选择:")
        }

    }


    /**
     * Handles result codes from fragments started by this one: 912 gives a path list, 913 a single
     * path, and 19187 a device selection as a JSON array string.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            data?.run {
                if (hasExtra("mediaPathList")) {
                    val pathList =
                        getStringArrayListExtra("mediaPathList")!!
                    // All returned paths are uploaded, not just the first.
                    if (pathList.size > 0) {
                        val url = pathList[0]
                        addStepFiles(pathList)
                    }
                }
            }
        } else if (requestCode == 913) {
            data?.run {
                if (hasExtra("mediaPath")) {
                    val url = getStringExtra("mediaPath")
                    addStepFiles(mutableListOf(url!!))
                }
            }
        } else if (requestCode == 19187) {
            data?.run {
                val json = if (hasExtra("selectDevice")) {
                    getStringExtra("selectDevice") ?: ""
                } else {
                    ""
                }
                // A value that is not a JSON array, including a missing extra, is ignored.
                if (JSONUtil.isJsonArray(json)) {
                    mProblemListRvAdapter?.updateDeviceList(json)
                }
            }
        }
    }


    /**
     * Uploads each path in turn and, after the last one succeeds, adds the collected URLs to the
     * row at currentAddPicIndex.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val fileUrlList = ArrayList<String>()
        val fileNameList = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val observables = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {

            val path = localFilePaths[i]

            // Each upload is a cold Observable, so no request starts until concatArray subscribes
            // to it.
            val observable = Observable.create(
                ObservableOnSubscribe<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(path)) { _, _, _ ->

                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any?>() {
                            // Only responses that are JSON with "url" add a URL, so a response
                            // without it still counts as done but adds no picture.
                            override fun onSuccess(response: Any?) {
                                if (JSONUtil.isJson(response.toString())) {
                                    val resObj = JSONUtil.parseObj(response)
                                    if (resObj.containsKey("url")) {
                                        fileUrlList.add(resObj.getStr("url"))
                                    }
                                    if (resObj.containsKey("name")) {
                                        fileNameList.add(resObj.getStr("name"))
                                    }
                                }
                                // 以序号标记当前上传完成的文件
                                emitter.onNext("observable$i")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                // A failed upload ends the whole chain; URLs already collected are
                                // not added to the row.
                                emitter.onError(e ?: Exception("上传失败"))
                            }
                        })
                }
            ).subscribeOn(Schedulers.io())
            observables.add(observable)
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads run one at a time and URLs keep the order of localFilePaths.
        Observable.concatArray<String>(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { s ->
                    Log.d("tjl", "接收到：$s")
                    // Each upload emits its own tag; only the last path's tag triggers the
                    // hand-off. Example: three paths emit "observable0", "observable1",
                    // "observable2", and only the third adds the URLs and closes the dialog.
                    if (TextUtils.equals("observable${localFilePaths.size - 1}", s)) {
                        mProblemListRvAdapter?.addPicUrl(fileUrlList)
                        tipDialog?.dismiss()
                    }
                },
                { throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                } ,
                {
                    // Runs after the last upload completes, after the URLs were added.
                    MyToastUtil.showShort(context, "上传完成")
                }
            )
    }


    /**
     * Opens a picker limited to 1 Jan 2010 to 1 Jan 2030, starting at now, and writes the chosen
     * date into textView.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        val inputTime = Date()//传入时间
        val calendar = Calendar.getInstance()

        // 可选的开始时间
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val openTime = calendar.time

        // 可选的结束时间
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endTime = calendar.time

        val pertyBuilder = DateTimePicker.Builder(context)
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

        // With onlyDate the result is "yyyy-MM-dd", otherwise "yyyy-MM-dd HH:mm:ss".
        val pickerDialog =
            DateTimePicker(context, { date ->
                textView.text =
                    DateUtil.format(date, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            }, openTime, endTime, pertyBuilder)
        pickerDialog.show(inputTime)
    }

    /**
     * Two entry points that build the argument bundle initContent reads; the bundle keys must
     * match the ones read there.
     */
    companion object {

        /**
         * 新增
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            // New check: passes the statics entity and checkType, with no master, so initContent
            // takes the new branch.
            val frament = FireWallLogMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            frament.arguments = bundle
            baseQMUIFragment.startFragment(frament)
        }

        /**
         * 列表点击进来，编辑修改（修改）
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            // Edit: passes only the master; checkType is not given, so the save takes its type
            // from the master.
            val frament = FireWallLogMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            frament.arguments = bundle
            baseQMUIFragment.startFragment(frament)
        }
    }
}
