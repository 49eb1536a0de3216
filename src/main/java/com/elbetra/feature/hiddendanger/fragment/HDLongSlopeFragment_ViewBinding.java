/*
 * Wires the annotated view fields of HDLongSlopeFragment: the constructor looks up each view by id
 * in the inflated source and assigns it to the fragment, and unbind clears them again. Once these
 * fields are null, the null check at the start of loadData stops any further requests.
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

public class HDLongSlopeFragment_ViewBinding implements Unbinder {
  private HDLongSlopeFragment target;

  public HDLongSlopeFragment_ViewBinding(HDLongSlopeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The string names the field in that error.
    target.minRepSearchIconTxt = Utils.findRequiredViewAsType(source, R.id.hd_search_icon_txt, "field 'minRepSearchIconTxt'", TextView.class);
    target.minRepSearchSearchEdit = Utils.findRequiredViewAsType(source, R.id.hd_search_search_edit, "field 'minRepSearchSearchEdit'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.hd_list_search_txt, "field 'mTxtSearch'", TextView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.hd_geo_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.hd_geo_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTxtSearchRoad = Utils.findRequiredViewAsType(source, R.id.hd_geo_Search_road, "field 'mTxtSearchRoad'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.hd_geo_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HDLongSlopeFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an unbind that fails after this point cannot run
    // again.
    this.target = null;

    // Every bound field is set back to null, so the fragment holds no views after unbind.
    target.minRepSearchIconTxt = null;
    target.minRepSearchSearchEdit = null;
    target.mTxtSearch = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mTxtSearchRoad = null;
    target.mRvList = null;
  }
}
