/*
 * Gives typed access to the views of the fragment_device_check_main layout. The inflate overloads
 * build the tree and pass it to bind, which looks up ten required child views by ID, including a
 * SmartRefreshLayout and a QMUI round button. The private constructor runs only after all of them
 * are found. A missing view raises an exception naming its resource ID, so a finished binding
 * never holds a null field.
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

/**
 * The public final fields are read directly by callers; getRoot satisfies the ViewBinding
 * interface.
 */
public final class FragmentDeviceCheckMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkAgainNotLin;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library; this class only finds it and
   * attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout deviceCheckMainRefreshLayout;

  @NonNull
  public final LinearLayout deviceCheckStatMsqDscLin;

  @NonNull
  public final TextView deviceCheckStatMsqDscTv;

  @NonNull
  public final QMUIRoundButton deviceCheckStatMsqStartCheckBtn;

  @NonNull
  public final LinearLayout deviceCheckStatMsqWpcLin;

  @NonNull
  public final TextView deviceCheckStatMsqWpcTv;

  @NonNull
  public final LinearLayout deviceCheckStatMsqYpcLin;

  @NonNull
  public final TextView deviceCheckStatMsqYpcTv;

  @NonNull
  public final CommonTitleBarView deviceCheckStatTitleBar;

  /**
   * Private and positional: only bind calls it, and because several arguments share the
   * LinearLayout or TextView type, swapping two compiles silently.
   */
  private FragmentDeviceCheckMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkAgainNotLin,
      @NonNull SmartRefreshLayout deviceCheckMainRefreshLayout,
      @NonNull LinearLayout deviceCheckStatMsqDscLin, @NonNull TextView deviceCheckStatMsqDscTv,
      @NonNull QMUIRoundButton deviceCheckStatMsqStartCheckBtn,
      @NonNull LinearLayout deviceCheckStatMsqWpcLin, @NonNull TextView deviceCheckStatMsqWpcTv,
      @NonNull LinearLayout deviceCheckStatMsqYpcLin, @NonNull TextView deviceCheckStatMsqYpcTv,
      @NonNull CommonTitleBarView deviceCheckStatTitleBar) {
    this.rootView = rootView;
    this.checkAgainNotLin = checkAgainNotLin;
    this.deviceCheckMainRefreshLayout = deviceCheckMainRefreshLayout;
    this.deviceCheckStatMsqDscLin = deviceCheckStatMsqDscLin;
    this.deviceCheckStatMsqDscTv = deviceCheckStatMsqDscTv;
    this.deviceCheckStatMsqStartCheckBtn = deviceCheckStatMsqStartCheckBtn;
    this.deviceCheckStatMsqWpcLin = deviceCheckStatMsqWpcLin;
    this.deviceCheckStatMsqWpcTv = deviceCheckStatMsqWpcTv;
    this.deviceCheckStatMsqYpcLin = deviceCheckStatMsqYpcLin;
    this.deviceCheckStatMsqYpcTv = deviceCheckStatMsqYpcTv;
    this.deviceCheckStatTitleBar = deviceCheckStatTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used only for the root's layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_device_check_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout, and all ten IDs must exist below it.
   */
  @NonNull
  public static FragmentDeviceCheckMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Any null lookup breaks out of this block to the throw; only a complete set of ten views
    // reaches the return.
    missingId: {
      id = R.id.check_again_not_lin;
      LinearLayout checkAgainNotLin = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainNotLin == null) {
        break missingId;
      }

      id = R.id.device_check_main_refreshLayout;
      SmartRefreshLayout deviceCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_dsc_lin;
      LinearLayout deviceCheckStatMsqDscLin = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqDscLin == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_dsc_tv;
      TextView deviceCheckStatMsqDscTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqDscTv == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_start_check_btn;
      QMUIRoundButton deviceCheckStatMsqStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqStartCheckBtn == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_wpc_lin;
      LinearLayout deviceCheckStatMsqWpcLin = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqWpcLin == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_wpc_tv;
      TextView deviceCheckStatMsqWpcTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqWpcTv == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_ypc_lin;
      LinearLayout deviceCheckStatMsqYpcLin = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqYpcLin == null) {
        break missingId;
      }

      id = R.id.device_check_stat_msq_ypc_tv;
      TextView deviceCheckStatMsqYpcTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatMsqYpcTv == null) {
        break missingId;
      }

      id = R.id.device_check_stat_title_bar;
      CommonTitleBarView deviceCheckStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException here.
      return new FragmentDeviceCheckMainBinding((LinearLayout) rootView, checkAgainNotLin,
          deviceCheckMainRefreshLayout, deviceCheckStatMsqDscLin, deviceCheckStatMsqDscTv,
          deviceCheckStatMsqStartCheckBtn, deviceCheckStatMsqWpcLin, deviceCheckStatMsqWpcTv,
          deviceCheckStatMsqYpcLin, deviceCheckStatMsqYpcTv, deviceCheckStatTitleBar);
    }
    // id still holds the ID of the first lookup that failed; for example, a missing
    // device_check_stat_msq_wpc_tv leaves id at that value and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
