/*
 * Wraps the layout_min_repaire_task_detail layout in a binding that holds only its LinearLayout
 * root; inflate builds the tree, and bind checks and casts the root with no child lookups by id.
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

public final class LayoutMinRepaireTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMinRepaireTaskDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinRepaireTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinRepaireTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the root is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_min_repaire_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepaireTaskDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new LayoutMinRepaireTaskDetailBinding((LinearLayout) rootView);
  }
}
