/*
 * Binds the views of the fragment_base_data_serzone_plus layout to typed, final fields, so callers
 * need no findViewById calls of their own. Callers get an instance either from one of the inflate
 * methods, which inflate the layout and pass the new tree to bind, or from bind on a tree they
 * already have. bind looks up twenty child ids in a fixed order. It either builds the binding from
 * all twenty or throws an exception naming the first id it could not find. The constructor is
 * private, so no binding can exist with a required view absent.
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

/**
 * Holds one reference per required view of the bound tree. All fields are final and set only by
 * the private constructor, so each instance stays tied to the single tree it was bound from, and
 * inflating again needs a new binding.
 */
public final class FragmentBaseDataSerzonePlusBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, whose return type is
   * narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseDataRoadProperty;

  @NonNull
  public final CommonTitleBarView baseDataSerzoneTitlebar;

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
  public final IconFontTextView titleBarSearchIconTxt;

  @NonNull
  public final RelativeLayout titleBarSearchRe;

  @NonNull
  public final EditText titleBarSearchSearchEdit;

  @NonNull
  public final TextView titleBarSearchTxt;

  @NonNull
  public final TextView typeCountTv;

  private FragmentBaseDataSerzonePlusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseDataRoadProperty,
      @NonNull CommonTitleBarView baseDataSerzoneTitlebar,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt,
      @NonNull EditText rNameEt, @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02,
      @NonNull TextView roadKmTv03, @NonNull TextView roadKmTv04,
      @NonNull LinearLayout roadLineDataLl, @NonNull QMUIRoundButton searchBtn,
      @NonNull LinearLayout searchView, @NonNull IconFontTextView titleBarSearchIconTxt,
      @NonNull RelativeLayout titleBarSearchRe, @NonNull EditText titleBarSearchSearchEdit,
      @NonNull TextView titleBarSearchTxt, @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataRoadProperty = baseDataRoadProperty;
    this.baseDataSerzoneTitlebar = baseDataSerzoneTitlebar;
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
   * Returns the same LinearLayout that bind received and cast, so it is the view a caller adds to
   * or returns from its host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: it passes a null parent and false, so the result has no
   * parent, and no layout params taken from one, until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBaseDataSerzonePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataSerzonePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent is passed only
    // so that the root gets LayoutParams matching it, and the attach happens separately below, so
    // that inflate hands back the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_data_serzone_plus, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. The root must be a LinearLayout, because the
   * constructor call casts it, and each of the twenty required children must be found under it.
   */
  @NonNull
  public static FragmentBaseDataSerzonePlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful lookup falls through to the return inside this block. Any null leaves the
    // block with a break and reaches the throw below, with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that at the break it names exactly the view that
      // was missing. The order of these lookups decides which view is reported when several are
      // absent.
      id = R.id.base_data_road_property;
      // findChildViewById searches the children of rootView and returns null, rather than
      // throwing, when no view has the id.
      RelativeLayout baseDataRoadProperty = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadProperty == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_titlebar;
      CommonTitleBarView baseDataSerzoneTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneTitlebar == null) {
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

      // Example: if road_km_tv01 is found but road_km_tv02 is absent, id equals R.id.road_km_tv02
      // at the break, and the exception message ends with that resource's full name.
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

      // Reached only when all twenty views were found. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view exception.
      return new FragmentBaseDataSerzonePlusBinding((LinearLayout) rootView, baseDataRoadProperty,
          baseDataSerzoneTitlebar, bridgeCheckAddRefreshLayout, collectTaskListRecyclerView,
          collectTaskTaskListEmptyView, drawerLayout, rCodeEt, rNameEt, roadKmTv01, roadKmTv02,
          roadKmTv03, roadKmTv04, roadLineDataLl, searchBtn, searchView, titleBarSearchIconTxt,
          titleBarSearchRe, titleBarSearchSearchEdit, titleBarSearchTxt, typeCountTv);
    }
    // Turns the failing numeric id into its full resource name, read from rootView's resources, so
    // that the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field.
    // For this reason the layout file and this class have to list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
