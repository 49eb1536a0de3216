package com.elbetra.feature.basedata.fragment.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R

/**
 * Read-only page showing one bridge's full details, taken from the "baseBridgeVo" fragment
 * argument.
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_full_detail_refreshLayout)
    lateinit var bdBridgeFullDetailRefreshLayout: SmartRefreshLayout

    @BindView(R.id.bd_bridge_full_detail_banner_layout)
    lateinit var bdBridgeFullDetailBannerLayout: BannerLayout

    @BindView(R.id.bd_bridge_full_detail_banner_empty_imv)
    lateinit var bdBridgeFullDetailNoImg: ImageView

    @BindView(R.id.bd_bridge_full_detail_ydzk_txt)
    lateinit var bdBridgeFullDetailYdzkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qxjg_txt)
    lateinit var bdBridgeFullDetailQxjgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qmbg_txt)
    lateinit var bdBridgeFullDetailQmbgTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_tkrq_txt)
    lateinit var bdBridgeFullDetailTkrqTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_qlgcs_txt)
    lateinit var bdBridgeFullDetailQlgcsTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_yswj_txt)
    lateinit var bdBridgeFullDetailYswjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_zqzk_txt)
    lateinit var bdBridgeFullDetailZqzkTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_zqks_txt)
    lateinit var bdBridgeFullDetailZqksTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs1_txt)
    lateinit var bdBridgeFullDetailXbxs1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbcl1_txt)
    lateinit var bdBridgeFullDetailXbcl1Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_xbxs4_txt)
    lateinit var bdBridgeFullDetailXbxs4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_zzj_txt)
    lateinit var bdBridgeFullDetailZzjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh4_txt)
    lateinit var bdBridgeFullDetailKh4Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kh3_txt)
    lateinit var bdBridgeFullDetailKh3Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_kj2_txt)
    lateinit var bdBridgeFullDetailKj2Txt: TextView

    @BindView(R.id.bd_bridge_full_detail_thdj_txt)
    lateinit var bdBridgeFullDetailThdjTxt: TextView

    @BindView(R.id.bd_bridge_full_detail_ckqwzh_txt)
    lateinit var bdBridgeFullDetailCkqwzhTxt: TextView

    /**
     * Null until initContent reads the arguments.
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    /**
     * With a null parent, the root view's layout_ attributes in the XML are not applied.
     */
    override fun onCreateViewPlus(): View = LayoutInflater.from(context).inflate(
        R.layout.fragment_base_data_bridge_full_detail, null
    )

    override fun initContent() {
        // The argument is read only when the key is present; otherwise baseBridgeVo stays null and
        // loadData is skipped.
        if (arguments?.containsKey("baseBridgeVo") == true) {
            baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo
        }

        bdBridgeFullDetailTitleBar.setTitle("桥梁概况")
        bdBridgeFullDetailTitleBar.setBackClickListener {onBackPressed()}

        // Over-scroll drag stays on while refresh and load-more are off, so the layout gives only
        // an elastic bounce and never starts a refresh or load.
        bdBridgeFullDetailRefreshLayout.setEnableOverScrollDrag(true)
        bdBridgeFullDetailRefreshLayout.setEnableRefresh(false)
        bdBridgeFullDetailRefreshLayout.setEnableLoadMore(false)

        if (baseBridgeVo != null) {
            // A mutable property is not smart-cast, so !! is needed; the null check just above
            // guarantees a value here.
            loadData(baseBridgeVo!!)
        }
    }

}
