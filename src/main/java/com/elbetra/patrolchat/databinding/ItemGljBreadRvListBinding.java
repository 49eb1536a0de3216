/*
 * Binds the item_glj_bread_rv_list layout, whose LinearLayout root holds one required TextView.
 * The single-argument inflate passes a null parent to the three-argument one, which inflates,
 * attaches only on request, and hands the root to bind. bind either returns the binding or throws
 * if the label view is absent.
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

public final class ItemGljBreadRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadLabelTxt;

  private ItemGljBreadRvListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breadLabelTxt) {
    this.rootView = rootView;
    this.breadLabelTxt = breadLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljBreadRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljBreadRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because of the false argument; attachToParent with a null parent
    // fails at addView instead.
    View root = inflater.inflate(R.layout.item_glj_bread_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljBreadRvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bread_label_txt;
      TextView breadLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (breadLabelTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGljBreadRvListBinding((LinearLayout) rootView, breadLabelTxt);
    }
    // id is only ever set to R.id.bread_label_txt, so this message can name no other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
