/*
 * Binds the four required views of SuggestCheckListFragment from a root view and clears them
 * again. Each id is looked up in source and cast to the field's type; Butter Knife's Utils fails
 * the binding if a view is missing or of the wrong type.
 */
package com.elbetra.feature.suggest.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class SuggestCheckListFragment_ViewBinding implements Unbinder {
   private SuggestCheckListFragment target;

   public SuggestCheckListFragment_ViewBinding(SuggestCheckListFragment target, View source) {
      this.target = target;
      // The quoted string names the field in that failure message.
      target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
      target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_recyclerView, "field 'mRvList'", RecyclerView.class);
      target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
   }

   @Override
   public void unbind() {
      SuggestCheckListFragment target = this.target;
      // target is nulled before the fields, so a second unbind throws here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.mTitleBarView = null;
      target.mRvList = null;
      target.collectTaskTaskListEmptyView = null;
      target.refreshLayout = null;
   }
}
