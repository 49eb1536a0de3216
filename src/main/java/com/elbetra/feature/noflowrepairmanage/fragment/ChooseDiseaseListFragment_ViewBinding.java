/*
 * Binds the four views of ChooseDiseaseListFragment's layout to its fields by id and clears them
 * again on unbind. The constructor looks each id up under source and casts it to the field's type.
 * unbind nulls those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ChooseDiseaseListFragment_ViewBinding implements Unbinder {
  private ChooseDiseaseListFragment target;

  public ChooseDiseaseListFragment_ViewBinding(ChooseDiseaseListFragment target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException if an id is not found under source; the quoted
    // text names the field in that message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disease_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.dis_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dis_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.dis_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ChooseDiseaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the check above.
    this.target = null;

    target.titleBarView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.listEmptyView = null;
  }
}
