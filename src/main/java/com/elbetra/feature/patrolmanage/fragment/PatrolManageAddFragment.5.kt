package com.elbetra.feature.patrolmanage.fragment

import android.content.Intent
import android.text.TextUtils
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.patrolmanage.entity.ConstructVo
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.feature.specialproject.view.ZXGCflowDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class PatrolManageAddFragment : BaseQMUIFragment() {

    private var diseaseLibInfo: DiseaseLibInfo? = null
    private var rsName = ""

    internal var selectRoadSection: PatrolManBaseRoadSection? = null

    internal var selectConstructVo: ConstructVo? = null
    internal var tipDialog: QMUITipDialog? = null
    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    private fun doSubmit(doFlow: Boolean) {
        // The checks run in on-screen order; the first empty field shows its toast and stops the
        // submit.
        if (TextUtils.isEmpty(patrolManBhfxsjTv.text)) {
            MyToastUtil.showShort(context, "请选择登记时间")
            return
        }
        if (TextUtils.isEmpty(patrolManCheckroadSection.text)) {
            MyToastUtil.showShort(context, "请选择路段")
            return
        }
        if (TextUtils.isEmpty(patrolManCheckdirection.text)) {
            MyToastUtil.showShort(context, "请选择路线方向")
            return
        }
        if (TextUtils.isEmpty(patrolManStartStake.text)) {
            MyToastUtil.showShort(context, "请输入桩号")
            return
        }
        //验证桩号范围
        selectRoadSection?.let {
            // The range check runs only when a section is selected and both of its bounds are
            // non-null. Both bounds are inclusive.
            if (it.startStake != null && it.endStake != null) {
                val startStake = it.startStake?.toDouble() ?: 0.0
                val endStake = it.endStake?.toDouble() ?: 0.0
                val stake =
                    Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
                if (stake < startStake || stake > endStake) {
                    MyToastUtil.showShort(context, "请正确填写桩号")
                    return
                }
            }
        }

        if (TextUtils.isEmpty(patrolManProjectName.text)) {
            MyToastUtil.showShort(context, "请输入病害描述")
            return
        }
        if (TextUtils.isEmpty(patrolManBhmc.text)) {
            MyToastUtil.showShort(context, "请选择病害类型")
            return
        }
        if (TextUtils.isEmpty(patrolManBhsl.text)) {
            MyToastUtil.showShort(context, "请输入病害数量")
            return
        }
        if (TextUtils.isEmpty(patrolManDwEdit.text.toString())) {
            MyToastUtil.showShort(context, "请选择单位")
            return
        }
        if (TextUtils.isEmpty(patrolManShyy.text)) {
            MyToastUtil.showShort(context, "请选择损坏原因")
            return
        }
        if (TextUtils.isEmpty(patrolManBhwz.text)) {
            MyToastUtil.showShort(context, "请选择病害位置")
            return
        }
        // Only an empty list blocks submission; a null adapter or null list passes.
        if (mImgAdapter?.datas?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请上传病害照片")
            return
        }

        // Submitting with a flow skips the confirmation dialog and saves at once.
        if (doFlow) {
            reqSaveDiseaseInfo(true)
        } else {
            //询问是否保存
            var sureCancleDialog: SureCancelDialog? = null
            // With no context the dialog is never built, so nothing is shown and nothing is saved.
            context?.let {
                sureCancleDialog = SureCancelDialog(it, R.style.Custom_share_Dialog)
            }
            sureCancleDialog
                ?.setTitle("保存该巡查信息")
                ?.setTxtSure("保存")?.setTxtCancel("取消")
                ?.setContent("请确认是否保存该巡查信息！")
                ?.setOnSureClickListener {
                    sureCancleDialog?.dismiss()
                    reqSaveDiseaseInfo(false)
                }?.setOnCancleClickListener{}
            sureCancleDialog?.show()
        }
    }

    private fun reqSaveDiseaseInfo(doFlow: Boolean) {
        // The request starts as a Gson copy of diseaseLibInfo, so fields not overwritten below are
        // sent back as they were loaded. If diseaseLibInfo is null or the copy fails to parse, the
        // request starts empty.
        var requestJB = JSONObject()
        diseaseLibInfo?.let {
            var tempInfoListStr = Gson().toJson(it)
            try {
                requestJB = JSONObject(tempInfoListStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //----------登记人
        requestJB.put("djPerson", patrolManDjr.text.toString())
        //----------登记时间
        val djDatetime = patrolManBhfxsjTv.text.toString()
        // A 16-character minute-precision time gains ":00" seconds, becoming 19 characters. Values
        // of any other length are sent unchanged.
        requestJB.put("djDatetime", if (djDatetime.length == 16) "$djDatetime:00" else djDatetime)
        //----------正常登记
        requestJB.put("bhly", "正常登记")
        //----------默认未下单
        requestJB.put("xdztbs", "未下单")
        //----------固定为false
        requestJB.put("cfwxbs", false)
        //----------流程、默认取病害信息中的，选择了流程则以选择的为准
        var finalFlowId = diseaseLibInfo?.flowId
        selectFlowPlanFlov?.let {
            if (it.planId != null) {
                finalFlowId = it.planId
                requestJB.put("flowId", it.planId)
            }
        }

        //----------机构
        selectConstructVo?.let {
            if (it.code != null) {
                requestJB.put("jgwId", it.code)
            }
        }
        //----------路线方向
        requestJB.put("lxDirection", patrolManCheckdirection.text.toString())
        //----------路段、路名称、路段ID、路名称
        var showName = ""
        // lxName is rsName with rCode removed and cut at the first full-width "（". For example,
        // rsName "X12Name（part）" with rCode "X12" gives "Name". roadSectionName keeps the full
        // rsName.
        selectRoadSection?.let { rs ->
            val rCode = rs.rCode ?: ""
            showName = rs.rsName ?: ""
            if (showName.isNotEmpty()) {
                if (rCode.isNotEmpty()) {
                    showName = showName.replace(rCode, "")
                }
                val index = showName.indexOf("（")
                if (index > -1) {
                    showName = showName.substring(0, index)
                }
            }
            requestJB.put("roadId", rCode)
            requestJB.put("lxName", showName)

            requestJB.put("roadSectionId", rs.rsId)
            requestJB.put("roadSectionName", rs.rsName)

            rs.endStake?.let { endStake ->
                requestJB.put("sectionEndStake", endStake)
            }
            rs.startStake?.let { startStake ->
                requestJB.put("sectionStartStake", startStake)
            }
        }

        //----------具体位置
        requestJB.put("bhPosition", patrolManBhwz.text.toString())
        //----------病害等级
        requestJB.put("bhdj", patrolManCzdj.text.toString())
        //----------止桩号
        if (!TextUtils.isEmpty(patrolManEndStake.text))
            // The end stake is optional and, like the start stake, is sent as the number returned
            // by MilestoneNoToDouble rather than the typed text.
            requestJB.put(
                "endLocation",
                Stake2FloatUtils.MilestoneNoToDouble(patrolManEndStake.text.toString())
            )
        //----------起桩号
        if (!TextUtils.isEmpty(patrolManStartStake.text))
            requestJB.put(
                "startLocation",
                Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
            )
        //----------单位
        requestJB.put("unit", patrolManDwEdit.text.toString())
        //----------损坏类型
        requestJB.put("wxType", patrolManObject.text.toString())

        //----------病害程度、
        requestJB.put("bhDegree", "轻")

        //----------病害类型
        requestJB.put("bhType", patrolManBhmc.text.toString())
        //----------病害名称
        requestJB.put("bhName", patrolManBhxmEdit.text.toString())
        //----------病害数量
        requestJB.put("bhNumber", patrolManBhsl.text.toString())
        //----------病害描述
        requestJB.put("bhNote", patrolManProjectName.text.toString())
        //----------损坏原因
        requestJB.put("bhxcyy", patrolManShyy.text.toString())
        //----------照片网址
        try {
            val picJA = JSONArray()
            mImgAdapter?.let { adapter ->
                adapter.datas?.let { datas ->
                    for (fileUrl in datas) {
                        val bridgeImgJB = JSONObject()
                        bridgeImgJB.put("url", fileUrl)
                        bridgeImgJB.put("type", "施工前")
                        // Each photo entry gets the current time in milliseconds as its uid.
                        bridgeImgJB.put("uid", System.currentTimeMillis())
                        picJA.put(bridgeImgJB)
                    }
                }
            }
            requestJB.put("files", picJA)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val progressDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        // The dialog is kept in tipDialog so that both callbacks can dismiss it; they dismiss it
        // only while it is showing.
        tipDialog = progressDialog
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_saveOrUpdate)
            .upJson(requestJB.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(t: Any?) {
                    tipDialog?.takeIf { it.isShowing }?.dismiss()
                    MyToastUtil.showShort(context, "保存成功")
                    // The flow is submitted only when the response is JSON with an "id" and
                    // finalFlowId is non-null. On this path the page neither refreshes the list
                    // nor goes back.
                    if (doFlow) {
                        if (JSONUtil.isJson(t?.toString())) {
                            val jsonObj = JSONUtil.parseObj(t)
                            val dataIdStr = jsonObj?.getStr("id")
                            dataIdStr?.let { dataId ->
                                finalFlowId?.let { planId ->
                                    //提交流程
                                    doFlowSubmit(dataId, planId, true)
                                }
                            }
                        }
                    } else {
                        // The list refreshes before leaving, so the saved record shows up on
                        // return.
                        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
                        back()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    tipDialog?.takeIf { it.isShowing }?.dismiss()
                    MyToastUtil.showShort(
                        context, "请求失败,code:${e.code},msg:${e.detailMessage}"
                    )
                }
            })
    }


    private var mCommonOptDialog: CommonOptionsDialog? = null

    private fun showChoosePicDialog() {
        // The options dialog is built once and reused; both options are reassigned on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog
            ?.setOption1("拍摄照片") {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                // The picked images come back under request code 1378, with at most 3 per pick.
                startActivityForResult(intent, 1378)
                mCommonOptDialog?.dismiss()
            }?.show()
    }
}
