/*
 * Gives typed access to the views of the fra_add_project layout, whose root is a LinearLayout.
 * Both inflate methods inflate the layout and then hand the root to bind; callers that already
 * hold an inflated root call bind directly. bind looks up seven child views in a fixed order and
 * builds the object only when all are found, otherwise it throws naming the first missing ID.
 * After construction the object holds only final references and no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraAddProjectBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView addFragmentTitlebar;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etOrganName;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final ImageView ivSelectAdress;

  @NonNull
  public final Spinner spProjctType;

  @NonNull
  public final TextView tvAdrress;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FraAddProjectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView addFragmentTitlebar, @NonNull EditText etNotes,
      @NonNull EditText etOrganName, @NonNull EditText etProjectName,
      @NonNull ImageView ivSelectAdress, @NonNull Spinner spProjctType,
      @NonNull TextView tvAdrress) {
    this.rootView = rootView;
    this.addFragmentTitlebar = addFragmentTitlebar;
    this.etNotes = etNotes;
    this.etOrganName = etOrganName;
    this.etProjectName = etProjectName;
    this.ivSelectAdress = ivSelectAdress;
    this.spProjctType = spProjctType;
    this.tvAdrress = tvAdrress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call and is handled just below; the parent still lets
    // the inflater create layout params for the root. Passing true requires a non-null parent,
    // since parent.addView runs on it.
    View root = inflater.inflate(R.layout.fra_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAddProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first ID
    // not found; for example, if the title bar is found but et_notes is absent, the search stops
    // and the message names et_notes.
    missingId: {
      id = R.id.add_fragment_titlebar;
      CommonTitleBarView addFragmentTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (addFragmentTitlebar == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_organ_name;
      EditText etOrganName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganName == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.iv_select_adress;
      ImageView ivSelectAdress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAdress == null) {
        break missingId;
      }

      id = R.id.sp_projct_type;
      Spinner spProjctType = ViewBindings.findChildViewById(rootView, id);
      if (spProjctType == null) {
        break missingId;
      }

      id = R.id.tv_adrress;
      TextView tvAdrress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrress == null) {
        break missingId;
      }

      return new FraAddProjectBinding((LinearLayout) rootView, addFragmentTitlebar, etNotes,
          etOrganName, etProjectName, ivSelectAdress, spProjctType, tvAdrress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
