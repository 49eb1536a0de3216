/*
 * Gives typed access to the root LinearLayout of layout_data_sync_float and its two status
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind resolves each
 * child by id once and stores it in a final field. bind also works on a view inflated elsewhere
 * from this layout, as long as the ids match.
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

public final class LayoutDataSyncFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataSyncFloatLin;

  @NonNull
  public final TextView dataSyncTxtStatus;

  @NonNull
  public final TextView dataSyncTxtStatusDesc;

  private LayoutDataSyncFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataSyncFloatLin, @NonNull TextView dataSyncTxtStatus,
      @NonNull TextView dataSyncTxtStatusDesc) {
    this.rootView = rootView;
    this.dataSyncFloatLin = dataSyncFloatLin;
    this.dataSyncTxtStatus = dataSyncTxtStatus;
    this.dataSyncTxtStatusDesc = dataSyncTxtStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataSyncFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataSyncFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the new root while still returning
    // that root rather than parent. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_data_sync_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataSyncFloatBinding bind(@NonNull View rootView) {
    // This is the root itself, not a child, so this field and getRoot return one object. A root of
    // another class throws ClassCastException here, before any id lookup.
    LinearLayout dataSyncFloatLin = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.data_sync_txt_status;
      TextView dataSyncTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncTxtStatus == null) {
        break missingId;
      }

      id = R.id.data_sync_txt_status_desc;
      TextView dataSyncTxtStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncTxtStatusDesc == null) {
        break missingId;
      }

      return new LayoutDataSyncFloatBinding((LinearLayout) rootView, dataSyncFloatLin,
          dataSyncTxtStatus, dataSyncTxtStatusDesc);
    }
    // id still holds the id whose lookup failed, so the message names the first missing view in
    // lookup order, written in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
