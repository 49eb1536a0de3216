/*
 * Declares a detail fragment that builds its own view by inflating
 * fragment_base_data_special_check_detail. It exposes a title bar, seventeen text views and a
 * refresh layout as fields tagged with @BindView. BaseDataJvSerzoneDetailFragment_ViewBinding
 * writes these fields, and later clears them, by looking each one up by the id in its annotation.
 * Every id must therefore exist in the inflated layout and hold a view of the matching type.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

public class BaseDataJvSerzoneDetailFragment extends BaseQMUIFragment {
    /**
     * Fields are package-private rather than private because the binding class in the same package
     * assigns them directly. Making one of them private would stop that class compiling.
     */
    @BindView(R.id.base_data_serzone_title_bar)
    CommonTitleBarView baseDataSerzoneTitleBar;
    @BindView(R.id.bridge_special_check_detail_qlbm_txt)
    TextView bridgeSpecialCheckDetailQlbmTxt;
    @BindView(R.id.bridge_special_check_detail_qlmc_txt)
    TextView bridgeSpecialCheckDetailQlmcTxt;
    @BindView(R.id.bridge_special_check_detail_qlzh_txt)
    TextView bridgeSpecialCheckDetailQlzhTxt;
    @BindView(R.id.bridge_special_check_detail_yhdw_txt)
    TextView bridgeSpecialCheckDetailYhdwTxt;
    @BindView(R.id.bridge_special_check_detail_jcrq_txt)
    TextView bridgeSpecialCheckDetailJcrqTxt;
    @BindView(R.id.bridge_special_check_detail_jclx_txt)
    TextView bridgeSpecialCheckDetailJclxTxt;
    @BindView(R.id.bridge_special_check_detail_scjcrq_txt)
    TextView bridgeSpecialCheckDetailScjcrqTxt;
    @BindView(R.id.bridge_special_check_detail_qh_txt)
    TextView bridgeSpecialCheckDetailQhTxt;
    @BindView(R.id.bridge_special_check_detail_ztpddj_txt)
    TextView bridgeSpecialCheckDetailZtpddjTxt;
    @BindView(R.id.bridge_special_check_detail_scdzxrq_txt)
    TextView bridgeSpecialCheckDetailScdzxrqTxt;
    @BindView(R.id.bridge_special_check_detail_qjzkpf_txt)
    TextView bridgeSpecialCheckDetailQjzkpfTxt;
    @BindView(R.id.bridge_special_check_detail_byxxpf_txt)
    TextView bridgeSpecialCheckDetailByxxpfTxt;
    @BindView(R.id.bridge_special_check_detail_xcjcrq_txt)
    TextView bridgeSpecialCheckDetailXcjcrqTxt;
    @BindView(R.id.bridge_special_check_detail_jcjl_txt)
    TextView bridgeSpecialCheckDetailJcjlTxt;
    @BindView(R.id.bridge_special_check_detail_czdc_txt)
    TextView bridgeSpecialCheckDetailCzdcTxt;
    @BindView(R.id.bridge_special_check_detail_fzr_txt)
    TextView bridgeSpecialCheckDetailFzrTxt;
    @BindView(R.id.bridge_special_check_detail_jlr_txt)
    TextView bridgeSpecialCheckDetailJlrTxt;
    /**
     * Declared as the concrete SmartRefreshLayout. The view under bridge_check_add_refreshLayout
     * must be that class or a subclass, or the binding's type check throws.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    SmartRefreshLayout bridgeCheckAddRefreshLayout;
    @Override
    protected View onCreateViewPlus() {
        // Passing null as the parent means the root element's layout_ attributes are not turned
        // into LayoutParams here. The view is returned without being attached to any parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_special_check_detail, null);
    }

    public static void showBaseDataJvSerzoneDetailFragment (BaseQMUIFragment baseQMUIFragment, Bundle bundle) {
    }

    @Override
    protected void initContent() {
    }
}
