/*
 * Binds the tl_jcjc_item_for_list_page layout, a LinearLayout root with two TextViews for time and
 * user. inflate inflates that layout and passes the root to bind. bind finds both children by ID
 * and returns a binding only if neither is missing.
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

public final class TlJcjcItemForListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeOftenCheckListJcjcTime;

  @NonNull
  public final TextView bridgeOftenCheckListJcjcUser;

  private TlJcjcItemForListPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeOftenCheckListJcjcTime,
      @NonNull TextView bridgeOftenCheckListJcjcUser) {
    this.rootView = rootView;
    this.bridgeOftenCheckListJcjcTime = bridgeOftenCheckListJcjcTime;
    this.bridgeOftenCheckListJcjcUser = bridgeOftenCheckListJcjcUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlJcjcItemForListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlJcjcItemForListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams; attachment is done by addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tl_jcjc_item_for_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlJcjcItemForListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These lookups use the bridge_often_check_list_jcjc_* IDs, not the IDs TlJcjcItemBinding
      // searches for. A tree must contain these exact IDs to bind here.
      id = R.id.bridge_often_check_list_jcjc_time;
      TextView bridgeOftenCheckListJcjcTime = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckListJcjcTime == null) {
        break missingId;
      }

      // Reached only if the time view was found. A null here leaves id at the user view's ID for
      // the message.
      id = R.id.bridge_often_check_list_jcjc_user;
      TextView bridgeOftenCheckListJcjcUser = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckListJcjcUser == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the two TextViews were already checked non-null.
      return new TlJcjcItemForListPageBinding((LinearLayout) rootView,
          bridgeOftenCheckListJcjcTime, bridgeOftenCheckListJcjcUser);
    }
    // Produces the resource name of the ID that failed, so the error points at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
