package com.elbetra.feature.basedata.fragment.detail

import android.widget.TextView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

// Binds the bridge full-detail text views from the layout, each as a lateinit property.
class BaseDataBridgeFullDetailFragment: BaseQMUIFragment() {


    /**
     * Each property stays unset until ButterKnife binds this fragment's view, and reading one
     * earlier throws UninitializedPropertyAccessException. The properties stay non-private because
     * ButterKnife's generated binder assigns them directly.
     */
    @BindView(R.id.bd_bridge_full_detail_sbxs1_txt)
    lateinit var bdBridgeFullDetailSbxs1Txt: TextView

    /**
     * Every id here must exist in the inflated layout. ButterKnife treats these bindings as
     * required and fails the whole bind if any one is missing, so removing a view from the layout
     * means removing its property too.
     */
    @BindView(R.id.bd_bridge_full_detail_sbxs3_txt)
    lateinit var bdBridgeFullDetailSbxs3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_dzdfzj_txt)
    lateinit var bdBridgeFullDetailDzdfzjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sbcl3_txt)
    lateinit var bdBridgeFullDetailSbcl3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs2_txt)
    lateinit var bdBridgeFullDetailXbxs2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs3_txt)
    lateinit var bdBridgeFullDetailXbxs3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_jcxs1_txt)
    lateinit var bdBridgeFullDetailJcxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj1_txt)
    lateinit var bdBridgeFullDetailKj1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_daxs_txt)
    lateinit var bdBridgeFullDetailDaxsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj4_txt)
    lateinit var bdBridgeFullDetailKj4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_qwzxzh_txt)
    lateinit var bdBridgeFullDetailQwzxzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qthp_txt)
    lateinit var bdBridgeFullDetailQthpTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_zqbk_txt)
    lateinit var bdBridgeFullDetailZqbkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmzp_txt)
    lateinit var bdBridgeFullDetailQmzpTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_sgzh_txt)
    lateinit var bdBridgeFullDetailSgzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh1_txt)
    lateinit var bdBridgeFullDetailKh1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_sjzh_txt)
    lateinit var bdBridgeFullDetailSjzhTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kzjmg_txt)
    lateinit var bdBridgeFullDetailKzjmgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_wd_txt)
    lateinit var bdBridgeFullDetailWdTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_dqjcbg_txt)
    lateinit var bdBridgeFullDetailDqjcbgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_txzz_txt)
    lateinit var bdBridgeFullDetailTxzzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_wpxtz_txt)
    lateinit var bdBridgeFullDetailWpxtzTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qtda_txt)
    lateinit var bdBridgeFullDetailQtdaTxt: TextView

}
