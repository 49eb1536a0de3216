package com.elbetra.feature.basedata.fragment.detail

import android.widget.TextView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

/**
 * This class only declares view fields and never writes text into any of them.
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {
    /**
     * ButterKnife fills these fields when the view is bound, so they must stay non-private and
     * lateinit. Reading one before binding throws UninitializedPropertyAccessException. None is
     * marked nullable, so every ID here must exist in the inflated layout, or binding fails.
     */
    @BindView(R.id.bd_bridge_full_detail_kh2_txt)
    lateinit var bdBridgeFullDetailKh2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl3_txt)
    lateinit var bdBridgeFullDetailXbcl3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_tzgz_txt)
    lateinit var bdBridgeFullDetailTzgzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgwj_txt)
    lateinit var bdBridgeFullDetailSgwjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgtz_txt)
    lateinit var bdBridgeFullDetailSgtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs_txt)
    lateinit var bdBridgeFullDetailJcxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qsjg_txt)
    lateinit var bdBridgeFullDetailQsjgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl2_txt)
    lateinit var bdBridgeFullDetailSbcl2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbxs2_txt)
    lateinit var bdBridgeFullDetailSbxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_dkzdkj_txt)
    lateinit var bdBridgeFullDetailDkzdkjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcny_txt)
    lateinit var bdBridgeFullDetailJcnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jdny_txt)
    lateinit var bdBridgeFullDetailJdnyTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_jszlpd_txt)
    lateinit var bdBridgeFullDetailJszlpdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_cxdkd_txt)
    lateinit var bdBridgeFullDetailCxdkdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_cdc_txt)
    lateinit var bdBridgeFullDetailCdcTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xctdzh_txt)
    lateinit var bdBridgeFullDetailXctdzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_zzxs_txt)
    lateinit var bdBridgeFullDetailZzxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_csw_txt)
    lateinit var bdBridgeFullDetailCswTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_lshsw_txt)
    lateinit var bdBridgeFullDetailLshswTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kydwlb_txt)
    lateinit var bdBridgeFullDetailKydwlbTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_lxdj_txt)
    lateinit var bdBridgeFullDetailLxdjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qllb_txt)
    lateinit var bdBridgeFullDetailQllbTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qyqc_txt)
    lateinit var bdBridgeFullDetailQyqcTxt: TextView
}
