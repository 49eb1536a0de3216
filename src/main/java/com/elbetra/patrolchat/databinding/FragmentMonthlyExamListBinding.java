/*
 * Binds the fragment_monthly_exam_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the six required child views by id, then hands them and
 * the root to the private constructor. The resulting object is immutable: callers read its public
 * final fields and getRoot. If the layout lacks any of the six ids, bind throws instead of
 * returning a partly filled binding.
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

public final class FragmentMonthlyExamListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView trainingMonthlyEmptyView;

  @NonNull
  public final SmartRefreshLayout trainingMonthlyListRefreshLayout;

  @NonNull
  public final CommonTitleBarView trainingMonthlyListTitleBar;

  @NonNull
  public final RecyclerView trainingMonthlyRegRecyclerView;

  @NonNull
  public final TextView trainingMonthlyStartTimeTv;

  @NonNull
  public final TextView trainingMonthlyStateTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the views
   * arrive in the same order as bind looks up their ids.
   */
  private FragmentMonthlyExamListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView trainingMonthlyEmptyView,
      @NonNull SmartRefreshLayout trainingMonthlyListRefreshLayout,
      @NonNull CommonTitleBarView trainingMonthlyListTitleBar,
      @NonNull RecyclerView trainingMonthlyRegRecyclerView,
      @NonNull TextView trainingMonthlyStartTimeTv, @NonNull TextView trainingMonthlyStateTv) {
    this.rootView = rootView;
    this.trainingMonthlyEmptyView = trainingMonthlyEmptyView;
    this.trainingMonthlyListRefreshLayout = trainingMonthlyListRefreshLayout;
    this.trainingMonthlyListTitleBar = trainingMonthlyListTitleBar;
    this.trainingMonthlyRegRecyclerView = trainingMonthlyRegRecyclerView;
    this.trainingMonthlyStartTimeTv = trainingMonthlyStartTimeTv;
    this.trainingMonthlyStateTv = trainingMonthlyStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, while adding is done below; the
    // returned binding always wraps the inflated root itself. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_monthly_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyExamListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves the missing
    // view's id for the error message after it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if both the empty view and the
      // state text were absent, the error would name only training_monthly_empty_view.
      id = R.id.training_monthly_empty_view;
      ListEmptyView trainingMonthlyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyEmptyView == null) {
        break missingId;
      }

      id = R.id.training_monthly_list_refreshLayout;
      SmartRefreshLayout trainingMonthlyListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.training_monthly_list_title_bar;
      CommonTitleBarView trainingMonthlyListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyListTitleBar == null) {
        break missingId;
      }

      id = R.id.training_monthly_reg_recyclerView;
      RecyclerView trainingMonthlyRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.training_monthly_start_time_tv;
      TextView trainingMonthlyStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyStartTimeTv == null) {
        break missingId;
      }

      id = R.id.training_monthly_state_tv;
      TextView trainingMonthlyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingMonthlyStateTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMonthlyExamListBinding((LinearLayout) rootView, trainingMonthlyEmptyView,
          trainingMonthlyListRefreshLayout, trainingMonthlyListTitleBar,
          trainingMonthlyRegRecyclerView, trainingMonthlyStartTimeTv, trainingMonthlyStateTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing state text gives a
    // message ending in id/training_monthly_state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
