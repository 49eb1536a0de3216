/*
 * Binds the xui_layout_edit_spinner_plus layout: a FrameLayout root with an arrow image and a text
 * view. bind looks up the two children and also stores the root itself a second time in the root
 * field. So root and getRoot() always refer to the same FrameLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class XuiLayoutEditSpinnerPlusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView editSpinnerArrow;

  @NonNull
  public final TextView editSpinnerEdit;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final FrameLayout root;

  private XuiLayoutEditSpinnerPlusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView editSpinnerArrow, @NonNull TextView editSpinnerEdit,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.editSpinnerArrow = editSpinnerArrow;
    this.editSpinnerEdit = editSpinnerEdit;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutEditSpinnerPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiLayoutEditSpinnerPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens below when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.xui_layout_edit_spinner_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutEditSpinnerPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The arrow is checked before the text. If both are missing, the message names
    // edit_spinner_arrow.
    missingId: {
      id = R.id.edit_spinner_arrow;
      AppCompatImageView editSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.edit_spinner_edit;
      TextView editSpinnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerEdit == null) {
        break missingId;
      }

      // Not looked up by id: the root is the view itself, so this field can never be missing. A
      // non-FrameLayout root throws ClassCastException on this cast.
      FrameLayout root = (FrameLayout) rootView;

      return new XuiLayoutEditSpinnerPlusBinding((FrameLayout) rootView, editSpinnerArrow,
          editSpinnerEdit, root);
    }
    // Only the two child lookups can lead here; the id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
