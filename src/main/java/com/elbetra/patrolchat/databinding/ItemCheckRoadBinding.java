/*
 * Gives typed access to the five TextViews of the item_check_road layout, whose root is a
 * LinearLayout. inflate builds the layout without attaching it, adds it to a parent if asked, and
 * then calls bind. bind checks the children in a fixed order and throws on the first missing one,
 * naming its id.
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

public final class ItemCheckRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvRcType;

  @NonNull
  public final TextView tvStake;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemCheckRoadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvRcType,
      @NonNull TextView tvStake) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvRcType = tvRcType;
    this.tvStake = tvStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot and supplies layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is not attached during inflation, the returned view is the layout root.
    // That is the view bind and the LinearLayout cast expect.
    View root = inflater.inflate(R.layout.item_check_road, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRoadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The lookups stop at the first null. If tv_label2 is absent, tv_create_time and tv_label1 are
    // found, id stays at R.id.tv_label2, and that name appears in the exception.
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_rc_type;
      TextView tvRcType = ViewBindings.findChildViewById(rootView, id);
      if (tvRcType == null) {
        break missingId;
      }

      id = R.id.tv_stake;
      TextView tvStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStake == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCheckRoadBinding((LinearLayout) rootView, tvCreateTime, tvLabel1, tvLabel2,
          tvRcType, tvStake);
    }
    // Resolves the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
