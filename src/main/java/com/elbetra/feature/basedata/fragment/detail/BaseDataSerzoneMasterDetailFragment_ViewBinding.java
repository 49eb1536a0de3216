/*
 * Binds the twenty views of the Serzone master detail layout into fields of
 * BaseDataSerzoneMasterDetailFragment, and later clears them. The constructor looks up each view
 * under the given root by resource id and stores it directly in the fragment's field. For that to
 * work, the fragment must declare those fields with assignable types, and the layout must contain
 * every id. unbind() is the reverse step: it drops the fragment reference, then sets every bound
 * field back to null, and it can succeed only once per binding.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataSerzoneMasterDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields receive the views. It is non-null from construction until unbind(),
     * and its null value is what marks this binding as released.
     */
    private BaseDataSerzoneMasterDetailFragment target;

    /**
     * Every lookup is required, so if any id is absent or its view is not the named class, the
     * ButterKnife helper throws IllegalStateException. Fields assigned before the failing lookup
     * stay set, and the rest stay unassigned.
     */
    public BaseDataSerzoneMasterDetailFragment_ViewBinding(BaseDataSerzoneMasterDetailFragment target,
                                                           View view) {
        this.target = target;

        // The quoted text names the target field and serves only to build the error message when
        // the lookup or cast fails.
        target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
        target.serzoneDetailBanner = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_banner, "field 'serzoneDetailBanner'", BannerLayout.class);
        target.serzoneDetailFwqmcTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_fwqmc_txt, "field 'serzoneDetailFwqmcTxt'", TextView.class);
        target.serzoneDetailStakeTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_stake_txt, "field 'serzoneDetailStakeTxt'", TextView.class);
        target.serzoneDetailGydlmceTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_gydlmc_txt, "field 'serzoneDetailGydlmceTxt'", TextView.class);
        target.serzoneDetailLxmcTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_lxmc_txt, "field 'serzoneDetailLxmcTxt'", TextView.class);
        target.serzoneDetailLdxmmcTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_ldxmmc_txt, "field 'serzoneDetailLdxmmcTxt'", TextView.class);
        target.serzoneDetailFwqwzfxTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_wzfx_txt, "field 'serzoneDetailFwqwzfxTxt'", TextView.class);
        target.serzoneDetailLxTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_lx_txt, "field 'serzoneDetailLxTxt'", TextView.class);
        target.serzoneDetailBzfsTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_bzfs_txt, "field 'serzoneDetailBzfsTxt'", TextView.class);
        target.serzoneDetailYdgmTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_ydgm_txt, "field 'serzoneDetailYdgmTxt'", TextView.class);
        target.serzoneDetailJzmjTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_jzmj_txt, "field 'serzoneDetailJzmjTxt'", TextView.class);
        target.serzoneDetailYygsTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_yygs_txt, "field 'serzoneDetailYygsTxt'", TextView.class);
        target.serzoneDetailGlgsTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_glgs_txt, "field 'serzoneDetailGlgsTxt'", TextView.class);
        target.serzoneDetailTzrTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_tzr_txt, "field 'serzoneDetailTzrTxt'", TextView.class);
        target.serzoneDetailZdgsTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_zdgs_txt, "field 'serzoneDetailZdgsTxt'", TextView.class);
        target.serzoneDetailStarTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_star_txt, "field 'serzoneDetailStarTxt'", TextView.class);
        target.serzoneDetailBzTxt = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_bz_txt, "field 'serzoneDetailBzTxt'", TextView.class);
        // The view under the banner's empty-image id is cast to ImageView, unlike the text fields
        // bound before it.
        target.serzoneDetailBannerImv = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_banner_empty_imv, "field 'serzoneDetailBannerImv'", ImageView.class);
        // The refresh layout is bound as the concrete SmartRefreshLayout class, so the view with
        // this id must be that class or a subclass. The fragment field must also be a type that
        // can hold it.
        target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(view, R.id.serzonemaster_detail_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first, so the null check and all the clearing below work
        // on one reference even after this.target is reset.
        BaseDataSerzoneMasterDetailFragment target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be released
        // at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are touched, so from here on this binding no
        // longer holds the fragment.
        this.target = null;

        // Nulling each view field means these references no longer keep the views reachable. Any
        // fragment code that reads these fields after unbind() gets null.
        target.baseDataSerzoneTitleBar = null;
        target.serzoneDetailBanner = null;
        target.serzoneDetailFwqmcTxt = null;
        target.serzoneDetailStakeTxt = null;
        target.serzoneDetailGydlmceTxt = null;
        target.serzoneDetailLxmcTxt = null;
        target.serzoneDetailLdxmmcTxt = null;
        target.serzoneDetailFwqwzfxTxt = null;
        target.serzoneDetailLxTxt = null;
        target.serzoneDetailBzfsTxt = null;
        target.serzoneDetailYdgmTxt = null;
        target.serzoneDetailJzmjTxt = null;
        target.serzoneDetailYygsTxt = null;
        target.serzoneDetailGlgsTxt = null;
        target.serzoneDetailTzrTxt = null;
        target.serzoneDetailZdgsTxt = null;
        target.serzoneDetailStarTxt = null;
        target.serzoneDetailBzTxt = null;
        target.serzoneDetailBannerImv = null;
        target.bridgeCheckAddRefreshLayout = null;
    }
}
