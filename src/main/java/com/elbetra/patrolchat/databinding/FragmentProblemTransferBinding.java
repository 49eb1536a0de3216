/*
 * Binds the fragment_problem_transfer layout to typed view references. inflate builds the view
 * tree from that layout, and bind looks up fourteen required child views by id, then either
 * returns a binding that holds all of them or throws. The private constructor only stores what
 * bind found, so every public field is set once and is non-null for the life of the binding.
 * getRoot returns the top LinearLayout of that tree, and the other fields are handles into the
 * same tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentProblemTransferBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the matching lookup in bind, so none can be null once a
   * binding exists; being final, they keep pointing at the views found at bind time even if the
   * tree is later changed.
   */
  @NonNull
  public final CheckBox notifyAddProblemAllCkbox;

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

  @NonNull
  public final RecyclerView notifyListZpRvList;

  /**
   * Only bind calls this, after every lookup succeeded. Several parameters share a type (two
   * RecyclerViews, three TextViews, two LinearLayouts besides the root), so a swapped argument
   * here or in bind's call would compile and silently wire the wrong view.
   */
  private FragmentProblemTransferBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox notifyAddProblemAllCkbox, @NonNull EditText notifyListAddBzEd,
      @NonNull LinearLayout notifyListAddBzLin, @NonNull TextView notifyListAddLdmcTxt,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull CommonTitleBarView notifyListAddTitleBar,
      @NonNull TextView notifyListAddZltjsxTxt, @NonNull RecyclerView notifyListZpRvList) {
    this.rootView = rootView;
    this.notifyAddProblemAllCkbox = notifyAddProblemAllCkbox;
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
    this.notifyListZpRvList = notifyListZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProblemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater create layout params suited to
    // parent's type without adding the view, so the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_problem_transfer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // add happens before bind, which works on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentProblemTransferBinding.bind(root);
  }

  /**
   * Looks up each id among rootView's descendants in alphabetical id order; rootView must be the
   * root of this layout, since it is cast to LinearLayout once all lookups pass.
   */
  @NonNull
  public static FragmentProblemTransferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.notify_add_problem_all_ckbox;
      CheckBox notifyAddProblemAllCkbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemAllCkbox == null) {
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

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentProblemTransferBinding((LinearLayout) rootView, notifyAddProblemAllCkbox,
          notifyListAddBzEd, notifyListAddBzLin, notifyListAddLdmcTxt,
          notifyListAddProblemEmptyView, notifyListAddProblemRvList, notifyListAddRefreshLayout,
          notifyListAddSendBtn, notifyListAddSignEditLin, notifyListAddSignResultImg,
          notifyListAddSignTxt, notifyListAddTitleBar, notifyListAddZltjsxTxt,
          notifyListZpRvList);
    }
    // Example: if both notify_list_add_bz_ed and notify_list_zp_rv_list are absent, the loop exits
    // at bz_ed because it is checked earlier, so the message names
    // com.elbetra.patrolchat:id/notify_list_add_bz_ed and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException makes a layout that lacks any required id fail at bind
    // time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
