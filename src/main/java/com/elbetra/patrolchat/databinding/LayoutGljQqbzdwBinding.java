/*
 * Binds a layout with a LinearLayout root that holds four TextViews, and exposes them as final
 * fields named after their ids. inflate builds the tree from layout_glj_qqbzdw and passes it to
 * bind. bind looks up the four ids in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class LayoutGljQqbzdwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljBzgkdwTxt;

  @NonNull
  public final TextView gljBzssdwTxt;

  @NonNull
  public final TextView gljCsbzdwTxt;

  @NonNull
  public final TextView gljGkwtdwTxt;

  /**
   * The constructor is private, so the four TextViews are always ones that bind has already found.
   */
  private LayoutGljQqbzdwBinding(@NonNull LinearLayout rootView, @NonNull TextView gljBzgkdwTxt,
      @NonNull TextView gljBzssdwTxt, @NonNull TextView gljCsbzdwTxt,
      @NonNull TextView gljGkwtdwTxt) {
    this.rootView = rootView;
    this.gljBzgkdwTxt = gljBzgkdwTxt;
    this.gljBzssdwTxt = gljBzssdwTxt;
    this.gljCsbzdwTxt = gljCsbzdwTxt;
    this.gljGkwtdwTxt = gljGkwtdwTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljQqbzdwBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach and uses no parent, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljQqbzdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params. Attaching is left to the check
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.layout_glj_qqbzdw, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljQqbzdwBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so it names the failing child when the block is left
    // early.
    int id;
    // Each failed lookup breaks past the return to the throw. If gljBzgkdwTxt and gljGkwtdwTxt
    // were both absent, only glj_bzgkdw_txt would be reported, because it is checked first.
    missingId: {
      id = R.id.glj_bzgkdw_txt;
      TextView gljBzgkdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzgkdwTxt == null) {
        break missingId;
      }

      id = R.id.glj_bzssdw_txt;
      TextView gljBzssdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzssdwTxt == null) {
        break missingId;
      }

      id = R.id.glj_csbzdw_txt;
      TextView gljCsbzdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCsbzdwTxt == null) {
        break missingId;
      }

      id = R.id.glj_gkwtdw_txt;
      TextView gljGkwtdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljGkwtdwTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here.
      return new LayoutGljQqbzdwBinding((LinearLayout) rootView, gljBzgkdwTxt, gljBzssdwTxt,
          gljCsbzdwTxt, gljGkwtdwTxt);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
