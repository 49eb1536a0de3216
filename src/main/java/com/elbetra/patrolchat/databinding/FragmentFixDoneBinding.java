/*
 * Wraps the views of the fragment_fix_done layout in typed fields so callers can reach them
 * without looking each one up by id. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or from bind on a view tree they already have.
 * bind looks up all twenty-five child views and passes them to the private constructor, which only
 * stores them. The fields are final and set once, so each instance stays tied to one view tree. If
 * any listed view is absent, bind throws instead of returning a partial binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Holds one reference per listed child view plus the root; instances exist only through bind, so
 * every field is non-null once construction succeeds.
 */
public final class FragmentFixDoneBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts whatever view it receives to LinearLayout, so the layout's
   * outermost element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addPlanFileRv;

  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final RecyclerView faultListRv;

  /**
   * Typed as the shared ListEmptyView class rather than a platform widget, so the layout must
   * declare that exact class under this id.
   */
  @NonNull
  public final ListEmptyView faultNoDataView;

  @NonNull
  public final RadioButton hasMoneyRb;

  @NonNull
  public final TextView hasMoneyTv;

  @NonNull
  public final RadioGroup moneyRg;

  @NonNull
  public final RadioButton notHasMoneyRb;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * A SmartRefreshLayout from the refresh library; the cast in bind requires the layout to declare
   * that class under this id.
   */
  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  @NonNull
  public final TextView rcjcChooseFaultTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcOrderTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSbztTv;

  @NonNull
  public final TextView rcjcSjwxjeTv;

  @NonNull
  public final TextView rcjcSubmitTxt;

  @NonNull
  public final TextView repairListAddJjcdTv;

  /**
   * Despite the Tv suffix this is an EditText, so callers can read and replace its editable
   * content.
   */
  @NonNull
  public final EditText repairListWxmsTv;

  @NonNull
  public final LinearLayout sjwxjeLl;

  /**
   * Performs no checks of its own; bind has already confirmed each argument is non-null, which is
   * why construction is kept private.
   */
  private FragmentFixDoneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addPlanFileRv,
      @NonNull CheckBox allCb, @NonNull LinearLayout baseDataLl, @NonNull RecyclerView faultListRv,
      @NonNull ListEmptyView faultNoDataView, @NonNull RadioButton hasMoneyRb,
      @NonNull TextView hasMoneyTv, @NonNull RadioGroup moneyRg, @NonNull RadioButton notHasMoneyRb,
      @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull LinearLayout problemListLl, @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcChooseFaultTxt,
      @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcOrderTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull TextView rcjcSbztTv, @NonNull TextView rcjcSjwxjeTv, @NonNull TextView rcjcSubmitTxt,
      @NonNull TextView repairListAddJjcdTv, @NonNull EditText repairListWxmsTv,
      @NonNull LinearLayout sjwxjeLl) {
    this.rootView = rootView;
    this.addPlanFileRv = addPlanFileRv;
    this.allCb = allCb;
    this.baseDataLl = baseDataLl;
    this.faultListRv = faultListRv;
    this.faultNoDataView = faultNoDataView;
    this.hasMoneyRb = hasMoneyRb;
    this.hasMoneyTv = hasMoneyTv;
    this.moneyRg = moneyRg;
    this.notHasMoneyRb = notHasMoneyRb;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcChooseFaultTxt = rcjcChooseFaultTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcOrderTxt = rcjcOrderTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSbztTv = rcjcSbztTv;
    this.rcjcSjwxjeTv = rcjcSjwxjeTv;
    this.rcjcSubmitTxt = rcjcSubmitTxt;
    this.repairListAddJjcdTv = repairListAddJjcdTv;
    this.repairListWxmsTv = repairListWxmsTv;
    this.sjwxjeLl = sjwxjeLl;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which satisfies ViewBinding for code
   * that only needs the top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to resolve the root's layout_* attributes
   * against and ignores them.
   */
  @NonNull
  public static FragmentFixDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, when given, supplies layout parameters,
    // and attaching is done separately below so the returned root is the layout's own view rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_fix_done, parent, false);
    // A caller passing true must also pass a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws from bind with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id, not only one produced by inflate; the
   * root must still be a LinearLayout.
   */
  @NonNull
  public static FragmentFixDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the throw after it, and only the path
    // where all twenty-five lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; if both all_cb and sjwxje_ll were absent, the message would name all_cb.
      id = R.id.add_plan_file_rv;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no
      // descendant carries the id; the declared variable type decides the cast applied to the
      // result.
      RecyclerView addPlanFileRv = ViewBindings.findChildViewById(rootView, id);
      if (addPlanFileRv == null) {
        break missingId;
      }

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

      id = R.id.notify_list_add_sign_edit_lin;
      LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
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

      id = R.id.rcjc_sbzt_tv;
      TextView rcjcSbztTv = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbztTv == null) {
        break missingId;
      }

      id = R.id.rcjc_sjwxje_tv;
      TextView rcjcSjwxjeTv = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSjwxjeTv == null) {
        break missingId;
      }

      id = R.id.rcjc_submit_txt;
      TextView rcjcSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSubmitTxt == null) {
        break missingId;
      }

      id = R.id.repair_list_add_jjcd_tv;
      TextView repairListAddJjcdTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListAddJjcdTv == null) {
        break missingId;
      }

      id = R.id.repair_list_wxms_tv;
      EditText repairListWxmsTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListWxmsTv == null) {
        break missingId;
      }

      id = R.id.sjwxje_ll;
      LinearLayout sjwxjeLl = ViewBindings.findChildViewById(rootView, id);
      if (sjwxjeLl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new FragmentFixDoneBinding((LinearLayout) rootView, addPlanFileRv, allCb, baseDataLl,
          faultListRv, faultNoDataView, hasMoneyRb, hasMoneyTv, moneyRg, notHasMoneyRb,
          notifyListAddSignEditLin, notifyListAddSignResultImg, notifyListAddSignTxt,
          problemListLl, rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcChooseFaultTxt, rcjcEndTxt,
          rcjcOrderTxt, rcjcSaveTxt, rcjcSbztTv, rcjcSjwxjeTv, rcjcSubmitTxt, repairListAddJjcdTv,
          repairListWxmsTv, sjwxjeLl);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; both inflate overloads let it
    // propagate to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
