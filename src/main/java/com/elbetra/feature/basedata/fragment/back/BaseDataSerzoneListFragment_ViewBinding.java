/*
 * Fills all eighteen view fields of the service-area list fragment from its inflated layout and
 * nulls them again on unbind. The ids and classes here must match the fragment's @BindView
 * annotations. The constructor must receive the inflated layout, and unbind may only be called
 * once per binding.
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

public class BaseDataSerzoneListFragment_ViewBinding implements Unbinder {
  private BaseDataSerzoneListFragment target;

  /**
   * Every lookup is required. A layout that lacks an id, or holds it with a different view class,
   * stops binding with an error naming the field.
   */
  public BaseDataSerzoneListFragment_ViewBinding(BaseDataSerzoneListFragment target,
      View source) {
    this.target = target;

    // RefreshLayout is an interface, so the view under this id must implement it rather than
    // extend a fixed class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", QMUIRoundButton.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtSearchIcon = Utils.findRequiredViewAsType(source, R.id.title_bar_search_icon_txt, "field 'mTxtSearchIcon'", TextView.class);
    target.mRoadDataLL = Utils.findRequiredViewAsType(source, R.id.road_line_data_ll, "field 'mRoadDataLL'", LinearLayout.class);
    target.mRoadProperty = Utils.findRequiredViewAsType(source, R.id.base_data_road_property, "field 'mRoadProperty'", RelativeLayout.class);
    target.mTypeCountView = Utils.findRequiredViewAsType(source, R.id.type_count_tv, "field 'mTypeCountView'", TextView.class);
    target.mRoadKMView01 = Utils.findRequiredViewAsType(source, R.id.road_km_tv01, "field 'mRoadKMView01'", TextView.class);
    target.mRoadKMView02 = Utils.findRequiredViewAsType(source, R.id.road_km_tv02, "field 'mRoadKMView02'", TextView.class);
    target.mRoadKMView03 = Utils.findRequiredViewAsType(source, R.id.road_km_tv03, "field 'mRoadKMView03'", TextView.class);
    target.mRoadKMView04 = Utils.findRequiredViewAsType(source, R.id.road_km_tv04, "field 'mRoadKMView04'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mRnameView = Utils.findRequiredViewAsType(source, R.id.r_name_et, "field 'mRnameView'", EditText.class);
    target.mRcodeView = Utils.findRequiredViewAsType(source, R.id.r_code_et, "field 'mRcodeView'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    BaseDataSerzoneListFragment target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, the state that baseBirdgeLoadData's early
    // return on a null refreshLayout checks for before it sends a request.
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.searchBtn = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTxtSearchIcon = null;
    target.mRoadDataLL = null;
    target.mRoadProperty = null;
    target.mTypeCountView = null;
    target.mRoadKMView01 = null;
    target.mRoadKMView02 = null;
    target.mRoadKMView03 = null;
    target.mRoadKMView04 = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mRnameView = null;
    target.mRcodeView = null;
    target.mTitleBar = null;
  }
}
