/*
 * Binds CheckDealStatFragment to three views. The constructor finds each one by id under source
 * and assigns it to the fragment's field. unbind clears those fields so the fragment stops holding
 * the views, and it may run only once per binding instance.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

public final class CheckDealStatFragment_ViewBinding implements Unbinder {
  private CheckDealStatFragment target;

  public CheckDealStatFragment_ViewBinding(CheckDealStatFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mBtnTakePhoto = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_btn_photo, "field 'mBtnTakePhoto'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CheckDealStatFragment target = this.target;
    // Throws on a repeat call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRvList = null;
    target.mBtnTakePhoto = null;
  }
}
