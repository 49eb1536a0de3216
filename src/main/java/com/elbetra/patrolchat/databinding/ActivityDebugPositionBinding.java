/*
 * Binds the nineteen views of the activity_debug_position layout to public final fields under a
 * LinearLayout root. These are seven EditTexts, two SwitchCompats, eight Buttons, one
 * SmartRefreshLayout and one CommonTitleBarView. inflate builds the tree and passes the root to
 * bind, which looks up each id in a fixed order and stops at the first one that is absent. A
 * binding is only ever built with all nineteen views in hand, and a missing view surfaces at once
 * as a NullPointerException carrying its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityDebugPositionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object as the rootView given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Center, start and end each have a Lat and a Long EditText; together with the EncodingBitRate
   * field these make seven text inputs, each resolved from its own id.
   */
  @NonNull
  public final EditText debugPositionCenterLat;

  @NonNull
  public final EditText debugPositionCenterLong;

  @NonNull
  public final EditText debugPositionEncodingBitRate;

  /**
   * Every Button here is a separate field with its own id, so a listener set on one does not reach
   * the others.
   */
  @NonNull
  public final Button debugPositionEncodingBitRateBtn;

  @NonNull
  public final EditText debugPositionEndLat;

  @NonNull
  public final EditText debugPositionEndLong;

  /**
   * Both switches are SwitchCompat from androidx.appcompat, so the layout must use that class or a
   * subclass for the lookup's result to fit.
   */
  @NonNull
  public final SwitchCompat debugPositionHttpLogSw;

  @NonNull
  public final SwitchCompat debugPositionLocSw;

  @NonNull
  public final Button debugPositionReadsdBtn;

  /**
   * The SmartRefreshLayout comes from the com.scwang.smart.refresh library; it is looked up like
   * any other child, with no special handling.
   */
  @NonNull
  public final SmartRefreshLayout debugPositionRefreshLayout;

  @NonNull
  public final Button debugPositionSetBtn;

  @NonNull
  public final EditText debugPositionStartLat;

  @NonNull
  public final EditText debugPositionStartLong;

  @NonNull
  public final CommonTitleBarView debugPositionTitleBar;

  @NonNull
  public final Button debugTestBtn;

  /**
   * goMapBtn1, goMapBtn2 and goMapBtn3 come from go_map_btn_1, go_map_btn_2 and go_map_btn_3. The
   * field name drops the underscores and joins the parts.
   */
  @NonNull
  public final Button goMapBtn1;

  @NonNull
  public final Button goMapBtn2;

  @NonNull
  public final Button goMapBtn3;

  @NonNull
  public final Button toLocTest;

  /**
   * Many parameters share a type; EditText alone appears seven times. Swapping two of them at the
   * call in bind would still compile but would tie a field to the wrong view, so the argument
   * order must match the parameter order exactly.
   */
  private ActivityDebugPositionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText debugPositionCenterLat, @NonNull EditText debugPositionCenterLong,
      @NonNull EditText debugPositionEncodingBitRate,
      @NonNull Button debugPositionEncodingBitRateBtn, @NonNull EditText debugPositionEndLat,
      @NonNull EditText debugPositionEndLong, @NonNull SwitchCompat debugPositionHttpLogSw,
      @NonNull SwitchCompat debugPositionLocSw, @NonNull Button debugPositionReadsdBtn,
      @NonNull SmartRefreshLayout debugPositionRefreshLayout, @NonNull Button debugPositionSetBtn,
      @NonNull EditText debugPositionStartLat, @NonNull EditText debugPositionStartLong,
      @NonNull CommonTitleBarView debugPositionTitleBar, @NonNull Button debugTestBtn,
      @NonNull Button goMapBtn1, @NonNull Button goMapBtn2, @NonNull Button goMapBtn3,
      @NonNull Button toLocTest) {
    this.rootView = rootView;
    this.debugPositionCenterLat = debugPositionCenterLat;
    this.debugPositionCenterLong = debugPositionCenterLong;
    this.debugPositionEncodingBitRate = debugPositionEncodingBitRate;
    this.debugPositionEncodingBitRateBtn = debugPositionEncodingBitRateBtn;
    this.debugPositionEndLat = debugPositionEndLat;
    this.debugPositionEndLong = debugPositionEndLong;
    this.debugPositionHttpLogSw = debugPositionHttpLogSw;
    this.debugPositionLocSw = debugPositionLocSw;
    this.debugPositionReadsdBtn = debugPositionReadsdBtn;
    this.debugPositionRefreshLayout = debugPositionRefreshLayout;
    this.debugPositionSetBtn = debugPositionSetBtn;
    this.debugPositionStartLat = debugPositionStartLat;
    this.debugPositionStartLong = debugPositionStartLong;
    this.debugPositionTitleBar = debugPositionTitleBar;
    this.debugTestBtn = debugTestBtn;
    this.goMapBtn1 = goMapBtn1;
    this.goMapBtn2 = goMapBtn2;
    this.goMapBtn3 = goMapBtn3;
    this.toLocTest = toLocTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params come only from whoever attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the addView below does the
    // attaching, and attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_debug_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters. A new view for this layout needs
      // its own lookup block here, a field and a parameter, or the constructor call below will not
      // compile.
      id = R.id.debug_position_center_lat;
      EditText debugPositionCenterLat = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionCenterLat == null) {
        break missingId;
      }

      id = R.id.debug_position_center_long;
      EditText debugPositionCenterLong = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionCenterLong == null) {
        break missingId;
      }

      // This id keeps the mixed case of its resource name, debug_position_EncodingBitRate, while
      // the field name becomes plain camel case.
      id = R.id.debug_position_EncodingBitRate;
      EditText debugPositionEncodingBitRate = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionEncodingBitRate == null) {
        break missingId;
      }

      id = R.id.debug_position_EncodingBitRate_btn;
      Button debugPositionEncodingBitRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionEncodingBitRateBtn == null) {
        break missingId;
      }

      id = R.id.debug_position_end_lat;
      EditText debugPositionEndLat = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionEndLat == null) {
        break missingId;
      }

      id = R.id.debug_position_end_long;
      EditText debugPositionEndLong = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionEndLong == null) {
        break missingId;
      }

      id = R.id.debug_position_http_log_sw;
      SwitchCompat debugPositionHttpLogSw = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionHttpLogSw == null) {
        break missingId;
      }

      id = R.id.debug_position_loc_sw;
      SwitchCompat debugPositionLocSw = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionLocSw == null) {
        break missingId;
      }

      id = R.id.debug_position_readsd_btn;
      Button debugPositionReadsdBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionReadsdBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their subtrees. A view
      // nested at any depth under the root is found, but an id set on the root itself is not.
      id = R.id.debug_position_refreshLayout;
      SmartRefreshLayout debugPositionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionRefreshLayout == null) {
        break missingId;
      }

      id = R.id.debug_position_set_btn;
      Button debugPositionSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionSetBtn == null) {
        break missingId;
      }

      id = R.id.debug_position_start_lat;
      EditText debugPositionStartLat = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionStartLat == null) {
        break missingId;
      }

      id = R.id.debug_position_start_long;
      EditText debugPositionStartLong = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionStartLong == null) {
        break missingId;
      }

      id = R.id.debug_position_title_bar;
      CommonTitleBarView debugPositionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (debugPositionTitleBar == null) {
        break missingId;
      }

      id = R.id.debug_test_btn;
      Button debugTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugTestBtn == null) {
        break missingId;
      }

      id = R.id.go_map_btn_1;
      Button goMapBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (goMapBtn1 == null) {
        break missingId;
      }

      id = R.id.go_map_btn_2;
      Button goMapBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (goMapBtn2 == null) {
        break missingId;
      }

      id = R.id.go_map_btn_3;
      Button goMapBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (goMapBtn3 == null) {
        break missingId;
      }

      id = R.id.to_loc_test;
      Button toLocTest = ViewBindings.findChildViewById(rootView, id);
      if (toLocTest == null) {
        break missingId;
      }

      // All nineteen views are non-null here, and the cast requires the root to be a LinearLayout,
      // or a ClassCastException is thrown instead.
      return new ActivityDebugPositionBinding((LinearLayout) rootView, debugPositionCenterLat,
          debugPositionCenterLong, debugPositionEncodingBitRate, debugPositionEncodingBitRateBtn,
          debugPositionEndLat, debugPositionEndLong, debugPositionHttpLogSw, debugPositionLocSw,
          debugPositionReadsdBtn, debugPositionRefreshLayout, debugPositionSetBtn,
          debugPositionStartLat, debugPositionStartLong, debugPositionTitleBar, debugTestBtn,
          goMapBtn1, goMapBtn2, goMapBtn3, toLocTest);
    }
    // If, for example, debug_position_loc_sw is absent, id equals R.id.debug_position_loc_sw when
    // the block is left, and the message ends in id/debug_position_loc_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
