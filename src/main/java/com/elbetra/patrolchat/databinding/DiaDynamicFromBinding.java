/*
 * Wraps one inflated tree with a LinearLayout root and exposes four of its descendant views as
 * final typed fields. Both inflate overloads pass the tree to bind, which throws at the first id
 * it cannot find and otherwise builds the instance through the private constructor.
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

public final class DiaDynamicFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fouBtn;

  /**
   * A LinearLayout inside the tree, distinct from rootView, because the lookup searches only below
   * the root.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView shiBtn;

  /**
   * Only bind creates instances, and only after all four lookups returned non-null views.
   */
  private DiaDynamicFromBinding(@NonNull LinearLayout rootView, @NonNull TextView fouBtn,
      @NonNull LinearLayout layoutContent, @NonNull TextView msgTitle, @NonNull TextView shiBtn) {
    this.rootView = rootView;
    this.fouBtn = fouBtn;
    this.layoutContent = layoutContent;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDynamicFromBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDynamicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params without attaching
    // it. A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dia_dynamic_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDynamicFromBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. With fou_btn and shi_btn both missing, the
    // message names fou_btn.
    missingId: {
      id = R.id.fou_btn;
      TextView fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      TextView shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree is not a LinearLayout.
      return new DiaDynamicFromBinding((LinearLayout) rootView, fouBtn, layoutContent, msgTitle,
          shiBtn);
    }
    // getResourceName gives the failing id as package:type/entry, for example ending in
    // id/msg_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
