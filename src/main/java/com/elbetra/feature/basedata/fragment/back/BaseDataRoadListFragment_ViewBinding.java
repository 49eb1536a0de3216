/*
 * Wires the views of a road-list fragment's layout into that fragment's fields, and later releases
 * them. The constructor finds each view by its resource id inside the given root view, checks its
 * type, and assigns it straight into a package-visible field of the target. unbind then clears the
 * same set of fields. The constructor must run once after the layout is inflated and before the
 * fragment reads any bound field, and unbind may run at most once afterwards.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

/**
 * Implements the library's Unbinder contract, so the owner can release every view reference
 * through one call.
 */
public class BaseDataRoadListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind, and null afterwards; that null is how a
   * repeated unbind is detected.
   */
  private BaseDataRoadListFragment target;

  /**
   * source must be the root of the inflated layout that holds every id below, because the lookups
   * search it rather than the target's own view.
   */
  public BaseDataRoadListFragment_ViewBinding(BaseDataRoadListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // absent or the view is not of the requested class. A layout change that drops or retypes one
    // of these views therefore breaks binding at once, rather than later with a null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", QMUIRoundButton.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtSearchIcon = Utils.findRequiredViewAsType(source, R.id.title_bar_search_icon_txt, "field 'mTxtSearchIcon'", TextView.class);
    target.mRoadDataLL = Utils.findRequiredViewAsType(source, R.id.road_line_data_ll, "field 'mRoadDataLL'", LinearLayout.class);
    target.mRoadProperty = Utils.findRequiredViewAsType(source, R.id.base_data_road_property, "field 'mRoadProperty'", RelativeLayout.class);
    target.mTotalMileageCountView = Utils.findRequiredViewAsType(source, R.id.total_mileage_count_tv, "field 'mTotalMileageCountView'", TextView.class);
    target.mTypeCountView = Utils.findRequiredViewAsType(source, R.id.type_count_tv, "field 'mTypeCountView'", TextView.class);
    // The eight strip text views here and the eight kilometre text views below are bound one field
    // per id, numbered 01 to 08. Adding a ninth needs a new id in the layout, a new field, and a
    // line both here and in unbind.
    target.mRoadStripView01 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv01, "field 'mRoadStripView01'", TextView.class);
    target.mRoadStripView02 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv02, "field 'mRoadStripView02'", TextView.class);
    target.mRoadStripView03 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv03, "field 'mRoadStripView03'", TextView.class);
    target.mRoadStripView04 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv04, "field 'mRoadStripView04'", TextView.class);
    target.mRoadStripView05 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv05, "field 'mRoadStripView05'", TextView.class);
    target.mRoadStripView06 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv06, "field 'mRoadStripView06'", TextView.class);
    target.mRoadStripView07 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv07, "field 'mRoadStripView07'", TextView.class);
    target.mRoadStripView08 = Utils.findRequiredViewAsType(source, R.id.road_strip_tv08, "field 'mRoadStripView08'", TextView.class);
    target.mRoadKMView01 = Utils.findRequiredViewAsType(source, R.id.road_km_tv01, "field 'mRoadKMView01'", TextView.class);
    target.mRoadKMView02 = Utils.findRequiredViewAsType(source, R.id.road_km_tv02, "field 'mRoadKMView02'", TextView.class);
    target.mRoadKMView03 = Utils.findRequiredViewAsType(source, R.id.road_km_tv03, "field 'mRoadKMView03'", TextView.class);
    target.mRoadKMView04 = Utils.findRequiredViewAsType(source, R.id.road_km_tv04, "field 'mRoadKMView04'", TextView.class);
    target.mRoadKMView05 = Utils.findRequiredViewAsType(source, R.id.road_km_tv05, "field 'mRoadKMView05'", TextView.class);
    target.mRoadKMView06 = Utils.findRequiredViewAsType(source, R.id.road_km_tv06, "field 'mRoadKMView06'", TextView.class);
    target.mRoadKMView07 = Utils.findRequiredViewAsType(source, R.id.road_km_tv07, "field 'mRoadKMView07'", TextView.class);
    target.mRoadKMView08 = Utils.findRequiredViewAsType(source, R.id.road_km_tv08, "field 'mRoadKMView08'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    // Four edit fields for the end name, start name, name and code filters. Their order has no
    // effect, since each lookup is independent.
    target.mRendNameView = Utils.findRequiredViewAsType(source, R.id.r_end_name_et, "field 'mRendNameView'", EditText.class);
    target.mRstartNameView = Utils.findRequiredViewAsType(source, R.id.r_start_name_et, "field 'mRstartNameView'", EditText.class);
    target.mRnameView = Utils.findRequiredViewAsType(source, R.id.r_name_et, "field 'mRnameView'", EditText.class);
    target.mRcodeView = Utils.findRequiredViewAsType(source, R.id.r_code_et, "field 'mRcodeView'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_road_line_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally before the field is cleared, so the assignments below still
    // have a target to write to.
    BaseDataRoadListFragment target = this.target;
    // A second unbind finds the field already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views of the released layout. Any
    // later read of these fields by the fragment gets null.
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.searchBtn = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTxtSearchIcon = null;
    target.mRoadDataLL = null;
    target.mRoadProperty = null;
    target.mTotalMileageCountView = null;
    target.mTypeCountView = null;
    target.mRoadStripView01 = null;
    target.mRoadStripView02 = null;
    target.mRoadStripView03 = null;
    target.mRoadStripView04 = null;
    target.mRoadStripView05 = null;
    target.mRoadStripView06 = null;
    target.mRoadStripView07 = null;
    target.mRoadStripView08 = null;
    target.mRoadKMView01 = null;
    target.mRoadKMView02 = null;
    target.mRoadKMView03 = null;
    target.mRoadKMView04 = null;
    target.mRoadKMView05 = null;
    target.mRoadKMView06 = null;
    target.mRoadKMView07 = null;
    target.mRoadKMView08 = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mRendNameView = null;
    target.mRstartNameView = null;
    target.mRnameView = null;
    target.mRcodeView = null;
    target.mTitleBar = null;
  }
}
