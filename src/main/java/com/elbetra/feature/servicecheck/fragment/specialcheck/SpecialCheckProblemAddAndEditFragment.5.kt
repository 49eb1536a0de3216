package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.AssociatedObjectListFragment
import com.elbetra.feature.servicecheck.fragment.PlanTargetChooseFragment
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import org.json.JSONObject

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    /** 检查对象 */
    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    private var sureCancelDialog: SureCancelDialog? = null


    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        // Local non-null copy so the option lambdas below can call dismiss() without null checks
        // on the property.
        val mCommonOptDialog = mCommonOptDialog ?: return

        mCommonOptDialog.apply {
            setOption1("拍摄照片") {
                this@SpecialCheckProblemAddAndEditFragment.context?.apply {
                    // While the sync flag is set, the stake download alert is shown instead of the
                    // camera, so no watermarked photo is taken during sync.
                    if (DataBaseSyncDownUtils.getInstance(applicationContext).isDownFlag) {//里程碑节点文件同步判断
                        showStakeDownloadAlert()
                    } else {
                        WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this@SpecialCheckProblemAddAndEditFragment, null, "")
                    }
                }
                mCommonOptDialog.dismiss()
            }?.setOption2("从相册选择") {
                val intent = Intent(this@SpecialCheckProblemAddAndEditFragment.context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                // Gallery picks come back under request code 108, in mode 1, with at most 3 items.
                startActivityForResult(intent, 108)
                mCommonOptDialog.dismiss()
            }?.show()
        }
    }

    private fun showGlxdInputDialog() {
        // Either an existing problem or a newly selected road section can supply the road id, so
        // one of them is required.
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路段")
            return
        }
        if (TextUtils.isEmpty(mTxtGzwlx.text.toString())) {
            MyToastUtil.showShort(context, "请先选择构造物类型")
            return
        }
        // A newly selected section takes precedence over the road id stored on the existing
        // problem.
        val rsId = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId ?: ""

        AssociatedObjectListFragment.showAssociatedObjectListFragment(this, mTxtGzwlx.text.toString(), rsId)
    }

    /*--------------------------------------------------------------------------------------------------*/
    /*---------------------------------------------对话框popup-----------------------------------------*/
    /*--------------------------------------------------------------------------------------------------*/

    private fun showJczbInputDialog() {
        // Without a plan id, nothing opens.
        sqSpecialCheckVo?.apply {
            chPlanId?.let {
                PlanTargetChooseFragment.showPlanTargetChooseFragment(this@SpecialCheckProblemAddAndEditFragment, null, it)
            }
        }
    }

    private var stake: Double? = null
    /** 检查桩号选择弹框 */
    private fun showJczhInputDialog() {
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路线")
            return
        }
        // With no section selected, both bounds are empty. The title then shows a blank range, and
        // the range check below is skipped because an empty string is not a number.
        val startStake = selectRoadSection?.let { "${it.rsStartStake}" } ?: ""
        val endStake = selectRoadSection?.let { "${it.rsEndStake}" } ?: ""
        val nowJczh = mTxtJczhInput.text?.toString() ?: ""
        // The current text is converted back to a number for the default. A null result leaves the
        // field empty.
        val fNowJczh = Stake2FloatUtils.MilestoneNoToFloat(nowJczh)
        val dialog = QMUIDialog.EditTextDialogBuilder(requireContext())
        dialog
            .setTitle("请输入桩号,管养范围:$startStake~$endStake")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText("${fNowJczh ?: ""}")
            .addAction("取消") { dia, _ ->
                dia.dismiss()
                dialog.editText.clearFocus()
            }
            .addAction("确定") { dia, _ ->
                val stakeStr = dialog.editText.text.toString().trim { it <= ' ' }
                // Returning without dismiss keeps the dialog open so the input can be corrected.
                if (TextUtils.isEmpty(stakeStr)) {
                    MyToastUtil.showShort(this.context, "请输入桩号")
                    return@addAction
                }
                if (NumberUtil.isNumber(stakeStr)) {
                    val stakeD = NumberUtil.parseNumber(stakeStr).toDouble()
                    // Values above 99999 are rejected and the dialog stays open.
                    if (stakeD > 99999) {
                        MyToastUtil.showShort(this.context, "桩号过大,请正确输入桩号")
                    } else {
                        // An out-of-range stake is still accepted; it only reveals the warning
                        // tip. Each bound is checked only when it parses as a number.
                        if ((NumberUtil.isNumber(startStake) && NumberUtil.parseNumber(startStake).toDouble() > stakeD) || (NumberUtil.isNumber(endStake) && NumberUtil.parseNumber(endStake).toDouble() < stakeD)
                        ) {
                            mTxtStakeOverTip.visibility = View.VISIBLE
                        } else {
                            mTxtStakeOverTip.visibility = View.GONE
                        }
                        // The raw double is kept for the server check, while the label shows the
                        // milestone form.
                        stake = stakeD
                        mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                        dia.dismiss()
                        dialog.editText.clearFocus()
                    }
                } else {
                    MyToastUtil.showShort(this.context, "请正确输入桩号")
                }
            }
            .create()
            .show()
    }

    /**
     * 提交数据
     */
    private fun doSubmit() {
        // Only for the types matched by isSFT is a structure name mandatory.
        if (isSFT(mTxtGzwlx.text.toString())) {
            if (TextUtils.isEmpty(mTxtGldx?.text.toString())) {
                MyToastUtil.showShort(context, "请选择构造物名称")
                return
            }
        }
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (sqCheckProblemVo == null && selectOrg == null) {
            MyToastUtil.showShort(context, "请选择所属大队")
            return
        }
        if (TextUtils.isEmpty(mTxtJcqk.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查情况")
            return
        }
        // A description is required only when the result is "不符合".
        if (TextUtils.equals(mTxtJcqk.text.toString(), "不符合") && TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入问题描述")
            return
        }
        // Confirming does not save directly; saving happens only after the server accepts the
        // brigade.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                //服务器校验所属大队
                checkOrgValid()
            }
            .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * Any previous tip dialog is dismissed and dropped before a new one is created, so two never
     * overlap.
     */
    private fun resetTipDialog() {
        tipDialog?.apply {
            if (isShowing) {
                this.dismiss()
            }
        }
        tipDialog = null
    }

    var tipDialog: QMUITipDialog? = null
    var selectOrg: QueryOrgEntity? = null
    var selectRoadSection: BaseRoadSection? = null
    var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * 服务器校验所属大队
     */
    private fun checkOrgValid() {
        // These checks repeat those in doSubmit because this method sends the road id and reads
        // the org below.
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路段")
            return
        }
        if (sqCheckProblemVo == null && selectOrg == null) {
            MyToastUtil.showShort(context, "请选择所属大队")
            return
        }
        resetTipDialog()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("数据校验中...")
            .create()
        tipDialog?.show()
        val data = JSONObject()
        selectRoadSection?.apply {
            data.put("crRspId", rsId)
        } ?: kotlin.run {
            data.put("crRspId", sqCheckProblemVo?.cpRsId)
        }
        // The stake is sent only if one was entered in this session, with three decimals, e.g.
        // 12.5 becomes "12.500".
        stake?.let {
            data.put("stake", String.format("%.3f", it))
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckroad_queryJurisdictionOrg)
            .keepJson(true)
            .upJson(data.toString())
            .execute(String::class.java)
            .subscribe(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    tipDialog?.apply {
                        if (isShowing) {
                            this.dismiss()
                        }
                    }
                    // A non-JSON reply, or one without "data", only closes the tip and shows no
                    // message.
                    if (JSONUtil.isJson(response)) {
                        val resultJo = JSONUtil.parseObj(response)
                        if (resultJo.containsKey("data")) {
                            val joArray: JSONArray = resultJo.getJSONArray("data")
                            val lists: List<QueryOrgEntity>? = Gson().fromJson(joArray.toString(), object : TypeToken<List<QueryOrgEntity>>() {}.type)
                            if (lists != null && lists.isNotEmpty()) {
                                // A newly selected brigade takes precedence over the one stored on
                                // the existing problem.
                                val orgId = selectOrg?.getoId() ?: sqCheckProblemVo?.cpBrigadeId
                                orgId?.let { it1 ->
                                    if (lists.stream().filter { v -> v.getoId() == it1 }.count() > 0) {
                                        //正确走
                                        saveOftenCheckData()
                                        // Returning here skips the error toast below.
                                        return
                                    }
                                }
                            }
                            // Reached when the list is empty, no brigade id is known, or the
                            // brigade is not among the orgs returned for this road and stake.
                            MyToastUtil.showShort(context, "所属大队数据有误，请检查桩号是否填写准确或重新选择所属大队！")
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            this.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

}
