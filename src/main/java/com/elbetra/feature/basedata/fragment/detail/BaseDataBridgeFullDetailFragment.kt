/*
 * Shows a read-only detail page for one bridge record. A BaseBridgeVo is serialized into the
 * fragment arguments under the key "baseBridgeVo", read back in initContent and handed to
 * loadData. loadData fills an image banner and a long series of labelled TextViews. Each text is a
 * fixed Chinese label followed by a value from the record or from its nested baseBridgeBuild and
 * baseBridgeInfo objects, with null shown as an empty string. A few coded values are mapped to
 * words, and a few dates pass through DateUtilX. Callers open the page through the companion's
 * showBaseDataBridgeFullDetailFragment, which writes the argument that initContent reads.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.qmuiteam.qmui.arch.QMUIFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import android.view.LayoutInflater
import android.view.View
import android.content.Context
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.util.time.DateUtilX
import java.io.Serializable

class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.bd_bridge_full_detail_title_bar)
    lateinit var bdBridgeFullDetailTitleBar: CommonTitleBarView

    /**
     * 刷新控件
     */
    @BindView(R.id.bd_bridge_full_detail_refreshLayout)
    lateinit var bdBridgeFullDetailRefreshLayout: SmartRefreshLayout

    /**
     * 图片展示banner
     */
    @BindView(R.id.bd_bridge_full_detail_banner_layout)
    lateinit var bdBridgeFullDetailBannerLayout: BannerLayout

    /**
     * 空白图片
     */
    @BindView(R.id.bd_bridge_full_detail_banner_empty_imv)
    lateinit var bdBridgeFullDetailNoImg: ImageView

    //桥梁编号
    @BindView(R.id.bd_bridge_full_detail_qlbm_txt)
    lateinit var bdBridgeFullDetailQlbmTxt: TextView

    //桥梁名称
    @BindView(R.id.bd_bridge_full_detail_qlmc_txt)
    lateinit var bdBridgeFullDetailQlmcTxt: TextView

    //桥梁代码
    @BindView(R.id.bd_bridge_full_detail_qldm_txt)
    lateinit var bdBridgeFullDetailQldmTxt: TextView

    //桥梁长度
    @BindView(R.id.bd_bridge_full_detail_qlcd_txt)
    lateinit var bdBridgeFullDetailQlcdTxt: TextView

    /**
     * Filled by loadData with "桥梁工程师:" and baseBridgeBuild.bdEgn.
     */
    @BindView(R.id.bd_bridge_full_detail_qlgcs_txt)
    lateinit var bdBridgeFullDetailQlgcsTxt: TextView

    //桥梁类别
    @BindView(R.id.bd_bridge_full_detail_qllb_txt)
    lateinit var bdBridgeFullDetailQllbTxt: TextView

    /**
     * Filled with "桥梁平曲线半径:" and the record's own qlpqxbj, not a baseBridgeInfo value.
     */
    @BindView(R.id.bd_bridge_full_detail_qlpmqxbj_txt)
    lateinit var bdBridgeFullDetailQlpmqxbjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qyqc_txt)
    lateinit var bdBridgeFullDetailQyqcTxt: TextView

    /**
     * Shows baseBridgeInfo.biPavement, the same value bdBridgeFullDetailQmpzlxTxt shows under a
     * different label.
     */
    @BindView(R.id.bd_bridge_full_detail_qmpz_txt)
    lateinit var bdBridgeFullDetailQmpzTxt: TextView

    //桥面铺装类型
    @BindView(R.id.bd_bridge_full_detail_qmpzlx_txt)
    lateinit var bdBridgeFullDetailQmpzlxTxt: TextView

    /**
     * Filled with "跨越地物名称:" and baseBridgeInfo.biCrossLocName.
     */
    @BindView(R.id.bd_bridge_full_detail_kydwmc_txt)
    lateinit var bdBridgeFullDetailKydwmcTxt: TextView

    //跨越对象类别
    @BindView(R.id.bd_bridge_full_detail_kydwlb_txt)
    lateinit var bdBridgeFullDetailKydwlbTxt: TextView

    /**
     * Filled with "设计水位:" and baseBridgeInfo.biDswaterLevel.
     */
    @BindView(R.id.bd_bridge_full_detail_sjsw_txt)
    lateinit var bdBridgeFullDetailSjswTxt: TextView

    //通航等级
    @BindView(R.id.bd_bridge_full_detail_thdj_txt)
    lateinit var bdBridgeFullDetailThdjTxt: TextView

    //历史洪水位
    @BindView(R.id.bd_bridge_full_detail_lshsw_txt)
    lateinit var bdBridgeFullDetailLshswTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjzh_txt)
    lateinit var bdBridgeFullDetailSjzhTxt: TextView

    /**
     * Filled with "设计洪水频率:" and baseBridgeInfo.sjhspljqsw.
     */
    @BindView(R.id.bd_bridge_full_detail_sjhspl_txt)
    lateinit var bdBridgeFullDetailSjhsplTxt: TextView

    /**
     * Shows the design load, which loadData takes from bbDessignLoadDesc or, when that is null,
     * from the raw bbDessignLoad.
     */
    @BindView(R.id.bd_bridge_full_detail_sjzhe_txt)
    lateinit var bdBridgeFullDetailSjzheTxt: TextView

    //路线名称
    @BindView(R.id.bd_bridge_full_detail_lxmc_txt)
    lateinit var bdBridgeFullDetailLxmcTxt: TextView

    //路线等级
    @BindView(R.id.bd_bridge_full_detail_lxdj_txt)
    lateinit var bdBridgeFullDetailLxdjTxt: TextView

    //路线编码
    @BindView(R.id.bd_bridge_full_detail_lxbm_txt)
    lateinit var bdBridgeFullDetailLxbmTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjwj_txt)
    lateinit var bdBridgeFullDetailSjwjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgwj_txt)
    lateinit var bdBridgeFullDetailSgwjTxt: TextView

    /**
     * Filled with "管理单位:" and baseBridgeBuild.bdMatOrg; the matching phone number goes to
     * bdBridgeFullDetailGydwdhTxt.
     */
    @BindView(R.id.bd_bridge_full_detail_gydw_txt)
    lateinit var bdBridgeFullDetailGydwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgtz_txt)
    lateinit var bdBridgeFullDetailSgtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dah_txt)
    lateinit var bdBridgeFullDetailDahTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_tsjcbg_txt)
    lateinit var bdBridgeFullDetailTsjcbgTxt: TextView

    /**
     * Filled with "技术状况评定:" and bbTechnicalAssessmentDesc.
     */
    @BindView(R.id.bd_bridge_full_detail_jszlpd_txt)
    lateinit var bdBridgeFullDetailJszlpdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl1_txt)
    lateinit var bdBridgeFullDetailSbcl1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl2_txt)
    lateinit var bdBridgeFullDetailSbcl2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl3_txt)
    lateinit var bdBridgeFullDetailSbcl3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl4_txt)
    lateinit var bdBridgeFullDetailSbcl4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbxs1_txt)
    lateinit var bdBridgeFullDetailSbxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbxs2_txt)
    lateinit var bdBridgeFullDetailSbxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbxs3_txt)
    lateinit var bdBridgeFullDetailSbxs3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbxs4_txt)
    lateinit var bdBridgeFullDetailSbxs4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_lswxzl_txt)
    lateinit var bdBridgeFullDetailLswxzlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_gnlx_txt)
    lateinit var bdBridgeFullDetailGnlxTxt: TextView

    /**
     * Filled with "监管单位:" and baseBridgeBuild.bdSueOrg.
     */
    @BindView(R.id.bd_bridge_full_detail_jgdw_txt)
    lateinit var bdBridgeFullDetailJgdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jldw_txt)
    lateinit var bdBridgeFullDetailJldwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh1_txt)
    lateinit var bdBridgeFullDetailKh1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh2_txt)
    lateinit var bdBridgeFullDetailKh2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh3_txt)
    lateinit var bdBridgeFullDetailKh3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh4_txt)
    lateinit var bdBridgeFullDetailKh4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj1_txt)
    lateinit var bdBridgeFullDetailKj1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj2_txt)
    lateinit var bdBridgeFullDetailKj2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj3_txt)
    lateinit var bdBridgeFullDetailKj3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj4_txt)
    lateinit var bdBridgeFullDetailKj4Txt: TextView

    /**
     * Filled with "护墩体:" and baseBridgeInfo.biPierBody.
     */
    @BindView(R.id.bd_bridge_full_detail_hdt_txt)
    lateinit var bdBridgeFullDetailHdtTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dth1_txt)
    lateinit var bdBridgeFullDetailDth1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_dth2_txt)
    lateinit var bdBridgeFullDetailDth2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_dth3_txt)
    lateinit var bdBridgeFullDetailDth3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_dth4_txt)
    lateinit var bdBridgeFullDetailDth4Txt: TextView

    /**
     * Longitude from bbLongitude; latitude goes to bdBridgeFullDetailWdTxt from bbLat.
     */
    @BindView(R.id.bd_bridge_full_detail_jd_txt)
    lateinit var bdBridgeFullDetailJdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ydqxbj_txt)
    lateinit var bdBridgeFullDetailYdqxbjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_wd_txt)
    lateinit var bdBridgeFullDetailWdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ydlmk_txt)
    lateinit var bdBridgeFullDetailYdlmkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qthp_txt)
    lateinit var bdBridgeFullDetailQthpTxt: TextView

    /**
     * Filled with "桥位中心桩号:" and bbCenterstake.
     */
    @BindView(R.id.bd_bridge_full_detail_qwzxzh_txt)
    lateinit var bdBridgeFullDetailQwzxzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xzqydm_txt)
    lateinit var bdBridgeFullDetailXzqydmTxt: TextView

    /**
     * Shows bbShen, bbShi and bbQu joined with "/", built in loadData.
     */
    @BindView(R.id.bd_bridge_full_detail_xzqh_txt)
    lateinit var bdBridgeFullDetailXzqhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xlfx_txt)
    lateinit var bdBridgeFullDetailXlfxTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_rxdkd_txt)
    lateinit var bdBridgeFullDetailRxdkdTxt: TextView

    //行车道宽
    @BindView(R.id.bd_bridge_full_detail_cxdkd_txt)
    lateinit var bdBridgeFullDetailCxdkdTxt: TextView

    /**
     * Filled with "墩台防撞设施:" and the record's own dtfzsslx.
     */
    @BindView(R.id.bd_bridge_full_detail_dtfzss_txt)
    lateinit var bdBridgeFullDetailDtfzssTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_cdc_txt)
    lateinit var bdBridgeFullDetailCdcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_hyqc_txt)
    lateinit var bdBridgeFullDetailHyqcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_flhfzl_txt)
    lateinit var bdBridgeFullDetailFlhfzlTxt: TextView

    /**
     * Filled with "地震动峰值加速度系数:" and baseBridgeInfo.biSaCoefficientDesc.
     */
    @BindView(R.id.bd_bridge_full_detail_dzdfzj_txt)
    lateinit var bdBridgeFullDetailDzdfzjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dqjcbg_txt)
    lateinit var bdBridgeFullDetailDqjcbgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ydxs_txt)
    lateinit var bdBridgeFullDetailYdxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_cklxbh_txt)
    lateinit var bdBridgeFullDetailCklxbhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qsjg_txt)
    lateinit var bdBridgeFullDetailQsjgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_bhldj_txt)
    lateinit var bdBridgeFullDetailBhldjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ckqwzh_txt)
    lateinit var bdBridgeFullDetailCkqwzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_csw_txt)
    lateinit var bdBridgeFullDetailCswTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_daxs_txt)
    lateinit var bdBridgeFullDetailDaxsTxt: TextView

    /**
     * Filled with "单孔最大跨径(米):" and bbSinglemaxSpan.
     */
    @BindView(R.id.bd_bridge_full_detail_dkzdkj_txt)
    lateinit var bdBridgeFullDetailDkzdkjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ggjzdgz_txt)
    lateinit var bdBridgeFullDetailGgjzdgzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_gydwdh_txt)
    lateinit var bdBridgeFullDetailGydwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jccl_txt)
    lateinit var bdBridgeFullDetailJcclTxt: TextView

    /**
     * Shows baseBridgeBuild.bdBuilttime passed through DateUtilX.getDateTimeStr.
     */
    @BindView(R.id.bd_bridge_full_detail_jcny_txt)
    lateinit var bdBridgeFullDetailJcnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs1_txt)
    lateinit var bdBridgeFullDetailJcxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs2_txt)
    lateinit var bdBridgeFullDetailJcxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs_txt)
    lateinit var bdBridgeFullDetailJcxsTxt: TextView

    /**
     * Shows baseBridgeBuild.jdny passed through DateUtilX.getDateTimeStr.
     */
    @BindView(R.id.bd_bridge_full_detail_jdny_txt)
    lateinit var bdBridgeFullDetailJdnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jgdwdh_txt)
    lateinit var bdBridgeFullDetailJgdwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jsdw_txt)
    lateinit var bdBridgeFullDetailJsdwTxt: TextView

    /**
     * Labelled only "执法单位:" on screen and filled from baseBridgeBuild.bdZfOrg; its phone number
     * goes to the field below from bdZfTel.
     */
    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdw_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdwdh_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kjfl_txt)
    lateinit var bdBridgeFullDetailKjflTxt: TextView

    /**
     * loadData writes this view twice, first with "桥梁跨径组合(孔米):" and later with "跨径组合:". Both use
     * bbSpanCombination, and the later text is the one left on screen.
     */
    @BindView(R.id.bd_bridge_full_detail_kjzh_txt)
    lateinit var bdBridgeFullDetailKjzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kzdj_txt)
    lateinit var bdBridgeFullDetailKzdjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kzjmg_txt)
    lateinit var bdBridgeFullDetailKzjmgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmbg_txt)
    lateinit var bdBridgeFullDetailQmbgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmbzjk_txt)
    lateinit var bdBridgeFullDetailQmbzjkTxt: TextView

    /**
     * Filled with "桥面实际净空:" and baseBridgeInfo.qmsjjk.
     */
    @BindView(R.id.bd_bridge_full_detail_qmsjjl_txt)
    lateinit var bdBridgeFullDetailQmsjjlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmzk_txt)
    lateinit var bdBridgeFullDetailQmzkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmzp_txt)
    lateinit var bdBridgeFullDetailQmzpTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qtda_txt)
    lateinit var bdBridgeFullDetailQtdaTxt: TextView

    /**
     * Filled with "桥下标准净空:" and baseBridgeInfo.qxthdjjbzjk.
     */
    @BindView(R.id.bd_bridge_full_detail_qxbzjl_txt)
    lateinit var bdBridgeFullDetailQxbzjlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxjg_txt)
    lateinit var bdBridgeFullDetailQxjgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxsjjk_txt)
    lateinit var bdBridgeFullDetailQxsjjkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbjgxs_txt)
    lateinit var bdBridgeFullDetailSbjgxsTxt: TextView

    /**
     * A yes/no flag: loadData maps sfzcdqml through its "--"/"是"/"否" list instead of printing the
     * raw value.
     */
    @BindView(R.id.bd_bridge_full_detail_sfcdq_txt)
    lateinit var bdBridgeFullDetailSfcdqTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfdzd_txt)
    lateinit var bdBridgeFullDetailSfdzdTxt: TextView

    /**
     * A yes/no flag mapped from sfhtlj through the same three-entry list.
     */
    @BindView(R.id.bd_bridge_full_detail_sfftlj_txt)
    lateinit var bdBridgeFullDetailSfftljTxt: TextView

    /**
     * A yes/no flag mapped from sfgdhjh through the same three-entry list.
     */
    @BindView(R.id.bd_bridge_full_detail_sfgdql_txt)
    lateinit var bdBridgeFullDetailSfgdqlTxt: TextView

    /**
     * Unlike the neighbouring flags, this prints baseBridgeInfo.biChargeType as it is, with no
     * list mapping.
     */
    @BindView(R.id.bd_bridge_full_detail_sfxz_txt)
    lateinit var bdBridgeFullDetailSfxzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfyjkjc_txt)
    lateinit var bdBridgeFullDetailSfyjkjcTxt: TextView

    /**
     * A yes/no flag mapped from sfklzq through the same three-entry list.
     */
    @BindView(R.id.bd_bridge_full_detail_sfzlzq_txt)
    lateinit var bdBridgeFullDetailSfzlzqTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgdw_txt)
    lateinit var bdBridgeFullDetailSgdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgzh_txt)
    lateinit var bdBridgeFullDetailSgzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjdw_txt)
    lateinit var bdBridgeFullDetailSjdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjhsw_txt)
    lateinit var bdBridgeFullDetailSjhswTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjtz_txt)
    lateinit var bdBridgeFullDetailSjtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ssflx_txt)
    lateinit var bdBridgeFullDetailSsflxTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_tkr_txt)
    lateinit var bdBridgeFullDetailTkrTxt: TextView

    /**
     * Shows tkrq passed through DateUtilX.getDateTimeStr.
     */
    @BindView(R.id.bd_bridge_full_detail_tkrq_txt)
    lateinit var bdBridgeFullDetailTkrqTxt: TextView

    /**
     * Filled with "通行载重:" and baseBridgeInfo.biMaxWeightDesc.
     */
    @BindView(R.id.bd_bridge_full_detail_txzz_txt)
    lateinit var bdBridgeFullDetailTxzzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_tzgz_txt)
    lateinit var bdBridgeFullDetailTzgzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_wpxtz_txt)
    lateinit var bdBridgeFullDetailWpxtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_wxpd_txt)
    lateinit var bdBridgeFullDetailWxpdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl1_txt)
    lateinit var bdBridgeFullDetailXbcl1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl2_txt)
    lateinit var bdBridgeFullDetailXbcl2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl3_txt)
    lateinit var bdBridgeFullDetailXbcl3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl4_txt)
    lateinit var bdBridgeFullDetailXbcl4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs1_txt)
    lateinit var bdBridgeFullDetailXbxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs2_txt)
    lateinit var bdBridgeFullDetailXbxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs3_txt)
    lateinit var bdBridgeFullDetailXbxs3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs4_txt)
    lateinit var bdBridgeFullDetailXbxs4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xctdm_txt)
    lateinit var bdBridgeFullDetailXctdmTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xctdzh_txt)
    lateinit var bdBridgeFullDetailXctdzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xzwj_txt)
    lateinit var bdBridgeFullDetailXzwjTxt: TextView

    //图片展示适配器
    private var bannerImgRvAdapter: BridgeBannerImgRvAdapter? = null
    /**
     * 记录桥梁数据
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    /**
     * Filled with "支座形式:" and baseBridgeInfo.biBearingTypeDesc.
     */
    @BindView(R.id.bd_bridge_full_detail_zzxs_txt)
    lateinit var bdBridgeFullDetailZzxsTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zzj_txt)
    lateinit var bdBridgeFullDetailZzjTxt: android.widget.TextView

    /**
     * Filled with "中央隔离带宽度:" and baseBridgeInfo.zyfgdkd.
     */
    @BindView(R.id.bd_bridge_full_detail_zygldkd_txt)
    lateinit var bdBridgeFullDetailZygldkdTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zqjgxs_txt)
    lateinit var bdBridgeFullDetailZqjgxsTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zgfzr_txt)
    lateinit var bdBridgeFullDetailZgfzrTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_ydzk_txt)
    lateinit var bdBridgeFullDetailYdzkTxt: android.widget.TextView

    /**
     * Shows the inspection grade that loadData turns from a number into a Roman numeral text.
     */
    @BindView(R.id.bd_bridge_full_detail_yhjcdj_txt)
    lateinit var bdBridgeFullDetailYhjcdjTxt: android.widget.TextView

    /**
     * Labelled "中护栏等级:" and filled from baseBridgeInfo.zyhldj.
     */
    @BindView(R.id.bd_bridge_full_detail_zfldj_txt)
    lateinit var bdBridgeFullDetailZfldjTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zqks_txt)
    lateinit var bdBridgeFullDetailZqksTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_yswj_txt)
    lateinit var bdBridgeFullDetailYswjTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zqbk_txt)
    lateinit var bdBridgeFullDetailZqbkTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zkjg_txt)
    lateinit var bdBridgeFullDetailZkjgTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zqzk_txt)
    lateinit var bdBridgeFullDetailZqzkTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_ydxx_txt)
    lateinit var bdBridgeFullDetailYdxxTxt: android.widget.TextView

    /**
     * Inflates with a null root, so the layout's root view is created without parent-derived
     * layout params.
     */
    override fun onCreateViewPlus(): View = LayoutInflater.from(context).inflate(
        R.layout.fragment_base_data_bridge_full_detail, null
    )

    /**
     * Reads the record from the arguments, sets up the title bar and refresh layout, then fills
     * the page. Without a "baseBridgeVo" argument, or with a null one, the views keep their layout
     * defaults and the banner has no adapter.
     */
    override fun initContent() {
        // containsKey guards the read, so a missing key leaves baseBridgeVo null instead of
        // casting a missing entry. A stored object of another type would fail the cast with
        // ClassCastException.
        if (arguments?.containsKey("baseBridgeVo") == true) {
            baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo?
        }

        bdBridgeFullDetailTitleBar.setTitle("桥梁概况")
        // The back arrow goes through onBackPressed, so it leaves the page the same way the system
        // back key does.
        bdBridgeFullDetailTitleBar.setBackClickListener {onBackPressed()}

        // Refresh and load-more are switched off, so the SmartRefreshLayout only gives the
        // over-scroll drag effect; no refresh or load callback is registered.
        bdBridgeFullDetailRefreshLayout.setEnableOverScrollDrag(true)
        bdBridgeFullDetailRefreshLayout.setEnableRefresh(false)
        bdBridgeFullDetailRefreshLayout.setEnableLoadMore(false)

        // baseBridgeVo is a mutable property, so Kotlin cannot smart-cast it after the null check;
        // the !! is what turns the checked value into a non-null argument.
        if (baseBridgeVo != null) {
            loadData(baseBridgeVo!!)
        }
    }

    /**
     * Builds the banner from the record's image list, then writes every label in turn. Each value
     * is read with safe calls, so a null record, or a null baseBridgeBuild or baseBridgeInfo,
     * yields label-only texts rather than a crash. The yes/no lookups are the exception: they need
     * values in range.
     */
    private fun loadData(baseBridgeVo: BaseBridgeVo?) {
        // A null record or null image list gives an empty ArrayList, so the adapter always exists
        // and the empty-image placeholder below can be decided from its item count.
        bannerImgRvAdapter =
            BridgeBannerImgRvAdapter(requireContext(), baseBridgeVo?.imgFileInfoList2StringList ?: ArrayList<String>())
        bdBridgeFullDetailBannerLayout.adapter = bannerImgRvAdapter
        bdBridgeFullDetailBannerLayout.setOnIndicatorIndexChangedListener { index -> }
        // A tap on a banner image opens ImageBrowseFragmentPlus with the adapter's data and the
        // tapped index, so the browser can start on the image that was tapped.
        bannerImgRvAdapter?.setOnItemClickListener { item, view, index ->
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, bannerImgRvAdapter?.datas as ArrayList<String>?, index)
        }
        // With no images, for example when imgFileInfoList2StringList is null, the count is 0 and
        // the placeholder image is shown. Only the placeholder's visibility changes here; the
        // banner view is left as it is.
        bdBridgeFullDetailNoImg.visibility = if ((bannerImgRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        // Lookup table for the yes/no flags, indexed by the flag string parsed as an Int. null or
        // non-numeric text falls back to index 0 and shows "--". "1" shows "是" and "2" shows "否".
        // Any other number, such as "3" or "-1", is outside the list and throws
        // IndexOutOfBoundsException, so flags must be 0, 1 or 2.
        val list = listOf("--", "是", "否")

        //region 基本信息
        bdBridgeFullDetailQlbmTxt.text = "桥梁编码:" + (baseBridgeVo?.bbCode ?: "")      //桥梁编码:
        bdBridgeFullDetailQlmcTxt.text = "桥梁名称:" + (baseBridgeVo?.bbName ?: "")      //桥梁名称:
        bdBridgeFullDetailLxmcTxt.text = "路段名称:" + (baseBridgeVo?.rsName ?: "")      //路段名称:
        bdBridgeFullDetailXlfxTxt.text = "路线方向:" + (baseBridgeVo?.rDirectionDesc ?: "")      //路线方向:
        bdBridgeFullDetailLxbmTxt.text = "路线编码:" + (baseBridgeVo?.rCode ?: "")        //路线编码:
        // Uses bbCode, the same value as the 桥梁编码 line above, under the label 桥梁代码.
        bdBridgeFullDetailQldmTxt.text = "桥梁代码:" + (baseBridgeVo?.bbCode ?: "")
        // Each part falls back to "" but the separators stay, so a record with only a province of
        // "A" shows "行政区划:A//".
        bdBridgeFullDetailXzqhTxt.text = "行政区划:" + (baseBridgeVo?.bbShen ?: "") + "/" + (baseBridgeVo?.bbShi
            ?: "") + "/" + (baseBridgeVo?.bbQu ?: "") //行政区划:

        // Codes 1 to 3 become Ⅰ级 to Ⅲ级; null, 0 or any other code gives an empty text after the
        // label.
        val bbYhCheckGrade = when (baseBridgeVo?.bbYhCheckGrade) {       //养护检查等级
            1 -> "Ⅰ级"
            2 -> "Ⅱ级"
            3 -> "Ⅲ级"
            else -> ""
        }
        bdBridgeFullDetailYhjcdjTxt.text = "养护检查等级:$bbYhCheckGrade" //养护检查等级:

        bdBridgeFullDetailZqjgxsTxt.text = "主桥结构形式:" + (baseBridgeVo?.bbMainStructType ?: "") //主桥结构形式:
        bdBridgeFullDetailGnlxTxt.text = "功能类型:" + (baseBridgeVo?.bbFuncTypeDesc ?: "") //功能类型:
        bdBridgeFullDetailQlcdTxt.text = "桥梁长度(米):" + (baseBridgeVo?.bbLength ?: "") //桥梁长度(米):
        bdBridgeFullDetailDkzdkjTxt.text = "单孔最大跨径(米):" + (baseBridgeVo?.bbSinglemaxSpan ?: "") //单孔最大跨径(米):
        bdBridgeFullDetailKjzhTxt.text = "桥梁跨径组合(孔米):" + (baseBridgeVo?.bbSpanCombination ?: "") //桥梁跨径组合(孔米):
        // The construction units, phone numbers, documents and archive fields all come from the
        // nested baseBridgeBuild. When it is null, each of these lines shows only its label.
        bdBridgeFullDetailSjdwTxt.text = "设计单位:" + (baseBridgeVo?.baseBridgeBuild?.bdDesOrg ?: "") //设计单位:
        bdBridgeFullDetailSgdwTxt.text = "施工单位:" + (baseBridgeVo?.baseBridgeBuild?.bdConsOrg ?: "") //施工单位:
        bdBridgeFullDetailJsdwTxt.text = "建设单位:" + (baseBridgeVo?.baseBridgeBuild?.bdBudOrg ?: "") //建设单位:
        bdBridgeFullDetailGydwTxt.text = "管理单位:" + (baseBridgeVo?.baseBridgeBuild?.bdMatOrg ?: "") //管理单位:
        bdBridgeFullDetailJldwTxt.text = "监理单位:" + (baseBridgeVo?.baseBridgeBuild?.bdSurOrg ?: "") //监理单位:
        bdBridgeFullDetailGydwdhTxt.text = "管理单位电话：" + (baseBridgeVo?.baseBridgeBuild?.bdMatTel ?: "")
        //endregion 基本信息

        //region 桥梁信息
        bdBridgeFullDetailSjhswTxt.text = "设计洪水位:" + (baseBridgeVo?.baseBridgeInfo?.biSjhsw ?: "") //设计洪水位:
        // Example: sfhtlj "1" gives list[1], so the text is "是否互通立交:是"; sfhtlj "abc" gives
        // list[0], so it is "是否互通立交:--".
        bdBridgeFullDetailSfftljTxt.text = "是否互通立交:" + list[baseBridgeVo?.sfhtlj?.toIntOrNull() ?: 0]  //是否互通立交:
        bdBridgeFullDetailQmbzjkTxt.text = "桥面标准净空:" + (baseBridgeVo?.baseBridgeInfo?.qmbzjk ?: "") //桥面标准净空:
        bdBridgeFullDetailQxbzjlTxt.text = "桥下标准净空:" + (baseBridgeVo?.baseBridgeInfo?.qxthdjjbzjk ?: "") //桥下标准净空:
        bdBridgeFullDetailQmsjjlTxt.text = "桥面实际净空:" + (baseBridgeVo?.baseBridgeInfo?.qmsjjk ?: "") //桥面实际净空:
        bdBridgeFullDetailFlhfzlTxt.text = "护栏或防撞栏:" + (baseBridgeVo?.baseBridgeInfo?.hlhfzlgd ?: "") //护栏或防撞栏:
        bdBridgeFullDetailSfxzTxt.text = "收费性质:" + (baseBridgeVo?.baseBridgeInfo?.biChargeType ?: "") //收费性质:
        bdBridgeFullDetailRxdkdTxt.text = "人行道宽度:" + (baseBridgeVo?.baseBridgeInfo?.biSidewalkWidth ?: "") //人行道宽度:
        bdBridgeFullDetailSfgdqlTxt.text = "是否国道桥梁:" + list[baseBridgeVo?.sfgdhjh?.toIntOrNull() ?: 0] //是否国道桥梁:
        bdBridgeFullDetailZfldjTxt.text = "中护栏等级:" + (baseBridgeVo?.baseBridgeInfo?.zyhldj ?: "") //中护栏等级:
        bdBridgeFullDetailSfyjkjcTxt.text = "是否有健康监测:" + list[baseBridgeVo?.sfyjkjcxt?.toIntOrNull() ?: 0] //是否有健康监测:
        bdBridgeFullDetailDtfzssTxt.text = "墩台防撞设施:" + (baseBridgeVo?.dtfzsslx ?: "") //墩台防撞设施:
        bdBridgeFullDetailQmpzlxTxt.text = "桥面铺装类型:" + (baseBridgeVo?.baseBridgeInfo?.biPavement ?: "") //桥面铺装类型:
        bdBridgeFullDetailKzdjTxt.text = "抗震等级:" + (baseBridgeVo?.bbKzdjDesc ?: "") //抗震等级:
        bdBridgeFullDetailXzqydmTxt.text = "行政区域代码:" + (baseBridgeVo?.xzqydm ?: "") //行政区域代码:
        bdBridgeFullDetailBhldjTxt.text = "边护栏等级:" + (baseBridgeVo?.baseBridgeInfo?.bhldj ?: "") //边护栏等级:
        bdBridgeFullDetailSfdzdTxt.text = "是否独柱墩:" + list[baseBridgeVo?.sfdzd?.toIntOrNull() ?: 0] //是否独柱墩:
        bdBridgeFullDetailZygldkdTxt.text = "中央隔离带宽度:" + (baseBridgeVo?.baseBridgeInfo?.zyfgdkd ?: "") //中央隔离带宽度:
        bdBridgeFullDetailKjflTxt.text = "跨径分类:" + (baseBridgeVo?.bbSpanType ?: "") //跨径分类:
        bdBridgeFullDetailYdqxbjTxt.text = "引道曲线半径:" + (baseBridgeVo?.baseBridgeInfo?.ydqxbj ?: "") //引道曲线半径:
        bdBridgeFullDetailQxsjjkTxt.text = "桥下实际净空:" + (baseBridgeVo?.baseBridgeInfo?.qxsjjk ?: "") //桥下实际净空:
        bdBridgeFullDetailYdlmkTxt.text = "引道路面宽:" + (baseBridgeVo?.baseBridgeInfo?.ydlmk ?: "") //引道路面宽:
        bdBridgeFullDetailTkrTxt.text = "填卡人:" + (baseBridgeVo?.tkr ?: "") //填卡人:
        bdBridgeFullDetailXctdmTxt.text = "下穿通道名:" + (baseBridgeVo?.baseBridgeInfo?.biTunnelName ?: "") //下穿通道名:
        bdBridgeFullDetailJdTxt.text = "经度:" + (baseBridgeVo?.bbLongitude ?: "") //经度:
        bdBridgeFullDetailWdTxt.text = "纬度:" + (baseBridgeVo?.bbLat ?: "") //纬度:
        // Same source as the 桥面铺装类型 line above, so both views always show the same value.
        bdBridgeFullDetailQmpzTxt.text = "桥面铺装:" + (baseBridgeVo?.baseBridgeInfo?.biPavement ?: "") //桥面铺装:
        bdBridgeFullDetailHdtTxt.text = "护墩体:" + (baseBridgeVo?.baseBridgeInfo?.biPierBody ?: "") //护墩体:
        bdBridgeFullDetailSjswTxt.text = "设计水位:" + (baseBridgeVo?.baseBridgeInfo?.biDswaterLevel ?: "") //设计水位:
        bdBridgeFullDetailJszlpdTxt.text = "技术状况评定:" + (baseBridgeVo?.bbTechnicalAssessmentDesc ?: "") //技术状况评定:
        bdBridgeFullDetailLxdjTxt.text = "路线等级:" + (baseBridgeVo?.lxdjDesc ?: "") //路线等级:
        bdBridgeFullDetailZzxsTxt.text = "支座形式:" + (baseBridgeVo?.baseBridgeInfo?.biBearingTypeDesc ?: "") //支座形式:
        bdBridgeFullDetailQsjgTxt.text = "桥上净高:" + (baseBridgeVo?.baseBridgeInfo?.qsjg ?: "") //桥上净高:
        bdBridgeFullDetailJcxsTxt.text = "基础形式:" + (baseBridgeVo?.baseBridgeInfo?.jcxs ?: "") //基础形式:
        bdBridgeFullDetailXctdzhTxt.text = "下穿通道桩号:" + (baseBridgeVo?.baseBridgeInfo?.biTunnelStake ?: "") //下穿通道桩号:
        bdBridgeFullDetailCswTxt.text = "常水位:" + (baseBridgeVo?.baseBridgeInfo?.biNormalWaterLevel ?: "") //常水位:
        // A null build time is passed to DateUtilX.getDateTimeStr as an empty string; what that
        // returns for "" decides the empty display here and for the other two dates.
        bdBridgeFullDetailJcnyTxt.text = "建成年月:" + DateUtilX.getDateTimeStr(baseBridgeVo?.baseBridgeBuild?.bdBuilttime ?: "") //建成年月:
        bdBridgeFullDetailKydwlbTxt.text = "跨越地物类别:" + (baseBridgeVo?.baseBridgeInfo?.biCrossLocTypeDesc ?: "") //跨越地物类别:
        bdBridgeFullDetailLshswTxt.text = "历史洪水位:" + (baseBridgeVo?.baseBridgeInfo?.biFloodLevel ?: "") //历史洪水位:
        bdBridgeFullDetailTzgzTxt.text = "调治构造:" + (baseBridgeVo?.baseBridgeInfo?.biRegulatingStructureDesc ?: "") //调治构造:
        bdBridgeFullDetailQyqcTxt.text = "前引桥长:" + (baseBridgeVo?.baseBridgeInfo?.biFrontLength ?: "") //前引桥长:
        bdBridgeFullDetailQwzxzhTxt.text = "桥位中心桩号:" + (baseBridgeVo?.bbCenterstake ?: "") //桥位中心桩号:
        bdBridgeFullDetailZqbkTxt.text = "主桥边跨:" + (baseBridgeVo?.baseBridgeInfo?.biSideSpan ?: "") //主桥边跨:
        bdBridgeFullDetailKzjmgTxt.text = "跨中截面高:" + (baseBridgeVo?.baseBridgeInfo?.biCenterSecHeight ?: "") //跨中截面高:
        bdBridgeFullDetailDzdfzjTxt.text = "地震动峰值加速度系数:" + (baseBridgeVo?.baseBridgeInfo?.biSaCoefficientDesc ?: "") //地震动峰值加速度系数:
        bdBridgeFullDetailWpxtzTxt.text = "弯坡斜特征:" + (baseBridgeVo?.baseBridgeInfo?.biSlopeFeatureDesc ?: "") //弯坡斜特征:
        bdBridgeFullDetailSgzhTxt.text = "施工桩号:" + (baseBridgeVo?.sgzh ?: "") //施工桩号:
        bdBridgeFullDetailQthpTxt.text = "桥台护坡:" + (baseBridgeVo?.baseBridgeInfo?.biAbutmentRevetmen ?: "") //桥台护坡:
        bdBridgeFullDetailQmzpTxt.text = "桥面纵坡:" + (baseBridgeVo?.bbLonSlope ?: "") //桥面纵坡:
        bdBridgeFullDetailTxzzTxt.text = "通行载重:" + (baseBridgeVo?.baseBridgeInfo?.biMaxWeightDesc ?: "") //通行载重:
        // The descriptive text is preferred; only when bbDessignLoadDesc is null does the raw
        // bbDessignLoad show, and only when both are null does the text end at the label.
        bdBridgeFullDetailSjzheTxt.text = "设计荷载:" + (baseBridgeVo?.bbDessignLoadDesc ?: baseBridgeVo?.bbDessignLoad ?: "") //设计荷载:
        bdBridgeFullDetailSbjgxsTxt.text = "上部结构形式:" + (baseBridgeVo?.baseBridgeInfo?.biTopStrucDesc ?: "") //上部结构形式:
        bdBridgeFullDetailHyqcTxt.text = "后引桥长:" + (baseBridgeVo?.baseBridgeInfo?.biBehindLength ?: "") //后引桥长:
        bdBridgeFullDetailSsflxTxt.text = "伸缩缝类型:" + (baseBridgeVo?.baseBridgeInfo?.biExpansionJointTypeDesc ?: "") //伸缩缝类型:
        bdBridgeFullDetailKydwmcTxt.text = "跨越地物名称:" + (baseBridgeVo?.baseBridgeInfo?.biCrossLocName ?: "") //跨越地物名称:
        // Second write to bdBridgeFullDetailKjzhTxt. It replaces the text set earlier from the
        // same bbSpanCombination value, so the shorter label is what the page shows.
        bdBridgeFullDetailKjzhTxt.text = "跨径组合:" + (baseBridgeVo?.bbSpanCombination ?: "") //跨径组合:
        bdBridgeFullDetailZgfzrTxt.text = "主管负责人:" + (baseBridgeVo?.zgfzr ?: "") //主管负责人:
        bdBridgeFullDetailQmzkTxt.text = "桥面总宽:" + (baseBridgeVo?.bbFaceWidth ?: "") //桥面总宽:
        bdBridgeFullDetailTkrqTxt.text = "填卡日期:" + DateUtilX.getDateTimeStr(baseBridgeVo?.tkrq ?: "") //填卡日期:
        bdBridgeFullDetailQxjgTxt.text = "桥下净高:" + (baseBridgeVo?.baseBridgeInfo?.biDownHeight ?: "") //桥下净高:
        bdBridgeFullDetailZqksTxt.text = "主桥孔数:" + (baseBridgeVo?.baseBridgeInfo?.biHoleNum ?: "") //主桥孔数:
        bdBridgeFullDetailZqzkTxt.text = "主桥主跨:" + (baseBridgeVo?.baseBridgeInfo?.biMainSpan ?: "") //主桥主跨:
        bdBridgeFullDetailQlgcsTxt.text = "桥梁工程师:" + (baseBridgeVo?.baseBridgeBuild?.bdEgn ?: "") //桥梁工程师:
        bdBridgeFullDetailYdzkTxt.text = "引道总宽:" + (baseBridgeVo?.baseBridgeInfo?.ydzk ?: "") //引道总宽:
        bdBridgeFullDetailXzwjTxt.text = "行政文件:" + (baseBridgeVo?.baseBridgeBuild?.xzwj ?: "") //行政文件:
        bdBridgeFullDetailTsjcbgTxt.text = "特殊检查报告:" + (baseBridgeVo?.baseBridgeBuild?.tsjcbg ?: "") //特殊检查报告:
        bdBridgeFullDetailLswxzlTxt.text = "历史维修资料:" + (baseBridgeVo?.baseBridgeBuild?.lswxzl ?: "") //历史维修资料:
        bdBridgeFullDetailDahTxt.text = "档案号:" + (baseBridgeVo?.baseBridgeBuild?.dah ?: "") //档案号:
        bdBridgeFullDetailCdcTxt.text = "存档处:" + (baseBridgeVo?.baseBridgeBuild?.cdc ?: "") //存档处:
        bdBridgeFullDetailJdnyTxt.text = "建档年月:" + DateUtilX.getDateTimeStr(baseBridgeVo?.baseBridgeBuild?.jdny ?: "") //建档年月:
        bdBridgeFullDetailQtdaTxt.text = "其他档案:" + (baseBridgeVo?.baseBridgeBuild?.bdOtherDoc ?: "") //其他档案:
        bdBridgeFullDetailDaxsTxt.text = "档案形式:" + (baseBridgeVo?.baseBridgeBuild?.bdDocType ?: "") //档案形式:
        bdBridgeFullDetailSgwjTxt.text = "施工文件:" + (baseBridgeVo?.baseBridgeBuild?.sgwj ?: "") //施工文件:
        bdBridgeFullDetailSjwjTxt.text = "设计文件:" + (baseBridgeVo?.baseBridgeBuild?.sjwj ?: "") //设计文件:
        bdBridgeFullDetailSjtzTxt.text = "设计图纸:" + (baseBridgeVo?.baseBridgeBuild?.sjtz ?: "") //设计图纸:
        bdBridgeFullDetailQmbgTxt.text = "桥面标高:" + (baseBridgeVo?.baseBridgeInfo?.biUpHeight ?: "") //桥面标高:
        bdBridgeFullDetailThdjTxt.text = "通航等级:" + (baseBridgeVo?.baseBridgeInfo?.biNavigationGradeDesc ?: "") //通航等级:
        // Same three-entry lookup as the other yes/no lines; sfzcdqml must parse to 0, 1 or 2 or
        // be non-numeric.
        bdBridgeFullDetailSfcdqTxt.text = "是否在长大桥目录:" + list[baseBridgeVo?.sfzcdqml?.toIntOrNull() ?: 0] //是否在长大桥目录:
        bdBridgeFullDetailJgdwdhTxt.text = "监管单位电话:" + (baseBridgeVo?.baseBridgeBuild?.bdSueTel ?: "") //监管单位电话:
        bdBridgeFullDetailJtyszhzfdwTxt.text = "执法单位:" + (baseBridgeVo?.baseBridgeBuild?.bdZfOrg ?: "") //交通运输综合执法单位:
        bdBridgeFullDetailJtyszhzfdwdhTxt.text = "执法电话:" + (baseBridgeVo?.baseBridgeBuild?.bdZfTel ?: "") //交通运输综合执法单位电话:
        bdBridgeFullDetailJgdwTxt.text = "监管单位:" + (baseBridgeVo?.baseBridgeBuild?.bdSueOrg ?: "") //监管单位:
        bdBridgeFullDetailSjhsplTxt.text = "设计洪水频率:" + (baseBridgeVo?.baseBridgeInfo?.sjhspljqsw ?: "") //设计洪水频率:
        bdBridgeFullDetailSfzlzqTxt.text = "是否宽路窄桥:" + list[baseBridgeVo?.sfklzq?.toIntOrNull() ?: 0] //是否宽路窄桥:
        bdBridgeFullDetailQlpmqxbjTxt.text = "桥梁平曲线半径:" + (baseBridgeVo?.qlpqxbj ?: "") //桥梁平曲线半径:
        bdBridgeFullDetailYdxxTxt.text = "引道线形：" + (baseBridgeVo?.baseBridgeInfo?.ydxx ?: "") //引道线形:
        bdBridgeFullDetailCxdkdTxt.text = "车行道宽度:" + (baseBridgeVo?.baseBridgeInfo?.biRoadWidth ?: "") //车行道宽度:
        bdBridgeFullDetailQllbTxt.text = "桥梁类别:" + (baseBridgeVo?.bbSizeTypeDesc ?: "") //桥梁类别:
        bdBridgeFullDetailDqjcbgTxt.text = "定期检查报告:" + (baseBridgeVo?.baseBridgeBuild?.dqjcbg ?: "") //定期检查报告:
        bdBridgeFullDetailJcclTxt.text = "基础材料:" + (baseBridgeVo?.baseBridgeInfo?.jccl ?: "") //基础材料:
        bdBridgeFullDetailZzjTxt.text = "总造价:" + (baseBridgeVo?.baseBridgeInfo?.biPrice ?: "") //总造价:
        bdBridgeFullDetailYswjTxt.text = "验收文件:" + (baseBridgeVo?.baseBridgeBuild?.yswj ?: "") //验收文件:

        //endregion 桥梁信息
    }

    /**
     * Banner adapter over image URL strings. It is an inner class so that it can be created with
     * the fragment's context inside loadData. BaseRvAdapter keeps the list and the item-click
     * listener.
     */
    inner class BridgeBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {

        /**
         * Called per banner item: loads the URL into the item's RoundImageView, then wires the
         * item click for that position.
         */
        override fun bindView(holder: CommViewHolder, item: String) {
            // The item layout must contain tollgate_banner_layout_img as a RoundImageView, or this
            // cast throws ClassCastException.
            val view = holder.getView(R.id.tollgate_banner_layout_img) as RoundImageView
            // The same default drawable serves as placeholder and error image, so a slow or failed
            // load shows that picture instead of a blank slot.
            Glide.with(mContext).load(item)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                ).into(view)
            // Passes the item, its root view and its index to the base adapter. These are the
            // three values the listener set in loadData receives.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Entry point for opening the page from another BaseQMUIFragment.
     */
    companion object {

        /**
         * 显示桥梁全数据展示界面
         */
        @JvmStatic
        fun showBaseDataBridgeFullDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            // A null bundle is replaced with a new one. A bundle the caller passes in is written
            // to directly, so the caller's own bundle also gains the "baseBridgeVo" entry.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // The key must match the one initContent reads. Passing a null record stores null, and
            // initContent then skips loadData.
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            val fragment = BaseDataBridgeFullDetailFragment()
            // Arguments are set before the fragment is started, so initContent finds them when it
            // runs.
            fragment.setArguments(bundle)
            baseXpageFragment.startFragment(fragment)
        }
    }
}
