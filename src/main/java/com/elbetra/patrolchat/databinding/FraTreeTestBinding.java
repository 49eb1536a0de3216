/*
 * Binds the fra_tree_test layout, exposing a Button, a LinearLayout container and a
 * CommonTitleBarView found under btn_sure_x, tree_test_container and tree_test_titlebar. The two
 * inflate methods build the tree and pass its top view to bind, which looks the three ids up in
 * that order, then casts the top view to LinearLayout and wraps everything. A missing id ends bind
 * with NullPointerException, so no binding with null fields is returned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraTreeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSureX;

  @NonNull
  public final LinearLayout treeTestContainer;

  @NonNull
  public final CommonTitleBarView treeTestTitlebar;

  /**
   * Arguments follow the field order; only bind calls this, after its null checks.
   */
  private FraTreeTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSureX,
      @NonNull LinearLayout treeTestContainer, @NonNull CommonTitleBarView treeTestTitlebar) {
    this.rootView = rootView;
    this.btnSureX = btnSureX;
    this.treeTestContainer = treeTestContainer;
    this.treeTestTitlebar = treeTestTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraTreeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraTreeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_tree_test, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraTreeTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_sure_x;
      Button btnSureX = ViewBindings.findChildViewById(rootView, id);
      if (btnSureX == null) {
        break missingId;
      }

      id = R.id.tree_test_container;
      LinearLayout treeTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeTestContainer == null) {
        break missingId;
      }

      id = R.id.tree_test_titlebar;
      // Worked case: if btn_sure_x and tree_test_container are found but this returns null, id is
      // left as tree_test_titlebar and the message ends in :id/tree_test_titlebar.
      CommonTitleBarView treeTestTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (treeTestTitlebar == null) {
        break missingId;
      }

      return new FraTreeTestBinding((LinearLayout) rootView, btnSureX, treeTestContainer,
          treeTestTitlebar);
    }
    // getResourceName turns the numeric id back into its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
