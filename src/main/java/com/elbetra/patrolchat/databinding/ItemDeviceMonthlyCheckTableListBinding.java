/*
 * Holds typed references to the views of the item_device_monthly_check_table_list layout, so
 * callers do not repeat id lookups. Either inflate method builds the layout and hands its root to
 * bind. bind finds six required child views by id in a fixed order and only then calls the private
 * constructor, so every public field of an instance is non-null. A missing child ends binding with
 * a NullPointerException naming that child's resource, and the root must be a LinearLayout for the
 * cast in bind to succeed.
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

public final class ItemDeviceMonthlyCheckTableListBinding implements ViewBinding {
  /**
   * The root given to bind, returned as is by getRoot; each public field refers to a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jcrLl;

  @NonNull
  public final TextView problemMainListJcrTipTxt;

  @NonNull
  public final TextView problemMainListJcrTxt;

  @NonNull
  public final TextView problemMainListZjjcrqTipTxt;

  @NonNull
  public final TextView problemMainListZjjcrqTxt;

  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  private ItemDeviceMonthlyCheckTableListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jcrLl, @NonNull TextView problemMainListJcrTipTxt,
      @NonNull TextView problemMainListJcrTxt, @NonNull TextView problemMainListZjjcrqTipTxt,
      @NonNull TextView problemMainListZjjcrqTxt, @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.jcrLl = jcrLl;
    this.problemMainListJcrTipTxt = problemMainListJcrTipTxt;
    this.problemMainListJcrTxt = problemMainListJcrTxt;
    this.problemMainListZjjcrqTipTxt = problemMainListZjjcrqTipTxt;
    this.problemMainListZjjcrqTxt = problemMainListZjjcrqTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params, so
   * the caller sets or supplies them when adding the row.
   */
  @NonNull
  public static ItemDeviceMonthlyCheckTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMonthlyCheckTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is left to the explicit addView below, so the row is added at most once.
    View root = inflater.inflate(R.layout.item_device_monthly_check_table_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMonthlyCheckTableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the missing
    // view; if jcr_ll is found but problem_main_list_jcr_tip_txt is not, id is
    // R.id.problem_main_list_jcr_tip_txt and the four later views are never searched.
    missingId: {
      id = R.id.jcr_ll;
      LinearLayout jcrLl = ViewBindings.findChildViewById(rootView, id);
      if (jcrLl == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcr_tip_txt;
      TextView problemMainListJcrTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcrTipTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jcr_txt;
      TextView problemMainListJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJcrTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zjjcrq_tip_txt;
      TextView problemMainListZjjcrqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZjjcrqTipTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zjjcrq_txt;
      TextView problemMainListZjjcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZjjcrqTxt == null) {
        break missingId;
      }

      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemDeviceMonthlyCheckTableListBinding((LinearLayout) rootView, jcrLl,
          problemMainListJcrTipTxt, problemMainListJcrTxt, problemMainListZjjcrqTipTxt,
          problemMainListZjjcrqTxt, samplingTypeTv);
    }
    // Converts the numeric id to its resource name, so the message points at the view the layout
    // lacks rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
