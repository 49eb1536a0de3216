/*
 * Wraps one item_gen_repair_notice_list layout: a LinearLayout root with twenty-two child views
 * found by id. They are a CheckBox, a LinearLayout, a QMUIRoundLinearLayout, a RecyclerView and
 * eighteen TextViews. The inflate methods feed bind, which looks each id up in turn and builds the
 * object only when all twenty-two are present. The binding only holds references; this class sets
 * no text, checked state or adapter on any of them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemGenRepairNoticeListBinding implements ViewBinding {
  /**
   * The same view passed to bind, typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox diseaseLibCk;

  @NonNull
  public final LinearLayout diseaseLibLl;

  @NonNull
  public final QMUIRoundLinearLayout diseaseLibNumLl;

  @NonNull
  public final TextView diseaseLibNumTv;

  @NonNull
  public final TextView jcrzBhmsTxt;

  @NonNull
  public final TextView jcrzJcdwJcrTxt;

  @NonNull
  public final TextView jcrzJcldTxt;

  @NonNull
  public final TextView jcrzJcsjTxt;

  @NonNull
  public final TextView jcrzJczbWtqdBhdwDetailTxt;

  @NonNull
  public final TextView jcrzJczbWtqdBhslDetailTxt;

  @NonNull
  public final TextView jcrzJczbWtqdBhwzDetailTxt;

  @NonNull
  public final TextView jcrzJczbWtqdBhxmDetailTxt;

  @NonNull
  public final TextView jcrzJczbWtqdCcyjtzqkDetailTxt;

  @NonNull
  public final TextView jcrzJczbWtqdCcyjtzqkTxt;

  @NonNull
  public final TextView jcrzJczhTxt;

  @NonNull
  public final TextView jcrzJcztTxt;

  @NonNull
  public final TextView jcrzJsjgTxt;

  @NonNull
  public final TextView jcrzJssjTxt;

  @NonNull
  public final TextView jcrzXcsjTxt;

  @NonNull
  public final RecyclerView problemJczpRvList;

  @NonNull
  public final TextView rcjcEditDetial;

  @NonNull
  public final TextView rcjcJcbhTxt;

  /**
   * Takes the views by position. Eighteen parameters share the TextView type, so swapping two
   * arguments here or in bind still compiles but binds fields to the wrong views. The order must
   * match bind's call exactly.
   */
  private ItemGenRepairNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox diseaseLibCk, @NonNull LinearLayout diseaseLibLl,
      @NonNull QMUIRoundLinearLayout diseaseLibNumLl, @NonNull TextView diseaseLibNumTv,
      @NonNull TextView jcrzBhmsTxt, @NonNull TextView jcrzJcdwJcrTxt,
      @NonNull TextView jcrzJcldTxt, @NonNull TextView jcrzJcsjTxt,
      @NonNull TextView jcrzJczbWtqdBhdwDetailTxt, @NonNull TextView jcrzJczbWtqdBhslDetailTxt,
      @NonNull TextView jcrzJczbWtqdBhwzDetailTxt, @NonNull TextView jcrzJczbWtqdBhxmDetailTxt,
      @NonNull TextView jcrzJczbWtqdCcyjtzqkDetailTxt, @NonNull TextView jcrzJczbWtqdCcyjtzqkTxt,
      @NonNull TextView jcrzJczhTxt, @NonNull TextView jcrzJcztTxt, @NonNull TextView jcrzJsjgTxt,
      @NonNull TextView jcrzJssjTxt, @NonNull TextView jcrzXcsjTxt,
      @NonNull RecyclerView problemJczpRvList, @NonNull TextView rcjcEditDetial,
      @NonNull TextView rcjcJcbhTxt) {
    this.rootView = rootView;
    this.diseaseLibCk = diseaseLibCk;
    this.diseaseLibLl = diseaseLibLl;
    this.diseaseLibNumLl = diseaseLibNumLl;
    this.diseaseLibNumTv = diseaseLibNumTv;
    this.jcrzBhmsTxt = jcrzBhmsTxt;
    this.jcrzJcdwJcrTxt = jcrzJcdwJcrTxt;
    this.jcrzJcldTxt = jcrzJcldTxt;
    this.jcrzJcsjTxt = jcrzJcsjTxt;
    this.jcrzJczbWtqdBhdwDetailTxt = jcrzJczbWtqdBhdwDetailTxt;
    this.jcrzJczbWtqdBhslDetailTxt = jcrzJczbWtqdBhslDetailTxt;
    this.jcrzJczbWtqdBhwzDetailTxt = jcrzJczbWtqdBhwzDetailTxt;
    this.jcrzJczbWtqdBhxmDetailTxt = jcrzJczbWtqdBhxmDetailTxt;
    this.jcrzJczbWtqdCcyjtzqkDetailTxt = jcrzJczbWtqdCcyjtzqkDetailTxt;
    this.jcrzJczbWtqdCcyjtzqkTxt = jcrzJczbWtqdCcyjtzqkTxt;
    this.jcrzJczhTxt = jcrzJczhTxt;
    this.jcrzJcztTxt = jcrzJcztTxt;
    this.jcrzJsjgTxt = jcrzJsjgTxt;
    this.jcrzJssjTxt = jcrzJssjTxt;
    this.jcrzXcsjTxt = jcrzXcsjTxt;
    this.problemJczpRvList = problemJczpRvList;
    this.rcjcEditDetial = rcjcEditDetial;
    this.rcjcJcbhTxt = rcjcJcbhTxt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; it returns the root given to bind, not
   * a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenRepairNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no container layout params and stays detached until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenRepairNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item's root rather than parent. The parent is
    // still used for layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_gen_repair_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenRepairNoticeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup breaks out of this block on null and leaves id set to the failed lookup. Only a
    // full pass reaches the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.disease_lib_ck;
      // The lookup searches under rootView, and its result is cast to the declared type on
      // assignment. A different widget class under this id therefore throws ClassCastException
      // rather than giving null.
      CheckBox diseaseLibCk = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibCk == null) {
        break missingId;
      }

      id = R.id.disease_lib_ll;
      LinearLayout diseaseLibLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibLl == null) {
        break missingId;
      }

      id = R.id.disease_lib_num_ll;
      // The view under disease_lib_num_ll must be a QMUIRoundLinearLayout; a plain LinearLayout
      // there fails the cast even though the id exists.
      QMUIRoundLinearLayout diseaseLibNumLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibNumLl == null) {
        break missingId;
      }

      id = R.id.disease_lib_num_tv;
      TextView diseaseLibNumTv = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibNumTv == null) {
        break missingId;
      }

      id = R.id.jcrz_bhms_txt;
      TextView jcrzBhmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzBhmsTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcdw_jcr_txt;
      TextView jcrzJcdwJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcdwJcrTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcld_txt;
      TextView jcrzJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcldTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcsj_txt;
      TextView jcrzJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcsjTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_bhdw_detail_txt;
      TextView jcrzJczbWtqdBhdwDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdBhdwDetailTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_bhsl_detail_txt;
      TextView jcrzJczbWtqdBhslDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdBhslDetailTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_bhwz_detail_txt;
      TextView jcrzJczbWtqdBhwzDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdBhwzDetailTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_bhxm_detail_txt;
      TextView jcrzJczbWtqdBhxmDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdBhxmDetailTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_ccyjtzqk_detail_txt;
      TextView jcrzJczbWtqdCcyjtzqkDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdCcyjtzqkDetailTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_ccyjtzqk_txt;
      TextView jcrzJczbWtqdCcyjtzqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdCcyjtzqkTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczh_txt;
      TextView jcrzJczhTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczhTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczt_txt;
      TextView jcrzJcztTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcztTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jsjg_txt;
      TextView jcrzJsjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJsjgTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jssj_txt;
      TextView jcrzJssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJssjTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_xcsj_txt;
      TextView jcrzXcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzXcsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_jczp_rv_list;
      // Only the RecyclerView itself is found here; this class sets no adapter or layout manager
      // on it.
      RecyclerView problemJczpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemJczpRvList == null) {
        break missingId;
      }

      id = R.id.rcjc_edit_detial;
      TextView rcjcEditDetial = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEditDetial == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_txt;
      TextView rcjcJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root is cast to LinearLayout only
      // after all twenty-two lookups succeed, so a wrong root type shows up as ClassCastException
      // only for otherwise complete layouts.
      return new ItemGenRepairNoticeListBinding((LinearLayout) rootView, diseaseLibCk,
          diseaseLibLl, diseaseLibNumLl, diseaseLibNumTv, jcrzBhmsTxt, jcrzJcdwJcrTxt, jcrzJcldTxt,
          jcrzJcsjTxt, jcrzJczbWtqdBhdwDetailTxt, jcrzJczbWtqdBhslDetailTxt,
          jcrzJczbWtqdBhwzDetailTxt, jcrzJczbWtqdBhxmDetailTxt, jcrzJczbWtqdCcyjtzqkDetailTxt,
          jcrzJczbWtqdCcyjtzqkTxt, jcrzJczhTxt, jcrzJcztTxt, jcrzJsjgTxt, jcrzJssjTxt,
          jcrzXcsjTxt, problemJczpRvList, rcjcEditDetial, rcjcJcbhTxt);
    }
    // id still holds the id that failed. If rcjc_edit_detial and rcjc_jcbh_txt were both absent,
    // the message would end in id/rcjc_edit_detial, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that name, so no partly bound
    // object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
