/*
 * Shows a read-only detail page for one SpeedLimitSignVo. A caller opens it through the companion
 * helper, which stores the object in the fragment arguments under the key "speedLimitSignVo". When
 * the base class calls initContent, the object is read back, the title bar and refresh layout are
 * set up, and each field is written into its labelled TextView. The view is inflated by
 * onCreateViewPlus, and initContent fills it after the bound views exist.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.entity.SpeedLimitSignVo
import com.elbetra.patrolchat.R

class BaseDataSpeedLimitSignDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.sls_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.sls_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.sls_detail_lxfx_txt)
    lateinit var mTxtLxfx: TextView
    @BindView(R.id.sls_detail_qdzh_txt)
    lateinit var mTxtQdzh: TextView
    @BindView(R.id.sls_detail_zdzh_txt)
    lateinit var mTxtZdzh: TextView
    @BindView(R.id.sls_detail_lxlc_txt)
    lateinit var mTxtLxlc: TextView
    @BindView(R.id.sls_detail_sjss_txt)
    lateinit var mTxtSjss: TextView
    @BindView(R.id.sls_detail_xcxs_txt)
    lateinit var mTxtXcxs: TextView
    @BindView(R.id.sls_detail_qtxs_txt)
    lateinit var mTxtQtxs: TextView
    @BindView(R.id.sls_detail_tbdw_txt)
    lateinit var mTxtTbdw: TextView


    private var speedLimitSignVo : SpeedLimitSignVo? = null

    companion object {
        @JvmStatic fun showBaseDataSpeedLimitSignDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, speedLimitSignVo: SpeedLimitSignVo) {
            // The caller's Bundle is not copied, so the value is added to that same object and any
            // keys it already holds travel with the fragment.
            val args = bundle ?: Bundle()
            args.putSerializable("speedLimitSignVo", speedLimitSignVo)
            val fragment = BaseDataSpeedLimitSignDetailFragment()
            fragment.arguments = args
            baseXpageFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_speed_limit_sign_detail, null)
    }

    override fun initContent() {
        // If the key is absent, speedLimitSignVo stays null, updateInfo is skipped and the
        // TextViews keep their layout text.
        if (arguments != null) {
            if (arguments?.containsKey("speedLimitSignVo") == true) {
                this.speedLimitSignVo = arguments?.getSerializable("speedLimitSignVo") as SpeedLimitSignVo
            }
        }
        mTitleBar.setTitle("限速标志概况")
        mTitleBar.setBackClickListener { this.onBackPressed() }

        // The refresh layout only gives the page an overscroll bounce, because both
        // pull-to-refresh and load-more are turned off.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        speedLimitSignVo?.let {
            updateInfo(it)
        }
    }

    private fun updateInfo(speedLimitSignVo: SpeedLimitSignVo?) {
        // Each line is a fixed label plus the field value, and a null field shows the label alone,
        // for example "路线方向:".
        mTxtLxfx.text = "路线方向:" + (speedLimitSignVo?.dir ?: "")
        mTxtQdzh.text = "起点桩号:" + (speedLimitSignVo?.startStake ?: "")
        mTxtZdzh.text = "止点桩号:" + (speedLimitSignVo?.endStake ?: "")
        mTxtLxlc.text = "路线里程:" + (speedLimitSignVo?.mileage ?: "")
        mTxtSjss.text = "设计时速:" + (speedLimitSignVo?.designSpeed ?: "")
        mTxtXcxs.text = "小车限速:" + (speedLimitSignVo?.carSpeed ?: "")
        mTxtQtxs.text = "其他限速:" + (speedLimitSignVo?.otherSpeed ?: "")
        mTxtTbdw.text = "填报定位:" + (speedLimitSignVo?.orgName ?: "")
    }

}
