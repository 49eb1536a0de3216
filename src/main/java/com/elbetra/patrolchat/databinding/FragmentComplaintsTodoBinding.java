/*
 * Turns the fragment_complaints_todo layout into one object holding its LinearLayout root and five
 * required views: a RecyclerView, a ListEmptyView, a title bar, a SmartRefreshLayout and a
 * TextView. inflate builds the tree and passes its root to bind; bind finds the views by id in
 * alphabetical order of id name and throws a NullPointerException naming the first absent one, so
 * a returned binding has every field set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentComplaintsTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView complaintsDwclList;

  @NonNull
  public final ListEmptyView complaintsDwclListEmptyView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final SmartRefreshLayout complaintsDwclRefresh;

  @NonNull
  public final TextView complaintsListAddTv;

  /**
   * Called only by bind once all five views were found; the argument order there must follow this
   * parameter list.
   */
  private FragmentComplaintsTodoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView complaintsDwclList,
      @NonNull ListEmptyView complaintsDwclListEmptyView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull SmartRefreshLayout complaintsDwclRefresh, @NonNull TextView complaintsListAddTv) {
    this.rootView = rootView;
    this.complaintsDwclList = complaintsDwclList;
    this.complaintsDwclListEmptyView = complaintsDwclListEmptyView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsDwclRefresh = complaintsDwclRefresh;
    this.complaintsListAddTv = complaintsListAddTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind; the parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_complaints_todo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if the list and the refresh layout are both absent, the error names
      // complaints_dwcl_list and the refresh lookup never runs.
      id = R.id.complaints_dwcl_list;
      RecyclerView complaintsDwclList = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclList == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_empty_view;
      ListEmptyView complaintsDwclListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListEmptyView == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_refresh;
      SmartRefreshLayout complaintsDwclRefresh = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclRefresh == null) {
        break missingId;
      }

      id = R.id.complaints_list_add_tv;
      TextView complaintsListAddTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListAddTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; a root of another class
      // fails here with ClassCastException.
      return new FragmentComplaintsTodoBinding((LinearLayout) rootView, complaintsDwclList,
          complaintsDwclListEmptyView, complaintsDwclListTitleBar, complaintsDwclRefresh,
          complaintsListAddTv);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
