/*
 * Handles a road-section list response for SpecialCheckProblemAddAndEditFragment and writes its
 * results straight into the fragment's fields. When the response is JSON with a "list" key, the
 * array is decoded into BaseRoadSection objects and each is given a label of the form
 * name-(start~end). With showJcldDialog set, it builds and shows a ChooseRoadSectionDialog, and a
 * pick updates the fragment's selected section and then calls reqQueryJurisdictionOrg(false).
 * Without showJcldDialog, it only looks up the section matching sqCheckProblemVo.cpRsId. Errors
 * and JSON responses close the fragment's tipDialog if it is showing.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.TextUtils
import android.util.Log
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.view.ChooseRoadSectionDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.stream.Collectors

class ReqListBaseRoadSectionSubscriber(
    private val showJcldDialog: Boolean,
    private val fragment: SpecialCheckProblemAddAndEditFragment
) :
    TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        // A response whose text is not JSON skips all handling, including the tipDialog dismissal,
        // which sits inside this branch.
        if (JSONUtil.isJson(response.toString())) {
            val jsonObject = JSONUtil.parseObj(response)
            val containsKey = jsonObject.containsKey("list")
            // Without a "list" key nothing is decoded or selected, but the tipDialog is still
            // closed below.
            if (containsKey) {
                val jsonArray = jsonObject.getJSONArray("list")
                val tempDictData: List<BaseRoadSection> = Gson().fromJson(
                    jsonArray.toString(), BaseRoadSectionTypeToken().getType()
                )
                // Builds one label per section in the same order as tempDictData, so label i pairs
                // with object i in the dialog; for example rsName "G1", rsStartStake "K0" and
                // rsEndStake "K5" give "G1-(K0~K5)", and a null field is printed as "null".
                val collect = tempDictData.stream().map { x: BaseRoadSection ->
                    ("" + x.rsName + "-("
                            + x.rsStartStake + "~" + x.rsEndStake + ")")
                }.collect(Collectors.toList())
                if (showJcldDialog) {
                    // Each call creates a new dialog and stores it on the fragment, replacing any
                    // earlier one, so the click listener can dismiss the current instance.
                    fragment.mChooseRoadSectionDialog = ChooseRoadSectionDialog(
                        fragment.requireContext(),
                        R.style.Custom_share_Dialog
                    )
                    fragment.mChooseRoadSectionDialog?.loadCommonOptionsWithT(collect, tempDictData)
                    // Picking a section with a different rsId clears the org and struct-item
                    // selections and their text fields, while picking the same section again keeps
                    // them; the new section is stored before reqQueryJurisdictionOrg(false) runs
                    // and before the dialog closes.
                    fragment.mChooseRoadSectionDialog?.setOptionClickListenerWithT<BaseRoadSection> { vo ->
                        //当前选择的路段
                        val selectRoadSection: BaseRoadSection? = fragment.selectRoadSection
                        //如果两次选择的是否一样
                        if (!TextUtils.equals(
                                selectRoadSection?.rsId,
                                (vo.`object` as BaseRoadSection).rsId
                            )
                        ) {
                            //清除归属单位
                            fragment.selectOrg = null
                            fragment.mTxtSsdd.setText("")
                            fragment.selectStructItem = null
                            fragment.mTxtGldx.setText("")
                        }
                        fragment.mTxtJcld?.setText(vo.sdValueName)
                        fragment.selectRoadSection = vo.`object` as BaseRoadSection

                        Log.d("tjl", "选择路:" + fragment.selectRoadSection?.rsName)
                        fragment.reqQueryJurisdictionOrg(false)
                        fragment.mChooseRoadSectionDialog?.dismiss()
                    }
                    fragment.mChooseRoadSectionDialog?.show()
                } else { //编辑时只设置路段对象
                    // In edit mode no dialog is shown: the section whose rsId equals the problem's
                    // cpRsId is chosen silently, and with no problem or no match selectRoadSection
                    // is left as it was.
                    if (fragment.sqCheckProblemVo != null) {
                        val roadSectionFilter =
                            tempDictData.stream()
                                .filter { x: BaseRoadSection ->
                                    TextUtils.equals(
                                        x.rsId,
                                        fragment.sqCheckProblemVo?.cpRsId
                                    )
                                }
                                .collect(Collectors.toList())
                        // With several matches, the first one in response order wins.
                        if (roadSectionFilter.size > 0) {
                            fragment.selectRoadSection = roadSectionFilter.first()
                        }
                    }
                }
            }
            // Runs for every JSON response, whether or not "list" was present.
            if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                fragment.tipDialog!!.dismiss()
            }
        }
    }

    /**
     * After the base class handling, shows the failure code and detailMessage in a toast, then
     * closes the tipDialog if it is showing.
     */
    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(
            fragment.context,
            "请求失败,code:" + e.code + ",msg:" + e.detailMessage
        )
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog!!.dismiss()
        }
    }
}
