/*
 * Binds the fragment_zg_notify_sbggj layout, whose root is a LinearLayout, to a holder with eleven
 * public view fields. Either inflate overload produces the root view and passes it to bind. bind
 * resolves each child id in turn and stops at the first one with no matching view, throwing an
 * exception. Otherwise it hands every resolved view to the private constructor. The resulting
 * object holds only references to views of that one hierarchy and keeps no other state.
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

public final class FragmentZgNotifySbggjBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts its argument to this type only after all
   * eleven lookups succeed, so a tree with another kind of root fails late with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under notify_zg_sb_ggj_bz_ed must be an EditText or a
   * subclass. Otherwise the assignment inside bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final EditText notifyZgSbGgjBzEd;

  @NonNull
  public final TextView notifyZgSbGgjNoTxt;

  @NonNull
  public final QMUIRoundButton notifyZgSbGgjPhotoBtn;

  @NonNull
  public final SmartRefreshLayout notifyZgSbGgjRefreshLayout;

  @NonNull
  public final TextView notifyZgSbGgjSbrTxt;

  @NonNull
  public final QMUIRoundButton notifyZgSbGgjSendBtn;

  @NonNull
  public final LinearLayout notifyZgSbGgjSignEditLin;

  @NonNull
  public final ImageView notifyZgSbGgjSignResultImg;

  @NonNull
  public final TextView notifyZgSbGgjSignTxt;

  @NonNull
  public final CommonTitleBarView notifyZgSbGgjTitleBar;

  @NonNull
  public final RecyclerView notifyZgSbGgjZpRvList;

  /**
   * Only stores references and checks nothing, so the non-null guarantee on every field rests on
   * bind.
   */
  private FragmentZgNotifySbggjBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyZgSbGgjBzEd, @NonNull TextView notifyZgSbGgjNoTxt,
      @NonNull QMUIRoundButton notifyZgSbGgjPhotoBtn,
      @NonNull SmartRefreshLayout notifyZgSbGgjRefreshLayout,
      @NonNull TextView notifyZgSbGgjSbrTxt, @NonNull QMUIRoundButton notifyZgSbGgjSendBtn,
      @NonNull LinearLayout notifyZgSbGgjSignEditLin,
      @NonNull ImageView notifyZgSbGgjSignResultImg, @NonNull TextView notifyZgSbGgjSignTxt,
      @NonNull CommonTitleBarView notifyZgSbGgjTitleBar,
      @NonNull RecyclerView notifyZgSbGgjZpRvList) {
    this.rootView = rootView;
    this.notifyZgSbGgjBzEd = notifyZgSbGgjBzEd;
    this.notifyZgSbGgjNoTxt = notifyZgSbGgjNoTxt;
    this.notifyZgSbGgjPhotoBtn = notifyZgSbGgjPhotoBtn;
    this.notifyZgSbGgjRefreshLayout = notifyZgSbGgjRefreshLayout;
    this.notifyZgSbGgjSbrTxt = notifyZgSbGgjSbrTxt;
    this.notifyZgSbGgjSendBtn = notifyZgSbGgjSendBtn;
    this.notifyZgSbGgjSignEditLin = notifyZgSbGgjSignEditLin;
    this.notifyZgSbGgjSignResultImg = notifyZgSbGgjSignResultImg;
    this.notifyZgSbGgjSignTxt = notifyZgSbGgjSignTxt;
    this.notifyZgSbGgjTitleBar = notifyZgSbGgjTitleBar;
    this.notifyZgSbGgjZpRvList = notifyZgSbGgjZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZgNotifySbggjBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The returned
    // root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZgNotifySbggjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself. With true,
    // LayoutInflater.inflate would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_zg_notify_sbggj, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so
      // callers that pass true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZgNotifySbggjBinding bind(@NonNull View rootView) {
    // The labeled block stands in for eleven nested ifs: each failed lookup breaks out to the
    // throw below, and id still holds the failing value.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if the photo button's id is absent but the
      // first two are present, the third lookup returns null. At that point id equals
      // R.id.notify_zg_sb_ggj_photo_btn, and that name is the one reported.
      id = R.id.notify_zg_sb_ggj_bz_ed;
      EditText notifyZgSbGgjBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjBzEd == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_no_txt;
      TextView notifyZgSbGgjNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjNoTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_photo_btn;
      QMUIRoundButton notifyZgSbGgjPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjPhotoBtn == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_refreshLayout;
      SmartRefreshLayout notifyZgSbGgjRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_sbr_txt;
      TextView notifyZgSbGgjSbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjSbrTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_send_btn;
      QMUIRoundButton notifyZgSbGgjSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_sign_edit_lin;
      LinearLayout notifyZgSbGgjSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_sign_result_img;
      ImageView notifyZgSbGgjSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_sign_txt;
      TextView notifyZgSbGgjSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_title_bar;
      CommonTitleBarView notifyZgSbGgjTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_zg_sb_ggj_zp_rv_list;
      RecyclerView notifyZgSbGgjZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgSbGgjZpRvList == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of the root happens here, after
      // the search.
      return new FragmentZgNotifySbggjBinding((LinearLayout) rootView, notifyZgSbGgjBzEd,
          notifyZgSbGgjNoTxt, notifyZgSbGgjPhotoBtn, notifyZgSbGgjRefreshLayout, notifyZgSbGgjSbrTxt,
          notifyZgSbGgjSendBtn, notifyZgSbGgjSignEditLin, notifyZgSbGgjSignResultImg,
          notifyZgSbGgjSignTxt, notifyZgSbGgjTitleBar, notifyZgSbGgjZpRvList);
    }
    // Only the first missing id is reported. Fixing it and binding again may reveal the next
    // absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
