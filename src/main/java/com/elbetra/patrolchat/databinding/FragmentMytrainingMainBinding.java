/*
 * Binds the fragment_mytraining_main layout to a title bar and four LinearLayout entries. inflate
 * creates the tree and passes its root to bind. bind requires all five ids under the root, checks
 * them in order, and builds the binding only when none is missing. Fields are final and set once.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentMytrainingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView trainingMainTitleBar;

  /**
   * trainingMainXxjl, Xxrw, Ydks and Zyxx are all LinearLayouts, told apart only by their ids; the
   * constructor takes them in that order.
   */
  @NonNull
  public final LinearLayout trainingMainXxjl;

  @NonNull
  public final LinearLayout trainingMainXxrw;

  @NonNull
  public final LinearLayout trainingMainYdks;

  @NonNull
  public final LinearLayout trainingMainZyxx;

  /**
   * Four parameters share the LinearLayout type, so swapping two at the call in bind would still
   * compile.
   */
  private FragmentMytrainingMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView trainingMainTitleBar,
      @NonNull LinearLayout trainingMainXxjl, @NonNull LinearLayout trainingMainXxrw,
      @NonNull LinearLayout trainingMainYdks, @NonNull LinearLayout trainingMainZyxx) {
    this.rootView = rootView;
    this.trainingMainTitleBar = trainingMainTitleBar;
    this.trainingMainXxjl = trainingMainXxjl;
    this.trainingMainXxrw = trainingMainXxrw;
    this.trainingMainYdks = trainingMainYdks;
    this.trainingMainZyxx = trainingMainZyxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytrainingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMytrainingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root stays the returned view; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mytraining_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMytrainingMainBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break carries the first missing view's id to the throw
    // after this block.
    missingId: {
      // The title bar is checked first; if it and training_main_zyxx were both missing, only
      // training_main_title_bar is named.
      id = R.id.training_main_title_bar;
      CommonTitleBarView trainingMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainTitleBar == null) {
        break missingId;
      }

      id = R.id.training_main_xxjl;
      LinearLayout trainingMainXxjl = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainXxjl == null) {
        break missingId;
      }

      id = R.id.training_main_xxrw;
      LinearLayout trainingMainXxrw = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainXxrw == null) {
        break missingId;
      }

      id = R.id.training_main_ydks;
      LinearLayout trainingMainYdks = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainYdks == null) {
        break missingId;
      }

      id = R.id.training_main_zyxx;
      LinearLayout trainingMainZyxx = ViewBindings.findChildViewById(rootView, id);
      if (trainingMainZyxx == null) {
        break missingId;
      }

      // All five views exist here; a root that is not a LinearLayout fails this cast.
      return new FragmentMytrainingMainBinding((LinearLayout) rootView, trainingMainTitleBar,
          trainingMainXxjl, trainingMainXxrw, trainingMainYdks, trainingMainZyxx);
    }
    // Builds the message from the full resource name, for example one ending in
    // id/training_main_ydks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
