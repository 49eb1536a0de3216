/*
 * Holds typed references to the 22 named views of the fragment_base_data_culvert_plus layout,
 * whose root is a LinearLayout. The layout is turned into views by inflate, which hands the root
 * to bind. bind looks up every required view under that root and passes them to the private
 * constructor. A caller can also call bind directly on a view it already inflated. Once an
 * instance exists, its public fields and getRoot give direct access to the title bar, search
 * inputs, drawer, refreshable list with its empty view, and six road_km text views, with no
 * further lookups.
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
 * The constructor is private, so instances come only from bind. bind stops before construction if
 * any view is missing, so every public field is non-null once an instance exists.
 */
public final class FragmentBaseDataCulvertPlusBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot. It is typed LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseDataCulvertTitleBar;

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
  public final EditText rNameEt;

  /**
   * roadKmTv01 to roadKmTv06 are six separate fields, one per ID from road_km_tv01 to
   * road_km_tv06. bind checks each one on its own, so a layout missing any one of them fails to
   * bind.
   */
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
   * The constructor stores its arguments without checking them. The non-null guarantee on the
   * fields depends on bind having rejected any missing view first.
   */
  private FragmentBaseDataCulvertPlusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseDataCulvertTitleBar,
      @NonNull RelativeLayout baseDataRoadProperty,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt,
      @NonNull EditText rNameEt, @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02,
      @NonNull TextView roadKmTv03, @NonNull TextView roadKmTv04, @NonNull TextView roadKmTv05,
      @NonNull TextView roadKmTv06, @NonNull LinearLayout roadLineDataLl,
      @NonNull QMUIRoundButton searchBtn, @NonNull LinearLayout searchView,
      @NonNull IconFontTextView titleBarSearchIconTxt, @NonNull RelativeLayout titleBarSearchRe,
      @NonNull EditText titleBarSearchSearchEdit, @NonNull TextView titleBarSearchTxt,
      @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataCulvertTitleBar = baseDataCulvertTitleBar;
    this.baseDataRoadProperty = baseDataRoadProperty;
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
    this.roadKmTv06 = roadKmTv06;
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
   * Returns the same view that was passed to bind, which is the inflated layout root when this
   * instance came from inflate.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build layout params from and
   * the root is not added anywhere. The caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentBaseDataCulvertPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataCulvertPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent then
    // only supplies layout params, and inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_base_data_culvert_plus, parent, false);
    // Passing true together with a null parent makes parent.addView throw NullPointerException, so
    // attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataCulvertPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. The only normal exit from the block is the return at its end.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // road_km_tv03 is absent, the first ten lookups succeed, the eleventh breaks out, and the
      // exception names road_km_tv03 even if later views are also missing.
      id = R.id.base_data_culvert_title_bar;
      CommonTitleBarView baseDataCulvertTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertTitleBar == null) {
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

      id = R.id.road_km_tv06;
      TextView roadKmTv06 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv06 == null) {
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

      // This is reached only after all 22 lookups succeed. If the root is not a LinearLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentBaseDataCulvertPlusBinding((LinearLayout) rootView, baseDataCulvertTitleBar,
          baseDataRoadProperty, bridgeCheckAddRefreshLayout, collectTaskListRecyclerView,
          collectTaskTaskListEmptyView, drawerLayout, rCodeEt, rNameEt, roadKmTv01, roadKmTv02,
          roadKmTv03, roadKmTv04, roadKmTv05, roadKmTv06, roadLineDataLl, searchBtn, searchView,
          titleBarSearchIconTxt, titleBarSearchRe, titleBarSearchSearchEdit, titleBarSearchTxt,
          typeCountTv);
    }
    // The label and this local variable share the name missingId, which Java allows because labels
    // and variables are kept apart. getResourceName gives a name in the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
