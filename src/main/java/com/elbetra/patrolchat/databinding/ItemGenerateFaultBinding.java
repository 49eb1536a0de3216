/*
 * Wraps one item_generate_fault layout: a LinearLayout root with fifteen child views found by id.
 * They are a CheckBox, a RecyclerView, two LinearLayouts and eleven TextViews. Both inflate
 * methods hand the inflated root to bind, which checks the ids in sequence and builds the object
 * only when all fifteen are present. The fields are final, and this class sets no text, checked
 * state or adapter on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemGenerateFaultBinding implements ViewBinding {
  /**
   * Holds the root given to bind; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox faultCb;

  @NonNull
  public final TextView planAddNoDataTxt;

  @NonNull
  public final TextView planGzlxTxt;

  @NonNull
  public final TextView planGzmsTxt;

  @NonNull
  public final RecyclerView planListAttachRv;

  @NonNull
  public final TextView planSbflTxt;

  @NonNull
  public final TextView planSbgsTxt;

  @NonNull
  public final TextView planSbhTxt;

  @NonNull
  public final TextView planSbmcTxt;

  @NonNull
  public final TextView planStatusTv;

  @NonNull
  public final TextView planWxztTxt;

  @NonNull
  public final TextView planXhTxt;

  @NonNull
  public final TextView rcjcYjwxjrTxt;

  @NonNull
  public final LinearLayout wxztLl;

  @NonNull
  public final LinearLayout yjwxjeLl;

  /**
   * Private, so bind is the only way to get an instance. Eleven parameters are TextViews, so a
   * reordered argument still compiles and silently binds a field to the wrong view.
   */
  private ItemGenerateFaultBinding(@NonNull LinearLayout rootView, @NonNull CheckBox faultCb,
      @NonNull TextView planAddNoDataTxt, @NonNull TextView planGzlxTxt,
      @NonNull TextView planGzmsTxt, @NonNull RecyclerView planListAttachRv,
      @NonNull TextView planSbflTxt, @NonNull TextView planSbgsTxt, @NonNull TextView planSbhTxt,
      @NonNull TextView planSbmcTxt, @NonNull TextView planStatusTv, @NonNull TextView planWxztTxt,
      @NonNull TextView planXhTxt, @NonNull TextView rcjcYjwxjrTxt, @NonNull LinearLayout wxztLl,
      @NonNull LinearLayout yjwxjeLl) {
    this.rootView = rootView;
    this.faultCb = faultCb;
    this.planAddNoDataTxt = planAddNoDataTxt;
    this.planGzlxTxt = planGzlxTxt;
    this.planGzmsTxt = planGzmsTxt;
    this.planListAttachRv = planListAttachRv;
    this.planSbflTxt = planSbflTxt;
    this.planSbgsTxt = planSbgsTxt;
    this.planSbhTxt = planSbhTxt;
    this.planSbmcTxt = planSbmcTxt;
    this.planStatusTv = planStatusTv;
    this.planWxztTxt = planWxztTxt;
    this.planXhTxt = planXhTxt;
    this.rcjcYjwxjrTxt = rcjcYjwxjrTxt;
    this.wxztLl = wxztLl;
    this.yjwxjeLl = yjwxjeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned view is the item root, not parent. When
    // attachToParent is true the root is added afterwards, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_generate_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateFaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical id order and break out on the first null. With plan_sbh_txt and
    // wxzt_ll both missing, id stops at plan_sbh_txt and that is the only name reported.
    missingId: {
      id = R.id.fault_cb;
      CheckBox faultCb = ViewBindings.findChildViewById(rootView, id);
      if (faultCb == null) {
        break missingId;
      }

      id = R.id.plan_add_no_data_txt;
      TextView planAddNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddNoDataTxt == null) {
        break missingId;
      }

      id = R.id.plan_gzlx_txt;
      TextView planGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (planGzlxTxt == null) {
        break missingId;
      }

      id = R.id.plan_gzms_txt;
      TextView planGzmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (planGzmsTxt == null) {
        break missingId;
      }

      id = R.id.plan_list_attach_rv;
      // Only locates the RecyclerView; nothing here sets its adapter or layout manager.
      RecyclerView planListAttachRv = ViewBindings.findChildViewById(rootView, id);
      if (planListAttachRv == null) {
        break missingId;
      }

      id = R.id.plan_sbfl_txt;
      TextView planSbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbflTxt == null) {
        break missingId;
      }

      id = R.id.plan_sbgs_txt;
      TextView planSbgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbgsTxt == null) {
        break missingId;
      }

      id = R.id.plan_sbh_txt;
      TextView planSbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbhTxt == null) {
        break missingId;
      }

      id = R.id.plan_sbmc_txt;
      TextView planSbmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbmcTxt == null) {
        break missingId;
      }

      id = R.id.plan_status_tv;
      TextView planStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (planStatusTv == null) {
        break missingId;
      }

      id = R.id.plan_wxzt_txt;
      TextView planWxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (planWxztTxt == null) {
        break missingId;
      }

      id = R.id.plan_xh_txt;
      TextView planXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (planXhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_yjwxjr_txt;
      TextView rcjcYjwxjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYjwxjrTxt == null) {
        break missingId;
      }

      id = R.id.wxzt_ll;
      // wxzt_ll and yjwxje_ll must both be LinearLayouts; any other ViewGroup class under either
      // id fails the assignment cast with ClassCastException.
      LinearLayout wxztLl = ViewBindings.findChildViewById(rootView, id);
      if (wxztLl == null) {
        break missingId;
      }

      id = R.id.yjwxje_ll;
      LinearLayout yjwxjeLl = ViewBindings.findChildViewById(rootView, id);
      if (yjwxjeLl == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null. Casting the root to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ItemGenerateFaultBinding((LinearLayout) rootView, faultCb, planAddNoDataTxt,
          planGzlxTxt, planGzmsTxt, planListAttachRv, planSbflTxt, planSbgsTxt, planSbhTxt,
          planSbmcTxt, planStatusTv, planWxztTxt, planXhTxt, rcjcYjwxjrTxt, wxztLl, yjwxjeLl);
    }
    // Turns the failed id into its package:type/entry name, so a missing checkbox gives a message
    // ending in id/fault_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
