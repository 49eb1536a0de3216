package com.elbetra.feature.basedata.fragment.detail

import android.widget.TextView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

// Holds the detail text views bound from the layout by their resource ids.
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {
    /**
     * ButterKnife assigns this field when the fragment's view is bound. Reading it before then
     * throws UninitializedPropertyAccessException. It must stay non-private so the generated
     * binder can write it.
     */
    @BindView(R.id.bd_bridge_full_detail_hyqc_txt)
    lateinit var bdBridgeFullDetailHyqcTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_lswxzl_txt)
    lateinit var bdBridgeFullDetailLswxzlTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_cklxbh_txt)
    lateinit var bdBridgeFullDetailCklxbhTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_kydwmc_txt)
    lateinit var bdBridgeFullDetailKydwmcTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_tsjcbg_txt)
    lateinit var bdBridgeFullDetailTsjcbgTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_dqjcbg_txt)
    lateinit var bdBridgeFullDetailDqjcbgTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_dth1_txt)
    lateinit var bdBridgeFullDetailDth1Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_sbcl1_txt)
    lateinit var bdBridgeFullDetailSbcl1Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_xbcl2_txt)
    lateinit var bdBridgeFullDetailXbcl2Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_kj3_txt)
    lateinit var bdBridgeFullDetailKj3Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_jcxs2_txt)
    lateinit var bdBridgeFullDetailJcxs2Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_dth4_txt)
    lateinit var bdBridgeFullDetailDth4Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_sbcl4_txt)
    lateinit var bdBridgeFullDetailSbcl4Txt: TextView
    @BindView(R.id.bd_bridge_full_detail_jccl_txt)
    lateinit var bdBridgeFullDetailJcclTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_zgfzr_txt)
    lateinit var bdBridgeFullDetailZgfzrTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qmzk_txt)
    lateinit var bdBridgeFullDetailQmzkTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sjtz_txt)
    lateinit var bdBridgeFullDetailSjtzTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_ssflx_txt)
    lateinit var bdBridgeFullDetailSsflxTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_kjzh_txt)
    lateinit var bdBridgeFullDetailKjzhTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sjzhe_txt)
    lateinit var bdBridgeFullDetailSjzheTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sjwj_txt)
    lateinit var bdBridgeFullDetailSjwjTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sbjgxs_txt)
    lateinit var bdBridgeFullDetailSbjgxsTxt: TextView
    /**
     * A new field needs its matching id in the layout, or binding will fail.
     */
    @BindView(R.id.bd_bridge_full_detail_xzwj_txt)
    lateinit var bdBridgeFullDetailXzwjTxt: TextView
}
