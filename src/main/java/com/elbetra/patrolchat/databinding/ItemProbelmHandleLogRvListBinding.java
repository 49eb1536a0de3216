/*
 * Binds the item_probelm_handle_log_rv_list layout, whose root LinearLayout contains two
 * RecyclerViews, five TextViews, two plain Views, an ImageView and a nested LinearLayout. inflate
 * builds the tree and calls bind. bind looks up all eleven children by ID in a set order and
 * either hands them to the private constructor or throws, naming the first one missing. Fields are
 * final and non-null, so code using the binding can configure the lists and set text without null
 * checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemProbelmHandleLogRvListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting its argument, so the layout root must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerView fields, with problemHandleLogFjRvList. bind only finds them, so any
   * adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView problemHandleLogDataRvList;

  @NonNull
  public final TextView problemHandleLogFjNoDataTxt;

  @NonNull
  public final RecyclerView problemHandleLogFjRvList;

  @NonNull
  public final TextView problemHandleLogFjTxt;

  @NonNull
  public final TextView problemHandleLogTagTxt;

  /**
   * Typed as plain View, as is problemHandleLogTimeLine2, so bind accepts any view class under
   * these IDs, and callers get only View methods without a cast.
   */
  @NonNull
  public final View problemHandleLogTimeLine1;

  @NonNull
  public final View problemHandleLogTimeLine2;

  @NonNull
  public final TextView problemHandleLogTitleTxt;

  @NonNull
  public final ImageView signImv;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout signUserLl;

  @NonNull
  public final TextView signUserTv;

  private ItemProbelmHandleLogRvListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView problemHandleLogDataRvList,
      @NonNull TextView problemHandleLogFjNoDataTxt,
      @NonNull RecyclerView problemHandleLogFjRvList, @NonNull TextView problemHandleLogFjTxt,
      @NonNull TextView problemHandleLogTagTxt, @NonNull View problemHandleLogTimeLine1,
      @NonNull View problemHandleLogTimeLine2, @NonNull TextView problemHandleLogTitleTxt,
      @NonNull ImageView signImv, @NonNull LinearLayout signUserLl,
      @NonNull TextView signUserTv) {
    this.rootView = rootView;
    this.problemHandleLogDataRvList = problemHandleLogDataRvList;
    this.problemHandleLogFjNoDataTxt = problemHandleLogFjNoDataTxt;
    this.problemHandleLogFjRvList = problemHandleLogFjRvList;
    this.problemHandleLogFjTxt = problemHandleLogFjTxt;
    this.problemHandleLogTagTxt = problemHandleLogTagTxt;
    this.problemHandleLogTimeLine1 = problemHandleLogTimeLine1;
    this.problemHandleLogTimeLine2 = problemHandleLogTimeLine2;
    this.problemHandleLogTitleTxt = problemHandleLogTitleTxt;
    this.signImv = signImv;
    this.signUserLl = signUserLl;
    this.signUserTv = signUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProbelmHandleLogRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProbelmHandleLogRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attach stays false so
    // that the item root, not the parent, goes to bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_probelm_handle_log_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProbelmHandleLogRvListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go in this order, so if several IDs are absent, only the first in the sequence
    // appears in the exception.
    missingId: {
      id = R.id.problem_handle_log_data_rv_list;
      RecyclerView problemHandleLogDataRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogDataRvList == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_fj_no_data_txt;
      TextView problemHandleLogFjNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogFjNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_fj_rv_list;
      RecyclerView problemHandleLogFjRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogFjRvList == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_fj_txt;
      TextView problemHandleLogFjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogFjTxt == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_tag_txt;
      TextView problemHandleLogTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogTagTxt == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_time_line_1;
      View problemHandleLogTimeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogTimeLine1 == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_time_line_2;
      View problemHandleLogTimeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogTimeLine2 == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_title_txt;
      TextView problemHandleLogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogTitleTxt == null) {
        break missingId;
      }

      id = R.id.sign_imv;
      ImageView signImv = ViewBindings.findChildViewById(rootView, id);
      if (signImv == null) {
        break missingId;
      }

      id = R.id.sign_user_ll;
      LinearLayout signUserLl = ViewBindings.findChildViewById(rootView, id);
      if (signUserLl == null) {
        break missingId;
      }

      id = R.id.sign_user_tv;
      TextView signUserTv = ViewBindings.findChildViewById(rootView, id);
      if (signUserTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two RecyclerViews, the two Views
      // and the five TextViews share types, so swapping within a group would still compile.
      return new ItemProbelmHandleLogRvListBinding((LinearLayout) rootView,
          problemHandleLogDataRvList, problemHandleLogFjNoDataTxt, problemHandleLogFjRvList,
          problemHandleLogFjTxt, problemHandleLogTagTxt, problemHandleLogTimeLine1,
          problemHandleLogTimeLine2, problemHandleLogTitleTxt, signImv, signUserLl, signUserTv);
    }
    // Example: if sign_imv is absent, eight lookups succeed, the ninth breaks with id =
    // R.id.sign_imv, and the message ends with id/sign_imv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
