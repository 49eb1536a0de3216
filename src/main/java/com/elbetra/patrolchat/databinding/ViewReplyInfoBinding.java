/*
 * Holds typed references to the views of the view_reply_info layout, whose root is a
 * QMUILinearLayout from the QMUI library. Apart from the TextView reply_commit_btn, the children
 * form three parallel groups named Jldw, Sgdw and Wcqk, and each group has the same six views:
 * four TextViews, one LinearLayout and one ImageView. Both inflate methods end in bind, which
 * resolves all nineteen children in a fixed order and constructs the binding only when none is
 * missing. The fields are final and set once, and instances share no state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewReplyInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as QMUILinearLayout, so callers can use that class's members
   * without a cast.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Typed TextView despite its name, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView replyCommitBtn;

  /**
   * First of the three groups; the Sgdw and Wcqk fields below mirror these six in suffix and view
   * type, and bind and the constructor list the groups in the same order.
   */
  @NonNull
  public final TextView replyInfoJldwEdit;

  @NonNull
  public final TextView replyInfoJldwSignDateTv;

  /**
   * This LinearLayout and the ImageView after it are the only non-TextView children in each group;
   * the matching fields in the other two groups have the same types.
   */
  @NonNull
  public final LinearLayout replyInfoJldwSignUserAddSignEditLin;

  @NonNull
  public final ImageView replyInfoJldwSignUserAddSignResultImg;

  @NonNull
  public final TextView replyInfoJldwSignUserAddSignTxt;

  @NonNull
  public final TextView replyInfoJldwSignUserTv;

  @NonNull
  public final TextView replyInfoSgdwEdit;

  @NonNull
  public final TextView replyInfoSgdwSignDateTv;

  @NonNull
  public final LinearLayout replyInfoSgdwSignUserAddSignEditLin;

  @NonNull
  public final ImageView replyInfoSgdwSignUserAddSignResultImg;

  @NonNull
  public final TextView replyInfoSgdwSignUserAddSignTxt;

  @NonNull
  public final TextView replyInfoSgdwSignUserTv;

  @NonNull
  public final TextView replyInfoWcqkEdit;

  @NonNull
  public final TextView replyInfoWcqkSignDateTv;

  @NonNull
  public final LinearLayout replyInfoWcqkSignUserAddSignEditLin;

  @NonNull
  public final ImageView replyInfoWcqkSignUserAddSignResultImg;

  @NonNull
  public final TextView replyInfoWcqkSignUserAddSignTxt;

  @NonNull
  public final TextView replyInfoWcqkSignUserTv;

  /**
   * The root is followed by nineteen children, and many neighbouring parameters share the type
   * TextView. The compiler cannot catch two swapped arguments, so the argument order in bind's
   * return must match this list exactly.
   */
  private ViewReplyInfoBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView replyCommitBtn,
      @NonNull TextView replyInfoJldwEdit, @NonNull TextView replyInfoJldwSignDateTv,
      @NonNull LinearLayout replyInfoJldwSignUserAddSignEditLin,
      @NonNull ImageView replyInfoJldwSignUserAddSignResultImg,
      @NonNull TextView replyInfoJldwSignUserAddSignTxt, @NonNull TextView replyInfoJldwSignUserTv,
      @NonNull TextView replyInfoSgdwEdit, @NonNull TextView replyInfoSgdwSignDateTv,
      @NonNull LinearLayout replyInfoSgdwSignUserAddSignEditLin,
      @NonNull ImageView replyInfoSgdwSignUserAddSignResultImg,
      @NonNull TextView replyInfoSgdwSignUserAddSignTxt, @NonNull TextView replyInfoSgdwSignUserTv,
      @NonNull TextView replyInfoWcqkEdit, @NonNull TextView replyInfoWcqkSignDateTv,
      @NonNull LinearLayout replyInfoWcqkSignUserAddSignEditLin,
      @NonNull ImageView replyInfoWcqkSignUserAddSignResultImg,
      @NonNull TextView replyInfoWcqkSignUserAddSignTxt, @NonNull TextView replyInfoWcqkSignUserTv) {
    this.rootView = rootView;
    this.replyCommitBtn = replyCommitBtn;
    this.replyInfoJldwEdit = replyInfoJldwEdit;
    this.replyInfoJldwSignDateTv = replyInfoJldwSignDateTv;
    this.replyInfoJldwSignUserAddSignEditLin = replyInfoJldwSignUserAddSignEditLin;
    this.replyInfoJldwSignUserAddSignResultImg = replyInfoJldwSignUserAddSignResultImg;
    this.replyInfoJldwSignUserAddSignTxt = replyInfoJldwSignUserAddSignTxt;
    this.replyInfoJldwSignUserTv = replyInfoJldwSignUserTv;
    this.replyInfoSgdwEdit = replyInfoSgdwEdit;
    this.replyInfoSgdwSignDateTv = replyInfoSgdwSignDateTv;
    this.replyInfoSgdwSignUserAddSignEditLin = replyInfoSgdwSignUserAddSignEditLin;
    this.replyInfoSgdwSignUserAddSignResultImg = replyInfoSgdwSignUserAddSignResultImg;
    this.replyInfoSgdwSignUserAddSignTxt = replyInfoSgdwSignUserAddSignTxt;
    this.replyInfoSgdwSignUserTv = replyInfoSgdwSignUserTv;
    this.replyInfoWcqkEdit = replyInfoWcqkEdit;
    this.replyInfoWcqkSignDateTv = replyInfoWcqkSignDateTv;
    this.replyInfoWcqkSignUserAddSignEditLin = replyInfoWcqkSignUserAddSignEditLin;
    this.replyInfoWcqkSignUserAddSignResultImg = replyInfoWcqkSignUserAddSignResultImg;
    this.replyInfoWcqkSignUserAddSignTxt = replyInfoWcqkSignUserAddSignTxt;
    this.replyInfoWcqkSignUserTv = replyInfoWcqkSignUserTv;
  }

  /**
   * Returns the same root instance on every call; it is the view to add to a hierarchy or pass to
   * setContentView.
   */
  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new QMUILinearLayout itself, not
    // the parent, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_reply_info, parent, false);
    // A true flag with a null parent reaches this call, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID just tried. Example: a layout lacking only
    // reply_info_wcqk_sign_user_tv passes eighteen checks, breaks at the nineteenth, and that ID
    // goes into the message.
    missingId: {
      id = R.id.reply_commit_btn;
      TextView replyCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCommitBtn == null) {
        break missingId;
      }

      // The Jldw lookups follow the commit button, then come the Sgdw and Wcqk groups, matching
      // the field order; this order decides which ID is reported when several are missing.
      id = R.id.reply_info_jldw_edit;
      TextView replyInfoJldwEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwEdit == null) {
        break missingId;
      }

      id = R.id.reply_info_jldw_sign_date_tv;
      TextView replyInfoJldwSignDateTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwSignDateTv == null) {
        break missingId;
      }

      id = R.id.reply_info_jldw_sign_user_add_sign_edit_lin;
      LinearLayout replyInfoJldwSignUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwSignUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.reply_info_jldw_sign_user_add_sign_result_img;
      ImageView replyInfoJldwSignUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwSignUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.reply_info_jldw_sign_user_add_sign_txt;
      TextView replyInfoJldwSignUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwSignUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.reply_info_jldw_sign_user_tv;
      TextView replyInfoJldwSignUserTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoJldwSignUserTv == null) {
        break missingId;
      }

      // Sgdw group: the same six suffixes in the same sequence as Jldw, so a layout change to one
      // group's IDs has a matching line here.
      id = R.id.reply_info_sgdw_edit;
      TextView replyInfoSgdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwEdit == null) {
        break missingId;
      }

      id = R.id.reply_info_sgdw_sign_date_tv;
      TextView replyInfoSgdwSignDateTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwSignDateTv == null) {
        break missingId;
      }

      id = R.id.reply_info_sgdw_sign_user_add_sign_edit_lin;
      LinearLayout replyInfoSgdwSignUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwSignUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.reply_info_sgdw_sign_user_add_sign_result_img;
      ImageView replyInfoSgdwSignUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwSignUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.reply_info_sgdw_sign_user_add_sign_txt;
      TextView replyInfoSgdwSignUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwSignUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.reply_info_sgdw_sign_user_tv;
      TextView replyInfoSgdwSignUserTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoSgdwSignUserTv == null) {
        break missingId;
      }

      // Wcqk group, looked up last; a missing view in an earlier group stops bind before any of
      // these lookups run.
      id = R.id.reply_info_wcqk_edit;
      TextView replyInfoWcqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkEdit == null) {
        break missingId;
      }

      id = R.id.reply_info_wcqk_sign_date_tv;
      TextView replyInfoWcqkSignDateTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkSignDateTv == null) {
        break missingId;
      }

      id = R.id.reply_info_wcqk_sign_user_add_sign_edit_lin;
      LinearLayout replyInfoWcqkSignUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkSignUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.reply_info_wcqk_sign_user_add_sign_result_img;
      ImageView replyInfoWcqkSignUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkSignUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.reply_info_wcqk_sign_user_add_sign_txt;
      TextView replyInfoWcqkSignUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkSignUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.reply_info_wcqk_sign_user_tv;
      TextView replyInfoWcqkSignUserTv = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoWcqkSignUserTv == null) {
        break missingId;
      }

      // Reached only when all nineteen children exist; the root must be a QMUILinearLayout, so a
      // plain LinearLayout root would pass every lookup and then fail this cast with
      // ClassCastException.
      return new ViewReplyInfoBinding((QMUILinearLayout) rootView, replyCommitBtn,
          replyInfoJldwEdit, replyInfoJldwSignDateTv, replyInfoJldwSignUserAddSignEditLin,
          replyInfoJldwSignUserAddSignResultImg, replyInfoJldwSignUserAddSignTxt,
          replyInfoJldwSignUserTv, replyInfoSgdwEdit, replyInfoSgdwSignDateTv,
          replyInfoSgdwSignUserAddSignEditLin, replyInfoSgdwSignUserAddSignResultImg,
          replyInfoSgdwSignUserAddSignTxt, replyInfoSgdwSignUserTv, replyInfoWcqkEdit,
          replyInfoWcqkSignDateTv, replyInfoWcqkSignUserAddSignEditLin,
          replyInfoWcqkSignUserAddSignResultImg, replyInfoWcqkSignUserAddSignTxt,
          replyInfoWcqkSignUserTv);
    }
    // getResourceName gives the full package:type/entry name of the ID left by the last break, so
    // the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
