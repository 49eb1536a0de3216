/*
 * Binds the safety collect history layout: a QMUILinearLayout root with a single RecyclerView.
 * bind makes one id lookup and either returns a binding holding that list or throws an exception
 * naming its id.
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

public final class LayoutSafetyCollectHistoryViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView safetyHandleHisRvList;

  /**
   * Private, and bind is its only caller, so safetyHandleHisRvList is never null in an instance.
   */
  private LayoutSafetyCollectHistoryViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView safetyHandleHisRvList) {
    this.rootView = rootView;
    this.safetyHandleHisRvList = safetyHandleHisRvList;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafetyCollectHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafetyCollectHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and adds the root itself when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_safety_collect_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafetyCollectHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id as R.id.safety_handle_his_rv_list.
    missingId: {
      id = R.id.safety_handle_his_rv_list;
      RecyclerView safetyHandleHisRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyHandleHisRvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a QMUILinearLayout.
      return new LayoutSafetyCollectHistoryViewBinding((QMUILinearLayout) rootView,
          safetyHandleHisRvList);
    }
    // Yields a name such as "com.elbetra.patrolchat:id/safety_handle_his_rv_list" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
