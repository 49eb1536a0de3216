/*
 * Butter Knife binding for HDGeologicalDisasterFragment. It assigns the fragment's seven annotated
 * view fields from the inflated layout, and unbind clears them.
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

public class HDGeologicalDisasterFragment_ViewBinding implements Unbinder {
  private HDGeologicalDisasterFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; findRequiredViewAsType
   * throws if the layout lacks that id.
   */
  public HDGeologicalDisasterFragment_ViewBinding(HDGeologicalDisasterFragment target, View source) {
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
    HDGeologicalDisasterFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks these bindings as used up before the fields are nulled.
    this.target = null;

    target.minRepSearchIconTxt = null;
    // Once this field is null, loadData returns early without sending a request.
    target.minRepSearchSearchEdit = null;
    target.mTxtSearch = null;
    target.mTxtSearchRoad = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
