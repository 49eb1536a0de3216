/*
 * Binds the notification letter layout, which holds start and end time text views, search and
 * clear buttons, a RecyclerView inside a refresh layout, an empty-state view and a title bar. A
 * caller inflates through inflate or passes an existing root to bind. Either way, bind resolves
 * all eight views by id below a LinearLayout root before building anything. A missing view stops
 * the lookup at once and becomes an exception that carries that view's resource name, so no
 * instance ever holds a partial set of views.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Instances exist only through bind, so each of the eight public fields is non-null when a caller
 * reads it.
 */
public final class FragmentSqEvaNotificationLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton sqEvaNotificationClearBtn;

  @NonNull
  public final ListEmptyView sqEvaNotificationEmptyView;

  @NonNull
  public final TextView sqEvaNotificationEndTimeTv;

  @NonNull
  public final SmartRefreshLayout sqEvaNotificationRefresh;

  @NonNull
  public final RecyclerView sqEvaNotificationRv;

  @NonNull
  public final QMUIRoundButton sqEvaNotificationSearchBtn;

  @NonNull
  public final TextView sqEvaNotificationStartTimeTv;

  @NonNull
  public final CommonTitleBarView sqEvaNotificationTitleBar;

  /**
   * Stores the arguments without checks. Several of them share a type, such as the two buttons and
   * the two time views, so the argument order in bind must match this parameter order; a swap
   * would still compile.
   */
  private FragmentSqEvaNotificationLetterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton sqEvaNotificationClearBtn,
      @NonNull ListEmptyView sqEvaNotificationEmptyView, @NonNull TextView sqEvaNotificationEndTimeTv,
      @NonNull SmartRefreshLayout sqEvaNotificationRefresh, @NonNull RecyclerView sqEvaNotificationRv,
      @NonNull QMUIRoundButton sqEvaNotificationSearchBtn,
      @NonNull TextView sqEvaNotificationStartTimeTv,
      @NonNull CommonTitleBarView sqEvaNotificationTitleBar) {
    this.rootView = rootView;
    this.sqEvaNotificationClearBtn = sqEvaNotificationClearBtn;
    this.sqEvaNotificationEmptyView = sqEvaNotificationEmptyView;
    this.sqEvaNotificationEndTimeTv = sqEvaNotificationEndTimeTv;
    this.sqEvaNotificationRefresh = sqEvaNotificationRefresh;
    this.sqEvaNotificationRv = sqEvaNotificationRv;
    this.sqEvaNotificationSearchBtn = sqEvaNotificationSearchBtn;
    this.sqEvaNotificationStartTimeTv = sqEvaNotificationStartTimeTv;
    this.sqEvaNotificationTitleBar = sqEvaNotificationTitleBar;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaNotificationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaNotificationLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. If it were
    // true, the inflater would return the parent, and bind would receive the parent instead of
    // this root.
    View root = inflater.inflate(R.layout.fragment_sq_eva_notification_letter, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaNotificationLetterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it is still in scope at the throw and holds
    // the id of the missing view.
    int id;
    // All eight lookups must succeed, and a null from any one jumps past the return. For example,
    // if only the title bar is absent, seven views are found, id ends as the title bar id, and no
    // binding is built.
    missingId: {
      id = R.id.sq_eva_notification_clear_btn;
      QMUIRoundButton sqEvaNotificationClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationClearBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_empty_view;
      ListEmptyView sqEvaNotificationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_end_time_tv;
      TextView sqEvaNotificationEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationEndTimeTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_refresh;
      SmartRefreshLayout sqEvaNotificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_rv;
      RecyclerView sqEvaNotificationRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_search_btn;
      QMUIRoundButton sqEvaNotificationSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationSearchBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_start_time_tv;
      TextView sqEvaNotificationStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationStartTimeTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_notification_title_bar;
      CommonTitleBarView sqEvaNotificationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNotificationTitleBar == null) {
        break missingId;
      }

      // rootView is cast only at this point; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new FragmentSqEvaNotificationLetterBinding((LinearLayout) rootView,
          sqEvaNotificationClearBtn, sqEvaNotificationEmptyView, sqEvaNotificationEndTimeTv,
          sqEvaNotificationRefresh, sqEvaNotificationRv, sqEvaNotificationSearchBtn,
          sqEvaNotificationStartTimeTv, sqEvaNotificationTitleBar);
    }
    // The name is resolved through the root's own resources, so the message shows the entry name
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
