/*
 * Binds thirteen views of the tollgate master detail layout into
 * BaseDataTollgateMasterDetailFragment, and clears them on unbind. The constructor resolves each
 * bd_tollgatemaster id under the root and assigns the matching fragment field. unbind() drops the
 * fragment reference before nulling the same thirteen fields, and throws IllegalStateException on
 * a second call.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * @Function: 收费站主目录详情
 */
public final class BaseDataTollgateMasterDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment receiving the views. It is set to null in unbind(), and that null is the guard
     * against releasing twice.
     */
    private BaseDataTollgateMasterDetailFragment target;

    public BaseDataTollgateMasterDetailFragment_ViewBinding(BaseDataTollgateMasterDetailFragment target,
                                                            View view) {
        this.target = target;

        // Lookups run top to bottom. A failure at one id, such as bd_tollgatemaster_zxzh_txt,
        // throws after refreshLayout, mTitleBar, mTxtLxmc, mTxtLdxmmc and mTxtGydlmc are already
        // set.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtLxmc = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
        target.mTxtLdxmmc = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_ldxmmc_txt, "field 'mTxtLdxmmc'", TextView.class);
        target.mTxtGydlmc = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_gydlmc_txt, "field 'mTxtGydlmc'", TextView.class);
        target.mTxtZxzh = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_zxzh_txt, "field 'mTxtZxzh'", TextView.class);
        target.mTxtSfxz = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_sfxz_txt, "field 'mTxtSfxz'", TextView.class);
        target.mTxtSffx = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_sffx_txt, "field 'mTxtSffx'", TextView.class);
        target.mTxtZdktrq = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_zdktrq_txt, "field 'mTxtZdktrq'", TextView.class);
        target.mTxtPzsfrq = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_pzsfrq_txt, "field 'mTxtPzsfrq'", TextView.class);
        // mTxtSfdqsj is filled from the bd_tollgatemaster_sfdqrq_txt id. The field and id names
        // differ, so searching the layout by field name will not find it.
        target.mTxtSfdqsj = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_sfdqrq_txt, "field 'mTxtSfdqsj'", TextView.class);
        // The empty-banner view is cast to ImageView, so a different view class under this id
        // makes construction throw.
        target.mTxtZwtp = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_banner_empty_imv, "field 'mTxtZwtp'", ImageView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(view, R.id.bd_tollgatemaster_banner_layout, "field 'mBannerLayout'", BannerLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and checks the reference before clearing, so a repeated unbind() throws instead of
        // silently nulling an unrelated state.
        BaseDataTollgateMasterDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, leaving the fragment's view
        // references empty until a new binding fills them.
        target.refreshLayout = null;
        target.mTitleBar = null;
        target.mTxtLxmc = null;
        target.mTxtLdxmmc = null;
        target.mTxtGydlmc = null;
        target.mTxtZxzh = null;
        target.mTxtSfxz = null;
        target.mTxtSffx = null;
        target.mTxtZdktrq = null;
        target.mTxtPzsfrq = null;
        target.mTxtSfdqsj = null;
        target.mTxtZwtp = null;
        target.mBannerLayout = null;
    }
}
