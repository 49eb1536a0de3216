/*
 * Gives typed access to the four TextView children of one inflated item layout whose root is a
 * LinearLayout. The inflate overloads inflate R.layout.item_ghxmcj_check_offline_item, attach it
 * to the parent if asked, then pass the root to bind. bind is the only place instances are built,
 * and it either returns a binding with every field non-null or throws.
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

public final class ItemGhxmcjCheckOfflineItemBinding implements ViewBinding {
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

  private ItemGhxmcjCheckOfflineItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhxmcjCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, since it has nothing to
    // build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhxmcjCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed through, so the inflater returns the item root rather than the
    // parent. Attaching is done by hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghxmcj_check_offline_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhxmcjCheckOfflineItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGhxmcjCheckOfflineItemBinding((LinearLayout) rootView, riskCheckAreaTxt,
          riskCheckJuliTxt, riskCheckRnameTxt, riskCheckStatusTxt);
    }
    // id holds the first id whose lookup failed. For example, if the area lookup succeeded and
    // only risk_check_juli_txt were missing, that is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
