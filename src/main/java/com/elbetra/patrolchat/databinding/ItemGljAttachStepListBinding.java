/*
 * Holds typed references to the views of the item_glj_attach_step_list layout: a LinearLayout root
 * and two TextViews found below it. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order and builds an immutable binding. A missing child ends in a
 * NullPointerException that names the first id not found.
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

public final class ItemGljAttachStepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachStepDateTxt;

  @NonNull
  public final TextView attachStepNameTxt;

  /**
   * Refers to the same object as rootView under its own public name; bind fills it by casting the
   * root instead of searching for it.
   */
  @NonNull
  public final LinearLayout attachStepRootLin;

  private ItemGljAttachStepListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachStepDateTxt, @NonNull TextView attachStepNameTxt,
      @NonNull LinearLayout attachStepRootLin) {
    this.rootView = rootView;
    this.attachStepDateTxt = attachStepDateTxt;
    this.attachStepNameTxt = attachStepNameTxt;
    this.attachStepRootLin = attachStepRootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljAttachStepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljAttachStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps it from attaching; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_glj_attach_step_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljAttachStepListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, and later ids are never checked.
    missingId: {
      id = R.id.attach_step_date_txt;
      TextView attachStepDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachStepDateTxt == null) {
        break missingId;
      }

      id = R.id.attach_step_name_txt;
      TextView attachStepNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachStepNameTxt == null) {
        break missingId;
      }

      LinearLayout attachStepRootLin = (LinearLayout) rootView;

      return new ItemGljAttachStepListBinding((LinearLayout) rootView, attachStepDateTxt,
          attachStepNameTxt, attachStepRootLin);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
