/*
 * Maps the item_bridge_check_offline_item layout onto four text views under a LinearLayout root.
 * inflate() builds the tree and passes its root to bind(). bind() looks up the children in order,
 * wraps them in a new instance and fails with a NullPointerException naming the first missing ID.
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

/**
 * Only bind() can create instances, and it checks every field for null first.
 */
public final class ItemBridgeCheckOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeCheckAreaTxt;

  @NonNull
  public final TextView bridgeCheckJuliTxt;

  @NonNull
  public final TextView bridgeCheckRnameTxt;

  @NonNull
  public final TextView bridgeCheckStatusTxt;

  private ItemBridgeCheckOfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeCheckAreaTxt, @NonNull TextView bridgeCheckJuliTxt,
      @NonNull TextView bridgeCheckRnameTxt, @NonNull TextView bridgeCheckStatusTxt) {
    this.rootView = rootView;
    this.bridgeCheckAreaTxt = bridgeCheckAreaTxt;
    this.bridgeCheckJuliTxt = bridgeCheckJuliTxt;
    this.bridgeCheckRnameTxt = bridgeCheckRnameTxt;
    this.bridgeCheckStatusTxt = bridgeCheckStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBridgeCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBridgeCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while false stops the inflater from attaching the view.
    // That way bind() receives the layout root; the view is added by hand only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_bridge_check_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBridgeCheckOfflineItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break it holds the ID of the first view not found,
    // for example R.id.bridge_check_juli_txt if area_txt exists and juli_txt does not.
    missingId: {
      id = R.id.bridge_check_area_txt;
      TextView bridgeCheckAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAreaTxt == null) {
        break missingId;
      }

      id = R.id.bridge_check_juli_txt;
      TextView bridgeCheckJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckJuliTxt == null) {
        break missingId;
      }

      id = R.id.bridge_check_rname_txt;
      TextView bridgeCheckRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckRnameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_check_status_txt;
      TextView bridgeCheckStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckStatusTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all four views are found. It requires the
      // layout's root element to be a LinearLayout.
      return new ItemBridgeCheckOfflineItemBinding((LinearLayout) rootView, bridgeCheckAreaTxt,
          bridgeCheckJuliTxt, bridgeCheckRnameTxt, bridgeCheckStatusTxt);
    }
    // The package:type/entry name from getResourceName is added to the message, so the failure
    // names the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
