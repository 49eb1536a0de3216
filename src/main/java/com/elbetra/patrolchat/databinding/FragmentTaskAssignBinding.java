/*
 * Binds the fragment_task_assign layout, made up of its LinearLayout root and seven child views: a
 * RecyclerView, a RadioGroup, a separately bound RadioButton, a ListEmptyView, a QMUIRoundButton,
 * a TextView and a title bar. The inflate overloads pass the inflated root to bind, which looks up
 * each ID in order and throws, naming the first one that is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * 分派任务
 */
public final class FragmentTaskAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rbYes is bound as its own RadioButton field, apart from the taskAssignRg group field, so its
   * checked state can be read or set directly.
   */
  @NonNull
  public final RadioButton rbYes;

  /**
   * ListEmptyView comes from the com.elbetra.base.view package; it is bound with its concrete type
   * so its own methods need no cast.
   */
  @NonNull
  public final ListEmptyView taskAssignEmptyView;

  /**
   * Kept at the concrete QMUIRoundButton type from the QMUI library rather than a plain Button.
   */
  @NonNull
  public final QMUIRoundButton taskAssignOkBtn;

  @NonNull
  public final RadioGroup taskAssignRg;

  @NonNull
  public final RecyclerView taskAssignRv;

  @NonNull
  public final TextView taskAssignTipTv;

  @NonNull
  public final CommonTitleBarView taskAssignTitle;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private FragmentTaskAssignBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbYes,
      @NonNull ListEmptyView taskAssignEmptyView, @NonNull QMUIRoundButton taskAssignOkBtn,
      @NonNull RadioGroup taskAssignRg, @NonNull RecyclerView taskAssignRv,
      @NonNull TextView taskAssignTipTv, @NonNull CommonTitleBarView taskAssignTitle) {
    this.rootView = rootView;
    this.rbYes = rbYes;
    this.taskAssignEmptyView = taskAssignEmptyView;
    this.taskAssignOkBtn = taskAssignOkBtn;
    this.taskAssignRg = taskAssignRg;
    this.taskAssignRv = taskAssignRv;
    this.taskAssignTipTv = taskAssignTipTv;
    this.taskAssignTitle = taskAssignTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root, not parent; parent must
    // be non-null if attachToParent is true, because addView is called on it unchecked.
    View root = inflater.inflate(R.layout.fragment_task_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAssignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.task_assign_empty_view;
      ListEmptyView taskAssignEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignEmptyView == null) {
        break missingId;
      }

      id = R.id.task_assign_ok_btn;
      QMUIRoundButton taskAssignOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignOkBtn == null) {
        break missingId;
      }

      id = R.id.task_assign_rg;
      RadioGroup taskAssignRg = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignRg == null) {
        break missingId;
      }

      id = R.id.task_assign_rv;
      RecyclerView taskAssignRv = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignRv == null) {
        break missingId;
      }

      id = R.id.task_assign_tip_tv;
      TextView taskAssignTipTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignTipTv == null) {
        break missingId;
      }

      id = R.id.task_assign_title;
      CommonTitleBarView taskAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentTaskAssignBinding((LinearLayout) rootView, rbYes, taskAssignEmptyView,
          taskAssignOkBtn, taskAssignRg, taskAssignRv, taskAssignTipTv, taskAssignTitle);
    }
    // For example, if rb_yes and task_assign_empty_view are found but task_assign_ok_btn is not,
    // the exception names task_assign_ok_btn, and the remaining four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
