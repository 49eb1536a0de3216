/*
 * Binds a two-label row with a LinearLayout root, giving typed access to a type label and a total
 * label. inflate creates the row and passes it to bind; bind can also be called on an existing
 * row. bind throws with the missing id's name rather than return a holder with a null field.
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

import com.elbetra.patrolchat.R;

public final class ItemCgBlockInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cgBiMianTypeTotalTxt;

  @NonNull
  public final TextView cgBiMianTypeTxt;

  private ItemCgBlockInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cgBiMianTypeTotalTxt, @NonNull TextView cgBiMianTypeTxt) {
    this.rootView = rootView;
    this.cgBiMianTypeTotalTxt = cgBiMianTypeTotalTxt;
    this.cgBiMianTypeTxt = cgBiMianTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCgBlockInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgBlockInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cg_block_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgBlockInformationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The total label is looked up first, so if both labels are absent the message names
      // cg_bi_mian_typeTotal_txt.
      id = R.id.cg_bi_mian_typeTotal_txt;
      TextView cgBiMianTypeTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgBiMianTypeTotalTxt == null) {
        break missingId;
      }

      id = R.id.cg_bi_mian_type_txt;
      TextView cgBiMianTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgBiMianTypeTxt == null) {
        break missingId;
      }

      // The unchecked cast means the layout's outer element must be a LinearLayout.
      return new ItemCgBlockInformationBinding((LinearLayout) rootView, cgBiMianTypeTotalTxt,
          cgBiMianTypeTxt);
    }
    // The id left by the block is turned into its resource name, so the message names the missing
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
