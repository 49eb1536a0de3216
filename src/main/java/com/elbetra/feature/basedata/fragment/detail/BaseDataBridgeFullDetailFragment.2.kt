package com.elbetra.feature.basedata.fragment.detail

import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

/**
 * Every field below is filled by ButterKnife from its R.id, so each id must exist in the layout
 * this fragment inflates. Renaming or removing an id in the layout means changing the matching
 * field here as well.
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_full_detail_title_bar)
    lateinit var bdBridgeFullDetailTitleBar: com.elbetra.base.view.CommonTitleBarView

    /// 页面控件声明

    @BindView(R.id.bd_bridge_full_detail_xzqh_txt)
    lateinit var bdBridgeFullDetailXzqhTxt: android.widget.TextView

    /**
     * Reading any of these lateinit fields before the view is bound throws
     * UninitializedPropertyAccessException. Use them only while the fragment's view exists.
     */
    @BindView(R.id.bd_bridge_full_detail_lxbm_txt)
    lateinit var bdBridgeFullDetailLxbmTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_qlcd_txt)
    lateinit var bdBridgeFullDetailQlcdTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_xlfx_txt)
    lateinit var bdBridgeFullDetailXlfxTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zzxs_txt)
    lateinit var bdBridgeFullDetailZzxsTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_gydwdh_txt)
    lateinit var bdBridgeFullDetailGydwdhTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jldw_txt)
    lateinit var bdBridgeFullDetailJldwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jsdw_txt)
    lateinit var bdBridgeFullDetailJsdwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zzj_txt)
    lateinit var bdBridgeFullDetailZzjTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zygldkd_txt)
    lateinit var bdBridgeFullDetailZygldkdTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zqjgxs_txt)
    lateinit var bdBridgeFullDetailZqjgxsTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_gydw_txt)
    lateinit var bdBridgeFullDetailGydwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_sjdw_txt)
    lateinit var bdBridgeFullDetailSjdwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_sgdw_txt)
    lateinit var bdBridgeFullDetailSgdwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jgdw_txt)
    lateinit var bdBridgeFullDetailJgdwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_zgfzr_txt)
    lateinit var bdBridgeFullDetailZgfzrTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jgdwdh_txt)
    lateinit var bdBridgeFullDetailJgdwdhTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_ydzk_txt)
    lateinit var bdBridgeFullDetailYdzkTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_qldm_txt)
    lateinit var bdBridgeFullDetailQldmTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdwdh_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwdhTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_jtyszhzfdw_txt)
    lateinit var bdBridgeFullDetailJtyszhzfdwTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_yhjcdj_txt)
    lateinit var bdBridgeFullDetailYhjcdjTxt: android.widget.TextView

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

    @BindView(R.id.bd_bridge_full_detail_gnlx_txt)
    lateinit var bdBridgeFullDetailGnlxTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_ydxx_txt)
    lateinit var bdBridgeFullDetailYdxxTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_lxmc_txt)
    lateinit var bdBridgeFullDetailLxmcTxt: android.widget.TextView

    @BindView(R.id.bd_bridge_full_detail_qlbm_txt)
    lateinit var bdBridgeFullDetailQlbmTxt: android.widget.TextView
}
