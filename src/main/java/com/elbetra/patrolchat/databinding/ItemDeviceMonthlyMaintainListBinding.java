/*
 * Gives typed access to ten child views of the item_device_monthly_maintain_list layout plus its
 * LinearLayout root. Both inflate overloads end in bind, the only path to the private constructor.
 * bind checks each required view in turn, from mjgsd_maintain_ll through sfz_maintain_ll, and
 * builds the object only after all ten are found, so no public field of an instance is ever null.
 * The first view that cannot be found aborts binding with a NullPointerException carrying its
 * resource name.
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

public final class ItemDeviceMonthlyMaintainListBinding implements ViewBinding {
  /**
   * Same root view that getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mjgsdMaintainLl;

  @NonNull
  public final TextView problemMainListJccsTxt;

  @NonNull
  public final TextView problemMainListLdmcTxt;

  @NonNull
  public final TextView problemMainListSfzTxt;

  @NonNull
  public final TextView problemMainListZjjcrTipTxt;

  @NonNull
  public final TextView problemMainListZjjcrTxt;

  @NonNull
  public final TextView problemMainListZjjcrqTipTxt;

  @NonNull
  public final TextView problemMainListZjjcrqTxt;

  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  @NonNull
  public final LinearLayout sfzMaintainLl;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ItemDeviceMonthlyMaintainListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mjgsdMaintainLl, @NonNull TextView problemMainListJccsTxt,
      @NonNull TextView problemMainListLdmcTxt, @NonNull TextView problemMainListSfzTxt,
      @NonNull TextView problemMainListZjjcrTipTxt, @NonNull TextView problemMainListZjjcrTxt,
      @NonNull TextView problemMainListZjjcrqTipTxt, @NonNull TextView problemMainListZjjcrqTxt,
      @NonNull QMUIRoundButton samplingTypeTv, @NonNull LinearLayout sfzMaintainLl) {
    this.rootView = rootView;
    this.mjgsdMaintainLl = mjgsdMaintainLl;
    this.problemMainListJccsTxt = problemMainListJccsTxt;
    this.problemMainListLdmcTxt = problemMainListLdmcTxt;
    this.problemMainListSfzTxt = problemMainListSfzTxt;
    this.problemMainListZjjcrTipTxt = problemMainListZjjcrTipTxt;
    this.problemMainListZjjcrTxt = problemMainListZjjcrTxt;
    this.problemMainListZjjcrqTipTxt = problemMainListZjjcrqTipTxt;
    this.problemMainListZjjcrqTxt = problemMainListZjjcrqTxt;
    this.samplingTypeTv = samplingTypeTv;
    this.sfzMaintainLl = sfzMaintainLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemDeviceMonthlyMaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMonthlyMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false yields layout params sized for that
    // parent while leaving the row unattached; this lets a list adapter hand the view to its
    // container itself.
    View root = inflater.inflate(R.layout.item_device_monthly_maintain_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so callers never receive a partly filled binding.
   */
  @NonNull
  public static ItemDeviceMonthlyMaintainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as an early exit: each lookup sets id first, so a break leaves id on
    // the view that failed. For example, if the first four views are found and
    // problem_main_list_zjjcr_tip_txt is missing, id holds that id and the five remaining lookups
    // are skipped.
    missingId: {
      id = R.id.mjgsd_maintain_ll;
      LinearLayout mjgsdMaintainLl = ViewBindings.findChildViewById(rootView, id);
      if (mjgsdMaintainLl == null) {
        break missingId;
      }

      id = R.id.problem_main_list_jccs_txt;
      TextView problemMainListJccsTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListJccsTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_ldmc_txt;
      TextView problemMainListLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListLdmcTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_sfz_txt;
      TextView problemMainListSfzTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListSfzTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zjjcr_tip_txt;
      TextView problemMainListZjjcrTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZjjcrTipTxt == null) {
        break missingId;
      }

      id = R.id.problem_main_list_zjjcr_txt;
      TextView problemMainListZjjcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZjjcrTxt == null) {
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

      id = R.id.sfz_maintain_ll;
      LinearLayout sfzMaintainLl = ViewBindings.findChildViewById(rootView, id);
      if (sfzMaintainLl == null) {
        break missingId;
      }

      // Only reached after all ten lookups return non-null; the argument order must match the
      // constructor's parameter order, as several arguments share the TextView type.
      return new ItemDeviceMonthlyMaintainListBinding((LinearLayout) rootView, mjgsdMaintainLl,
          problemMainListJccsTxt, problemMainListLdmcTxt, problemMainListSfzTxt,
          problemMainListZjjcrTipTxt, problemMainListZjjcrTxt, problemMainListZjjcrqTipTxt,
          problemMainListZjjcrqTxt, samplingTypeTv, sfzMaintainLl);
    }
    // The thrown message ends with the resource name of the first missing view, for example the
    // full name for R.id.sfz_maintain_ll when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
