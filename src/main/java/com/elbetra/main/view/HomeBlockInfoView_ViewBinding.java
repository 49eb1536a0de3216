/*
 * ButterKnife binding for HomeBlockInfoView: the constructor looks up each of the seven text views
 * by id under the source view and assigns them to the target's fields, and unbind sets those
 * fields back to null and drops the target.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeBlockInfoView_ViewBinding implements Unbinder {
  private HomeBlockInfoView target;

  /**
   * The view is its own root, so it serves as both the target and the lookup source.
   */
  public HomeBlockInfoView_ViewBinding(HomeBlockInfoView target) {
    this(target, target);
  }

  public HomeBlockInfoView_ViewBinding(HomeBlockInfoView target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing or the view found is not a
    // TextView.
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
    HomeBlockInfoView target = this.target;
    // A second unbind is rejected because the target reference has already been cleared.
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
