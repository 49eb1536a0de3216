/*
 * Gantry ETC running-status monthly check form: a header (date, checker, section, road, supplement
 * text) above a RecyclerView with one editable card per gantry check, each with yes/no radio
 * groups, a time, a gantry picker and linked-device links. reqProblemList loads rows for a master
 * id and unpacks the nested JSON strings rsGk, rsPs, rsMj and imgList into flat fields that
 * ProblemListRvAdapter binds. User choices are written straight back into the row objects, so the
 * adapter's datas always hold the edited state that reqSaveTableList serialises and posts in one
 * batch under a master id. Deletion goes to the server only for rows that already carry a
 * detailId; other rows are just dropped from the list. canEdit, set in initContent from the
 * record's checker, decides on every bind whether a card can be changed.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.EtcRunDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fills the shared daily patrol check screen with gantry-specific rows; the header views, canEdit,
 * tipDialog and the master and statistics records it reads are used here but declared elsewhere.
 */
class EtcRunMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    /**
     * Hidden in initContent; this form does not use it.
     */
    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign: LinearLayout

    /**
     * Also hidden in initContent.
     */
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout

    /**
     * Free-text supplement description; getSupplementDesc returns its text, and initContent makes
     * it read-only when canEdit is false.
     */
    @BindView(R.id.rcjc_gzclms_txt)
    lateinit var mEditGzclms: EditText

    /**
     * This label and the two below are given 监测 wording in initContent.
     */
    @BindView(R.id.rcjc_start_time_tip_txt)
    lateinit var mTvTipStartTime: TextView

    @BindView(R.id.rcjc_jcr_tip_txt)
    lateinit var mTvTipJcr: TextView

    @BindView(R.id.jcr_sign_tip_tv)
    lateinit var mTvTipJcrSign: TextView
    /**
     * Created in initContent, so every use goes through ?. and does nothing if called before that.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Container of the supplement description; initContent always shows it.
     */
    @BindView(R.id.gzclms_ll)
    lateinit var mLlGzclms: LinearLayout
    /**
     * Inflated with a null root, so no container layout params are applied at inflation time.
     */
    override fun onCreateViewPlus(): View {
        var mCurrentFragmentView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_monthly_check_add, null)
        return mCurrentFragmentView
    }

    override fun initContent() {
        super.initContent()
        // Vertical scrolling of the list itself is switched off through
        // setCanScrollVertically(false).
        mRvDevice.layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            setCanScrollVertically(false)
        }
        // Starts empty; rows are added later by reqProblemList or by the add button.
        mProblemListRvAdapter =
            ProblemListRvAdapter(requireContext(), mutableListOf<EtcRunDeviceMonthlyCheckVo>())
        // An empty listener, so a tap on a whole row does nothing.
        mProblemListRvAdapter?.setOnItemClickListener { _, _, _ -> }
        mRvDevice.adapter = mProblemListRvAdapter
        // The picture section is shown for this form.
        mLlPic.visibility = View.VISIBLE
        mTvTipJcr.text = "监测人："
        mTvTipStartTime.text = "监测日期："
        mTvTipJcrSign.text = "监测人签字："
        mLlSfzSign.visibility = View.GONE


        // Current user from the UserInfo cache; a blank DetailUser is the default when nothing is
        // stored, and the cast assumes any stored object is a DetailUser.
        val user =
            ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        mTvAddDevice.visibility = View.VISIBLE

        // No master record means a new form: the date defaults to today as yyyy-MM-dd, the checker
        // is the current user's nickname, section and road come from the statistics entry, and
        // delete is hidden because nothing is saved yet.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = user.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
        } else {
            deviceMonthlyCheckMasterVo?.let { masterVo ->
                canEdit = TextUtils.equals(masterVo.checkUserId, user.user.getUId())
                if (!canEdit) {
                    mTvStartTime.setEnabled(false)
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    mTvAddDevice.visibility = View.GONE
                }
                mEditGzclms.setText(masterVo.supplementDesc ?: "")
                // Title is the record's type followed by 详情.
                mTitleBar.setTitle("${masterVo.type}详情")
                mTvStartTime.text = masterVo.checkTime ?: ""
                mTvJcr.text = masterVo.checkUser ?: ""
                mTvSfz.text = masterVo.belongName ?: ""
                mTvLdmc.text = masterVo.rsName ?: ""
                // Enabled and focusable-in-touch-mode both follow canEdit, so a read-only viewer
                // can neither type in nor focus the description.
                mEditGzclms.setEnabled(canEdit)
                mEditGzclms.isFocusableInTouchMode = canEdit
            }
        }

        mLlGzclms.visibility = View.VISIBLE
        mLlSfz.visibility = View.GONE
        // Each tap appends a blank row with deviceType 门架系统; it has no detailId, so it exists only
        // locally until reqSaveTableList posts it, and deleting it before then needs no server
        // call.
        mTvAddDevice.setOnClickListener {
            var masterVo = EtcRunDeviceMonthlyCheckVo().apply {
                deviceType = "门架系统"
            }
            mProblemListRvAdapter?.addData(masterVo)
        }

    }

    /**
     * Loads the rows of master record id behind a loading dialog; the reply must be a JSON object
     * with a list array, otherwise the current rows stay as they are.
     */
    override fun reqProblemList(id: String) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()
        val json = JSONObject()
        json.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_patroletcrunstatus_list)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                public override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The reply is turned into its string form first, so only a body whose text
                    // parses as JSON is read.
                    if (JSONUtil.isJson("$o")) {
                        val jsonObject = JSONUtil.parseObj(o)
                        if (jsonObject.containsKey("list")) {
                            val jsonArray = jsonObject.getJSONArray("list")
                            val gson = Gson()
                            // Gson builds the rows from the array text; the cast keeps the list
                            // mutable so the adapter can hold it.
                            val problemVoList = gson.fromJson(
                                jsonArray.toString(),
                                object : TypeToken<MutableList<EtcRunDeviceMonthlyCheckVo>>() {}.type
                            ) as MutableList<EtcRunDeviceMonthlyCheckVo>?

                            if (problemVoList != null) {
                                // Each row is processed in place before the list is handed to the
                                // adapter, so the adapter only ever sees rows with their flat
                                // fields filled.
                                for (vo in problemVoList) {
                                    //处理图片数组
                                    if (JSONUtil.isJsonArray(vo.imgList)) {
                                        val list: MutableList<String> = mutableListOf()
                                        val array = JSONUtil.parseArray(vo.imgList)
                                        val size = array.size
                                        for (i in 0 until size) {
                                            var itemJson = array.getJSONObject(i)
                                            if (itemJson.containsKey("url")) {
                                                list.add(itemJson.getStr("url"))
                                            }
                                        }
                                        vo.imgUrls = list
                                    }
                                    // rsGk holds value and eqList; e.g.
                                    // {"value":"否","eqList":[{"id":1}]} sets rsGkValue to 否 and
                                    // rsGkEqList to the array text. A missing key leaves that
                                    // field as parsed, and a non-object rsGk is skipped.
                                    if (JSONUtil.isJsonObj(vo.rsGk)) {
                                        val obj = JSONUtil.parseObj(vo.rsGk)
                                        if (obj.containsKey("value")) {
                                            vo.rsGkValue = obj.getStr("value")
                                        }
                                        // eqList is kept only when it is an array, and stored as
                                        // its JSON text; the adapter tests it again with
                                        // isJsonArray before use.
                                        if (obj.containsKey("eqList") && JSONUtil.isJsonArray(
                                                obj.get("eqList")
                                                    ?.toString()
                                            )
                                        ) {
                                            vo.rsGkEqList = obj.getJSONArray("eqList")?.toString()
                                        }
                                    }
                                    // Same unpacking of rsPs into rsPsValue and rsPsEqList.
                                    if (JSONUtil.isJsonObj(vo.rsPs)) {
                                        val obj = JSONUtil.parseObj(vo.rsPs)
                                        if (obj.containsKey("value")) {
                                            vo.rsPsValue = obj.getStr("value")
                                        }
                                        if (obj.containsKey("eqList") && JSONUtil.isJsonArray(
                                                obj.get("eqList")
                                                    ?.toString()
                                            )
                                        ) {
                                            vo.rsPsEqList = obj.getJSONArray("eqList")?.toString()
                                        }
                                    }
                                    // Same unpacking of rsMj into rsMjValue and rsMjEqList.
                                    if (JSONUtil.isJsonObj(vo.rsMj)) {
                                        val obj = JSONUtil.parseObj(vo.rsMj)
                                        if (obj.containsKey("value")) {
                                            vo.rsMjValue = obj.getStr("value")
                                        }
                                        if (obj.containsKey("eqList") && JSONUtil.isJsonArray(
                                                obj.get("eqList")
                                                    ?.toString()
                                            )
                                        ) {
                                            vo.rsMjEqList = obj.getJSONArray("eqList")?.toString()
                                        }
                                    }
                                }
                            }
                            // Clearing before adding makes a reload replace the rows instead of
                            // appending a second copy.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(problemVoList)
                        }
                    }
                }

                // super.onError runs the subscriber's own error handling first; the loading dialog
                // is then closed and the detail message toasted.
                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    //批量保存
    override fun reqSaveTableList(masterId: String) {
        // With no rows there is nothing to post, so the save is reported finished at once; the
        // check reads as (count ?: 0) < 1, so a null adapter also counts as empty.
        if (mProblemListRvAdapter?.getItemCount() ?: 0 < 1) {
            doSaveSuccess()
            return
        }
        val jsonParams = JSONObject()
        // Every row in tableData is saved under this master id.
        jsonParams.put("masterId", masterId)
        mProblemListRvAdapter?.datas?.let { problemList ->
            val array = JSONArray()
            val gson = Gson()
            // Each row is serialised with Gson and parsed back into an org.json object, so it goes
            // into the array as a JSON object rather than as a quoted string.
            problemList.forEach { checkVo ->
                array.put(JSONObject(gson.toJson(checkVo)))
            }
            jsonParams.put("tableData", array)
        }
        // Saved rows (with detailId) and new rows go together in one request; on success
        // doSaveSuccess runs, on failure the rows stay as edited and the error is toasted.
        XHttp.post(ServerInfo.SERVER_maintain_patroletcrunstatus_batchSaveOrUpdate)
            .upJson(jsonParams.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                public override fun onSuccess(o: Any?) {
                    // Closes whatever dialog tipDialog holds; this method does not create one
                    // itself.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    doSaveSuccess()
                }

                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Loads the gantries of the road for one row and lets the user pick one; the road id is the
     * master record's rsId when a saved record is open, otherwise the statistics entry's.
     */
    private fun reqMjList(item: EtcRunDeviceMonthlyCheckVo) {
        val json = JSONObject()
        json.put("rsId", deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId)
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_selectMjByRoadId)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                public override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // Only a JSON array reply opens the picker; any other success body shows
                    // nothing and leaves the row as it is.
                    if (JSONUtil.isJsonArray("$o")) {
                        val value =
                            object : TypeToken<List<LaneVo>>() {}.type
                        val gson = Gson()
                        val data: List<LaneVo> = gson.fromJson(
                            JSONUtil.parseArray(o).toString(),
                            value
                        )
                        val deviceDialog =
                            CommonDictOptionsWithSearchDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )
                        // Shown labels are the mdbName values; the full LaneVo list goes along so
                        // the click hands back the chosen object.
                        deviceDialog.loadCommonOptionsWithT(
                            data?.map { option ->
                                option.mdbName
                            } ?: listOf(),
                            data
                        )

                        // Picking a different mdbId while any of the three linked-device lists is
                        // a JSON array needs confirmation, as the dialog warns the linked devices
                        // will be removed; isJsonArray is true even for "[]", so an empty list
                        // also asks.
                        deviceDialog.setOptionClickListenerWithT<LaneVo> { option ->
                            if (!TextUtils.equals(
                                    item.rsPortailId,
                                    (option.`object` as LaneVo).mdbId
                                ) && (JSONUtil.isJsonArray(item.rsGkEqList) || JSONUtil.isJsonArray(
                                    item.rsPsEqList
                                ) || JSONUtil.isJsonArray(item.rsMjEqList))
                            ) {
                                val rg_dialog = SureCancelDialog(
                                    requireContext(),
                                    R.style.Custom_share_Dialog
                                )
                                rg_dialog.setTitle("提示")
                                    .setTxtSure("确定")
                                    .setTxtCancel("取消")
                                    .setContent("此操作将删除关联的设备, 是否继续?")
                                    .setOnSureClickListener(View.OnClickListener {
                                        rg_dialog.dismiss()
                                        // On confirm, the new gantry id and name are set and all
                                        // three linked lists are cleared together, then only this
                                        // row is rebound.
                                        item.rsPortailId = (option.`object` as LaneVo).mdbId
                                        item.rsPortail = (option.`object` as LaneVo).mdbName
                                        item.rsGkEqList = null
                                        item.rsPsEqList = null
                                        item.rsMjEqList = null
                                        mProblemListRvAdapter?.notifyProblemUpdate(item)
                                    })
                                    .setOnCancleClickListener(View.OnClickListener {
                                    })
                                rg_dialog.show()
                                // The picker closes either way; cancelling the confirm leaves
                                // rsPortailId, rsPortail and the lists unchanged.
                                deviceDialog.dismiss()
                                return@setOptionClickListenerWithT
                            }
                            // No conflict: the same gantry or a row without lists is updated
                            // straight away and rebound.
                            item.rsPortailId = (option.`object` as LaneVo).mdbId
                            item.rsPortail = (option.`object` as LaneVo).mdbName
                            mProblemListRvAdapter?.notifyProblemUpdate(item)
                            deviceDialog.dismiss()
                        }
                        deviceDialog.show()
                    }
                }

                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Asks before deleting a row: a non-empty detailId means the row is saved and is deleted on
     * the server first, while a row without one was only added locally and is just removed from
     * the list.
     */
    private fun showDelDeviceAlert(item: EtcRunDeviceMonthlyCheckVo) {
        val alertDialog = SureCancelDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        alertDialog.setTitle("提示")
            .setTxtSure("删除")
            .setTxtCancel("取消")
            .setContent("请确认是否删除该记录?")
            .setOnSureClickListener(View.OnClickListener {
                alertDialog.dismiss()
                if (!item.detailId.isNullOrEmpty()) {
                    reqDelProblem(item)
                } else {
                    problemLocDel(item)
                }
            })
            .setOnCancleClickListener(View.OnClickListener {
            })
        alertDialog.show()
    }

    /**
     * Deletes row detailId on the server behind a deleting dialog.
     */
    private fun reqDelProblem(item: EtcRunDeviceMonthlyCheckVo) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...").create()
        tipDialog?.show()
        val json = JSONObject()
        json.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_patroletcrunstatus_delete)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                public override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The local row is removed only when the success body is JSON; any other
                    // success body leaves the row in the list.
                    if (JSONUtil.isJson(o?.toString())) {
                        MyToastUtil.showShort(context, "删除成功")
                        problemLocDel(item)
                    }
                }

                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
                }
            })
    }

    /**
     * Finds the row by indexOf, which uses the row object's equals, then removes it; a row that is
     * not found gives -1 and changes nothing.
     */
    private fun problemLocDel(item: EtcRunDeviceMonthlyCheckVo) {
        val locIndex = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val datasize = mProblemListRvAdapter?.datas?.size ?: 0
        if (locIndex > -1 && locIndex < datasize) {
            mProblemListRvAdapter?.datas?.removeAt(locIndex)
            // The whole list is refreshed, so each later row is rebound and its 序号, taken from
            // holder.getIndex(), moves down by one.
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     *
     * @param onlyDate 是否只选择日期
     */
    private fun showDateTimePicker(
        item: EtcRunDeviceMonthlyCheckVo,
        textView: TextView,
        onlyDate: Boolean
    ) {
        // Selectable range runs from 2010-01-01 00:00 to 2030-01-01 00:00; one Calendar is reused,
        // so the start Date is taken before the second set of fields overwrites it.
        val calender: Calendar = Calendar.getInstance()
        calender.set(Calendar.YEAR, 2010)
        calender.set(Calendar.MONTH, 0)
        calender.set(Calendar.DAY_OF_MONTH, 1)
        calender.set(Calendar.HOUR_OF_DAY, 0)
        calender.set(Calendar.MINUTE, 0)
        val startDate: Date = calender.time
        calender.set(Calendar.YEAR, 2030)
        calender.set(Calendar.MONTH, 0)
        calender.set(Calendar.DAY_OF_MONTH, 1)
        calender.set(Calendar.HOUR_OF_DAY, 0)
        calender.set(Calendar.MINUTE, 0)
        val endDate: Date = calender.time

        // onlyDate false shows the time and seconds wheels as well as year, month and day.
        val dateTimeAttrs = DateTimePicker.Builder(context)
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
        // The picked value goes both to the TextView and to item.rsTime, formatted yyyy-MM-dd
        // HH:mm:ss, or yyyy-MM-dd with onlyDate, so the row object holds it before the next bind.
        val picker = DateTimePicker(context, { pickedDate: Date ->
            val date = DateUtil.format(pickedDate, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            textView.text = date
            item.rsTime = date
        }, startDate, endDate, dateTimeAttrs)
        var curDate = Date()
        // The picker opens at the current time.
        picker.show(curDate)
    }

    /**
     * Passes the chosen device list to the adapter, which stores it on the row and kind recorded
     * by the last link tap.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)

    }

    /**
     * Read fresh from the field on each call, so it reflects any edit made up to that moment.
     */
    override fun getSupplementDesc(): String {
        return mEditGzclms.text.toString()
    }

    /**
     * Binds each EtcRunDeviceMonthlyCheckVo to a card and writes every choice back into that same
     * object; being inner, it reads the fragment's canEdit and records and opens its dialogs.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<EtcRunDeviceMonthlyCheckVo>) :
        BaseRvAdapter<EtcRunDeviceMonthlyCheckVo>(context, R.layout.item_etc_run_monthly_check_add_table_list, datas) {
        var widthX = 0
        /**
         * Row index that picked image URLs go to; -1 means none, and addPicUrl ignores calls while
         * it is out of range.
         */
        private var currentAddPicIndex = -1
        /**
         * Row and kind are recorded when a linked-device link is tapped; updateDeviceList reads
         * both later, so a tap must come before the result it applies to.
         */
        private var currentChooseDeviceIndex = -1
        private var currentChooseDeviceType: String = ""
        /**
         * Appends picture URLs to the current row, creating imgUrls when null; an empty list or an
         * out-of-range index does nothing.
         */
        public fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size && picList.isNotEmpty()) {
                if (datas[currentAddPicIndex].imgUrls == null) {
                    datas[currentAddPicIndex].imgUrls = mutableListOf()
                }
                datas[currentAddPicIndex].imgUrls.addAll(picList)
                this.notifyItemChanged(currentAddPicIndex)
            }
        }

        /**
         * Stores the serialised device list on the recorded row by kind: gkj to rsGkEqList, psyx
         * to rsPsEqList, mjtx to rsMjEqList. No notify is sent here, so the card shows the new
         * list on its next bind.
         */
        public fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                if (TextUtils.equals(currentChooseDeviceType, "gkj")) {
                    datas[currentChooseDeviceIndex].rsGkEqList = deviceList
                } else if (TextUtils.equals(currentChooseDeviceType, "psyx")) {
                    datas[currentChooseDeviceIndex].rsPsEqList = deviceList
                } else if (TextUtils.equals(currentChooseDeviceType, "mjtx")) {
                    datas[currentChooseDeviceIndex].rsMjEqList = deviceList
                } else if (TextUtils.equals(currentChooseDeviceType, "txkzq") || TextUtils.equals(
                        currentChooseDeviceType,
                        "spsobu"
                    )
                ) {
                } else if (TextUtils.equals(currentChooseDeviceType, "cpc")) {
                }
            }
        }

        /**
         * Rebinds one row located by equals; it takes the DeviceMonthlyCheckVo type, so the gantry
         * rows passed in are accepted as that type.
         */
        public fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            val locIndex = datas?.indexOf(item) ?: -1
            if (locIndex > -1 && locIndex < (datas?.size ?: 0)) {
                this.notifyItemChanged(locIndex)
            }
        }

        /**
         * Runs on every bind, recycled holders included, so each group is cleared, given a new
         * listener tied to this item and then set from the item's stored value.
         */
        override fun bindView(holder: CommViewHolder, item: EtcRunDeviceMonthlyCheckVo) {
            val mDelDeviceTV = holder.getView<TextView>(R.id.del_device_tv)
            val mTvDeviceIndex = holder.getView<TextView>(R.id.rcjc_xh_txt)
            val mTvSj = holder.getView<TextView>(R.id.rcjc_mjwz_txt)
            //门架运行状态单选按钮组
            val mRgMjyxzt = holder.getView<RadioGroup>(R.id.gkjyxzt_yes_rg)
            val mRgPsyxzt = holder.getView<RadioGroup>(R.id.psyxzt_rg)
            val mRgMjtxyxzt = holder.getView<RadioGroup>(R.id.mjtxyxzt_yes_rg)
            val mRgTxkzqyx = holder.getView<RadioGroup>(R.id.txkzqyx_yes_rg)
            val mRgSpsobu = holder.getView<RadioGroup>(R.id.spsobu_yes_rg)
            val mRgCpc = holder.getView<RadioGroup>(R.id.cpc_yes_rg)
            val mRgPscgl = holder.getView<RadioGroup>(R.id.pscgl_yes_rg)
            val mRgZssjcs = holder.getView<RadioGroup>(R.id.zssjcs_yes_rg)
            val mRgZbsjcs = holder.getView<RadioGroup>(R.id.zbsjcs_yes_rg)
            val mRgMjfwyx = holder.getView<RadioGroup>(R.id.mjfwyx_yes_rg)
            val mRgMjsbjs = holder.getView<RadioGroup>(R.id.mjsbjs_yes_rg)
            val mRgMjjgwg = holder.getView<RadioGroup>(R.id.mjjgwg_yes_rg)
            val mTvMjyxzGlsb = holder.getView<TextView>(R.id.rcjc_gkjyxzt_glsb_txt)
            val mTvPsyxzGlsb = holder.getView<TextView>(R.id.rcjc_psyx_glsb_txt)
            val mTvMjtxyxzGlsb = holder.getView<TextView>(R.id.rcjc_mjtx_glsb_txt)

            // 1-based position of the card in the list.
            mTvDeviceIndex.setText("序号：" + (holder.getIndex() + 1))
            mDelDeviceTV.visibility = if (canEdit) View.VISIBLE else View.GONE
            mDelDeviceTV.setOnClickListener {
                showDelDeviceAlert(item)
            }
            val mTvTime = holder.getView<TextView>(R.id.rcjc_sj_txt)
            mTvTime.text = item.rsTime ?: ""
            // Gantry name, falling back to its id, then to empty.
            mTvSj.text = item.rsPortail ?: item.rsPortailId ?: ""
            mTvSj.setOnClickListener {
                reqMjList(item)
            }
            mTvTime.setOnClickListener {
                showDateTimePicker(item, mTvTime, false)
            }
            val mPicRv = holder.getView<RecyclerView>(R.id.device_pic_rv)
            //门架运行状态
            mRgMjyxzt.clearCheck()
            // The isPressed check separates a user tap from the check() calls further down and
            // from clearCheck on rebind; only a tap writes into item.
            mRgMjyxzt.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.gkjyxzt_yes_rb -> {
                                item.rsGkValue = "是"
                                // Choosing 是 while rsGkEqList is a non-empty array, e.g. one
                                // entry, asks to drop those devices and returns before the link
                                // visibility changes; the dialog's rebind sets it. An empty "[]"
                                // asks nothing.
                                if (JSONUtil.isJsonArray(item.rsGkEqList) && JSONUtil.parseArray(
                                        item.rsGkEqList
                                    ).size > 0
                                ) {
                                    showChangeRunStateAlert(item, "gkj")
                                    return@setOnCheckedChangeListener
                                }
                            }
                            R.id.gkjyxzt_no_rb -> {
                                item.rsGkValue = "否"
                            }
                        }
                        // The linked-device link shows only for 否, the answer that needs devices
                        // attached.
                        mTvMjyxzGlsb.visibility = if (TextUtils.equals(item.rsGkValue, "否")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
            // Any other stored value, null included, leaves the group cleared after clearCheck.
            if (TextUtils.equals(item.rsGkValue, "是")) {
                mRgMjyxzt.check(R.id.gkjyxzt_yes_rb)
            } else if (TextUtils.equals(item.rsGkValue, "否")) {
                mRgMjyxzt.check(R.id.gkjyxzt_no_rb)
            }
            //配电运行状态
            mRgPsyxzt.clearCheck()
            // Same pattern for rsPs; the alert is passed ps, while the link tap records psyx for
            // updateDeviceList, so the two methods use separate keys.
            mRgPsyxzt.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.psyxzt_yes_rb -> {
                                item.rsPsValue = "是"
                                if (JSONUtil.isJsonArray(item.rsPsEqList) && JSONUtil.parseArray(
                                        item.rsPsEqList
                                    ).size > 0
                                ) {
                                    showChangeRunStateAlert(item, "ps")
                                    return@setOnCheckedChangeListener
                                }
                            }
                            R.id.psyxzt_no_rb -> {
                                item.rsPsValue = "否"
                            }
                        }
                        mTvPsyxzGlsb.visibility = if (TextUtils.equals(item.rsPsValue, "否")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
            if (TextUtils.equals(item.rsPsValue, "是")) {
                mRgPsyxzt.check(R.id.psyxzt_yes_rb)
            } else if (TextUtils.equals(item.rsPsValue, "否")) {
                mRgPsyxzt.check(R.id.psyxzt_no_rb)
            }
            //门架天线运行状态
            mRgMjtxyxzt.clearCheck()
            // Same pattern for rsMj; the alert is passed mj, the link tap records mjtx.
            mRgMjtxyxzt.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.mjtxyxzt_yes_rb -> {
                                item.rsMjValue = "是"
                                if (JSONUtil.isJsonArray(item.rsMjEqList) && JSONUtil.parseArray(
                                        item.rsMjEqList
                                    ).size > 0
                                ) {
                                    showChangeRunStateAlert(item, "mj")
                                    return@setOnCheckedChangeListener
                                }
                            }
                            R.id.mjtxyxzt_no_rb -> {
                                item.rsMjValue = "否"
                            }
                        }
                        mTvMjtxyxzGlsb.visibility = if (TextUtils.equals(item.rsMjValue, "否")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
            if (TextUtils.equals(item.rsMjValue, "是")) {
                mRgMjtxyxzt.check(R.id.mjtxyxzt_yes_rb)
            } else if (TextUtils.equals(item.rsMjValue, "否")) {
                mRgMjtxyxzt.check(R.id.mjtxyxzt_no_rb)
            }
            //通讯控制器运行状态
            mRgTxkzqyx.clearCheck()
            // No linked devices for this group; a tap only records 是 or 否 in rsTx.
            mRgTxkzqyx.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.txkzqyx_yes_rb -> {
                                item.rsTx = "是"
                            }
                            R.id.txkzqyx_no_rb -> {
                                item.rsTx = "否"
                            }
                        }
                    }
                }
            }
            if (TextUtils.equals(item.rsTx, "是")) {
                mRgTxkzqyx.check(R.id.txkzqyx_yes_rb)
            } else if (TextUtils.equals(item.rsTx, "否")) {
                mRgTxkzqyx.check(R.id.txkzqyx_no_rb)
            }
            //摄像机是否正常
            mRgSpsobu.clearCheck()
            // Same tap-only recording for rsSp.
            mRgSpsobu.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.spsobu_yes_rb -> {
                                item.rsSp = "是"
                            }
                            R.id.spsobu_no_rb -> {
                                item.rsSp = "否"
                            }
                        }
                    }
                }
            }
            if (TextUtils.equals(item.rsSp, "是")) {
                mRgSpsobu.check(R.id.spsobu_yes_rb)
            } else if (TextUtils.equals(item.rsSp, "否")) {
                mRgSpsobu.check(R.id.spsobu_no_rb)
            }
            //cpc载波模块是否正常
            mRgCpc.clearCheck()
            // Same tap-only recording for rsCpc.
            mRgCpc.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<View>(checkedId)?.let { v ->
                    if (v.isPressed) {
                        when (checkedId) {
                            R.id.cpc_yes_rb -> {
                                item.rsCpc = "是"
                            }
                            R.id.cpc_no_rb -> {
                                item.rsCpc = "否"
                            }
                        }
                    }
                }
            }
            if (TextUtils.equals(item.rsCpc, "是")) {
                mRgCpc.check(R.id.cpc_yes_rb)
            } else if (TextUtils.equals(item.rsCpc, "否")) {
                mRgCpc.check(R.id.cpc_no_rb)
            }
            //配电柜等效利用率是否正常
            mRgPscgl.clearCheck()
            // This group has no isPressed guard, so the check() below also runs it and writes back
            // the value just read; clearCheck runs the listener of the previous bind with -1,
            // which matches no branch.
            mRgPscgl.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.pscgl_yes_rb -> {
                        item.rsPsRate = "是"
                    }
                    R.id.pscgl_no_rb -> {
                        item.rsPsRate = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsPsRate, "是")) {
                mRgPscgl.check(R.id.pscgl_yes_rb)
            } else if (TextUtils.equals(item.rsPsRate, "否")) {
                mRgPscgl.check(R.id.pscgl_no_rb)
            }

            //主收摄像头是否正常
            mRgZssjcs.clearCheck()
            // Same unguarded pattern, recording rsZs.
            mRgZssjcs.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.zssjcs_yes_rb -> {
                        item.rsZs = "是"
                    }
                    R.id.zssjcs_no_rb -> {
                        item.rsZs = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsZs, "是")) {
                mRgZssjcs.check(R.id.zssjcs_yes_rb)
            } else if (TextUtils.equals(item.rsZs, "否")) {
                mRgZssjcs.check(R.id.zssjcs_no_rb)
            }

            // Clears the previous bind's selection before the new listener and stored value are
            // applied.
            mRgZbsjcs.clearCheck()
            // Same unguarded pattern, recording rsZb.
            mRgZbsjcs.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.zbsjcs_yes_rb -> {
                        item.rsZb = "是"
                    }
                    R.id.zbsjcs_no_rb -> {
                        item.rsZb = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsZb, "是")) {
                mRgZbsjcs.check(R.id.zbsjcs_yes_rb)
            } else if (TextUtils.equals(item.rsZb, "否")) {
                mRgZbsjcs.check(R.id.zbsjcs_no_rb)
            }

            //龙门架服务是否正常
            mRgMjfwyx.clearCheck()
            // Same unguarded pattern, recording rsMjService.
            mRgMjfwyx.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.mjfwyx_yes_rb -> {
                        item.rsMjService = "是"
                    }
                    R.id.mjfwyx_no_rb -> {
                        item.rsMjService = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsMjService, "是")) {
                mRgMjfwyx.check(R.id.mjfwyx_yes_rb)
            } else if (TextUtils.equals(item.rsMjService, "否")) {
                mRgMjfwyx.check(R.id.mjfwyx_no_rb)
            }

            //门架设备界面是否正常
            mRgMjsbjs.clearCheck()
            // Same unguarded pattern, recording rsMjStatus.
            mRgMjsbjs.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.mjsbjs_yes_rb -> {
                        item.rsMjStatus = "是"
                    }
                    R.id.mjsbjs_no_rb -> {
                        item.rsMjStatus = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsMjStatus, "是")) {
                mRgMjsbjs.check(R.id.mjsbjs_yes_rb)
            } else if (TextUtils.equals(item.rsMjStatus, "否")) {
                mRgMjsbjs.check(R.id.mjsbjs_no_rb)
            }

            //门架结构外观是否正常
            mRgMjjgwg.clearCheck()
            // Same unguarded pattern, recording rsMjView.
            mRgMjjgwg.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.mjjgwg_yes_rb -> {
                        item.rsMjView = "是"
                    }
                    R.id.mjjgwg_no_rb -> {
                        item.rsMjView = "否"
                    }
                }
            }
            if (TextUtils.equals(item.rsMjView, "是")) {
                mRgMjjgwg.check(R.id.mjjgwg_yes_rb)
            } else if (TextUtils.equals(item.rsMjView, "否")) {
                mRgMjjgwg.check(R.id.mjjgwg_no_rb)
            }
            //门架异常需填写的关联设备
            mTvMjyxzGlsb.visibility =
                if (TextUtils.equals(item.rsGkValue, "否")) View.VISIBLE else View.GONE
            // Visibility is set here from stored data as well as in the listener, so a rebound
            // card shows the link without a tap.
            updateGlsbView(mTvMjyxzGlsb, item.rsGkEqList)
            // Records row and kind for updateDeviceList, hands the current list over through
            // item.eqList, and opens the device list scoped to the row's gantry id, else the
            // master's then the statistics entry's belongId, plus the road id; canEdit is passed
            // along.
            mTvMjyxzGlsb.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "gkj"
                item.eqList = item.rsGkEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@EtcRunMonthlyCheckTableAddFragment,
                    item,
                    item.rsPortailId
                        ?: deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId
                        ?: "",
                    deviceMonthlyCheckMasterVo?.rsId
                        ?: deviceMonthlyStaticsVo?.rsId
                        ?: "",
                    canEdit
                )
            }
            //配电柜异常需填写的关联设备
            mTvPsyxzGlsb.visibility =
                if (TextUtils.equals(item.rsPsValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(mTvPsyxzGlsb, item.rsPsEqList)
            // Same for the rsPs list, recorded as psyx.
            mTvPsyxzGlsb.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "psyx"
                item.eqList = item.rsPsEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@EtcRunMonthlyCheckTableAddFragment,
                    item,
                    item.rsPortailId
                        ?: deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId
                        ?: "",
                    deviceMonthlyCheckMasterVo?.rsId
                        ?: deviceMonthlyStaticsVo?.rsId
                        ?: "",
                    canEdit
                )
            }
            //门架天线异常需填写的关联设备
            mTvMjtxyxzGlsb.visibility =
                if (TextUtils.equals(item.rsMjValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(mTvMjtxyxzGlsb, item.rsMjEqList)
            // Same for the rsMj list, recorded as mjtx.
            mTvMjtxyxzGlsb.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "mjtx"
                item.eqList = item.rsMjEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@EtcRunMonthlyCheckTableAddFragment,
                    item,
                    item.rsPortailId
                        ?: deviceMonthlyCheckMasterVo?.belongId
                        ?: deviceMonthlyStaticsVo?.belongId
                        ?: "",
                    deviceMonthlyCheckMasterVo?.rsId
                        ?: deviceMonthlyStaticsVo?.rsId
                        ?: "",
                    canEdit
                )
            }
            // Enabling follows canEdit after the values are set, so a read-only record still shows
            // its answers but none can be changed.
            mTvSj.isEnabled = canEdit
            mTvTime.isEnabled = canEdit
            enableOrDisableRadioGroup(mRgMjyxzt, canEdit)
            enableOrDisableRadioGroup(mRgPsyxzt, canEdit)
            enableOrDisableRadioGroup(mRgMjtxyxzt, canEdit)
            enableOrDisableRadioGroup(mRgTxkzqyx, canEdit)
            enableOrDisableRadioGroup(mRgSpsobu, canEdit)
            enableOrDisableRadioGroup(mRgCpc, canEdit)
            enableOrDisableRadioGroup(mRgPscgl, canEdit)
            enableOrDisableRadioGroup(mRgZssjcs, canEdit)
            enableOrDisableRadioGroup(mRgZbsjcs, canEdit)
            enableOrDisableRadioGroup(mRgMjfwyx, canEdit)
            enableOrDisableRadioGroup(mRgMjsbjs, canEdit)
            enableOrDisableRadioGroup(mRgMjjgwg, canEdit)
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * With canEdit the link always reads 关联 and is enabled; otherwise it reads 查看 only when
         * eqList is a JSON array, and is blank and disabled when there is nothing to view.
         */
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
         * Confirm drops the linked list of that group and rebinds, so the card shows 是 with the
         * link hidden; cancel sets the value back to 否 and rebinds, so the radio returns to 否 with
         * the link shown.
         */
        private fun showChangeRunStateAlert(item: EtcRunDeviceMonthlyCheckVo, rgType: String) {
            val alertDialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            alertDialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("此操作将删除关联的设备, 是否继续?")
                .setOnSureClickListener(View.OnClickListener {
                    alertDialog.dismiss()
                    if (TextUtils.equals(rgType, "gkj")) {
                        item.rsGkEqList = null
                    } else if (TextUtils.equals(rgType, "ps")) {
                        item.rsPsEqList = null
                    } else if (TextUtils.equals(rgType, "mj")) {
                        item.rsMjEqList = null
                    } else if (TextUtils.equals(rgType, "tx") || TextUtils.equals(rgType, "sp")) {
                    } else if (TextUtils.equals(rgType, "cpc")) {
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                })
                .setOnCancleClickListener(View.OnClickListener {
                    if (TextUtils.equals(rgType, "gkj")) {
                        item.rsGkValue = "否"
                    } else if (TextUtils.equals(rgType, "ps")) {
                        item.rsPsValue = "否"
                    } else if (TextUtils.equals(rgType, "mj")) {
                        item.rsMjValue = "否"
                    } else if (TextUtils.equals(rgType, "tx") || TextUtils.equals(rgType, "sp")) {
                    } else if (TextUtils.equals(rgType, "cpc")) {
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                })
            alertDialog.show()
        }

        /**
         * Each child button is disabled individually because disabling a RadioGroup does not
         * disable the buttons inside it.
         */
        private fun enableOrDisableRadioGroup(radioGroup: RadioGroup, isEnabled: Boolean) {
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = isEnabled
            }
        }


    }

    companion object {
        /**
         * Opens a new form for a statistics entry with a checkType; no master record is put in the
         * arguments.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            baseQMUIFragment.startFragment(EtcRunMonthlyCheckTableAddFragment().apply {
                arguments = Bundle().apply {
                    putString("checkType", checkType)
                    putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
                }
            })
        }
        /**
         * Opens a saved master record; no statistics entry or checkType is passed, so header
         * fields come from the record itself.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            baseQMUIFragment.startFragment(EtcRunMonthlyCheckTableAddFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
                }
            })
        }
    }
}
