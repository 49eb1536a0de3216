package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import org.json.JSONArray
import org.json.JSONObject

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    private var isEdit = false

    private var mMilestoneInfo: MilestoneInfo? = null
    
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView
    private var selectRoadSection: BaseRoadSection? = null

    private var tipDialog: QMUITipDialog? = null
    private var stake: Double? = null

    private var rsId: String? = ""


    /**
     * Any text change marks the form as edited.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Validates the located road section against the sections of sqDailyCheckVo's ckRsProjId
     * before selecting it. Any earlier loading dialog is dismissed first, so only one is tracked.
     */
    fun checkLocRoadSectionValid(milestone: MilestoneInfo) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = null
        // Without a project id there is nothing to validate against, so no request is sent.
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("校验数据中...")
                .create()
        tipDialog!!.show()
        val obj = JSONObject()
        val array = JSONArray()
        array.put(sqDailyCheckVo?.ckRsProjId)
        obj.put("rspIdArr", array)
        // Captured before the request, so the callback compares against the section passed to this
        // call.
        val finalRoadSection = milestone.baseRoadSection
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
                .upJson(obj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        MyToastUtil.showShort(context, "请求失败,code:" + apiException.getCode() + ",msg:" + apiException.getDetailMessage())
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            tipDialog!!.dismiss()
                        }
                    }

                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // A non-JSON response or one without "list" does nothing beyond closing
                        // the dialog.
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("list")) {
                                val jsArray = jsonObject.getJSONArray("list")
                                val list = Gson().fromJson<List<BaseRoadSection>>(jsArray.toString(), object : TypeToken<List<BaseRoadSection>>() {}.type)
                                var isAvailable = false
                                if (list != null && !list!!.isEmpty()) {
                                    for (roadSection in list!!) {
                                        // Matched by rsId only; a null or empty list leaves the
                                        // section unavailable.
                                        if (TextUtils.equals(roadSection.rsId, finalRoadSection.rsId)) {
                                            isAvailable = true
                                        }
                                    }
                                }
                                if (isAvailable) {
                                    selectRoadSection = finalRoadSection
                                    // Shown as "name-(start~end)".
                                    mTxtJcld?.text = finalRoadSection.rsName + "-(" + finalRoadSection.rsStartStake + "~" + finalRoadSection.rsEndStake + ")"
                                    val milestoneNo = milestone.milestoneNo
                                    if (milestoneNo != null) {
                                        val fStake = java.lang.Float.valueOf(milestoneNo)
                                        stake = fStake.toDouble()
                                        mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(fStake)
                                    }
                                } else {
                                    MyToastUtil.showShort(context, "定位路段未在检查路段项目路段中，请手动选择路段")
                                }
                            }

                        }
                    }
                })
    }


    companion object {
        var RequestCode_ADD_Problem = 319
        var ResultCode_ADD_Problem = 320
        var RequestCode_ADD_Problem_With_Target = 321
        lateinit var structureTypeOptions: ArrayList<String>
        var dirOptions = arrayListOf<String>("上行方向", "下行方向", "上下双向")
        var dirValues = arrayListOf<String>("0", "1", "2")
        /**
         * dirOptions and dirValues pair by index, so "下行方向" gives "1". An unknown option returns
         * "".
         */
        fun getDirValueByOption(optionStr: String): String {
            var result: String = ""
            for (i in dirOptions.indices) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    result = dirValues[i]
                }
            }
            return result
        }

        /**
         * Fills the caller's bundle in place, creating one when null. sqDailyCheckVo is added only
         * when non-null.
         */
        @JvmStatic
        fun showDailyCheckProblemAddAndDetailFragmentForResult(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?) {
            var bundle = bundle
            val fragment = DailyCheckProblemAddAndEditFragment()
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Problem)
        }

        @JvmStatic
        fun showDailyCheckProblemAddAndEditFragmentForResult(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?, sqCheckProblemVo: SqCheckProblemVo) {
            var bundle = bundle
            val fragment = DailyCheckProblemAddAndEditFragment()
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Problem)
        }

        /**
         * Results come back under RequestCode_ADD_Problem_With_Target rather than
         * RequestCode_ADD_Problem.
         */
        fun showDailyCheckProblemAddAndEditFragmentWithTarget(baseXpageFragment: BaseQMUIFragment, sqDailyCheckVo: SqDailyCheckVo?, sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
            val fragment = DailyCheckProblemAddAndEditFragment()
            val bundle = Bundle()
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            bundle.putSerializable("sqCheckPlanItem", sqCheckPlanItem)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Problem_With_Target)
        }
    }

    /**
     * Only the sure button changes the stake; cancel keeps the current value.
     */
    private fun showChangeStakeAlert(picStake: Double) {
        val dialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("当前水印照片定位桩号与问题桩号偏差超过1公里，是否用水印照片桩号覆盖问题的桩号？")
                .setOnSureClickListener {
                    dialog.dismiss()
                    stake = picStake
                    mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(picStake)
                }.setOnCancleClickListener {
                }
        dialog.show()
    }

    /**
     * Applies the watermark photo's located road section and stake to the problem after a 1000 ms
     * delay on the title bar. The problem's road section is the one picked here, falling back to
     * the edited problem's cpRsId.
     */
    private fun handlePicStake(milestone: MilestoneInfo) {
        mTitleBar.postDelayed({
            //问题的路段
            var inputRsId = selectRoadSection?.rsId
            if (inputRsId == null) {
                inputRsId = sqCheckProblemVo?.cpRsId
            }
            val picRoadSection = milestone.baseRoadSection
            if (picRoadSection != null) {
                // With no road section chosen yet, the photo's section is adopted only after the
                // server confirms it belongs to the check's road section project.
                if (inputRsId == null) {
                    mMilestoneInfo = milestone
                    checkLocRoadSectionValid(milestone)
                } else if (TextUtils.equals(picRoadSection.rsId, inputRsId)) {
                    val milestoneNo = milestone.milestoneNo
                    if (milestoneNo != null) {
                        val fStake = java.lang.Float.valueOf(milestoneNo)
                        // The gap is in stake units, and the alert text treats more than 1 as over
                        // one kilometre. With stake 12.3, a photo at 13.5 (gap 1.2) asks first,
                        // while a photo at 12.9 overwrites silently. With no stake yet, it always
                        // overwrites.
                        if (stake != null && Math.abs(fStake.toDouble() - stake!!) > 1) {
                            showChangeStakeAlert(fStake.toDouble())
                            return@postDelayed
                        } else {
                            stake = fStake.toDouble()
                            mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(fStake)
                        }
                    }
                } else {
                    MyToastUtil.showShort(context, "当前水印照片定位路段与问题路段不匹配，请检查数据填写是否有误")
                }
            }
        }, 1000)
    }

}
