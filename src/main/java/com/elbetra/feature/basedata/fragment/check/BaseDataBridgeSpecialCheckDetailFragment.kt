/*
 * Shows one bridge special check record in read-only form. The companion launcher puts a bridge
 * record and a check record into the fragment's arguments. initContent reads them back and writes
 * a labelled value into each bound TextView, then hands the check's detail list to an inner
 * adapter for a RecyclerView that does not scroll on its own. The lateinit view fields are filled
 * by ButterKnife binding, so initContent must run only after binding; touching an unbound one
 * throws UninitializedPropertyAccessException.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.entity.check.BridgeSecialCheckProjEntity
import com.elbetra.feature.basedata.entity.check.BridgeSpecialCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

/**
 * Each field below is bound by view id and written only once, in initContent; nothing here changes
 * the views afterwards.
 */
class BaseDataBridgeSpecialCheckDetailFragment : BaseQMUIFragment() {

    /**
     * initContent sets this bar's title text and makes its back button call onBackPressed.
     */
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView

    /**
     * initContent turns pull-to-refresh off, so this layout only wraps the content.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * 路线编码
     */
    @BindView(R.id.bridge_special_check_detail_lxbm_txt)
    lateinit var mTxtLxbm: TextView

    /**
     * 路段名称
     */
    @BindView(R.id.bridge_special_check_detail_lxmc_txt)
    lateinit var mTxtLxmc: TextView

    /**
     * 被跨越道路名称
     */
    @BindView(R.id.bridge_special_check_detail_bkydlmc_txt)
    lateinit var mTxtBkydlmc: TextView

    /**
     * 桥梁全长(m)
     */
    @BindView(R.id.bridge_special_check_detail_qlqc_txt)
    lateinit var mTxtQlqc: TextView

    /**
     * 上部结构形式
     */
    @BindView(R.id.bridge_special_check_detail_sbjgxs_txt)
    lateinit var mTxtSbjgxs: TextView

    /**
     * 最大跨径(m)
     */
    @BindView(R.id.bridge_special_check_detail_zdkj_txt)
    lateinit var mTxtZdkj: TextView

    /**
     * 建成时间
     */
    @BindView(R.id.bridge_special_check_detail_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    /**
     * 上次检测时间
     */
    @BindView(R.id.bridge_special_check_detail_scjcsj_txt)
    lateinit var mTxtScjcsj: TextView
    /**
     * 桥梁编码
     */
    @BindView(R.id.bridge_special_check_detail_qlbm_txt)
    lateinit var bridgeSpecialCheckDetailQlbmTxt: TextView

    /**
     * 桥梁名称
     */
    @BindView(R.id.bridge_special_check_detail_qlmc_txt)
    lateinit var bridgeSpecialCheckDetailQlmcTxt: TextView

    /**
     * 桥梁桩号
     */
    @BindView(R.id.bridge_special_check_detail_qlzh_txt)
    lateinit var bridgeSpecialCheckDetailQlzhTxt: TextView

    /**
     * 养护单位
     */
    @BindView(R.id.bridge_special_check_detail_yhdw_txt)
    lateinit var bridgeSpecialCheckDetailYhdwTxt: TextView

    /**
     * 检查日期
     */
    @BindView(R.id.bridge_special_check_detail_jcrq_txt)
    lateinit var bridgeSpecialCheckDetailJcrqTxt: TextView

    /**
     * 检查类型
     */
    @BindView(R.id.bridge_special_check_detail_jclx_txt)
    lateinit var bridgeSpecialCheckDetailJclxTxt: TextView

    /**
     * 上次检查日期
     */
    @BindView(R.id.bridge_special_check_detail_scjcrq_txt)
    lateinit var bridgeSpecialCheckDetailScjcrqTxt: TextView

    /**
     * 气候
     */
    @BindView(R.id.bridge_special_check_detail_qh_txt)
    lateinit var bridgeSpecialCheckDetailQhTxt: TextView

    /**
     * 总体评定等级
     */
    @BindView(R.id.bridge_special_check_detail_ztpddj_txt)
    lateinit var bridgeSpecialCheckDetailZtpddjTxt: TextView

    /**
     * 上次大中修日期
     */
    @BindView(R.id.bridge_special_check_detail_scdzxrq_txt)
    lateinit var bridgeSpecialCheckDetailScdzxrqTxt: TextView

    /**
     * 清洁状况评分
     */
    @BindView(R.id.bridge_special_check_detail_qjzkpf_txt)
    lateinit var bridgeSpecialCheckDetailQjzkpfTxt: TextView

    /**
     * 保养小修评分
     */
    @BindView(R.id.bridge_special_check_detail_byxxpf_txt)
    lateinit var bridgeSpecialCheckDetailByxxpfTxt: TextView

    /**
     * 下次检查日期
     */
    @BindView(R.id.bridge_special_check_detail_xcjcrq_txt)
    lateinit var bridgeSpecialCheckDetailXcjcrqTxt: TextView

    /**
     * 检查结论
     */
    @BindView(R.id.bridge_special_check_detail_jcjl_txt)
    lateinit var bridgeSpecialCheckDetailJcjlTxt: TextView

    /**
     * 处治对策
     */
    @BindView(R.id.bridge_special_check_detail_czdc_txt)
    lateinit var bridgeSpecialCheckDetailCzdcTxt: TextView

    /**
     * 负责人
     */
    @BindView(R.id.bridge_special_check_detail_fzr_txt)
    lateinit var bridgeSpecialCheckDetailFzrTxt: TextView

    /**
     * 记录人
     */
    @BindView(R.id.bridge_special_check_detail_jlr_txt)
    lateinit var bridgeSpecialCheckDetailJlrTxt: TextView

    /**
     * 项目列表
     */
    @BindView(R.id.special_check_proj_rv)
    lateinit var mRvProj: RecyclerView
    /**
     * 上次特殊检查项目
     */
    @BindView(R.id.bridge_special_check_detail_scjcxm_txt)
    lateinit var mTxtScjcxm: TextView

    /**
     * 本次特殊检查时间
     */
    @BindView(R.id.bridge_special_check_detail_bctsjcsj_txt)
    lateinit var mTxtBctsjcsj: TextView

    /**
     * 检查时的气候及环境温度
     */
    @BindView(R.id.bridge_special_check_detail_jcsqhhjwd_txt)
    lateinit var mTxtJcsqhhjwd: TextView

    /**
     * 本次特殊检查类型
     */
    @BindView(R.id.bridge_special_check_detail_bctsjclx_txt)
    lateinit var mTxtBctsjclx: TextView

    /**
     * 评定结论
     */
    @BindView(R.id.bridge_special_check_detail_pdjl_txt)
    lateinit var mTxtPdjl: TextView

    /**
     * 特殊检查完成机构
     */
    @BindView(R.id.bridge_special_check_detail_tsjcwcjg_txt)
    lateinit var mTxtTsjcwcjg: TextView

    /**
     * 记录人
     */
    @BindView(R.id.bridge_special_check_detail_jlr_2021_txt)
    lateinit var mTxtJlr2021: TextView

    /**
     * 负责人
     */
    @BindView(R.id.bridge_special_check_detail_fzr_2021_txt)
    lateinit var mTxtFzr2021: TextView

    /**
     * 数据
     */
    var bridgeSpecialCheckMasterVo: BridgeSpecialCheckMasterVo? = null
    /**
     * Bridge record read from the argument key "baseDataBridgeVo"; together with the check record
     * it must be non-null, or initContent writes nothing.
     */
    var baseDataBridgeVo: BaseBridgeVo? = null

    /**
     * 适配器
     */
    var adapter: SpecialCheckProjRvAdapter? = null

    /**
     * The layout is inflated with a null parent, so LayoutInflater ignores the layout params of
     * its root element.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_special_check_detail, null)
    }

    /**
     * Reads both records from the arguments, fills every label in a fixed order, and ends with the
     * project list.
     */
    override fun initContent() {
        bridgeCheckAddRefreshLayout.setEnableRefresh(false) // 禁止下拉刷新
        baseDataSerzoneTitleBar.setTitle("桥梁特殊检查详情")
        baseDataSerzoneTitleBar.setBackClickListener { onBackPressed() }
        // These keys must match the ones the companion launcher writes. The as-T? cast yields null
        // when a key is missing, but throws ClassCastException if the key holds another type.
        bridgeSpecialCheckMasterVo = arguments?.getSerializable("bridgeSpecialCheckMasterVo") as BridgeSpecialCheckMasterVo?
        baseDataBridgeVo = arguments?.getSerializable("baseDataBridgeVo") as BaseBridgeVo?
        val bridgeVo = baseDataBridgeVo
        if (bridgeSpecialCheckMasterVo == null || bridgeVo == null) {
            // An early return leaves every TextView with its layout text and attaches no adapter,
            // so the project list stays empty.
            return
        }

        //路线编码
        val rCode = baseDataBridgeVo?.rCode
        // The elvis operator turns a null into "--", so a missing route code shows as "路线编码：--".
        // Any non-null value is joined to the label through its toString.
        mTxtLxbm.text = "路线编码：" + (rCode ?: "--")

        //路段名称
        val rsName = baseDataBridgeVo?.rsName
        mTxtLxmc.text = "路段名称：" + (rsName ?: "--")

        //被跨越道路名称
        val riTunnelName = baseDataBridgeVo?.baseBridgeInfo?.biTunnelName
        mTxtBkydlmc.text = "被跨越道路名称：" + (riTunnelName ?: "--")

        //桥梁全长
        val bbLength = baseDataBridgeVo?.bbLength
        mTxtQlqc.text = "桥梁全长(m)：" + (bbLength ?: "--")

        //上部结构形式
        val biTopStruc = baseDataBridgeVo?.baseBridgeInfo?.biTopStruc
        mTxtSbjgxs.text = "上部结构形式：" + (biTopStruc ?: "--")

        //桥梁单孔最大跨径
        val bbSinglemaxSpan = baseDataBridgeVo?.bbSinglemaxSpan
        mTxtZdkj.text = "最大跨径(m)：" + (bbSinglemaxSpan ?: "--")

        //建成时间
        val jcsj = baseDataBridgeVo?.baseBridgeBuild?.bdBuilttime
        mTxtJcsj.text = "建成时间：" + (jcsj ?: "--")

        //上次检测时间
        val lastCheckDate = bridgeSpecialCheckMasterVo?.lastCheckDate
        mTxtScjcsj.text = "上次检测时间：" + (lastCheckDate ?: "--")

        //桥梁编码
        val bbCode = baseDataBridgeVo?.bbCode
        bridgeSpecialCheckDetailQlbmTxt.text = "桥梁编码：" + (bbCode ?: "--")

        //桥梁名称
        val bbName = baseDataBridgeVo?.bbName
        bridgeSpecialCheckDetailQlmcTxt.text = "桥梁名称：" + (bbName ?: "--")

        //桥梁桩号
        val bbCenterstake = baseDataBridgeVo?.bbCenterstake
        bridgeSpecialCheckDetailQlzhTxt.text = "桥梁桩号：" + (bbCenterstake ?: "--")

        //养护单位
        val bdMatOrg = baseDataBridgeVo?.baseBridgeBuild?.bdMatOrg
        bridgeSpecialCheckDetailYhdwTxt.text = "养护单位：" + (bdMatOrg ?: "--")

        //检查日期
        var checkDate = DateUtilX.getDateTimeStr(bridgeSpecialCheckMasterVo?.checkDate)
        bridgeSpecialCheckDetailJcrqTxt.text = "检查日期：" + (checkDate ?: "--")

        //检查类型
        val checkType = bridgeSpecialCheckMasterVo?.checkType
        bridgeSpecialCheckDetailJclxTxt.text = "检查类型：" + (checkType ?: "--")

        //上次检查日期
        var lastCheckDate1 = bridgeSpecialCheckMasterVo?.lastCheckDate
        lastCheckDate1 = DateUtilX.getDateTimeStr(lastCheckDate1)
        bridgeSpecialCheckDetailScjcrqTxt.text = "上次检查日期：" + (lastCheckDate1 ?: "--")

        //气候
        val weather = bridgeSpecialCheckMasterVo?.weather
        bridgeSpecialCheckDetailQhTxt.text = "气候：" + (weather ?: "--")

        //总体评定等级
        val evaLevel = bridgeSpecialCheckMasterVo?.evaLevel
        bridgeSpecialCheckDetailZtpddjTxt.text = "总体评定等级：" + (evaLevel ?: "--")

        //上次大中修日期
        var lastBigMaintainDate = bridgeSpecialCheckMasterVo?.lastBigMaintainDate
        lastBigMaintainDate = DateUtilX.getDateTimeStr(lastBigMaintainDate)
        bridgeSpecialCheckDetailScdzxrqTxt.text = "上次大中修日期：" + (lastBigMaintainDate ?: "--")

        //清洁状况评分
        val cleanScore = bridgeSpecialCheckMasterVo?.cleanScore
        bridgeSpecialCheckDetailQjzkpfTxt.text = "清洁状况评分：" + (cleanScore ?: "--")

        //保养小修评分
        val maintainScore = bridgeSpecialCheckMasterVo?.maintainScore
        bridgeSpecialCheckDetailByxxpfTxt.text = "保养,小修评分：" + (maintainScore ?: "--")

        //下次检查日期
        var bctsjcsj = bridgeSpecialCheckMasterVo?.nextCheckDate
        // This variable holds nextCheckDate, which is shown unformatted, unlike the other dates in
        // this group.
        bridgeSpecialCheckDetailXcjcrqTxt.text = "下次检查日期：" + (bctsjcsj ?: "--")

        //检查结论
        val checkConclusion = bridgeSpecialCheckMasterVo?.checkConclusion
        bridgeSpecialCheckDetailJcjlTxt.text = "检查结论：" + (checkConclusion ?: "--")

        //处置对策
        val dispose = bridgeSpecialCheckMasterVo?.dispose
        bridgeSpecialCheckDetailCzdcTxt.text = "处治对策：" + (dispose ?: "--")

        //负责人
        val principalName = bridgeSpecialCheckMasterVo?.principalName
        bridgeSpecialCheckDetailFzrTxt.text = "负责人：" + (principalName ?: "--")

        //记录人
        val recordName = bridgeSpecialCheckMasterVo?.recordName
        bridgeSpecialCheckDetailJlrTxt.text = "记录人：" + (recordName ?: "--")

        val lastCheckItem = bridgeSpecialCheckMasterVo?.lastCheckItem
        // From here on the fallback is an empty string, not "--", so a missing value leaves only
        // the label and its colon.
        mTxtScjcxm.text = "上次特殊检查项目：${lastCheckItem ?:  ""}"

        val checkDate1 = bridgeSpecialCheckMasterVo?.checkDate
        mTxtBctsjcsj.text = "本次特殊检查时间：${checkDate1 ?: ""}"

        val checkWeatherTemp = bridgeSpecialCheckMasterVo?.checkWeatherTemp
        mTxtJcsqhhjwd.text = "检查时的气候及环境温度：${checkWeatherTemp ?: ""}"

        val thisCheckType = bridgeSpecialCheckMasterVo?.thisCheckType
        mTxtBctsjclx.text = "本次特殊检查类型：${thisCheckType ?: ""}"

        val checkConclusion1 = bridgeSpecialCheckMasterVo?.checkConclusion
        // checkConclusion, recordName and principalName each fill two views: one in the group
        // above with "--" and one in this group with an empty fallback.
        mTxtPdjl.text = "评定结论：${checkConclusion1 ?: ""}"

        val recordName1 = bridgeSpecialCheckMasterVo?.recordName
        mTxtJlr2021.text = "记录人：${recordName1 ?: ""}"

        val principalName1 = bridgeSpecialCheckMasterVo?.principalName
        mTxtFzr2021.text = "负责人：${principalName1 ?: ""}"

        val completeCheckOrg = bridgeSpecialCheckMasterVo?.completeCheckOrg
        mTxtTsjcwcjg.text = "特殊检查完成机构：${completeCheckOrg ?: ""}"

        //最后设置项目的adapter
        mRvProj.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // If the fragment has no context, no adapter is made and the list stays empty. The !!
        // depends on the context check just above.
        adapter = if (context != null) {
            // detailList is passed as it is, including null, to BaseRvAdapter.
            SpecialCheckProjRvAdapter(context!!, bridgeSpecialCheckMasterVo?.detailList)
        } else {
            null
        }
        mRvProj.adapter = adapter
    }

    /**
     * 处理时间字符串 避免时间太长
     * @param timeStr
     */
    fun handleTimeStr(timeStr: String): String {
        // The parameter is shadowed by a var so it can be reassigned.
        var timeStr = timeStr
        if (timeStr.length > 10) {
            timeStr = timeStr.substring(0, 10)
        }
        return timeStr
    }

    /**
     * Binds each BridgeSecialCheckProjEntity to one layout_item_special_check_proj row, writing
     * checkItem and checkResult after their labels; a null value shows as an empty string.
     */
    inner class SpecialCheckProjRvAdapter(context: Context, datas: List<BridgeSecialCheckProjEntity>?) : BaseRvAdapter<BridgeSecialCheckProjEntity>(context, R.layout.layout_item_special_check_proj, datas) {
        override fun bindView(holder: CommViewHolder, t: BridgeSecialCheckProjEntity) {
            // Both views are fetched as View and cast to TextView below; the cast throws
            // ClassCastException if either id points at another view type.
            val bridgeSpecialCheckDetailJcxmTxt = holder.getView<View>(R.id.bridge_special_check_detail_jcxm_txt)
            val bridgeSpecialCheckDetailJcjgTxt = holder.getView<View>(R.id.bridge_special_check_detail_jcjg_txt)
            (bridgeSpecialCheckDetailJcxmTxt as TextView).text = "检测项目：" + (t.checkItem ?: "")
            (bridgeSpecialCheckDetailJcjgTxt as TextView).text = "检测结果：" + (t.checkResult ?: "")
        }
    }
    companion object {
        @JvmStatic
        fun showBaseDataBridgeSpecialCheckDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseDataBridgeVo: BaseBridgeVo?, bridgeSpecialCheckMasterVo: BridgeSpecialCheckMasterVo?) {
            // When the caller passes a Bundle, that same object gets the two entries added,
            // overwriting any earlier values under these keys.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // The two keys here must stay the same as the ones initContent reads.
            bundle.putSerializable("baseDataBridgeVo", baseDataBridgeVo)
            bundle.putSerializable("bridgeSpecialCheckMasterVo", bridgeSpecialCheckMasterVo)
            val fragment = BaseDataBridgeSpecialCheckDetailFragment()
            fragment.arguments = bundle
            // The arguments are set before the fragment is handed to the host's startFragment, so
            // initContent can read them.
            baseXpageFragment.startFragment(fragment)
        }
    }
}
