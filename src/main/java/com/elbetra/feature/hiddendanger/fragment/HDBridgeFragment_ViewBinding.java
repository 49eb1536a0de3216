/*
 * Connects each view field of HDBridgeFragment to the view with the matching id in the inflated
 * layout, and sets the fields back to null on unbind.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class HDBridgeFragment_ViewBinding implements Unbinder {
  private HDBridgeFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type, and the
   * message names the field. So every field here is non-null after construction.
   */
  public HDBridgeFragment_ViewBinding(HDBridgeFragment target, View source) {
    this.target = target;

    target.minRepSearchIconTxt = Utils.findRequiredViewAsType(source, R.id.hd_search_icon_txt, "field 'minRepSearchIconTxt'", TextView.class);
    target.minRepSearchSearchEdit = Utils.findRequiredViewAsType(source, R.id.hd_search_search_edit, "field 'minRepSearchSearchEdit'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.hd_list_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtSearchRoad = Utils.findRequiredViewAsType(source, R.id.hd_geo_Search_road, "field 'mTxtSearchRoad'", TextView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.hd_geo_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.hd_geo_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.hd_geo_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HDBridgeFragment target = this.target;
    // Unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HDBridgeFragment.loadData sees a null edit field and returns without sending a
    // request.
    target.minRepSearchIconTxt = null;
    target.minRepSearchSearchEdit = null;
    target.mTxtSearch = null;
    target.mTxtSearchRoad = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
