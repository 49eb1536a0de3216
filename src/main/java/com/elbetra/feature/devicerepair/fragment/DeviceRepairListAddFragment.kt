/*
 * Shows a form for creating or viewing a repair order (维修单) built from a list of device faults,
 * and saves, submits, orders or deletes it on the server. initContent checks whether a
 * DeviceRepairListVo was passed in, decides canEdit and sets up every button. For an existing
 * order it calls loadData, and updateDeviceRepairInfo then fills the views and the fault adapter
 * from the server copy. The save, submit and order buttons each set currentAPiFlStatus to 0, 10 or
 * 20 before calling doSaveRecord, which validates and asks for confirmation; reqSaveRecord then
 * posts the JSON and doSaveSuccess posts refresh events and goes back. The inner adapter reads the
 * fragment's canEdit, hasMoney and deviceRepairListVo on every bind, and faults are appended
 * through the chooser result handled in onFragmentResult.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshDeviceFaultListEvent
import com.elbetra.feature.devicerepair.eventbusbean.RefreshRepairListEvent
import com.elbetra.feature.devicerepair.view.DeviceRepairUserPickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment's fields double as the form's state: deviceRepairListVo, canEdit, hasMoney and
 * currentAPiFlStatus are read by both the request methods and the row binder.
 */
class DeviceRepairListAddFragment : BaseQMUIFragment() {
    companion object {
        /**
         * Opens an empty form; with no arguments deviceRepairListVo stays null, and initContent
         * takes the create path (fields come from the cached user, the time defaults to now, and
         * delete is hidden).
         */
        fun showDeviceRepairListAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DeviceRepairListAddFragment())
        }

        /**
         * Opens an existing order; the key "deviceRepairListVo" must match the one initContent
         * checks, or the screen falls back to create mode.
         */
        fun showDeviceRepairListAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceRepairListVo: DeviceRepairListVo
        ) {
            val deviceRepairListAddFragment = DeviceRepairListAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceRepairListVo", deviceRepairListVo)
            deviceRepairListAddFragment.arguments = bundle
            baseQMUIFragment.startFragment(deviceRepairListAddFragment)
        }

        /**
         * Urgency options in display order. Index 0 is the default on a new form, the same list
         * feeds showChooseJjcdAlert, and the chosen text itself, not an index, is sent as flDeep.
         */
        val jjcdList = listOf("正常", "一般紧急", "非常紧急", "特别紧急")
    }

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_bxdw_tv)
    lateinit var mTvBxdw: TextView

    @BindView(R.id.rcjc_bxr_tv)
    lateinit var mTvBxr: TextView

    @BindView(R.id.repair_list_add_bxsj_tv)
    lateinit var mTvBxsj: TextView

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView
    /**
     * Created in initContent; every use goes through ?. so calls made before setup do nothing.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bxxx_ll)
    lateinit var mLlBxxx: LinearLayout

    @BindView(R.id.all_cb)
    lateinit var mCbAll: CheckBox

    @BindView(R.id.money_rg)
    lateinit var mRgMoney: RadioGroup

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_submit_txt)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.rcjc_order_txt)
    lateinit var mTvOrder: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.rcjc_choose_fault_txt)
    lateinit var mTvChooseFault: TextView

    @BindView(R.id.rcjc_handle_txt)
    lateinit var mTvHandle: TextView

    @BindView(R.id.repair_list_add_jjcd_tv)
    lateinit var mTvJjcd: TextView
    /**
     * Null means a new order. When not null it adds flId/flCode to the save payload, leaves out
     * flCreateTime, hides the per-row remove control, locks the time field and enables delete and
     * handle. loadData later replaces it with the server copy.
     */
    private var deviceRepairListVo: DeviceRepairListVo? = null
    /**
     * Set only from the confirmer picker behind the submit button; when not null, reqSaveRecord
     * sends its id and name as flAuditUserId/flAuditUserName.
     */
    private var currentAuditUserEntity: QueryOrgEntity? = null

    /**
     * Stays true for new orders. For an existing one it is worked out once in initContent and is
     * not recomputed after loadData; the row binder uses it to enable the cost field.
     */
    private var canEdit = true

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_repair_list_add, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("新建维修单")
        mTitleBarView.setBackClickListener { v -> this@DeviceRepairListAddFragment.onBackPressed() }
        if (arguments != null && arguments!!.containsKey("deviceRepairListVo")) {
            //有传参,说明是修改
            deviceRepairListVo =
                arguments!!.getSerializable("deviceRepairListVo") as DeviceRepairListVo?
        }

        // Falls back to an empty DetailUser when nothing is cached under "detailUser".
        val acache = ACache.get("UserInfo")
        val detailUser = acache.getSerializable("detailUser", DetailUser()) as DetailUser

        run {
            if (null != deviceRepairListVo) {
                // Example: status desc "未下单" with creator id equal to the current user's id gives
                // true; the same status with another creator, or any other status, gives false.
                canEdit = if (TextUtils.equals(deviceRepairListVo!!.flStatusDesc, "未下单")) {
                    TextUtils.equals(
                        deviceRepairListVo!!.flCreateUserId,
                        detailUser.user.getUId()
                    )
                } else {
                    false
                }
            }
        }

        run {
            // Only existing orders get the plain title and the "动态信息" action, which opens the log
            // screen for this order.
            deviceRepairListVo?.let { drvo ->
                mTitleBarView.setTitle("维修单")
                mTitleBarView.setRightTxt("动态信息") { v ->
                    DeviceRepairListLogFragment.showProblemHandleLogFragment(
                        this@DeviceRepairListAddFragment,
                        drvo
                    )
                }
            }
        }

        run {
            // Pull-to-refresh is off; the layout keeps only its overscroll drag effect.
            refreshLayout.setEnableOverScrollDrag(true)
            refreshLayout.setEnableRefresh(false)
        }

        mTvJjcd.setOnClickListener { v -> showChooseJjcdAlert() }

        run {
            // The default is checked before the listener is attached, so hasMoney keeps its false
            // default without the listener running. The later check in updateDeviceRepairInfo runs
            // after the attach and so does update hasMoney.
            mRgMoney.check(R.id.not_has_money_rb)
            mRgMoney.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.has_money_rb -> {
                        hasMoney = true
                    }
                    R.id.not_has_money_rb -> {
                        hasMoney = false
                    }
                }
                // Rebinding every row shows or hides each row's cost area to match the new
                // hasMoney.
                mProblemListRvAdapter?.notifyDataSetChanged()
            }
        }

        run {
            // Both scroll directions are turned off on this manager, so the list does not scroll
            // by itself inside the page.
            val customLinearLayoutManager =
                CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            customLinearLayoutManager.setCanScrollHorizontally(false)
            customLinearLayoutManager.setCanScrollVertically(false)
            mRv.setLayoutManager(customLinearLayoutManager)
            mProblemListRvAdapter = ProblemListRvAdapter(
                requireContext(), ArrayList()
            )
            // Example: flStatus 20 opens the fault's process detail; 10, 0, or a new form (null
            // becomes 0) only shows the toast.
            mProblemListRvAdapter!!.setOnItemClickListener { item, view, position ->
                if ((deviceRepairListVo?.flStatus ?: 0) > 10) {
                    ProcessCenterRepairDetailFragment.showProcessCenterRepairDetailFragment(
                        this@DeviceRepairListAddFragment,
                        item
                    )
                } else {
                    MyToastUtil.showShort(context, "该故障还未下单")
                }
            }
            mRv.setAdapter(mProblemListRvAdapter)

            // Placeholder urgency for new forms; updateDeviceRepairInfo overwrites it with the
            // stored flDeep.
            mTvJjcd.text = jjcdList[0]
            mTvSave.setOnClickListener { v ->
                currentAPiFlStatus = 0
                doSaveRecord()
            }

            // Sets isSelect on every loaded fault. The rows hide their own checkbox, so this flag
            // only travels in the serialized payload.
            mCbAll.setOnCheckedChangeListener { buttonView, isChecked ->
                mProblemListRvAdapter?.datas?.stream()?.forEach { it.isSelect = isChecked }
                mProblemListRvAdapter?.notifyDataSetChanged()
            }

            mTvChooseFault.setOnClickListener {
                // Sends the efIds already in the list to the chooser; with a null adapter or no
                // rows it sends an empty list. The picked faults come back in onFragmentResult.
                val arrayList =
                    ArrayList(mProblemListRvAdapter?.datas?.stream()?.map { it.efId }?.collect(
                        Collectors.toList()
                    ) ?: emptyList())
                DeviceRepairChooseFaultFragment.showDeviceRepairChooseFaultFragment(
                    this@DeviceRepairListAddFragment,
                    arrayList
                )
            }

            // Only existing orders are fetched; a new form starts with an empty adapter.
            if (deviceRepairListVo != null) {
                loadData(true)
            }

            mTvSubmit.setOnClickListener {
                // Status 10 is set before the picker opens. Saving goes ahead only if at least one
                // person was picked, and only the first one is used. The picker is dismissed
                // either way.
                currentAPiFlStatus = 10
                val mDeviceRepairUserPickDialog = context?.let { it1 -> DeviceRepairUserPickDialog(it1) }
                mDeviceRepairUserPickDialog?.setTitleString("请选择确认人")
                mDeviceRepairUserPickDialog?.setOnPickPersonListener {
                    if (it.isNotEmpty()) {
                        val queryOrgEntity = it.first()
                        currentAuditUserEntity = queryOrgEntity
                        doSaveRecord()
                    }
                    mDeviceRepairUserPickDialog?.dismiss()
                }
                mDeviceRepairUserPickDialog?.show()
            }

            mTvOrder.setOnClickListener {
                // Status 20 skips the confirmer picker and goes straight to validation and
                // confirmation.
                currentAPiFlStatus = 20
                doSaveRecord()
            }

            // The delete request is sent only after the user confirms; cancel does nothing.
            mTvDel.setOnClickListener {
                val sureCancelDialog =
                    SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                sureCancelDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
                    .setContent("请确认是否删除该维修单?")
                    .setOnSureClickListener {
                        sureCancelDialog.dismiss()
                        reqDelRecord()
                    }
                    .setOnCancleClickListener {

                    }
                sureCancelDialog.show()
            }

            // Opens handling only for an existing order; its result comes back under
            // HandleRepairListFragment.reqCodeHandleRepair.
            mTvHandle.setOnClickListener {
                deviceRepairListVo?.let { it1 ->
                    HandleRepairListFragment.showRepairCheckFragment(
                        this@DeviceRepairListAddFragment, it1
                    )
                }
            }

            mTvBxsj.setOnClickListener {
                showDateTimePicker(mTvBxsj, false)
            }

            // New form: unit and reporter come from the cached user with "" when missing, the time
            // is the current time, and delete is hidden because nothing is stored yet.
            if (deviceRepairListVo == null) {
                mTvBxdw.text = detailUser.org?.getoSimpleName() ?: ""
                mTvBxr.text = detailUser.user?.getuNickname() ?: ""
                mTvBxsj.text = DateUtil.now()
                mTvDel.visibility = View.GONE
            } else {
                // Existing order: the report time is locked and faults cannot be added. If the
                // user may not edit, every action button is hidden and urgency and the cost radio
                // group are disabled.
                mTvBxsj.isEnabled = false
                mTvChooseFault.visibility = View.GONE
                if (!canEdit) {
                    mTvSave.visibility = View.GONE
                    mTvSubmit.visibility = View.GONE
                    mTvOrder.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    mTvChooseFault.visibility = View.GONE

                    mTvJjcd.setClickable(false)
                    mTvJjcd.setAlpha(0.8f)

                    disableRadioGroup(mRgMoney)
                }
            }

            // Handle is shown only when flStatus is exactly 10. It is then hidden again when a
            // confirmer is set who is not the current user. Example: flStatus 10 with
            // flAuditUserId "u2" and current user "u1" hides it; with no flAuditUserId it stays
            // visible to anyone.
            mTvHandle.visibility =
                if ((deviceRepairListVo?.flStatus ?: 0) == 10) View.VISIBLE else View.GONE

            if (!TextUtils.isEmpty(deviceRepairListVo?.flAuditUserId)) {
                if (!TextUtils.equals(
                        deviceRepairListVo?.flAuditUserId ?: null,
                        detailUser.user.getUId()
                    )
                ) {
                    mTvHandle.visibility = View.GONE
                }
            }

        }

    }

    /**
     * The range runs from 2010-01-01 00:00 to 2030-01-01 00:00. Seconds and milliseconds keep the
     * values from getInstance because they are never set. The picker opens at the current time,
     * and the picked value is written back as text in a pattern chosen by onlyDate.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val startDate = calendar.time

        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val endDate = calendar.time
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
            .setLoopScroll(true)
        val currentTime = Date()

        val dateTimePicker = DateTimePicker(
            context,
            DateTimePicker.OnDateTimePickListener { picked ->
                textView.text = DateUtil.format(
                    picked,
                    if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"
                )
            },
            startDate,
            endDate,
            builder
        )
        dateTimePicker.show(currentTime)
    }

    /**
     * 0 = save, 10 = submit to a confirmer, 20 = direct order. A button sets it just before
     * doSaveRecord; it picks the confirmation text and is sent as flStatus.
     */
    private var currentAPiFlStatus = 0
    /**
     * Shared by the delete and save requests; each request builds a new one and dismisses it in
     * both callbacks.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Disables each direct child only, so a user cannot tap the buttons while code can still call
     * check on the group.
     */
    private fun disableRadioGroup(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).setEnabled(false)
        }
    }

    /**
     * Follows the money radio group. It controls each row's cost area, requires a cost on every
     * fault before saving, and chooses the flCost text.
     */
    private var hasMoney = false

    var pageSize: Int = 10
    var pageIndex: Int = 1


    /**
     * Replaces the fragment's copy with the server's. Checking a radio button here fires the
     * listener, which updates hasMoney and rebinds the rows. Only faults with efStatus 10 are
     * shown. Example: statuses 10, 20, 10 give two rows. A null or empty meEquipFaults leaves the
     * adapter and the no-data view unchanged.
     */
    private fun updateDeviceRepairInfo(deviceRepairListVo: DeviceRepairListVo) {
        this@DeviceRepairListAddFragment.deviceRepairListVo = deviceRepairListVo
        run {
            if (TextUtils.equals("牵涉", deviceRepairListVo.flCost)) {
                mRgMoney.check(R.id.has_money_rb)
            } else {
                mRgMoney.check(R.id.not_has_money_rb)
            }

            mTvBxdw.text = deviceRepairListVo.flCreateOrgName ?: ""
            mTvBxr.text = deviceRepairListVo.flCreateUserName ?: ""
            mTvBxsj.text = deviceRepairListVo.flCreateTime ?: ""

            mTvJjcd.text = deviceRepairListVo.flDeep ?: ""

            deviceRepairListVo.meEquipFaults?.let {
                if (it.isNotEmpty()) {
                    val stream = it.stream().filter { it.efStatus == 10 }
                        .collect(Collectors.toList())
                    mProblemListRvAdapter?.clearAll()
                    mProblemListRvAdapter?.addData(stream)
                    mNodataView.visibility = if ((mProblemListRvAdapter?.itemCount
                            ?: 0) > 0
                    ) View.GONE
                    else View.VISIBLE
                }
            }
        }
    }

    /**
     * Posts {"id": flId} and reads the reply as a generic object. isRefresh only decides which
     * finish call runs on error.
     */
    private fun loadData(isRefresh: Boolean) {
        val reqJsonObject = JSONObject()
        reqJsonObject.put("id", deviceRepairListVo?.flId)
        val xutilsPostRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_maintain_mefixlist_getInfo)
                .upJson(reqJsonObject.toString())
        xutilsPostRequest.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The order is shown only when the reply is JSON with a "result" object; any
                    // other reply is ignored without a message.
                    if (JSONUtil.isJson(response.toString())) {
                        val resObj = JSONUtil.parseObj(response)
                        if (resObj.containsKey("result")) {
                            val resultObj = resObj.getJSONObject("result").toString()
                            val deviceRepairListVo =
                                Gson().fromJson(resultObj, DeviceRepairListVo::class.java)
                            updateDeviceRepairInfo(deviceRepairListVo)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败:" + e?.detailMessage
                    )
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                    // On error the empty view is shown only if the adapter exists and has no rows.
                    mNodataView?.visibility =
                        if (mProblemListRvAdapter != null && mProblemListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Deletes by flId. On a JSON reply it shows a toast, posts RefreshTaskRecordEvent and leaves
     * the screen. Any other successful reply only closes the loading dialog.
     */
    private fun reqDelRecord() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val reqJsonObject = JSONObject()
        reqJsonObject.put("id", deviceRepairListVo?.flId)
        val xutilsPostRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_maintain_mefixlist_delete)
                .upJson(reqJsonObject.toString())
        xutilsPostRequest.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(response?.toString())) {
                        val resObj = JSONUtil.parseObj(response)
                        //删除成功
                        MyToastUtil.showShort(context, "删除成功")
                        EventBus.getDefault().post(RefreshTaskRecordEvent())
                        back()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(
                        context,
                        "删除失败," + e?.detailMessage
                    )
                }
            })
    }

    /**
     * Checks run in this order: the fault list is empty, the report time is missing on a new form,
     * then a cost is missing when hasMoney is set. A null adapter or list passes the first check
     * because null == true is false.
     */
    private fun doSaveRecord() {
        if (mProblemListRvAdapter?.datas?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请选择故障清单")
            return
        }

        if (null == deviceRepairListVo && TextUtils.isEmpty(mTvBxsj.text)) {
            MyToastUtil.showShort(context, "请选择报修时间")
            return
        }

        if (hasMoney) {
            // The forEach is inline, so the return in its body leaves doSaveRecord at the first
            // fault that has no cost.
            mProblemListRvAdapter?.datas?.forEach {
                // A null efExpectedCost turns into a null string, which isEmpty treats as empty,
                // so that fault blocks the save.
                if (TextUtils.isEmpty(it.efExpectedCost?.toString())) {
                    MyToastUtil.showShort(context, "请输入预计维修金额")
                    return
                }
            }
        }

        // Example: status 20 asks whether to order directly; 0 and any value other than 10 or 20
        // get the save wording.
        val msg = when (currentAPiFlStatus) {
            10 -> {
                "请确认是否提交该维修单?"
            }
            20 -> {
                "请确认是否直接下单?"
            }
            else -> {
                "请确认是否保存该维修单?"
            }
        }
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent(msg)
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener {

            }
        sureCancelDialog.show()
    }

    /**
     * Builds the payload from the form's state. flId and flCode are added only when editing, the
     * confirmer only when one was picked, and flCreateTime only for new orders. Cost and urgency
     * are sent as display text.
     */
    private fun reqSaveRecord() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val reqJsonObject = JSONObject()

        if (null != deviceRepairListVo) {
            //编辑的情况下.会有id和code
            reqJsonObject.put("flId", deviceRepairListVo!!.flId)
            reqJsonObject.put("flCode", deviceRepairListVo!!.flCode)
        }

        if (null != currentAuditUserEntity) {
            reqJsonObject.put("flAuditUserId", currentAuditUserEntity!!.getoId())
            reqJsonObject.put("flAuditUserName", currentAuditUserEntity!!.getoName())
        }

        reqJsonObject.put("flStatus", currentAPiFlStatus)
        reqJsonObject.put("flCost", if (hasMoney) "牵涉" else "不牵涉")
        reqJsonObject.put("flDeep", mTvJjcd.text)

        if (deviceRepairListVo == null) {
            reqJsonObject.put("flCreateTime", mTvBxsj.text.toString())
        }

        mProblemListRvAdapter?.datas?.let {
            // The Gson string is wrapped in a JSONArray so meEquipFaults nests as an array and not
            // as a quoted string. Every row is sent, with all of its serialized fields.
            reqJsonObject.put("meEquipFaults", JSONArray(Gson().toJson(it)))
        }

        val xutilsPostRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_maintain_mefixlist_saveOrUpdate)
                .upJson(reqJsonObject.toString())
        xutilsPostRequest.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // Success handling runs only when the reply is JSON; otherwise the dialog
                    // closes and the form stays open.
                    if (JSONUtil.isJson(response?.toString())) {
                        val resObj = JSONUtil.parseObj(response)
                        //保存成功
                        doSaveSuccess()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(
                        context,
                        "保存失败," + e?.detailMessage
                    )
                }
            })
    }

    /**
     * Both list screens are told to refresh before this one closes.
     */
    private fun doSaveSuccess() {
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshRepairListEvent())
        EventBus.getDefault().post(RefreshDeviceFaultListEvent())
        back()
    }

    private fun showChooseJjcdAlert() {
        val commonDictOptionsDialog =
            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        // The dialog gets the same jjcdList, and the chosen option's sdValueName becomes the
        // displayed and saved urgency.
        commonDictOptionsDialog.loadCommonOptions(jjcdList)
        commonDictOptionsDialog.setOptionClickListener {
            mTvJjcd.text = it.sdValueName
            commonDictOptionsDialog.dismiss()
        }
        commonDictOptionsDialog.show()
    }

    /**
     * Input is trimmed of every character up to a space. An empty result shows a toast and keeps
     * the dialog open; otherwise the listener gets the trimmed text and the dialog closes.
     */
    private fun showCommonInputAlert(
        title: String, defaultText: String, inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.getEditText().clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val result: String = builder.getEditText().getText().toString()
                val strim = result.trim { it <= ' ' }
                if (TextUtils.isEmpty(strim)) {
                    MyToastUtil.showShort(context, "请输入")
                } else {
                    onInputSureListener.onInputSure(strim)
                    dialog.dismiss()
                    builder.getEditText().clearFocus()
                }
            }
            .create().show()
    }

    /**
     * Removes the fault from the local list only, with no request; it leaves the saved payload
     * when the order is next saved. Only new forms show the control that calls this.
     */
    private fun cancelDeviceFault(item: DeviceFaultVo) {
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("请确认是否取消关联该故障?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                mProblemListRvAdapter?.datas?.remove(item)
                mProblemListRvAdapter?.notifyDataSetChanged()
                mNodataView.visibility =
                    if ((mProblemListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
            .setOnCancleClickListener {

            }
        sureCancelDialog.show()
    }

    /**
     * An inner class so each bind can read canEdit, hasMoney and deviceRepairListVo and call the
     * fragment's dialogs and navigation.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceFaultVo>) :
        BaseRvAdapter<DeviceFaultVo>(context, R.layout.item_device_repair_list_add, datas) {

        override fun bindView(
            holder: CommViewHolder, item: DeviceFaultVo
        ) {
            val checkBox = holder.getView<CheckBox>(R.id.fault_cb)
            val gzbhTxt = holder.getView<TextView>(R.id.plan_gzbh_txt)
            val sbgsTxt= holder.getView<TextView>(R.id.plan_sbgs_txt)
            val sbflTxt = holder.getView<TextView>(R.id.plan_sbfl_txt)
            val sbhTxt = holder.getView<TextView>(R.id.plan_sbh_txt)
            val sbmcTxt = holder.getView<TextView>(R.id.plan_sbmc_txt)
            val gzmsTxt = holder.getView<TextView>(R.id.plan_gzms_txt)
            val yjwxjrTxt = holder.getView<TextView>(R.id.rcjc_yjwxjr_txt)
            val rvPhoto = holder.getView<RecyclerView>(R.id.plan_list_attach_rv)
            val yjwxjeTxt = holder.getView<LinearLayout>(R.id.yjwxje_ll)
            val photoNoDataTxt = holder.getView<TextView>(R.id.plan_add_no_data_txt)
            val planGzlx = holder.getView<TextView>(R.id.plan_gzlx_txt)
            val llSbzt = holder.getView<LinearLayout>(R.id.sbzt_ll)
            llSbzt.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.plan_sbzt_txt).text =
                item.efEqStatusDesc

            val planStatusTv = holder.getView<TextView>(R.id.plan_status_tv)

            checkBox.visibility = View.GONE

            gzbhTxt.text = "故障编号：" + (item.efCode ?: "")

            sbgsTxt.text = item.efEqBelong ?: ""

            sbflTxt.text = item.efEqType ?: ""

            sbhTxt.text = item.efEqCode ?: ""

            sbmcTxt.text = item.efEqName ?: ""

            gzmsTxt.text = item.efFaultDes ?: ""

            planGzlx.text = item.efFaultName ?: ""

            // The remove control appears only on new forms, where the user builds the list.
            planStatusTv.visibility = if (null == deviceRepairListVo) View.VISIBLE else View.GONE

            planStatusTv.setOnClickListener {
                cancelDeviceFault(item)
            }

            // The cost field can be tapped only while canEdit is true; on new forms that is always
            // the case.
            yjwxjrTxt.isEnabled = canEdit
            yjwxjrTxt.setOnClickListener {
                showCommonInputAlert(
                    "请输入预计维修金额",
                    yjwxjrTxt.text.toString(),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    onInputSureListener = object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            // Non-numeric input is dropped without a message. Example: "12.3" is
                            // shown as "12.30" and stored as 12.3; on the next bind the text
                            // becomes "12.3". Locale.ROOT keeps the decimal point a dot.
                            if (NumberUtil.isNumber(result)) {
                                val format =
                                    String.format(java.util.Locale.ROOT, "%.2f", result.toDouble())
                                yjwxjrTxt.text = format
                                item.efExpectedCost = format.toDouble()
                            }
                        }
                    }
                )
            }

            // A null cost shows as empty text, which doSaveRecord then rejects when hasMoney is
            // set.
            yjwxjrTxt.text = item.efExpectedCost?.toString()


            // A new image adapter is built on every bind. It is view-only, with no add or delete
            // buttons, and an empty list when imgUrls is null.
            val fixPhotoBase64List = item.imgUrls ?: ArrayList<String>()

            val fixPhotoRvAdapter = BridgeImageRvAdapter(context, fixPhotoBase64List)
            fixPhotoRvAdapter.setMAX_IMG_COUNT(9)
            fixPhotoRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            fixPhotoRvAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // The browser gets a copy of the row's image list and opens at the tapped
                    // position.
                    if ((fixPhotoRvAdapter.datas?.size ?: 0) > 0) {
                        val datas: ArrayList<String?> =
                            ArrayList<String?>(fixPhotoRvAdapter.datas)
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@DeviceRepairListAddFragment,
                            null, datas, position
                        )
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            rvPhoto.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvPhoto.adapter = fixPhotoRvAdapter
            photoNoDataTxt.visibility =
                if (fixPhotoRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
            // image width is measured once from the list and reused for later rows
            if (widthX == 0) {
                // The width is read after layout, because before that it is 0. If it is still 0,
                // widthX stays unset and a later bind measures again.
                rvPhoto.post {
                    val width = rvPhoto.width
                    if (width > 0) {
                        val itemMargin = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        fixPhotoRvAdapter.setWidth(width - itemMargin)
                        widthX = width
                    }
                }
            } else {
                val itemMargin = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                fixPhotoRvAdapter.setWidth(widthX - itemMargin)
            }
            // The cost area follows hasMoney at bind time, so the radio listener's
            // notifyDataSetChanged is needed to refresh rows already on screen.
            yjwxjeTxt?.visibility = if (hasMoney) View.VISIBLE else View.GONE
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * 0 means the photo list width has not been measured yet. Once set it is reused by every
         * later bind of this adapter.
         */
        var widthX = 0
    }

    /**
     * Chooser result: the "selectFault" extra must be a JSON array string. Its faults are
     * appended, with no duplicate check here. A non-array or missing extra changes nothing. The
     * empty view is updated even when the list came back empty.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DeviceRepairChooseFaultFragment.reqChooseFaultCode) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("selectFault")) {
                    val selectFault = data.getStringExtra("selectFault")
                    if (JSONUtil.isJsonArray(selectFault)) {
                        val selectList = Gson().fromJson<List<DeviceFaultVo>?>(
                            selectFault,
                            object : TypeToken<List<DeviceFaultVo>>() {
                            }.getType()
                        )
                        if (!selectList.isNullOrEmpty()) {
                            mProblemListRvAdapter?.addData(selectList)
                        }
                        mNodataView.visibility =
                            if ((mProblemListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    }
                }
            }
        } else if (requestCode == HandleRepairListFragment.reqCodeHandleRepair) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(RefreshRepairListEvent())
                // After handling succeeds, the repair list is told to refresh and the back action
                // is posted 50 ms later on the title bar instead of being run inside this
                // callback.
                mTitleBarView.postDelayed({ onBackPressed() }, 50)
            }
        }
        // The base class gets every result, including ones handled above.
        super.onFragmentResult(requestCode, resultCode, data)
    }
}
