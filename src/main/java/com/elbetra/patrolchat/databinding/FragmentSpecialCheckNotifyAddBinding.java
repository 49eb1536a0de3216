/*
 * Binds the fragment_special_check_notify_add layout: a LinearLayout root and eighteen child
 * views. These are text inputs and labels, a list with its empty view and refresh layout, a second
 * list with a no-data label, a sign area with an image, a send button, a title bar, and a radio
 * group with two radio buttons. inflate creates the view tree and hands its root to bind, which
 * can also take a root inflated elsewhere. bind looks up all eighteen ids in a fixed order. It
 * either calls the private constructor with every view found or throws a NullPointerException
 * naming the first missing id. Fields are final and assigned once, so a binding always points at
 * the same views.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSpecialCheckNotifyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assignLl;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final TextView notifyListAddLdmcTxt;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final RecyclerView notifyListAddProblemRvList;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final QMUIRoundButton notifyListAddSendBtn;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyListAddTitleBar;

  @NonNull
  public final TextView notifyListAddZltjsxTxt;

  /**
   * Bound by its own id, separately from rbNo and rbYes. bind checks only that each id exists
   * under the root, not that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup notifyListRgAssign;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final TextView problemAddEditZpNoDataTxt;

  /**
   * Both radio buttons must be present for bind to succeed. Removing either from the layout makes
   * every bind of this layout throw, even if the group is still there.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each of the
   * eighteen fields plus the root.
   */
  private FragmentSpecialCheckNotifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assignLl, @NonNull EditText notifyListAddBzEd,
      @NonNull LinearLayout notifyListAddBzLin, @NonNull TextView notifyListAddLdmcTxt,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull CommonTitleBarView notifyListAddTitleBar, @NonNull TextView notifyListAddZltjsxTxt,
      @NonNull RadioGroup notifyListRgAssign, @NonNull RecyclerView notifyListZpRvList,
      @NonNull TextView problemAddEditZpNoDataTxt, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes) {
    this.rootView = rootView;
    this.assignLl = assignLl;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddLdmcTxt = notifyListAddLdmcTxt;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddProblemRvList = notifyListAddProblemRvList;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListAddSendBtn = notifyListAddSendBtn;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyListAddTitleBar = notifyListAddTitleBar;
    this.notifyListAddZltjsxTxt = notifyListAddZltjsxTxt;
    this.notifyListRgAssign = notifyListRgAssign;
    this.notifyListZpRvList = notifyListZpRvList;
    this.problemAddEditZpNoDataTxt = problemAddEditZpNoDataTxt;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind, not the
    // parent. The parent only provides layout params here. When attachToParent is true, the
    // addView below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_special_check_notify_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialCheckNotifyAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and left unchanged by a break, so the error always names
    // the earliest failing lookup in this order. For example, if notify_list_add_send_btn and
    // rb_yes are both missing, the send button's id is reported and rb_yes is never looked up.
    missingId: {
      id = R.id.assign_ll;
      LinearLayout assignLl = ViewBindings.findChildViewById(rootView, id);
      if (assignLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_ed;
      // findChildViewById returns whatever type the assignment asks for. If the view with this id
      // is not an EditText, a ClassCastException is thrown at this assignment rather than taking
      // the missing-view path.
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_ldmc_txt;
      TextView notifyListAddLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddLdmcTxt == null) {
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

      id = R.id.notify_list_add_refreshLayout;
      SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_list_add_send_btn;
      QMUIRoundButton notifyListAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSendBtn == null) {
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

      id = R.id.notify_list_add_title_bar;
      CommonTitleBarView notifyListAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_list_add_zltjsx_txt;
      TextView notifyListAddZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddZltjsxTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_rg_assign;
      RadioGroup notifyListRgAssign = ViewBindings.findChildViewById(rootView, id);
      if (notifyListRgAssign == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      // This lookup is the same as the others, so a layout without problem_add_edit_zp_no_data_txt
      // fails bind even when every notify_list view is present.
      id = R.id.problem_add_edit_zp_no_data_txt;
      TextView problemAddEditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentSpecialCheckNotifyAddBinding((LinearLayout) rootView, assignLl,
          notifyListAddBzEd, notifyListAddBzLin, notifyListAddLdmcTxt, notifyListAddProblemEmptyView,
          notifyListAddProblemRvList, notifyListAddRefreshLayout, notifyListAddSendBtn,
          notifyListAddSignEditLin, notifyListAddSignResultImg, notifyListAddSignTxt,
          notifyListAddTitleBar, notifyListAddZltjsxTxt, notifyListRgAssign, notifyListZpRvList,
          problemAddEditZpNoDataTxt, rbNo, rbYes);
    }
    // Expands the last value of id into its package:type/entry resource name, so the message names
    // the failing view, for example one ending in id/rb_no. Nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
