/*
 * Holds typed references to the views of layout_dis_history_view: a QMUILinearLayout root and one
 * RecyclerView. Both inflate overloads inflate the layout and end in bind, which resolves the
 * child and builds the holder. bind can also be called on its own with a root inflated elsewhere.
 * The fields are final, so each holder stays tied to the single view tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutDisHistoryViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView disHandleHisRvList;

  private LayoutDisHistoryViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView disHandleHisRvList) {
    this.rootView = rootView;
    this.disHandleHisRvList = disHandleHisRvList;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater derives layout params from it; attaching happens
    // separately below, and a null parent leaves the root with none.
    View root = inflater.inflate(R.layout.layout_dis_history_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisHistoryViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      RecyclerView disHandleHisRvList = ViewBindings.findChildViewById(rootView, R.id.dis_handle_his_rv_list);
      if (disHandleHisRvList == null) {
        id = R.id.dis_handle_his_rv_list;
        break missingId;
      }

      // Requires the layout root to be a QMUILinearLayout; any other root type throws
      // ClassCastException here, even though the child lookup succeeded.
      return new LayoutDisHistoryViewBinding((QMUILinearLayout) rootView, disHandleHisRvList);
    }
    // getResourceName turns the int ID into a package:type/entry name, for example one ending in
    // id/dis_handle_his_rv_list, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
