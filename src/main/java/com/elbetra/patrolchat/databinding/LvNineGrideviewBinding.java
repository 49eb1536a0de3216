/*
 * Wraps the lv_nine_grideview layout, whose LinearLayout root is the only view it holds; inflate
 * builds the tree, and bind merely checks the root for null and casts it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class LvNineGrideviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LvNineGrideviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvNineGrideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvNineGrideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lv_nine_grideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvNineGrideviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout; no child lookups are made.
    return new LvNineGrideviewBinding((LinearLayout) rootView);
  }
}
