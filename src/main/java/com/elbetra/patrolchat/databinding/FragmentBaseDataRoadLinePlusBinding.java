/*
 * Binds the fragment_base_data_road_line_plus layout, whose root is cast to LinearLayout, to 35
 * required child views. These are a CommonTitleBarView, a VerticalDrawerLayout, a refresh layout
 * with a RecyclerView and ListEmptyView, four EditText inputs, two runs of eight numbered
 * TextViews, a search row and two count TextViews. The inflate overloads build the tree and pass
 * it to bind. Bind resolves each id in a fixed order and throws at the first one absent. Only when
 * all 35 are found does it call the private constructor, which copies each reference into a public
 * final field.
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

public final class FragmentBaseDataRoadLinePlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseDataRoadLineTitleBar;

  @NonNull
  public final RelativeLayout baseDataRoadProperty;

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
  public final EditText rEndNameEt;

  @NonNull
  public final EditText rNameEt;

  @NonNull
  public final EditText rStartNameEt;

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
  public final TextView roadKmTv06;

  @NonNull
  public final TextView roadKmTv07;

  @NonNull
  public final TextView roadKmTv08;

  @NonNull
  public final LinearLayout roadLineDataLl;

  @NonNull
  public final TextView roadStripTv01;

  @NonNull
  public final TextView roadStripTv02;

  @NonNull
  public final TextView roadStripTv03;

  @NonNull
  public final TextView roadStripTv04;

  @NonNull
  public final TextView roadStripTv05;

  @NonNull
  public final TextView roadStripTv06;

  @NonNull
  public final TextView roadStripTv07;

  @NonNull
  public final TextView roadStripTv08;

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
  public final TextView totalMileageCountTv;

  @NonNull
  public final TextView typeCountTv;

  /**
   * Private, so an instance comes only from bind, directly or through inflate; it does no checks
   * of its own and relies on bind having found every view.
   */
  private FragmentBaseDataRoadLinePlusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseDataRoadLineTitleBar,
      @NonNull RelativeLayout baseDataRoadProperty,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt,
      @NonNull EditText rEndNameEt, @NonNull EditText rNameEt, @NonNull EditText rStartNameEt,
      @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02, @NonNull TextView roadKmTv03,
      @NonNull TextView roadKmTv04, @NonNull TextView roadKmTv05, @NonNull TextView roadKmTv06,
      @NonNull TextView roadKmTv07, @NonNull TextView roadKmTv08,
      @NonNull LinearLayout roadLineDataLl, @NonNull TextView roadStripTv01,
      @NonNull TextView roadStripTv02, @NonNull TextView roadStripTv03,
      @NonNull TextView roadStripTv04, @NonNull TextView roadStripTv05,
      @NonNull TextView roadStripTv06, @NonNull TextView roadStripTv07,
      @NonNull TextView roadStripTv08, @NonNull QMUIRoundButton searchBtn,
      @NonNull LinearLayout searchView, @NonNull IconFontTextView titleBarSearchIconTxt,
      @NonNull RelativeLayout titleBarSearchRe, @NonNull EditText titleBarSearchSearchEdit,
      @NonNull TextView titleBarSearchTxt, @NonNull TextView totalMileageCountTv,
      @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataRoadLineTitleBar = baseDataRoadLineTitleBar;
    this.baseDataRoadProperty = baseDataRoadProperty;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.collectTaskListRecyclerView = collectTaskListRecyclerView;
    this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
    this.drawerLayout = drawerLayout;
    this.rCodeEt = rCodeEt;
    this.rEndNameEt = rEndNameEt;
    this.rNameEt = rNameEt;
    this.rStartNameEt = rStartNameEt;
    this.roadKmTv01 = roadKmTv01;
    this.roadKmTv02 = roadKmTv02;
    this.roadKmTv03 = roadKmTv03;
    this.roadKmTv04 = roadKmTv04;
    this.roadKmTv05 = roadKmTv05;
    this.roadKmTv06 = roadKmTv06;
    this.roadKmTv07 = roadKmTv07;
    this.roadKmTv08 = roadKmTv08;
    this.roadLineDataLl = roadLineDataLl;
    this.roadStripTv01 = roadStripTv01;
    this.roadStripTv02 = roadStripTv02;
    this.roadStripTv03 = roadStripTv03;
    this.roadStripTv04 = roadStripTv04;
    this.roadStripTv05 = roadStripTv05;
    this.roadStripTv06 = roadStripTv06;
    this.roadStripTv07 = roadStripTv07;
    this.roadStripTv08 = roadStripTv08;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.titleBarSearchRe = titleBarSearchRe;
    this.titleBarSearchSearchEdit = titleBarSearchSearchEdit;
    this.titleBarSearchTxt = titleBarSearchTxt;
    this.totalMileageCountTv = totalMileageCountTv;
    this.typeCountTv = typeCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataRoadLinePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataRoadLinePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params for it; attachToRoot stays
    // false so that attaching follows the flag below.
    View root = inflater.inflate(R.layout.fragment_base_data_road_line_plus, parent, false);
    // Appends the root to parent's children; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataRoadLinePlusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run from the title bar to type_count_tv; when several ids are absent, only the
      // first in this order is reported.
      id = R.id.base_data_road_line_title_bar;
      CommonTitleBarView baseDataRoadLineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadLineTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_road_property;
      RelativeLayout baseDataRoadProperty = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadProperty == null) {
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
      // Each lookup walks the tree below rootView again, so bind makes 35 searches once, and
      // callers then use the stored fields without further findViewById calls.
      VerticalDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.r_code_et;
      EditText rCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (rCodeEt == null) {
        break missingId;
      }

      id = R.id.r_end_name_et;
      EditText rEndNameEt = ViewBindings.findChildViewById(rootView, id);
      if (rEndNameEt == null) {
        break missingId;
      }

      id = R.id.r_name_et;
      EditText rNameEt = ViewBindings.findChildViewById(rootView, id);
      if (rNameEt == null) {
        break missingId;
      }

      id = R.id.r_start_name_et;
      EditText rStartNameEt = ViewBindings.findChildViewById(rootView, id);
      if (rStartNameEt == null) {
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

      id = R.id.road_km_tv06;
      TextView roadKmTv06 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv06 == null) {
        break missingId;
      }

      id = R.id.road_km_tv07;
      TextView roadKmTv07 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv07 == null) {
        break missingId;
      }

      id = R.id.road_km_tv08;
      TextView roadKmTv08 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv08 == null) {
        break missingId;
      }

      id = R.id.road_line_data_ll;
      // Searched from the root like the rest; the views looked up after it are not searched inside
      // roadLineDataLl.
      LinearLayout roadLineDataLl = ViewBindings.findChildViewById(rootView, id);
      if (roadLineDataLl == null) {
        break missingId;
      }

      id = R.id.road_strip_tv01;
      TextView roadStripTv01 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv01 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv02;
      TextView roadStripTv02 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv02 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv03;
      TextView roadStripTv03 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv03 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv04;
      TextView roadStripTv04 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv04 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv05;
      TextView roadStripTv05 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv05 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv06;
      TextView roadStripTv06 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv06 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv07;
      TextView roadStripTv07 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv07 == null) {
        break missingId;
      }

      id = R.id.road_strip_tv08;
      TextView roadStripTv08 = ViewBindings.findChildViewById(rootView, id);
      if (roadStripTv08 == null) {
        break missingId;
      }

      id = R.id.search_btn;
      // findChildViewById is generic, so a view with this id but an incompatible class throws
      // ClassCastException at this assignment rather than the missing-view error below.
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

      id = R.id.total_mileage_count_tv;
      TextView totalMileageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMileageCountTv == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 35 lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentBaseDataRoadLinePlusBinding((LinearLayout) rootView,
          baseDataRoadLineTitleBar, baseDataRoadProperty, bridgeCheckAddRefreshLayout,
          collectTaskListRecyclerView, collectTaskTaskListEmptyView, drawerLayout, rCodeEt,
          rEndNameEt, rNameEt, rStartNameEt, roadKmTv01, roadKmTv02, roadKmTv03, roadKmTv04,
          roadKmTv05, roadKmTv06, roadKmTv07, roadKmTv08, roadLineDataLl, roadStripTv01,
          roadStripTv02, roadStripTv03, roadStripTv04, roadStripTv05, roadStripTv06, roadStripTv07,
          roadStripTv08, searchBtn, searchView, titleBarSearchIconTxt, titleBarSearchRe,
          titleBarSearchSearchEdit, titleBarSearchTxt, totalMileageCountTv, typeCountTv);
    }
    // Reached only through a break. If title_bar_search_re is absent, the 31st lookup breaks out
    // with id set to that id, the last four lookups are skipped, and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
