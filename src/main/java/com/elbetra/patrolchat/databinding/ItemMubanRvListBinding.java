/*
 * Binds item_muban_rv_list, whose LinearLayout root holds one TextView, mubanListTxt. inflate
 * creates the row detached, attaches it only when asked and passes it to bind. bind looks the
 * TextView up by ID and throws a NullPointerException naming the ID if it is absent.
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

public final class ItemMubanRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view in this binding; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView mubanListTxt;

  private ItemMubanRvListBinding(@NonNull LinearLayout rootView, @NonNull TextView mubanListTxt) {
    this.rootView = rootView;
    this.mubanListTxt = mubanListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMubanRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMubanRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; passing attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_muban_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMubanRvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break can only leave id as R.id.muban_list_txt, and that is
    // the name any failure message reports.
    missingId: {
      id = R.id.muban_list_txt;
      TextView mubanListTxt = ViewBindings.findChildViewById(rootView, id);
      if (mubanListTxt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemMubanRvListBinding((LinearLayout) rootView, mubanListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
