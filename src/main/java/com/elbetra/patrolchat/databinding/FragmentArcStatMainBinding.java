/*
 * Binds the fragment_arc_stat_main layout to typed references: a SmartRefreshLayout, a title bar,
 * a QMUI round button, three TextViews and four LinearLayouts, under a LinearLayout root. The
 * inflate overloads load the layout and pass its root to bind, which resolves the ten children by
 * ID in a fixed order. The binding is constructed only when every lookup succeeds. Otherwise bind
 * throws a NullPointerException naming the first missing resource, so a caller never sees a partly
 * filled binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentArcStatMainBinding implements ViewBinding {
  /**
   * No public field aliases the root; getRoot() is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout arcMainRefreshLayout;

  @NonNull
  public final LinearLayout arcStatMsqDscLin;

  @NonNull
  public final TextView arcStatMsqDscTv;

  @NonNull
  public final QMUIRoundButton arcStatMsqStartCheckBtn;

  @NonNull
  public final LinearLayout arcStatMsqWpcLin;

  @NonNull
  public final TextView arcStatMsqWpcTv;

  @NonNull
  public final LinearLayout arcStatMsqYpcLin;

  @NonNull
  public final TextView arcStatMsqYpcTv;

  @NonNull
  public final CommonTitleBarView arcStatTitleBar;

  @NonNull
  public final LinearLayout checkAgainNotLin;

  /**
   * Private: only bind creates instances, and only with all ten references non-null.
   */
  private FragmentArcStatMainBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout arcMainRefreshLayout, @NonNull LinearLayout arcStatMsqDscLin,
      @NonNull TextView arcStatMsqDscTv, @NonNull QMUIRoundButton arcStatMsqStartCheckBtn,
      @NonNull LinearLayout arcStatMsqWpcLin, @NonNull TextView arcStatMsqWpcTv,
      @NonNull LinearLayout arcStatMsqYpcLin, @NonNull TextView arcStatMsqYpcTv,
      @NonNull CommonTitleBarView arcStatTitleBar, @NonNull LinearLayout checkAgainNotLin) {
    this.rootView = rootView;
    this.arcMainRefreshLayout = arcMainRefreshLayout;
    this.arcStatMsqDscLin = arcStatMsqDscLin;
    this.arcStatMsqDscTv = arcStatMsqDscTv;
    this.arcStatMsqStartCheckBtn = arcStatMsqStartCheckBtn;
    this.arcStatMsqWpcLin = arcStatMsqWpcLin;
    this.arcStatMsqWpcTv = arcStatMsqWpcTv;
    this.arcStatMsqYpcLin = arcStatMsqYpcLin;
    this.arcStatMsqYpcTv = arcStatMsqYpcTv;
    this.arcStatTitleBar = arcStatTitleBar;
    this.checkAgainNotLin = checkAgainNotLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcStatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcStatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, while a non-null parent still supplies
    // LayoutParams. addView then attaches the root before bind. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_arc_stat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcStatMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A break skips the return below, and execution resumes at the throw with id still holding the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.arc_main_refreshLayout;
      SmartRefreshLayout arcMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_dsc_lin;
      LinearLayout arcStatMsqDscLin = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqDscLin == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_dsc_tv;
      TextView arcStatMsqDscTv = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqDscTv == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_start_check_btn;
      QMUIRoundButton arcStatMsqStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqStartCheckBtn == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_wpc_lin;
      LinearLayout arcStatMsqWpcLin = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqWpcLin == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_wpc_tv;
      TextView arcStatMsqWpcTv = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqWpcTv == null) {
        break missingId;
      }

      // Example: if arc_stat_msq_ypc_lin is missing while the six views before it exist, the break
      // happens here and the message names arc_stat_msq_ypc_lin. The lookups after it never run.
      id = R.id.arc_stat_msq_ypc_lin;
      LinearLayout arcStatMsqYpcLin = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqYpcLin == null) {
        break missingId;
      }

      id = R.id.arc_stat_msq_ypc_tv;
      TextView arcStatMsqYpcTv = ViewBindings.findChildViewById(rootView, id);
      if (arcStatMsqYpcTv == null) {
        break missingId;
      }

      id = R.id.arc_stat_title_bar;
      CommonTitleBarView arcStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (arcStatTitleBar == null) {
        break missingId;
      }

      id = R.id.check_again_not_lin;
      LinearLayout checkAgainNotLin = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainNotLin == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout throws
      // ClassCastException only here, after every child check has passed.
      return new FragmentArcStatMainBinding((LinearLayout) rootView, arcMainRefreshLayout,
          arcStatMsqDscLin, arcStatMsqDscTv, arcStatMsqStartCheckBtn, arcStatMsqWpcLin,
          arcStatMsqWpcTv, arcStatMsqYpcLin, arcStatMsqYpcTv, arcStatTitleBar, checkAgainNotLin);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
