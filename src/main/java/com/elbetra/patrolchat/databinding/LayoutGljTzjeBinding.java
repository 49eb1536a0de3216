/*
 * Gives typed access to the four TextViews inside the LinearLayout from layout_glj_tzje. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each child up by id
 * in a fixed order, then either returns an instance holding all four or throws. bind can also be
 * called directly on a view inflated elsewhere.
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

public final class LayoutGljTzjeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljBzjeTxt;

  @NonNull
  public final TextView gljTzjeTxt;

  @NonNull
  public final TextView gljTzjeTypeTxt;

  @NonNull
  public final TextView gljYxdbzjeTxt;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private LayoutGljTzjeBinding(@NonNull LinearLayout rootView, @NonNull TextView gljBzjeTxt,
      @NonNull TextView gljTzjeTxt, @NonNull TextView gljTzjeTypeTxt,
      @NonNull TextView gljYxdbzjeTxt) {
    this.rootView = rootView;
    this.gljBzjeTxt = gljBzjeTxt;
    this.gljTzjeTxt = gljTzjeTxt;
    this.gljTzjeTypeTxt = gljTzjeTypeTxt;
    this.gljYxdbzjeTxt = gljYxdbzjeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljTzjeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljTzjeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive layout params from
    // parent while returning the layout's own root, which is what bind needs. Attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_glj_tzje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljTzjeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the block below leaves the id of the first
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.glj_bzje_txt;
      TextView gljBzjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzjeTxt == null) {
        break missingId;
      }

      id = R.id.glj_tzje_txt;
      TextView gljTzjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeTxt == null) {
        break missingId;
      }

      id = R.id.glj_tzje_type_txt;
      TextView gljTzjeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeTypeTxt == null) {
        break missingId;
      }

      id = R.id.glj_yxdbzje_txt;
      TextView gljYxdbzjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljYxdbzjeTxt == null) {
        break missingId;
      }

      return new LayoutGljTzjeBinding((LinearLayout) rootView, gljBzjeTxt, gljTzjeTxt,
          gljTzjeTypeTxt, gljYxdbzjeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
