package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.view.CommonSdlxPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    @BindView(R.id.problem_add_edit_sdlx_txt)
    lateinit var mTxtSdlx: TextView

    private var selectRoadSection: BaseRoadSection? = null

    private var stake: Double? = null

    private var sureCancelDialog: SureCancelDialog? = null

    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    var sqCheckProblemVo: SqCheckProblemVo? = null

    private val fileInfoList = ArrayList<BridgeDetailFileVo>()

    /**
     * 时段类型选择弹窗
     */
    private var sdlxPickDialog: CommonSdlxPickDialog? = null

    private var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    /**
     * 图片上传状况提示
     */
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    private fun showJczhInputDialog() {
        // A local copy lets the null check hold for the code below.
        val selectRoadSection = selectRoadSection
        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路线")
            return
        }
        val startStake = selectRoadSection.rsStartStake.toString()
        val endStake = selectRoadSection.rsEndStake.toString()
        val jczhInput = mTxtJczhInput?.text?.toString() ?: ""
        val MilestoneNoFloat = Stake2FloatUtils.MilestoneNoToFloat(jczhInput)
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入桩号,管养范围:$startStake~$endStake")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText((MilestoneNoFloat ?: "").toString())
            .addAction("取消") { dialog: QMUIDialog, _: Int ->
                dialog.dismiss()
                // Clears focus from the input on cancel as well as on confirm.
                builder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog: QMUIDialog?, _: Int ->
                val s = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                    return@addAction
                }
                if (!NumberUtil.isNumber(s)) {
                    MyToastUtil.showShort(context, "请正确输入桩号")
                    return@addAction
                }
                val click = NumberUtil.parseNumber(s).toDouble()
                // This hard upper limit applies whatever the route range is.
                if (click > 99999) {
                    MyToastUtil.showShort(context, "桩号过大,请正确输入桩号")
                    return@addAction
                }
                // An out-of-range stake only shows the warning and is still accepted. A bound that
                // is not a number is skipped. For example, with a range of 10~20 and an input of
                // 25, the tip appears and stake becomes 25.0.
                if ((NumberUtil.isNumber(startStake) && NumberUtil.parseNumber(startStake)
                        .toDouble() > click) ||
                    (NumberUtil.isNumber(endStake) && NumberUtil.parseNumber(endStake)
                        .toDouble() < click)
                ) {
                    mTxtStakeOverTip.visibility = View.VISIBLE
                } else {
                    mTxtStakeOverTip.visibility = View.GONE
                }
                stake = click
                // Shows the stored value again in stake notation, so the text always matches
                // stake.
                mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                dialog!!.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    private fun doSubmit() {
        // The three check indicators are required only when there is no plan item and no existing
        // problem; either of those makes them optional.
        if (sqCheckPlanItem == null && sqCheckProblemVo == null && (sqCheckItemDetailVoJclb == null || sqCheckItemDetailVoJcmb == null || sqCheckItemDetailVoJczb == null)) {
            MyToastUtil.showShort(context, "请选择检查指标")
            return
        }
        // The structure name is required only when isSFT accepts the structure type text.
        val isApp = isSFT(mTxtGzwlx.text.toString())
        if (isApp) {
            if (TextUtils.isEmpty(mTxtGldx.text.toString())) {
                MyToastUtil.showShort(context, "请选择构造物名称")
                return
            }
        }
        val sqCheckProblemVo = sqCheckProblemVo
        // The route and the check result are required only when creating a new problem. The
        // description check below applies to edits too.
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (sqCheckProblemVo == null && TextUtils.isEmpty(mTxtJcqk.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查情况")
            return
        }
        // A "不符合" result must always carry a problem description.
        if (TextUtils.equals(mTxtJcqk.text.toString(), "不符合") && TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入问题描述")
            return
        }
        // A new dialog is built on each submit; saving happens only after the user confirms.
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }
                    saveOftenCheckData()
                }
                .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }
    /**
     * 按业务ID查询检查文件并刷新图片列表
     */
    private fun reqFileInfo(fiBzId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("fiBzId", fiBzId)
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // If the response is not JSON or has no "list", the existing files and images
                    // stay as they were.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val jsonStr = jsonObject.getJSONArray("list").toString()
                            val data: List<BridgeDetailFileVo> =
                                Gson().fromJson(
                                    jsonStr,
                                    object : TypeToken<List<BridgeDetailFileVo>>() {}.type
                                )
                            // fileInfoList is kept in the same order as the adapter, so an image
                            // position also indexes its file record.
                            fileInfoList.clear()
                            fileInfoList.addAll(data)
                            // URLs and names are mapped from the same list, so the adapter's two
                            // lists stay index-aligned.
                            val fileInfos = data.map { it.fiUrl }
                            val fileNames = data.map { it.fiName }
                            mImgAdapter?.clearAll()
                            mImgAdapter?.addData(fileInfos)
                            mImgAdapter?.addFileNames(fileNames)
                            // The empty hint is based on the adapter after the reload, so an empty
                            // list shows it.
                            mTxtNoData.visibility =
                                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        this@DailyCheckProblemAddAndEditFragment.context,
                        "获取检查文件失败," + e.code + "," + e.detailMessage
                    )
                }
            })
    }
    /**
     * 显示时段类型选择弹窗
     */
    private fun showPickSdlxDialog() {
        // The dialog is created once and reused across opens.
        if (sdlxPickDialog == null) {
            sdlxPickDialog =
                CommonSdlxPickDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog
                )
        }
        sdlxPickDialog?.setTitleString("选择时段类型")
        sdlxPickDialog?.show()
        // Passes the current selection so the dialog can show it as checked.
        sdlxPickDialog?.setCheckCimsUsrs(selectApiTimeIntervalEntity)
        sdlxPickDialog?.setOnPickPersonListener(
            object : CommonSdlxPickDialog.OnPickPersonListener {
                override fun doPickPerson(cimsUsers: List<ApiTimeIntervalEntity>?) {

                    // A null result clears the selection, and the text then becomes empty.
                    selectApiTimeIntervalEntity.clear()
                    if (cimsUsers != null) selectApiTimeIntervalEntity.addAll(cimsUsers)

                    val nameList = selectApiTimeIntervalEntity.map { it.sdName }
                    val deviceInfoJoiner = nameList.joinToString(",")
                    mTxtSdlx?.text = deviceInfoJoiner

                }
            })
    }

    private var selectApiTimeIntervalEntity: MutableList<ApiTimeIntervalEntity> = mutableListOf()
    /**
     * 查询时段类型字典
     * @param showAlert
     */
    fun reqTimeIntervalType(showAlert: Boolean) {
        val jsonObject = JSONObject()
        try {
            val array = JSONArray()
            // Only the time-interval dictionary is requested.
            array.put("cp_time_interval")
            jsonObject.put("sdKeyCodes", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(TimeIntervalTypeObserver(showAlert, this))
    }

    /**
     * Replaces selectApiTimeIntervalEntity with the matched entries, so the time-interval picker
     * opens with them preselected. Names follow the order of timeIntervalList, not of
     * ckTimeInterval, and a value given twice is matched twice. For example, ckTimeInterval "2,1"
     * with a dictionary of 1→A and 2→B gives "A,B". A null or empty ckTimeInterval returns "" and
     * leaves the selection alone, but a null timeIntervalList clears it.
     */
    fun getTimeIntervalDesc(
        ckTimeInterval: String?,
        timeIntervalList: List<ApiTimeIntervalEntity>?
    ): String {
        // 按逗号分隔的时段值匹配时段类型，并拼接其名称
        val desc: String
        if (!TextUtils.isEmpty(ckTimeInterval)) {
            val tmpStrIntervalList: MutableList<ApiTimeIntervalEntity> = mutableListOf()
            val ckTimeIntervalList = ckTimeInterval?.split(",")
            if (ckTimeIntervalList != null && ckTimeIntervalList.isNotEmpty()) {
                timeIntervalList?.forEach { timeInterval ->
                    ckTimeIntervalList.forEach { interval ->
                        if (TextUtils.equals(
                                timeInterval.sdValue, interval
                            )
                        ) {
                            tmpStrIntervalList.add(
                                timeInterval
                            )
                        }
                    }
                }
                selectApiTimeIntervalEntity.clear()
                selectApiTimeIntervalEntity.addAll(tmpStrIntervalList)

                val nameList = selectApiTimeIntervalEntity.map { it.sdName }
                desc = nameList.joinToString(",")

            } else {
                desc = ""
            }
        } else {
            desc = ""
        }
        return desc
    }

}
