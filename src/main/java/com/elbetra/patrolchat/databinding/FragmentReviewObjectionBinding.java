/*
 * Wraps the inflated review-objection layout in an object that holds typed references to its
 * twenty required child views, so callers use fields instead of repeated ID lookups. Each inflate
 * overload builds the view tree and passes it to bind. Callers that already have a tree call bind
 * directly. bind finds every child before the private constructor runs, so an instance exists only
 * when all twenty were found. Each field is therefore non-null for the life of the binding. The
 * object holds no other state.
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
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. Instances
 * cannot be changed after construction.
 */
public final class FragmentReviewObjectionBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout. It is private and exposed through getRoot, whose
   * return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor to a view that bind found
   * by ID under the root, so callers can use them without null checks.
   */
  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final TextView notifyListAddBzTipTv;

  @NonNull
  public final LinearLayout notifyListAddGsmcLl;

  @NonNull
  public final TextView notifyListAddGsmcTipTv;

  @NonNull
  public final TextView notifyListAddJcrTipTxt;

  @NonNull
  public final TextView notifyListAddJcrTxt;

  @NonNull
  public final TextView notifyListAddLxdhTxt;

  /**
   * A custom view type from the base module, found by the same ID lookup as the other children. If
   * the layout tag is a different type, the assignment in bind fails with ClassCastException.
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
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyListAddTitleBar;

  @NonNull
  public final LinearLayout notifyListAddZltjsxLl;

  @NonNull
  public final TextView notifyListAddZltjsxTxt;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final LinearLayout problemDetailJczpFjzlLl;

  @NonNull
  public final TextView problemDetailJczpNoDataTxt;

  /**
   * Private, so an instance can only be built through bind, which has already null-checked every
   * argument. The argument order must match the call in bind exactly: many parameters share the
   * type TextView or LinearLayout, so a swapped pair would still compile and bind the wrong views.
   */
  private FragmentReviewObjectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyListAddBzEd, @NonNull LinearLayout notifyListAddBzLin,
      @NonNull TextView notifyListAddBzTipTv, @NonNull LinearLayout notifyListAddGsmcLl,
      @NonNull TextView notifyListAddGsmcTipTv, @NonNull TextView notifyListAddJcrTipTxt,
      @NonNull TextView notifyListAddJcrTxt, @NonNull TextView notifyListAddLxdhTxt,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull ImageView notifyListAddSignResultImg,
      @NonNull TextView notifyListAddSignTxt, @NonNull CommonTitleBarView notifyListAddTitleBar,
      @NonNull LinearLayout notifyListAddZltjsxLl, @NonNull TextView notifyListAddZltjsxTxt,
      @NonNull RecyclerView notifyListZpRvList, @NonNull LinearLayout problemDetailJczpFjzlLl,
      @NonNull TextView problemDetailJczpNoDataTxt) {
    this.rootView = rootView;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddBzTipTv = notifyListAddBzTipTv;
    this.notifyListAddGsmcLl = notifyListAddGsmcLl;
    this.notifyListAddGsmcTipTv = notifyListAddGsmcTipTv;
    this.notifyListAddJcrTipTxt = notifyListAddJcrTipTxt;
    this.notifyListAddJcrTxt = notifyListAddJcrTxt;
    this.notifyListAddLxdhTxt = notifyListAddLxdhTxt;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddProblemRvList = notifyListAddProblemRvList;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListAddSendBtn = notifyListAddSendBtn;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyListAddTitleBar = notifyListAddTitleBar;
    this.notifyListAddZltjsxLl = notifyListAddZltjsxLl;
    this.notifyListAddZltjsxTxt = notifyListAddZltjsxTxt;
    this.notifyListZpRvList = notifyListZpRvList;
    this.problemDetailJczpFjzlLl = problemDetailJczpFjzlLl;
    this.problemDetailJczpNoDataTxt = problemDetailJczpNoDataTxt;
  }

  /**
   * Returns the object that was given to bind, which is the view to attach or hand back as the
   * screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and ignores the
   * root's layout_ attributes until the view is added somewhere.
   */
  @NonNull
  public static FragmentReviewObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // matching LayoutParams. Attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_review_objection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree either way.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a LinearLayout and that contains all twenty IDs. A
   * root of another type only fails at the cast at the end, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentReviewObjectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // ID that failed. The located views are locals scoped to this block, so nothing after a break
    // can reach them.
    missingId: {
      // Example: if the layout lacked notify_list_add_sign_txt, the first thirteen lookups
      // succeed. id is set to that ID on the fourteenth, the null check breaks out, and the thrown
      // message names that entry. The six IDs after it are never checked.
      id = R.id.notify_list_add_bz_ed;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // generic result is cast to the declared local type on assignment.
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_tip_tv;
      TextView notifyListAddBzTipTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzTipTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_gsmc_ll;
      LinearLayout notifyListAddGsmcLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddGsmcLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_gsmc_tip_tv;
      TextView notifyListAddGsmcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddGsmcTipTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_jcr_tip_txt;
      TextView notifyListAddJcrTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddJcrTipTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_jcr_txt;
      TextView notifyListAddJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddJcrTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_lxdh_txt;
      TextView notifyListAddLxdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddLxdhTxt == null) {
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

      id = R.id.notify_list_add_zltjsx_ll;
      LinearLayout notifyListAddZltjsxLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddZltjsxLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_zltjsx_txt;
      TextView notifyListAddZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddZltjsxTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_fjzl_ll;
      LinearLayout problemDetailJczpFjzlLl = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpFjzlLl == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_no_data_txt;
      TextView problemDetailJczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpNoDataTxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new FragmentReviewObjectionBinding((LinearLayout) rootView, notifyListAddBzEd,
          notifyListAddBzLin, notifyListAddBzTipTv, notifyListAddGsmcLl, notifyListAddGsmcTipTv,
          notifyListAddJcrTipTxt, notifyListAddJcrTxt, notifyListAddLxdhTxt,
          notifyListAddProblemEmptyView, notifyListAddProblemRvList, notifyListAddRefreshLayout,
          notifyListAddSendBtn, notifyListAddSignResultImg, notifyListAddSignTxt,
          notifyListAddTitleBar, notifyListAddZltjsxLl, notifyListAddZltjsxTxt, notifyListZpRvList,
          problemDetailJczpFjzlLl, problemDetailJczpNoDataTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
