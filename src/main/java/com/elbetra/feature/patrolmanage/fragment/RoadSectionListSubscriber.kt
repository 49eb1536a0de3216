/*
 * Handles a road-section query for PatrolManageAddFragment by parsing the records array of the
 * JSON response with Gson into PatrolManBaseRoadSection objects. When showAlert is true, the
 * sections are offered in a CommonDictOptionsDialog, and the one the user picks becomes the
 * fragment's selection. Otherwise the first section is applied as a default, but only if nothing
 * is selected yet. Both on success and on error, the fragment's tipDialog is dismissed if it is
 * still showing.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import android.util.Log
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.stream.Collectors

class RoadSectionListSubscriber(
    private val showAlert: Boolean,
    private val fragment: PatrolManageAddFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(t: Any?) {
        // A null response turns into the text null, which is not JSON, so it skips straight to
        // dismissing the tip dialog.
        if (JSONUtil.isJson(t.toString())) {
            val jsonObj = JSONUtil.parseObj(t)
            // A response without records changes no fragment state and still dismisses the tip
            // dialog.
            if (jsonObj.containsKey("records")) {
                val records = jsonObj.getJSONArray("records")
                // The list token supplies the element type that generic erasure would otherwise
                // lose.
                val roadSectionArrList = Gson().fromJson<MutableList<PatrolManBaseRoadSection>>(
                    records.toString(),
                    ReqListOrgRoadSectionListToken().type
                )
                if (showAlert) {
                    // Labels come from RoadSectionNameMapper in the same order as
                    // roadSectionArrList, so the dialog can pair each label with its section.
                    val roadSectionNameList =
                        roadSectionArrList?.stream()?.map(RoadSectionNameMapper)?.collect(Collectors.toList())
                    val commonDictOptionsDialog =
                        CommonDictOptionsDialog(
                            fragment.context ?: run { fragment.tipDialog?.dismiss(); return },
                            R.style.Custom_share_Dialog
                        )
                    commonDictOptionsDialog.loadCommonOptionsWithT(
                        roadSectionNameList,
                        roadSectionArrList
                    )
                    commonDictOptionsDialog.setOptionClickListenerWithT<PatrolManBaseRoadSection> {
                        // Choosing a section with a different rsId clears selectConstructVo and
                        // the patrolManSsgzw text. Choosing the same section again keeps them.
                        if (!TextUtils.equals(
                                fragment.selectRoadSection?.rsId,
                                (it.`object` as PatrolManBaseRoadSection).rsId
                            )
                        ) {
                            fragment.selectConstructVo = null
                            fragment.patrolManSsgzw.text = ""
                        }
                        fragment.patrolManCheckroadSection?.text = it.sdValueName
                        fragment.selectRoadSection = it.`object` as PatrolManBaseRoadSection
                        // Each hint is the toString of a nullable value, so a missing stake shows
                        // the text null.
                        fragment.patrolManStartStake.hint =
                            fragment.selectRoadSection?.rsStartStake.toString()
                        fragment.patrolManEndStake.hint = fragment.selectRoadSection?.rsEndStake.toString()
                        Log.d("tjl", "选择路:${fragment.selectRoadSection?.rsName}")
                        commonDictOptionsDialog.dismiss()
                    }
                    commonDictOptionsDialog.show()
                } else {
                    //如果没选，获取默认值
                    if (fragment.selectRoadSection == null) {
                        // An empty result leaves the selection null and leaves the label and the
                        // hint unchanged.
                        if (roadSectionArrList.isNotEmpty()) {
                            fragment.selectRoadSection = roadSectionArrList.first()
                            fragment.patrolManCheckroadSection?.text =
                                fragment.selectRoadSection?.rsName ?: ""
                            // In this path a single hint joins startStake and endStake with a
                            // dash, so a start of 10 and an end of 20 give 10-20.
                            fragment.patrolManStartStake.hint =
                                "${fragment.selectRoadSection?.startStake}-${fragment.selectRoadSection?.endStake}"
                        }
                    }
                }
            }
        }
        // Reached after the dialog is shown, after a default is applied, and after a non-JSON or
        // record-less response.
        if (fragment.tipDialog != null) {
            if (fragment.tipDialog?.isShowing == true) {
                fragment.tipDialog?.dismiss()
            }
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(
            fragment.context,
            "请求失败,code:${e.code},msg:${e.detailMessage}"
        )
        // Dismissing here too keeps the tip dialog from staying open after a failed query.
        if (fragment.tipDialog != null) {
            if (fragment.tipDialog?.isShowing == true) {
                fragment.tipDialog?.dismiss()
            }
        }
    }
}
