/*
 * Binds HomeGoverningRoadConditionsView's five TextViews and one LinearLayout to their layout ids,
 * and unbind sets them back to null. Lookups start from a source view; the one-argument
 * constructor uses the target view itself as that source.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeGoverningRoadConditionsView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first so a repeated call is detected.
     */
    private HomeGoverningRoadConditionsView target;

    public HomeGoverningRoadConditionsView_ViewBinding(HomeGoverningRoadConditionsView target) {
        this(target, target);
    }

    public HomeGoverningRoadConditionsView_ViewBinding(HomeGoverningRoadConditionsView target, View source) {
        this.target = target;

        // Required lookups: a missing id or wrong view type fails here with the quoted field name.
        target.tvGuanxiaGongsicount = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_gongsicount, "field 'tvGuanxiaGongsicount'", TextView.class);
        target.tvGuanxiaLichengcount = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_lichengcount, "field 'tvGuanxiaLichengcount'", TextView.class);
        target.tvGuanxiaLuxiancount = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_luxiancount, "field 'tvGuanxiaLuxiancount'", TextView.class);
        // Cast to LinearLayout, so the layout must declare this id on a LinearLayout or a subclass
        // of it.
        target.guanxiaRoadLin = Utils.findRequiredViewAsType(source, R.id.guanxia_road_lin, "field 'guanxiaRoadLin'", LinearLayout.class);
        target.tvGuanxiaTiao = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_tiao, "field 'tvGuanxiaTiao'", TextView.class);
        target.tvGuanxiaKm = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_km, "field 'tvGuanxiaKm'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeGoverningRoadConditionsView target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGuanxiaGongsicount = null;
        target.tvGuanxiaLichengcount = null;
        target.tvGuanxiaLuxiancount = null;
        target.guanxiaRoadLin = null;
        target.tvGuanxiaTiao = null;
        target.tvGuanxiaKm = null;
    }
}
