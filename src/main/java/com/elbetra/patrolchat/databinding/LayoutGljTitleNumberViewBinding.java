/*
 * Binds three TextViews of layout_glj_title_number_view under a LinearLayout root. Both inflate
 * methods inflate the layout and pass its root to bind, which finds the three children by id and
 * only then constructs the object. If a child is missing, bind throws a NullPointerException with
 * that child's resource name, so it never returns a partly filled instance.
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

public final class LayoutGljTitleNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljTitleNameTxt1;

  @NonNull
  public final TextView gljTitleNameTxt2;

  @NonNull
  public final TextView gljTitleNumberTxt;

  /**
   * Private so that only bind, after checking all three lookups, can create an instance.
   */
  private LayoutGljTitleNumberViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljTitleNameTxt1, @NonNull TextView gljTitleNameTxt2,
      @NonNull TextView gljTitleNumberTxt) {
    this.rootView = rootView;
    this.gljTitleNameTxt1 = gljTitleNameTxt1;
    this.gljTitleNameTxt2 = gljTitleNameTxt2;
    this.gljTitleNumberTxt = gljTitleNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljTitleNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljTitleNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the optional parent only supplies layout params; the addView below
    // attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_glj_title_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljTitleNumberViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path knows which id failed.
    int id;
    missingId: {
      // Checked in this order; with glj_title_name_txt2 and glj_title_number_txt both missing,
      // glj_title_name_txt2 is reported, since the search stops at the first null.
      id = R.id.glj_title_name_txt1;
      TextView gljTitleNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gljTitleNameTxt1 == null) {
        break missingId;
      }

      id = R.id.glj_title_name_txt2;
      TextView gljTitleNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (gljTitleNameTxt2 == null) {
        break missingId;
      }

      id = R.id.glj_title_number_txt;
      TextView gljTitleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljTitleNumberTxt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root other than a LinearLayout fails this
      // cast.
      return new LayoutGljTitleNumberViewBinding((LinearLayout) rootView, gljTitleNameTxt1,
          gljTitleNameTxt2, gljTitleNumberTxt);
    }
    // Maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
