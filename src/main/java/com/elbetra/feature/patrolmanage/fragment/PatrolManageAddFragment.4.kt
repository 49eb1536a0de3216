package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.callback.SimpleCallBack
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.model.ApiResult
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.util.MyToastUtil
import org.json.JSONException
import org.json.JSONObject

class PatrolManageAddFragment : BaseQMUIFragment() {

    companion object {
        // Confirm handler of the submit dialog: an existing record goes through the flow submit,
        // anything else through the plain submit.
        private fun onConfirmClick(dialog: SureCancelDialog?, fragment: PatrolManageAddFragment, view: View) {
            // The dialog is dismissed before either request starts, so it never stays open while
            // the call runs.
            dialog?.dismiss()
            val localDiseaseInfo = fragment.diseaseLibInfo
            val bhkId = localDiseaseInfo?.bhkId
            // The flow submit needs both the loaded record and its bhkId; if either is null, the
            // plain submit runs instead.
            if (localDiseaseInfo != null && bhkId != null) {
                // This assumes a record with a bhkId also has a flowId; a null flowId throws here.
                fragment.doFlowSubmit(bhkId, localDiseaseInfo.flowId!!, true)
                return
            }
            fragment.doSubmit(true)
        }
    }

    private fun reqParentOrganRelation() {
        val jsonObject = JSONObject()
        try {
            val aCache: ACache = ACache.get("UserInfo")
            val detailUser = aCache.getSerializable("detailUser", DetailUser()) as DetailUser
            jsonObject.put("pid", "d05a79d0360647fd8a9339e475a4ec4e")
            jsonObject.put("id", detailUser.org.getoId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val postRequest = XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
            .upJson(jsonObject.toString())
        postRequest.execute(object : CallBackProxy<ApiResult<String?>, String?>(object : SimpleCallBack<String?>() {
            override fun onSuccess(data: String?) {
                // A null response throws, and a response that is not a JSON object is dropped with
                // no message.
                if (!JSONUtil.isJsonObj(data!!)) {
                    return
                }

                // Exactly two entity values get their own branch; any other value goes to
                // addToPartrolPlan.
                val strParent = JSONUtil.parseObj(data).get("entity") as String
                if (strParent == "f4bd9ac511d44c3083dd7797a9bdc69f") {
                    dismiss2()
                } else if (strParent == "48bfac0ce92e4047ae3ff49a7e42587f") {
                    fillFormByPlanId()
                } else {
                    addToPartrolPlan()
                }
            }

            override fun onError(e: ApiException?) {
                MyToastUtil.showShort(context, "获取父节点ID失败")
            }
        }) {
        })
    }

    private fun setEditAble(bEnAble: Boolean) {
        // Text fields switch both focus flags, so when disabled they still show their text but
        // cannot be edited; pickers switch isEnabled instead.
        getPatrolManStartStake().setFocusableInTouchMode(bEnAble)
        getPatrolManStartStake().setFocusable(bEnAble)
        getPatrolManEndStake().setFocusableInTouchMode(bEnAble)
        getPatrolManEndStake().setFocusable(bEnAble)
        getPatrolManBhsl().setFocusableInTouchMode(bEnAble)
        getPatrolManBhsl().setFocusable(bEnAble)
        getPatrolManProjectName().setFocusableInTouchMode(bEnAble)
        getPatrolManProjectName().setFocusable(bEnAble)
        getPatrolManSgnr().setFocusableInTouchMode(bEnAble)
        getPatrolManSgnr().setFocusable(bEnAble)
        getPatrolManJhczcs().setFocusableInTouchMode(bEnAble)
        getPatrolManJhczcs().setFocusable(bEnAble)
        getPatrolManBz().setFocusableInTouchMode(bEnAble)
        getPatrolManBz().setFocusable(bEnAble)
        getPatrolManBhfxsjTv().isEnabled = bEnAble
        getPatrolManDwEdit().setFocusable(bEnAble)
        getPatrolManDwEdit().setFocusableInTouchMode(bEnAble)
        getPatrolManCheckroadSection().isEnabled = bEnAble
        getPatrolManCheckdirection().isEnabled = bEnAble
        getPatrolManObject().isEnabled = bEnAble
        getPatrolManBhmc().isEnabled = bEnAble
        getPatrolManBhxm().isEnabled = bEnAble
        getPatrolManBhxmEdit().setFocusable(bEnAble)
        getPatrolManBhxmEdit().setFocusableInTouchMode(bEnAble)
        getPatrolManBhdj().isEnabled = bEnAble
        getPatrolManDw().isEnabled = bEnAble
        getPatrolManBhly().isEnabled = bEnAble
        getPatrolManShyy().isEnabled = bEnAble
        getPatrolManSsgzw().isEnabled = bEnAble
        getPatrolManLcfaxz().isEnabled = bEnAble
        getPatrolManBhwz().isEnabled = bEnAble
        getMImgJczh().isEnabled = bEnAble
        getPatrolManCzdj().isEnabled = bEnAble
    }

    private fun doCancel(mBhkid: String?) {
        val params: JSONObject = JSONObject()
        try {
            params.put("dataId", mBhkid)

            // flowId may be null here, and org.json's put with a null value removes the key, so
            // planId is then left out of the body.
            params.put("planId", this.diseaseLibInfo?.flowId)
            params.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val postRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doCancel).upJson(params.toString())
        postRequest.execute(object :
            CallBackProxy<ApiResult<String?>, String?>(object :
                SimpleCallBack<String?>() {
                override fun onSuccess(data: String?) {
                    if (!JSONUtil.isJsonObj(data!!)) {
                        return
                    }
                    val json = JSONUtil.parseObj(data)
                    // errMsg is checked before errCode; the page pops only when the response has
                    // neither key.
                    if (json.containsKey("errMsg")) {
                        MyToastUtil.showShort(context, "数据错误：" + json.get("errMsg"))
                        return
                    }

                    if (json.containsKey("errCode")) {
                        MyToastUtil.showShort(context, "请求异常：" + json.get("errCode"))
                        return
                    }

                    pop()
                }

                override fun onError(e: ApiException?) {
                    MyToastUtil.showShort(context, "请求失败,code:" + e?.getCode() + ",msg:" + e?.detailMessage)
                }
            }) {
        })
    }

    private fun showUnitManualInput(mTvUnit: TextView) {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder.setTitle("请输入单位")
            .setDefaultText(mTvUnit?.text?.toString() ?: "")
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val unitName = editTextDialogBuilder.editText.text.toString().trim { it <= ' ' }

                // On empty input the dialog stays open and the unit text is left unchanged.
                if (TextUtils.isEmpty(unitName)) {
                    MyToastUtil.showShort(getContext(), "请输入单位")
                    return@addAction
                }

                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()

                mTvUnit.text = (unitName)
            }
            .create().show()
    }

    private fun doFlowSubmit(bhkId: String, planId: String, isSubmitFlow: Boolean) {
        val json = JSONObject()
        try {
            json.put("dataId", bhkId)
            json.put("planId", planId)
            json.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // false posts to the clear-flow endpoint and true to the submit-by-data endpoint; both
        // send the same body.
        val postRequest = if (!isSubmitFlow) {
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doClearFlow).upJson(json.toString())
        } else {
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId)
                .upJson(json.toString())
        }

        postRequest.execute(object : CallBackProxy<ApiResult<String?>, String?>(object : SimpleCallBack<String?>() {
            override fun onSuccess(data: String?) {
                if (JSONUtil.isJsonObj(data!!)) {
                    val jsonObject = JSONUtil.parseObj(data)
                    if (jsonObject.containsKey("result")) {
                        // The result is compared as the string "true". Only a submit pops the
                        // page; a successful clear keeps it open, and any other result is silent.
                        if (jsonObject.getStr("result").equals("true")) {
                            if (isSubmitFlow) {
                                pop()
                            }
                            return
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                // The toast names which of the two actions failed.
                MyToastUtil.showShort(context, "流程提交失败:${if (isSubmitFlow){"提交"}else{"回退"}}")
            }
        }) {})
    }

    private fun reqDiseaseInfoDetail(ID: String?) {
        val json = JSONObject()
        json.put("id", ID)

        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_info)
            .upJson(json.toString())
        postRequest.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(result: Any?) {
                    // A response without an entity object is ignored with no message.
                    if (JSONUtil.isJsonObj(result?.toString())) {
                        val jsonObject = JSONUtil.parseObj(result)
                        if (jsonObject.containsKey("entity")) {
                            val entity = jsonObject.getJSONObject("entity")
                            val diseaseInfo = Gson().fromJson<DiseaseLibInfo>(
                                entity.toString(),
                                DiseaseLibInfo::class.java
                            )

                            showDiseaseInfo(diseaseInfo)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                }
            })
    }


    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(com.elbetra.patrolchat.R.id.problem_add_edit_zp_no_data_txt)
    lateinit var problemAddEditZpNoDataTxt: TextView

    private var diseaseLibInfo: DiseaseLibInfo? = null
    private fun showDiseaseInfo(diseaseInfo: DiseaseLibInfo) {
        getPatrolManDjr().text = diseaseInfo?.djPerson ?: ""
        getPatrolManBhfxsjTv().text = diseaseInfo?.djDatetime ?: ""
        getPatrolManCheckroadSection().text = diseaseInfo?.roadSectionName ?: ""
        getPatrolManCheckdirection().text = diseaseInfo?.lxDirection ?: ""
        // A null value renders as an empty string in the template, so the field is cleared rather
        // than showing "null".
        getPatrolManStartStake().setText("${diseaseInfo?.startLocation ?: ""}")
        getPatrolManEndStake().setText("${diseaseInfo?.endLocation ?: ""}")
        getPatrolManObject().text = diseaseInfo?.wxType ?: ""
        getPatrolManBhmc().text = diseaseInfo?.bhType ?: ""
        getPatrolManBhxmEdit().setText(diseaseInfo?.bhName ?: "")
        getPatrolManBhdj().text = diseaseInfo?.bhDegree ?: ""
        getPatrolManBhsl().setText("${diseaseInfo?.bhNumber ?: ""}")
        getPatrolManDwEdit().setText(diseaseInfo?.unit ?: "")
        getPatrolManBhly().text = diseaseInfo?.bhly ?: ""
        getPatrolManSsgzw().text = diseaseInfo?.jgwName ?: ""
        getPatrolManProjectName().setText(diseaseInfo?.bhNote ?: "")
        getPatrolManLcfaxz().text = diseaseInfo?.flowName
        getPatrolManWxlx().text = diseaseInfo?.wxCategory ?: ""
        getPatrolManSgnr().setText(diseaseInfo?.notes ?: "")
        getPatrolManJhczcs().setText(diseaseInfo?.duiceId ?: "")
        getPatrolManBz().setText(diseaseInfo?.bhms ?: "")
        getPatrolManShyy().text = diseaseInfo?.bhxcyy ?: ""

        getPatrolManBhwz().text = diseaseInfo?.bhPosition ?: ""
        getPatrolManCzdj().text = diseaseInfo?.bhdj ?: ""

        val picJson = diseaseInfo?.files
        // The images are replaced only when the record has files; a null or empty list leaves the
        // current images and placeholder as they are.
        if (!picJson.isNullOrEmpty()) {

            mImgAdapter?.clearAll()
            mImgAdapter?.addData(picJson.map { bhImgInfo -> bhImgInfo.url })
            // The placeholder shows only when the adapter ends up empty, for example when every
            // file was added but none counted as an item.
            problemAddEditZpNoDataTxt?.visibility =
                if ((mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE
        }

        // The hints hold the section's stakes, while the text holds the record's own stakes, so a
        // hint appears only where the record has no value.
        getPatrolManStartStake().setHint("${diseaseInfo?.sectionStartStake ?: ""}")
        getPatrolManEndStake().setHint("${diseaseInfo?.sectionEndStake ?: ""}")
    }

}
