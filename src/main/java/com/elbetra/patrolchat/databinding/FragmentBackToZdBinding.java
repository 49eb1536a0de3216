/*
 * Binds the fragment_back_to_zd layout to typed fields: a text field, a check box, a refresh
 * layout, a title bar, a text view, two lists, an empty-state view and a round button. Either
 * inflate overload builds the view tree and hands it to bind, the sole caller of the private
 * constructor. bind checks the nine child ids one by one in field order. It throws a
 * NullPointerException naming the first absent id, so a binding either has every view or is not
 * created.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentBackToZdBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText backToZdReasonEd;

  @NonNull
  public final CheckBox changeReviewOrgAllCk;

  @NonNull
  public final SmartRefreshLayout changeReviewOrgRefreshLayout;

  @NonNull
  public final CommonTitleBarView changeReviewOrgTitleBar;

  @NonNull
  public final TextView delayApplyAuditZpNoDataTxt;

  /**
   * One of two RecyclerView fields, each bound to its own id, so code must pick the right one of
   * this and notifyListAddProblemRvList.
   */
  @NonNull
  public final RecyclerView delayApplyAuditZpRvList;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final RecyclerView notifyListAddProblemRvList;

  /**
   * Typed as QMUIRoundButton, so the view under notify_list_add_send_btn must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton notifyListAddSendBtn;

  private FragmentBackToZdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText backToZdReasonEd, @NonNull CheckBox changeReviewOrgAllCk,
      @NonNull SmartRefreshLayout changeReviewOrgRefreshLayout,
      @NonNull CommonTitleBarView changeReviewOrgTitleBar,
      @NonNull TextView delayApplyAuditZpNoDataTxt, @NonNull RecyclerView delayApplyAuditZpRvList,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull QMUIRoundButton notifyListAddSendBtn) {
    this.rootView = rootView;
    this.backToZdReasonEd = backToZdReasonEd;
    this.changeReviewOrgAllCk = changeReviewOrgAllCk;
    this.changeReviewOrgRefreshLayout = changeReviewOrgRefreshLayout;
    this.changeReviewOrgTitleBar = changeReviewOrgTitleBar;
    this.delayApplyAuditZpNoDataTxt = delayApplyAuditZpNoDataTxt;
    this.delayApplyAuditZpRvList = delayApplyAuditZpRvList;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddProblemRvList = notifyListAddProblemRvList;
    this.notifyListAddSendBtn = notifyListAddSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackToZdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root to add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackToZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root rather than the parent, while a
    // non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_back_to_zd, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackToZdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks here, past the return, to the throw; since id is reassigned just
    // before each lookup, it holds the id of the first view not found, and later ids are never
    // checked.
    missingId: {
      id = R.id.back_to_zd_reason_ed;
      EditText backToZdReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (backToZdReasonEd == null) {
        break missingId;
      }

      id = R.id.change_review_org_all_ck;
      CheckBox changeReviewOrgAllCk = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgAllCk == null) {
        break missingId;
      }

      id = R.id.change_review_org_refreshLayout;
      SmartRefreshLayout changeReviewOrgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.change_review_org_title_bar;
      CommonTitleBarView changeReviewOrgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgTitleBar == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_zp_no_data_txt;
      TextView delayApplyAuditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_zp_rv_list;
      RecyclerView delayApplyAuditZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditZpRvList == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_rv_list;
      RecyclerView notifyListAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemRvList == null) {
        break missingId;
      }

      id = R.id.notify_list_add_send_btn;
      QMUIRoundButton notifyListAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSendBtn == null) {
        break missingId;
      }

      // All nine lookups passed; the cast still requires a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentBackToZdBinding((LinearLayout) rootView, backToZdReasonEd,
          changeReviewOrgAllCk, changeReviewOrgRefreshLayout, changeReviewOrgTitleBar,
          delayApplyAuditZpNoDataTxt, delayApplyAuditZpRvList, notifyListAddProblemEmptyView,
          notifyListAddProblemRvList, notifyListAddSendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without the send button the message reads "Missing required view with ID:
    // com.elbetra.patrolchat:id/notify_list_add_send_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
