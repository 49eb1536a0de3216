/*
 * Builds, edits and submits a repair notice made from a set of disease records, inside a QMUI
 * fragment. A caller opens it either with a list of diseases, which starts a new notice, or with
 * an existing NoticeVo, which edits that notice. initContent reads the arguments, fills the form
 * and starts the requests that load the notice number, the road sections and the flow plans. The
 * user then picks a flow plan and, for that plan, a receiving organisation. Save stores the
 * notice; Submit stores it if needed and then starts its flow through doFlowSubmit. Selections and
 * the saved id are kept in fields that the click handlers and the network callbacks share, and a
 * single tipDialog field holds whichever loading dialog was created last.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.callback.SimpleCallBack
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.model.ApiResult
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.NoticeReceiveOrgVo
import com.elbetra.feature.patrolmanage.entity.NoticeVo
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.patrolmanage.event.RefreshNoticeEvent
import com.elbetra.feature.specialproject.view.ZXGCflowDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Optional
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for one notice: a null noticeVo means create mode, and a non-null noticeVo means edit
 * mode.
 */
class GenRepairNoticeFragment : BaseQMUIFragment() {

    companion object {
        /**
         * Opens the screen in create mode; the list travels as a Gson JSON string under
         * "diseaseListJson", which initContent parses back.
         */
        fun showGenRepairNoticeFragment(baseQMUIFragment: BaseQMUIFragment, diseaseList: List<DiseaseLibInfo>) {
            val fragment = GenRepairNoticeFragment()
            val bundle = Bundle()
            bundle.putString("diseaseListJson", Gson().toJson(diseaseList))
            fragment.setArguments(bundle)
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * Opens the screen in edit mode; initContent detects this mode by the "noticeVo" key, so
         * the two launchers must keep these key names in step with it.
         */
        fun showGenRepairNoticeFragment(baseQMUIFragment: BaseQMUIFragment, noticeVo: NoticeVo) {
            val fragment = GenRepairNoticeFragment()
            val bundle = Bundle()
            bundle.putSerializable("noticeVo", noticeVo)
            fragment.setArguments(bundle)
            baseQMUIFragment.startFragment(fragment)
        }
    }

    /**
     * Butter Knife injects each view below by its id; the fields are lateinit, so using any of
     * them before injection throws.
     */
    @BindView(R.id.gen_repair_notice_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.gen_repair_submit_btn)
    lateinit var mBtnSubmit: QMUIRoundButton

    @BindView(R.id.gen_repair_save_btn)
    lateinit var mBtnSave: QMUIRoundButton

    @BindView(R.id.notice_no_tv)
    lateinit var mTxtNoticeNo: TextView

    @BindView(R.id.notice_org_tv)
    lateinit var mTxtNoticeOrg: TextView

    @BindView(R.id.notice_time_tv)
    lateinit var mTxtNoticeTime: TextView

    @BindView(R.id.notice_flow_tv)
    lateinit var mTxtNoticeFlow: TextView

    @BindView(R.id.notice_receive_org_tv)
    lateinit var mTxtNoticeReceiveOrg: TextView

    @BindView(R.id.notice_disease_rv)
    lateinit var mRvDisease: RecyclerView

    @BindView(R.id.patrol_time_tv)
    lateinit var mTxtPatrolTime: TextView

    @BindView(R.id.road_sec_tv)
    lateinit var mTxtRoadSec: TextView

    @BindView(R.id.choose_road_sec_tv)
    lateinit var mTxtChooseRoadSec: TextView

    @BindView(R.id.choose_disease_btn)
    lateinit var mBtnChooseDisease: QMUIRoundButton

    @BindView(R.id.notice_disease_no_data_tv)
    lateinit var mTxtDiseaseNoData: TextView

    /**
     * Diseases shown in the list and sent as "libs"; they come from the JSON argument in create
     * mode or from noticeVo.libs in edit mode.
     */
    private var diseaseList: List<DiseaseLibInfo>? = null
    /**
     * Road id and name sent with a new notice; the first disease sets them, and a pick in the road
     * dialog replaces them.
     */
    private var dlmRoadId: String? = null
    private var dlmRoadName: String? = null
    /**
     * Sequence number from reqOrderNum; it stays -1 until that request returns, or when the
     * response has no "numberInt".
     */
    private var dlmNumberInt = -1

    private var noticeVo: NoticeVo? = null

    /**
     * Holds only the most recently created loading dialog; each request overwrites it, so any
     * callback that dismisses it closes whichever dialog is current, not the one it opened.
     */
    private var tipDialog: QMUITipDialog? = null

    private var selectRoadSection: ConstructionRoadSection? = null

    /**
     * Chosen flow plan; showOrganByFlowIdChooseAlert, doSubmit and the submit paths all read its
     * planId.
     */
    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov? = null

    /**
     * Chosen receiving organisation; it is cleared whenever a different flow plan is picked,
     * because the organisations are listed per flow.
     */
    private var selectNoticeReceiveOrgVo: NoticeReceiveOrgVo? = null

    /**
     * Id the server returned from a save that went on to a flow submit; while it is set, Submit
     * skips the save and retries only the flow step.
     */
    private var savedDataId: String? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_gen_repair_notice, null)
    }

    /**
     * Created in initContent and later used by reqDiseaseInfo to redraw a single row.
     */
    internal var allDiseaseRvAdapter: JcrzRvAdapter? = null

    override fun initContent() {
        mTitleBarView.setTitle("生成维修通知单")
        mTitleBarView.setBackClickListener(View.OnClickListener { onBackPressed() })
        // requireArguments is reached only after the null check, so a fragment opened without
        // arguments skips both branches and starts in create mode with no diseases.
        if (arguments != null && requireArguments().containsKey("diseaseListJson")) {
            //选择病害
            val json = arguments?.getString("diseaseListJson")
            // A value that is not a JSON array leaves diseaseList null, which makes doSubmit
            // refuse with its "data error" toast.
            if (JSONUtil.isJsonArray(json)) {
                diseaseList = Gson().fromJson<List<DiseaseLibInfo>>(
                    json,
                    object : TypeToken<List<DiseaseLibInfo>>() {}.type
                )
                if (diseaseList != null && diseaseList!!.isNotEmpty()) {
                    val diseaseLibInfo = diseaseList!![0]
                    mTxtRoadSec.setText(diseaseLibInfo.roadSectionName)
                    dlmRoadId = diseaseLibInfo.roadSectionId
                    dlmRoadName = diseaseLibInfo.roadSectionName
                    // Only the first disease decides the road section used for the notice number
                    // and, until a section is picked in the chooser, for dlmRoadId/dlmRoadName.
                    reqOrderNum(diseaseLibInfo.roadSectionId, diseaseLibInfo.roadSectionName)
                }
            }
        }
        // Edit mode changes the title and keeps the passed notice; the form fields are filled
        // further down, after the default values are written.
        if (arguments != null && requireArguments().containsKey("noticeVo")) {
            mTitleBarView.setTitle("修改维修通知单")
            noticeVo = arguments?.getSerializable("noticeVo") as NoticeVo?
        }
        // These defaults (today's date, the current time to the minute, the user's department) are
        // overwritten from noticeVo in edit mode.
        mTxtNoticeTime.setText(cn.hutool.core.date.DateUtil.format(Date(), "yyyy-MM-dd"))
        mTxtPatrolTime.setText(cn.hutool.core.date.DateUtil.format(Date(), "yyyy-MM-dd HH:mm"))
        // Reads the logged-in user from the cache; if nothing is cached, the fresh DetailUser()
        // given as the default is used.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        mTxtNoticeOrg.setText(detailUser.dept.getoName())

        mTxtChooseRoadSec.setOnClickListener { showCheckRoadDialog() }
        mTxtNoticeFlow.setOnClickListener { showFlowChooseAlert() }
        mTxtNoticeReceiveOrg.setOnClickListener { showOrganByFlowIdChooseAlert() }
        mTxtPatrolTime.setOnClickListener { showDateTimePicker(mTxtPatrolTime) }
        // Submit has three routes: retry only the flow for a notice already saved here; save a new
        // notice and then start its flow; or, in edit mode, confirm and start the flow.
        mBtnSubmit.setOnClickListener(View.OnClickListener {
            if (noticeVo == null) {
                val savedId = savedDataId
                if (savedId != null) {
                    // An empty planId is sent when no flow plan has been chosen by now.
                    doFlowSubmit(savedId, selectFlowPlanFlov?.planId ?: "")
                } else {
                    doSubmit(true)
                }
            } else {
                // The edit-mode route sends only dlmId and a plan id; field changes on screen
                // reach the server only through the Save button's reqUpdate.
                showCommonAlert("请确认是否提交") {
                    noticeVo?.let {
                        val dlmId = it.dlmId
                        // A newly picked plan wins; otherwise the plan id stored in the notice is
                        // used.
                        val planId = selectFlowPlanFlov?.planId ?: it.flowId
                        doFlowSubmit(dlmId, planId)
                    }
                }
            }
        })

        if (noticeVo == null) {
            // Create mode loads the road sections so the first one can be preselected; edit mode
            // instead loads the flow plans so that the stored flowId can be shown by its name.
            reqRoadList(false)
        } else {
            mTxtNoticeNo.setText(noticeVo!!.dlmNumber ?: "")
            mTxtNoticeOrg.setText(noticeVo!!.dlmOrganName ?: "")
            mTxtNoticeTime.setText(noticeVo!!.dlmOrderTime ?: "")
            // Shows the raw flow id for now; reqFlowList(false) replaces it with the plan name
            // once the plans arrive.
            mTxtNoticeFlow.setText(noticeVo!!.flowId ?: "")
            mTxtNoticeReceiveOrg.setText(noticeVo!!.flowOrganName ?: "")
            mTxtPatrolTime.setText(noticeVo!!.dlmCreateTime ?: "")
            mTxtRoadSec.setText(noticeVo!!.dlmRoadName ?: "")
            if (noticeVo!!.libs != null) {
                diseaseList = noticeVo!!.libs
            }
            reqFlowList(false)
        }

        // Optional falls back to an empty list, so the adapter always gets a non-null list even
        // when no diseases were passed.
        allDiseaseRvAdapter = JcrzRvAdapter(
            requireContext(),
            Optional.ofNullable(diseaseList).orElse(ArrayList())
        )
        // A layout manager that cannot scroll vertically leaves scrolling to the enclosing page.
        mRvDisease.setLayoutManager(
            object : LinearLayoutManager(context) {
                // the list scrolls together with the page
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        )
        mRvDisease.setAdapter(allDiseaseRvAdapter)
        // The "no data" label shows only when the adapter has zero items.
        mTxtDiseaseNoData.setVisibility(if ((allDiseaseRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE)
        // Save updates the notice in edit mode; in create mode it runs the same checks as Submit
        // but stores the notice without starting a flow.
        mBtnSave.setOnClickListener {
            if (noticeVo != null) {
                reqUpdate()
            } else {
                doSubmit(false)
            }
        }
    }

    /**
     * Shows a confirm/cancel dialog and runs the callback only on confirm; if the fragment has no
     * context, no dialog is built and nothing runs.
     */
    private fun showCommonAlert(title: String, onSureClickListener: View.OnClickListener) {
        var dialog: SureCancelDialog? = null
        context?.let {
            dialog = SureCancelDialog(it, R.style.Custom_share_Dialog)
        }
        dialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent(title)
            ?.setOnSureClickListener(View.OnClickListener {
                // The dialog is dismissed before the callback runs, so a callback that opens its
                // own loading dialog appears on a clean screen.
                dialog?.dismiss()
                onSureClickListener.onClick(it)
            })?.setOnCancleClickListener(View.OnClickListener {
            })
        dialog?.show()
    }

    /**
     * Checks the input in order (diseases present, notice number loaded, flow chosen, receiving
     * organisation chosen) and stops at the first failure with a toast; the road section is not
     * checked.
     */
    private fun doSubmit(doFlow: Boolean) {
        if (diseaseList == null || diseaseList!!.isEmpty()) {
            MyToastUtil.showShort(context, "数据错误，请检查网络")
            return
        }

        // The notice number is empty until reqOrderNum succeeds, so a failed or slow number
        // request blocks saving here.
        if (TextUtils.isEmpty(mTxtNoticeNo.text)) {
            MyToastUtil.showShort(context, "任务单编号为空，请检查网络")
            return
        }

        if (selectFlowPlanFlov == null) {
            MyToastUtil.showShort(context, "请选择流程")
            return
        }

        if (selectNoticeReceiveOrgVo == null) {
            MyToastUtil.showShort(context, "请接收机构")
            return
        }

        // Saving happens only after the user confirms; doFlow decides whether the save goes on to
        // doFlowSubmit.
        showCommonAlert("请确认是否生成维修通知单！") {
            reqSave(doFlow)
        }
    }

    /**
     * Writes the screen values into the existing noticeVo and posts the whole object; the object
     * is changed before the request, so it keeps the new values even if the request fails.
     */
    private fun reqUpdate() {
        val patrolTime = mTxtPatrolTime.text.toString()
        // The picker gives "yyyy-MM-dd HH:mm", which is 16 characters, so ":00" is added to make
        // the 19-character form with seconds; any other length is sent as it is.
        val patrolTime2 = if (patrolTime.length == 16) "$patrolTime:00" else patrolTime
        noticeVo?.dlmCreateTime = patrolTime2
        // Flow and organisation are overwritten only when the user picked new ones; otherwise the
        // values loaded with the notice stay.
        if (selectFlowPlanFlov != null && selectFlowPlanFlov?.planId != null) {
            noticeVo?.flowId = selectFlowPlanFlov?.planId
        }
        if (selectNoticeReceiveOrgVo != null) {
            noticeVo?.flowOrganId = selectNoticeReceiveOrgVo?.o_id
            noticeVo?.flowOrganName = selectNoticeReceiveOrgVo?.o_name
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_saveOrUpdate)
            .upJson(Gson().toJson(noticeVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // Only a JSON response counts as success; it refreshes the notice lists and
                    // stays on this screen. Any other response just closes the loading dialog.
                    if (JSONUtil.isJson(response.toString())) {
                        EventBus.getDefault().post(RefreshNoticeEvent())
                        MyToastUtil.showShort(context, "保存成功")
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * Builds the create or save payload by hand from the screen, the cached user and the selected
     * flow, plan and organisation; nulls become empty strings so that every key is present.
     */
    private fun reqSave(doFlow: Boolean) {
        val jsonObject = JSONObject()
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        jsonObject.put("createUserName", detailUser.user.getuNickname())
        // A notice saved before its flow submit failed is saved again under its id, not as a new one.
        savedDataId?.let { jsonObject.put("dlmId", it) }
        val patrolTime = mTxtPatrolTime.text.toString()
        // Same seconds padding as in reqUpdate: a 16-character "yyyy-MM-dd HH:mm" value gets
        // ":00".
        val patrolTime2 = if (patrolTime.length == 16) "$patrolTime:00" else patrolTime
        jsonObject.put("dlmCreateTime", patrolTime2)
        // The text shown on screen is sent as the notice number, and dlmNumberInt may still be -1
        // if the number response had no "numberInt".
        jsonObject.put("dlmNumber", mTxtNoticeNo.text)
        jsonObject.put("dlmNumberInt", dlmNumberInt)
        // The order time is the moment of saving, in Hutool's "yyyy-MM-dd HH:mm:ss" form, not the
        // date shown on screen.
        jsonObject.put("dlmOrderTime", DateUtil.now())
        // The organisation fields come from the user's org, while the screen shows the user's dept
        // name.
        jsonObject.put("dlmOrganId", detailUser.org.getoId())
        jsonObject.put("dlmOrganName", detailUser.org.getoName())
        jsonObject.put("dlmRoadId", Optional.ofNullable(dlmRoadId).orElse(""))
        jsonObject.put("dlmRoadName", Optional.ofNullable(dlmRoadName).orElse(""))
        jsonObject.put("flowId", Optional.ofNullable(selectFlowPlanFlov?.planId).orElse(""))
        jsonObject.put("flowOrganId", Optional.ofNullable(selectNoticeReceiveOrgVo?.o_id).orElse(""))
        jsonObject.put("flowOrganName", Optional.ofNullable(selectNoticeReceiveOrgVo?.o_name).orElse(""))
        if (diseaseList != null && diseaseList!!.isNotEmpty()) {
            val diseaseLibInfo = diseaseList!![0]
            // Only the first disease decides dlmType: type 1 when its bhType equals either of
            // these two strings, and type 2 in every other case.
            if (TextUtils.equals("绿化", diseaseLibInfo.bhType)
                || TextUtils.equals("日常保洁", diseaseLibInfo.bhType)
            ) {
                jsonObject.put("dlmType", 1)
            } else {
                jsonObject.put("dlmType", 2)
            }
            // The disease objects are serialised with Gson and then wrapped in an org.json array,
            // so they are nested as JSON and not as a quoted string.
            jsonObject.put("libs", JSONArray(Gson().toJson(diseaseList)))
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_saveOrUpdate)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // A JSON response without an "id" key is treated as a failed save.
                    if (JSONUtil.isJson(response.toString())) {
                        val nObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        if (nObj.containsKey("id")) {
                            if (doFlow) {
                                // The id is stored before the flow request, so if doFlowSubmit
                                // fails, the next Submit goes straight to the flow step and does
                                // not create a second notice.
                                val dataId = nObj.getStr("id")
                                savedDataId = dataId
                                val planId = selectFlowPlanFlov?.planId ?: ""
                                doFlowSubmit(dataId, planId)
                            } else {
                                MyToastUtil.showShort(context, "保存成功")
                                EventBus.getDefault().post(RefreshDiseaseLibListEvent())
                                // A plain save refreshes the disease list and leaves the screen.
                                back()
                            }
                        } else {
                            MyToastUtil.showShort(context, "数据错误，请稍后再试！")
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * Starts the workflow for a saved notice by its id and plan; the service name tells the server
     * which kind of record dataId refers to.
     */
    private fun doFlowSubmit(dataId: String, planId: String) {
        val requestJson = JSONObject()
        try {
            requestJson.put("dataId", dataId)
            requestJson.put("planId", planId)
            requestJson.put(
                "dataServiceName",
                "DiseaseInfoLibMasterServiceImpl"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Unlike the other requests this one opens no loading dialog, and it unwraps the ApiResult
        // envelope through CallBackProxy.
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId)
            .upJson(requestJson.toString())
            .execute(object : CallBackProxy<ApiResult<Any>, Any>(object : SimpleCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    // Success refreshes both the disease list and the notice list, since a
                    // submitted notice changes both, and then leaves the screen.
                    MyToastUtil.showShort(context, "提交成功")
                    EventBus.getDefault().post(RefreshDiseaseLibListEvent())
                    EventBus.getDefault().post(RefreshNoticeEvent())
                    back()
                }

                override fun onError(e: ApiException) {
                    // On failure the screen stays and savedDataId is kept, so pressing Submit
                    // again retries only this step.
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                }
            }) {

            })
    }

    /**
     * Asks the server for the next notice number of a road section; it runs once in create mode,
     * for the first disease's section.
     */
    private fun reqOrderNum(rsId: String, rsName: String) {
        val jsonObject = JSONObject()
        jsonObject.put("rsId", rsId)
        jsonObject.put("rsName", rsName)
        XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_orderNumber)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // This may close a loading dialog opened by another request, such as the road
                    // list started in the same initContent.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val nObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        // Missing keys give an empty number and -1, and an empty number then
                        // blocks doSubmit.
                        mTxtNoticeNo.setText(nObj.getStr("dlmNumber", ""))
                        dlmNumberInt = nObj.getInt("numberInt", -1)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * Opens a minute-precision date-time picker and writes the choice into the given TextView as
     * "yyyy-MM-dd HH:mm", the 16-character form the save paths pad with seconds.
     */
    private fun showDateTimePicker(textView: TextView) {
        // Only the year through the minute is set on these calendars, so the seconds and
        // milliseconds of the bounds keep the current time's values.
        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.YEAR] = 2010
        startCalendar[Calendar.MONTH] = Calendar.JANUARY
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        val startDate = startCalendar.time
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.YEAR] = 2030
        endCalendar[Calendar.MONTH] = Calendar.JANUARY
        endCalendar[Calendar.DAY_OF_MONTH] = 1
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        val endDate = endCalendar.time
        val dateTimePickerBuilder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        val now = Date()
        // The picker opens on the current time, whatever the TextView already shows.
        DateTimePicker(context, { date ->
            textView.text = cn.hutool.core.date.DateUtil.format(date, "yyyy-MM-dd HH:mm")
        }, startDate, endDate, dateTimePickerBuilder).show(now)
    }

    /**
     * Loads the receiving organisations allowed for the chosen flow plan and lets the user pick
     * one; it cannot run before a plan is chosen.
     */
    private fun showOrganByFlowIdChooseAlert() {
        if (selectFlowPlanFlov == null) {
            MyToastUtil.showShort(context, "请选择流程")
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val nObj = JSONObject()
        // A plan whose planId is null sends an empty id.
        nObj.put("id", if (selectFlowPlanFlov?.planId != null) selectFlowPlanFlov?.planId else "")
        XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_organsByFlowId)
            .upJson(nObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        // A response without "list" closes the loading dialog and shows no choice.
                        if (jsonObject.containsKey("list")) {
                            val jsonArr: cn.hutool.json.JSONArray = jsonObject.getJSONArray("list")

                            val nodeDictList: List<NoticeReceiveOrgVo> =
                                Gson().fromJson(
                                    jsonArr.toString(),
                                    object : TypeToken<List<NoticeReceiveOrgVo>>() {}.type
                                )

                            // Names and objects are two lists in the same order; the dialog relies
                            // on that order to return the object behind each label.
                            val diseaseNameList: List<String> =
                                nodeDictList.stream().map { it.o_name }.collect(Collectors.toList())

                            //弹出框选择项目列表
                            val ctx = context ?: return
                            val dlg = CommonDictOptionsDialog(ctx, R.style.Custom_share_Dialog)
                            dlg.loadCommonOptionsWithT(diseaseNameList, nodeDictList)
                            dlg.setOptionClickListenerWithT { closeFilnalReportVo ->
                                mTxtNoticeReceiveOrg.setText(closeFilnalReportVo.sdValueName)
                                // The picked organisation is stored as a whole, and reqSave and
                                // reqUpdate read its o_id and o_name.
                                selectNoticeReceiveOrgVo = closeFilnalReportVo.getObject()
                                Log.d(
                                    "tjl",
                                    "选择流程方案:" + selectFlowPlanFlov?.planName
                                )
                                dlg.dismiss()
                            }
                            dlg.show()
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Loads the flow plans for the disease-master code; with showAlert it lets the user pick one,
     * and without it, in edit mode, it maps the stored flowId to its plan.
     */
    private fun reqFlowList(showAlert: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val nObj = JSONObject()
        nObj.put("code", "disease_info_lib_master")
        XHttp.post(ServerInfo.SERVER_maintain_flow_planVoListByCode)
            .upJson(nObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val jsonArr: cn.hutool.json.JSONArray = jsonObject.getJSONArray("list")

                            val nodeDictList: List<ZXGCflowDialog.PlanFlov> =
                                Gson().fromJson(
                                    jsonArr.toString(),
                                    object : TypeToken<List<ZXGCflowDialog.PlanFlov>>() {}.type
                                )

                            val diseaseNameList: List<String> =
                                nodeDictList.stream().map { it.planName }.collect(
                                    Collectors.toList()
                                )

                            if (showAlert) {
                                //弹出框选择项目列表
                                val dlg = CommonDictOptionsDialog(
                                    context ?: return,
                                    R.style.Custom_share_Dialog
                                )
                                dlg.loadCommonOptionsWithT(diseaseNameList, nodeDictList)
                                dlg.setOptionClickListenerWithT<ZXGCflowDialog.PlanFlov> { closeFilnalReportVo ->
                                    if (!TextUtils.equals(
                                            selectFlowPlanFlov?.planId,
                                            closeFilnalReportVo.getObject().planId
                                        )
                                    ) {
                                        mTxtNoticeReceiveOrg.setText("")
                                        selectNoticeReceiveOrgVo = null
                                    }
                                    mTxtNoticeFlow.setText(closeFilnalReportVo.sdValueName)
                                    selectFlowPlanFlov = closeFilnalReportVo.getObject()
                                    dlg.dismiss()
                                }
                                dlg.show()
                            } else if (noticeVo != null && selectFlowPlanFlov == null && nodeDictList.isNotEmpty()) {
                                // The loop does not stop at the first match, so if plan ids
                                // repeat, the last match wins; with no match the raw flowId set in
                                // initContent stays visible.
                                for (planFlov in nodeDictList) {
                                    if (TextUtils.equals(noticeVo!!.flowId, planFlov.planId)) {
                                        mTxtNoticeFlow.setText(planFlov.planName)
                                        selectFlowPlanFlov = planFlov
                                    }

                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * The plans are fetched again each time the chooser opens, and not cached.
     */
    private fun showFlowChooseAlert() {
        reqFlowList(true)
    }

    /**
     * Loads the road sections the user may access, flattening roads into one list of sections;
     * with showAlert it opens a chooser, and without it, it preselects the first section.
     */
    private fun reqRoadList(showAlert: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val nObj = JSONObject()
        // The body is an empty JSON object, so the server decides the result from the session.
        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
            .upJson(nObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The road list counts only when the response is a JSON array; any other shape
                    // closes the loading dialog and does nothing more.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val jsonArr: cn.hutool.json.JSONArray = JSONUtil.parseArray(response)
                        val constructionRoadList: List<ConstructionRoad> =
                            Gson().fromJson(
                                jsonArr.toString(),
                                object : TypeToken<List<ConstructionRoad>>() {}.type
                            )
                        val constructionRoadSectionList: MutableList<ConstructionRoadSection> =
                            ArrayList()
                        // Each section is stamped with its parent road's id and name before it is
                        // added, and roads whose section list is null or empty add nothing.
                        for (constructionRoad in constructionRoadList) {
                            if (constructionRoad.roadSection != null && constructionRoad.roadSection.isNotEmpty()) {
                                for (constructionRoadSection in constructionRoad.roadSection) {
                                    constructionRoadSection.setrId(constructionRoad.getrId())
                                    constructionRoadSection.setrName(constructionRoad.getrName())
                                }
                                constructionRoadSectionList.addAll(constructionRoad.roadSection)
                            }
                        }

                        // Labels come from rsName in the same order as the sections, so the
                        // dialog's index-to-object mapping lines up.
                        val diseaseNameList: List<String> =
                            constructionRoadSectionList.stream()
                                .map { it.rsName }
                                .collect(Collectors.toList())
                        if (showAlert) {
                            //弹出框选择项目列表
                            val dlg = CommonDictOptionsDialog(
                                context ?: return,
                                R.style.Custom_share_Dialog
                            )
                            dlg.loadCommonOptionsWithT(diseaseNameList, constructionRoadSectionList)
                            dlg.setOptionClickListenerWithT { closeFilnalReportVo ->
                                mTxtChooseRoadSec.setText(closeFilnalReportVo.sdValueName)
                                // Picking a section in the dialog is the only way the sent road id
                                // and name change after the first disease set them.
                                selectRoadSection = closeFilnalReportVo.getObject()
                                dlmRoadId = selectRoadSection?.rsId
                                dlmRoadName = selectRoadSection?.rsName
                                dlg.dismiss()
                            }
                            dlg.show()
                        } else {
                            // Preselects the first section for display only: dlmRoadId and
                            // dlmRoadName are not changed here, and a section already chosen is
                            // kept.
                            if (selectRoadSection == null && constructionRoadSectionList.isNotEmpty()) {
                                selectRoadSection =
                                    constructionRoadSectionList[0]
                                mTxtChooseRoadSec.setText(
                                    Optional.ofNullable(selectRoadSection).map(
                                        ConstructionRoadSection::getRsName
                                    ).orElse("")
                                )
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * The sections are fetched again each time the road chooser opens.
     */
    private fun showCheckRoadDialog() {
        reqRoadList(true)
    }

    /**
     * Requests the disease record by its bhkId; on success the response is ignored, and the row is
     * unchecked and redrawn.
     */
    private fun reqDiseaseInfo(diseaseLibInfo: DiseaseLibInfo, position: Int) {
        val requestJson = JSONObject()
        requestJson.put("id", diseaseLibInfo.bhkId)
        XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_info)
            .upJson(requestJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Clearing isChecked before notifyItemChanged keeps the rebind from calling
                    // this request again, since bindView calls it only for checked rows.
                    diseaseLibInfo.isChecked = false
                    allDiseaseRvAdapter?.notifyItemChanged(position)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败," + "code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * Binds each disease into a read-only card: the checkbox and status are hidden, and a 1-based
     * index number is shown.
     */
    inner class JcrzRvAdapter(context: Context, datas: List<DiseaseLibInfo>) :
        BaseRvAdapter<DiseaseLibInfo>(context, R.layout.item_gen_repair_notice_list, datas) {
        /**
         * Width of the image strip, measured once after the first layout and reused by later
         * binds; 0 means not yet measured.
         */
        private var adapterWidthX = 0
        override fun bindView(holder: CommViewHolder, dataBean: DiseaseLibInfo) {
            val mJcbhTxtView = holder.getView<TextView>(R.id.rcjc_jcbh_txt)
            val mJcztTxtView = holder.getView<TextView>(R.id.jcrz_jczt_txt)
            val mJczhTxtView = holder.getView<TextView>(R.id.jcrz_jczh_txt)
            val mJczbWtqdBhxmDetailTxtView = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_bhxm_detail_txt)
            val mRcjcJcdwJcrTxtView = holder.getView<TextView>(R.id.jcrz_jcdw_jcr_txt)
            val mRcjcJcsjTxtView = holder.getView<TextView>(R.id.jcrz_jcsj_txt)
            val mRcjcJssjTxtView = holder.getView<TextView>(R.id.jcrz_jssj_txt)
            val mJczbWtqdBhwzDetailTxtView = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_bhwz_detail_txt)
            val mJczbWtqdBhslDetailTxtView = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_bhsl_detail_txt)
            val mJczbWtqdBhdwDetailTxtView = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_bhdw_detail_txt)
            val mLxDirectionTxtView = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt)
            val mDiseaseLibNumRlView = holder.getView<QMUIRoundLinearLayout>(R.id.disease_lib_num_ll)
            val mDiseaseLibNumTvView = holder.getView<TextView>(R.id.disease_lib_num_tv)
            mDiseaseLibNumRlView.setVisibility(View.VISIBLE)
            // holder.index is zero-based, so the first row shows 1.
            mDiseaseLibNumTvView.setText((holder.index + 1).toString())
            val mJcrzCheckBoxView = holder.getView<CheckBox>(R.id.disease_lib_ck)
            val mTxtBsmsTvView = holder.getView<TextView>(R.id.jcrz_bhms_txt)
            val mRvImgView = holder.getView<RecyclerView>(R.id.problem_jczp_rv_list)
            mJcrzCheckBoxView.setVisibility(View.INVISIBLE)
            mJcztTxtView.setVisibility(View.GONE)
            mTxtBsmsTvView.setVisibility(View.VISIBLE)
            // Each optional text falls back to an empty string after its label, so a null field
            // never shows as "null".
            mTxtBsmsTvView.text = "病害描述：" + Optional.ofNullable(dataBean.bhNote).orElse("")
            mRcjcJcdwJcrTxtView.text = "登记人：" + Optional.ofNullable(dataBean.djPerson).orElse("")
            mRcjcJcsjTxtView.text = "登记时间：" + Optional.ofNullable(dataBean.djDatetime).orElse("")
            // Turns the start location into a milestone-style stake text through Stake2FloatUtils.
            mJczhTxtView.text = "桩号：" + Stake2FloatUtils
                .FloatToMilestoneNo(dataBean.startLocation)
            mLxDirectionTxtView.text = "路线方向：" + Optional.ofNullable(dataBean.lxDirection).orElse("")
            mJcbhTxtView.text = Optional.ofNullable(dataBean.roadSectionName).orElse("") +
                    " " + Optional.ofNullable(dataBean.bhType).orElse("")
            mJczbWtqdBhxmDetailTxtView.setText(Optional.ofNullable(dataBean.bhName).orElse(""))
            mJczbWtqdBhwzDetailTxtView.setText(Optional.ofNullable(dataBean.bhPosition).orElse(""))
            mJczbWtqdBhslDetailTxtView.setText(dataBean.bhNumber.toString())
            mJczbWtqdBhdwDetailTxtView.setText(Optional.ofNullable(dataBean.unit).orElse(""))
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mRvImgView.setLayoutManager(layoutManager)
            // A new image adapter is created on each bind; it shows at most 9 images, with add and
            // delete turned off and clicks doing nothing.
            val baseRvAdapter: BridgeImageRvAdapter = BridgeImageRvAdapter(context, dataBean.file2StringList)
            baseRvAdapter.setMAX_IMG_COUNT(9)
            baseRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            baseRvAdapter.setOnItemClickListenerForImgPick(
                object : BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, v: View, position: Int) {
                    }

                    override fun onDeleteClick(item: String?, position: Int) {
                    }
                }
            )
            mRvImgView.setAdapter(baseRvAdapter)
            if (adapterWidthX == 0) {
                // Before the first layout the strip's width is 0, so it is read inside post; a
                // width that is still 0 is not cached, and the next bind tries again.
                mRvImgView.post {
                    val mRvWidth: Int = mRvImgView.getWidth()
                    if (mRvWidth > 0) {
                        // The subtracted margin is 0 times the density times 2, which is 0, so the
                        // image adapter gets the full strip width; for example, a 1000 px strip
                        // gives 1000.
                        baseRvAdapter.setWidth(mRvWidth - (0 * ScreenUtils.getScreenDensity() * 2).toInt())
                        adapterWidthX = mRvWidth
                    }
                }
            } else {
                baseRvAdapter.setWidth(adapterWidthX - (0 * ScreenUtils.getScreenDensity() * 2).toInt())
            }
            mRvImgView.setVisibility(View.VISIBLE)
            // A checked row starts reqDiseaseInfo, and that call unchecks the row again once the
            // request succeeds.
            if (dataBean.isChecked) {
                reqDiseaseInfo(dataBean, holder.index)
            }
            // Registers the base adapter's click and long-click handlers for this row with its
            // item and index.
            setOnItemClick(dataBean, holder.convertView, holder.index)
            setOnItemLongClick(dataBean, holder.convertView, holder.index)
        }
    }
}
