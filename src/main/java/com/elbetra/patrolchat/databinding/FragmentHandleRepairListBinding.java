/*
 * Wraps a view tree built from this layout in an object holding typed references to its root
 * LinearLayout and twenty-two descendant views, so callers reach them as fields instead of
 * repeated id lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves each id in a fixed order and builds the instance only when every
 * view is present; otherwise it throws. All fields are final and set once by the private
 * constructor.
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
 * Binding 类用于访问布局中的 {@link android.view.View} 以避免在 {@code findViewByID} 中重复写代码。
 * <p>
 * 本类是根据布局文件 {@code res/layout/fragment_handle_repair_list.xml} 自动生成的，
 * 该文件的布局 ID 为 "{@code fragment_handle_repair_list}"。
 */
@SuppressWarnings("unused")
public final class FragmentHandleRepairListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout. bind obtains it by
   * casting the view it was given, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null. The only constructor is private, and bind calls
   * it only after each lookup returned a view, so code holding an instance needs no null checks.
   */
  @NonNull
  public final RecyclerView addPlanFileRv;

  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final RecyclerView faultListRv;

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
  public final TextView rcjcSubmitTxt;

  @NonNull
  public final TextView repairListAddJjcdTv;

  @NonNull
  public final EditText repairListWxmsTv;

  /**
   * Only bind calls this constructor; it stores each reference without checking, relying on bind
   * to have rejected nulls first.
   */
  private FragmentHandleRepairListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addPlanFileRv, @NonNull CheckBox allCb,
      @NonNull LinearLayout baseDataLl, @NonNull RecyclerView faultListRv,
      @NonNull ListEmptyView faultNoDataView, @NonNull RadioButton hasMoneyRb,
      @NonNull TextView hasMoneyTv, @NonNull RadioGroup moneyRg, @NonNull RadioButton notHasMoneyRb,
      @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull LinearLayout problemListLl, @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcChooseFaultTxt,
      @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcOrderTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull TextView rcjcSubmitTxt, @NonNull TextView repairListAddJjcdTv,
      @NonNull EditText repairListWxmsTv) {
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
    this.rcjcSubmitTxt = rcjcSubmitTxt;
    this.repairListAddJjcdTv = repairListAddJjcdTv;
    this.repairListWxmsTv = repairListWxmsTv;
  }

  /**
   * Returns the same LinearLayout that bind received rather than doing a fresh lookup, so repeated
   * calls give the identical object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: delegates with a null parent and attachToParent false, so the
   * root is created without layout params derived from a parent.
   */
  @NonNull
  public static FragmentHandleRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandleRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout attributes become LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.fragment_handle_repair_list, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, so parent must be non-null whenever attachToParent is
      // true. With a null parent this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs on the root whether it was attached or not; a required id absent from the inflated
    // layout surfaces here as bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentHandleRepairListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out to the code after it.
    // Because id is assigned before each lookup, it still holds the id that failed. For example,
    // if all_cb is absent, id equals R.id.all_cb at the break, so the message names that view even
    // when later ones are missing too.
    missingId: {
      id = R.id.add_plan_file_rv;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // instead of throwing when the id is absent, which is what lets each check branch on null.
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

      // Last check: past this point all twenty-two lookups succeeded, so the constructor below
      // receives no null.
      id = R.id.repair_list_wxms_tv;
      EditText repairListWxmsTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListWxmsTv == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Since several share a type such as
      // TextView, swapping two would still compile but bind the wrong views.
      return new FragmentHandleRepairListBinding((LinearLayout) rootView, addPlanFileRv, allCb,
          baseDataLl, faultListRv, faultNoDataView, hasMoneyRb, hasMoneyTv, moneyRg, notHasMoneyRb,
          notifyListAddSignEditLin, notifyListAddSignResultImg, notifyListAddSignTxt, problemListLl,
          rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcChooseFaultTxt, rcjcEndTxt, rcjcOrderTxt,
          rcjcSaveTxt, rcjcSubmitTxt, repairListAddJjcdTv, repairListWxmsTv);
    }
    // Turns the numeric id left by the failed lookup into its full package:type/entry resource
    // name for the message. getResourceName itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the only failure
    // type raised here for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
