/*
 * Wraps the objection layout, whose root is a LinearLayout, in an object with one final field for
 * each of ten required child views, so callers reach them without repeated lookups. Either inflate
 * overload loads the layout and passes the root to bind. bind can also be called directly on a
 * view already inflated from the same layout. It finds every child by ID and builds the instance
 * through the private constructor. A lookup that returns null ends binding with an exception
 * naming that ID, so a returned instance never holds a null view.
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

public final class FragmentSqEvaRaiseObjectionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sqEvaRaiseObjectionBzEd;

  @NonNull
  public final LinearLayout sqEvaRaiseObjectionBzLin;

  @NonNull
  public final SmartRefreshLayout sqEvaRaiseObjectionRefreshLayout;

  @NonNull
  public final QMUIRoundButton sqEvaRaiseObjectionSendBtn;

  @NonNull
  public final LinearLayout sqEvaRaiseObjectionSignEditLin;

  @NonNull
  public final ImageView sqEvaRaiseObjectionSignResultImg;

  @NonNull
  public final TextView sqEvaRaiseObjectionSignTxt;

  @NonNull
  public final TextView sqEvaRaiseObjectionTelTxt;

  @NonNull
  public final CommonTitleBarView sqEvaRaiseObjectionTitleBar;

  @NonNull
  public final RecyclerView sqEvaRaiseObjectionZpRvList;

  /**
   * Private so that every instance is created by bind, whose null checks back the NonNull
   * annotation on each field.
   */
  private FragmentSqEvaRaiseObjectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sqEvaRaiseObjectionBzEd, @NonNull LinearLayout sqEvaRaiseObjectionBzLin,
      @NonNull SmartRefreshLayout sqEvaRaiseObjectionRefreshLayout,
      @NonNull QMUIRoundButton sqEvaRaiseObjectionSendBtn,
      @NonNull LinearLayout sqEvaRaiseObjectionSignEditLin,
      @NonNull ImageView sqEvaRaiseObjectionSignResultImg,
      @NonNull TextView sqEvaRaiseObjectionSignTxt, @NonNull TextView sqEvaRaiseObjectionTelTxt,
      @NonNull CommonTitleBarView sqEvaRaiseObjectionTitleBar,
      @NonNull RecyclerView sqEvaRaiseObjectionZpRvList) {
    this.rootView = rootView;
    this.sqEvaRaiseObjectionBzEd = sqEvaRaiseObjectionBzEd;
    this.sqEvaRaiseObjectionBzLin = sqEvaRaiseObjectionBzLin;
    this.sqEvaRaiseObjectionRefreshLayout = sqEvaRaiseObjectionRefreshLayout;
    this.sqEvaRaiseObjectionSendBtn = sqEvaRaiseObjectionSendBtn;
    this.sqEvaRaiseObjectionSignEditLin = sqEvaRaiseObjectionSignEditLin;
    this.sqEvaRaiseObjectionSignResultImg = sqEvaRaiseObjectionSignResultImg;
    this.sqEvaRaiseObjectionSignTxt = sqEvaRaiseObjectionSignTxt;
    this.sqEvaRaiseObjectionTelTxt = sqEvaRaiseObjectionTelTxt;
    this.sqEvaRaiseObjectionTitleBar = sqEvaRaiseObjectionTitleBar;
    this.sqEvaRaiseObjectionZpRvList = sqEvaRaiseObjectionZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaRaiseObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaRaiseObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout params are built for that container, and the view is then
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_sq_eva_raise_objection, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaRaiseObjectionBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to search for, so when a lookup fails and the block is
    // left, id still names the view that was not found.
    int id;
    // Breaking out of this labelled block is the only path to the exception below; when every
    // lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.sq_eva_raise_objection_bz_ed;
      // findChildViewById searches the views beneath rootView for the ID and yields null when none
      // matches, which the check turns into a break.
      EditText sqEvaRaiseObjectionBzEd = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionBzEd == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if this view and the refresh
      // layout were both absent, only this ID would be reported.
      id = R.id.sq_eva_raise_objection_bz_lin;
      LinearLayout sqEvaRaiseObjectionBzLin = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionBzLin == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_refreshLayout;
      SmartRefreshLayout sqEvaRaiseObjectionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_send_btn;
      QMUIRoundButton sqEvaRaiseObjectionSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionSendBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_sign_edit_lin;
      LinearLayout sqEvaRaiseObjectionSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionSignEditLin == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_sign_result_img;
      ImageView sqEvaRaiseObjectionSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionSignResultImg == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_sign_txt;
      TextView sqEvaRaiseObjectionSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionSignTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_tel_txt;
      TextView sqEvaRaiseObjectionTelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionTelTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_title_bar;
      CommonTitleBarView sqEvaRaiseObjectionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_raise_objection_zp_rv_list;
      RecyclerView sqEvaRaiseObjectionZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRaiseObjectionZpRvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on another view
      // type that contains all ten IDs fails here with a ClassCastException.
      return new FragmentSqEvaRaiseObjectionBinding((LinearLayout) rootView, sqEvaRaiseObjectionBzEd,
          sqEvaRaiseObjectionBzLin, sqEvaRaiseObjectionRefreshLayout, sqEvaRaiseObjectionSendBtn,
          sqEvaRaiseObjectionSignEditLin, sqEvaRaiseObjectionSignResultImg,
          sqEvaRaiseObjectionSignTxt, sqEvaRaiseObjectionTelTxt, sqEvaRaiseObjectionTitleBar,
          sqEvaRaiseObjectionZpRvList);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so a missing send
    // button is reported as sq_eva_raise_objection_send_btn rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
