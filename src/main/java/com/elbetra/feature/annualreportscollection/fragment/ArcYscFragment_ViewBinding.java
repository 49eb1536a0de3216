package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of ArcYscFragment by id and wires its click handlers through debouncing
 * listeners; the clicked views are kept so unbind() can detach them. Each lookup is required, so
 * the inflated layout must hold every id below.
 */
public class ArcYscFragment_ViewBinding implements Unbinder {
  private ArcYscFragment target;

  private View mTxtPushView;

  private View mTxtDelView;

  public ArcYscFragment_ViewBinding(final ArcYscFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.arc_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.arc_ysc_rv_list, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.arc_ysc_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.mTxtPush, "method 'onPushBtnClick'");
    mTxtPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPushBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTxtDel, "method 'onDelBtnClick'");
    mTxtDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDelBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArcYscFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    mTxtPushView.setOnClickListener(null);
    mTxtPushView = null;
    mTxtDelView.setOnClickListener(null);
    mTxtDelView = null;
  }
}
