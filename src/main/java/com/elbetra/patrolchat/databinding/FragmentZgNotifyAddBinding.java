/*
 * Binds the sixteen views of one inflated layout to typed public fields, so the owning screen
 * reads its two lists, text fields, buttons, image and refresh container through one object.
 * inflate builds the view tree and passes its root to bind; bind can also be given a root inflated
 * elsewhere. bind looks up each view by ID in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID. Because the only constructor is private and runs
 * only after every lookup succeeds, each binding holds a complete, non-null set of references that
 * do not change after construction.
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

public final class FragmentZgNotifyAddBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RecyclerView fields are separate views under different IDs; each one needs its own
   * adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView correctiveDynamicAddZpRvList;

  @NonNull
  public final TextView notifyBaseAddZpNoDataTxt;

  /**
   * The EditText reference allows the caller to read the typed text directly, e.g. via getText.
   */
  @NonNull
  public final EditText notifyZgAddBzEd;

  @NonNull
  public final TextView notifyZgAddJclxTxt;

  @NonNull
  public final TextView notifyZgAddOrgmcTxt;

  @NonNull
  public final QMUIRoundButton notifyZgAddPhotoBtn;

  @NonNull
  public final ListEmptyView notifyZgAddProblemEmptyView;

  @NonNull
  public final RecyclerView notifyZgAddProblemRvList;

  @NonNull
  public final SmartRefreshLayout notifyZgAddRefreshLayout;

  @NonNull
  public final QMUIRoundButton notifyZgAddSendBtn;

  /**
   * Only bound because it carries an ID; children of this layout without IDs get no field.
   */
  @NonNull
  public final LinearLayout notifyZgAddSignEditLin;

  @NonNull
  public final ImageView notifyZgAddSignResultImg;

  @NonNull
  public final TextView notifyZgAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyZgAddTitleBar;

  @NonNull
  public final TextView notifyZgAddXfsjTxt;

  @NonNull
  public final TextView notifyZgAddZltjsjTxt;

  /**
   * Takes every view as a separate argument in the same order bind looks them up; it performs no
   * checks itself and relies on bind for the non-null guarantee.
   */
  private FragmentZgNotifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView correctiveDynamicAddZpRvList,
      @NonNull TextView notifyBaseAddZpNoDataTxt, @NonNull EditText notifyZgAddBzEd,
      @NonNull TextView notifyZgAddJclxTxt, @NonNull TextView notifyZgAddOrgmcTxt,
      @NonNull QMUIRoundButton notifyZgAddPhotoBtn,
      @NonNull ListEmptyView notifyZgAddProblemEmptyView,
      @NonNull RecyclerView notifyZgAddProblemRvList,
      @NonNull SmartRefreshLayout notifyZgAddRefreshLayout,
      @NonNull QMUIRoundButton notifyZgAddSendBtn, @NonNull LinearLayout notifyZgAddSignEditLin,
      @NonNull ImageView notifyZgAddSignResultImg, @NonNull TextView notifyZgAddSignTxt,
      @NonNull CommonTitleBarView notifyZgAddTitleBar, @NonNull TextView notifyZgAddXfsjTxt,
      @NonNull TextView notifyZgAddZltjsjTxt) {
    this.rootView = rootView;
    this.correctiveDynamicAddZpRvList = correctiveDynamicAddZpRvList;
    this.notifyBaseAddZpNoDataTxt = notifyBaseAddZpNoDataTxt;
    this.notifyZgAddBzEd = notifyZgAddBzEd;
    this.notifyZgAddJclxTxt = notifyZgAddJclxTxt;
    this.notifyZgAddOrgmcTxt = notifyZgAddOrgmcTxt;
    this.notifyZgAddPhotoBtn = notifyZgAddPhotoBtn;
    this.notifyZgAddProblemEmptyView = notifyZgAddProblemEmptyView;
    this.notifyZgAddProblemRvList = notifyZgAddProblemRvList;
    this.notifyZgAddRefreshLayout = notifyZgAddRefreshLayout;
    this.notifyZgAddSendBtn = notifyZgAddSendBtn;
    this.notifyZgAddSignEditLin = notifyZgAddSignEditLin;
    this.notifyZgAddSignResultImg = notifyZgAddSignResultImg;
    this.notifyZgAddSignTxt = notifyZgAddSignTxt;
    this.notifyZgAddTitleBar = notifyZgAddTitleBar;
    this.notifyZgAddXfsjTxt = notifyZgAddXfsjTxt;
    this.notifyZgAddZltjsjTxt = notifyZgAddZltjsjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object for the whole life of the binding, so repeated calls never re-inflate.
    return rootView;
  }

  @NonNull
  public static FragmentZgNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZgNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root even when a
    // parent is given; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_zg_notify_add, parent, false);
    if (attachToParent) {
      // Attaching is done explicitly after inflation; attachToParent true with a null parent
      // throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZgNotifyAddBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it holds the ID that came back empty.
    int id;
    // A failed lookup breaks out of this block and falls through to the throw below; the return
    // inside it is reached only when all sixteen views are found.
    missingId: {
      id = R.id.corrective_dynamic_add_zp_rv_list;
      // findChildViewById checks the root's descendants but not the root itself, and returns null
      // if none has this ID.
      RecyclerView correctiveDynamicAddZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddZpRvList == null) {
        break missingId;
      }

      id = R.id.notify_base_add_zp_no_data_txt;
      TextView notifyBaseAddZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyBaseAddZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_bz_ed;
      // The cast happens on assignment, so a view found under this ID that is not an EditText
      // throws ClassCastException instead of breaking out.
      EditText notifyZgAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_jclx_txt;
      TextView notifyZgAddJclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddJclxTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_orgmc_txt;
      TextView notifyZgAddOrgmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddOrgmcTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_photo_btn;
      QMUIRoundButton notifyZgAddPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddPhotoBtn == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_problem_empty_view;
      ListEmptyView notifyZgAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_problem_rv_list;
      RecyclerView notifyZgAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddProblemRvList == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_refreshLayout;
      SmartRefreshLayout notifyZgAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_send_btn;
      QMUIRoundButton notifyZgAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_sign_edit_lin;
      // Like the other lookups, this search covers the whole subtree, so a view nested several
      // levels deep is still found by its ID.
      LinearLayout notifyZgAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_sign_result_img;
      ImageView notifyZgAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_sign_txt;
      TextView notifyZgAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_title_bar;
      CommonTitleBarView notifyZgAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_xfsj_txt;
      TextView notifyZgAddXfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddXfsjTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_add_zltjsj_txt;
      // Last of the sixteen checks; a layout missing several views reports only the earliest in
      // this sequence, e.g. corrective_dynamic_add_zp_rv_list ahead of notify_zg_add_zltjsj_txt.
      TextView notifyZgAddZltjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgAddZltjsjTxt == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the given root is some other view
      // type, even after all lookups succeeded.
      return new FragmentZgNotifyAddBinding((LinearLayout) rootView, correctiveDynamicAddZpRvList,
          notifyBaseAddZpNoDataTxt, notifyZgAddBzEd, notifyZgAddJclxTxt, notifyZgAddOrgmcTxt,
          notifyZgAddPhotoBtn, notifyZgAddProblemEmptyView, notifyZgAddProblemRvList,
          notifyZgAddRefreshLayout, notifyZgAddSendBtn, notifyZgAddSignEditLin,
          notifyZgAddSignResultImg, notifyZgAddSignTxt, notifyZgAddTitleBar, notifyZgAddXfsjTxt,
          notifyZgAddZltjsjTxt);
    }
    // Converts the numeric ID left from the failed lookup into its full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch at bind time with the ID named, rather than as a null dereference
    // in later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
