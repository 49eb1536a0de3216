/*
 * Binds the fragment_documentation_center_main layout: inflate builds the tree and passes its root
 * to bind, which resolves a RecyclerView and a title bar by id under a LinearLayout root. Either
 * view missing makes bind throw with that view's resource name.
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

public final class FragmentDocumentationCenterMainBinding implements ViewBinding {
  /**
   * This is the tree passed to bind, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView checkDealStatRecyclerView;

  @NonNull
  public final CommonTitleBarView docCenterMainTitleBar;

  private FragmentDocumentationCenterMainBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDocumentationCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentationCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root that bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_documentation_center_main, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentationCenterMainBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the title bar, so if both are absent the message names
    // check_deal_stat_recyclerView.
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

      // A non-LinearLayout root throws a ClassCastException here after both lookups succeed.
      return new FragmentDocumentationCenterMainBinding((LinearLayout) rootView,
          checkDealStatRecyclerView, docCenterMainTitleBar);
    }
    // id still holds whichever of the two lookups failed, converted here to its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
