/*
 * Binds the item_device_repair_list_add layout: a LinearLayout root with seventeen required
 * children, namely a CheckBox, a RecyclerView, twelve TextViews and three LinearLayouts. inflate
 * creates the view tree and passes its root to bind. bind searches for the children in a fixed
 * order, starting at fault_cb and ending at yjwxje_ll. Only once every lookup has succeeded does
 * it call the private constructor, so every public field of an instance is non-null. The first
 * child not found stops binding with a NullPointerException that carries its resource name.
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

public final class ItemDeviceRepairListAddBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot hands back this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; bind leaves its checked state as the layout declares it.
   */
  @NonNull
  public final CheckBox faultCb;

  @NonNull
  public final TextView planAddNoDataTxt;

  @NonNull
  public final TextView planGzbhTxt;

  @NonNull
  public final TextView planGzlxTxt;

  @NonNull
  public final TextView planGzmsTxt;

  /**
   * bind only locates this list and sets no adapter or layout manager on it, so it shows no items
   * until the caller supplies both.
   */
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
  public final TextView planSbztTxt;

  @NonNull
  public final TextView planStatusTv;

  @NonNull
  public final TextView planWxztTxt;

  @NonNull
  public final TextView rcjcYjwxjrTxt;

  @NonNull
  public final LinearLayout sbztLl;

  @NonNull
  public final LinearLayout wxztLl;

  @NonNull
  public final LinearLayout yjwxjeLl;

  /**
   * Private constructor that just stores its arguments; bind is its only caller and has
   * null-checked each one.
   */
  private ItemDeviceRepairListAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox faultCb,
      @NonNull TextView planAddNoDataTxt, @NonNull TextView planGzbhTxt,
      @NonNull TextView planGzlxTxt, @NonNull TextView planGzmsTxt,
      @NonNull RecyclerView planListAttachRv, @NonNull TextView planSbflTxt,
      @NonNull TextView planSbgsTxt, @NonNull TextView planSbhTxt, @NonNull TextView planSbmcTxt,
      @NonNull TextView planSbztTxt, @NonNull TextView planStatusTv, @NonNull TextView planWxztTxt,
      @NonNull TextView rcjcYjwxjrTxt, @NonNull LinearLayout sbztLl,
      @NonNull LinearLayout wxztLl, @NonNull LinearLayout yjwxjeLl) {
    this.rootView = rootView;
    this.faultCb = faultCb;
    this.planAddNoDataTxt = planAddNoDataTxt;
    this.planGzbhTxt = planGzbhTxt;
    this.planGzlxTxt = planGzlxTxt;
    this.planGzmsTxt = planGzmsTxt;
    this.planListAttachRv = planListAttachRv;
    this.planSbflTxt = planSbflTxt;
    this.planSbgsTxt = planSbgsTxt;
    this.planSbhTxt = planSbhTxt;
    this.planSbmcTxt = planSbmcTxt;
    this.planSbztTxt = planSbztTxt;
    this.planStatusTv = planStatusTv;
    this.planWxztTxt = planWxztTxt;
    this.rcjcYjwxjrTxt = rcjcYjwxjrTxt;
    this.sbztLl = sbztLl;
    this.wxztLl = wxztLl;
    this.yjwxjeLl = yjwxjeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemDeviceRepairListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params for that parent without attaching;
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.item_device_repair_list_add, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; there is no partial result.
   */
  @NonNull
  public static ItemDeviceRepairListAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id and then searches, so a break leaves id on the failing view. For example,
    // if the first five views exist but plan_list_attach_rv does not, id is
    // R.id.plan_list_attach_rv and the remaining eleven lookups never run.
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

      id = R.id.plan_gzbh_txt;
      TextView planGzbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (planGzbhTxt == null) {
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
      // findChildViewById returns the type the variable expects, so a view with this id that is
      // not a RecyclerView fails at this assignment with ClassCastException, not with the
      // missing-view message.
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

      id = R.id.plan_sbzt_txt;
      TextView planSbztTxt = ViewBindings.findChildViewById(rootView, id);
      if (planSbztTxt == null) {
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

      id = R.id.rcjc_yjwxjr_txt;
      TextView rcjcYjwxjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYjwxjrTxt == null) {
        break missingId;
      }

      id = R.id.sbzt_ll;
      LinearLayout sbztLl = ViewBindings.findChildViewById(rootView, id);
      if (sbztLl == null) {
        break missingId;
      }

      id = R.id.wxzt_ll;
      LinearLayout wxztLl = ViewBindings.findChildViewById(rootView, id);
      if (wxztLl == null) {
        break missingId;
      }

      id = R.id.yjwxje_ll;
      LinearLayout yjwxjeLl = ViewBindings.findChildViewById(rootView, id);
      if (yjwxjeLl == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since most neighbouring parameters are
      // TextViews and a swap would still compile; the cast needs the root to be a LinearLayout.
      return new ItemDeviceRepairListAddBinding((LinearLayout) rootView, faultCb,
          planAddNoDataTxt, planGzbhTxt, planGzlxTxt, planGzmsTxt, planListAttachRv, planSbflTxt,
          planSbgsTxt, planSbhTxt, planSbmcTxt, planSbztTxt, planStatusTv, planWxztTxt,
          rcjcYjwxjrTxt, sbztLl, wxztLl, yjwxjeLl);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
