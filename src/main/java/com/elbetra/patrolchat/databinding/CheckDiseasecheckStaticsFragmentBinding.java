/*
 * Binds the check_diseasecheck_statics_fragment layout to twelve typed child views under a
 * LinearLayout root. These are two LinearLayout/TextView pairs for organ and road selection, a
 * ListEmptyView, a RecyclerView, a SmartRefreshLayout, a RoadOrganSelectView, a transition
 * LinearLayout, a CheckMapView, a PatrolWorkStatusView and a CommonTitleBarView. Both inflate
 * overloads funnel into bind, which resolves every child by id before the constructor runs. If any
 * id is not found, bind throws instead of returning a partial binding, and the exception names the
 * first absent view in lookup order.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.feature.rapairmanage.view.RoadOrganSelectView;
import com.elbetra.patrolchat.R;

/**
 * Instances do not change: every view reference is final, assigned once, and non-null by the time
 * construction finishes.
 */
public final class CheckDiseasecheckStaticsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disSelectGroanLin;

  @NonNull
  public final TextView disSelectOrganTxt;

  @NonNull
  public final LinearLayout disSelectRoadLin;

  @NonNull
  public final TextView disSelectRoadTxt;

  @NonNull
  public final ListEmptyView disStatEmptyView;

  @NonNull
  public final RecyclerView disStatRecyclerView;

  @NonNull
  public final SmartRefreshLayout disStatRefreshLayout;

  @NonNull
  public final RoadOrganSelectView disStatRoadOrganSelectView;

  @NonNull
  public final LinearLayout disStatTransitionRe;

  @NonNull
  public final CheckMapView diseaseStatMapview;

  @NonNull
  public final PatrolWorkStatusView diseaseStatStatusview;

  @NonNull
  public final CommonTitleBarView diseaseStatTitleBar;

  /**
   * Takes the views in the same order bind looks them up. Being private, it is reachable only
   * after bind's null checks have passed.
   */
  private CheckDiseasecheckStaticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disSelectGroanLin, @NonNull TextView disSelectOrganTxt,
      @NonNull LinearLayout disSelectRoadLin, @NonNull TextView disSelectRoadTxt,
      @NonNull ListEmptyView disStatEmptyView, @NonNull RecyclerView disStatRecyclerView,
      @NonNull SmartRefreshLayout disStatRefreshLayout,
      @NonNull RoadOrganSelectView disStatRoadOrganSelectView,
      @NonNull LinearLayout disStatTransitionRe, @NonNull CheckMapView diseaseStatMapview,
      @NonNull PatrolWorkStatusView diseaseStatStatusview,
      @NonNull CommonTitleBarView diseaseStatTitleBar) {
    this.rootView = rootView;
    this.disSelectGroanLin = disSelectGroanLin;
    this.disSelectOrganTxt = disSelectOrganTxt;
    this.disSelectRoadLin = disSelectRoadLin;
    this.disSelectRoadTxt = disSelectRoadTxt;
    this.disStatEmptyView = disStatEmptyView;
    this.disStatRecyclerView = disStatRecyclerView;
    this.disStatRefreshLayout = disStatRefreshLayout;
    this.disStatRoadOrganSelectView = disStatRoadOrganSelectView;
    this.disStatTransitionRe = disStatTransitionRe;
    this.diseaseStatMapview = diseaseStatMapview;
    this.diseaseStatStatusview = diseaseStatStatusview;
    this.diseaseStatTitleBar = diseaseStatTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDiseasecheckStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params, and the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDiseasecheckStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here. Attaching is left to the addView
    // call below, so inflation and attachment stay separate steps.
    View root = inflater.inflate(R.layout.check_diseasecheck_statics_fragment, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDiseasecheckStaticsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first lookup that returns null, break skips the rest of the block, including the
    // constructor call, and control goes to the error code after it. id still holds that lookup's
    // resource id.
    missingId: {
      id = R.id.dis_select_groan_lin;
      LinearLayout disSelectGroanLin = ViewBindings.findChildViewById(rootView, id);
      if (disSelectGroanLin == null) {
        break missingId;
      }

      id = R.id.dis_select_organ_txt;
      TextView disSelectOrganTxt = ViewBindings.findChildViewById(rootView, id);
      if (disSelectOrganTxt == null) {
        break missingId;
      }

      id = R.id.dis_select_road_lin;
      LinearLayout disSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (disSelectRoadLin == null) {
        break missingId;
      }

      id = R.id.dis_select_road_txt;
      TextView disSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (disSelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.dis_stat__empty_view;
      ListEmptyView disStatEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (disStatEmptyView == null) {
        break missingId;
      }

      id = R.id.dis_stat_recyclerView;
      RecyclerView disStatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disStatRecyclerView == null) {
        break missingId;
      }

      id = R.id.dis_stat_refreshLayout;
      SmartRefreshLayout disStatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (disStatRefreshLayout == null) {
        break missingId;
      }

      // Each result is cast to the type of its local variable. A view of another class under this
      // id fails with ClassCastException rather than reaching the null check.
      id = R.id.dis_stat_road_organ_select_view;
      RoadOrganSelectView disStatRoadOrganSelectView = ViewBindings.findChildViewById(rootView, id);
      if (disStatRoadOrganSelectView == null) {
        break missingId;
      }

      id = R.id.dis_stat_transition_re;
      LinearLayout disStatTransitionRe = ViewBindings.findChildViewById(rootView, id);
      if (disStatTransitionRe == null) {
        break missingId;
      }

      id = R.id.disease_stat_mapview;
      CheckMapView diseaseStatMapview = ViewBindings.findChildViewById(rootView, id);
      if (diseaseStatMapview == null) {
        break missingId;
      }

      id = R.id.disease_stat_statusview;
      PatrolWorkStatusView diseaseStatStatusview = ViewBindings.findChildViewById(rootView, id);
      if (diseaseStatStatusview == null) {
        break missingId;
      }

      id = R.id.disease_stat_title_bar;
      CommonTitleBarView diseaseStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseStatTitleBar == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout for this cast to succeed. It runs
      // only after all twelve children are found.
      return new CheckDiseasecheckStaticsFragmentBinding((LinearLayout) rootView,
          disSelectGroanLin, disSelectOrganTxt, disSelectRoadLin, disSelectRoadTxt, disStatEmptyView,
          disStatRecyclerView, disStatRefreshLayout, disStatRoadOrganSelectView,
          disStatTransitionRe, diseaseStatMapview, diseaseStatStatusview, diseaseStatTitleBar);
    }
    // Example: if disease_stat_mapview is missing, the first nine lookups succeed and the tenth
    // breaks. The message then ends with the resource name of R.id.disease_stat_mapview in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
