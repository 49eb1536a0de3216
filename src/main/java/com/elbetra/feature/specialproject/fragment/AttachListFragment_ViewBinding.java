/*
 * Connects the view fields of AttachListFragment to the views in its layout and later releases
 * them. The constructor looks up seven views by id in the given root view and stores each one,
 * cast to the field's type, in the target fragment. unbind must run after the constructor and only
 * once, because it clears the stored target before it nulls the fields.
 */
package com.elbetra.feature.specialproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class AttachListFragment_ViewBinding implements Unbinder {
  private AttachListFragment target;

  public AttachListFragment_ViewBinding(AttachListFragment target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field it fills. ButterKnife puts that text in
    // the error it throws when the id is missing from the layout or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sp_attach_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.attach_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.attach_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.attach_edit_search, "field 'mEditText'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.attach_btn_search, "field 'mBtnSearch'", TextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.attach_add_btn, "field 'mBtnAdd'", FloatingActionButton.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.sp_attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    AttachListFragment target = this.target;
    // On a second call the target is already null, so the method throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mRvList = null;
    target.mEditText = null;
    target.mBtnSearch = null;
    target.mBtnAdd = null;
    target.mTitleBar = null;
  }
}
