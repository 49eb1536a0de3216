/*
 * Connects HomeGoverningRoadConditionsViewV2's seven TextView fields to their layout ids and
 * clears them again on unbind. The constructor looks each id up under a source view and casts it;
 * unbind nulls every field and may run only once.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeGoverningRoadConditionsViewV2_ViewBinding implements Unbinder {
    /**
     * Held while bound; null afterwards marks the bindings as cleared.
     */
    private HomeGoverningRoadConditionsViewV2 target;

    public HomeGoverningRoadConditionsViewV2_ViewBinding(HomeGoverningRoadConditionsViewV2 target) {
        // The view itself is the search root, which works because initViews inflates the layout
        // into that view.
        this(target, target);
    }

    public HomeGoverningRoadConditionsViewV2_ViewBinding(HomeGoverningRoadConditionsViewV2 target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if the id is absent or not a
        // TextView, so a layout missing any of these ids breaks construction.
        target.tvTotalMile = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_total_mile, "field 'tvTotalMile'", TextView.class);
        target.tvOperatingCompany = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_operating_company_count, "field 'tvOperatingCompany'", TextView.class);
        target.tvRoadSectionProjCount = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_road_section_proj_count, "field 'tvRoadSectionProjCount'", TextView.class);
        target.tvManSectionCount = Utils.findRequiredViewAsType(source, R.id.tv_guanxia_man_section_count, "field 'tvManSectionCount'", TextView.class);
        target.tvNationalWay = Utils.findRequiredViewAsType(source, R.id.tv_national_way, "field 'tvNationalWay'", TextView.class);
        target.tvProvinceWay = Utils.findRequiredViewAsType(source, R.id.tv_province_way, "field 'tvProvinceWay'", TextView.class);
        target.tvCountyWay = Utils.findRequiredViewAsType(source, R.id.tv_county_way, "field 'tvCountyWay'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeGoverningRoadConditionsViewV2 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalMile = null;
        target.tvOperatingCompany = null;
        target.tvRoadSectionProjCount = null;
        target.tvManSectionCount = null;
        target.tvNationalWay = null;
        target.tvProvinceWay = null;
        target.tvCountyWay = null;
    }
}
