/*
 * Wraps one inflated item_problem_main_list row. It finds ten TextViews and one QMUIRoundButton by
 * id under a LinearLayout root and keeps them in final fields, so callers can fill the row without
 * repeating the lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. So an instance exists only when all eleven views were found. If an id is
 * absent, bind throws a NullPointerException that names the id's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemProblemMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemMainListCctzsjTxt;

  @NonNull
  public final TextView problemMainListJcbhTxt;

  @NonNull
  public final TextView problemMainListJcldTxt;

  @NonNull
  public final TextView problemMainListJcrTxt;

  @NonNull
  public final TextView problemMainListJcrlxTxt;

  @NonNull
  public final TextView problemMainListLxfxTxt;

  @NonNull
  public final TextView problemMainListReviewOrgTxt;

  @NonNull
  public final TextView problemMainListWtmsTxt;

  @NonNull
  public final TextView problemMainListZhwzTxt;

  @NonNull
  public final TextView problemMainListZltjsxTxt;

  /**
   * The only field that is not a plain TextView. bind looks it up last, so it is reported as
   * missing only when all ten TextViews were found.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * constructor just stores the references.
   */
  private ItemProblemMainListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemMainListCctzsjTxt, @NonNull TextView problemMainListJcbhTxt,
      @NonNull TextView problemMainListJcldTxt, @NonNull TextView problemMainListJcrTxt,
      @NonNull TextView problemMainListJcrlxTxt, @NonNull TextView problemMainListLxfxTxt,
      @NonNull TextView problemMainListReviewOrgTxt, @NonNull TextView problemMainListWtmsTxt,
      @NonNull TextView problemMainListZhwzTxt, @NonNull TextView problemMainListZltjsxTxt,
      @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.problemMainListCctzsjTxt = problemMainListCctzsjTxt;
    this.problemMainListJcbhTxt = problemMainListJcbhTxt;
    this.problemMainListJcldTxt = problemMainListJcldTxt;
    this.problemMainListJcrTxt = problemMainListJcrTxt;
    this.problemMainListJcrlxTxt = problemMainListJcrlxTxt;
    this.problemMainListLxfxTxt = problemMainListLxfxTxt;
    this.problemMainListReviewOrgTxt = problemMainListReviewOrgTxt;
    this.problemMainListWtmsTxt = problemMainListWtmsTxt;
    this.problemMainListZhwzTxt = problemMainListZhwzTxt;
    this.problemMainListZltjsxTxt = problemMainListZltjsxTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams.
    // Use the three-argument overload when the row will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent still supplies LayoutParams, and attaching
    // is done by hand below, so the returned root is the row itself and not the parent.
    View root = inflater.inflate(R.layout.item_problem_main_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, and the checks run in field order. For example, if the
    // jcbh and wtms views are both absent, the exception names jcbh.
    missingId: {
      id = R.id.problem_main_list_cctzsj_txt;
      TextView problemMainListCctzsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListCctzsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcbh_txt;
      TextView problemMainListJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcbhTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcld_txt;
      TextView problemMainListJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcldTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcr_txt;
      TextView problemMainListJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcrTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcrlx_txt;
      TextView problemMainListJcrlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcrlxTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_lxfx_txt;
      TextView problemMainListLxfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListLxfxTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_review_org_txt;
      TextView problemMainListReviewOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListReviewOrgTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_wtms_txt;
      TextView problemMainListWtmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListWtmsTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zhwz_txt;
      TextView problemMainListZhwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZhwzTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zltjsx_txt;
      TextView problemMainListZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZltjsxTxt == null) {
        break missingId;
      }

      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new ItemProblemMainListBinding((LinearLayout) rootView, problemMainListCctzsjTxt,
          problemMainListJcbhTxt, problemMainListJcldTxt, problemMainListJcrTxt,
          problemMainListJcrlxTxt, problemMainListLxfxTxt, problemMainListReviewOrgTxt,
          problemMainListWtmsTxt, problemMainListZhwzTxt, problemMainListZltjsxTxt,
          samplingTypeTv);
    }
    // Turns the numeric id into its resource name, so the message shows the layout id instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
