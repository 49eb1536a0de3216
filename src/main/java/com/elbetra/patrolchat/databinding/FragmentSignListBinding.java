/*
 * Binds the fragment_sign_list layout to three fields: a SmartRefreshLayout, a RecyclerView and a
 * title bar. Each inflate overload inflates the layout and calls bind. bind looks each view up by
 * id under the root and throws, naming the first id it cannot find. An instance is created only
 * when all three views exist.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout signListRefreshLayout;

  @NonNull
  public final RecyclerView signListRv;

  @NonNull
  public final CommonTitleBarView signListTitleBar;

  /**
   * Reachable only through bind, so all three fields are guaranteed non-null.
   */
  private FragmentSignListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout signListRefreshLayout, @NonNull RecyclerView signListRv,
      @NonNull CommonTitleBarView signListTitleBar) {
    this.rootView = rootView;
    this.signListRefreshLayout = signListRefreshLayout;
    this.signListRv = signListRv;
    this.signListTitleBar = signListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, is used only to build layout params; false keeps the returned view as
    // the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_sign_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first one that fails ends the method with an
   * exception. The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentSignListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.sign_list_refreshLayout;
      SmartRefreshLayout signListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (signListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sign_list_rv;
      RecyclerView signListRv = ViewBindings.findChildViewById(rootView, id);
      if (signListRv == null) {
        break missingId;
      }

      id = R.id.sign_list_title_bar;
      CommonTitleBarView signListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (signListTitleBar == null) {
        break missingId;
      }

      return new FragmentSignListBinding((LinearLayout) rootView, signListRefreshLayout,
          signListRv, signListTitleBar);
    }
    // id holds the failed lookup's id at this point, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
