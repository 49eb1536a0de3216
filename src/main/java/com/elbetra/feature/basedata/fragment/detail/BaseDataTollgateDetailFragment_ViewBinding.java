/*
 * Binds twenty-six views of the tollgate detail layout into BaseDataTollgateDetailFragment: a
 * refresh layout, a title bar, twenty-two text fields, an empty-banner image and a banner. The
 * constructor assigns them one by one under the given root. unbind() clears the fragment reference
 * and then every one of those fields, so the two must run once each and in that order. Every id
 * must exist in the layout with a view of the requested class, or construction fails.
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

public final class BaseDataTollgateDetailFragment_ViewBinding implements Unbinder {

    /**
     * Target fragment. It is non-null between construction and unbind(), and null afterwards to
     * block a second release.
     */
    private BaseDataTollgateDetailFragment target;

    /**
     * Each findRequiredViewAsType call checks both presence and class. For example, if
     * bd_tollgate_sfxz_txt were missing from the layout, the call for mTxtSfxz would throw
     * IllegalStateException naming field 'mTxtSfxz'. refreshLayout through mTxtJzcdkd would
     * already be assigned, and the later fields would stay untouched.
     */
    public BaseDataTollgateDetailFragment_ViewBinding(BaseDataTollgateDetailFragment target,
                                                      View view) {
        this.target = target;

        // refreshLayout uses the RefreshLayout interface type rather than a concrete layout class,
        // so the cast accepts any implementing view.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtLxmc = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
        target.mTxtLxdm = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_lxdm_txt, "field 'mTxtLxdm'", TextView.class);
        target.mTxtSfzdm = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfzdm_txt, "field 'mTxtSfzdm'", TextView.class);
        target.mTxtSfzzh = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfzzh_txt, "field 'mTxtSfzzh'", TextView.class);
        target.mTxtSfzmc = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfzmc_txt, "field 'mTxtSfzmc'", TextView.class);
        target.mTxtSfzlx = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfzlx_txt, "field 'mTxtSfzlx'", TextView.class);
        target.mTxtSfzwzlx = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfzwzlx_txt, "field 'mTxtSfzwzlx'", TextView.class);
        target.mTxtCzckcdkw = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_czckcdkw_txt, "field 'mTxtCzckcdkw'", TextView.class);
        target.mTxtJzcdkd = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_jzcdkd_txt, "field 'mTxtJzcdkd'", TextView.class);
        target.mTxtSfxz = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sfxz_txt, "field 'mTxtSfxz'", TextView.class);
        target.mTxtSflc = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sflc_txt, "field 'mTxtSflc'", TextView.class);
        target.mTxtPzsfrq = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_pzsfrq_txt, "field 'mTxtPzsfrq'", TextView.class);
        target.mTxtPzsfnx = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_pzsfnx_txt, "field 'mTxtPzsfnx'", TextView.class);
        target.mTxtLjgsgxlxqk = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_ljgsgxlxqk_txt, "field 'mTxtLjgsgxlxqk'", TextView.class);
        target.mTxtSffx = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_sffx_txt, "field 'mTxtSffx'", TextView.class);
        target.mTxtCkcds = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_ckcds_txt, "field 'mTxtCkcds'", TextView.class);
        target.mTxtRkcds = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_rkcds_txt, "field 'mTxtRkcds'", TextView.class);
        target.mTxtCkectcds = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_ckectcds_txt, "field 'mTxtCkectcds'", TextView.class);
        target.mTxtRkectcds = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_rkectcds_txt, "field 'mTxtRkectcds'", TextView.class);
        target.mTxtGydw = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_gydw_txt, "field 'mTxtGydw'", TextView.class);
        target.mTxtJddh = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_jddh_txt, "field 'mTxtJddh'", TextView.class);
        target.mTxtXzms = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_xzms_txt, "field 'mTxtXzms'", TextView.class);
        // mTxtZwtp is typed ImageView here, so the fragment's field must be declared as ImageView
        // or a supertype for this assignment to compile.
        target.mTxtZwtp = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_banner_empty_imv, "field 'mTxtZwtp'", ImageView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(view, R.id.bd_tollgate_banner_layout, "field 'mBannerLayout'", BannerLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so that the check and the clearing below use one
        // reference after this.target is reset.
        BaseDataTollgateDetailFragment target = this.target;
        // A second call lands here and throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These twenty-six nulls must mirror the twenty-six assignments in the constructor. A
        // field bound there but not cleared here would stay referenced after unbind().
        target.refreshLayout = null;
        target.mTitleBar = null;
        target.mTxtLxmc = null;
        target.mTxtLxdm = null;
        target.mTxtSfzdm = null;
        target.mTxtSfzzh = null;
        target.mTxtSfzmc = null;
        target.mTxtSfzlx = null;
        target.mTxtSfzwzlx = null;
        target.mTxtCzckcdkw = null;
        target.mTxtJzcdkd = null;
        target.mTxtSfxz = null;
        target.mTxtSflc = null;
        target.mTxtPzsfrq = null;
        target.mTxtPzsfnx = null;
        target.mTxtLjgsgxlxqk = null;
        target.mTxtSffx = null;
        target.mTxtCkcds = null;
        target.mTxtRkcds = null;
        target.mTxtCkectcds = null;
        target.mTxtRkectcds = null;
        target.mTxtGydw = null;
        target.mTxtJddh = null;
        target.mTxtXzms = null;
        target.mTxtZwtp = null;
        target.mBannerLayout = null;
    }
}
