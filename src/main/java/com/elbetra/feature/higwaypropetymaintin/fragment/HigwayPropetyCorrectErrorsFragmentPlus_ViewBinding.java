/*
 * Butter Knife binding for the list fragment: the constructor finds the RecyclerView and title bar
 * in the inflated view by id and assigns them to the fragment's fields, throwing if either is
 * missing or of another type. unbind clears both fields and the target reference.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyCorrectErrorsFragmentPlus_ViewBinding implements Unbinder {
  private HigwayPropetyCorrectErrorsFragmentPlus target;

  public HigwayPropetyCorrectErrorsFragmentPlus_ViewBinding(HigwayPropetyCorrectErrorsFragmentPlus target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.higway_propety_damage_correct_errors_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.hwp_damage_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyCorrectErrorsFragmentPlus target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTitleBar = null;
  }
}
