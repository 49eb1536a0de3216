/*
 * Shows one monthly check table of over-load monitoring rows and lets the user edit it. It can
 * start a new check from a statics record or open an existing master record, and only the user who
 * made a check can edit it. The rows live in the inner ProblemListRvAdapter. reqProblemList fills
 * the adapter by splitting each equipment field's JSON into a value string and an eqList string.
 * bindView wires the radio groups and device-link buttons to write straight into the row objects.
 * reqSaveTableList packs those fields back into JSON under a masterId. Device picking goes through
 * DailyPatrolDeviceListFragment, and its result comes back through updateDeviceList to the row
 * index and type the adapter remembered when the link button was tapped.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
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
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverMonDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * The views and state used here without being declared in this class, such as mRvDevice, mTvSave,
 * canEdit, tipDialog, deviceMonthlyCheckMasterVo and deviceMonthlyStaticsVo, come through the
 * parent. reqProblemList, getSupplementDesc, reqSaveTableList and updateDeviceList are override
 * hooks whose call order the parent decides.
 */
class OverMonMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    /**
     * Free-text box. initContent fills it from supplementDesc when a record is opened, and
     * getSupplementDesc reads it back.
     */
    @BindView(R.id.rcjc_gzclms_txt)
    lateinit var mEditGzclms: EditText

    /**
     * Container of the free-text box; initContent always makes it visible.
     */
    @BindView(R.id.gzclms_ll)
    lateinit var mLlGzclms: LinearLayout

    /**
     * Signature area, always hidden by initContent for this table type.
     */
    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign: LinearLayout

    /**
     * Holds every row of the table. It stays null until initContent runs, so every access goes
     * through ?. and does nothing before then.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    override fun onCreateViewPlus(): View {
        // Inflates with a null parent, so layout params declared on the layout's root element are
        // not applied by inflation.
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    override fun initContent() {
        // The parent's setup runs first, because the rest of this method touches views and state
        // reached through the parent.
        super.initContent()

        // A custom vertical manager is used because it offers setCanScrollVertically. The next
        // line turns its vertical scrolling off, so the row list never scrolls on its own.
        val linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = linearLayoutManager
        // The adapter starts empty. Rows arrive only from reqProblemList or from the add button
        // below.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Tapping a row does nothing as a whole; each control inside the row carries its own click
        // handling set in bindView.
        mProblemListRvAdapter?.setOnItemClickListener { _, _, _ -> }
        mRvDevice.adapter = mProblemListRvAdapter
        mLlPic.visibility = View.VISIBLE

        // Reads the logged-in user from the ACache store "UserInfo" under "detailUser". An empty
        // DetailUser is the fallback. The cast assumes the stored object is a DetailUser.
        val currentUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        mLlGzclms.visibility = View.VISIBLE
        mTvAddDevice.visibility = View.VISIBLE
        mLlSfzSign.visibility = View.GONE

        // No master record means a new check: the header shows today, the current user and the
        // statics record's names, and the delete button is hidden since nothing is saved yet.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            // The date is formatted as yyyy-MM-dd from the device clock.
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = currentUser.user.getuNickname()
            // When the statics record is also null, the names stay empty rather than showing
            // "null".
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
        } else {
            deviceMonthlyCheckMasterVo?.let {
                // Editing is allowed only when the record's checkUserId matches the current user's
                // uId. TextUtils.equals also counts two null ids as equal. bindView reads canEdit
                // later, so it must be set here before rows are bound.
                canEdit = TextUtils.equals(it.checkUserId, currentUser.user.uId)
                // A read-only record loses save, delete and add, and its date can no longer be
                // changed.
                if (!canEdit) {
                    mTvStartTime.isEnabled = false
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    mTvAddDevice.visibility = View.GONE
                }
                val supplementDesc = it.supplementDesc ?: ""
                mEditGzclms.setText(supplementDesc)
                // The title is the record's type followed by "详情"; a null type prints as "null".
                mTitleBar.setTitle("${it.type}详情")
                mTvStartTime.text = it.checkTime ?: ""
                mTvJcr.text = it.checkUser ?: ""
                mTvLdmc.text = it.rsName ?: ""
                mTvSfz.text = it.belongName ?: ""
                // Both flags are set so the box neither accepts typing nor takes focus by touch
                // when the record is read-only.
                mEditGzclms.isEnabled = canEdit
                mEditGzclms.isFocusableInTouchMode = canEdit
            }
        }

        // Appends a blank row. It has no detailId, so deleting it later removes it only from the
        // list, with no server call.
        mTvAddDevice.setOnClickListener {
            val problemLocVo = OverMonDeviceMonthlyCheckVo()
            mProblemListRvAdapter?.addData(problemLocVo)
        }
    }

    /**
     * Loads the saved rows of the master record with this id and replaces the adapter contents
     * with them.
     */
    override fun reqProblemList(id: String) {
        // The loading dialog is stored in the shared tipDialog. Both callbacks close it only if it
        // is still showing.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        // Request body is {"id": id}.
        val requestJson = JSONObject()
        requestJson.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_overLoadMonitor_list).upJson(requestJson.toString()).execute(
            Any::class.java
        ).subscribeWith(object : TipRequestSubscriber<Any?>() {
            // The response arrives untyped. It is used only if its text is JSON with a "list" key;
            // otherwise the dialog closes and the rows stay as they were, with no message.
            override fun onSuccess(response: Any?) {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                if (JSONUtil.isJson(response.toString())) {
                    val jsonObject = JSONUtil.parseObj(response)
                    if (jsonObject.containsKey("list")) {
                        val jsonArray = jsonObject.getJSONArray("list")
                        val listJson = jsonArray.toString()
                        // Each element becomes an OverMonDeviceMonthlyCheckVo. The equipment
                        // fields arrive as JSON strings, which the loop below splits into the
                        // *Value and *EqList fields that bindView and the save code use.
                        val problemLocVoList = Gson().fromJson<List<OverMonDeviceMonthlyCheckVo>>(
                            listJson,
                            object : TypeToken<List<OverMonDeviceMonthlyCheckVo?>?>() {}.type
                        )
                        problemLocVoList?.forEach {
                            // imgList is a JSON array of objects; only their "url" entries are
                            // kept, in order. For example, [{"url":"a.jpg"},{"name":"b"}] gives
                            // imgUrls ["a.jpg"]. A non-array imgList leaves imgUrls untouched.
                            if (JSONUtil.isJsonArray(it.imgList)) {
                                val imgUrls1 = ArrayList<String>()
                                val jsonArray1 = JSONUtil.parseArray(it.imgList)
                                for (i in 0 until jsonArray1.size) {
                                    val jsonObj = jsonArray1.getJSONObject(i)
                                    if (jsonObj.containsKey("url")) {
                                        imgUrls1.add(jsonObj.getStr("url"))
                                    }
                                }
                                it.imgUrls = imgUrls1
                            }
                            // fs arrives as an object such as {"value":"否","eqList":[...]}. Its
                            // value goes into both fsValue and weighingPlatform. weighingPlatform
                            // is what rgFx shows and what saving sends back under "fs".
                            if (JSONUtil.isJsonObj(it.fs)) {
                                val fsJsonObj = JSONUtil.parseObj(it.fs)
                                if (fsJsonObj.containsKey("value")) {
                                    it.fsValue = fsJsonObj.getStr("value")
                                    it.weighingPlatform = fsJsonObj.getStr("value")
                                }
                                // The eqList is kept as raw JSON array text. A missing key gives
                                // null, which is not an array, so the field is left unchanged.
                                if (JSONUtil.isJsonArray(fsJsonObj.get("eqList")?.toString())) {
                                    it.fsEqList = fsJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // The remaining equipment fields use the same {"value", "eqList"}
                            // shape. Each fills only its own *Value and *EqList pair, and any part
                            // that is missing or has the wrong type is skipped.
                            if (JSONUtil.isJsonObj(it.antennaEquip)) {
                                val antennaEquipJsonObj = JSONUtil.parseObj(it.antennaEquip)
                                if (antennaEquipJsonObj.containsKey("value")) {
                                    it.antennaEquipValue = antennaEquipJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(antennaEquipJsonObj.get("eqList")?.toString())) {
                                    it.antennaEquipEqList = antennaEquipJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // overloadServer feeds the rgZcfwyx radio group and the tvZcfwqyx link
                            // button.
                            if (JSONUtil.isJsonObj(it.overloadServer)) {
                                val overloadServerJsonObj = JSONUtil.parseObj(it.overloadServer)
                                if (overloadServerJsonObj.containsKey("value")) {
                                    it.overloadServerValue = overloadServerJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(overloadServerJsonObj.get("eqList")?.toString())) {
                                    it.overloadServerEqList = overloadServerJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // carHead feeds rgXhrsbyxztCttp and tvXhrcttp.
                            if (JSONUtil.isJsonObj(it.carHead)) {
                                val carHeadJsonObj = JSONUtil.parseObj(it.carHead)
                                if (carHeadJsonObj.containsKey("value")) {
                                    it.carHeadValue = carHeadJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(carHeadJsonObj.get("eqList")?.toString())) {
                                    it.carHeadEqList = carHeadJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // carBody feeds rgXhrsbyxztCstp and tvXhrcstp.
                            if (JSONUtil.isJsonObj(it.carBody)) {
                                val carBodyJsonObj = JSONUtil.parseObj(it.carBody)
                                if (carBodyJsonObj.containsKey("value")) {
                                    it.carBodyValue = carBodyJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(carBodyJsonObj.get("eqList")?.toString())) {
                                    it.carBodyEqList = carBodyJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // carRear feeds rgXhrsbyxztCwtp and tvXhrcwtp.
                            if (JSONUtil.isJsonObj(it.carRear)) {
                                val carRearJsonObj = JSONUtil.parseObj(it.carRear)
                                if (carRearJsonObj.containsKey("value")) {
                                    it.carRearValue = carRearJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(carRearJsonObj.get("eqList")?.toString())) {
                                    it.carRearEqList = carRearJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                            // carVideo feeds rgXhrsbyxztSp and tvXhrsp.
                            if (JSONUtil.isJsonObj(it.carVideo)) {
                                val carVideoJsonObj = JSONUtil.parseObj(it.carVideo)
                                if (carVideoJsonObj.containsKey("value")) {
                                    it.carVideoValue = carVideoJsonObj.getStr("value")
                                }
                                if (JSONUtil.isJsonArray(carVideoJsonObj.get("eqList")?.toString())) {
                                    it.carVideoEqList = carVideoJsonObj.getJSONArray("eqList")?.toString()
                                }
                            }
                        }
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending duplicates.
                        mProblemListRvAdapter?.clearAll()
                        mProblemListRvAdapter?.addData(problemLocVoList)
                    }
                }
            }

            override fun onError(e: ApiException?) {
                // The base subscriber's handling runs before the dialog is closed and the toast
                // with the exception's detailMessage is shown.
                super.onError(e)
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
            }
        })
    }

    /**
     * Returns the box text as typed, untrimmed, at the moment the parent asks for it.
     */
    override fun getSupplementDesc(): String {
        return mEditGzclms.text.toString()
    }

    /**
     * Sends every row under the given masterId in one batch call. The master record therefore has
     * to exist first.
     */
    override fun reqSaveTableList(masterId: String) {
        // With no rows there is nothing to send, so the method goes straight to doSaveSuccess, the
        // same step a successful save reaches.
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            doSaveSuccess()
            return
        }
        // Body shape is {"masterId": ..., "tableData": [row, ...]}. If the adapter's datas is
        // null, tableData is left out.
        val requestJson = JSONObject()
        requestJson.put("masterId", masterId)
        mProblemListRvAdapter?.datas?.let {
            val array = JSONArray()
            // One Gson instance is shared by every eqList conversion in this loop.
            val gson = Gson()
            it.forEach { loc ->
                val rowJson = JSONObject()
                // org.json's put with a null value removes the key, so any flat field that is
                // still null is simply left out of the row.
                rowJson.put("mdbId", loc.mdbId)
                rowJson.put("mdbName", loc.mdbName)
                rowJson.put("overloadSoftware", loc.overloadSoftware)

                // overloadServer is sent only once a value has been chosen. Its eqList is rebuilt
                // as equipId objects. For example, two DeviceVo entries with ids a and b give
                // {"value":"否","eqList":[{"equipId":"a"},{"equipId":"b"}]}.
                if (!TextUtils.isEmpty(loc.overloadServerValue)) {
                    val overloadServerJsonObj = JSONObject()
                    overloadServerJsonObj.put("value", loc.overloadServerValue)
                    var isSavePs = true
                    // When the stored eqList text is not a JSON array (null or anything else), the
                    // object carries only "value".
                    if (JSONUtil.isJsonArray(loc.overloadServerEqList)) {
                        isSavePs = false
                        val bIds = loc.overloadServerEqList
                        // The stored text is parsed as DeviceVo items, and only their id is
                        // carried into the request.
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayBbServer = JSONArray()
                            var i = 0
                            while (i < eqList.size) {
                                val vo = eqList[i]
                                val jsonObj = JSONObject()
                                jsonObj.put("equipId", vo.id)
                                arrayBbServer.put(jsonObj)
                                i++
                            }
                            overloadServerJsonObj.put("eqList", arrayBbServer)
                        }
                    }
                    rowJson.put("overloadServer", overloadServerJsonObj)
                    if (isSavePs) {
                        rowJson.put("overloadServer", overloadServerJsonObj)
                    }
                }

                // laneSoftware is sent as a plain string, not as a value/eqList object.
                rowJson.put("laneSoftware", loc.laneSoftware)
                // The "fs" object takes its value from weighingPlatform, which rgFx sets, and its
                // devices from fsEqList.
                if (!TextUtils.isEmpty(loc.weighingPlatform)) {
                    val psJsonObj = JSONObject()
                    psJsonObj.put("value", loc.weighingPlatform)
                    var isSavePs = true
                    if (JSONUtil.isJsonArray(loc.fsEqList)) {
                        isSavePs = false
                        val bIds = loc.fsEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayBbServer = JSONArray()
                            var i = 0
                            while (i < eqList.size) {
                                val vo = eqList[i]
                                val jsonObj = JSONObject()
                                jsonObj.put("equipId", vo.id)
                                arrayBbServer.put(jsonObj)
                                i++
                            }
                            psJsonObj.put("eqList", arrayBbServer)
                        }
                    }
                    rowJson.put("fs", psJsonObj)
                    if (isSavePs) {
                        rowJson.put("fs", psJsonObj)
                    }
                }

                // weighingPlatformValid is sent flat, holding "是", "否" or nothing.
                rowJson.put("weighingPlatformValid", loc.weighingPlatformValid)
                // carHead, carBody, carRear and carVideo below use the same rule as
                // overloadServer: sent only with a value, with an eqList added only when the
                // stored text is a JSON array.
                if (!TextUtils.isEmpty(loc.carHeadValue)) {
                    val psJsonObj = JSONObject()
                    psJsonObj.put("value", loc.carHeadValue)
                    var isSavePs = true
                    if (JSONUtil.isJsonArray(loc.carHeadEqList)) {
                        isSavePs = false
                        val bIds = loc.carHeadEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayBbServer = JSONArray()
                            var i = 0
                            while (i < eqList.size) {
                                val vo = eqList[i]
                                val jsonObj = JSONObject()
                                jsonObj.put("equipId", vo.id)
                                arrayBbServer.put(jsonObj)
                                i++
                            }
                            psJsonObj.put("eqList", arrayBbServer)
                        }
                    }
                    rowJson.put("carHead", psJsonObj)
                    if (isSavePs) {
                        rowJson.put("carHead", psJsonObj)
                    }
                }

                if (!TextUtils.isEmpty(loc.carBodyValue)) {
                    val psJsonObj = JSONObject()
                    psJsonObj.put("value", loc.carBodyValue)
                    var isSavePs = true
                    if (JSONUtil.isJsonArray(loc.carBodyEqList)) {
                        isSavePs = false
                        val bIds = loc.carBodyEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayBbServer = JSONArray()
                            var i = 0
                            while (i < eqList.size) {
                                val vo = eqList[i]
                                val jsonObj = JSONObject()
                                jsonObj.put("equipId", vo.id)
                                arrayBbServer.put(jsonObj)
                                i++
                            }
                            psJsonObj.put("eqList", arrayBbServer)
                        }
                    }
                    rowJson.put("carBody", psJsonObj)
                    if (isSavePs) {
                        rowJson.put("carBody", psJsonObj)
                    }
                }

                // Same rebuild as above, written with a for loop over the indices.
                if(!TextUtils.isEmpty(loc.carRearValue)) {
                    val obj = JSONObject()
                    obj.put("value", loc.carRearValue)
                    var isSavejh = true
                    if (JSONUtil.isJsonArray(loc.carRearEqList)) {
                        isSavejh = false
                        val bIds = loc.carRearEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayJh = JSONArray()
                            for (i in eqList.indices) {
                                val vo = eqList[i]
                                val jhJsonObj = JSONObject()
                                jhJsonObj.put("equipId", vo.id)
                                arrayJh.put(jhJsonObj)
                            }
                            obj.put("eqList", arrayJh)
                        }
                    }
                    rowJson.put("carRear", obj)
                    if (isSavejh) {
                        rowJson.put("carRear", obj)
                    }
                }

                if (!TextUtils.isEmpty(loc.carVideoValue)) {
                    val obj = JSONObject()
                    obj.put("value", loc.carVideoValue)
                    var isSavejh = true
                    if (JSONUtil.isJsonArray(loc.carVideoEqList)) {
                        isSavejh = false
                        val bIds = loc.carVideoEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayJh = JSONArray()
                            for (i in eqList.indices) {
                                val vo = eqList[i]
                                val jhJsonObj = JSONObject()
                                jhJsonObj.put("equipId", vo.id)
                                arrayJh.put(jhJsonObj)
                            }
                            obj.put("eqList", arrayJh)
                        }
                    }
                    rowJson.put("carVideo", obj)
                    if (isSavejh) {
                        rowJson.put("carVideo", obj)
                    }
                }

                // antennaEquip is always sent, even with no devices. With no devices and no answer
                // it is an empty object; an answer is carried as "value".
                val psEquipJsonObj = JSONObject()
                // With a null antennaEquipValue this put removes "value", which is how the empty
                // object described above comes about.
                psEquipJsonObj.put("value", loc.antennaEquipValue)
                var isSavePs = true
                // The eqList is added only when antennaEquipEqList holds JSON array text. An empty
                // array "[]" still yields an empty eqList.
                if (JSONUtil.isJsonArray(loc.antennaEquipEqList)) {
                    isSavePs = false
                    val bIds = loc.antennaEquipEqList
                    val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                    if (eqList != null) {
                        val psEquipServer = JSONArray()
                        var i = 0
                        while (i < eqList.size) {
                            val vo = eqList[i]
                            val jsonObj = JSONObject()
                            jsonObj.put("equipId", vo.id)
                            psEquipServer.put(jsonObj)
                            i++
                        }
                        psEquipJsonObj.put("eqList", psEquipServer)
                    }
                }
                rowJson.put("antennaEquip", psEquipJsonObj)
                if (isSavePs) {
                    rowJson.put("antennaEquip", psEquipJsonObj)
                }

                // These three yes/no answers go out flat, like laneSoftware.
                rowJson.put("dataImg", loc.dataImg)
                rowJson.put("timingService", loc.timingService)
                rowJson.put("langImg", loc.langImg)

                // psEquip follows the value-gated rule, using psEquipValue and psEquipEqList.
                if(!TextUtils.isEmpty(loc.psEquipValue)) {
                    val psJsonObj = JSONObject()
                    psJsonObj.put("value", loc.psEquipValue)
                    var isSavePs = true
                    if (JSONUtil.isJsonArray(loc.psEquipEqList)) {
                        isSavePs = false
                        val bIds = loc.psEquipEqList
                        val eqList = gson.fromJson<List<DeviceVo>>(bIds, object : TypeToken<List<DeviceVo?>?>() {}.type)
                        if (eqList != null) {
                            val arrayBbServer = JSONArray()
                            var i = 0
                            while (i < eqList.size) {
                                val vo = eqList[i]
                                val jsonObj = JSONObject()
                                jsonObj.put("equipId", vo.id)
                                arrayBbServer.put(jsonObj)
                                i++
                            }
                            psJsonObj.put("eqList", arrayBbServer)
                        }
                    }
                    rowJson.put("psEquip", psJsonObj)
                    if (isSavePs) {
                        rowJson.put("psEquip", psJsonObj)
                    }
                }

                rowJson.put("note", loc.note)
                // detailId is null for rows added on this screen, so the key is dropped. A saved
                // row carries its id so the server can update it instead of adding a new one.
                rowJson.put("detailId", loc.detailId)
                rowJson.put("imgList", loc.imgUrls)

                array.put(rowJson)
            }
            requestJson.put("tableData", array)
        }

        // Only this request goes out; no new loading dialog is created here, so the callbacks
        // close whatever tipDialog is currently showing.
        XHttp.post(ServerInfo.SERVER_maintain_overLoadMonitor_batchSaveOrUpdate).upJson(requestJson.toString()).execute(
            Any::class.java
        ).subscribeWith(object : TipRequestSubscriber<Any?>() {
            // Success is taken from the callback alone; the response body is not inspected before
            // doSaveSuccess.
            override fun onSuccess(response: Any?) {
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
                // On failure the rows stay in the adapter unchanged, so the user can try saving
                // again.
                MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
            }
        })
    }

    /**
     * selectDevice is the device selection as a string, which the adapter stores on the row and
     * type it remembered when the link button was tapped.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }

    /**
     * An inner class, so bindView can read the fragment's canEdit and master/statics records and
     * call its dialogs and requests directly.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<OverMonDeviceMonthlyCheckVo>) : BaseRvAdapter<OverMonDeviceMonthlyCheckVo>(context, R.layout.item_over_mon_monthly_check_add_table_list, datas) {

        var widthX = 0

        /**
         * -1 means no row is chosen. addPicUrl ignores the pictures unless the index falls inside
         * datas.
         */
        private var currentAddPicIndex = -1
        /**
         * Set together with currentChooseDeviceType when a link button is tapped, and read by
         * updateDeviceList when the picker's result comes back.
         */
        private var currentChooseDeviceIndex = -1
        /**
         * Key naming which eqList field of the chosen row receives the picker result, for example
         * "xhrcttp" for carHeadEqList.
         */
        private var currentChooseDeviceType = ""

        /**
         * Appends pictures to the chosen row, creating its list on first use. An empty picList
         * changes nothing and does not redraw.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas!!.size) {
                if (picList.isNotEmpty()) {
                    if (datas!![currentAddPicIndex].imgUrls == null) {
                        datas!![currentAddPicIndex].imgUrls = ArrayList()
                    }
                    datas!![currentAddPicIndex].imgUrls.addAll(picList)
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }

        /**
         * Writes the selection string into the field named by the remembered type. For example,
         * after tapping tvXhrcttp on row 2 the type is "xhrcttp", so row 2's carHeadEqList gets
         * deviceList. "jzct" and unknown types change nothing.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas!!.size) {
                if (!TextUtils.equals(currentChooseDeviceType, "jzct")) {
                    if (TextUtils.equals(currentChooseDeviceType, "fx")) {
                        datas!![currentChooseDeviceIndex].fsEqList = deviceList
                    } else if (TextUtils.equals(currentChooseDeviceType, "bb")) {
                        datas!![currentChooseDeviceIndex].bbEqList = deviceList
                    } else if (TextUtils.equals(currentChooseDeviceType, "psbsb")) {
                        datas!![currentChooseDeviceIndex].psEquipEqList = deviceList
                    } else if (TextUtils.equals(currentChooseDeviceType, "txsb")) {
                        datas!![currentChooseDeviceIndex].antennaEquipEqList = deviceList
                    }else if (TextUtils.equals(currentChooseDeviceType, "zcfwq")) {
                        datas!![currentChooseDeviceIndex].overloadServerEqList = deviceList
                    }else if (TextUtils.equals(currentChooseDeviceType, "xhrcttp")) {
                        datas!![currentChooseDeviceIndex].carHeadEqList = deviceList
                    }else if (TextUtils.equals(currentChooseDeviceType, "xhrcstp")) {
                        datas!![currentChooseDeviceIndex].carBodyEqList = deviceList
                    }else if (TextUtils.equals(currentChooseDeviceType, "xhrcwtp")) {
                        datas!![currentChooseDeviceIndex].carRearEqList = deviceList
                    }else if (TextUtils.equals(currentChooseDeviceType, "xhrsp")) {
                        datas!![currentChooseDeviceIndex].carVideoEqList = deviceList
                    }
                }
            }
        }

        /**
         * Finds the row with indexOf, so it relies on equals. The same row object must be passed,
         * and a row that is not found causes no redraw.
         */
        fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            datas?.let { list ->
                val itemIndex = list.indexOf(item)
                if (itemIndex > -1 && itemIndex < list.size) {
                    notifyItemChanged(itemIndex)
                }
            }
        }

        /**
         * Runs on every bind of a reused holder, so each widget's listener and state are reset
         * from this item. Otherwise a recycled view would keep showing, and writing into, the
         * previous row.
         */
        override fun bindView(holder: CommViewHolder, item: OverMonDeviceMonthlyCheckVo) {
            val tvDel = holder.getView<TextView>(R.id.del_device_tv)
            val tvXh = holder.getView<TextView>(R.id.rcjc_xh_txt)
            val tvJczd = holder.getView<TextView>(R.id.rcjc_jczd_txt)
            val rgZcrj = holder.getView<RadioGroup>(R.id.zcrj_rg)
            val rgZcfwyx = holder.getView<RadioGroup>(R.id.zcfwqyx_yes_rg)
            val rgJzct = holder.getView<RadioGroup>(R.id.jzct_yes_rg)
            val rgFx = holder.getView<RadioGroup>(R.id.fx_yes_rg)
            val rgTxsb = holder.getView<RadioGroup>(R.id.txsb_yes_rg)
            val rgSjytp = holder.getView<RadioGroup>(R.id.sjytp_yes_rg)
            val rgJsfw = holder.getView<RadioGroup>(R.id.jsfw_yes_rg)
            val rgCdtx = holder.getView<RadioGroup>(R.id.cdtx_yes_rg)
            val rgJzcsfzjcyxq = holder.getView<RadioGroup>(R.id.jzcsfzjcyxq_yes_rg)
            val rgXhrsbyxztSp = holder.getView<RadioGroup>(R.id.xhrsbyxzt_sp_yes_rg)
            val rgXhrsbyxztCwtp = holder.getView<RadioGroup>(R.id.xhrsbyxzt_cwtp_yes_rg)
            val rgXhrsbyxztCstp = holder.getView<RadioGroup>(R.id.xhrsbyxzt_cstp_yes_rg)
            val rgXhrsbyxztCttp = holder.getView<RadioGroup>(R.id.xhrsbyxzt_cttp_yes_rg)
            val tvZcfwqyx = holder.getView<TextView>(R.id.rcjc_zcfwq_glsb_txt)
            val tvXhrsp = holder.getView<TextView>(R.id.rcjc_xhrsbyxzt_sp_glsb_txt)
            val tvXhrcwtp = holder.getView<TextView>(R.id.rcjc_xhrsbyxzt_cwtp_glsb_txt)
            val tvXhrcstp = holder.getView<TextView>(R.id.rcjc_xhrsbyxzt_cstp_glsb_txt)
            val tvXhrcttp = holder.getView<TextView>(R.id.rcjc_xhrsbyxzt_cttp_glsb_txt)
            val tvJzct = holder.getView<TextView>(R.id.rcjc_jzct_glsb_txt)
            val tvTxsb = holder.getView<TextView>(R.id.rcjc_txsb_glsb_txt)
            val tvBz = holder.getView<TextView>(R.id.rcjc_bz_txt)
            val rvDevicePic = holder.getView<RecyclerView>(R.id.device_pic_rv)

            // The delete button shows only for editable records. Its tap asks before removing the
            // row, and the server is involved only for saved rows.
            tvDel.visibility = if (canEdit) View.VISIBLE else View.GONE
            tvDel.setOnClickListener { showDelDeviceAlert(item) }

            // The number shown is the position plus one, so row 0 shows "序号：1". It changes when
            // rows above are removed and the list is redrawn.
            tvXh.text = "序号：" + (holder.index + 1)

            tvBz.text = item.note  ?: ""
            tvBz.setOnClickListener {
                showBzInutAlert(item)
            }

            // The lane name is shown as text; tapping it loads the lane list for picking.
            tvJczd.text = item.mdbName
            tvJczd.setOnClickListener {
                reqLaneList(item)
            }

            // clearCheck runs before the new listener is set, so the check it clears reaches the
            // old listener with id -1. That id matches no branch, and the previous item is left
            // unchanged.
            rgJzcsfzjcyxq.clearCheck()
            rgJzcsfzjcyxq.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.jzcsfzjcyxq_yes_rb -> {
                        // Stores "是" or "否" on the row; these exact strings are compared when
                        // rebinding and are sent when saving.
                        item.weighingPlatformValid = "是"
                    }
                    R.id.jzcsfzjcyxq_no_rb -> {
                        item.weighingPlatformValid = "否"
                    }
                }
            }
            // A value other than "是" or "否", null included, leaves the group with nothing checked.
            if (TextUtils.equals(item.weighingPlatformValid, "是")) {
                rgJzcsfzjcyxq.check(R.id.jzcsfzjcyxq_yes_rb)
            } else if (TextUtils.equals(item.weighingPlatformValid, "否")) {
                rgJzcsfzjcyxq.check(R.id.jzcsfzjcyxq_no_rb)
            }

            // 超传软件
            rgZcrj.clearCheck()
            rgZcrj.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.zcrj_yes_rb -> {
                        item.overloadSoftware = "是"
                    }
                    R.id.zcrj_no_rb -> {
                        item.overloadSoftware = "否"
                    }
                }
            }
            // Because this listener has no isPressed guard, the check() below also fires it,
            // writing the same value back onto the item.
            if (TextUtils.equals(item.overloadSoftware, "是")) {
                rgZcrj.check(R.id.zcrj_yes_rb)
            } else if (TextUtils.equals(item.overloadSoftware, "否")) {
                rgZcrj.check(R.id.zcrj_no_rb)
            }

            rgZcfwyx.clearCheck()
            rgZcfwyx.setOnCheckedChangeListener { group, checkedId ->
                // only react to changes made by the user
                val radioButton: View? = group.findViewById(checkedId)
                // Restoring state with check() below does not press the button, so it cannot open
                // the delete alert or change the link button's visibility.
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.zcfwqyx_yes_rb -> {
                            // The value becomes "是" before the alert. The alert's cancel path sets
                            // it back to "否" and redraws the row.
                            item.overloadServerValue = "是"
                            if (JSONUtil.isJsonArray(item.overloadServerEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.overloadServerEqList)
                                // The alert appears only when the linked list holds at least one
                                // entry. An empty "[]" lets the choice go through without asking.
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "zcfwq")
                                    // Returning here skips the visibility update; the alert's
                                    // redraw of the row sets the link button instead.
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.zcfwqyx_no_rb -> {
                            item.overloadServerValue = "否"
                        }
                    }
                    // The link button for picking related devices is shown only while the answer
                    // is "否".
                    tvZcfwqyx.visibility = if (TextUtils.equals(item.overloadServerValue, "否")) View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.overloadServerValue, "是")) {
                rgZcfwyx.check(R.id.zcfwqyx_yes_rb)
            } else if (TextUtils.equals(item.overloadServerValue, "否")) {
                rgZcfwyx.check(R.id.zcfwqyx_no_rb)
            }

            // 检测车软件
            rgJzct.clearCheck()
            // Guarded like rgZcfwyx but with no alert and no link button, since laneSoftware has
            // no device list.
            rgJzct.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.jzct_yes_rb -> {
                            item.laneSoftware = "是"
                        }
                        R.id.jzct_no_rb -> {
                            item.laneSoftware = "否"
                        }
                    }
                }
            }
            if (TextUtils.equals(item.laneSoftware, "是")) {
                rgJzct.check(R.id.jzct_yes_rb)
            } else if (TextUtils.equals(item.laneSoftware, "否")) {
                rgJzct.check(R.id.jzct_no_rb)
            }

            // 称重系统分析软件
            rgFx.clearCheck()
            // Writes weighingPlatform, which saving sends as "fs". Switching answers here leaves
            // fsEqList as it is.
            rgFx.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.fx_yes_rb -> {
                            item.weighingPlatform = "是"
                        }
                        R.id.fx_no_rb -> {
                            item.weighingPlatform = "否"
                        }
                    }
                }
            }
            if (TextUtils.equals(item.weighingPlatform, "是")) {
                rgFx.check(R.id.fx_yes_rb)
            } else if (TextUtils.equals(item.weighingPlatform, "否")) {
                rgFx.check(R.id.fx_no_rb)
            }

            rgXhrsbyxztCttp.clearCheck()
            // Same flow as rgZcfwyx for carHead. "xhrcttp" is the key showChangeRunStateAlert uses
            // to clear carHeadEqList or reset carHeadValue.
            rgXhrsbyxztCttp.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.xhrsbyxzt_cttp_yes_rb -> {
                            item.carHeadValue = "是"
                            if (JSONUtil.isJsonArray(item.carHeadEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.carHeadEqList)
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "xhrcttp")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.xhrsbyxzt_cttp_no_rb -> {
                            item.carHeadValue = "否"
                        }
                    }
                    tvXhrcttp.visibility = if (TextUtils.equals(item.carHeadValue, "否"))  View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.carHeadValue, "是")) {
                rgXhrsbyxztCttp.check(R.id.xhrsbyxzt_cttp_yes_rb)
            } else if (TextUtils.equals(item.carHeadValue, "否")) {
                rgXhrsbyxztCttp.check(R.id.xhrsbyxzt_cttp_no_rb)
            }

            rgXhrsbyxztCstp.clearCheck()
            // Same flow for carBody, keyed "xhrcstp".
            rgXhrsbyxztCstp.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.xhrsbyxzt_cstp_yes_rb -> {
                            item.carBodyValue = "是"
                            if (JSONUtil.isJsonArray(item.carBodyEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.carBodyEqList)
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "xhrcstp")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.xhrsbyxzt_cstp_no_rb -> {
                            item.carBodyValue = "否"
                        }
                    }
                    tvXhrcstp.visibility = if (TextUtils.equals(item.carBodyValue, "否"))  View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.carBodyValue, "是")) {
                rgXhrsbyxztCstp.check(R.id.xhrsbyxzt_cstp_yes_rb)
            } else if (TextUtils.equals(item.carBodyValue, "否")) {
                rgXhrsbyxztCstp.check(R.id.xhrsbyxzt_cstp_no_rb)
            }

            rgXhrsbyxztCwtp.clearCheck()
            // Same flow for carRear, keyed "xhrcwtp".
            rgXhrsbyxztCwtp.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.xhrsbyxzt_cwtp_yes_rb -> {
                            item.carRearValue = "是"
                            if (JSONUtil.isJsonArray(item.carRearEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.carRearEqList)
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "xhrcwtp")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.xhrsbyxzt_cwtp_no_rb -> {
                            item.carRearValue = "否"
                        }
                    }
                    tvXhrcwtp.visibility = if (TextUtils.equals(item.carRearValue, "否"))  View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.carRearValue, "是")) {
                rgXhrsbyxztCwtp.check(R.id.xhrsbyxzt_cwtp_yes_rb)
            } else if (TextUtils.equals(item.carRearValue, "否")) {
                rgXhrsbyxztCwtp.check(R.id.xhrsbyxzt_cwtp_no_rb)
            }

            rgXhrsbyxztSp.clearCheck()
            // Same flow for carVideo, keyed "xhrsp".
            rgXhrsbyxztSp.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.xhrsbyxzt_sp_yes_rb -> {
                            item.carVideoValue = "是"
                            if (JSONUtil.isJsonArray(item.carVideoEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.carVideoEqList)
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "xhrsp")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.xhrsbyxzt_sp_no_rb -> {
                            item.carVideoValue = "否"
                        }
                    }
                    tvXhrsp.visibility = if (TextUtils.equals(item.carVideoValue, "否"))  View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.carVideoValue, "是")) {
                rgXhrsbyxztSp.check(R.id.xhrsbyxzt_sp_yes_rb)
            } else if (TextUtils.equals(item.carVideoValue, "否")) {
                rgXhrsbyxztSp.check(R.id.xhrsbyxzt_sp_no_rb)
            }

            //天线设备
            rgTxsb.clearCheck()
            // Same flow for the antenna answer. Its alert key is "tx", while the link button below
            // uses "txsb"; each key is matched only inside its own method.
            rgTxsb.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: View? = group.findViewById(checkedId)
                if (radioButton != null && radioButton.isPressed) {
                    when (checkedId) {
                        R.id.txsb_yes_rb -> {
                            item.antennaEquipValue = "是"
                            if (JSONUtil.isJsonArray(item.antennaEquipEqList)) {
                                val jsonArray = JSONUtil.parseArray(item.antennaEquipEqList)
                                if (jsonArray != null && jsonArray.size > 0) {
                                    showChangeRunStateAlert(item, "tx")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                        R.id.txsb_no_rb -> {
                            item.antennaEquipValue = "否"
                        }
                    }
                    tvTxsb.visibility = if (TextUtils.equals(item.antennaEquipValue, "否"))  View.VISIBLE else View.GONE
                }
            }
            if (TextUtils.equals(item.antennaEquipValue, "是")) {
                rgTxsb.check(R.id.txsb_yes_rb)
            } else if (TextUtils.equals(item.antennaEquipValue, "否")) {
                rgTxsb.check(R.id.txsb_no_rb)
            }

            rgSjytp.clearCheck()
            // The plain yes/no groups below have no isPressed guard and no device list; both user
            // taps and check() write the value.
            rgSjytp.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.sjytp_yes_rb -> {
                        item.dataImg = "是"
                    }
                    R.id.sjytp_no_rb -> {
                        item.dataImg = "否"
                    }
                }
            }
            if (TextUtils.equals(item.dataImg, "是")) {
                rgSjytp.check(R.id.sjytp_yes_rb)
            } else if (TextUtils.equals(item.dataImg, "否")) {
                rgSjytp.check(R.id.sjytp_no_rb)
            }

            rgJsfw.clearCheck()
            rgJsfw.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.jsfw_yes_rb -> {
                        item.timingService = "是"
                    }
                    R.id.jsfw_no_rb -> {
                        item.timingService = "否"
                    }
                }
            }
            if (TextUtils.equals(item.timingService, "是")) {
                rgJsfw.check(R.id.jsfw_yes_rb)
            } else if (TextUtils.equals(item.timingService, "否")) {
                rgJsfw.check(R.id.jsfw_no_rb)
            }

            rgCdtx.clearCheck()
            rgCdtx.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.cdtx_yes_rb -> {
                        item.langImg = "是"
                    }
                    R.id.cdtx_no_rb -> {
                        item.langImg = "否"
                    }
                }
            }
            if (TextUtils.equals(item.langImg, "是")) {
                rgCdtx.check(R.id.cdtx_yes_rb)
            } else if (TextUtils.equals(item.langImg, "否")) {
                rgCdtx.check(R.id.cdtx_no_rb)
            }
            // Visibility is recomputed on every bind so it matches the stored answer after a
            // redraw, not only after a tap.
            tvTxsb.visibility = if (TextUtils.equals(item.antennaEquipValue, "否")) View.VISIBLE else View.GONE
            // The label and enabled state depend on canEdit and on whether devices are linked (see
            // updateGlsbView).
            updateGlsbView(tvTxsb, item.antennaEquipEqList)
            tvTxsb.setOnClickListener {
                // holder.index is remembered so the picker's later result goes to the row that was
                // tapped, not the one bound last.
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "txsb"
                // The current list is copied into item.eqList before the row object is handed to
                // the picker.
                item.eqList = item.antennaEquipEqList
                // The picker gets the row's lane id (mdbId) and the site id, taken from the master
                // record first and from the statics record otherwise. Empty strings stand in for
                // missing ids.
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            tvXhrcttp.visibility = if (TextUtils.equals(item.carHeadValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(tvXhrcttp, item.carHeadEqList)
            tvXhrcttp.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "xhrcttp"
                item.eqList = item.carHeadEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            tvXhrcstp.visibility = if (TextUtils.equals(item.carBodyValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(tvXhrcstp, item.carBodyEqList)
            tvXhrcstp.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "xhrcstp"
                item.eqList = item.carBodyEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            tvXhrcwtp.visibility = if (TextUtils.equals(item.carRearValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(tvXhrcwtp, item.carRearEqList)
            tvXhrcwtp.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "xhrcwtp"
                item.eqList = item.carRearEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            tvXhrsp.visibility = if (TextUtils.equals(item.carVideoValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(tvXhrsp, item.carVideoEqList)
            tvXhrsp.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "xhrsp"
                item.eqList = item.carVideoEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    item.mdbId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            tvZcfwqyx.visibility = if (TextUtils.equals(item.overloadServerValue, "否")) View.VISIBLE else View.GONE
            updateGlsbView(tvZcfwqyx, item.overloadServerEqList)
            // The server link differs from the other link buttons: it passes belongId instead of
            // the row's mdbId.
            tvZcfwqyx.setOnClickListener {
                currentChooseDeviceIndex = holder.index
                currentChooseDeviceType = "zcfwq"
                item.eqList = item.overloadServerEqList
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                    this@OverMonMonthlyCheckTableAddFragment,
                    item,
                    deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit
                )
            }

            // In read-only mode the lane and note texts stop taking taps, and every radio button
            // below is disabled.
            tvJczd.isEnabled = canEdit
            tvBz.isEnabled = canEdit

            enableOrDisableRadioGroup(rgZcrj, canEdit)
            enableOrDisableRadioGroup(rgZcfwyx, canEdit)
            enableOrDisableRadioGroup(rgJzct, canEdit)
            enableOrDisableRadioGroup(rgFx, canEdit)
            enableOrDisableRadioGroup(rgJzcsfzjcyxq, canEdit)
            enableOrDisableRadioGroup(rgXhrsbyxztCttp, canEdit)
            enableOrDisableRadioGroup(rgXhrsbyxztCstp, canEdit)
            enableOrDisableRadioGroup(rgXhrsbyxztCwtp, canEdit)
            enableOrDisableRadioGroup(rgXhrsbyxztSp, canEdit)
            enableOrDisableRadioGroup(rgTxsb, canEdit)
            enableOrDisableRadioGroup(rgSjytp, canEdit)
            enableOrDisableRadioGroup(rgJsfw, canEdit)
            enableOrDisableRadioGroup(rgCdtx, canEdit)
            
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * Editable rows always show "关联". Read-only rows show "查看" only when the list is JSON
         * array text, "[]" included. Otherwise the view is blank and disabled, so there is nothing
         * to open.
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
         * Asks before switching an answer to "是" when devices are linked. Confirming clears that
         * type's eqList and keeps "是". Cancelling sets the value back to "否" and keeps the
         * devices. Both paths redraw the row, and check() then restores the radio and link button
         * to match.
         */
        private fun showChangeRunStateAlert(item: OverMonDeviceMonthlyCheckVo, rgType: String) {
            val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("此操作将删除关联的设备, 是否继续?")
                .setOnSureClickListener {
                    sureCancelDialog.dismiss()

                    // The branch keys match those passed from bindView, for example "zcfwq" clears
                    // overloadServerEqList. Unknown keys change nothing but still redraw.
                    if (TextUtils.equals(rgType, "psbsb")) {
                        item.psEquipEqList = null
                    }else if (TextUtils.equals(rgType, "fx")) {
                        item.fsEqList = null
                    }else if (TextUtils.equals(rgType, "bb")) {
                        item.bbEqList = null
                    }else if (TextUtils.equals(rgType, "tx")) {
                        item.antennaEquipEqList = null
                    }else if (TextUtils.equals(rgType, "jzct")) {
                    }else if (TextUtils.equals(rgType, "zcfwq")) {
                        item.overloadServerEqList = null
                    }else if (TextUtils.equals(rgType, "xhrcttp")) {
                        item.carHeadEqList = null
                    }else if (TextUtils.equals(rgType, "xhrcstp")) {
                        item.carBodyEqList = null
                    }else if (TextUtils.equals(rgType, "xhrcwtp")) {
                        item.carRearEqList = null
                    }else if (TextUtils.equals(rgType, "xhrsp")) {
                        item.carVideoEqList = null
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                }
                .setOnCancleClickListener {
                    if (TextUtils.equals(rgType, "psbsb")) {
                        item.psEquipValue = "否"
                    }else if (TextUtils.equals(rgType, "fx")) {
                        item.fsValue = "否"
                    }else if (TextUtils.equals(rgType, "bb")) {
                        item.bbValue = "否"
                    }else if (TextUtils.equals(rgType, "tx")) {
                        item.antennaEquipValue = "否"
                    }else if (TextUtils.equals(rgType, "jzct")) {
                    }else if (TextUtils.equals(rgType, "zcfwq")) {
                        item.overloadServerValue = "否"
                    }else if (TextUtils.equals(rgType, "xhrcttp")) {
                        item.carHeadValue = "否"
                    }else if (TextUtils.equals(rgType, "xhrcstp")) {
                        item.carBodyValue = "否"
                    }else if (TextUtils.equals(rgType, "xhrcwtp")) {
                        item.carRearValue = "否"
                    }else if (TextUtils.equals(rgType, "xhrsp")) {
                        item.carVideoValue = "否"
                    }
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                }
            sureCancelDialog.show()
        }

        /**
         * Only the group's direct children are switched, which covers radio buttons placed
         * directly in the group. The group itself keeps its state.
         */
        private fun enableOrDisableRadioGroup(radioGroup: RadioGroup, isEnabled: Boolean) {
            val rbCount = radioGroup.childCount
            for (i in 0 until rbCount) {
                val rb = radioGroup.getChildAt(i);
                rb.isEnabled = isEnabled
            }
        }
    }

    /**
     * Loads the lanes of the site's belongId (master record first, statics otherwise) and lets the
     * user pick one for this row. A null id is dropped by put, so the body is then {}.
     */
    private fun reqLaneList(item: OverMonDeviceMonthlyCheckVo) {
        val requestJson = JSONObject()
        val id = deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId
        requestJson.put("id", id)
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolalternator_laneList)
            .upJson(requestJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val dataObj = JSONUtil.parseObj(response)
                        if (dataObj.containsKey("list")) {
                            // Each list entry becomes a LaneVo. The dialog lists their mdbName
                            // values and hands back the matching LaneVo in the picked option's
                            // object.
                            val jsonArray = dataObj.getJSONArray("list").toString()
                            val list = Gson().fromJson<List<LaneVo>>(jsonArray, object : TypeToken<List<LaneVo>>(){}.type)
                            val dialog = CommonDictOptionsWithSearchDialog(requireContext(), R.style.Custom_share_Dialog)
                            dialog.loadCommonOptionsWithT(list.map { it.mdbName }, list)
                            // Picking the same lane, or any lane while no eqList holds JSON array
                            // text, sets mdbId and mdbName directly with no prompt.
                            dialog.setOptionClickListenerWithT<LaneVo> { dictInfoVo ->
                                // changing the lane drops the devices linked to the old one, so ask first
                                if (!TextUtils.equals(item.mdbId, (dictInfoVo.`object` as LaneVo).mdbId) &&
                                    (JSONUtil.isJsonArray(item.overloadServerEqList) ||
                                        JSONUtil.isJsonArray(item.fsEqList) ||
                                        JSONUtil.isJsonArray(item.carHeadEqList) ||
                                        JSONUtil.isJsonArray(item.carBodyEqList) ||
                                        JSONUtil.isJsonArray(item.carRearEqList) ||
                                        JSONUtil.isJsonArray(item.carVideoEqList) ||
                                        JSONUtil.isJsonArray(item.antennaEquipEqList))) {
                                    // The option list closes right away and only the confirmation
                                    // stays open. Confirming sets the new lane and clears all
                                    // seven linked lists at once; cancelling leaves the row on its
                                    // old lane.
                                    val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                                    sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                                        .setContent("此操作将删除关联的设备, 是否继续?")
                                        .setOnSureClickListener {
                                            sureCancelDialog.dismiss()
                                            item.mdbId = (dictInfoVo.`object` as LaneVo).mdbId
                                            item.mdbName = (dictInfoVo.`object` as LaneVo).mdbName
                                            item.overloadServerEqList = null
                                            item.fsEqList = null
                                            item.carHeadEqList = null
                                            item.carBodyEqList = null
                                            item.carRearEqList = null
                                            item.carVideoEqList = null
                                            item.antennaEquipEqList = null
                                            mProblemListRvAdapter?.notifyProblemUpdate(item)
                                        }
                                        .setOnCancleClickListener {

                                        }
                                    sureCancelDialog.show()
                                    dialog.dismiss()
                                    return@setOptionClickListenerWithT
                                }
                                item.mdbId = (dictInfoVo.`object` as LaneVo).mdbId
                                item.mdbName = (dictInfoVo.`object` as LaneVo).mdbName
                                mProblemListRvAdapter?.notifyProblemUpdate(item)
                                dialog.dismiss()
                            }
                            dialog.show()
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
     * A row with a detailId is saved on the server, so it is deleted there first and removed from
     * the list only on success. A row without one is removed from the list right away.
     */
    private fun showDelDeviceAlert(item: OverMonDeviceMonthlyCheckVo) {
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消")
            .setContent("请确认是否删除该记录?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                if (!TextUtils.isEmpty(item.detailId)) {
                    reqDelProblem(item)
                } else {
                    problemLocDel(item)
                }
            }
            .setOnCancleClickListener {

            }
        sureCancelDialog.show()
    }

    /**
     * Sends {"id": detailId} to the delete endpoint under a "删除中..." loading dialog.
     */
    private fun reqDelProblem(item: OverMonDeviceMonthlyCheckVo) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val requestJson = JSONObject()
        requestJson.put("id", item.detailId)
        XHttp.post(ServerInfo.SERVER_maintain_overLoadMonitor_delete)
            .upJson(requestJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(p0: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The row leaves the list only when the response text is JSON. Any other
                    // success body just closes the dialog and keeps the row.
                    if (JSONUtil.isJson(p0?.toString())) {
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
     * Removes by object lookup, so the index is correct even if rows moved since binding.
     * notifyDataSetChanged redraws every row so the 序号 numbers shift up.
     */
    private fun problemLocDel(item: OverMonDeviceMonthlyCheckVo) {
        val position = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        if (position > -1 && position < (mProblemListRvAdapter?.datas?.size ?: 0)) {
            mProblemListRvAdapter?.datas?.removeAt(position)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Edits the row's note in a text dialog prefilled with the current note. The result is written
     * straight onto the row and redrawn.
     */
    private fun showBzInutAlert(item: DeviceMonthlyCheckVo) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入")
            .setDefaultText(item.note ?: "")
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val content: String = builder.editText.text.toString().trim { it <= ' ' }
                // Blank input keeps the dialog open with a toast, so a note cannot be cleared this
                // way.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showShort(context, "请输入")
                } else {
                    item.note = content
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }
            .create()
            .show()
    }

    /**
     * The two entry points differ by the bundle they pass: a new check carries "checkType" and
     * "deviceMonthlyStaticsVo", and an existing one carries "deviceMonthlyCheckMasterVo".
     */
    companion object {
        /**
         * Opens a new check built from a statics record; checkType is stored under "checkType".
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String) {
            val startFragment = OverMonMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            startFragment.arguments = bundle
            baseQMUIFragment.startFragment(startFragment)
        }

        /**
         * Opens an existing master record. It passes no checkType and no statics record, so the
         * rsId and belongId lookups in this class read from the master record.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
            val startFragment = OverMonMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            startFragment.arguments = bundle
            baseQMUIFragment.startFragment(startFragment)
        }
    }

}
