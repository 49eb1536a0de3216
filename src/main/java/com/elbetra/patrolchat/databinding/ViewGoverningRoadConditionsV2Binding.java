/*
 * Gives typed access to the view_governing_road_conditions_v2 layout: a QMUILinearLayout root plus
 * eight descendants, one LinearLayout and seven TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up every required view before calling the private constructor, so a
 * returned instance holds no null view. If a view is missing, bind throws a NullPointerException
 * naming the first missing ID instead.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewGoverningRoadConditionsV2Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it as a QMUILinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout guanxiaRoadLin;

  @NonNull
  public final TextView tvCountyWay;

  @NonNull
  public final TextView tvGuanxiaManSectionCount;

  @NonNull
  public final TextView tvGuanxiaOperatingCompanyCount;

  @NonNull
  public final TextView tvGuanxiaRoadSectionProjCount;

  @NonNull
  public final TextView tvGuanxiaTotalMile;

  @NonNull
  public final TextView tvNationalWay;

  @NonNull
  public final TextView tvProvinceWay;

  private ViewGoverningRoadConditionsV2Binding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout guanxiaRoadLin, @NonNull TextView tvCountyWay,
      @NonNull TextView tvGuanxiaManSectionCount, @NonNull TextView tvGuanxiaOperatingCompanyCount,
      @NonNull TextView tvGuanxiaRoadSectionProjCount, @NonNull TextView tvGuanxiaTotalMile,
      @NonNull TextView tvNationalWay, @NonNull TextView tvProvinceWay) {
    this.rootView = rootView;
    this.guanxiaRoadLin = guanxiaRoadLin;
    this.tvCountyWay = tvCountyWay;
    this.tvGuanxiaManSectionCount = tvGuanxiaManSectionCount;
    this.tvGuanxiaOperatingCompanyCount = tvGuanxiaOperatingCompanyCount;
    this.tvGuanxiaRoadSectionProjCount = tvGuanxiaRoadSectionProjCount;
    this.tvGuanxiaTotalMile = tvGuanxiaTotalMile;
    this.tvNationalWay = tvNationalWay;
    this.tvProvinceWay = tvProvinceWay;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoverningRoadConditionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has nothing to build layout params from, so the root's
    // layout attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoverningRoadConditionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching
    // stays false because attaching here would make inflate return the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.view_governing_road_conditions_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoverningRoadConditionsV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id at the first view not found. Example: if tv_national_way is absent, the first six
    // lookups succeed, id ends as R.id.tv_national_way, and tv_province_way is never searched.
    missingId: {
      id = R.id.guanxia_road_lin;
      LinearLayout guanxiaRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (guanxiaRoadLin == null) {
        break missingId;
      }

      id = R.id.tv_county_way;
      TextView tvCountyWay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyWay == null) {
        break missingId;
      }

      id = R.id.tv_guanxia_man_section_count;
      TextView tvGuanxiaManSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanxiaManSectionCount == null) {
        break missingId;
      }

      id = R.id.tv_guanxia_operating_company_count;
      TextView tvGuanxiaOperatingCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanxiaOperatingCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_guanxia_road_section_proj_count;
      TextView tvGuanxiaRoadSectionProjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanxiaRoadSectionProjCount == null) {
        break missingId;
      }

      id = R.id.tv_guanxia_total_mile;
      TextView tvGuanxiaTotalMile = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanxiaTotalMile == null) {
        break missingId;
      }

      id = R.id.tv_national_way;
      TextView tvNationalWay = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalWay == null) {
        break missingId;
      }

      id = R.id.tv_province_way;
      TextView tvProvinceWay = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceWay == null) {
        break missingId;
      }

      // The cast needs the root to be a QMUILinearLayout; any other root type fails here with a
      // ClassCastException even though all eight lookups succeeded.
      return new ViewGoverningRoadConditionsV2Binding((QMUILinearLayout) rootView, guanxiaRoadLin,
          tvCountyWay, tvGuanxiaManSectionCount, tvGuanxiaOperatingCompanyCount,
          tvGuanxiaRoadSectionProjCount, tvGuanxiaTotalMile, tvNationalWay, tvProvinceWay);
    }
    // Converts the numeric ID into its resource name for the message; if several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
