/*
 * Binds the views of the fragment_daily_check_notify_add layout, rooted at a LinearLayout, to
 * final typed fields. inflate inflates the layout detached, adds it to a parent only on request,
 * and passes the root to bind. bind resolves seventeen required views by id in a fixed order and
 * constructs the binding only when every one is found. The fields include three RecyclerViews and
 * five LinearLayouts alongside text, image, button, refresh and empty-state views, all set once in
 * the private constructor. The first missing id aborts binding with a NullPointerException naming
 * that id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Each public field name is the camel-case form of the id that bind looks it up by; for example,
 * notify_list_zp_rv_ll gives notifyListZpRvLl, which is how a field can be traced to its layout
 * view.
 */
public final class FragmentDailyCheckNotifyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkNotifyAddReviewOrgLl;

  /**
   * Three fields share the type RecyclerView, so only their ids in bind tell
   * checkNotifyAddReviewOrgRv, notifyListAddProblemRvList and notifyListZpRvList apart.
   */
  @NonNull
  public final RecyclerView checkNotifyAddReviewOrgRv;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final LinearLayout notifyListAddLdmcLl;

  @NonNull
  public final TextView notifyListAddLdmcTxt;

  /**
   * Bound independently of notifyListAddProblemRvList; nothing in this class links the two views.
   */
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

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final LinearLayout notifyListZpRvLl;

  /**
   * Takes seventeen positional view arguments, several of which share the types LinearLayout,
   * TextView or RecyclerView, so a change in order that is not matched in bind's call would
   * compile and put views in the wrong fields.
   */
  private FragmentDailyCheckNotifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkNotifyAddReviewOrgLl,
      @NonNull RecyclerView checkNotifyAddReviewOrgRv, @NonNull EditText notifyListAddBzEd,
      @NonNull LinearLayout notifyListAddBzLin, @NonNull LinearLayout notifyListAddLdmcLl,
      @NonNull TextView notifyListAddLdmcTxt,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull QMUIRoundButton notifyListAddSendBtn,
      @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull CommonTitleBarView notifyListAddTitleBar, @NonNull TextView notifyListAddZltjsxTxt,
      @NonNull RecyclerView notifyListZpRvList, @NonNull LinearLayout notifyListZpRvLl) {
    this.rootView = rootView;
    this.checkNotifyAddReviewOrgLl = checkNotifyAddReviewOrgLl;
    this.checkNotifyAddReviewOrgRv = checkNotifyAddReviewOrgRv;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddLdmcLl = notifyListAddLdmcLl;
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
    this.notifyListZpRvList = notifyListZpRvList;
    this.notifyListZpRvLl = notifyListZpRvLl;
  }

  /**
   * Returns the LinearLayout root passed to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then has no container to
   * resolve its layout_ attributes against.
   */
  @NonNull
  public static FragmentDailyCheckNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCheckNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than
    // parent, which need not be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_daily_check_notify_add, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView is called on null and
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include all seventeen ids; the root must also be a
   * LinearLayout, and that is checked only by the cast after the lookups.
   */
  @NonNull
  public static FragmentDailyCheckNotifyAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is written before every lookup, so a break leaves it holding the missing view's id;
      // for example, if only notify_list_add_send_btn is absent, nine lookups succeed, id is set
      // to the send button's id on the tenth, and the break carries that value to the message.
      id = R.id.check_notify_add_review_org_ll;
      LinearLayout checkNotifyAddReviewOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (checkNotifyAddReviewOrgLl == null) {
        break missingId;
      }

      id = R.id.check_notify_add_review_org_rv;
      RecyclerView checkNotifyAddReviewOrgRv = ViewBindings.findChildViewById(rootView, id);
      if (checkNotifyAddReviewOrgRv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_ed;
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_ldmc_ll;
      LinearLayout notifyListAddLdmcLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddLdmcLl == null) {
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

      // The lookups follow the constructor's parameter order, so when several views are absent the
      // exception reports only the earliest in this sequence, such as notify_list_zp_rv_list ahead
      // of notify_list_zp_rv_ll.
      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_ll;
      LinearLayout notifyListZpRvLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvLl == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null, which is what lets every field
      // be non-null; the LinearLayout cast throws a ClassCastException for a root of another type.
      return new FragmentDailyCheckNotifyAddBinding((LinearLayout) rootView,
          checkNotifyAddReviewOrgLl, checkNotifyAddReviewOrgRv, notifyListAddBzEd,
          notifyListAddBzLin, notifyListAddLdmcLl, notifyListAddLdmcTxt,
          notifyListAddProblemEmptyView, notifyListAddProblemRvList, notifyListAddRefreshLayout,
          notifyListAddSendBtn, notifyListAddSignEditLin, notifyListAddSignResultImg,
          notifyListAddSignTxt, notifyListAddTitleBar, notifyListAddZltjsxTxt,
          notifyListZpRvList, notifyListZpRvLl);
    }
    // Converts the failing numeric id into its package:id/name resource string, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
