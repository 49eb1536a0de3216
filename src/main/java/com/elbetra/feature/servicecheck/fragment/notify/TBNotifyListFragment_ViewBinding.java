/*
 * Binds seven views of the TB notify list layout into fields of a TBNotifyListFragment and clears
 * them on unbind(). It implements Unbinder directly and has no parent binding, so the constructor
 * and unbind() are its whole lifecycle. It is built once from a root view that contains every id
 * below, and unbound once.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class TBNotifyListFragment_ViewBinding implements Unbinder {
  private TBNotifyListFragment target;

  @UiThread
  public TBNotifyListFragment_ViewBinding(TBNotifyListFragment target, View source) {
    // The target is stored before the lookups. If one throws, the fields already assigned stay set
    // in the fragment.
    this.target = target;

    // This throws an IllegalStateException naming the quoted field when the id is missing from
    // source or has another view type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinPickYear = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_pick_year_lin, "field 'mLinPickYear'", LinearLayout.class);
    target.mTxtPickYear = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_pick_year_txt, "field 'mTxtPickYear'", TextView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSb = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_sb_btn, "field 'mBtnSb'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBNotifyListFragment target = this.target;
    // A second unbind() finds target already null and throws, because the field is cleared before
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the fragment's references to the bound views. No parent binding
    // exists to clear anything further.
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mLinPickYear = null;
    target.mTxtPickYear = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnSb = null;
  }
}
