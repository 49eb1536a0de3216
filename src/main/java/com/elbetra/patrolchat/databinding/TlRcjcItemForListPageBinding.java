/*
 * Gives typed access to the two TextViews of the tl_rcjc_item_for_list_page layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind finds both TextViews
 * by id and throws naming the first one absent; otherwise it hands them to the private
 * constructor, which only stores them.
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

public final class TlRcjcItemForListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeDailyCheckListJcjcTime;

  @NonNull
  public final TextView bridgeDailyCheckListJcjcUser;

  private TlRcjcItemForListPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeDailyCheckListJcjcTime,
      @NonNull TextView bridgeDailyCheckListJcjcUser) {
    this.rootView = rootView;
    this.bridgeDailyCheckListJcjcTime = bridgeDailyCheckListJcjcTime;
    this.bridgeDailyCheckListJcjcUser = bridgeDailyCheckListJcjcUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlRcjcItemForListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlRcjcItemForListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params, and
    // attaching happens in the next step. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tl_rcjc_item_for_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlRcjcItemForListPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This view is checked before the user TextView, so when both ids are absent the message
      // names bridge_daily_check_list_jcjc_time.
      id = R.id.bridge_daily_check_list_jcjc_time;
      TextView bridgeDailyCheckListJcjcTime = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckListJcjcTime == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_list_jcjc_user;
      TextView bridgeDailyCheckListJcjcUser = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckListJcjcUser == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another class fails with ClassCastException even
      // when both TextViews exist.
      return new TlRcjcItemForListPageBinding((LinearLayout) rootView, bridgeDailyCheckListJcjcTime,
          bridgeDailyCheckListJcjcUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
