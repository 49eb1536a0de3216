/*
 * Shows one bridge regular-check record as read-only text lines on a screen. A caller opens it
 * through the companion launcher, which puts a bridge object and a check record into the arguments
 * Bundle and starts the fragment. initContent later reads both back under the same keys, turns off
 * pull-to-refresh and sets up the title bar. Only when both objects are present does it fill each
 * bound TextView with a Chinese label followed by the record's value, or "--" when that value is
 * null. All views are lateinit ButterKnife bindings, so reading one before binding has run throws.
 */
package com.elbetra.feature.basedata.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.entity.check.BridgeRegularCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

/**
 * Holds the two arguments objects as nullable fields, and every field of the bound view set is
 * written only from initContent.
 */
class BaseDataBridgeRegularCheckDetailFragment : BaseQMUIFragment() {

    /**
     * Title bar whose text and back action are set in initContent; its back button calls
     * onBackPressed.
     */
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView

    @BindView(R.id.bridge_full_detail_sbjg_txt)
    lateinit var bridgeFullDetailSbjgTxt: TextView

    @BindView(R.id.bridge_full_detail_xbjg_txt)
    lateinit var bridgeFullDetailXbjgTxt: TextView
    @BindView(R.id.bridge_full_detail_xcjcny_txt)
    lateinit var bridgeFullDetailXcjcnyTxt: TextView
    @BindView(R.id.bridge_full_detail_ztdf_txt)
    lateinit var bridgeFullDetailZtdfTxt: TextView
    @BindView(R.id.bridge_full_detail_zz_txt)
    lateinit var bridgeFullDetailZzTxt: TextView
    @BindView(R.id.bridge_full_detail_jcbyxx_txt)
    lateinit var mTxtJcbyxx: TextView
    @BindView(R.id.bridge_full_detail_yhjy_txt)
    lateinit var mTxtYhjy: TextView
    @BindView(R.id.bridge_full_detail_xbjgdf_txt)
    lateinit var bridgeFullDetailXbjgdfTxt: TextView
    @BindView(R.id.bridge_full_detail_qqqjzk_txt)
    lateinit var bridgeFullDetailQqqjzkTxt: TextView
    @BindView(R.id.bridge_full_detail_czdc_txt)
    lateinit var bridgeFullDetailCzdcTxt: TextView
    @BindView(R.id.bridge_full_detail_djcs_txt)
    lateinit var bridgeFullDetailDjcsTxt: TextView
    @BindView(R.id.bridge_full_detail_ztdj_txt)
    lateinit var bridgeFullDetailZtdjTxt: TextView
    @BindView(R.id.bridge_full_detail_qdyjc_txt)
    lateinit var bridgeFullDetailQdyjcTxt: TextView
    @BindView(R.id.bridge_full_detail_jlr_txt)
    lateinit var bridgeFullDetailJlrTxt: TextView
    @BindView(R.id.bridge_full_detail_jcr_txt)
    lateinit var bridgeFullDetailJcrTxt: TextView
    @BindView(R.id.bridge_full_detail_qmxdj_txt)
    lateinit var bridgeFullDetailQmxdjTxt: TextView
    @BindView(R.id.bridge_full_detail_byxxzk_txt)
    lateinit var bridgeFullDetailByxxzkTxt: TextView
    @BindView(R.id.bridge_full_detail_qmxdf_txt)
    lateinit var bridgeFullDetailQmxdfTxt: TextView
    @BindView(R.id.bridge_full_detail_jcdw_txt)
    lateinit var bridgeFullDetailJcdwTxt: TextView
    @BindView(R.id.bridge_full_detail_sbjgdf_txt)
    lateinit var bridgeFullDetailSbjgdfTxt: TextView
    @BindView(R.id.bridge_full_detail_jcny_txt)
    lateinit var bridgeFullDetailJcnyTxt: TextView
    @BindView(R.id.bridge_full_detail_jgxs_txt)
    lateinit var mTxtJgxs: TextView
    @BindView(R.id.bridge_full_detail_qtyjc_txt)
    lateinit var bridgeFullDetailQtyjcTxt: TextView
    @BindView(R.id.bridge_full_detail_sfczwlq_txt)
    lateinit var bridgeFullDetailSfczwlqTxt: TextView
    @BindView(R.id.bridge_full_detail_jcrq_txt)
    lateinit var mTxtJcrq: TextView

    @BindView(R.id.serzone_detail_bz_txt)
    lateinit var serzoneDetailBzTxt: TextView


    /**
     * Refresh container that is only used to switch refreshing off, so the detail page cannot be
     * pulled to reload.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout


    /**
     * Read from the arguments only as a presence check: none of its fields reach the screen, but
     * if it is null no label is filled.
     */
    var baseBridgeVo: BaseBridgeVo? = null
    /**
     * Source of every displayed value; null when the key is missing, when arguments is null, or
     * when the launcher was given null.
     */
    var bridgeRegularCheckMasterVo: BridgeRegularCheckMasterVo? = null

    /**
     * Inflates with a null parent, so the layout's root layout params are not resolved against a
     * container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_bridge_regular_check_detail, null)
    }

    override fun initContent() {
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("桥梁定期检查详情")
        baseDataSerzoneTitleBar.setBackClickListener { onBackPressed() }
        // The nullable cast passes a missing value through as null, but a stored object of another
        // type throws ClassCastException.
        baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo?
        bridgeRegularCheckMasterVo = arguments?.getSerializable("bridgeRegularCheckMasterVo") as BridgeRegularCheckMasterVo?
        val serzoneVo = bridgeRegularCheckMasterVo
        // If either object is null, every TextView keeps whatever text the layout gave it.
        if (baseBridgeVo != null && serzoneVo != null) {
            // Elvis picks "--" only for null; for example a null maintainScore shows "保养，小修评分：--",
            // and a non-null value is appended through string concatenation.
            bridgeFullDetailByxxzkTxt.text = "保养，小修评分：" + (bridgeRegularCheckMasterVo?.maintainScore ?: "--")
            bridgeFullDetailJcdwTxt.text = "检测单位：" + (bridgeRegularCheckMasterVo?.checkOrgName ?: "--")
            bridgeFullDetailQqqjzkTxt.text = "清洁状况评分：" + (bridgeRegularCheckMasterVo?.cleanScore ?: "--")
            bridgeFullDetailCzdcTxt.text = "处治对策：" + (bridgeRegularCheckMasterVo?.disposalScheme ?: "--")
            bridgeFullDetailDjcsTxt.text = "地基冲刷：" + (bridgeRegularCheckMasterVo?.foundationScour ?: "--")
            bridgeFullDetailJcrTxt.text = "负责人：" + (bridgeRegularCheckMasterVo?.principalName ?: "--")
            bridgeFullDetailSfczwlqTxt.text = "是否存在5类桥梁技术状况单项指标控制：" + (bridgeRegularCheckMasterVo?.fiveControl ?: "--")
            bridgeFullDetailJcnyTxt.text = "建成年月：" + (bridgeRegularCheckMasterVo?.createTime ?: "--")
            bridgeFullDetailJlrTxt.text = "记录人：" + (bridgeRegularCheckMasterVo?.recorderName ?: "--")
            bridgeFullDetailQtyjcTxt.text = "桥台与基础：" + (bridgeRegularCheckMasterVo?.abutment ?: "--")
            bridgeFullDetailQmxdjTxt.text = "桥面系等级：" + (bridgeRegularCheckMasterVo?.faceLevel ?: "--")
            bridgeFullDetailQmxdfTxt.text = "桥面系得分：" + (bridgeRegularCheckMasterVo?.faceScore ?: "--")
            bridgeFullDetailZtdjTxt.text = "总体等级：" + (bridgeRegularCheckMasterVo?.bridgeLevel ?: "--")
            bridgeFullDetailQdyjcTxt.text = "桥墩与基础：" + (bridgeRegularCheckMasterVo?.pier ?: "--")
            bridgeFullDetailSbjgTxt.text = "上部结构等级：" + (bridgeRegularCheckMasterVo?.topLevel ?: "--")
            bridgeFullDetailSbjgdfTxt.text = "上部结构得分：" + (bridgeRegularCheckMasterVo?.topScore ?: "--")
            bridgeFullDetailXbjgTxt.text = "下部结构等级：" + (bridgeRegularCheckMasterVo?.bottomLevel ?: "--")
            bridgeFullDetailXbjgdfTxt.text = "下部结构得分：" + (bridgeRegularCheckMasterVo?.bottomScore ?: "--")
            // The "--" fallback applies only if DateUtilX returns null; any string it returns,
            // including an empty one, is shown as is.
            bridgeFullDetailXcjcnyTxt.text = "下次检查年月：" + (DateUtilX.getDateTimeStr(bridgeRegularCheckMasterVo?.nextCheckDate) ?: "--")
            bridgeFullDetailZtdfTxt.text = "总体得分：" + (bridgeRegularCheckMasterVo?.bridgeScore ?: "--")
            bridgeFullDetailZzTxt.text = "支座：" + (bridgeRegularCheckMasterVo?.support ?: "--")
            mTxtJcbyxx.text = "经常保养小修：" + (bridgeRegularCheckMasterVo?.oftenMaintain ?: "--")
            mTxtYhjy.text = "养护建议：" + (bridgeRegularCheckMasterVo?.maintainAdvice ?: "--")
            bridgeFullDetailSbjgdfTxt.text = "上部结构得分：" + (bridgeRegularCheckMasterVo?.topScore ?: "--")
            mTxtJgxs.text = "结构形式：" + (bridgeRegularCheckMasterVo?.structureForm ?: "--")
            mTxtJcrq.text = "检查日期：" + (DateUtilX.getDateTimeStr(bridgeRegularCheckMasterVo?.checkDate) ?: "--")
            // Unlike the other lines, this value gets no label prefix, and the placeholder text
            // appears only when diseaseInfo is null.
            serzoneDetailBzTxt.text = bridgeRegularCheckMasterVo?.diseaseInfo ?: "暂无¬"
        }
    }

    /**
     * Cuts a string to its first 10 characters. A 19-character input returns characters 0 to 9,
     * and an input of 10 characters or fewer comes back unchanged.
     */
    fun handleTimeStr(timeStr: String): String {
        var resultXXsjStr = timeStr
        if (resultXXsjStr.length > 10) {
            resultXXsjStr = resultXXsjStr.substring(0, 10)
        }
        return resultXXsjStr
    }

    companion object {

        /**
         * Launches the detail screen with both objects attached; the keys written here must match
         * the ones initContent reads.
         */
        @JvmStatic
        fun showBaseDataTunnelRegularCheckDetailFragment(baseXpageFragment: BaseQMUIFragment, bundleNnullable: Bundle?, baseBridgeVo: BaseBridgeVo?, bridgeRegularCheckMasterVo: BridgeRegularCheckMasterVo?) {
            // Reuses the caller's Bundle when one is given, so any extras it already holds stay
            // and only the two keys are overwritten.
            var bundle = bundleNnullable
            if (bundle == null) {
                bundle = Bundle()
            }
            // Null objects are still stored under their keys, and the opened screen then fills
            // nothing.
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            bundle.putSerializable("bridgeRegularCheckMasterVo", bridgeRegularCheckMasterVo)
            val fragment = BaseDataBridgeRegularCheckDetailFragment()
            fragment.arguments = bundle
            // Navigation goes through the calling fragment, so that caller must be attached for
            // startFragment to work.
            baseXpageFragment.startFragment(fragment)
        }
    }

}
