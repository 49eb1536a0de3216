/*
 * Binds the fragment's app bar and two list fields to views found by id in the inflated layout,
 * and clears them on unbind. The constructor requires every id to be present; calling unbind a
 * second time throws.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elbetra.patrolchat.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the source view or the view
    // has a different type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mFilterSearchtList = Utils.findRequiredViewAsType(source, R.id.filter_sort_result_list, "field 'mFilterSearchtList'", RecyclerView.class);
    target.mFilterSortList = Utils.findRequiredViewAsType(source, R.id.filter_sort_list, "field 'mFilterSortList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail instead of silently doing
    // nothing.
    this.target = null;

    target.appBarLayout = null;
    target.mFilterSearchtList = null;
    target.mFilterSortList = null;
  }
}
