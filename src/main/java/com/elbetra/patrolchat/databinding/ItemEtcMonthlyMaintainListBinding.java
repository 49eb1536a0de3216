/*
 * Holds typed references to the item_etc_monthly_maintain_list layout: a LinearLayout row with
 * five TextViews and a QMUIRoundButton from the QMUI library. The inflate overloads build the
 * layout and pass it to bind. bind resolves the six views by id, in order, and throws on the first
 * one it cannot find, so every field of a returned binding is set.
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

public final class ItemEtcMonthlyMaintainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemMainListJccsTxt;

  @NonNull
  public final TextView problemMainListLdmcTxt;

  @NonNull
  public final TextView problemMainListSfzTxt;

  @NonNull
  public final TextView problemMainListZjjcrTxt;

  @NonNull
  public final TextView problemMainListZjjcrqTxt;

  /**
   * Typed as QMUIRoundButton, so the view with sampling_type_tv must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private ItemEtcMonthlyMaintainListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemMainListJccsTxt, @NonNull TextView problemMainListLdmcTxt,
      @NonNull TextView problemMainListSfzTxt, @NonNull TextView problemMainListZjjcrTxt,
      @NonNull TextView problemMainListZjjcrqTxt, @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.problemMainListJccsTxt = problemMainListJccsTxt;
    this.problemMainListLdmcTxt = problemMainListLdmcTxt;
    this.problemMainListSfzTxt = problemMainListSfzTxt;
    this.problemMainListZjjcrTxt = problemMainListZjjcrTxt;
    this.problemMainListZjjcrqTxt = problemMainListZjjcrqTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout is returned on every call.
    return rootView;
  }

  @NonNull
  public static ItemEtcMonthlyMaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtcMonthlyMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting LayoutParams while the
    // call still returns the row itself.
    View root = inflater.inflate(R.layout.item_etc_monthly_maintain_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtcMonthlyMaintainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when several views are absent; the
      // earliest one wins.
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

      id = R.id.problem_main_list_zjjcr_txt;
      TextView problemMainListZjjcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemMainListZjjcrTxt == null) {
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

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemEtcMonthlyMaintainListBinding((LinearLayout) rootView,
          problemMainListJccsTxt, problemMainListLdmcTxt, problemMainListSfzTxt,
          problemMainListZjjcrTxt, problemMainListZjjcrqTxt, samplingTypeTv);
    }
    // For example, with only sampling_type_tv missing, the first five lookups pass and the sixth
    // breaks, so the message carries the resource name of sampling_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
