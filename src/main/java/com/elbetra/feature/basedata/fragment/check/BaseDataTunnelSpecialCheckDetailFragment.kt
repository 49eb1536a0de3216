/*
 * Shows a read-only detail page for one tunnel special inspection record. Callers go through the
 * companion's show function, which packs a tunnel and an inspection record into the fragment
 * arguments as serializable values and starts the fragment. initContent then reads both back under
 * the same keys and fills each labelled TextView, putting placeholders in place of missing values.
 * Both objects must be present; otherwise the detail fields keep whatever text the layout gives
 * them.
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
import com.elbetra.feature.basedata.entity.check.TunnelSpecialCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

//隧道特殊检查详情
class BaseDataTunnelSpecialCheckDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView

    @BindView(R.id.tunnelcheck_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    @BindView(R.id.tunnelspecial_check_detail_sdbm_txt)
    lateinit var tunnelSpecialCheckDetailSdbmTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_sdmc_txt)
    lateinit var tunnelSpecialCheckDetailSdmcTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_sdzh_txt)
    lateinit var tunnelSpecialCheckDetailSdzhTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_yhdw_txt)
    lateinit var tunnelSpecialCheckDetailYhdwTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_jcrq_txt)
    lateinit var tunnelSpecialCheckDetailJcrqTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_qh_txt)
    lateinit var tunnelSpecialCheckDetailQhTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_xcjcrq_txt)
    lateinit var tunnelSpecialCheckDetailXcjcrqTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_bz_txt)
    lateinit var tunnelSpecialCheckDetailBzTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_yhjg_txt)
    lateinit var tunnelSpecialCheckDetailYhjgTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_fzr_txt)
    lateinit var tunnelSpecialCheckDetailFzrTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_jlr_txt)
    lateinit var tunnelSpecialCheckDetailJlrTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_jcxm_txt)
    lateinit var tunnelSpecialCheckDetailJcxmTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_jcjl_txt)
    lateinit var tunnelSpecialCheckDetailJcjlTxt: TextView

    @BindView(R.id.tunnelspecial_check_detail_czdc_txt)
    lateinit var tunnelSpecialCheckDetailCzdcTxt: TextView

    /**
     * Filled from the arguments in initContent; null before that, and still null if the caller
     * passed no record.
     */
    var tunnelSpecialCheckMasterVo: TunnelSpecialCheckMasterVo? = null

    var baseTunnelVo: BaseTunnelVo? = null

    companion object {
        @JvmStatic
        fun showBaseDataTunnelSpecialCheckDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo?,
            tunnelSpecialCheckMasterVo: TunnelSpecialCheckMasterVo?
        ) {

            // A bundle supplied by the caller is reused, so its other arguments travel along, and
            // the caller's own Bundle object gets the two entries added. The keys written here
            // must match the ones read in initContent.
            var bundle1 = bundle
            if (bundle1 == null) {
                bundle1 = Bundle()
            }
            bundle1.putSerializable("baseTunnelVo", baseTunnelVo)
            bundle1.putSerializable(
                "tunnelSpecialCheckMasterVo",
                tunnelSpecialCheckMasterVo
            )

            var fragment = BaseDataTunnelSpecialCheckDetailFragment()
            fragment.arguments = bundle1
            baseXpageFragment.startFragment(
                fragment
            )
        }
    }

    /**
     * Inflated with a null parent, so the layout root's layout parameters are not resolved against
     * a container at this point.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_base_data_tunnel_special_check_detail, null)
    }

    override fun initContent() {
        // The refresh layout stays in the page, but its pull-to-refresh gesture is switched off;
        // nothing in this class reloads the data.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.title = "隧道特殊检查详情"
        baseDataSerzoneTitleBar.setBackClickListener {
            onBackPressed()
        }

        tunnelSpecialCheckMasterVo =
            arguments?.getSerializable("tunnelSpecialCheckMasterVo") as TunnelSpecialCheckMasterVo?

        baseTunnelVo =
            arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?

        if (baseTunnelVo == null || tunnelSpecialCheckMasterVo == null) {
            // Returning here still leaves the title and back button set up, but every detail
            // TextView keeps its layout text.
            return
        }

        // Tunnel fields show "--" when a value is null, including the nested build object behind
        // the maintenance unit below.
        tunnelSpecialCheckDetailSdbmTxt.text =
            "隧道编码：${baseTunnelVo?.tnCode ?: "--"}"

        tunnelSpecialCheckDetailSdmcTxt.text =
            "隧道名称：${baseTunnelVo?.tnName ?: "--"}"

        tunnelSpecialCheckDetailSdzhTxt.text =
            "隧道桩号：${baseTunnelVo?.tnStake ?: "--"}"

        tunnelSpecialCheckDetailYhdwTxt.text =
            "管养单位：${baseTunnelVo?.baseTunnelBuild?.tbMatOrg ?: "--"}"

        // Both dates go through DateUtilX.getDateTimeStr; "--" appears only when that call itself
        // returns null.
        tunnelSpecialCheckDetailJcrqTxt.text =
            "检查日期：${DateUtilX.getDateTimeStr(tunnelSpecialCheckMasterVo?.tsmCheckDate) ?: "--"}"

        tunnelSpecialCheckDetailQhTxt.text =
            "气候：${tunnelSpecialCheckMasterVo?.tsmWeather ?: "--"}"

        tunnelSpecialCheckDetailXcjcrqTxt.text =
            "下次检查日期：${DateUtilX.getDateTimeStr(tunnelSpecialCheckMasterVo?.tsmNextCheckDate) ?: "--"}"


        tunnelSpecialCheckDetailBzTxt.text =
            "备注：${tunnelSpecialCheckMasterVo?.tsmNote ?: "--"}"

        tunnelSpecialCheckDetailYhjgTxt.text =
            "养护机构：${tunnelSpecialCheckMasterVo?.tsmMaintainOrgan ?: "--"}"

        tunnelSpecialCheckDetailFzrTxt.text =
            "检查人员：${tunnelSpecialCheckMasterVo?.tsmChecker ?: "--"}"

        tunnelSpecialCheckDetailJlrTxt.text =
            "记录人：${tunnelSpecialCheckMasterVo?.tsmRegister ?: "--"}"

        // These last three fields fall back to an empty string rather than "--", so only the label
        // shows, for example "检查项目：" with nothing after it.
        tunnelSpecialCheckDetailJcxmTxt.text =
            "检查项目：${tunnelSpecialCheckMasterVo?.tsmItems ?: ""}"

        tunnelSpecialCheckDetailJcjlTxt.text =
            "检查结论：${tunnelSpecialCheckMasterVo?.tsmMainConclusions ?: ""}"

        tunnelSpecialCheckDetailCzdcTxt.text =
            "处治对策：${tunnelSpecialCheckMasterVo?.tsmTreatmentMeasures ?: ""}"
    }

    /**
     * Keeps the first 10 characters of a longer string, so a 19-character input yields 10
     * characters; strings of 10 characters or fewer come back unchanged.
     */
    fun handleTimeStr(timeStr: String): String {
        if (timeStr.length > 10) {
            return timeStr.substring(0, 10)
        }
        return timeStr
    }
}
