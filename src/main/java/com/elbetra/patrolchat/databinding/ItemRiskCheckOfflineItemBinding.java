/*
 * Binds the item_risk_check_offline_item layout to typed fields. The inflate overloads build the
 * layout and pass its root to bind, which finds four TextViews by id, in order, and stores them
 * with the root LinearLayout. If any id is absent, bind throws a NullPointerException naming the
 * first one missing, so no instance is ever partly filled.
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

public final class ItemRiskCheckOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskCheckAreaTxt;

  @NonNull
  public final TextView riskCheckJuliTxt;

  @NonNull
  public final TextView riskCheckRnameTxt;

  @NonNull
  public final TextView riskCheckStatusTxt;

  private ItemRiskCheckOfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskCheckAreaTxt, @NonNull TextView riskCheckJuliTxt,
      @NonNull TextView riskCheckRnameTxt, @NonNull TextView riskCheckStatusTxt) {
    this.rootView = rootView;
    this.riskCheckAreaTxt = riskCheckAreaTxt;
    this.riskCheckJuliTxt = riskCheckJuliTxt;
    this.riskCheckRnameTxt = riskCheckRnameTxt;
    this.riskCheckStatusTxt = riskCheckStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root, with the parent used
    // only for layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_risk_check_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskCheckOfflineItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.risk_check_area_txt;
      TextView riskCheckAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckAreaTxt == null) {
        break missingId;
      }

      id = R.id.risk_check_juli_txt;
      TextView riskCheckJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckJuliTxt == null) {
        break missingId;
      }

      id = R.id.risk_check_rname_txt;
      TextView riskCheckRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckRnameTxt == null) {
        break missingId;
      }

      id = R.id.risk_check_status_txt;
      TextView riskCheckStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatusTxt == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ItemRiskCheckOfflineItemBinding((LinearLayout) rootView, riskCheckAreaTxt,
          riskCheckJuliTxt, riskCheckRnameTxt, riskCheckStatusTxt);
    }
    // For example, when risk_check_juli_txt is absent, id still holds that value after the break,
    // and the exception text ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
