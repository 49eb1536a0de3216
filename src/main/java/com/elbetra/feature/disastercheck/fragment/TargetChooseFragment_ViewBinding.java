/*
 * Fills the fragment's bound view fields from its inflated layout and clears them again on unbind.
 * The constructor looks up each id in the source view and casts the view to the field's type.
 * Butter Knife's required lookup throws when a view is missing or has another type, and names the
 * field in the message. unbind drops the fragment reference and nulls every field, so the fragment
 * must not use those views afterwards.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TargetChooseFragment_ViewBinding implements Unbinder {
    private TargetChooseFragment target;

    public TargetChooseFragment_ViewBinding(TargetChooseFragment target, View source) {
        this.target = target;

        // Each of these ids must be present in the source view passed in, or binding fails here.
        target.cityLin = Utils.findRequiredViewAsType(source, R.id.city_lin, "field 'cityLin'", LinearLayout.class);
        target.townvolLin = Utils.findRequiredViewAsType(source, R.id.townvol_lin, "field 'townvolLin'", LinearLayout.class);
        target.shengTv = Utils.findRequiredViewAsType(source, R.id.sheng_tv, "field 'shengTv'", TextView.class);
        target.shiTv = Utils.findRequiredViewAsType(source, R.id.shi_tv, "field 'shiTv'", TextView.class);
        target.townTv = Utils.findRequiredViewAsType(source, R.id.town_tv, "field 'townTv'", TextView.class);
        target.volTv = Utils.findRequiredViewAsType(source, R.id.vol_tv, "field 'volTv'", TextView.class);
        target.quTv = Utils.findRequiredViewAsType(source, R.id.qu_tv, "field 'quTv'", TextView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.target_choose_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.layoutTownAndOrgvillage = Utils.findRequiredViewAsType(source, R.id.layout_town_and_orgvillage, "field 'layoutTownAndOrgvillage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TargetChooseFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityLin = null;
        target.townvolLin = null;
        target.shengTv = null;
        target.shiTv = null;
        target.townTv = null;
        target.volTv = null;
        target.quTv = null;
        target.mTitleBarView = null;
        target.layoutTownAndOrgvillage = null;
    }
}
