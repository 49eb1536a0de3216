package com.elbetra.feature.basedata.fragment.detail

import android.widget.TextView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

/**
 * 桥梁基础信息
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_full_detail_bhldj_txt)
    lateinit var bdBridgeFullDetailBhldjTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_dtfzss_txt)
    lateinit var bdBridgeFullDetailDtfzssTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_flhfzl_txt)
    lateinit var bdBridgeFullDetailFlhfzlTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdwdh_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwdhTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_kzdj_txt)
    lateinit var bdBridgeFullDetailKzdjTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qlpmqxbj_txt)
    lateinit var bdBridgeFullDetailQlpmqxbjTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qmbzjk_txt)
    lateinit var bdBridgeFullDetailQmbzjkTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qmpzlx_txt)
    lateinit var bdBridgeFullDetailQmpzlxTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qmsjjl_txt)
    lateinit var bdBridgeFullDetailQmsjjlTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_qxbzjl_txt)
    lateinit var bdBridgeFullDetailQxbzjlTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_rxdkd_txt)
    lateinit var bdBridgeFullDetailRxdkdTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sfcdq_txt)
    lateinit var bdBridgeFullDetailSfcdqTxt: TextView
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
    @BindView(R.id.bd_bridge_full_detail_sjhspl_txt)
    lateinit var bdBridgeFullDetailSjhsplTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_sjhsw_txt)
    lateinit var bdBridgeFullDetailSjhswTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_xzqydm_txt)
    lateinit var bdBridgeFullDetailXzqydmTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_ydxx_txt)
    lateinit var bdBridgeFullDetailYdxxTxt: TextView
    @BindView(R.id.bd_bridge_full_detail_zfldj_txt)
    lateinit var bdBridgeFullDetailZfldjTxt: TextView

}
