package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import kotlin.jvm.JvmStatic

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    private var isEdit: Boolean = false
    private var stake: Double? = null

    var selectRoadSection: BaseRoadSection? = null

    var sqCheckProblemVo: SqCheckProblemVo? = null

    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    private var checkType: Int = 1

    private var rsId: String = ""

    // 以照片定位为准
    private fun handlePicStake(milestone: MilestoneInfo) {
        // Runs on the main thread one second later, so the fields below are read as they stand
        // then, not when the photo was handled.
        getMTitleBar().postDelayed({
            // 以用户选择工点为准
            var rsId: String? = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId
            val rSection = milestone.baseRoadSection
            // With no road section on the milestone, nothing happens, not even the mismatch toast.
            rSection?.let {
                if (rsId != null) {
                    if (TextUtils.equals(it.rsId, rsId)) {
                        milestone.milestoneNo?.toFloat()?.let { milestoneNo ->
                            stake?.let { oldStake ->
                                if (Math.abs(milestoneNo - oldStake) > 1) {
                                    showChangeStakeAlert(milestoneNo.toDouble())
                                    return@postDelayed
                                }
                            }

                            // Reached only when there is no stake yet or the new value is within 1
                            // of it.
                            stake = milestoneNo.toDouble()
                            getMTxtJczhInput().text = Stake2FloatUtils.FloatToMilestoneNo(milestoneNo)
                        }
                    } else {
                        MyToastUtil.showShort(context, "当前水印照片定位路段与问题路段不匹配，请检查数据填写是否有误")
                    }
                } else { // 以定位结果为准
                    // With no section known, the location result is kept and checked instead of
                    // being compared.
                    mMilestoneInfo = milestone
                    checkLocRoadSectionValid(milestone)
                }

            }
        }, 1000)
    }

    private var mMilestoneInfo: MilestoneInfo? = null

    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Any text change marks the form edited. Nothing here resets it.
            isEdit = true
        }
    }

    companion object {
        var RequestCode_ADD_Problem = 319
        var ResultCode_ADD_Problem = 320

        fun getStructureTypeOptions(): ArrayList<String> {
            return structureTypeOptions
        }

        /**
         * Held in the companion object, so every instance shares the same list.
         */
        fun setStructureTypeOptions(structureTypeOptions: ArrayList<String>) {
            Companion.structureTypeOptions = structureTypeOptions
        }

        private var structureTypeOptions: ArrayList<String> = arrayListOf()

        var dirOptions = arrayListOf("上行方向", "下行方向", "上下双向")
        var dirValues = arrayListOf("0", "1", "2")

        @JvmStatic
        fun showSpecialCheckProblemAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {
            // A bundle passed in by the caller is filled in place, not copied.
            val bundle1: Bundle = bundle ?: Bundle()
            var proxyFragment: SpecialCheckProblemAddAndEditFragment = SpecialCheckProblemAddAndEditFragment()

            bundle1.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            if (sqCheckProblemVo != null) {
                bundle1.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }

            proxyFragment.arguments = bundle1

            baseXpageFragment.startFragmentForResult(proxyFragment, RequestCode_ADD_Problem)
        }

        @JvmStatic
        fun showSpecialCheckProblemAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem,
            sqSpecialCheckVo: SqSpecialCheckVo?,
            checkType: Int
        ) {
            val bundle1: Bundle = bundle ?: Bundle()
            var proxyFragment: SpecialCheckProblemAddAndEditFragment = SpecialCheckProblemAddAndEditFragment()

            bundle1.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            bundle1.putInt("checkType", checkType)

            bundle1.putSerializable("sqCheckPlanItem", sqCheckPlanItem)

            proxyFragment.arguments = bundle1

            baseXpageFragment.startFragmentForResult(proxyFragment, RequestCode_ADD_Problem)
        }

        /**
         * dirOptions and dirValues must stay index-aligned. "下行方向" gives "1", and an unknown
         * option gives "".
         */
        fun getDirValueByOption(optionStr: String): String {
            var v = ""
            for (i in 0..dirOptions.size - 1) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    v = dirValues[i]
                }
            }
            return  v
        }
    }
}
