/*
 * Holds direct references to the views of the tollgate list layout, so callers reach them without
 * repeated id lookups. An instance comes from either inflate overload, which inflates the layout
 * and passes its root to bind, or from calling bind on a root that is already inflated. bind
 * resolves twenty-one child views by id in a fixed order and builds the object only when every one
 * is found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * instance keeps no other state, and getRoot hands back the LinearLayout the views were found
 * under.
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
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTollgatePlusBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it was given to LinearLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind constructs only after every
   * lookup succeeds, so none of these is null on a returned instance.
   */
  @NonNull
  public final RelativeLayout baseDataRoadProperty;

  @NonNull
  public final CommonTitleBarView baseDataTollgateTitlebar;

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
  public final TextView roadKmTv05;

  @NonNull
  public final LinearLayout roadLineDataLl;

  @NonNull
  public final QMUIRoundButton searchBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final IconFontTextView titleBarSearchIconTxt;

  @NonNull
  public final RelativeLayout titleBarSearchRe;

  @NonNull
  public final EditText titleBarSearchSearchEdit;

  @NonNull
  public final TextView titleBarSearchTxt;

  @NonNull
  public final TextView typeCountTv;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself just stores the references and checks nothing.
   */
  private FragmentBaseDataTollgatePlusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseDataRoadProperty, @NonNull CommonTitleBarView baseDataTollgateTitlebar,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView, @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt, @NonNull EditText rNameEt,
      @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02, @NonNull TextView roadKmTv03,
      @NonNull TextView roadKmTv04, @NonNull TextView roadKmTv05, @NonNull LinearLayout roadLineDataLl,
      @NonNull QMUIRoundButton searchBtn, @NonNull LinearLayout searchView,
      @NonNull IconFontTextView titleBarSearchIconTxt, @NonNull RelativeLayout titleBarSearchRe,
      @NonNull EditText titleBarSearchSearchEdit, @NonNull TextView titleBarSearchTxt,
      @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataRoadProperty = baseDataRoadProperty;
    this.baseDataTollgateTitlebar = baseDataTollgateTitlebar;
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
    this.roadKmTv05 = roadKmTv05;
    this.roadLineDataLl = roadLineDataLl;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.titleBarSearchRe = titleBarSearchRe;
    this.titleBarSearchSearchEdit = titleBarSearchSearchEdit;
    this.titleBarSearchTxt = titleBarSearchTxt;
    this.typeCountTv = typeCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind; no new lookup or inflation happens
    // here.
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgatePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // layout params for any container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgatePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself rather than
    // parent. parent is still passed so the root gets layout params matching that container type.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgate_plus, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgatePlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are absent, the message names only the
    // earliest. For example, with both r_code_et and search_btn missing, the loop stops at
    // r_code_et and reports it.
    missingId: {
      id = R.id.base_data_road_property;
      // findChildViewById searches the views beneath rootView, not rootView itself. If a view of
      // another class carries this id, the assignment fails with a ClassCastException rather than
      // returning null.
      RelativeLayout baseDataRoadProperty = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadProperty == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_titlebar;
      CommonTitleBarView baseDataTollgateTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateTitlebar == null) {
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

      id = R.id.road_km_tv05;
      TextView roadKmTv05 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv05 == null) {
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
      IconFontTextView titleBarSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-one lookups returned a view; the cast throws a
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentBaseDataTollgatePlusBinding((LinearLayout) rootView, baseDataRoadProperty,
          baseDataTollgateTitlebar, bridgeCheckAddRefreshLayout, collectTaskListRecyclerView,
          collectTaskTaskListEmptyView, drawerLayout, rCodeEt, rNameEt, roadKmTv01, roadKmTv02,
          roadKmTv03, roadKmTv04, roadKmTv05, roadLineDataLl, searchBtn, searchView,
          titleBarSearchIconTxt, titleBarSearchRe, titleBarSearchSearchEdit, titleBarSearchTxt,
          typeCountTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view the layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return honest; a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
