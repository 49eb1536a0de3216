/*
 * Binds the fragment_process_center_repair_detail layout to typed view references. inflate builds
 * the view tree from that layout, and bind searches it for thirty-two required views by id,
 * stopping at the first one that is absent and throwing with its resource name. When all are
 * found, bind hands them to the private constructor, which only stores them, so every public field
 * is set once and is non-null. getRoot returns the top LinearLayout, and the other fields are
 * handles into that same tree, valid only as long as it is.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class FragmentProcessCenterRepairDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once from the lookup of the same-named id in bind; none can be
   * null in a constructed binding, and none is updated if the view tree changes later.
   */
  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final RecyclerView faultListRv;

  @NonNull
  public final ListEmptyView faultNoDataView;

  /**
   * hasMoneyRb and notHasMoneyRb are looked up by their own ids rather than through moneyRg, so
   * code can reach them directly; the binding does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton hasMoneyRb;

  @NonNull
  public final TextView hasMoneyTv;

  @NonNull
  public final RadioGroup moneyRg;

  @NonNull
  public final RadioButton notHasMoneyRb;

  /**
   * Uses the same R.id constant as the problem-transfer binding; each lookup searches only its own
   * rootView, so the two layouts can share the id without interfering.
   */
  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final ImageView notifyListAddYsSignResultImg;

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
  public final TextView rcjcOrderTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSubmitTxt;

  @NonNull
  public final TextView repairListAddBxsjTv;

  @NonNull
  public final TextView repairListAddJjcdTv;

  @NonNull
  public final TextView sjwxjeTv;

  @NonNull
  public final RecyclerView wxAttachRv;

  @NonNull
  public final RecyclerView wxMatRv;

  @NonNull
  public final TextView wxdTv;

  @NonNull
  public final TextView wxmsTv;

  @NonNull
  public final LinearLayout wxqkLl;

  @NonNull
  public final TextView wxztTv;

  @NonNull
  public final RecyclerView ysAttachRv;

  @NonNull
  public final LinearLayout ysqkLl;

  @NonNull
  public final TextView ysqkTv;

  /**
   * Only bind calls this, after all thirty-two lookups succeed. Many parameters share a type
   * (fifteen TextViews, four RecyclerViews, four LinearLayouts besides the root, two RadioButtons,
   * two ImageViews), so swapping two of them here or in bind's call would compile and attach a
   * field to the wrong view.
   */
  private FragmentProcessCenterRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCb, @NonNull LinearLayout baseDataLl, @NonNull RecyclerView faultListRv,
      @NonNull ListEmptyView faultNoDataView, @NonNull RadioButton hasMoneyRb,
      @NonNull TextView hasMoneyTv, @NonNull RadioGroup moneyRg, @NonNull RadioButton notHasMoneyRb,
      @NonNull ImageView notifyListAddSignResultImg,
      @NonNull ImageView notifyListAddYsSignResultImg, @NonNull LinearLayout problemListLl,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcBxdwTv,
      @NonNull TextView rcjcBxrTv, @NonNull TextView rcjcChooseFaultTxt,
      @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcOrderTxt,
      @NonNull TextView rcjcSaveTxt, @NonNull TextView rcjcSubmitTxt,
      @NonNull TextView repairListAddBxsjTv, @NonNull TextView repairListAddJjcdTv,
      @NonNull TextView sjwxjeTv, @NonNull RecyclerView wxAttachRv,
      @NonNull RecyclerView wxMatRv, @NonNull TextView wxdTv, @NonNull TextView wxmsTv,
      @NonNull LinearLayout wxqkLl, @NonNull TextView wxztTv, @NonNull RecyclerView ysAttachRv,
      @NonNull LinearLayout ysqkLl, @NonNull TextView ysqkTv) {
    this.rootView = rootView;
    this.allCb = allCb;
    this.baseDataLl = baseDataLl;
    this.faultListRv = faultListRv;
    this.faultNoDataView = faultNoDataView;
    this.hasMoneyRb = hasMoneyRb;
    this.hasMoneyTv = hasMoneyTv;
    this.moneyRg = moneyRg;
    this.notHasMoneyRb = notHasMoneyRb;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddYsSignResultImg = notifyListAddYsSignResultImg;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBxdwTv = rcjcBxdwTv;
    this.rcjcBxrTv = rcjcBxrTv;
    this.rcjcChooseFaultTxt = rcjcChooseFaultTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcOrderTxt = rcjcOrderTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSubmitTxt = rcjcSubmitTxt;
    this.repairListAddBxsjTv = repairListAddBxsjTv;
    this.repairListAddJjcdTv = repairListAddJjcdTv;
    this.sjwxjeTv = sjwxjeTv;
    this.wxAttachRv = wxAttachRv;
    this.wxMatRv = wxMatRv;
    this.wxdTv = wxdTv;
    this.wxmsTv = wxmsTv;
    this.wxqkLl = wxqkLl;
    this.wxztTv = wxztTv;
    this.ysAttachRv = ysAttachRv;
    this.ysqkLl = ysqkLl;
    this.ysqkTv = ysqkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater has no container to build
   * layout params from; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentProcessCenterRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessCenterRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the real parent but always false lets the inflater produce layout params that fit
    // parent's type without adding the view; attaching is done explicitly below so both inflate
    // paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_process_center_repair_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentProcessCenterRepairDetailBinding.bind(root);
  }

  /**
   * Accepts any view inflated from this layout; lookups run through descendants of rootView in
   * alphabetical id order, and the cast at the end requires rootView to be the layout's
   * LinearLayout root.
   */
  @NonNull
  public static FragmentProcessCenterRepairDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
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

      id = R.id.has_money_tv;
      TextView hasMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (hasMoneyTv == null) {
        break missingId;
      }

      // Only the group itself is checked here; its buttons are checked by their own lookups before
      // and after, so a group missing a button still fails on that button's id.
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

      // Alphabetical order places the two sign-result images next to each other, so a layout
      // lacking both reports notify_list_add_sign_result_img first.
      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_ys_sign_result_img;
      ImageView notifyListAddYsSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddYsSignResultImg == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      // The id is spelled with refreshLayout in mixed case, unlike the others; lookups go by the
      // R.id constant, so the name in any error message shows that exact spelling.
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

      id = R.id.sjwxje_tv;
      TextView sjwxjeTv = ViewBindings.findChildViewById(rootView, id);
      if (sjwxjeTv == null) {
        break missingId;
      }

      id = R.id.wx_attach_rv;
      RecyclerView wxAttachRv = ViewBindings.findChildViewById(rootView, id);
      if (wxAttachRv == null) {
        break missingId;
      }

      id = R.id.wx_mat_rv;
      RecyclerView wxMatRv = ViewBindings.findChildViewById(rootView, id);
      if (wxMatRv == null) {
        break missingId;
      }

      id = R.id.wxd_tv;
      TextView wxdTv = ViewBindings.findChildViewById(rootView, id);
      if (wxdTv == null) {
        break missingId;
      }

      id = R.id.wxms_tv;
      TextView wxmsTv = ViewBindings.findChildViewById(rootView, id);
      if (wxmsTv == null) {
        break missingId;
      }

      id = R.id.wxqk_ll;
      LinearLayout wxqkLl = ViewBindings.findChildViewById(rootView, id);
      if (wxqkLl == null) {
        break missingId;
      }

      id = R.id.wxzt_tv;
      TextView wxztTv = ViewBindings.findChildViewById(rootView, id);
      if (wxztTv == null) {
        break missingId;
      }

      id = R.id.ys_attach_rv;
      RecyclerView ysAttachRv = ViewBindings.findChildViewById(rootView, id);
      if (ysAttachRv == null) {
        break missingId;
      }

      id = R.id.ysqk_ll;
      LinearLayout ysqkLl = ViewBindings.findChildViewById(rootView, id);
      if (ysqkLl == null) {
        break missingId;
      }

      id = R.id.ysqk_tv;
      TextView ysqkTv = ViewBindings.findChildViewById(rootView, id);
      if (ysqkTv == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; a root that is not a
      // LinearLayout throws ClassCastException on this cast.
      return new FragmentProcessCenterRepairDetailBinding((LinearLayout) rootView, allCb,
          baseDataLl, faultListRv, faultNoDataView, hasMoneyRb, hasMoneyTv, moneyRg,
          notHasMoneyRb, notifyListAddSignResultImg, notifyListAddYsSignResultImg, problemListLl,
          rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcBxdwTv, rcjcBxrTv, rcjcChooseFaultTxt,
          rcjcEndTxt, rcjcOrderTxt, rcjcSaveTxt, rcjcSubmitTxt, repairListAddBxsjTv,
          repairListAddJjcdTv, sjwxjeTv, wxAttachRv, wxMatRv, wxdTv, wxmsTv, wxqkLl,
          wxztTv, ysAttachRv, ysqkLl, ysqkTv);
    }
    // Example: if only ysqk_tv is absent, the thirty-one earlier lookups pass, id still holds
    // R.id.ysqk_tv when the block exits, and the message ends in id/ysqk_tv; if all_cb is absent,
    // nothing after it is looked up and the message names all_cb even if other views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers need no try block, and a layout that lacks
    // any of these ids fails here at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
