/*
 * Binds the repair-list add layout, rooted at a LinearLayout, to twenty-one typed child views: a
 * check box, three container LinearLayouts, a list with its empty view and refresh layout, a title
 * bar, a radio group with two radio buttons, and ten text views. inflate builds
 * R.layout.fragment_device_repair_list_add and hands the root to bind. bind looks up the children
 * by id in a fixed order and throws, naming the first missing one, so a returned instance has
 * every field non-null. getRoot returns the same root each time. Several ids here are also used by
 * FragmentDeviceRepairChooseFaultBinding, since resource ids are global.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentDeviceRepairListAddBinding implements ViewBinding {
  /**
   * This is cast from the view passed to bind, so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final LinearLayout bxxxLl;

  @NonNull
  public final RecyclerView faultListRv;

  @NonNull
  public final ListEmptyView faultNoDataView;

  @NonNull
  public final RadioButton hasMoneyRb;

  /**
   * The group and its two buttons are separate fields, each found from the root rather than from
   * the group. bind does not check that the buttons sit inside it.
   */
  @NonNull
  public final RadioGroup moneyRg;

  @NonNull
  public final RadioButton notHasMoneyRb;

  @NonNull
  public final LinearLayout problemListLl;

  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  @NonNull
  public final TextView rcjcBxdwTv;

  @NonNull
  public final TextView rcjcBxrTv;

  @NonNull
  public final TextView rcjcChooseFaultTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcHandleTxt;

  @NonNull
  public final TextView rcjcOrderTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSubmitTxt;

  @NonNull
  public final TextView repairListAddBxsjTv;

  @NonNull
  public final TextView repairListAddJjcdTv;

  /**
   * The constructor is private, and its twenty-one views arrive already null-checked by bind, in
   * the same order as the fields.
   */
  private FragmentDeviceRepairListAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCb,
      @NonNull LinearLayout baseDataLl, @NonNull LinearLayout bxxxLl,
      @NonNull RecyclerView faultListRv, @NonNull ListEmptyView faultNoDataView,
      @NonNull RadioButton hasMoneyRb, @NonNull RadioGroup moneyRg, @NonNull RadioButton notHasMoneyRb,
      @NonNull LinearLayout problemListLl, @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcBxdwTv,
      @NonNull TextView rcjcBxrTv, @NonNull TextView rcjcChooseFaultTxt, @NonNull TextView rcjcEndTxt,
      @NonNull TextView rcjcHandleTxt, @NonNull TextView rcjcOrderTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull TextView rcjcSubmitTxt, @NonNull TextView repairListAddBxsjTv,
      @NonNull TextView repairListAddJjcdTv) {
    this.rootView = rootView;
    this.allCb = allCb;
    this.baseDataLl = baseDataLl;
    this.bxxxLl = bxxxLl;
    this.faultListRv = faultListRv;
    this.faultNoDataView = faultNoDataView;
    this.hasMoneyRb = hasMoneyRb;
    this.moneyRg = moneyRg;
    this.notHasMoneyRb = notHasMoneyRb;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBxdwTv = rcjcBxdwTv;
    this.rcjcBxrTv = rcjcBxrTv;
    this.rcjcChooseFaultTxt = rcjcChooseFaultTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcHandleTxt = rcjcHandleTxt;
    this.rcjcOrderTxt = rcjcOrderTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSubmitTxt = rcjcSubmitTxt;
    this.repairListAddBxsjTv = repairListAddBxsjTv;
    this.repairListAddJjcdTv = repairListAddJjcdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRepairListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRepairListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root. With true, the inflater would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_device_repair_list_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRepairListAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw below, with id naming that lookup.
    // Later ids are never checked.
    missingId: {
      id = R.id.all_cb;
      CheckBox allCb = ViewBindings.findChildViewById(rootView, id);
      if (allCb == null) {
        break missingId;
      }

      id = R.id.base_data_ll;
      LinearLayout baseDataLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLl == null) {
        break missingId;
      }

      id = R.id.bxxx_ll;
      LinearLayout bxxxLl = ViewBindings.findChildViewById(rootView, id);
      if (bxxxLl == null) {
        break missingId;
      }

      // This id and fault_no_data_view are the same ones the choose-fault binding uses. This
      // layout must still contain its own copies, since lookups only search below this root.
      id = R.id.fault_list_rv;
      RecyclerView faultListRv = ViewBindings.findChildViewById(rootView, id);
      if (faultListRv == null) {
        break missingId;
      }

      id = R.id.fault_no_data_view;
      ListEmptyView faultNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (faultNoDataView == null) {
        break missingId;
      }

      id = R.id.has_money_rb;
      RadioButton hasMoneyRb = ViewBindings.findChildViewById(rootView, id);
      if (hasMoneyRb == null) {
        break missingId;
      }

      // The group is checked between its two buttons only because the checks follow this fixed
      // order. A missing group is reported only when all_cb through has_money_rb exist.
      id = R.id.money_rg;
      RadioGroup moneyRg = ViewBindings.findChildViewById(rootView, id);
      if (moneyRg == null) {
        break missingId;
      }

      id = R.id.not_has_money_rb;
      RadioButton notHasMoneyRb = ViewBindings.findChildViewById(rootView, id);
      if (notHasMoneyRb == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      id = R.id.rcjc_add_refreshLayout;
      SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_bxdw_tv;
      TextView rcjcBxdwTv = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBxdwTv == null) {
        break missingId;
      }

      id = R.id.rcjc_bxr_tv;
      TextView rcjcBxrTv = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBxrTv == null) {
        break missingId;
      }

      id = R.id.rcjc_choose_fault_txt;
      TextView rcjcChooseFaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcChooseFaultTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_handle_txt;
      TextView rcjcHandleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcHandleTxt == null) {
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

      id = R.id.repair_list_add_bxsj_tv;
      TextView repairListAddBxsjTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListAddBxsjTv == null) {
        break missingId;
      }

      id = R.id.repair_list_add_jjcd_tv;
      TextView repairListAddJjcdTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListAddJjcdTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The cast is the last check, and
      // it fails with a ClassCastException, not the NullPointerException below, if the root is
      // another type.
      return new FragmentDeviceRepairListAddBinding((LinearLayout) rootView, allCb, baseDataLl,
          bxxxLl, faultListRv, faultNoDataView, hasMoneyRb, moneyRg, notHasMoneyRb, problemListLl,
          rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcBxdwTv, rcjcBxrTv, rcjcChooseFaultTxt,
          rcjcEndTxt, rcjcHandleTxt, rcjcOrderTxt, rcjcSaveTxt, rcjcSubmitTxt, repairListAddBxsjTv,
          repairListAddJjcdTv);
    }
    // For example, a layout with every view except repair_list_add_jjcd_tv passes twenty checks
    // and breaks at the last with id equal to R.id.repair_list_add_jjcd_tv, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. A layout missing several views must be corrected and
    // bound again to reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
