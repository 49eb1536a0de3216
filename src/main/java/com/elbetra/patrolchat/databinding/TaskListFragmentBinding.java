/*
 * Holds typed references to the views of the task_list_fragment layout under a LinearLayout root:
 * a QMUI pager and tab segment, a title bar, a TextView and an untyped View. inflate creates the
 * tree from the layout and delegates to bind. bind resolves the five child IDs in order and
 * constructs the binding only when all are present. Otherwise it throws, naming the first missing
 * ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class TaskListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager pager;

  /**
   * Typed as plain View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View popview;

  @NonNull
  public final QMUITabSegment tabs;

  @NonNull
  public final CommonTitleBarView taskListTitleBar;

  @NonNull
  public final TextView tvNext;

  private TaskListFragmentBinding(@NonNull LinearLayout rootView, @NonNull QMUIViewPager pager,
      @NonNull View popview, @NonNull QMUITabSegment tabs,
      @NonNull CommonTitleBarView taskListTitleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.pager = pager;
    this.popview = popview;
    this.tabs = tabs;
    this.taskListTitleBar = taskListTitleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens through the separate addView call,
    // so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.task_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id at that view's ID and jumps past the return to the throw. For
    // instance, a missing tabs view stops the search after pager and popview are found, and
    // task_list_title_bar and tv_next are never searched.
    missingId: {
      id = R.id.pager;
      QMUIViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.popview;
      View popview = ViewBindings.findChildViewById(rootView, id);
      if (popview == null) {
        break missingId;
      }

      id = R.id.tabs;
      QMUITabSegment tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.task_list_title_bar;
      CommonTitleBarView taskListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (taskListTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even though all five
      // children were found.
      return new TaskListFragmentBinding((LinearLayout) rootView, pager, popview, tabs,
          taskListTitleBar, tvNext);
    }
    // Converts the remembered ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
