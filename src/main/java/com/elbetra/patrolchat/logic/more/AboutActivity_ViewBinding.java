/*
 * Binds the views of AboutActivity by resource id and clears them again, following ButterKnife's
 * Unbinder contract. The constructor looks up each required view in source and assigns it to the
 * activity's package-visible field. unbind drops the target reference and nulls every field, and
 * it can succeed only once.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 关于我们
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set.
     */
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name goes into that error message.
        target.softwareDevelopmentLogo = Utils.findRequiredViewAsType(source, R.id.about_us_software_development_logo, "field 'softwareDevelopmentLogo'", ImageView.class);
        target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.software_version_txt, "field 'mVersionTxt'", TextView.class);
        target.softwareCheckVersionTxt = Utils.findRequiredViewAsType(source, R.id.software_check_version_txt, "field 'softwareCheckVersionTxt'", TextView.class);
        target.softwareCheckVersionLin = Utils.findRequiredViewAsType(source, R.id.software_check_version_lin, "field 'softwareCheckVersionLin'", LinearLayout.class);
        target.softwareAutoDownApkLin = Utils.findRequiredViewAsType(source, R.id.software_update_info_lin, "field 'softwareAutoDownApkLin'", LinearLayout.class);
        target.softwareVersionInfoLin = Utils.findRequiredViewAsType(source, R.id.software_version_info_lin, "field 'softwareVersionInfoLin'", LinearLayout.class);
        target.softwareDebugLocationLin = Utils.findRequiredViewAsType(source, R.id.software_debug_location_lin, "field 'softwareDebugLocationLin'", LinearLayout.class);
        target.mImgDown = Utils.findRequiredViewAsType(source, R.id.software_down_img, "field 'mImgDown'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.about_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.uploadLogLin = Utils.findRequiredViewAsType(source, R.id.share_log_lin, "field 'uploadLogLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.softwareDevelopmentLogo = null;
        target.mVersionTxt = null;
        target.softwareCheckVersionTxt = null;
        target.softwareCheckVersionLin = null;
        target.softwareAutoDownApkLin = null;
        target.softwareVersionInfoLin = null;
        target.softwareDebugLocationLin = null;
        target.mImgDown = null;
        target.mTitleBar = null;
        target.uploadLogLin = null;
    }
}
