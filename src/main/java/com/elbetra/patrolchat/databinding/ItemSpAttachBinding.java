/*
 * Wraps the item_sp_attach layout, a LinearLayout root with one TextView, attach_tpfj_txt. inflate
 * creates the tree and hands it to bind. bind returns a binding only when that TextView is found
 * and otherwise throws a NullPointerException carrying its resource name.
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

public final class ItemSpAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachTpfjTxt;

  private ItemSpAttachBinding(@NonNull LinearLayout rootView, @NonNull TextView attachTpfjTxt) {
    this.rootView = rootView;
    this.attachTpfjTxt = attachTpfjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; if attachToParent is true the
    // root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpAttachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break always reports attach_tpfj_txt.
    missingId: {
      id = R.id.attach_tpfj_txt;
      TextView attachTpfjTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachTpfjTxt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemSpAttachBinding((LinearLayout) rootView, attachTpfjTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
