/*
 * Gives typed access to the two child views of the fragment_list_supervision_main layout, a list
 * and a title bar, under a LinearLayout root. inflate inflates the layout and hands the root to
 * bind, which finds both ids in order. bind builds the holder only when both are present, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentListSupervisionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkDealStatRecyclerView;

  @NonNull
  public final CommonTitleBarView docCenterMainTitleBar;

  private FragmentListSupervisionMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkDealStatRecyclerView,
      @NonNull CommonTitleBarView docCenterMainTitleBar) {
    this.rootView = rootView;
    this.checkDealStatRecyclerView = checkDealStatRecyclerView;
    this.docCenterMainTitleBar = docCenterMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSupervisionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSupervisionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_supervision_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing both ids; the list is checked first, so when both
   * are missing only check_deal_stat_recyclerView is reported.
   */
  @NonNull
  public static FragmentListSupervisionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_deal_stat_recyclerView;
      RecyclerView checkDealStatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatRecyclerView == null) {
        break missingId;
      }

      id = R.id.doc_center_main_title_bar;
      CommonTitleBarView docCenterMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (docCenterMainTitleBar == null) {
        break missingId;
      }

      // Both views were found; the cast of the root to LinearLayout can still throw
      // ClassCastException here.
      return new FragmentListSupervisionMainBinding((LinearLayout) rootView,
          checkDealStatRecyclerView, docCenterMainTitleBar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
