/*
 * Holds typed references to the views of the fragment_base_data_tunnel_plus layout, so callers
 * read public fields instead of looking views up themselves. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind finds each required child by id in a fixed
 * order, stops at the first one that is missing, and otherwise passes them all to the private
 * constructor. bind can also be called on a tree that is already inflated. An instance only holds
 * final references to the tree it was bound to, so a newly inflated layout needs a new binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTunnelPlusBinding implements ViewBinding {
  /**
   * The cast root from bind, reachable only through getRoot; it is the view a fragment or activity
   * attaches as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public fields can be null, because bind throws before construction if any of them
   * is missing.
   */
  @NonNull
  public final RelativeLayout baseDataRoadProperty;

  @NonNull
  public final CommonTitleBarView baseDataTunnelTitleBar;

  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull
  public final RecyclerView collectTaskListRecyclerView;

  @NonNull
  public final ListEmptyView collectTaskTaskListEmptyView;

  @NonNull
  public final VerticalDrawerLayout drawerLayout;

  @NonNull
  public final EditText rCodeEt;

  @NonNull
  public final EditText rNameEt;

  @NonNull
  public final TextView roadKmTv01;

  @NonNull
  public final TextView roadKmTv02;

  @NonNull
  public final TextView roadKmTv03;

  @NonNull
  public final TextView roadKmTv04;

  @NonNull
  public final LinearLayout roadLineDataLl;

  @NonNull
  public final QMUIRoundButton searchBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView titleBarSearchIconTxt;

  @NonNull
  public final RelativeLayout titleBarSearchRe;

  @NonNull
  public final EditText titleBarSearchSearchEdit;

  @NonNull
  public final TextView titleBarSearchTxt;

  @NonNull
  public final TextView typeCountTv;

  /**
   * Private, so every instance comes from bind, which checks each view first. The parameter order
   * must match the call in bind; many neighbours share a type (four TextViews in a row for the
   * road km views), so a swap would still compile but would wire the wrong view to a field.
   */
  private FragmentBaseDataTunnelPlusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseDataRoadProperty,
      @NonNull CommonTitleBarView baseDataTunnelTitleBar,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt,
      @NonNull EditText rNameEt, @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02,
      @NonNull TextView roadKmTv03, @NonNull TextView roadKmTv04,
      @NonNull LinearLayout roadLineDataLl, @NonNull QMUIRoundButton searchBtn,
      @NonNull LinearLayout searchView, @NonNull TextView titleBarSearchIconTxt,
      @NonNull RelativeLayout titleBarSearchRe, @NonNull EditText titleBarSearchSearchEdit,
      @NonNull TextView titleBarSearchTxt, @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataRoadProperty = baseDataRoadProperty;
    this.baseDataTunnelTitleBar = baseDataTunnelTitleBar;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.collectTaskListRecyclerView = collectTaskListRecyclerView;
    this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
    this.drawerLayout = drawerLayout;
    this.rCodeEt = rCodeEt;
    this.rNameEt = rNameEt;
    this.roadKmTv01 = roadKmTv01;
    this.roadKmTv02 = roadKmTv02;
    this.roadKmTv03 = roadKmTv03;
    this.roadKmTv04 = roadKmTv04;
    this.roadLineDataLl = roadLineDataLl;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.titleBarSearchRe = titleBarSearchRe;
    this.titleBarSearchSearchEdit = titleBarSearchSearchEdit;
    this.titleBarSearchTxt = titleBarSearchTxt;
    this.typeCountTv = typeCountTv;
  }

  /**
   * Declared as LinearLayout rather than View, so callers can use layout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTunnelPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTunnelPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a parent given, the root still gets layout
    // params built from that parent, and the inflater returns the root itself rather than the
    // parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.fragment_base_data_tunnel_plus, parent, false);
    // Attaching is done by hand after inflation, so the binding wraps the new root whether or not
    // it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a binding with every field set or throws, so a caller never gets a
    // partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTunnelPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    // Lookups run in the order written, so if several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.base_data_road_property;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is what triggers each break below.
      RelativeLayout baseDataRoadProperty = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadProperty == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_title_bar;
      CommonTitleBarView baseDataTunnelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelTitleBar == null) {
        break missingId;
      }

      id = R.id.bridge_check_add_refreshLayout;
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.collect_task_list_recyclerView;
      RecyclerView collectTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_task_task_list_empty_view;
      ListEmptyView collectTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskTaskListEmptyView == null) {
        break missingId;
      }

      // The drawer is looked up like any other child here; bind does not depend on where it sits
      // in the tree, only that a view with this id exists under the root.
      id = R.id.drawer_layout;
      VerticalDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.r_code_et;
      EditText rCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (rCodeEt == null) {
        break missingId;
      }

      id = R.id.r_name_et;
      EditText rNameEt = ViewBindings.findChildViewById(rootView, id);
      if (rNameEt == null) {
        break missingId;
      }

      id = R.id.road_km_tv01;
      TextView roadKmTv01 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv01 == null) {
        break missingId;
      }

      id = R.id.road_km_tv02;
      TextView roadKmTv02 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv02 == null) {
        break missingId;
      }

      id = R.id.road_km_tv03;
      TextView roadKmTv03 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv03 == null) {
        break missingId;
      }

      id = R.id.road_km_tv04;
      TextView roadKmTv04 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv04 == null) {
        break missingId;
      }

      id = R.id.road_line_data_ll;
      LinearLayout roadLineDataLl = ViewBindings.findChildViewById(rootView, id);
      if (roadLineDataLl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      QMUIRoundButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar_search_icon_txt;
      TextView titleBarSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.title_bar_search_re;
      RelativeLayout titleBarSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRe == null) {
        break missingId;
      }

      id = R.id.title_bar_search_search_edit;
      EditText titleBarSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.title_bar_search_txt;
      TextView titleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a layout with any other root type
      // fails here with ClassCastException, not with the missing-view message.
      return new FragmentBaseDataTunnelPlusBinding((LinearLayout) rootView, baseDataRoadProperty,
          baseDataTunnelTitleBar, bridgeCheckAddRefreshLayout, collectTaskListRecyclerView,
          collectTaskTaskListEmptyView, drawerLayout, rCodeEt, rNameEt, roadKmTv01, roadKmTv02,
          roadKmTv03, roadKmTv04, roadLineDataLl, searchBtn, searchView, titleBarSearchIconTxt,
          titleBarSearchRe, titleBarSearchSearchEdit, titleBarSearchTxt, typeCountTv);
    }
    // Reached only through a break, so id still holds the id that failed. With none of the views
    // present, the message ends in the resource name of base_data_road_property, e.g.
    // "com.elbetra.patrolchat:id/base_data_road_property".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type also catch a missing view;
    // the message carries the full resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
