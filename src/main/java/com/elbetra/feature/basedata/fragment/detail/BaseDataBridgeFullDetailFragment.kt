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

class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {
    /**
     * The title bar comes first, but field order does not matter to ButterKnife; binding works by
     * id, not by position.
     */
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

    @BindView(R.id.bd_bridge_full_detail_qlgcs_txt)
    lateinit var bdBridgeFullDetailQlgcsTxt: TextView

    //桥梁类别
    @BindView(R.id.bd_bridge_full_detail_qllb_txt)
    lateinit var bdBridgeFullDetailQllbTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qlpmqxbj_txt)
    lateinit var bdBridgeFullDetailQlpmqxbjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qyqc_txt)
    lateinit var bdBridgeFullDetailQyqcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmpz_txt)
    lateinit var bdBridgeFullDetailQmpzTxt: TextView

    //桥面铺装类型
    @BindView(R.id.bd_bridge_full_detail_qmpzlx_txt)
    lateinit var bdBridgeFullDetailQmpzlxTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kydwmc_txt)
    lateinit var bdBridgeFullDetailKydwmcTxt: TextView

    //跨越对象类别
    @BindView(R.id.bd_bridge_full_detail_kydwlb_txt)
    lateinit var bdBridgeFullDetailKydwlbTxt: TextView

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

    @BindView(R.id.bd_bridge_full_detail_sjhspl_txt)
    lateinit var bdBridgeFullDetailSjhsplTxt: TextView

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

    @BindView(R.id.bd_bridge_full_detail_gydw_txt)
    lateinit var bdBridgeFullDetailGydwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgtz_txt)
    lateinit var bdBridgeFullDetailSgtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dah_txt)
    lateinit var bdBridgeFullDetailDahTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_tsjcbg_txt)
    lateinit var bdBridgeFullDetailTsjcbgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jszlpd_txt)
    lateinit var bdBridgeFullDetailJszlpdTxt: TextView

    /**
     * These numbered fields come in sets of four, bound to ids ending in 1 to 4. Each slot is a
     * separate view, so code that fills them has to name all four fields. A fifth slot would need
     * a new layout id and a new field.
     */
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

    @BindView(R.id.bd_bridge_full_detail_jgdw_txt)
    lateinit var bdBridgeFullDetailJgdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jldw_txt)
    lateinit var bdBridgeFullDetailJldwTxt: TextView

    /**
     * Same four-slot pattern as above. A set with fewer values than slots leaves the extra views
     * showing whatever the layout gives them.
     */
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

    @BindView(R.id.bd_bridge_full_detail_qwzxzh_txt)
    lateinit var bdBridgeFullDetailQwzxzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xzqydm_txt)
    lateinit var bdBridgeFullDetailXzqydmTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xzqh_txt)
    lateinit var bdBridgeFullDetailXzqhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xlfx_txt)
    lateinit var bdBridgeFullDetailXlfxTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_rxdkd_txt)
    lateinit var bdBridgeFullDetailRxdkdTxt: TextView

    //行车道宽
    @BindView(R.id.bd_bridge_full_detail_cxdkd_txt)
    lateinit var bdBridgeFullDetailCxdkdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dtfzss_txt)
    lateinit var bdBridgeFullDetailDtfzssTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_cdc_txt)
    lateinit var bdBridgeFullDetailCdcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_hyqc_txt)
    lateinit var bdBridgeFullDetailHyqcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_flhfzl_txt)
    lateinit var bdBridgeFullDetailFlhfzlTxt: TextView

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

    @BindView(R.id.bd_bridge_full_detail_dkzdkj_txt)
    lateinit var bdBridgeFullDetailDkzdkjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ggjzdgz_txt)
    lateinit var bdBridgeFullDetailGgjzdgzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_gydwdh_txt)
    lateinit var bdBridgeFullDetailGydwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jccl_txt)
    lateinit var bdBridgeFullDetailJcclTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcny_txt)
    lateinit var bdBridgeFullDetailJcnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs1_txt)
    lateinit var bdBridgeFullDetailJcxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs2_txt)
    lateinit var bdBridgeFullDetailJcxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs_txt)
    lateinit var bdBridgeFullDetailJcxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jdny_txt)
    lateinit var bdBridgeFullDetailJdnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jgdwdh_txt)
    lateinit var bdBridgeFullDetailJgdwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jsdw_txt)
    lateinit var bdBridgeFullDetailJsdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdw_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdwdh_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwdhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kjfl_txt)
    lateinit var bdBridgeFullDetailKjflTxt: TextView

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

    @BindView(R.id.bd_bridge_full_detail_qmsjjl_txt)
    lateinit var bdBridgeFullDetailQmsjjlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmzk_txt)
    lateinit var bdBridgeFullDetailQmzkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmzp_txt)
    lateinit var bdBridgeFullDetailQmzpTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qtda_txt)
    lateinit var bdBridgeFullDetailQtdaTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxbzjl_txt)
    lateinit var bdBridgeFullDetailQxbzjlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxjg_txt)
    lateinit var bdBridgeFullDetailQxjgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxsjjk_txt)
    lateinit var bdBridgeFullDetailQxsjjkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbjgxs_txt)
    lateinit var bdBridgeFullDetailSbjgxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfcdq_txt)
    lateinit var bdBridgeFullDetailSfcdqTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfdzd_txt)
    lateinit var bdBridgeFullDetailSfdzdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfftlj_txt)
    lateinit var bdBridgeFullDetailSfftljTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfgdql_txt)
    lateinit var bdBridgeFullDetailSfgdqlTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfxz_txt)
    lateinit var bdBridgeFullDetailSfxzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sfyjkjc_txt)
    lateinit var bdBridgeFullDetailSfyjkjcTxt: TextView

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

    @BindView(R.id.bd_bridge_full_detail_tkrq_txt)
    lateinit var bdBridgeFullDetailTkrqTxt: TextView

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
     * The framework recreates fragments through the no-argument constructor, so the record travels
     * in the arguments Bundle rather than as a constructor parameter. The arguments are restored
     * along with the fragment.
     */
    companion object {

        /**
         * 显示桥梁全数据展示界面
         */
        @JvmStatic
        fun showBaseDataBridgeFullDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            // The parameter is shadowed by a local var so that a null Bundle can be replaced. When
            // the caller passes a Bundle, that same object is used and changed, not copied.
            var bundle = bundle
            // Callers with no extra arguments may pass null. A fresh Bundle is made so the record
            // can still be attached.
            if (bundle == null) {
                bundle = Bundle()
            }
            // The record is stored under the key "baseBridgeVo", and any code reading the
            // arguments must use this exact string. A value the caller already put under that key
            // in its own Bundle is overwritten. A null record is stored as null, so a reader has
            // to handle a missing value. putSerializable takes a Serializable, so BaseBridgeVo
            // must implement it. Everything the record references must also serialize, or saving
            // the Bundle throws.
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            val fragment = BaseDataBridgeFullDetailFragment()
            // The arguments go on a fresh instance before it is started. Fragment.setArguments
            // throws IllegalStateException once a fragment is added and its state saved, so this
            // call has to stay ahead of startFragment.
            fragment.setArguments(bundle)
            // Navigation goes through the host fragment that was passed in, not through this
            // class. The detail screen opens from whichever fragment calls this helper.
            baseXpageFragment.startFragment(fragment)
        }
    }
}
