/*
 * Binds the views of the higwaypropety_damage_detail_dialog layout to typed fields. inflate
 * creates the tree and calls bind, which finds one EditText and three TextViews by id under a
 * LinearLayout root and builds the object only when all four exist. The three TextView ids carry
 * the patrol_delete_dialog prefix, and their field names follow those ids rather than the layout
 * name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class HigwaypropetyDamageDetailDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText higwayproetyDamageMistakeKwyy;

  @NonNull
  public final TextView patrolDeleteDialogBtnCancel;

  @NonNull
  public final TextView patrolDeleteDialogBtnSure;

  @NonNull
  public final TextView patrolDeleteDialogTxtTitle;

  /**
   * Only bind calls this constructor, once all four children have been found.
   */
  private HigwaypropetyDamageDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText higwayproetyDamageMistakeKwyy,
      @NonNull TextView patrolDeleteDialogBtnCancel, @NonNull TextView patrolDeleteDialogBtnSure,
      @NonNull TextView patrolDeleteDialogTxtTitle) {
    this.rootView = rootView;
    this.higwayproetyDamageMistakeKwyy = higwayproetyDamageMistakeKwyy;
    this.patrolDeleteDialogBtnCancel = patrolDeleteDialogBtnCancel;
    this.patrolDeleteDialogBtnSure = patrolDeleteDialogBtnSure;
    this.patrolDeleteDialogTxtTitle = patrolDeleteDialogTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HigwaypropetyDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HigwaypropetyDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root but is not attached to here. attachToRoot
    // stays false so that the root itself comes back.
    View root = inflater.inflate(R.layout.higwaypropety_damage_detail_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HigwaypropetyDamageDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id. If all four
    // lookups succeed, the return inside ends the method and the throw below is never reached.
    // Example: if patrol_delete_dialog_btn_sure is absent, the first two lookups pass, the third
    // breaks, and the exception names patrol_delete_dialog_btn_sure; the title is never checked.
    missingId: {
      id = R.id.higwayproety_damage_mistake_kwyy;
      EditText higwayproetyDamageMistakeKwyy = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyDamageMistakeKwyy == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_btn_cancel;
      TextView patrolDeleteDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_btn_sure;
      TextView patrolDeleteDialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogBtnSure == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_txt_title;
      TextView patrolDeleteDialogTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogTxtTitle == null) {
        break missingId;
      }

      return new HigwaypropetyDamageDetailDialogBinding((LinearLayout) rootView,
          higwayproetyDamageMistakeKwyy, patrolDeleteDialogBtnCancel, patrolDeleteDialogBtnSure,
          patrolDeleteDialogTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
