/*
 * Binds the fra_local_task layout, a LinearLayout root with a ListView and a title bar. inflate
 * inflates the layout and passes its root to bind. bind finds both children by id and builds the
 * binding only when both are present; otherwise it throws, naming the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraLocalTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView localTaskList;

  @NonNull
  public final CommonTitleBarView localTaskTitlebar;

  private FraLocalTaskBinding(@NonNull LinearLayout rootView, @NonNull ListView localTaskList,
      @NonNull CommonTitleBarView localTaskTitlebar) {
    this.rootView = rootView;
    this.localTaskList = localTaskList;
    this.localTaskTitlebar = localTaskTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLocalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLocalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root rather than parent. The
    // manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_local_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLocalTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The list is checked first, so a layout lacking both views reports local_task_list.
    // local_task_titlebar is named only when the list exists and the title bar does not.
    missingId: {
      id = R.id.local_task_list;
      ListView localTaskList = ViewBindings.findChildViewById(rootView, id);
      if (localTaskList == null) {
        break missingId;
      }

      id = R.id.local_task_titlebar;
      CommonTitleBarView localTaskTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (localTaskTitlebar == null) {
        break missingId;
      }

      return new FraLocalTaskBinding((LinearLayout) rootView, localTaskList, localTaskTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
