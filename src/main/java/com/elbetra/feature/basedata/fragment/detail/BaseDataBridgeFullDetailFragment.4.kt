package com.elbetra.feature.basedata.fragment.detail

import android.widget.TextView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

/**
 * Holds only view references. Each field is filled when the layout is bound, so reading any of
 * them earlier throws UninitializedPropertyAccessException rather than returning null.
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {

    // Text views bound from the bridge full-detail layout
    @BindView(R.id.bd_bridge_full_detail_dah_txt) lateinit var bdBridgeFullDetailDahTxt: TextView
    /**
     * Every id below must exist in the inflated layout. These bindings are required, so a missing
     * or renamed view makes binding throw instead of leaving the field unset.
     */
    @BindView(R.id.bd_bridge_full_detail_qlmc_txt) lateinit var bdBridgeFullDetailQlmcTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_ggjzdgz_txt) lateinit var bdBridgeFullDetailGgjzdgzTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sbxs4_txt) lateinit var bdBridgeFullDetailSbxs4Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_xbcl4_txt) lateinit var bdBridgeFullDetailXbcl4Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_dth2_txt) lateinit var bdBridgeFullDetailDth2Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_ydlmk_txt) lateinit var bdBridgeFullDetailYdlmkTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_kjfl_txt) lateinit var bdBridgeFullDetailKjflTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_ydqxbj_txt) lateinit var bdBridgeFullDetailYdqxbjTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qmpz_txt) lateinit var bdBridgeFullDetailQmpzTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_tkr_txt) lateinit var bdBridgeFullDetailTkrTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_dth3_txt) lateinit var bdBridgeFullDetailDth3Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_ydxs_txt) lateinit var bdBridgeFullDetailYdxsTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_jd_txt) lateinit var bdBridgeFullDetailJdTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qxsjjk_txt) lateinit var bdBridgeFullDetailQxsjjkTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_xctdm_txt) lateinit var bdBridgeFullDetailXctdmTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_wxpd_txt) lateinit var bdBridgeFullDetailWxpdTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_hdt_txt) lateinit var bdBridgeFullDetailHdtTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_zygldkd_txt) lateinit var bdBridgeFullDetailZygldkdTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sjsw_txt) lateinit var bdBridgeFullDetailSjswTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_zkjg_txt) lateinit var bdBridgeFullDetailZkjgTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sfdzd_txt) lateinit var bdBridgeFullDetailSfdzdTxt: TextView
    /**
     * Fields stay non-private because the generated binding code assigns them directly.
     */
    @BindView(R.id.bd_bridge_full_detail_jszlpd_txt) lateinit var bdBridgeFullDetailJszlpdTxt: TextView
}
