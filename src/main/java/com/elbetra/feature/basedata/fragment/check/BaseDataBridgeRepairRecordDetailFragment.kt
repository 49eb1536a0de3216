/*
 * Shows a read-only detail page for one repair record. A caller passes the record to the
 * companion's show method, which stores it in the fragment's arguments and opens the fragment.
 * initContent later reads it back and writes one labelled line per record property into the bound
 * TextViews. The argument key string links the two sides, so it must stay identical in both
 * places. The TextView fields are filled by ButterKnife through their @BindView ids, so
 * initContent depends on binding having run before it. If no record arrives, nothing is written
 * and every label keeps the text its layout supplies.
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
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

/**
 * Extends BaseQMUIFragment and overrides its hooks onCreateViewPlus and initContent, to supply the
 * layout and then fill it.
 */
class BaseDataBridgeRepairRecordDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView

    /**
     * Used only to turn pull-to-refresh off in initContent.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    @BindView(R.id.repair_record_detail_lxmc_txt)
    lateinit var repairRecordDetailLxmcTxt: TextView

    @BindView(R.id.repair_record_detail_lxfx_txt)
    lateinit var repairRecordDetailLxfxTxt: TextView

    @BindView(R.id.repair_record_detail_qdzh_txt)
    lateinit var repairRecordDetailQdzhTxt: TextView

    @BindView(R.id.repair_record_detail_zdzh_txt)
    lateinit var repairRecordDetailZdzhTxt: TextView

    @BindView(R.id.repair_record_detail_sgdd_txt)
    lateinit var repairRecordDetailSgddTxt: TextView

    @BindView(R.id.repair_record_detail_zdlx_txt)
    lateinit var repairRecordDetailZdlxTxt: TextView

    @BindView(R.id.repair_record_detail_xmmc_txt)
    lateinit var repairRecordDetailXmmcTxt: TextView

    @BindView(R.id.repair_record_detail_xmbh_txt)
    lateinit var repairRecordDetailXmbhTxt: TextView

    @BindView(R.id.repair_record_detail_xmlx_txt)
    lateinit var repairRecordDetailXmlxTxt: TextView

    @BindView(R.id.repair_record_detail_xmdx_txt)
    lateinit var repairRecordDetailXmdxTxt: TextView

    @BindView(R.id.repair_record_detail_dxmc_txt)
    lateinit var repairRecordDetailDxmcTxt: TextView

    @BindView(R.id.repair_record_detail_dxzh_txt)
    lateinit var repairRecordDetailDxzhTxt: TextView

    @BindView(R.id.repair_record_detail_kssj_txt)
    lateinit var repairRecordDetailKssjTxt: TextView

    @BindView(R.id.repair_record_detail_yjjssj_txt)
    lateinit var repairRecordDetailYjjssjTxt: TextView

    @BindView(R.id.repair_record_detail_jhfy_txt)
    lateinit var repairRecordDetailJhfyTxt: TextView

    @BindView(R.id.repair_record_detail_sjfy_txt)
    lateinit var repairRecordDetailSjfyTxt: TextView

    @BindView(R.id.repair_record_detail_xmzt_txt)
    lateinit var repairRecordDetailXmztTxt: TextView

    @BindView(R.id.repair_record_detail_xmjd_txt)
    lateinit var repairRecordDetailXmjdTxt: TextView

    @BindView(R.id.repair_record_detail_djsj_txt)
    lateinit var repairRecordDetailDjsjTxt: TextView

    @BindView(R.id.repair_record_detail_jfly_txt)
    lateinit var repairRecordDetailJflyTxt: TextView

    @BindView(R.id.repair_record_detail_djyh_txt)
    lateinit var repairRecordDetailDjyhTxt: TextView

    @BindView(R.id.repair_record_detail_xjlb_txt)
    lateinit var repairRecordDetailXjlbTxt: TextView

    @BindView(R.id.repair_record_detail_xmsslrgy_txt)
    lateinit var repairRecordDetailXmsslrgyTxt: TextView

    @BindView(R.id.repair_record_detail_shyyjms_txt)
    lateinit var repairRecordDetailShyyjmsTxt: TextView

    @BindView(R.id.repair_record_detail_jszkpd_txt)
    lateinit var repairRecordDetailJszkpdTxt: TextView

    @BindView(R.id.repair_record_detail_wgsj_txt)
    lateinit var repairRecordDetailWgsjTxt: TextView

    @BindView(R.id.repair_record_detail_spdw_txt)
    lateinit var repairRecordDetailSpdwTxt: TextView

    @BindView(R.id.repair_record_detail_spsj_txt)
    lateinit var repairRecordDetailSpsjTxt: TextView

    @BindView(R.id.repair_record_detail_spwh_txt)
    lateinit var repairRecordDetailSpwhTxt: TextView

    @BindView(R.id.repair_record_detail_yzdw_txt)
    lateinit var repairRecordDetailYzdwTxt: TextView

    @BindView(R.id.repair_record_detail_yzdw_fzr_txt)
    lateinit var repairRecordDetailYzdwFzrTxt: TextView

    @BindView(R.id.repair_record_detail_yzdw_lxdh_txt)
    lateinit var repairRecordDetailYzdwLxdhTxt: TextView

    @BindView(R.id.repair_record_detail_sgdw_txt)
    lateinit var repairRecordDetailSgdwTxt: TextView

    @BindView(R.id.repair_record_detail_sgdw_fzr_txt)
    lateinit var repairRecordDetailSgdwFzrTxt: TextView

    @BindView(R.id.repair_record_detail_sjdw_txt)
    lateinit var repairRecordDetailSjdwTxt: TextView

    @BindView(R.id.repair_record_detail_zjdw_txt)
    lateinit var repairRecordDetailZjdwTxt: TextView

    @BindView(R.id.repair_record_detail_jldw_txt)
    lateinit var repairRecordDetailJldwTxt: TextView

    @BindView(R.id.repair_record_detail_sjdw_fzr_txt)
    lateinit var repairRecordDetailSjdwFzrTxt: TextView

    @BindView(R.id.repair_record_detail_jldw_fzr_txt)
    lateinit var repairRecordDetailJldwFzrTxt: TextView

    @BindView(R.id.repair_record_detail_zjdw_fzr_txt)
    lateinit var repairRecordDetailZjdwFzrTxt: TextView

    @BindView(R.id.repair_record_detail_sjdw_lxdh_txt)
    lateinit var repairRecordDetailSjdwLxdhTxt: TextView

    @BindView(R.id.repair_record_detail_jldw_lxdh_txt)
    lateinit var repairRecordDetailJldwLxdhTxt: TextView

    @BindView(R.id.repair_record_detail_zjdw_lxdh_txt)
    lateinit var repairRecordDetailZjdwLxdhTxt: TextView

    @BindView(R.id.repair_record_detail_sgdw_lxdh_txt)
    lateinit var repairRecordDetailSgdwLxdhTxt: TextView

    @BindView(R.id.repair_record_detail_gczlpd_txt)
    lateinit var repairRecordDetailGczlpdTxt: TextView

    @BindView(R.id.repair_record_detail_sjfs_txt)
    lateinit var repairRecordDetailSjfsTxt: TextView

    @BindView(R.id.repair_record_detail_sjwjschspdw_txt)
    lateinit var repairRecordDetailSjwjschspdwTxt: TextView

    @BindView(R.id.repair_record_detail_sjwjschspsj_txt)
    lateinit var repairRecordDetailSjwjschspsjTxt: TextView

    @BindView(R.id.repair_record_detail_sgdwqdfs_txt)
    lateinit var repairRecordDetailSgdwqdfsTxt: TextView

    @BindView(R.id.repair_record_detail_sgdw_yhgcfl_txt)
    lateinit var repairRecordDetailYhgcflTxt: TextView

    @BindView(R.id.repair_record_detail_ssbw_txt)
    lateinit var repairRecordDetailSsbwTxt: TextView

    @BindView(R.id.repair_record_detail_jiaogysdw_txt)
    lateinit var repairRecordDetailJiaogysdwTxt: TextView

    @BindView(R.id.repair_record_detail_jiaogyssj_txt)
    lateinit var repairRecordDetailJiaogyssjTxt: TextView

    @BindView(R.id.repair_record_detail_ysfs_txt)
    lateinit var repairRecordDetailYsfsTxt: TextView

    @BindView(R.id.repair_record_detail_jungysdw_txt)
    lateinit var repairRecordDetailJungysdwTxt: TextView

    @BindView(R.id.repair_record_detail_jungyssj_txt)
    lateinit var repairRecordDetailJungyssjTxt: TextView

    @BindView(R.id.repair_record_detail_gczljddw_txt)
    lateinit var repairRecordDetailGczljddwTxt: TextView

    @BindView(R.id.repair_record_detail_sshpddj_txt)
    lateinit var repairRecordDetailSshpddjTxt: TextView

    /**
     * 基础数据
     */
    var baseRepairRecordVo: BaseRepairRecordVo? = null

    /**
     * Supplies the page view to the base class, which then binds the annotated fields against it.
     */
    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means the root element's layout attributes are not resolved
        // against a container here.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_repair_recorde, null)
    }

    /**
     * The title bar and refresh layout are set up before the early return, so the page is
     * navigable and titled even when no record was passed.
     */
    override fun initContent() {
        // Pull-to-refresh is disabled because this class registers no refresh listener and has
        // nothing to reload.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("维修记录详情")
        baseDataSerzoneTitleBar.setBackClickListener { onBackPressed() }
        // The key must match the one used in showBaseDataBridgeRepairRecordDetailFragment. A
        // missing key and an explicitly stored null both give null. A stored object of another
        // class makes the cast throw ClassCastException.
        baseRepairRecordVo = arguments?.getSerializable("baseRepairRecordVo") as BaseRepairRecordVo?
        if (baseRepairRecordVo == null) {
            // With no record, none of the detail TextViews are touched.
            return
        }
        // Each line is the label, a full-width colon and the value, with "--" when the property is
        // null. For example, a null startLocation renders as 起点桩号：--.
        repairRecordDetailQdzhTxt.text = "起点桩号：${baseRepairRecordVo?.startLocation ?: "--"}"
        repairRecordDetailZdzhTxt.text = "止点桩号：${baseRepairRecordVo?.endLocation ?: "--"}"
        repairRecordDetailSgddTxt.text = "施工地点：${baseRepairRecordVo?.location ?: "--"}"
        repairRecordDetailZdlxTxt.text = "占道类型：${baseRepairRecordVo?.getmType() ?: "--"}"
        repairRecordDetailXmmcTxt.text = "项目名称：${baseRepairRecordVo?.title ?: "--"}"
        repairRecordDetailXmbhTxt.text = "项目编号：${baseRepairRecordVo?.xmbh ?: "--"}"
        repairRecordDetailXmlxTxt.text = "项目类型：${baseRepairRecordVo?.wxlb ?: "--"}"
        repairRecordDetailXmdxTxt.text = "项目对象：${baseRepairRecordVo?.objectType ?: "--"}"
        repairRecordDetailDxmcTxt.text = "对象名称：${baseRepairRecordVo?.yhdxmc ?: "--"}"
        repairRecordDetailDxzhTxt.text = "对象桩号：${baseRepairRecordVo?.gzwdwzh ?: "--"}"
        // Here the "--" fallback applies only if DateUtilX.getDateTimeStr itself returns null.
        // What it produces for a null date is decided by that helper, not here.
        repairRecordDetailKssjTxt.text = "开始时间：${DateUtilX.getDateTimeStr(baseRepairRecordVo?.startDate) ?: "--"}"
        repairRecordDetailYjjssjTxt.text = "预计结束时间：${DateUtilX.getDateTimeStr(baseRepairRecordVo?.endDate) ?: "--"}"
        repairRecordDetailJhfyTxt.text = "计划费用：${baseRepairRecordVo?.xmjhtz ?: "--"}"
        repairRecordDetailSjfyTxt.text = "实际费用：${baseRepairRecordVo?.zfy ?: "--"}"
        repairRecordDetailXmztTxt.text = "项目状态：${baseRepairRecordVo?.status ?: "--"}"
        // The percent sign sits outside the fallback, so a null progress shows as "-- %" and a
        // value of 40 shows as "40 %".
        repairRecordDetailXmjdTxt.text = "项目进度：${baseRepairRecordVo?.xmProgress ?: "--"} %"
        repairRecordDetailDjsjTxt.text = "登记时间：${DateUtilX.getDateTimeStr(baseRepairRecordVo?.djDatetime) ?: "--"}"
        repairRecordDetailJflyTxt.text = "经费来源：${baseRepairRecordVo?.jfly ?: "--"}"
        repairRecordDetailDjyhTxt.text = "登记用户：${baseRepairRecordVo?.pubUser ?: "--"}"
        repairRecordDetailXjlbTxt.text = "修建类别：${baseRepairRecordVo?.xjlx ?: "--"}"
        repairRecordDetailXmsslrgyTxt.text = "项目实施内容概要：${baseRepairRecordVo?.content ?: "--"}"
        repairRecordDetailShyyjmsTxt.text = "损坏原因及情况描述：${baseRepairRecordVo?.shwxyyjzk ?: "--"}"
        repairRecordDetailJszkpdTxt.text = "技术状况评定：${baseRepairRecordVo?.qualityGrade ?: "--"}"
        // finishDate is printed as-is rather than through DateUtilX, so its format is whatever the
        // record holds. The same holds for the design-audit, handover and completion times further
        // down.
        repairRecordDetailWgsjTxt.text = "完工时间：${baseRepairRecordVo?.finishDate ?: "--"}"
        repairRecordDetailSpdwTxt.text = "审批单位：${baseRepairRecordVo?.auditOrg ?: "--"}"
        repairRecordDetailSpsjTxt.text = "审批时间：${DateUtilX.getDateTimeStr(baseRepairRecordVo?.checkDate) ?: "--"}"
        repairRecordDetailSpwhTxt.text = "审批文号：${baseRepairRecordVo?.licNum ?: "--"}"
        repairRecordDetailYzdwTxt.text = "业主单位：${baseRepairRecordVo?.mgrOrg ?: "--"}"
        repairRecordDetailYzdwFzrTxt.text = "业主单位负责人：${baseRepairRecordVo?.mgrfzr ?: "--"}"
        repairRecordDetailYzdwLxdhTxt.text = "业主单位联系电话：${baseRepairRecordVo?.mgrTel ?: "--"}"
        repairRecordDetailSgdwTxt.text = "施工单位：${baseRepairRecordVo?.pubOrg ?: "--"}"
        repairRecordDetailSgdwFzrTxt.text = "施工单位负责人：${baseRepairRecordVo?.consPerson ?: "--"}"
        repairRecordDetailSgdwLxdhTxt.text = "施工单位联系电话：${baseRepairRecordVo?.consTel ?: "--"}"
        repairRecordDetailSjdwTxt.text = "设计单位：${baseRepairRecordVo?.sjdw ?: "--"}"
        repairRecordDetailJldwTxt.text = "监理单位：${baseRepairRecordVo?.jldw ?: "--"}"
        repairRecordDetailZjdwTxt.text = "质检单位：${baseRepairRecordVo?.zjdw ?: "--"}"
        repairRecordDetailSjdwFzrTxt.text = "设计单位负责人：${baseRepairRecordVo?.sjdwfzr ?: "--"}"
        repairRecordDetailSjdwLxdhTxt.text = "设计单位联系电话：${baseRepairRecordVo?.sjdwTel ?: "--"}"
        repairRecordDetailJldwFzrTxt.text = "监理单位负责人：${baseRepairRecordVo?.jldwfzr ?: "--"}"
        repairRecordDetailJldwLxdhTxt.text = "监理单位联系电话：${baseRepairRecordVo?.jldwTel ?: "--"}"
        repairRecordDetailZjdwFzrTxt.text = "质检单位负责人：${baseRepairRecordVo?.zjdwfzr ?: "--"}"
        repairRecordDetailZjdwLxdhTxt.text = "质检单位联系电话：${baseRepairRecordVo?.zjdwTel ?: "--"}"

        // From here on the fallback is an empty string instead of "--", so a null property leaves
        // only the label and colon, for example 设计方式：.
        repairRecordDetailGczlpdTxt.text = "工程质量评定：${baseRepairRecordVo?.qualityAssessment ?: ""}"
        repairRecordDetailSjfsTxt.text = "设计方式：${baseRepairRecordVo?.designMethod ?: ""}"
        repairRecordDetailSjwjschspdwTxt.text = "设计文件审查或审批单位：${baseRepairRecordVo?.designPapersAuditUnit ?: ""}"
        repairRecordDetailSjwjschspsjTxt.text = "设计文件审查或审批时间：${baseRepairRecordVo?.designPapersAuditTime ?: ""}"
        repairRecordDetailSgdwqdfsTxt.text = "施工单位确定方式：${baseRepairRecordVo?.constructionDetermineMethod ?: ""}"
        repairRecordDetailYhgcflTxt.text = "养护工程分类：${baseRepairRecordVo?.maintenanceClassify ?: ""}"
        repairRecordDetailSsbwTxt.text = "实施部位：${baseRepairRecordVo?.implementationRegion ?: ""}"
        repairRecordDetailJiaogysdwTxt.text = "交工验收单位：${baseRepairRecordVo?.handoverAcceptanceUnit ?: ""}"
        repairRecordDetailJiaogyssjTxt.text = "交工验收时间：${baseRepairRecordVo?.handoverAcceotancetime ?: ""}"
        repairRecordDetailYsfsTxt.text = "验收方式：${baseRepairRecordVo?.acceptanceMethod ?: ""}"
        repairRecordDetailJungysdwTxt.text = "竣工验收单位：${baseRepairRecordVo?.completionUnit ?: ""}"
        repairRecordDetailJungyssjTxt.text = "竣工验收时间：${baseRepairRecordVo?.completionTime ?: ""}"
        repairRecordDetailGczljddwTxt.text = "工程质量监督单位：${baseRepairRecordVo?.projectQualitySupervisionUnit ?: ""}"
        // No fallback is applied here: the text after the colon is exactly what
        // afterMaintenancedLevelDesc() returns. The ?. cannot short-circuit at this point because
        // the record was checked for null above.
        repairRecordDetailSshpddjTxt.text = "实施后评定等级：${baseRepairRecordVo?.afterMaintenancedLevelDesc()}"
    }

    /**
     * 时间类型只要Y-m-d
     * @param timeStr
     */
    fun handleTimeStr(timeStr: String) : String {
        // Keeps at most the first 10 characters. A 19-character input such as
        // "abcdefghijklmnopqrs" becomes "abcdefghij", while an input of 10 characters or fewer,
        // including an empty one, comes back unchanged.
        var original: String = timeStr
        if (original.length > 10) {
            original = original.substring(0, 10)
        }
        return original
    }

    companion object {
        @JvmStatic
        fun showBaseDataBridgeRepairRecordDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseRepairRecordVo: BaseRepairRecordVo?
        ) {
            // A caller-supplied bundle is reused and modified in place, so the caller's own Bundle
            // gains the record entry. Passing null starts from a fresh empty Bundle.
            val argBundle = bundle ?: Bundle()
            // Any existing value under the same key is overwritten. A null record is stored as
            // null, which makes the new fragment return early from initContent.
            argBundle.putSerializable("baseRepairRecordVo", baseRepairRecordVo)
            val baseDataBridgeRepairRecordDetailFragment =
                BaseDataBridgeRepairRecordDetailFragment()
            // Arguments are attached before startFragment so they are present when initContent
            // reads them. Android keeps fragment arguments across recreation, whereas the public
            // baseRepairRecordVo property starts as null on a new instance and is refilled from
            // these arguments.
            baseDataBridgeRepairRecordDetailFragment.arguments = argBundle
            // The calling fragment, not the new one, performs the navigation through its
            // startFragment.
            baseXpageFragment.startFragment(baseDataBridgeRepairRecordDetailFragment)
        }
    }
}
