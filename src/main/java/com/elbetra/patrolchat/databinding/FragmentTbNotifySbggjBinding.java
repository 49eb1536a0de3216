/*
 * Binds the fragment_tb_notify_sbggj layout, a LinearLayout root with eleven required children: an
 * EditText, three TextViews, two QMUIRoundButtons, a SmartRefreshLayout, a nested LinearLayout, an
 * ImageView, a CommonTitleBarView and a RecyclerView. Either inflate overload produces the tree
 * and hands its root to bind. bind resolves the children by id in a fixed order and passes them to
 * the private constructor only when all eleven exist, so the public final fields are never null;
 * the first absent id instead produces a NullPointerException naming it.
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
import com.elbetra.patrolchat.R;

public final class FragmentTbNotifySbggjBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText notifyTbSbGgjBzEd;

  @NonNull
  public final TextView notifyTbSbGgjNoTxt;

  /**
   * notifyTbSbGgjPhotoBtn and notifyTbSbGgjSendBtn are both QMUIRoundButtons; only their ids
   * distinguish them, so a mix-up in bind compiles and wires the wrong button.
   */
  @NonNull
  public final QMUIRoundButton notifyTbSbGgjPhotoBtn;

  @NonNull
  public final SmartRefreshLayout notifyTbSbGgjRefreshLayout;

  @NonNull
  public final TextView notifyTbSbGgjSbrTxt;

  @NonNull
  public final QMUIRoundButton notifyTbSbGgjSendBtn;

  @NonNull
  public final LinearLayout notifyTbSbGgjSignEditLin;

  @NonNull
  public final ImageView notifyTbSbGgjSignResultImg;

  @NonNull
  public final TextView notifyTbSbGgjSignTxt;

  @NonNull
  public final CommonTitleBarView notifyTbSbGgjTitleBar;

  @NonNull
  public final RecyclerView notifyTbSbGgjZpRvList;

  /**
   * Private, so only bind constructs a binding. Three TextViews, two QMUIRoundButtons and two
   * LinearLayouts appear among the parameters, so the argument order in bind must follow this list
   * exactly.
   */
  private FragmentTbNotifySbggjBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyTbSbGgjBzEd, @NonNull TextView notifyTbSbGgjNoTxt,
      @NonNull QMUIRoundButton notifyTbSbGgjPhotoBtn,
      @NonNull SmartRefreshLayout notifyTbSbGgjRefreshLayout,
      @NonNull TextView notifyTbSbGgjSbrTxt, @NonNull QMUIRoundButton notifyTbSbGgjSendBtn,
      @NonNull LinearLayout notifyTbSbGgjSignEditLin,
      @NonNull ImageView notifyTbSbGgjSignResultImg, @NonNull TextView notifyTbSbGgjSignTxt,
      @NonNull CommonTitleBarView notifyTbSbGgjTitleBar,
      @NonNull RecyclerView notifyTbSbGgjZpRvList) {
    this.rootView = rootView;
    this.notifyTbSbGgjBzEd = notifyTbSbGgjBzEd;
    this.notifyTbSbGgjNoTxt = notifyTbSbGgjNoTxt;
    this.notifyTbSbGgjPhotoBtn = notifyTbSbGgjPhotoBtn;
    this.notifyTbSbGgjRefreshLayout = notifyTbSbGgjRefreshLayout;
    this.notifyTbSbGgjSbrTxt = notifyTbSbGgjSbrTxt;
    this.notifyTbSbGgjSendBtn = notifyTbSbGgjSendBtn;
    this.notifyTbSbGgjSignEditLin = notifyTbSbGgjSignEditLin;
    this.notifyTbSbGgjSignResultImg = notifyTbSbGgjSignResultImg;
    this.notifyTbSbGgjSignTxt = notifyTbSbGgjSignTxt;
    this.notifyTbSbGgjTitleBar = notifyTbSbGgjTitleBar;
    this.notifyTbSbGgjZpRvList = notifyTbSbGgjZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNotifySbggjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNotifySbggjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.fragment_tb_notify_sbggj, parent, false);
    if (attachToParent) {
      // Manual attach; it needs a non-null parent whenever attachToParent is true, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNotifySbggjBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // Checks go in this sequence and stop at the first miss; if notify_tb_sb_ggj_bz_ed and
      // notify_tb_sb_ggj_zp_rv_list were both absent, only the bz_ed id would be reported.
      id = R.id.notify_tb_sb_ggj_bz_ed;
      EditText notifyTbSbGgjBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjBzEd == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_no_txt;
      TextView notifyTbSbGgjNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjNoTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_photo_btn;
      QMUIRoundButton notifyTbSbGgjPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjPhotoBtn == null) {
        break missingId;
      }

      // Like the other ids this is looked up anywhere below rootView, so moving the refresh layout
      // within the hierarchy does not affect binding.
      id = R.id.notify_tb_sb_ggj_refreshLayout;
      SmartRefreshLayout notifyTbSbGgjRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_sbr_txt;
      TextView notifyTbSbGgjSbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjSbrTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_send_btn;
      QMUIRoundButton notifyTbSbGgjSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_sign_edit_lin;
      LinearLayout notifyTbSbGgjSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_sign_result_img;
      ImageView notifyTbSbGgjSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_sign_txt;
      TextView notifyTbSbGgjSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_title_bar;
      CommonTitleBarView notifyTbSbGgjTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_tb_sb_ggj_zp_rv_list;
      RecyclerView notifyTbSbGgjZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyTbSbGgjZpRvList == null) {
        break missingId;
      }

      // All eleven locals are non-null here; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FragmentTbNotifySbggjBinding((LinearLayout) rootView, notifyTbSbGgjBzEd,
          notifyTbSbGgjNoTxt, notifyTbSbGgjPhotoBtn, notifyTbSbGgjRefreshLayout, notifyTbSbGgjSbrTxt,
          notifyTbSbGgjSendBtn, notifyTbSbGgjSignEditLin, notifyTbSbGgjSignResultImg,
          notifyTbSbGgjSignTxt, notifyTbSbGgjTitleBar, notifyTbSbGgjZpRvList);
    }
    // Reached only through a break, so id is the id whose lookup failed, rendered by
    // getResourceName as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
