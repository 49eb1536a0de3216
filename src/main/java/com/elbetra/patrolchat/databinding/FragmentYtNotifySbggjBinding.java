/*
 * Gives typed access to the eleven required views of the fragment_yt_notify_sbggj layout, whose
 * root must be a LinearLayout. The two inflate overloads both end in bind. bind finds each child
 * view by ID in a fixed order, then passes them all to the private constructor, which only stores
 * them. If any view is absent, no binding is created and bind throws a NullPointerException naming
 * the first ID it could not find.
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

public final class FragmentYtNotifySbggjBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type; the cast in bind guarantees that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor from a view bind has confirmed
   * non-null.
   */
  @NonNull
  public final EditText notifyYtSbGgjBzEd;

  @NonNull
  public final TextView notifyYtSbGgjNoTxt;

  @NonNull
  public final QMUIRoundButton notifyYtSbGgjPhotoBtn;

  @NonNull
  public final SmartRefreshLayout notifyYtSbGgjRefreshLayout;

  @NonNull
  public final TextView notifyYtSbGgjSbrTxt;

  @NonNull
  public final QMUIRoundButton notifyYtSbGgjSendBtn;

  @NonNull
  public final LinearLayout notifyYtSbGgjSignEditLin;

  @NonNull
  public final ImageView notifyYtSbGgjSignResultImg;

  @NonNull
  public final TextView notifyYtSbGgjSignTxt;

  @NonNull
  public final CommonTitleBarView notifyYtSbGgjTitleBar;

  @NonNull
  public final RecyclerView notifyYtSbGgjZpRvList;

  /**
   * Private, so instances come only from bind. Four parameters are TextViews and two are
   * QMUIRoundButtons, so swapping same-typed arguments in bind's call would compile yet bind the
   * wrong views.
   */
  private FragmentYtNotifySbggjBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyYtSbGgjBzEd, @NonNull TextView notifyYtSbGgjNoTxt,
      @NonNull QMUIRoundButton notifyYtSbGgjPhotoBtn,
      @NonNull SmartRefreshLayout notifyYtSbGgjRefreshLayout,
      @NonNull TextView notifyYtSbGgjSbrTxt, @NonNull QMUIRoundButton notifyYtSbGgjSendBtn,
      @NonNull LinearLayout notifyYtSbGgjSignEditLin, @NonNull ImageView notifyYtSbGgjSignResultImg,
      @NonNull TextView notifyYtSbGgjSignTxt, @NonNull CommonTitleBarView notifyYtSbGgjTitleBar,
      @NonNull RecyclerView notifyYtSbGgjZpRvList) {
    this.rootView = rootView;
    this.notifyYtSbGgjBzEd = notifyYtSbGgjBzEd;
    this.notifyYtSbGgjNoTxt = notifyYtSbGgjNoTxt;
    this.notifyYtSbGgjPhotoBtn = notifyYtSbGgjPhotoBtn;
    this.notifyYtSbGgjRefreshLayout = notifyYtSbGgjRefreshLayout;
    this.notifyYtSbGgjSbrTxt = notifyYtSbGgjSbrTxt;
    this.notifyYtSbGgjSendBtn = notifyYtSbGgjSendBtn;
    this.notifyYtSbGgjSignEditLin = notifyYtSbGgjSignEditLin;
    this.notifyYtSbGgjSignResultImg = notifyYtSbGgjSignResultImg;
    this.notifyYtSbGgjSignTxt = notifyYtSbGgjSignTxt;
    this.notifyYtSbGgjTitleBar = notifyYtSbGgjTitleBar;
    this.notifyYtSbGgjZpRvList = notifyYtSbGgjZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes produce no layout params, and the
   * returned root is unattached.
   */
  @NonNull
  public static FragmentYtNotifySbggjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. Attaching is done by addView
   * afterwards, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static FragmentYtNotifySbggjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_yt_notify_sbggj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven IDs below rootView in declaration order and gives up at the first null.
   * rootView must be a LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentYtNotifySbggjBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    // Any break leaves this labeled block and skips the return, going straight to building the
    // error message.
    missingId: {
      id = R.id.notify_yt_sb_ggj_bz_ed;
      EditText notifyYtSbGgjBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjBzEd == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_no_txt;
      TextView notifyYtSbGgjNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjNoTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_photo_btn;
      QMUIRoundButton notifyYtSbGgjPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjPhotoBtn == null) {
        break missingId;
      }

      // The ID ends in camel case (refreshLayout), unlike the other IDs here, and must match the
      // layout's spelling exactly.
      id = R.id.notify_yt_sb_ggj_refreshLayout;
      SmartRefreshLayout notifyYtSbGgjRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_sbr_txt;
      TextView notifyYtSbGgjSbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjSbrTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_send_btn;
      QMUIRoundButton notifyYtSbGgjSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_sign_edit_lin;
      LinearLayout notifyYtSbGgjSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_sign_result_img;
      ImageView notifyYtSbGgjSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_sign_txt;
      TextView notifyYtSbGgjSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_title_bar;
      CommonTitleBarView notifyYtSbGgjTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_yt_sb_ggj_zp_rv_list;
      RecyclerView notifyYtSbGgjZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtSbGgjZpRvList == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every argument is non-null; the
      // argument order must follow the constructor's parameter order.
      return new FragmentYtNotifySbggjBinding((LinearLayout) rootView, notifyYtSbGgjBzEd,
          notifyYtSbGgjNoTxt, notifyYtSbGgjPhotoBtn, notifyYtSbGgjRefreshLayout,
          notifyYtSbGgjSbrTxt, notifyYtSbGgjSendBtn, notifyYtSbGgjSignEditLin,
          notifyYtSbGgjSignResultImg, notifyYtSbGgjSignTxt, notifyYtSbGgjTitleBar,
          notifyYtSbGgjZpRvList);
    }
    // Example: if only notify_yt_sb_ggj_zp_rv_list is missing, the ten earlier lookups pass, id
    // holds R.id.notify_yt_sb_ggj_zp_rv_list here, and getResourceName turns it into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate, so a layout mismatch surfaces when the
    // view is created rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
