/*
 * Wraps one inflated item_process_center_list row. It finds seventeen TextViews and a
 * QMUIRoundButton under a LinearLayout root and holds them in final fields, so the row's content
 * can be set without further lookups. Both inflate overloads hand the inflated view to bind, and
 * bind is the only caller of the private constructor. So every instance holds all eighteen views.
 * If one is absent, bind throws a NullPointerException that names the first missing id in field
 * order.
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
import com.elbetra.patrolchat.R;

public final class ItemProcessCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceFaultListBxrTxt;

  @NonNull
  public final TextView deviceFaultListBxsjTxt;

  @NonNull
  public final TextView deviceFaultListGzbhTxt;

  @NonNull
  public final TextView deviceFaultListGzlxTxt;

  @NonNull
  public final TextView deviceFaultListGzlyTxt;

  @NonNull
  public final TextView deviceFaultListGzmcTxt;

  @NonNull
  public final TextView deviceFaultListGzwzTxt;

  @NonNull
  public final TextView deviceFaultListGzztTxt;

  @NonNull
  public final TextView deviceFaultListWxdbhTxt;

  @NonNull
  public final TextView deviceFaultListWxrTxt;

  @NonNull
  public final TextView deviceFaultListWxsjTxt;

  @NonNull
  public final TextView deviceFaultListWxwcsjTxt;

  @NonNull
  public final TextView deviceFaultListYswcsjTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcOrderTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSubmitTxt;

  /**
   * Found through R.id.sampling_type_tv, the same id that ItemProblemMainListBinding looks up.
   * Each binding searches only its own root, so the two never clash.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Private, so a caller cannot pass null or mismatched views. Every argument comes from a lookup
   * in bind that has already been checked.
   */
  private ItemProcessCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceFaultListBxrTxt, @NonNull TextView deviceFaultListBxsjTxt,
      @NonNull TextView deviceFaultListGzbhTxt, @NonNull TextView deviceFaultListGzlxTxt,
      @NonNull TextView deviceFaultListGzlyTxt, @NonNull TextView deviceFaultListGzmcTxt,
      @NonNull TextView deviceFaultListGzwzTxt, @NonNull TextView deviceFaultListGzztTxt,
      @NonNull TextView deviceFaultListWxdbhTxt, @NonNull TextView deviceFaultListWxrTxt,
      @NonNull TextView deviceFaultListWxsjTxt, @NonNull TextView deviceFaultListWxwcsjTxt,
      @NonNull TextView deviceFaultListYswcsjTxt, @NonNull TextView rcjcEndTxt,
      @NonNull TextView rcjcOrderTxt, @NonNull TextView rcjcSaveTxt, @NonNull TextView rcjcSubmitTxt,
      @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.deviceFaultListBxrTxt = deviceFaultListBxrTxt;
    this.deviceFaultListBxsjTxt = deviceFaultListBxsjTxt;
    this.deviceFaultListGzbhTxt = deviceFaultListGzbhTxt;
    this.deviceFaultListGzlxTxt = deviceFaultListGzlxTxt;
    this.deviceFaultListGzlyTxt = deviceFaultListGzlyTxt;
    this.deviceFaultListGzmcTxt = deviceFaultListGzmcTxt;
    this.deviceFaultListGzwzTxt = deviceFaultListGzwzTxt;
    this.deviceFaultListGzztTxt = deviceFaultListGzztTxt;
    this.deviceFaultListWxdbhTxt = deviceFaultListWxdbhTxt;
    this.deviceFaultListWxrTxt = deviceFaultListWxrTxt;
    this.deviceFaultListWxsjTxt = deviceFaultListWxsjTxt;
    this.deviceFaultListWxwcsjTxt = deviceFaultListWxwcsjTxt;
    this.deviceFaultListYswcsjTxt = deviceFaultListYswcsjTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcOrderTxt = rcjcOrderTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSubmitTxt = rcjcSubmitTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ItemProcessCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root's layout attributes then produce no
    // LayoutParams until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies LayoutParams. The returned
    // root is the row view rather than the parent, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_process_center_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessCenterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. The
    // lookups run in field order, so the earliest absent view wins. For example, if gzbh and
    // rcjc_save are both absent, the message names gzbh.
    missingId: {
      id = R.id.device_fault_list_bxr_txt;
      TextView deviceFaultListBxrTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListBxrTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_bxsj_txt;
      TextView deviceFaultListBxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListBxsjTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzbh_txt;
      TextView deviceFaultListGzbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzbhTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzlx_txt;
      TextView deviceFaultListGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzlxTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzly_txt;
      TextView deviceFaultListGzlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzlyTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzmc_txt;
      TextView deviceFaultListGzmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzmcTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzwz_txt;
      TextView deviceFaultListGzwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzwzTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzzt_txt;
      TextView deviceFaultListGzztTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzztTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxdbh_txt;
      TextView deviceFaultListWxdbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxdbhTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxr_txt;
      TextView deviceFaultListWxrTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxrTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxsj_txt;
      TextView deviceFaultListWxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxsjTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxwcsj_txt;
      TextView deviceFaultListWxwcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxwcsjTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_yswcsj_txt;
      TextView deviceFaultListYswcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListYswcsjTxt == null) {
        break missingId;
      }

      // From here the ids switch from the device_fault_list prefix to rcjc. The lookup pattern is
      // the same, and the position only decides which id an error reports.
      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_order_txt;
      TextView rcjcOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcOrderTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_submit_txt;
      TextView rcjcSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSubmitTxt == null) {
        break missingId;
      }

      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemProcessCenterListBinding((LinearLayout) rootView, deviceFaultListBxrTxt,
          deviceFaultListBxsjTxt, deviceFaultListGzbhTxt, deviceFaultListGzlxTxt,
          deviceFaultListGzlyTxt, deviceFaultListGzmcTxt, deviceFaultListGzwzTxt,
          deviceFaultListGzztTxt, deviceFaultListWxdbhTxt, deviceFaultListWxrTxt,
          deviceFaultListWxsjTxt, deviceFaultListWxwcsjTxt, deviceFaultListYswcsjTxt, rcjcEndTxt,
          rcjcOrderTxt, rcjcSaveTxt, rcjcSubmitTxt, samplingTypeTv);
    }
    // Runs only after a break. It converts the saved id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
