package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrolmanage.entity.ConstructVo
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection
import com.elbetra.feature.specialproject.view.ZXGCflowDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import org.json.JSONObject

// Pickers that query the server for flow plans and for road structures, show the results
// in a selection dialog and write the chosen value back to the form.
class PatrolManageAddFragment : BaseQMUIFragment() {
    private var diseaseLibInfo: DiseaseLibInfo? = null

    @BindView(R.id.patrol_man_lcfaxz)
    lateinit var patrolManLcfaxz: TextView

    @BindView(R.id.patrol_man_ssgzw)
    lateinit var patrolManSsgzw: TextView

    var rsId=""
        private set

    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov?=null
    private var selectConstructVo:ConstructVo?=null
    private var selectRoadSection: PatrolManBaseRoadSection?=null
    var tipDialog:QMUITipDialog?=null
    // 1.1、显示流程数据
    private fun showFlowChooseAlert(){
        // Each call builds a new loading dialog and stores it in tipDialog, so the callbacks close
        // the most recent one.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        // code = disease_lib_flow
        JSONObject().apply {
            put("code", "disease_lib_flow")
            put("oId", "")
        }.toString().let { jsonRequest ->
            XHttp.post(ServerInfo.SERVER_maintain_flow_planVoListByCode)
                .upJson(jsonRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val responseObj = JSONUtil.parseObj(response)
                            if (responseObj.containsKey("list")) {
                                val jsonArray = responseObj.getJSONArray("list")
                                // The TypeToken keeps the element type, which erasure would
                                // otherwise drop. Without it, Gson would produce maps instead of
                                // PlanFlov objects.
                                val resultList = Gson().fromJson<MutableList<ZXGCflowDialog.PlanFlov>>(
                                    jsonArray.toString(),
                                    object : TypeToken<MutableList<ZXGCflowDialog.PlanFlov>>() {}.getType()
                                )
                                // The labels are built in the same order as resultList, so each
                                // shown label stays paired with its item in
                                // loadCommonOptionsWithT.
                                val dictIds=resultList.map { it.planName }
                                var commonOptionsDialog=CommonDictOptionsDialog(requireContext(),R.style.Custom_share_Dialog)
                                commonOptionsDialog.loadCommonOptionsWithT(dictIds,resultList)
                                commonOptionsDialog.setOptionClickListenerWithT<ZXGCflowDialog.PlanFlov> { vo ->
                                    if (TextUtils.equals(selectFlowPlanFlov?.planId,vo.`object`.planId)){
                                    }
                                    patrolManLcfaxz.text=vo.sdValueName
                                    // The typed plan is kept so that later steps can read its
                                    // planId and planName. The TextView only holds the display
                                    // text.
                                    selectFlowPlanFlov=vo.`object`
                                    Log.d("dev","选择流程方案:"+selectFlowPlanFlov?.planName)
                                    commonOptionsDialog.dismiss()
                                }
                                commonOptionsDialog.show()

                                // The loading tip is closed only after the picker has been shown.
                                tipDialog?.run {
                                    if (isShowing) {
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        // The base subscriber's handling runs first, and then the request code and
                        // message are shown to the user.
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        tipDialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }
    // 1.2、显示构造物数据
    private fun showStructChooseAlert(){
        // A road section must come from either the current selection or diseaseLibInfo. Later
        // steps read rsId and the section bounds from whichever one is present.
        if (selectRoadSection == null && diseaseLibInfo?.roadSectionId == null){
            MyToastUtil.showShort(context,"请选择路段")
            return
        }
        if (TextUtils.isEmpty(patrolManStartStake.text.toString())){
            MyToastUtil.showShort(context,"请输入起点桩号")
            return
        }
        if (TextUtils.isEmpty(patrolManBhmc.text.toString())){
            MyToastUtil.showShort(context,"请选择病害类型")
            return
        }
        // The loading tip is shown only after all three input checks have passed.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        JSONObject().apply {
            // The selected road section takes priority over the one stored in diseaseLibInfo.
            put("rsId", selectRoadSection?.rsId?: (diseaseLibInfo?.roadSectionId?:""))
            put("bhType", patrolManBhmc.text.toString())
            val startLoc=Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
            // The section bounds come from the chosen road section first, then from
            // diseaseLibInfo, and 0.0 is used when neither has a value.
            val sectionStart=selectRoadSection?.startStake?.let { it.toDouble() } ?: (diseaseLibInfo?.sectionStartStake?.toDouble()?:0.0)
            val sectionEnd=selectRoadSection?.endStake?.let { it.toDouble() }?:(diseaseLibInfo?.sectionEndStake?.toDouble()?:0.0)
            // Widen the searched range by 5 on each side, clamped to the road section
            if (!TextUtils.isEmpty(patrolManEndStake.text)){
                var endLoc=Stake2FloatUtils.MilestoneNoToDouble(patrolManEndStake.text.toString())
                var startLocT=startLoc
                var endLocT=endLoc
                // The two stakes may be entered in either order. Swapping them keeps startLocT no
                // greater than endLocT before the window is widened.
                if (startLoc>endLoc){
                    startLocT=endLoc
                    endLocT=startLoc
                }
                // The search window is widened by 5 on each side but never leaves the section. For
                // example, stakes 100 to 103 in a section from 0 to 200 give 95 to 108. A start
                // stake of 2 is clamped to 0.
                startLocT=if (startLocT-5>sectionStart) startLocT-5 else sectionStart
                endLocT=if (endLocT+5<sectionEnd) endLocT+5 else sectionEnd
                put("startLocation", startLocT)
                put("endLocation", endLocT)
            }else{
                // With no end stake, the window is centred on the start stake alone. For example,
                // a start of 100 in a section from 0 to 200 gives 95 to 105.
                var startLocT=startLoc
                var endLocT=startLoc
                startLocT=if (startLocT-5>sectionStart) startLocT-5 else sectionStart
                endLocT=if (endLocT+5<sectionEnd) endLocT+5 else sectionEnd
                put("startLocation", startLocT)
                put("endLocation", endLocT)
            }
        }.toString().let { jsonRequest ->
            XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_listStructure)
                .upJson(jsonRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // This endpoint returns a bare JSON array, while the flow-plan endpoint
                        // wraps its result in an object under "list".
                        if (JSONUtil.isJsonArray(response.toString())) {
                            val jsonArray = JSONUtil.parseArray(response)
                            val resultList = Gson().fromJson<MutableList<ConstructVo>>(
                                jsonArray.toString(),
                                object : TypeToken<MutableList<ConstructVo>>() {}.getType()
                            )
                            val dictIds=resultList.map { it.name }
                            var commonOptionsDialog=CommonDictOptionsDialog(requireContext(),R.style.Custom_share_Dialog)
                            commonOptionsDialog.loadCommonOptionsWithT(dictIds,resultList)
                            commonOptionsDialog.setOptionClickListenerWithT<ConstructVo> { vo ->
                                if (TextUtils.equals(selectConstructVo?.code,vo.`object`.code)){
                                }
                                patrolManSsgzw.text=vo.sdValueName
                                selectConstructVo=vo.`object`
                                Log.d("dev","选择构造物:"+selectConstructVo?.name)
                                commonOptionsDialog.dismiss()
                            }
                            commonOptionsDialog.show()

                            tipDialog?.run {
                                if (isShowing) {
                                    dismiss()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        tipDialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }
}
