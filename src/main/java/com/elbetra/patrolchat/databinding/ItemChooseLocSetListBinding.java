/*
 * Gives typed access to the views of the item_choose_loc_set_list layout: a LinearLayout root with
 * a CheckBox and five TextViews. Inflation always funnels into bind. bind finds all six children
 * or throws, naming the first one it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemChooseLocSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * The only field that is not a TextView; bind casts the view found at fault_cb to CheckBox, so a
   * view of another class there throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CheckBox faultCb;

  @NonNull
  public final TextView planSbflTxt;

  @NonNull
  public final TextView planStatusTv;

  @NonNull
  public final TextView planXhTxt;

  @NonNull
  public final TextView planXjwzTxt;

  private ItemChooseLocSetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delDeviceTv, @NonNull CheckBox faultCb, @NonNull TextView planSbflTxt,
      @NonNull TextView planStatusTv, @NonNull TextView planXhTxt, @NonNull TextView planXjwzTxt) {
    this.rootView = rootView;
    this.delDeviceTv = delDeviceTv;
    this.faultCb = faultCb;
    this.planSbflTxt = planSbflTxt;
    this.planStatusTv = planStatusTv;
    this.planXhTxt = planXhTxt;
    this.planXjwzTxt = planXjwzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLocSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLocSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_loc_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLocSetListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a fixed order. The first null ends the search, so later ids are never
    // checked, and the error reports only one missing view even when several are absent.
    missingId: {
      id = R.id.del_device_tv;
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      id = R.id.fault_cb;
      CheckBox faultCb = ViewBindings.findChildViewById(rootView, id);
      if (faultCb == null) {
        break missingId;
      }

      id = R.id.plan_sbfl_txt;
      TextView planSbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbflTxt == null) {
        break missingId;
      }

      id = R.id.plan_status_tv;
      TextView planStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (planStatusTv == null) {
        break missingId;
      }

      id = R.id.plan_xh_txt;
      TextView planXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (planXhTxt == null) {
        break missingId;
      }

      id = R.id.plan_xjwz_txt;
      TextView planXjwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (planXjwzTxt == null) {
        break missingId;
      }

      return new ItemChooseLocSetListBinding((LinearLayout) rootView, delDeviceTv, faultCb,
          planSbflTxt, planStatusTv, planXhTxt, planXjwzTxt);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
