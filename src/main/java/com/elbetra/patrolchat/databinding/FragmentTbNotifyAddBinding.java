/*
 * Binds the fragment_tb_notify_add layout, a LinearLayout root with seventeen required children:
 * six TextViews, an EditText, a CheckBox, an ImageView, two QMUIRoundButtons, two RecyclerViews, a
 * SmartRefreshLayout, a ListEmptyView, a CommonTitleBarView and a nested LinearLayout. inflate
 * creates the tree and defers to bind, which resolves each child by id one after another and stops
 * at the first that is absent. The resolved views reach the private constructor in one call and
 * are stored in public final fields, so code holding the binding reads them directly instead of
 * searching the tree again.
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

public final class FragmentTbNotifyAddBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox notifyAddProblemAllCkbox;

  @NonNull
  public final TextView notifyBaseAddZpNoDataTxt;

  @NonNull
  public final EditText notifyTbAddBzEd;

  @NonNull
  public final TextView notifyTbAddJclxTxt;

  @NonNull
  public final TextView notifyTbAddLdmcTxt;

  @NonNull
  public final QMUIRoundButton notifyTbAddPhotoBtn;

  @NonNull
  public final ListEmptyView notifyTbAddProblemEmptyView;

  /**
   * notifyTbAddProblemRvList and notifyTbAddZpRvList share the RecyclerView type and differ only
   * by their ids, so swapping them in bind or in the constructor call would still compile and
   * attach the wrong list.
   */
  @NonNull
  public final RecyclerView notifyTbAddProblemRvList;

  @NonNull
  public final SmartRefreshLayout notifyTbAddRefreshLayout;

  @NonNull
  public final QMUIRoundButton notifyTbAddSendBtn;

  @NonNull
  public final LinearLayout notifyTbAddSignEditLin;

  @NonNull
  public final ImageView notifyTbAddSignResultImg;

  @NonNull
  public final TextView notifyTbAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyTbAddTitleBar;

  @NonNull
  public final TextView notifyTbAddXfsjTxt;

  @NonNull
  public final TextView notifyTbAddZltjsjTxt;

  @NonNull
  public final RecyclerView notifyTbAddZpRvList;

  /**
   * Private, so bind is the one place instances come from. Six parameters are TextViews and two
   * each are QMUIRoundButton, RecyclerView and LinearLayout, so the argument order in bind must
   * match this list exactly; the compiler cannot catch a swap between same-typed views.
   */
  private FragmentTbNotifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox notifyAddProblemAllCkbox, @NonNull TextView notifyBaseAddZpNoDataTxt,
      @NonNull EditText notifyTbAddBzEd, @NonNull TextView notifyTbAddJclxTxt,
      @NonNull TextView notifyTbAddLdmcTxt, @NonNull QMUIRoundButton notifyTbAddPhotoBtn,
      @NonNull ListEmptyView notifyTbAddProblemEmptyView,
      @NonNull RecyclerView notifyTbAddProblemRvList,
      @NonNull SmartRefreshLayout notifyTbAddRefreshLayout,
      @NonNull QMUIRoundButton notifyTbAddSendBtn, @NonNull LinearLayout notifyTbAddSignEditLin,
      @NonNull ImageView notifyTbAddSignResultImg, @NonNull TextView notifyTbAddSignTxt,
      @NonNull CommonTitleBarView notifyTbAddTitleBar, @NonNull TextView notifyTbAddXfsjTxt,
      @NonNull TextView notifyTbAddZltjsjTxt, @NonNull RecyclerView notifyTbAddZpRvList) {
    this.rootView = rootView;
    this.notifyAddProblemAllCkbox = notifyAddProblemAllCkbox;
    this.notifyBaseAddZpNoDataTxt = notifyBaseAddZpNoDataTxt;
    this.notifyTbAddBzEd = notifyTbAddBzEd;
    this.notifyTbAddJclxTxt = notifyTbAddJclxTxt;
    this.notifyTbAddLdmcTxt = notifyTbAddLdmcTxt;
    this.notifyTbAddPhotoBtn = notifyTbAddPhotoBtn;
    this.notifyTbAddProblemEmptyView = notifyTbAddProblemEmptyView;
    this.notifyTbAddProblemRvList = notifyTbAddProblemRvList;
    this.notifyTbAddRefreshLayout = notifyTbAddRefreshLayout;
    this.notifyTbAddSendBtn = notifyTbAddSendBtn;
    this.notifyTbAddSignEditLin = notifyTbAddSignEditLin;
    this.notifyTbAddSignResultImg = notifyTbAddSignResultImg;
    this.notifyTbAddSignTxt = notifyTbAddSignTxt;
    this.notifyTbAddTitleBar = notifyTbAddTitleBar;
    this.notifyTbAddXfsjTxt = notifyTbAddXfsjTxt;
    this.notifyTbAddZltjsjTxt = notifyTbAddZltjsjTxt;
    this.notifyTbAddZpRvList = notifyTbAddZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; bind needs
    // that root, and parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_tb_notify_add, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNotifyAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids absent only the earliest is reported; for
      // example, if notify_tb_add_bz_ed and notify_tb_add_sign_txt are both missing, the message
      // names the bz_ed id and the later lookups never run.
      id = R.id.notify_add_problem_all_ckbox;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when none carries the id.
      CheckBox notifyAddProblemAllCkbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemAllCkbox == null) {
        break missingId;
      }

      id = R.id.notify_base_add_zp_no_data_txt;
      TextView notifyBaseAddZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyBaseAddZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_bz_ed;
      EditText notifyTbAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_jclx_txt;
      TextView notifyTbAddJclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddJclxTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_ldmc_txt;
      TextView notifyTbAddLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddLdmcTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_photo_btn;
      QMUIRoundButton notifyTbAddPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddPhotoBtn == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_problem_empty_view;
      ListEmptyView notifyTbAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_problem_rv_list;
      RecyclerView notifyTbAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddProblemRvList == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_refreshLayout;
      // The refresh layout is looked up by id like any other child; the binding records no
      // parent-child relation between it and the lists.
      SmartRefreshLayout notifyTbAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_send_btn;
      QMUIRoundButton notifyTbAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_sign_edit_lin;
      LinearLayout notifyTbAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_sign_result_img;
      ImageView notifyTbAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_sign_txt;
      TextView notifyTbAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_title_bar;
      CommonTitleBarView notifyTbAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_xfsj_txt;
      TextView notifyTbAddXfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddXfsjTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_zltjsj_txt;
      TextView notifyTbAddZltjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddZltjsjTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_add_zp_rv_list;
      RecyclerView notifyTbAddZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbAddZpRvList == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentTbNotifyAddBinding((LinearLayout) rootView, notifyAddProblemAllCkbox,
          notifyBaseAddZpNoDataTxt, notifyTbAddBzEd, notifyTbAddJclxTxt, notifyTbAddLdmcTxt,
          notifyTbAddPhotoBtn, notifyTbAddProblemEmptyView, notifyTbAddProblemRvList,
          notifyTbAddRefreshLayout, notifyTbAddSendBtn, notifyTbAddSignEditLin,
          notifyTbAddSignResultImg, notifyTbAddSignTxt, notifyTbAddTitleBar, notifyTbAddXfsjTxt,
          notifyTbAddZltjsjTxt, notifyTbAddZpRvList);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
