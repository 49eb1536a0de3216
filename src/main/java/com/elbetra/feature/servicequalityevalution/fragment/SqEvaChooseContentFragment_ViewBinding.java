/*
 * Binds the content-selection layout's title bar, list, empty view, save text and refresh layout
 * into SqEvaChooseContentFragment, then nulls those five fields on unbind. The constructor needs
 * the inflated layout as source. unbind is allowed once, because it clears target and rejects a
 * null one.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SqEvaChooseContentFragment_ViewBinding implements Unbinder {
  private SqEvaChooseContentFragment target;

  public SqEvaChooseContentFragment_ViewBinding(SqEvaChooseContentFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_content_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_content_list_rv, "field 'mRvContent'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_content_list_no_data_view, "field 'mEmptyView'", ListEmptyView.class);
    // The save control is bound as a TextView, so the view at this id only needs to be a TextView
    // or a subclass to pass the lookup.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.sq_eva_content_list_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_content_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SqEvaChooseContentFragment target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRvContent = null;
    target.mEmptyView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
  }
}
