package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.view.View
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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.function.Function
import java.util.stream.Collectors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    var selectOrg: QueryOrgEntity? = null
    var selectRoadSection: BaseRoadSection? = null
    var sqCheckProblemVo: SqCheckProblemVo? = null
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    /**
     * Optional. When null, no stake is sent with the jurisdiction query.
     */
    private var stake: Double? = null
    var tipDialog: QMUITipDialog? = null
    /**
     * Filled only from the listByBzId response. Deleting an attachment does not change it here.
     */
    private var fileInfoList: ArrayList<BridgeDetailFileVo> = ArrayList()

    private fun handleChooseGzwlx(gzwlx: String): Unit {
        // Values isSFT rejects show mLlLxfx with no marker icon. Values it accepts get the marker
        // icon and hide mLlLxfx.
        if (!this.isSFT(gzwlx)) {
            this.mTxtGldxTip
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            this.mLlLxfx.setVisibility(View.VISIBLE)
        } else {
            val img = this.getResources().getDrawable(R.drawable.icon_yhc_mark_svg)
            this.mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            this.mLlLxfx.setVisibility(View.GONE)
        }
    }

    private fun doDeleteAttach(fileEntity: BridgeDetailFileVo): Unit {
        // Close any dialog an earlier request left showing before this field is pointed at a new
        // one.
        if (this.tipDialog != null) {
            if (this.tipDialog!!.isShowing()) {
                this.tipDialog!!.dismiss()
            }
        }
        // init get
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...").create()
        // show
        this.tipDialog?.show()
        // String concatenation turns a null id into the text "null" rather than failing here.
        var fileId = "" + fileEntity.getFiId()
        var jsonObject = JSONObject()
        try {
            jsonObject.put("id", fileId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete).upJson(jsonObject.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any?) {
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.isShowing()) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.dismiss()
                    }
                }
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "删除成功")
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.isShowing()) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.dismiss()
                    }
                }
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "删除失败:" + e.message)
            }
        })
    }

    private fun reqFileInfo(fiBzId: String): Unit {
        var netObj = JSONObject()
        netObj.put("fiBzId", fiBzId)

        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId).upJson(netObj.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                var json = response.toString()
                if (JSONUtil.isJson(json)) {
                    var obj = JSONUtil.parseObj(response)
                    // A response without "list" leaves both fileInfoList and the adapter
                    // unchanged.
                    if (obj.containsKey("list")) {
                        var arrayString = obj.getJSONArray("list").toString()
                        var detailFileVoList = Gson().fromJson<MutableList<BridgeDetailFileVo>>(arrayString, object : TypeToken<MutableList<BridgeDetailFileVo>>() {
                        }.type)
                        // The list is replaced, not merged, so fileInfoList holds only the files
                        // from the latest response.
                        this@SpecialCheckProblemAddAndEditFragment.fileInfoList.clear()
                        this@SpecialCheckProblemAddAndEditFragment.fileInfoList.addAll(detailFileVoList)
                        // Names and aliases are mapped from the same list in the same order. Index
                        // i in both refers to the same file once they are added to the adapter.
                        var detailFileVoFileNameList = detailFileVoList.stream().map<String>(Function { o -> o.getFiFileName() }).collect(Collectors.toList())
                        var detailFileVoFileAliasList = detailFileVoList.stream().map<String>(Function { o -> o.getFiFileALIAS() }).collect(Collectors.toList())
                        // 清空显示数据
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.clearAll() })
                        // 添加新数据
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.addData(detailFileVoFileNameList) })
                        // 添加文件名称
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.addFileNames(detailFileVoFileAliasList) })
                        // 更新无内容提示
                        this@SpecialCheckProblemAddAndEditFragment.mTxtNoData?.let({ it.setVisibility(if ((this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE) })
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "获取检查文件失败," + e.code + "," + e.detailMessage)
            }
        })
    }

    private fun showJcldDialog(): Unit {
        // This sends the same request as a plain reload, but passes true so the flag reaches
        // updateBridgeCloudEntityIfAnyAvailable with the sections.
        this.reqListBaseRoadSection(true)
    }

    /**
     * The flag is not used by the request itself. It is only handed on to
     * updateBridgeCloudEntityIfAnyAvailable together with the returned sections.
     */
    private fun reqListBaseRoadSection(showJcldDialog: Boolean): Unit {
        // init get
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        // show
        this.tipDialog?.show()

        var jsonNetObj = JSONObject()
        // A null or empty rspIds still splits into one empty string. The size check therefore
        // always passes, and rspIdArr is always sent, in that case holding a single empty element.
        var rspIdList = (this.sqSpecialCheckVo?.rspIds ?: "").split(",")
        if (rspIdList.size > 0) {
            var rspIdJsonArray = JSONArray()
            for (rspId in rspIdList) {
                rspIdJsonArray.put(rspId)
            }
            jsonNetObj.put("rspIdArr", rspIdJsonArray)
        }
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission).upJson(jsonNetObj.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                var json = response.toString()
                if (JSONUtil.isJson(json)) {
                    var json = JSONUtil.parseObj(response).toString()
                    var roadSectionList = Gson().fromJson<MutableList<BaseRoadSection>>(json, object : TypeToken<MutableList<BaseRoadSection>>() {
                    }.type)
                    // 缓存全部路段
                    this@SpecialCheckProblemAddAndEditFragment.roadSectionList.clear()
                    this@SpecialCheckProblemAddAndEditFragment.roadSectionList.addAll(roadSectionList)
                    // 仅限定当前路段
                    if (this@SpecialCheckProblemAddAndEditFragment.baseRoadSection != null) {
                        // Narrow to the current section only when at least one returned entry
                        // matches it. With no match, or with no current section, every returned
                        // section is passed on. The cached roadSectionList above keeps the full
                        // response either way.
                        var belongToCurRoadSectionList = roadSectionList.stream().filter({ o -> o.getRsId().equals(this@SpecialCheckProblemAddAndEditFragment.baseRoadSection?.getRsId()) }).collect(Collectors.toList())
                        if (belongToCurRoadSectionList.size > 0) {
                            roadSectionList = belongToCurRoadSectionList
                        }
                    }
                    // 刷新逻辑处理
                    // 寻找可用的bridgeCloudEntity
                    this@SpecialCheckProblemAddAndEditFragment.updateBridgeCloudEntityIfAnyAvailable(showJcldDialog, roadSectionList)
                } else if (this@SpecialCheckProblemAddAndEditFragment.getActivity() != null) {
                    MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getActivity(), response.toString())
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.isShowing()) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.dismiss()
                    }
                }
            }
        })
    }

    protected fun reqQueryJurisdictionOrg(showChooseAlert: Boolean): Unit {
        // 检查数据
        if (this.sqCheckProblemVo == null && this.selectRoadSection == null) {
            MyToastUtil.showShort(this.getContext(), "请先选择路段")
            return
        }
        // Dismiss before the reference is replaced. Once it is overwritten, an older dialog still
        // showing could no longer be closed from here.
        if (this.tipDialog?.isShowing() == true) {
            this.tipDialog?.dismiss()
        }
        this.tipDialog = null
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        this.tipDialog?.show()
        var jsonObject = JSONObject()
        // A road section chosen on screen takes precedence over the section stored on the problem
        // being edited, so changing the section queries the new one.
        jsonObject.put("crRspId", if (this.selectRoadSection != null) this.selectRoadSection?.getRsId() else this.sqCheckProblemVo?.cpRsId)
        if (this.stake != null) {
            // The stake is sent with exactly three decimals, e.g. 12.3456 becomes "12.346" and 5.0
            // becomes "5.000". With no stake the key is left out entirely.
            var strStake = String.format("%.3f", this.stake)
            jsonObject.put("stake", strStake)
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckroad_queryJurisdictionOrg).keepJson(true).upJson(jsonObject.toString()).execute(String::class.java).subscribe(object : TipRequestSubscriber<String>() {
            override fun onSuccess(response: String) {
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog?.isShowing() == true) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                    }
                }
                if (JSONUtil.isJson(response.toString())) {
                    val data = JSONUtil.parseObj(response)
                    if (data.containsKey("data")) {
                        val list = data.getJSONArray("data")
                        val queryOrgEntityList = Gson().fromJson<MutableList<QueryOrgEntity>?>(list.toString(), object : TypeToken<MutableList<QueryOrgEntity>?>() {
                        }.type)
                        // A null or empty result leaves any earlier selectOrg and mTxtSsdd text as
                        // they were. Only the no-bridge hint and the toast change.
                        if (queryOrgEntityList == null || queryOrgEntityList.isEmpty()) {
                            this@SpecialCheckProblemAddAndEditFragment.mTxtNobridge.setVisibility(View.VISIBLE)
                            MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "该路段无执法大队管辖，请联系管理员！")
                            return
                        }
                        this@SpecialCheckProblemAddAndEditFragment.mTxtNobridge.setVisibility(View.GONE)
                        if (showChooseAlert) {
                            val optionsList: MutableList<String> = queryOrgEntityList.stream().map<String>(Function { o -> o.getRsName() }).collect(Collectors.toList())
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog = CommonDictOptionsDialog(this@SpecialCheckProblemAddAndEditFragment.requireContext(), R.style.Custom_share_Dialog)
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.loadCommonOptions(optionsList)
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.setOptionClickListener { vo: DictInfoVo ->
                                var ruleVoList = queryOrgEntityList.stream().filter({ o -> o.getRsName().equals(vo.getDictName()) }).collect(Collectors.toList())
                                if (ruleVoList.size > 0) {
                                    this@SpecialCheckProblemAddAndEditFragment.selectOrg = ruleVoList.get(0)
                                    this@SpecialCheckProblemAddAndEditFragment.mTxtSsdd.setText(this@SpecialCheckProblemAddAndEditFragment.selectOrg?.getoName() ?: "")
                                }
                                this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.dismiss()
                            }
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.show()
                        } else {
                            // Without the chooser, the first returned entry is taken silently, so
                            // the server's order decides the default.
                            this@SpecialCheckProblemAddAndEditFragment.selectOrg = queryOrgEntityList.get(0)
                            this@SpecialCheckProblemAddAndEditFragment.mTxtSsdd.setText(this@SpecialCheckProblemAddAndEditFragment.selectOrg?.getoName() ?: "")
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog?.isShowing() == true) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                    }
                }
            }
        })
    }

    private fun showStakeDownloadAlert(): Unit {
        // Confirming opens the watermark photo fragment with a null argument and an empty string.
        // The cancel listener does nothing of its own.
        val dialog = SureCancelDialog(this.baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("桩号数据还未下载完成，水印照片可能无法准确定位桩号，请确认是否继续拍照！").setOnSureClickListener(View.OnClickListener { view ->
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this@SpecialCheckProblemAddAndEditFragment, null, "")
            dialog.dismiss()
        }).setOnCancleClickListener(View.OnClickListener { view -> })
        dialog.show()
    }
}
