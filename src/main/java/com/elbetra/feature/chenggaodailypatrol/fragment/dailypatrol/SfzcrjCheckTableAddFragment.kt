/*
 * Builds the add, edit and view screen for one patrol check record: a master header (check date
 * and checker), fourteen fixed input fields, and an editable list of rows, each with lane,
 * parameter, result, note and photos. On open, it loads the rows and field values from the server,
 * either empty for a new record or by master id for an existing one. Saving is two chained
 * requests: first the master record, then the field values plus every row under the returned
 * master id. Photos are picked or shot, compressed when taken from the album, uploaded one after
 * another, and their URLs are appended to the row that was tapped. The single canEdit flag decides
 * whether any of this can be changed.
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
import android.widget.EditText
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
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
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

class SfzcrjCheckTableAddFragment : BaseQMUIFragment() {
    /**
     * Every loading request assigns a new dialog to this one field, and each callback dismisses
     * whatever dialog the field holds when it runs.
     */
    var tipDialog: QMUITipDialog? = null

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.rcjc_sfzcrj_zrr_txt)
    lateinit var mTvJcr: TextView

    @BindView(R.id.rcjc_sfzcrj_time_txt)
    lateinit var mTvStartTime: TextView

    @BindView(R.id.rcjc_sfzcrj_ldmc_txt)
    lateinit var mTvLdmc: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_copy_last_txt)
    lateinit var mTvGetLast: TextView

    @BindView(R.id.device_list_rv)
    lateinit var mRvDevice: RecyclerView

    @BindView(R.id.problem_list_ll)
    lateinit var mLLProblemList: LinearLayout

    @BindView(R.id.add_device_tv)
    lateinit var mTvAddDevice: TextView

    @BindView(R.id.rcjc_filed1_txt)
    lateinit var filed1: EditText

    @BindView(R.id.rcjc_filed2_txt)
    lateinit var filed2: EditText

    @BindView(R.id.rcjc_filed3_txt)
    lateinit var filed3: EditText

    @BindView(R.id.rcjc_filed4_txt)
    lateinit var filed4: EditText

    @BindView(R.id.rcjc_filed5_txt)
    lateinit var filed5: TextView

    @BindView(R.id.rcjc_filed6_txt)
    lateinit var filed6: EditText

    @BindView(R.id.rcjc_filed7_txt)
    lateinit var filed7: EditText

    @BindView(R.id.rcjc_filed8_txt)
    lateinit var filed8: EditText

    @BindView(R.id.rcjc_filed9_txt)
    lateinit var filed9: EditText

    @BindView(R.id.rcjc_filed10_txt)
    lateinit var filed10: EditText

    @BindView(R.id.rcjc_filed11_txt)
    lateinit var filed11: EditText

    @BindView(R.id.rcjc_filed12_txt)
    lateinit var filed12: EditText

    @BindView(R.id.rcjc_filed13_txt)
    lateinit var filed13: EditText

    @BindView(R.id.rcjc_filed14_txt)
    lateinit var filed14: EditText

    /**
     * Holds the rows shown in mRvDevice. Its datas list is the exact list that savesfzcrj
     * serializes into notUpdateList, so any edit made in a row dialog is saved without further
     * copying.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Present only when the fragment is opened through the new-record overload of
     * showMonthlyCheckTableAddFragment. It supplies rsId and rsName to reqSaveRecord and to
     * getLastData.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null    //上个页面传来的站点对象

    /**
     * A non-null value switches initContent into edit or view mode. Its masterId then takes
     * priority over savedMasterId when saving.
     */
    private var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo? = null   //上个页面传来的检查记录对象

    /**
     * The master id returned by the first save of a new record, reused by later saves.
     */
    private var savedMasterId: String? = null

    private var checkType: String? = null    //启动本页面传来的检查类型

    /**
     * Starts as true, so a new record is always editable. Only the edit branch of initContent can
     * set it to false, by comparing the record's checkUserId with the cached user's uId.
     */
    private var canEdit = true  //当前的记录是不是自己的

    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Set only from the "versionList" object that reqProblemList receives. Its detailId is sent by
     * savesfzcrj, so saving updates the loaded detail rather than sending a null id.
     */
    private var currentSfzcrjbbMasterVo: SfzcrjbbMasterVo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_sfzcrjbb_add, null)
    }

    /**
     * Reads the arguments, wires the row list and buttons, then branches on whether an existing
     * record was passed. In both branches the server load is deferred through reqProblemList.
     */
    override fun initContent() {
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Each argument is read only when its key exists. A fragment started without arguments
        // therefore keeps all three values null and behaves as a new record.
        if (arguments != null && arguments?.containsKey("checkType")!!) {
            checkType = arguments?.getString("checkType")
        }
        if (arguments != null && arguments?.containsKey("deviceMonthlyStaticsVo")!!) {
            deviceMonthlyStaticsVo = arguments?.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }
        if (arguments != null && arguments?.containsKey("deviceMonthlyCheckMasterVo")!!) {
            deviceMonthlyCheckMasterVo =
                arguments?.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
        }

        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Vertical scrolling is switched off on this manager, so the row list does not scroll by
        // itself.
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        //项目的点击事件
        mProblemListRvAdapter?.setOnItemClickListener { itemValue, itemView, position -> }
        mRvDevice.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)

        mTvStartTime.setOnClickListener { showDateTimePicker(mTvStartTime, true) }
        mTvSave.setOnClickListener { doSaveRecord() }
        // The delete button is hidden for new records and for records owned by other users. When
        // masterId is null, confirming does nothing.
        mTvDel.setOnClickListener {
            val sureCancelDialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            sureCancelDialog.setTitle("提示").setTxtSure("删除")
                .setTxtCancel("取消").setContent("请确认是否删除该记录?")
                .setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    deviceMonthlyCheckMasterVo?.masterId?.let {
                        reqDelRecord(it)
                    }
                }.setOnCancleClickListener {

                }
            sureCancelDialog.show()
        }

        //加载数据
        val detailUserObj = ACache.get("UserInfo").getSerializable("detailUser", DetailUser())
        val detailUser = detailUserObj as DetailUser
        // New-record mode: today's date is formatted as yyyy-MM-dd, and the checker and station
        // name come from the cached user and the passed DeviceMonthlyStaticsVo.
        if (deviceMonthlyCheckMasterVo == null) { //新增
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = detailUser.user.getuNickname()
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""

            // An empty id makes reqProblemList send a JSON null id. The 300 ms post on the title
            // bar's handler starts the request after initContent has returned.
            mTitleBar.postDelayed(Runnable {
                reqProblemList("")
            }, 300)

        } else { //编辑或查看
            mTvGetLast.visibility = View.GONE
            deviceMonthlyCheckMasterVo?.let { deviceMonthlyCheckMasterVo ->
                //判断用户权限
                canEdit = TextUtils.equals(deviceMonthlyCheckMasterVo.checkUserId, detailUser.user.uId)
                if (!canEdit) {
                    mTvStartTime.isEnabled = false
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    mTvAddDevice.visibility = View.GONE
                    mTvGetLast.visibility = View.GONE
                }

                mTvLdmc.text = deviceMonthlyCheckMasterVo.rsName ?: ""
                mTvStartTime.text = deviceMonthlyCheckMasterVo.checkTime ?: ""
                mTvJcr.text = deviceMonthlyCheckMasterVo.checkUser ?: ""

                // In edit mode the title is built from the record's type. If type is null, the
                // string template turns it into the text "null".
                mTitleBar.setTitle("${deviceMonthlyCheckMasterVo.type}" + "详情")

                // Applies canEdit to the fourteen fields before the rows arrive. Rows read canEdit
                // each time they are bound.
                updatePermissions()

                mTitleBar.postDelayed(Runnable {
                    reqProblemList(deviceMonthlyCheckMasterVo.masterId)
                }, 300)
            }

        }

        mTvGetLast.setOnClickListener { getLastData() }
        // Appends an empty row to the adapter. It reaches the server only when the whole record is
        // saved, and until then it has no detailId.
        mTvAddDevice.setOnClickListener {
            val problemRecord = SfzcrjbbVo()
            mProblemListRvAdapter?.addData(problemRecord)
        }
    }

    /**
     * Sets both isEnabled and isFocusableInTouchMode from canEdit on each of the fourteen fields,
     * so a read-only field can neither be typed into nor take focus.
     */
    private fun updatePermissions() {
        filed1.isEnabled = canEdit
        filed1.isFocusableInTouchMode = canEdit

        filed2.isEnabled = canEdit
        filed2.isFocusableInTouchMode = canEdit

        filed3.isEnabled = canEdit
        filed3.isFocusableInTouchMode = canEdit

        filed4.isEnabled = canEdit
        filed4.isFocusableInTouchMode = canEdit

        filed5.isEnabled = canEdit
        filed5.isFocusableInTouchMode = canEdit

        filed6.isEnabled = canEdit
        filed6.isFocusableInTouchMode = canEdit

        filed7.isEnabled = canEdit
        filed7.isFocusableInTouchMode = canEdit

        filed8.isEnabled = canEdit
        filed8.isFocusableInTouchMode = canEdit

        filed9.isEnabled = canEdit
        filed9.isFocusableInTouchMode = canEdit

        filed10.isEnabled = canEdit
        filed10.isFocusableInTouchMode = canEdit

        filed11.isEnabled = canEdit
        filed11.isFocusableInTouchMode = canEdit

        filed12.isEnabled = canEdit
        filed12.isFocusableInTouchMode = canEdit

        filed13.isEnabled = canEdit
        filed13.isFocusableInTouchMode = canEdit

        filed14.isEnabled = canEdit
        filed14.isFocusableInTouchMode = canEdit

    }

    // 删除整个记录
    private fun reqDelRecord(id: String) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...")
                .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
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
     * Copies the fourteen values from vo into the fields, and each null becomes an empty string.
     * It is shared by the initial load and by the copy-last action.
     */
    private fun updateVersionListInfo(vo: SfzcrjbbMasterVo) {
        filed1.setText(vo.filed1 ?: "")
        filed2.setText(vo.filed2 ?: "")
        filed3.setText(vo.filed3 ?: "")
        filed4.setText(vo.filed4 ?: "")
        filed5.text = vo.filed5 ?: ""
        filed6.setText(vo.filed6 ?: "")
        filed7.setText(vo.filed7 ?: "")
        filed8.setText(vo.filed8 ?: "")
        filed9.setText(vo.filed9 ?: "")
        filed10.setText(vo.filed10 ?: "")
        filed11.setText(vo.filed11 ?: "")
        filed12.setText(vo.filed12 ?: "")
        filed13.setText(vo.filed13 ?: "")
        filed14.setText(vo.filed14 ?: "")
    }

    //记录复制上一次的
    private fun getLastData() {
        val params = JSONObject()
        params.put("rsId", deviceMonthlyStaticsVo?.rsId)
        // DateUtil.thisYear from hutool returns the current calendar year as an int, for example
        // 2024 would be sent as the number, not a string.
        params.put("year", DateUtil.thisYear())
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolsafeversion_lastData)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("entity")) {
                            val vetsionListInfoJsonObj = json.getJSONObject("entity")
                            val vuOort = Gson().fromJson(vetsionListInfoJsonObj.toString(), SfzcrjbbMasterVo::class.java)
                            // Only the field texts are replaced here. currentSfzcrjbbMasterVo is
                            // left untouched, so a later save still sends this record's own
                            // detailId (or null), not the copied record's.
                            updateVersionListInfo(vuOort)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Loads the rows and the field values for one master id. A non-JSON response is ignored after
     * the dialog is dismissed, and the screen keeps its current content.
     */
    private fun reqProblemList(id: String) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...")
                .create()
        tipDialog?.show()
        val params = JSONObject()
        // An empty or null id is sent as JSON null instead of as an empty string, which is how a
        // new record asks for its starting data.
        if (TextUtils.isEmpty(id)) {
            params.put("id", JSONObject.NULL)
        } else {
            params.put("id", id)
        }

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolsafeversion_list)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val json = JSONUtil.parseObj(response)
                        // The rows are replaced only when the response contains "notUpdateList".
                        // When the key is missing, any rows already shown stay as they are.
                        if (json.containsKey("notUpdateList")) {
                            val gson = Gson()
                            val array = json.getJSONArray("notUpdateList")
                            val list: List<SfzcrjbbVo>? =
                                gson.fromJson(array.toString(), object : TypeToken<List<SfzcrjbbVo?>>() {}.type)
                            if (list != null) {
                                for (pvo in list) {
                                    // imgList is a JSON array string of objects. Only objects with
                                    // a "url" key contribute. For example, '[{"url":"a"},{"x":1}]'
                                    // gives imgUrls ["a"]. A pvo whose imgList is not a JSON array
                                    // keeps whatever imgUrls Gson gave it.
                                    if (JSONUtil.isJsonArray(pvo.imgList)) { //设置图片列表
                                        val imgUrls: MutableList<String> = ArrayList()
                                        val jsonArray: JSONArray = JSONUtil.parseArray(pvo.imgList)
                                        val size = jsonArray.size
                                        for (i in 0 until size) {
                                            val jsonObjTmp = jsonArray.getJSONObject(i)
                                            if (jsonObjTmp.containsKey("url")) {
                                                imgUrls.add(jsonObjTmp.getStr("url"))
                                            }
                                        }
                                        pvo.imgUrls = imgUrls
                                    }
                                }
                            }
                            // clearAll followed by addData replaces the rows, so a reload does not
                            // duplicate them.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(list)
                        }
                        //设置版本列表信息
                        if (json.containsKey("versionList")) {
                            val vetsionListInfoJsonObj = json.getJSONObject("versionList")
                            val vuOort = Gson().fromJson(vetsionListInfoJsonObj.toString(), SfzcrjbbMasterVo::class.java)
                            // Kept so that savesfzcrj can send back its detailId.
                            currentSfzcrjbbMasterVo = vuOort
                            updateVersionListInfo(vuOort)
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
     * Converts the display label passed as checkType into the type string sent to the server. Five
     * labels are mapped explicitly. Any other label is returned unchanged, and null becomes an
     * empty string.
     */
    private fun getRealCheckType(): String {
        if (TextUtils.equals(
                checkType,
                "收费、治超软件版本及参数"
            )
        ) return "收费治超软件版本"
        if (TextUtils.equals(
                checkType,
                "网络安全外设使用登记表"
            )
        ) return "网络安全外设使用登记"
        if (TextUtils.equals(
                checkType,
                "ETC门架系统每日运行状态"
            )
        ) return "ETC门架系统每日运行状态监测表"
        if (TextUtils.equals(
                checkType,
                "网络安全工作病毒查杀"
            )
        ) return "网络安全工作病毒查杀"
        if (TextUtils.equals(
                checkType,
                "网络安全工作漏洞处理"
            )
        ) return "网络安全工作漏洞处理"
        return if (checkType != null) checkType!! else ""
    }


    //保存检查记录
    private fun doSaveRecord() {

        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消").setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                reqSaveRecord()
            }
            .setOnCancleClickListener {

            }
        sureCancelDialog.show()

    }

    /**
     * First stage of saving: posts the master header. The second stage, savesfzcrj, runs only when
     * the response is JSON and contains a "data" key.
     */
    private fun reqSaveRecord() {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中...")
                .create()
        tipDialog?.show()
        val params = JSONObject()
        // An empty masterId is sent for a new record until its first save has returned an id. In
        // edit mode the existing id is sent.
        params.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: savedMasterId ?: "")
        params.put("checkTime", mTvStartTime.text.toString())
        params.put("checkUser", mTvJcr.text)
        params.put("rsId", deviceMonthlyStaticsVo?.rsId)
        params.put("rsName", deviceMonthlyStaticsVo?.rsName)
        // An existing record keeps its stored type. Only a new record falls back to the mapped
        // checkType.
        params.put("type", deviceMonthlyCheckMasterVo?.type ?: getRealCheckType())

        // The response is requested as a String and parsed here, because the master id is read
        // from its "data" key.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate).keepJson(true)
            .upJson(params.toString())
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(response: String?) {
                    if (JSONUtil.isJson(response)) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("data")) {
                            // Storing the id before the second request means that if savesfzcrj
                            // then fails, a retry sends this id as masterId instead of an empty
                            // string.
                            savedMasterId = json.getStr("data")
                            savesfzcrj(json.getStr("data"))
                            return
                        }
                    }
                    // Reached when the response is not JSON or has no "data" key. The dialog is
                    // closed and a failure toast is shown, while savedMasterId stays unchanged.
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
     * Second stage of saving: posts one object with masterId, "versionList" (detailId plus the
     * fourteen field texts) and "notUpdateList" (every adapter row).
     */
    private fun savesfzcrj(masterId: String) {
        val param = JSONObject()
        // When no detail was loaded, JSON null is sent explicitly, so the key is present with a
        // null value.
        param.put("detailId", currentSfzcrjbbMasterVo?.detailId ?: JSONObject.NULL)
        param.put("masterId", masterId)
        param.put("filed1", filed1.text.toString())
        param.put("filed2", filed2.text.toString())
        param.put("filed3", filed3.text)
        param.put("filed4", filed4.text)
        param.put("filed5", filed5.text)
        param.put("filed6", filed6.text)
        param.put("filed7", filed7.text)
        param.put("filed8", filed8.text)
        param.put("filed9", filed9.text)
        param.put("filed10", filed10.text)
        param.put("filed11", filed11.text)
        param.put("filed12", filed12.text)
        param.put("filed13", filed13.text)
        param.put("filed14", filed14.text)

        val params = JSONObject()
        params.put("masterId", masterId)
        params.put("versionList", param)
        // Each row is converted to JSON by Gson, including fields edited in the row dialogs and
        // imgUrls, and then wrapped as an org.json object. If datas is null, the notUpdateList key
        // is left out.
        mProblemListRvAdapter?.datas?.let {
            val array = org.json.JSONArray()
            val gson = Gson()
            it.stream().forEach { sfzcrjbbVo -> array.put(JSONObject(gson.toJson(sfzcrjbbVo))) }
            params.put("notUpdateList", array)
        }

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolsafeversion_saveOrUpdate)
            .keepJson(true)
            .upJson(params.toString())
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                // Success requires only a JSON body; the body's content is not inspected.
                override fun onSuccess(response: String?) {
                    if (JSONUtil.isJson(response)) {
                        doSaveSuccess()
                    }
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
     * Closes the loading dialog, posts RefreshTaskRecordEvent on the default EventBus so
     * subscribers can reload their record lists, and then leaves the fragment.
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
     * A row without a detailId has never been saved, so it is removed only from the list. A row
     * with a detailId is first deleted on the server.
     */
    private fun showDelDeviceAlert(item: SfzcrjbbVo) {
        val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        sureCancelDialog.setTitle("提示").setTxtSure("删除")
            .setTxtCancel("取消").setContent("请确认是否删除该记录?")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                if (TextUtils.isEmpty(item.detailId)) {  //没有同步到服务器的
                    problemLocDel(item)
                } else {
                    reqDelProblem(item)
                }
            }
            .setOnCancleClickListener {
            }
        sureCancelDialog.show()
    }


    //--------------------------------------------------------------------------------
    //删除项目
    private fun reqDelProblem(item: SfzcrjbbVo) {
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...")
                .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", item.detailId)

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolsafenotupdate_delete)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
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


    //问题列表删除
    private fun problemLocDel(item: SfzcrjbbVo) {
        val loc = mProblemListRvAdapter?.datas?.indexOf(item) ?: -1
        val total = mProblemListRvAdapter?.datas?.size ?: 0
        if (loc > -1 && loc < total) {
            mProblemListRvAdapter?.datas?.removeAt(loc)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    //通用输入框，输入内容去掉首尾空白后不能为空
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        // Builds a QMUI text-input dialog. Cancel closes it and clears focus; confirm passes the
        // trimmed text to onInputSureListener.
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .addAction("确定") { dialog, _ ->
                val text = editTextDialogBuilder.editText.text.toString().trim()
                // Returning from the action without dismissing keeps the dialog open, so blank or
                // whitespace-only input is rejected and the user can type again.
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(text)
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * The options dialog is created on first use and reused afterwards. Its two actions are
     * registered again on every call.
     */
    fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            // Request code 1379 is matched in onEventMainThread. The chooser is asked for at most
            // 3 files.
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * Binds each SfzcrjbbVo to a row view. The inner class reads the fragment's canEdit and calls
     * its dialogs and its delete flow directly.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<SfzcrjbbVo>) :
        BaseRvAdapter<SfzcrjbbVo>(context, R.layout.item_img_sfzcrjbb_add_table_list, datas) {

        /**
         * Width in pixels of the photo grid, measured once on the first bind. It is 0 until that
         * measurement succeeds.
         */
        var widthX = 0
        /**
         * Position of the row whose photo add button was tapped last, and -1 before any tap.
         * addPicUrl writes uploaded URLs into the row at this position.
         */
        var currentAddPicIndex = -1
        private var currentChooseDeviceIndex = -1 //当前选择设备的索引
        /**
         * Appends picList to the imgUrls of the row at currentAddPicIndex, creating the list when
         * it is null, and redraws that row. Nothing happens when the index is out of range or
         * picList is empty.
         */
        fun addPicUrl(picList: List<String>) {
            val collection = picList
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size
                && !collection.isEmpty()
            ) {
                if (datas[currentAddPicIndex].imgUrls == null) {
                    datas[currentAddPicIndex].imgUrls = ArrayList<String>()
                }
                datas[currentAddPicIndex].imgUrls.addAll(collection)
                notifyItemChanged(currentAddPicIndex)
            }
        }

        //通知问题列表的更新--
        fun notifyProblemUpdate(item: SfzcrjbbVo) {
            // Redraws the row equal to item when it is in the list.
            datas?.let {
                val index = it.indexOf(item)
                if (index > -1 && index < it.size) {
                    notifyItemChanged(index)
                }
            }
        }

        /**
         * Fills one row and attaches its handlers. Each text dialog writes its result into the
         * item object and into the view, which keeps datas and the screen in step until the next
         * save.
         */
        override fun bindView(holder: CommViewHolder, item: SfzcrjbbVo) {
            val rcjc_xh_txt: TextView = holder.getView(R.id.rcjc_xh_txt)
            //项目条目布局中的控件
            val add_device_txt: TextView = holder.getView(R.id.add_device_tv)
            val del_device_txt: TextView = holder.getView(R.id.del_device_tv)
            val rcjc_sfzcrj_cdh_txt = holder.getView(R.id.rcjc_sfzcrj_cdh_txt) as TextView
            val rcjc_sfzcrj_wgxcs_txt = holder.getView(R.id.rcjc_sfzcrj_wgxcs_txt) as TextView
            val rcjc_sfzcrj_cljg_txt = holder.getView(R.id.rcjc_sfzcrj_cljg_txt) as TextView
            val pic_rv: RecyclerView = holder.getView(R.id.device_pic_rv)
            val rcjc_sfzcrj_bz_txt = holder.getView(R.id.rcjc_sfzcrj_bz_txt) as TextView
            // getIndex is zero-based, so the first row shows number 1.
            rcjc_xh_txt.text = "序号：" + (holder.getIndex() + 1)
            //备注
            rcjc_sfzcrj_bz_txt.text = item.note ?: ""
            rcjc_sfzcrj_cdh_txt.text = item.code ?: ""
            rcjc_sfzcrj_wgxcs_txt.text = item.notUpdate ?: ""
            rcjc_sfzcrj_cljg_txt.text = item.result ?: ""
            //输入框事件处理

            rcjc_sfzcrj_cdh_txt.setOnClickListener {
                // The current text of the view is the dialog's default, so the user edits the
                // shown value instead of retyping it.
                showCommonInputAlert("请输入车道号", rcjc_sfzcrj_cdh_txt.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.code = text
                            rcjc_sfzcrj_cdh_txt.text = text
                        }
                    })
            }

            rcjc_sfzcrj_cljg_txt.setOnClickListener {
                showCommonInputAlert("请输入未更新参数", rcjc_sfzcrj_cljg_txt.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.result = text
                            rcjc_sfzcrj_cljg_txt.text = text
                        }
                    })
            }
            rcjc_sfzcrj_wgxcs_txt.setOnClickListener {
                showCommonInputAlert("请输入未更新参数", rcjc_sfzcrj_wgxcs_txt.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.notUpdate = text
                            rcjc_sfzcrj_wgxcs_txt.text = text
                        }
                    })
            }
            rcjc_sfzcrj_bz_txt.setOnClickListener {
                showCommonInputAlert("请输入", rcjc_sfzcrj_bz_txt.text.toString(), InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(text: String) {
                            item.note = text
                            rcjc_sfzcrj_bz_txt.text = text
                        }
                    })
            }
            //新增设备
            val adapter = this
            add_device_txt.setOnClickListener {
                val vo = SfzcrjbbVo()
                vo.isAdded = true
                adapter.addData(vo)
            }
            // The per-row add button above is always hidden. New rows come only from mTvAddDevice
            // in initContent.
            add_device_txt.visibility = View.GONE
            //删除设备
            del_device_txt.visibility = if (canEdit) View.VISIBLE else View.GONE
            del_device_txt.setOnClickListener {
                showDelDeviceAlert(item)
            }
            //设备图片相关
            val imgUrls = item.imgUrls ?: ArrayList()
            val bridgeImageRvAdapter = BridgeImageRvAdapter(context, imgUrls)
            bridgeImageRvAdapter.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
            bridgeImageRvAdapter.setOnItemClickListenerForImgPick(
                object : BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        // Records which row asked for photos before opening the picker, so that
                        // the upload result can find its row later.
                        currentAddPicIndex = holder.getIndex()
                        showChoosePicDialog()
                    }

                    override fun onDeleteClick(item: String?, position: Int) {
                    }
                }
            )
            pic_rv.layoutManager = CustomGridLayoutManager(context, 4)
            pic_rv.adapter = bridgeImageRvAdapter
            // The first bind waits for layout through post to read the grid's real width and
            // caches it in widthX. Later binds reuse the cached width without waiting. If the
            // measured width is still 0, nothing is cached and the next bind tries again.
            if (widthX == 0) {
                pic_rv.post {
                    val width = pic_rv.width
                    if (width > 0) {
                        val offset = ((0 * ScreenUtils.getScreenDensity() * 2).toInt())
                        bridgeImageRvAdapter.setWidth(width - offset)
                        widthX = width
                    }
                }
            } else { //考虑间距
                val offset = ((0 * ScreenUtils.getScreenDensity() * 2).toInt())
                bridgeImageRvAdapter.setWidth(widthX  - offset)
            }
            // These four text views open edit dialogs when tapped, so disabling them is what makes
            // a row read-only.
            rcjc_sfzcrj_cdh_txt.isEnabled = canEdit
            rcjc_sfzcrj_wgxcs_txt.isEnabled = canEdit
            rcjc_sfzcrj_cljg_txt.isEnabled = canEdit
            rcjc_sfzcrj_bz_txt.isEnabled = canEdit



            // Forwards to the base adapter's item-click callback. initContent registers an empty
            // listener for it.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }
    }

    /**
     * Handles the album result for request code 1379, which arrives here as an
     * ActivityResultEvent. Result code 105 is only logged, and any other result is ignored.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        val resultCode = event.resultCode
        if (resultCode == Activity.RESULT_OK) {
            val requestCode = event.requestCode
            if (requestCode == 1379) {
                val data = event.data.getStringArrayListExtra("data")
                if (data != null && !data.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + data.size)
                    // The list is moved onto an io thread before Luban's blocking get() compresses
                    // it. The result comes back on the main thread, where addStepFiles shows a
                    // dialog and updates the UI.
                    Flowable.just(data) //进行切换子线程，防止其他逻辑阻塞
                        .observeOn(Schedulers.io())
                        .map<List<File>> { list ->
                            Luban.with(context)
                                .ignoreBy(100) // 忽略不压缩图片的大小
                                .load(list)
                                .setRenameListener { filePath ->
                                    val indexOf = filePath.lastIndexOf("/")
                                    // The output keeps the source file's name, for example
                                    // "/x/y/a.jpg" gives "a.jpg". Only a path that ends in "/"
                                    // falls through to a generated "COPY_" name built from the
                                    // current time and the text from the last dot onward.
                                    val file = filePath.substring(indexOf + 1)
                                    if (!TextUtils.isEmpty(file)) return@setRenameListener file
                                    val path = filePath.substring(filePath.lastIndexOf("."))
                                    "COPY_" + System.currentTimeMillis() + path
                                }.get()
                        }

                        .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程等待处理结果
                        .subscribe(Consumer { files ->

                            val mediaPaths = files.stream()
                                .map { file -> file.absolutePath }
                                .collect(Collectors.toList())
                            // Luban returns compressed files in input order, and their absolute
                            // paths are uploaded in that same order.
                            addStepFiles(mediaPaths)
                        }, Consumer<Throwable> { throwable ->
                            Log.d("tjl", "压缩失败：$throwable")
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }


    /**
     * Request code 912 delivers several paths under "mediaPathList", and 913 delivers a single
     * path under "mediaPath". Both paths lead into addStepFiles.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                if (mediaPathList!!.size > 0) {
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val mediaPath = data.getStringExtra("mediaPath")
                addStepFiles(mutableListOf(mediaPath))
            }
        }
    }

    /**
     * Uploads each local file to the file server, collects the returned URLs, and after the last
     * upload adds them all to the row at currentAddPicIndex.
     */
    private fun addStepFiles(localFilePaths: List<String?>) {
        val obsidList: MutableList<Observable<String>> = ArrayList()
        val tmpPicUrlsList = ArrayList<String>()
        val tmpFileNamesList = ArrayList<String>()
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中")
                .create()
        tipDialog?.show()
        for (i in localFilePaths.indices) {
            // Each Observable wraps one upload request. It emits its own index as "observable<i>"
            // and then completes, or passes on the ApiException as an error.
            val observable1 = Observable.create<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile(
                        "file",
                        File(localFilePaths[i])
                    ) { progress, total, done -> }.execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any?>() {
                        override fun onSuccess(response: Any?) {
                            if (JSONUtil.isJson(response?.toString())) {
                                val json = JSONUtil.parseObj(response)
                                if (json.containsKey("url")) {
                                    // Responses without a "url" key add nothing. With three files
                                    // but one URL missing, the row therefore receives two URLs.
                                    tmpPicUrlsList.add(json.getStr("url"))
                                }
                                if (json.containsKey("fileName")) {
                                    tmpFileNamesList.add(json.getStr("fileName"))
                                }
                            }
                            //每个上传完成后发出自己的序号，最后一个序号表示全部完成
                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            emitter.onError(e!!)
                        }
                    })
            }.subscribeOn(Schedulers.io())
            obsidList.add(observable1)
        }
        // concatArray subscribes to the uploads one at a time in list order and stops at the first
        // error, so the files after a failed upload are never sent.
        Observable.concatArray(*obsidList.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> { o: Any ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o.toString())
                    // Concatenation keeps the order, so the marker of the last index arrives last.
                    // For example, with three files "observable2" arrives after the other two, and
                    // only then is the whole URL list added and the dialog closed.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o.toString())
                    ) {
                        mProblemListRvAdapter?.addPicUrl(tmpPicUrlsList)
                        if (tipDialog != null) {
                            tipDialog!!.dismiss()
                        }
                    }
                }
            }, Consumer<Throwable> { throwable ->
                Log.d("tjl", "上传失败：$throwable")
                // After a failure, no URL from this batch reaches the row, even for files that
                // were already uploaded.
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            },
                { MyToastUtil.showShort(context, "上传完成") })
    }

    /**
     * Opens a date picker that writes the chosen value into textView. With onlyDate set to true
     * the time and seconds columns are hidden and the format is yyyy-MM-dd; otherwise it is
     * yyyy-MM-dd HH:mm:ss.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        //起始时间
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        // getTime returns a new Date object, so startDate keeps its value when the same Calendar
        // is changed below to build endDate.
        val startDate = calendar.time

        //结束时间
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DATE] = 1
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
        // The lambda runs only when a value is confirmed, and the picker opens on the current date
        // and time.
        val dateTimePicker = DateTimePicker(context, { selected ->
            textView.text = DateUtil.format(selected, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
        }, startDate, endDate, builder)
        dateTimePicker.show(Date())
    }

    companion object {
        /**
         * Opens the screen for a new record of the given station. checkType is the display label
         * that getRealCheckType converts before saving.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String
        ) {
            val fragment = SfzcrjCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }

        // 编辑
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            // Opens an existing record. No checkType or DeviceMonthlyStaticsVo is passed, so the
            // type, station name, date and checker all come from the record itself.
            val fragment = SfzcrjCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

}
